package com.dorvidor.totalvideoconverter.fragments;

/**
 * Option panel for iPad output: the iPod panel at 960x720, 2016k.
 */
public class IPAD_OptionsFragment extends IPOD_OptionsFragment {

	public IPAD_OptionsFragment() {
		videosizeValue = "960x720";
		videokbsValue = "2016k";
	}
}
