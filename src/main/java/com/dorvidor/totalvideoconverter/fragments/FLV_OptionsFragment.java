/*
 * Builds the FLV settings screen and turns the chosen settings into command-line options.
 * onCreateView inflates the layout. onStart fills nine spinners from string-array resources and
 * selects a default text in each. If arguments were given, it then overrides those defaults with
 * positions that saveState stored. Two checkboxes show or hide the audio and video field groups.
 * getArgs later reads each spinner's position p and, when p is not 0, adds the entry at p-1 of the
 * matching static array, so each array must line up with its spinner's entries after the first.
 * The spinner fields are assigned only in onStart, so getArgs and saveState need it to have run
 * first.
 */
package com.dorvidor.totalvideoconverter.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Spinner;

import com.dorvidor.totalvideoconverter.R;

import java.util.List;

/**
 * Extends FormatOptionsFragment, so newInstance can return it for the FLV format and the caller
 * drives it through getArgs and saveState only.
 */
public class FLV_OptionsFragment extends FormatOptionsFragment {

	private static final String TAG = null;

	// video constants
	private static String[] size = { "128x96", "176x144", "240x176", "320x176",
			"320x240", "352x240", "352x288", "368x208", "384x288", "416x176",
			"480x272", "480x320", "480x360", "560x304", "608x336", "624x352",
			"640x358", "640x384", "640x480", "704x480", "704x576", "720x406",
			"720x432", "720x480", "720x576", "768x576", "960x528", "960x720",
			"1280x720", "1920x1080" };
	/**
	 * Passed through Double.toString, so fps spinner position 11 picks fps[10] = 25.0 and adds
	 * "-r" then "25.0".
	 */
	private static double[] fps = { 5.994, 6.25, 7.5, 10.0, 11.988, 12.5,
			14.985, 15.0, 23.976, 24.0, 25.0, 29.97, 30.0, 50.0, 59.94, 60.0 };
	/**
	 * Video bitrates for "-b": kbps spinner position 1 picks kbps[0] = "144k".
	 */
	private static String[] kbps = { "144k", "288k", "450k", "500k", "650k",
			"750k", "765k", "768k", "800k", "1152k", "1248k", "2016k", "2496k",
			"2500k", "4000k", "4500k", "5760k" };
	/**
	 * Holds one entry, so only video codec spinner position 1 maps to a value, "flv". It is
	 * protected, unlike the arrays above, so a subclass may replace it.
	 */
	protected String[] codec = { "flv" };

	/**
	 * Aspect spinner position 2 picks aspect[1] = "3:2" for "-aspect".
	 */
	private static String[] aspect = { "1:1", "3:2", "4:3", "5:4", "11:9",
			"12:5", "16:9" };

	// audio constants
	private static int[] sampleRates = { 11025, 12000, 16000, 22050, 24000,
			32000, 44100, 48000 };
	/**
	 * Channel spinner positions 1 and 2 give channel counts 1 and 2 for "-ac".
	 */
	private static int[] channels = { 1, 2 };
	/**
	 * Audio bitrates for "-ab": bitrate spinner position 4 picks bitrate[3] = "64k".
	 */
	private static String[] bitrate = { "32k", "48k", "56k", "64k", "80k",
			"96k", "112k", "128k", "160k", "192k", "224k", "256k", "448k" };

	/**
	 * Like codec, a single entry, "aac", reached only at audio codec spinner position 1.
	 */
	protected String[] audiocodec = { "aac" };

	// Set by the subclass of each format: the codec arrays that the codec spinners load, and the
	// default texts that onStart selects.
	protected int codecArray = R.array.video_codec_flv;
	protected int audiocodecArray = R.array.audio_codec_flv;
	/**
	 * ArrayAdapter.getPosition matches these texts against the resource entries, so each one must
	 * equal an entry exactly, unit included, as in "22050 Hz".
	 */
	protected String videosizeValue = "320x240";
	protected String videofpsValue = "25";
	protected String videokbsValue = "288k";
	protected String audio_sample_Value = "22050 Hz";
	protected String videocodecValue = "FLV";
	protected String audio_codec_Value = "AAC";

	/**
	 * Each checkbox shows or hides one field group through the listeners that initCheckBoxes
	 * attaches.
	 */
	private CheckBox audiochk;
	private CheckBox videochk;

	private ViewGroup mAudioFields, mVideoFields;

	/**
	 * Assigned in onStart. The sample rate spinner also serves as the marker that setup has
	 * already run on the current view.
	 */
	private Spinner audio_SampleRateSpinner, audio_ChannelsSpinner,
			audio_bitrate, audio_codec,
			video_codec, video_fps, video_kbps, video_size, video_aspect;

