/*
 * Creates the options fragment for a chosen file format and defines what every such fragment
 * offers its caller. newInstance maps each format to its own subclass and passes the saved-state
 * bundle on as that fragment's arguments. The abstract methods let the caller collect command
 * options and save spinner state without knowing the format.
 */
package com.dorvidor.totalvideoconverter.fragments;

import android.app.Fragment;
import android.os.Bundle;

import com.dorvidor.totalvideoconverter.format.MainActivityy;

import java.util.List;

public abstract class FormatOptionsFragment extends Fragment {

	/**
	 * The state bundle, which may be null, becomes the new fragment's arguments.
	 * FLV_OptionsFragment reads them in onStart to restore its spinner positions.
	 */
	public static FormatOptionsFragment newInstance(MainActivityy.FileFormat format, Bundle state) {

		FormatOptionsFragment fragment = null;

		switch (format) {

		case MP4_Low_Quality:
			fragment = new MP4_Low_Quality_OptionsFragment();
			break;
			
		case MP4_Medium_Quality:
			fragment = new MP4_Medium_Quality_OptionsFragment();
			break;

		case MP4_High_Quality:
			fragment = new MP4_High_Quality_OptionsFragment();
			break;
		
		case H264_Low_Quality:
			fragment = new H264_Low_Quality_OptionsFragment();
			break;
			
		case H264_Medium_Quality:
			fragment = new H264_Medium_Quality_OptionsFragment();
			break;

		case H264_High_Quality:
			fragment = new H264_High_Quality_OptionsFragment();
			break;
		case ThreeG2:
			fragment = new ThreeG2_OptionsFragment();
			break;

		case Asf:
			fragment = new ASF_OptionsFragment();
			break;

		case AVI:
			fragment = new AVI_OptionsFragment();
			break;

		case DVDNTSC:
			fragment = new DVD_NTSC_OptionsFragment();
			break;

		case DVDPAL:
			fragment = new DVD_PAL_OptionsFragment();
			break;

		case FLV:
			fragment = new FLV_OptionsFragment();
			break;

		case iPad:
			fragment = new IPAD_OptionsFragment();
			break;

		case iPod:
			fragment = new IPOD_OptionsFragment();
			break;

		case MP4:
			fragment = new MP4_OptionsFragment();
			break;

		case Mpeg1:
			fragment = new MPEG1_OptionsFragment();
			break;

		case Mpeg2:
			fragment = new MPEG2_OptionsFragment();
			break;

		case Ps3:
			fragment = new PS3_OptionsFragment();
			break;

		case WMA:
			fragment = new WMV_OptionsFragment();
			break;

		case Audio_only:
			fragment = new PcmWavOptionsFragment();
			break;

		default:
			break;
		}
		fragment.setArguments(state);
		return fragment;
	}

	/**
	 * getArgs appends options to the caller's list, and saveState writes into the caller's bundle
	 * instead of returning a new one.
	 */
	public abstract void getArgs(List<String> cmd);
	public abstract void setSelfRestore();
	public abstract void saveState(Bundle state);
}
