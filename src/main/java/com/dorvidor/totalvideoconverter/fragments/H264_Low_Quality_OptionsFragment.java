package com.dorvidor.totalvideoconverter.fragments;

import com.dorvidor.totalvideoconverter.R;

/**
 * Option panel for low quality H.264 output: low quality MP4 with the H.264 video codec.
 */
public class H264_Low_Quality_OptionsFragment extends MP4_Low_Quality_OptionsFragment {

	public H264_Low_Quality_OptionsFragment() {
		codec = new String[] { "libx264" };
		codecArray = R.array.video_codec_h264;
		videocodecValue = "H.264";
	}
}
