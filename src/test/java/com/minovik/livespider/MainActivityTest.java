/*
 * Checks that starting MainActivity shows a toast naming the app in quotes, starts the live
 * wallpaper chooser and finishes itself.
 */
package com.minovik.livespider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void createShowsToastOpensWallpaperChooserAndFinishes() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

		// The quotes around the name are part of what is matched, so the toast must quote the app
		// name exactly.
		assertTrue(ShadowToast.getTextOfLatestToast()
				.contains("\"" + activity.getString(R.string.app_name) + "\""));
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER, started.getAction());
		assertTrue(activity.isFinishing());
	}
}
