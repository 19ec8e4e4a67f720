package com.dorvidor.totalvideoconverter.fragments;

import com.dorvidor.totalvideoconverter.R;

/**
 * Option panel for iPod output: MP4 with the H.264 video codec at 768k.
 */
public class IPOD_OptionsFragment extends MP4_OptionsFragment {

	public IPOD_OptionsFragment() {
		codec = new String[] { "libx264" };
		codecArray = R.array.video_codec_h264;
		videocodecValue = "H.264";
		videokbsValue = "768k";
	}
}
