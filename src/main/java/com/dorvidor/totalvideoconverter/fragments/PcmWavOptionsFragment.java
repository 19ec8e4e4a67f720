package com.dorvidor.totalvideoconverter.fragments;

import com.dorvidor.totalvideoconverter.R;

/**
 * Option panel for audio only output: PCM audio, and no video codec by default.
 */
public class PcmWavOptionsFragment extends FLV_OptionsFragment {

	public PcmWavOptionsFragment() {
		videocodecValue = "Default";
		audiocodec = new String[] { "pcm_s16le" };
		audiocodecArray = R.array.audio_codec_wav;
		audio_codec_Value = "PCM";
	}
}
