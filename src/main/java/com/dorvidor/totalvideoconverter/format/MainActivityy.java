package com.dorvidor.totalvideoconverter.format;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.dorvidor.totalvideoconverter.R;
import com.dorvidor.totalvideoconverter.fragments.FormatOptionsFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Start screen: picks an output format, shows its option panel and, on Convert, the ffmpeg
 * arguments that the panel gives.
 */
public class MainActivityy extends Activity {

	/**
	 * Output formats, in the order of the cases in FormatOptionsFragment.newInstance.
	 */
	public enum FileFormat {
		MP4_Low_Quality, MP4_Medium_Quality, MP4_High_Quality, H264_Low_Quality,
		H264_Medium_Quality, H264_High_Quality, ThreeG2, Asf, AVI, DVDNTSC, DVDPAL, FLV, iPad,
		iPod, MP4, Mpeg1, Mpeg2, Ps3, WMA, Audio_only
	}

	// The saved instance state when the activity is recreated, else null.
	private Bundle state;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		state = savedInstanceState;

		Spinner formatSpinner = findViewById(R.id.format);
		formatSpinner.setAdapter(new ArrayAdapter<FileFormat>(this,
				android.R.layout.simple_spinner_item, FileFormat.values()));
		formatSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				getFragmentManager().beginTransaction().replace(R.id.container,
						FormatOptionsFragment.newInstance(FileFormat.values()[position], state)).commit();
			}

			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
	}

	private FormatOptionsFragment panel() {
		return (FormatOptionsFragment) getFragmentManager().findFragmentById(R.id.container);
	}

	/**
	 * The Convert button: shows the shown panel's arguments, joined by spaces.
	 */
	public void convert(View view) {
		List<String> cmd = new ArrayList<String>();
		panel().getArgs(cmd);
		((TextView) findViewById(R.id.output)).setText(TextUtils.join(" ", cmd));
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		FormatOptionsFragment panel = panel();
		if (panel != null)
			panel.saveState(outState);
	}
}
