package com.dorvidor.totalvideoconverter.fragments;

/**
 * Option panel for high quality MP4 output.
 */
public class MP4_High_Quality_OptionsFragment extends MP4_OptionsFragment {

	public MP4_High_Quality_OptionsFragment() {
		videosizeValue = "960x720";
		videokbsValue = "2500k";
	}
}
