package com.dorvidor.totalvideoconverter.fragments;

import com.dorvidor.totalvideoconverter.R;

/**
 * Option panel for 3G2 output: H.263 video at 176x144.
 */
public class ThreeG2_OptionsFragment extends FLV_OptionsFragment {

	public ThreeG2_OptionsFragment() {
		codec = new String[] { "h263" };
		codecArray = R.array.video_codec_3g2;
		videocodecValue = "H.263";
		videosizeValue = "176x144";
	}
}
