package com.dorvidor.totalvideoconverter.fragments;

import com.dorvidor.totalvideoconverter.R;

/**
 * Option panel for MPEG-1 output: MPEG1 video and MP2 audio.
 */
public class MPEG1_OptionsFragment extends FLV_OptionsFragment {

	public MPEG1_OptionsFragment() {
		codec = new String[] { "mpeg1video" };
		codecArray = R.array.video_codec_mpeg1;
		videocodecValue = "MPEG1";
		audiocodec = new String[] { "mp2" };
		audiocodecArray = R.array.audio_codec_mpeg;
		audio_codec_Value = "MP2";
	}
}
