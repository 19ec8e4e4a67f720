package com.dorvidor.totalvideoconverter.fragments;

import com.dorvidor.totalvideoconverter.R;

/**
 * Option panel for MPEG-2 output: the MPEG-1 panel with the MPEG2 video codec.
 */
public class MPEG2_OptionsFragment extends MPEG1_OptionsFragment {

	public MPEG2_OptionsFragment() {
		codec = new String[] { "mpeg2video" };
		codecArray = R.array.video_codec_mpeg2;
		videocodecValue = "MPEG2";
	}
}
