package com.dorvidor.totalvideoconverter.fragments;

import com.dorvidor.totalvideoconverter.R;

/**
 * Option panel for high quality H.264 output: high quality MP4 with the H.264 video codec.
 */
public class H264_High_Quality_OptionsFragment extends MP4_High_Quality_OptionsFragment {

	public H264_High_Quality_OptionsFragment() {
		codec = new String[] { "libx264" };
		codecArray = R.array.video_codec_h264;
		videocodecValue = "H.264";
	}
}
