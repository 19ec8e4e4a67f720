package com.dorvidor.totalvideoconverter.fragments;

import com.dorvidor.totalvideoconverter.R;

/**
 * Option panel for AVI output: the MP4 panel with MP3 audio.
 */
public class AVI_OptionsFragment extends MP4_OptionsFragment {

	public AVI_OptionsFragment() {
		audiocodec = new String[] { "libmp3lame" };
		audiocodecArray = R.array.audio_codec_avi;
		audio_codec_Value = "MP3";
	}
}
