/*
 * Robolectric tests that run MainActivityy through its format spinner and Convert button, then
 * check the ffmpeg argument text in the output view. The `pick` helper selects a format and drains
 * the main looper, so the selection listener and its fragment replace have run before anything
 * reads the panel. The `convert` helper clicks and returns the shown text. The tests cover each
 * format's defaults, a spinner at its first entry dropping its flag, the audio checkbox toggling
 * the audio fields, and panel choices surviving a recreate or a stop and restart.
 */
package com.dorvidor.totalvideoconverter.format;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import com.dorvidor.totalvideoconverter.R;
import com.dorvidor.totalvideoconverter.format.MainActivityy.FileFormat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Drives MainActivityy as a user would: picks a format, changes the panel and clicks Convert.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityyTest {

	/**
	 * FLV defaults; other tests derive their expectations from this with String.replace, so each
	 * states only the one flag it changes.
	 */
	static final String FLV_ARGS = "-strict experimental -s 320x240 -r 25.0 -aspect 4:3 -vcodec flv"
			+ " -ab 64k -b 288k -ac 1 -ar 22050 -acodec aac";

	/**
	 * JUnit builds a new test instance per test, so every test starts from a freshly created and
	 * resumed activity.
	 */
	private final ActivityController<MainActivityy> controller = Robolectric.buildActivity(MainActivityy.class).setup();

	/**
	 * Selecting by ordinal works because MainActivityy fills the spinner adapter from
	 * FileFormat.values() in the same order.
	 */
	private MainActivityy pick(FileFormat format) {
		MainActivityy activity = controller.get();
		((Spinner) activity.findViewById(R.id.format)).setSelection(format.ordinal());
		// The listener callback and the commit of the replace transaction wait on the main looper;
		// without idling, the old panel or none would answer Convert.
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	/**
	 * Returns the space-joined arguments that MainActivityy.convert writes into the output view.
	 */
	private static String convert(MainActivityy activity) {
		activity.findViewById(R.id.convert).performClick();
		return ((TextView) activity.findViewById(R.id.output)).getText().toString();
	}

	@Test
	public void flvShowsItsDefaultArguments() {
		assertEquals(FLV_ARGS, convert(pick(FileFormat.FLV)));
	}

	@Test
	public void dvdPalShowsItsDefaultArguments() {
		assertEquals("-strict experimental -s 720x576 -r 25.0 -aspect 4:3 -vcodec mpeg2video"
				+ " -ab 64k -b 4000k -ac 1 -ar 48000 -acodec ac3", convert(pick(FileFormat.DVDPAL)));
	}

	/**
	 * Expectations are indexed by ordinal, so reordering or adding a FileFormat constant means
	 * changing this array to match.
	 */
	@Test
	public void everyFormatShowsItsOwnCodecsAndDefaults() {
		// In the order of FileFormat; each line follows "-strict experimental".
		String[] expected = {
				"-s 320x240 -r 25.0 -aspect 4:3 -vcodec mpeg4 -ab 64k -b 450k -ac 1 -ar 22050 -acodec aac",
				"-s 640x480 -r 25.0 -aspect 4:3 -vcodec mpeg4 -ab 64k -b 1152k -ac 1 -ar 22050 -acodec aac",
				"-s 960x720 -r 25.0 -aspect 4:3 -vcodec mpeg4 -ab 64k -b 2500k -ac 1 -ar 22050 -acodec aac",
				"-s 320x240 -r 25.0 -aspect 4:3 -vcodec libx264 -ab 64k -b 450k -ac 1 -ar 22050 -acodec aac",
				"-s 640x480 -r 25.0 -aspect 4:3 -vcodec libx264 -ab 64k -b 1152k -ac 1 -ar 22050 -acodec aac",
				"-s 960x720 -r 25.0 -aspect 4:3 -vcodec libx264 -ab 64k -b 2500k -ac 1 -ar 22050 -acodec aac",
				"-s 176x144 -r 25.0 -aspect 4:3 -vcodec h263 -ab 64k -b 288k -ac 1 -ar 22050 -acodec aac",
				"-s 320x240 -r 25.0 -aspect 4:3 -vcodec msmpeg4 -ab 64k -b 288k -ac 1 -ar 22050 -acodec wmav2",
				"-s 320x240 -r 25.0 -aspect 4:3 -vcodec mpeg4 -ab 64k -b 288k -ac 1 -ar 22050 -acodec libmp3lame",
				"-s 720x480 -r 29.97 -aspect 4:3 -vcodec mpeg2video -ab 64k -b 4000k -ac 1 -ar 48000 -acodec ac3",
				"-s 720x576 -r 25.0 -aspect 4:3 -vcodec mpeg2video -ab 64k -b 4000k -ac 1 -ar 48000 -acodec ac3",
				"-s 320x240 -r 25.0 -aspect 4:3 -vcodec flv -ab 64k -b 288k -ac 1 -ar 22050 -acodec aac",
				"-s 960x720 -r 25.0 -aspect 4:3 -vcodec libx264 -ab 64k -b 2016k -ac 1 -ar 22050 -acodec aac",
				"-s 320x240 -r 25.0 -aspect 4:3 -vcodec libx264 -ab 64k -b 768k -ac 1 -ar 22050 -acodec aac",
				"-s 320x240 -r 25.0 -aspect 4:3 -vcodec mpeg4 -ab 64k -b 288k -ac 1 -ar 22050 -acodec aac",
				"-s 320x240 -r 25.0 -aspect 4:3 -vcodec mpeg1video -ab 64k -b 288k -ac 1 -ar 22050 -acodec mp2",
				"-s 320x240 -r 25.0 -aspect 4:3 -vcodec mpeg2video -ab 64k -b 288k -ac 1 -ar 22050 -acodec mp2",
				"-s 640x480 -r 25.0 -aspect 4:3 -vcodec mpeg4 -ab 64k -b 2016k -ac 1 -ar 22050 -acodec aac",
				"-s 320x240 -r 25.0 -aspect 4:3 -vcodec wmv2 -ab 64k -b 288k -ac 1 -ar 22050 -acodec wmav2",
				"-s 320x240 -r 25.0 -aspect 4:3 -ab 64k -b 288k -ac 1 -ar 22050 -acodec pcm_s16le" };
		// The format name is the assertion message, so a failure names the panel at fault; the
		// last entry has no -vcodec because the audio-only panel sets its video codec to Default.
		for (FileFormat format : FileFormat.values())
			assertEquals(format.name(), "-strict experimental " + expected[format.ordinal()],
					convert(pick(format)));
	}

	@Test
	public void spinnerAtDefaultLeavesItsFlagOut() {
		MainActivityy activity = pick(FileFormat.FLV);
		((Spinner) activity.findViewById(R.id.video_size)).setSelection(0);
		// Only the -s flag is expected to vanish, so every other spinner keeps its default.
		assertEquals(FLV_ARGS.replace(" -s 320x240", ""), convert(activity));
	}

	@Test
	public void audioCheckBoxHidesAndShowsTheAudioFields() {
		MainActivityy activity = pick(FileFormat.FLV);
		CheckBox audio = activity.findViewById(R.id.audiochk);
		View fields = activity.findViewById(R.id.audiofield);
		audio.performClick();
		assertEquals(View.GONE, fields.getVisibility());
		audio.performClick();
		assertEquals(View.VISIBLE, fields.getVisibility());
	}

	@Test
	public void changedSelectionSurvivesRecreate() {
		MainActivityy activity = pick(FileFormat.FLV);
		((Spinner) activity.findViewById(R.id.video_aspect)).setSelection(7);
		// Recreate passes the panel's saved Bundle into the new onCreate, which hands it to the
		// new panel; the looper must idle again for that panel to appear.
		controller.recreate();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(FLV_ARGS.replace("4:3", "16:9"), convert(controller.get()));
	}

	@Test
	public void changedChoicesSurviveLeavingAndReturning() {
		MainActivityy activity = pick(FileFormat.FLV);
		((Spinner) activity.findViewById(R.id.video_aspect)).setSelection(7);
		activity.findViewById(R.id.audiochk).performClick();
		// The same activity and views are kept, so both the hidden audio fields and the changed
		// aspect must still hold afterwards.
		controller.pause().stop().restart().start().resume();
		assertEquals(View.GONE, activity.findViewById(R.id.audiofield).getVisibility());
		assertEquals(FLV_ARGS.replace("4:3", "16:9"), convert(activity));
	}
}
