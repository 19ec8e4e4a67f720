package com.dorvidor.totalvideoconverter.fragments;

import com.dorvidor.totalvideoconverter.R;

/**
 * Option panel for NTSC DVD output: MPEG-2 with AC3 audio at 48000 Hz, 720x480, 29.97 fps.
 */
public class DVD_NTSC_OptionsFragment extends MPEG2_OptionsFragment {

	public DVD_NTSC_OptionsFragment() {
		audiocodec = new String[] { "ac3" };
		audiocodecArray = R.array.audio_codec_dvd;
		audio_codec_Value = "AC3";
		videosizeValue = "720x480";
		videofpsValue = "29.97";
		videokbsValue = "4000k";
		audio_sample_Value = "48000 Hz";
	}
}
