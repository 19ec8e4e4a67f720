package com.dorvidor.totalvideoconverter.fragments;

/**
 * Option panel for low quality MP4 output.
 */
public class MP4_Low_Quality_OptionsFragment extends MP4_OptionsFragment {

	public MP4_Low_Quality_OptionsFragment() {
		videokbsValue = "450k";
	}
}
