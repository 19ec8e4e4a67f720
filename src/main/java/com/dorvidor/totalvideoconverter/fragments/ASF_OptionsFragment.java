package com.dorvidor.totalvideoconverter.fragments;

import com.dorvidor.totalvideoconverter.R;

/**
 * Option panel for ASF output: MS-MPEG4 video and WMA audio.
 */
public class ASF_OptionsFragment extends FLV_OptionsFragment {

	public ASF_OptionsFragment() {
		codec = new String[] { "msmpeg4" };
		codecArray = R.array.video_codec_asf;
		videocodecValue = "MS-MPEG4";
		audiocodec = new String[] { "wmav2" };
		audiocodecArray = R.array.audio_codec_asf;
		audio_codec_Value = "WMA";
	}
}
