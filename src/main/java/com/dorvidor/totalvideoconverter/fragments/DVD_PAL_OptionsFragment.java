package com.dorvidor.totalvideoconverter.fragments;

/**
 * Option panel for PAL DVD output: the NTSC DVD panel at 720x576, 25 fps.
 */
public class DVD_PAL_OptionsFragment extends DVD_NTSC_OptionsFragment {

	public DVD_PAL_OptionsFragment() {
		videosizeValue = "720x576";
		videofpsValue = "25";
	}
}
