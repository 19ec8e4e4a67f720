package com.dorvidor.totalvideoconverter.fragments;

/**
 * Option panel for medium quality MP4 output.
 */
public class MP4_Medium_Quality_OptionsFragment extends MP4_OptionsFragment {

	public MP4_Medium_Quality_OptionsFragment() {
		videosizeValue = "640x480";
		videokbsValue = "1152k";
	}
}
