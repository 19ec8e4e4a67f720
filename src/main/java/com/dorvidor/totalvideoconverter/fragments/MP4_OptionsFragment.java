package com.dorvidor.totalvideoconverter.fragments;

import com.dorvidor.totalvideoconverter.R;

/**
 * Option panel for MP4 output: the FLV panel with the MPEG4 video codec.
 */
public class MP4_OptionsFragment extends FLV_OptionsFragment {

	public MP4_OptionsFragment() {
		codec = new String[] { "mpeg4" };
		codecArray = R.array.video_codec_mp4;
		videocodecValue = "MPEG4";
	}
}