	/**
	 * Static, so one value is shared by every instance. In the code shown it is only written, in
	 * onStart.
	 */
	public static Bundle state = null;

	/**
	 * Only inflates the layout, without attaching it to the container. All spinners and checkboxes
	 * are wired later in onStart.
	 */
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_options, container, false);
	}

	/**
	 * Setup is skipped when the stored sample rate spinner is the same object the view returns. If
	 * the view is re-created, findViewById returns a new spinner, so the check fails and setup
	 * runs again on the new views, losing any choices not restored from arguments.
	 */
	@Override
	public void onStart() {
		super.onStart();

		// onStart runs again when the user returns to the app. The views are set up by then, and
		// keep the user's choices.
		if (audio_SampleRateSpinner == getView().findViewById(R.id.audio_SampleRateSpinner))
			return;

		// getArguments returns the bundle that newInstance passed in. This local shadows the
		// static field and decides whether saved positions are applied at the end of onStart.
		Bundle state = getArguments();
		if (state == null)
			FLV_OptionsFragment.state = state;

		// Each block below follows the same steps: load a resource array into an adapter, set the
		// dropdown layout, attach the adapter, then select the index of the default text.
		audio_SampleRateSpinner = getView().findViewById(R.id.audio_SampleRateSpinner);
		ArrayAdapter<CharSequence> sampleRateArrayAdapter = ArrayAdapter
				.createFromResource(getActivity(), R.array.audio_sample_rates,
						android.R.layout.simple_spinner_item);
		sampleRateArrayAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		audio_SampleRateSpinner.setAdapter(sampleRateArrayAdapter);

		if (!(audio_sample_Value.equals(null))) {
			int spinnerPosition = sampleRateArrayAdapter
					.getPosition(audio_sample_Value);
			audio_SampleRateSpinner.setSelection(spinnerPosition);
		}

		audio_ChannelsSpinner = getView().findViewById(R.id.audio_ChannelsSpinner);
		ArrayAdapter<CharSequence> channelsArrayAdapter = ArrayAdapter
				.createFromResource(getActivity(), R.array.audio_channels,
						android.R.layout.simple_spinner_item);
		channelsArrayAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		audio_ChannelsSpinner.setAdapter(channelsArrayAdapter);

		// The channel, audio bitrate and aspect defaults are local literals, so a subclass cannot
		// change them through fields as it can the others.
		String audio_channel_Value = "Mono";
		if (!(audio_channel_Value.equals(null))) {
			int spinnerPosition = channelsArrayAdapter
					.getPosition(audio_channel_Value);
			audio_ChannelsSpinner.setSelection(spinnerPosition);
		}

		audio_bitrate = getView().findViewById(R.id.audio_bitrate);
		ArrayAdapter<CharSequence> bitratesArrayAdapter = ArrayAdapter
				.createFromResource(getActivity(), R.array.audio_bitrate,
						android.R.layout.simple_spinner_item);
		bitratesArrayAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		audio_bitrate.setAdapter(bitratesArrayAdapter);

		String audio_bitrate_Value = "64 bit";
		if (!(audio_bitrate_Value.equals(null))) {
			int spinnerPosition = bitratesArrayAdapter
					.getPosition(audio_bitrate_Value);
			audio_bitrate.setSelection(spinnerPosition);
		}

		audio_codec = getView().findViewById(R.id.audio_codec);
		ArrayAdapter<CharSequence> audiocodecArrayAdapter = ArrayAdapter
				.createFromResource(getActivity(), audiocodecArray,
						android.R.layout.simple_spinner_item);
		audiocodecArrayAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		audio_codec.setAdapter(audiocodecArrayAdapter);

		if (!(audio_codec_Value.equals(null))) {
			int spinnerPosition = audiocodecArrayAdapter
					.getPosition(audio_codec_Value);
			audio_codec.setSelection(spinnerPosition);
		}

		video_codec = getView().findViewById(R.id.video_codec);
		ArrayAdapter<CharSequence> codecArrayAdapter = ArrayAdapter
				.createFromResource(getActivity(), codecArray,
						android.R.layout.simple_spinner_item);
		codecArrayAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		video_codec.setAdapter(codecArrayAdapter);

		if (!(videocodecValue.equals(null))) {
			int spinnerPosition = codecArrayAdapter
					.getPosition(videocodecValue);
			video_codec.setSelection(spinnerPosition);
		}

		video_fps = getView().findViewById(R.id.video_fps);
		ArrayAdapter<CharSequence> fpsArrayAdapter = ArrayAdapter
				.createFromResource(getActivity(), R.array.video_fps,
						android.R.layout.simple_spinner_item);
		fpsArrayAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		video_fps.setAdapter(fpsArrayAdapter);

		if (!(videofpsValue.equals(null))) {
			int spinnerPosition = fpsArrayAdapter.getPosition(videofpsValue);
			video_fps.setSelection(spinnerPosition);
		}

		video_kbps = getView().findViewById(R.id.video_kbps);
		ArrayAdapter<CharSequence> kbpsArrayAdapter = ArrayAdapter
				.createFromResource(getActivity(), R.array.video_kbps,
						android.R.layout.simple_spinner_item);
		kbpsArrayAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		video_kbps.setAdapter(kbpsArrayAdapter);

		if (!(videokbsValue.equals(null))) {
			int spinnerPosition = kbpsArrayAdapter.getPosition(videokbsValue);
			video_kbps.setSelection(spinnerPosition);
		}

		video_size = getView().findViewById(R.id.video_size);
		ArrayAdapter<CharSequence> sizeArrayAdapter = ArrayAdapter
				.createFromResource(getActivity(), R.array.video_size_asf,
						android.R.layout.simple_spinner_item);
		sizeArrayAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		video_size.setAdapter(sizeArrayAdapter);

		if (!(videosizeValue.equals(null))) {
			int spinnerPosition = sizeArrayAdapter.getPosition(videosizeValue);
			video_size.setSelection(spinnerPosition);
		}

		video_aspect = getView().findViewById(R.id.video_aspect);
		ArrayAdapter<CharSequence> aspectArrayAdapter = ArrayAdapter
				.createFromResource(getActivity(), R.array.video_aspect,
						android.R.layout.simple_spinner_item);
		aspectArrayAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		video_aspect.setAdapter(aspectArrayAdapter);

		String aspectValue = "4:3";
		if (!(aspectValue.equals(null))) {
			int spinnerPosition = aspectArrayAdapter.getPosition(aspectValue);
			video_aspect.setSelection(spinnerPosition);
		}

		// Runs only after every adapter is attached and every default is selected, so the saved
		// positions overwrite the defaults. For example, a saved sizeSpinnerPosition of 5 selects
		// position 5 whatever videosizeValue says. The keys match those written by saveState.
		if (state != null) {

			video_codec.setSelection(state.getInt("codecSpinnerPosition"));
			video_size.setSelection(state.getInt("sizeSpinnerPosition"));
			video_aspect.setSelection(state.getInt("aspectSpinnerPosition"));
			video_fps.setSelection(state.getInt("fpsSpinnerPosition"));
			video_kbps.setSelection(state.getInt("kbpsSpinnerPosition"));
			audio_SampleRateSpinner.setSelection(state
					.getInt("sampleRateSpinnerPosition"));
			audio_ChannelsSpinner.setSelection(state
					.getInt("channelsSpinnerPosition"));
			audio_bitrate
					.setSelection(state.getInt("bitrateSpinnerPosition"));
			audio_codec
					.setSelection(state.getInt("audiocodecSpinnerPosition"));
		}
		
		// The checkboxes and field groups are found before initCheckBoxes runs, because its
		// listeners use all four fields.
		audiochk = getView().findViewById(R.id.audiochk);		
		videochk = getView().findViewById(R.id.videochk);
		
		mAudioFields = getView().findViewById(R.id.audiofield);
		mVideoFields = getView().findViewById(R.id.videofield);
		
		initCheckBoxes();
	}
	/**
	 * The listeners are attached before setChecked(true). CompoundButton calls its listener only
	 * when the checked state changes, so a box unchecked in the layout becomes checked here and
	 * makes its group visible.
	 */
	private void initCheckBoxes() {
		audiochk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {
            	mAudioFields.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });
		videochk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {
            	mVideoFields.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });
		
		audiochk.setChecked(true);
		videochk.setChecked(true);
	}
	/**
	 * Appends options to cmd in a fixed order: "-strict experimental", then size, fps, aspect,
	 * video codec, audio bitrate, video bitrate, channels, sample rate and audio codec. A spinner
	 * at position 0 adds nothing for its setting.
	 */
	public void getArgs(List<String> cmd) {

		// These two are added on every call, even when every spinner is at position 0.
		cmd.add("-strict");
		cmd.add("experimental");

		// get selected video values
		// -- width and height
		// -- fps
		// -- aspect
		// -- codec
		// -- bitrate
		// -- kbps
		// -- channels
		// -- sample rate
		// add them to the ffmpeg command

		int sizeSpinnerPosition = this.video_size.getSelectedItemPosition();

		// Position 0 is skipped. Position 5 picks size[4] = "320x240", so cmd gets "-s" followed
		// by "320x240".
		if (!(sizeSpinnerPosition == 0)) {
			cmd.add("-s");
			cmd.add(size[sizeSpinnerPosition - 1]);
			Log.i(TAG, "myvideofilename: " + size[sizeSpinnerPosition - 1]);

		}

		int fpsSpinnerPosition = this.video_fps.getSelectedItemPosition();

		if (!(fpsSpinnerPosition == 0)) {
			cmd.add("-r");
			cmd.add(Double.toString(fps[fpsSpinnerPosition - 1]));
			Log.i(TAG, "myvideofilename: " + fps[fpsSpinnerPosition - 1]);

		}

		int aspectSpinnerPosition = this.video_aspect.getSelectedItemPosition();

		if (!(aspectSpinnerPosition == 0)) {
			cmd.add("-aspect");
			cmd.add(aspect[aspectSpinnerPosition - 1]);
			Log.i(TAG, "myvideofilename: " + aspect[aspectSpinnerPosition - 1]);

		}

		int codecSpinnerPosition = this.video_codec.getSelectedItemPosition();

		// Since codec has one entry, position 1 adds "-vcodec" followed by "flv".
		if (!(codecSpinnerPosition == 0)) {
			cmd.add("-vcodec");
			cmd.add(codec[codecSpinnerPosition - 1]);
			Log.i(TAG, "myvideofilename: " + codec[codecSpinnerPosition - 1]);

		}

		// The audio bitrate is read between the video codec and the video bitrate, and adds "-ab".
		int bitrateSpinnerPosition = this.audio_bitrate.getSelectedItemPosition();

		if (!(bitrateSpinnerPosition == 0)) {
			cmd.add("-ab");
			cmd.add(bitrate[bitrateSpinnerPosition - 1]);
			Log.i(TAG, "myvideofilename: " + bitrate[bitrateSpinnerPosition - 1]);

		}

		int kbpsSpinnerPosition = this.video_kbps.getSelectedItemPosition();

		if (!(kbpsSpinnerPosition == 0)) {
			cmd.add("-b");
			cmd.add(kbps[kbpsSpinnerPosition - 1]);
			Log.i(TAG, "myvideofilename: " + kbps[kbpsSpinnerPosition - 1]);

		}

		int channelsSpinnerPosition = this.audio_ChannelsSpinner.getSelectedItemPosition();

		// Position 2 picks channels[1] = 2, which Integer.toString adds as "2".
		if (!(channelsSpinnerPosition == 0)) {
			cmd.add("-ac");
			cmd.add(Integer.toString(channels[channelsSpinnerPosition - 1]));
			Log.i(TAG, "myvideofilename: " + Integer.toString(channels[channelsSpinnerPosition - 1]));

		}

		int sampleRateSpinnerPosition = this.audio_SampleRateSpinner
				.getSelectedItemPosition();

		// Position 3 picks sampleRates[2] = 16000, which adds "-ar" followed by "16000".
		if (!(sampleRateSpinnerPosition == 0)) {
			cmd.add("-ar");
			cmd.add(Integer.toString(sampleRates[sampleRateSpinnerPosition - 1]));
			Log.i(TAG, "myvideofilename: " + Integer.toString(sampleRates[sampleRateSpinnerPosition - 1]));

		}
		
		int audiocodecSpinnerPosition = this.audio_codec.getSelectedItemPosition();

		// Position 1 adds "-acodec" followed by "aac".
		if (!(audiocodecSpinnerPosition == 0)) {
			cmd.add("-acodec");
			cmd.add(audiocodec[audiocodecSpinnerPosition - 1]);
			Log.i(TAG, "myvideofilename: " + audiocodec[audiocodecSpinnerPosition - 1]);

		}
	}

	@Override
	public void setSelfRestore() {
	}

	/**
	 * Stores positions rather than texts, under the keys that onStart reads back when this bundle
	 * returns as arguments. The positions select the same entries only while the resource arrays
	 * keep their order.
	 */
	@Override
	public void saveState(Bundle state) {
		state.putInt("channelsSpinnerPosition", audio_ChannelsSpinner.getSelectedItemPosition());
		state.putInt("sampleRateSpinnerPosition", audio_SampleRateSpinner.getSelectedItemPosition());
		state.putInt("bitrateSpinnerPosition", audio_bitrate.getSelectedItemPosition());
		state.putInt("audiocodecSpinnerPosition", audio_codec.getSelectedItemPosition());
		state.putInt("codecSpinnerPosition", video_codec.getSelectedItemPosition());
		state.putInt("sizeSpinnerPosition", video_size.getSelectedItemPosition());
		state.putInt("aspectSpinnerPosition", video_aspect.getSelectedItemPosition());
		state.putInt("fpsSpinnerPosition", video_fps.getSelectedItemPosition());
		state.putInt("kbpsSpinnerPosition", video_kbps.getSelectedItemPosition());
	
	}

}
