package com.dorvidor.totalvideoconverter.fragments;

import com.dorvidor.totalvideoconverter.R;

/**
 * Option panel for WMV output: the ASF panel with the WMV video codec.
 */
public class WMV_OptionsFragment extends ASF_OptionsFragment {

	public WMV_OptionsFragment() {
		codec = new String[] { "wmv2" };
		codecArray = R.array.video_codec_wmv;
		videocodecValue = "WMV";
	}
}
