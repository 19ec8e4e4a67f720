package com.dorvidor.totalvideoconverter.fragments;

/**
 * Option panel for PS3 output: the MP4 panel at 640x480, 2016k.
 */
public class PS3_OptionsFragment extends MP4_OptionsFragment {

	public PS3_OptionsFragment() {
		videosizeValue = "640x480";
		videokbsValue = "2016k";
	}
}
