package com.dorvidor.totalvideoconverter.format;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import com.dorvidor.totalvideoconverter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as a user would: launches MainActivityy, picks the format given by -Dformat (FLV
 * when none is given), clicks Convert and prints the text that the screen then shows.
 * Run it with: mvn -q test -Dtest=StartApp -Dformat=DVDPAL
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() {
		MainActivityy activity = Robolectric.buildActivity(MainActivityy.class).setup().get();
		MainActivityy.FileFormat format = MainActivityy.FileFormat.valueOf(System.getProperty("format", "FLV"));
		((Spinner) activity.findViewById(R.id.format)).setSelection(format.ordinal());
		shadowOf(Looper.getMainLooper()).idle();
		activity.findViewById(R.id.convert).performClick();
		System.out.println(((TextView) activity.findViewById(R.id.output)).getText());
	}
}
