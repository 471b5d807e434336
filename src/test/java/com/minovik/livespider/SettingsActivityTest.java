/*
 * Tests SettingsActivity through its views. Each setting row or label opens a dialog. The two
 * picture lists check the stored row and store the tapped one, while the two AlertDialog lists
 * preselect the stored choice and store the tapped one. Values are written to
 * SpiderSharedPreferences before a dialog opens, so the stored choice shows.
 */
package com.minovik.livespider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

	private SettingsActivity activity;
	private SpiderSharedPreferences preferences;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
		preferences = new SpiderSharedPreferences(activity);
	}

	/**
	 * Comparing with the latest dialog before the click proves that a new dialog appeared, and
	 * that dialog must be showing.
	 */
	private Dialog tap(int id) {
		Dialog before = ShadowDialog.getLatestDialog();
		activity.findViewById(id).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertNotSame(before, dialog);
		assertTrue(dialog.isShowing());
		return dialog;
	}

	/** The drawable id that each row of a picture list shows as its check mark. */
	private int[] checkMarks(ListView list) {
		ListAdapter adapter = list.getAdapter();
		int[] marks = new int[adapter.getCount()];
		for (int i = 0; i < marks.length; i++) {
			View row = adapter.getView(i, null, list);
			// getCreatedFromResId gives the drawable the check image was loaded from, here check
			// or uncheck.
			marks[i] = shadowOf(row.findViewById(R.id.imgChk).getBackground()).getCreatedFromResId();
		}
		return marks;
	}

	@Test
	public void eachRowAndItsLabelOpenTheirDialog() {
		int[] ids = { R.id.llSelectBackground, R.id.lblSelectBackground, R.id.llSpider,
				R.id.lblSpiderType, R.id.llSelectNoOfSpider, R.id.lblSelectNoOfSpider,
				R.id.llFramePerSecond, R.id.txtFramePerSecond };
		for (int id : ids) {
			// Each dialog is dismissed before the next tap, so only one shows at a time.
			tap(id).dismiss();
		}
	}

	@Test
	public void selectBackgroundChecksStoredRowAndStoresTappedRow() {
		preferences.setThemeVal(activity, 1);
		Dialog dialog = tap(R.id.llSelectBackground);
		ListView list = dialog.findViewById(R.id.listView1);

		assertEquals(3, list.getAdapter().getCount());
		int[] marks = checkMarks(list);
		assertEquals(R.drawable.uncheck, marks[0]);
		assertEquals(R.drawable.check, marks[1]);
		assertEquals(R.drawable.uncheck, marks[2]);

		// The view may be null because the stored value comes from the position alone, here row 2.
		list.performItemClick(null, 2, 2);
		assertEquals(2, preferences.getThemeVal(activity));
		assertFalse(dialog.isShowing());
	}

	@Test
	public void spiderTypeChecksStoredRowAndStoresTappedRow() {
		preferences.setSpiderTheme(activity, 3);
		Dialog dialog = tap(R.id.lblSpiderType);
		ListView list = dialog.findViewById(R.id.listView1);

		assertEquals(5, list.getAdapter().getCount());
		int[] marks = checkMarks(list);
		for (int i = 0; i < marks.length; i++) {
			assertEquals(i == 3 ? R.drawable.check : R.drawable.uncheck, marks[i]);
		}

		list.performItemClick(null, 4, 4);
		assertEquals(4, preferences.getSpiderTheme(activity));
		assertFalse(dialog.isShowing());
	}

	@Test
	public void numberOfSpidersPreselectsStoredCountAndStoresItemPlusOne() {
		preferences.setNoOfSpider(activity, 3);
		AlertDialog dialog = (AlertDialog) tap(R.id.llSelectNoOfSpider);
		// The list is zero-based and counts start at 1, so stored count 3 checks item 2 and
		// tapping item 0 stores 1.
		assertEquals(2, dialog.getListView().getCheckedItemPosition());

		shadowOf(dialog).clickOnItem(0);
		assertEquals(1, preferences.getNoOfSpider(activity));
		assertFalse(dialog.isShowing());
	}

	@Test
	public void framesPerSecondStoresIndexThatMapsToRate() {
		AlertDialog dialog = (AlertDialog) tap(R.id.llFramePerSecond);
		assertEquals(0, dialog.getListView().getCheckedItemPosition());

		shadowOf(dialog).clickOnItem(2);
		// The stored value is the item index, which getIntWallpaperFSP maps to a rate: index 2
		// gives 20 fps.
		assertEquals(2, preferences.getWallpaperFSP(activity));
		assertEquals(20, preferences.getIntWallpaperFSP(activity));
		assertFalse(dialog.isShowing());

		// An index one past the end of itemsFPS gives 5 fps, so frames then come 1000 / 5 = 200 ms
		// apart.
		preferences.setWallpaperFSP(activity, SettingsActivity.itemsFPS.length);
		assertEquals(5, preferences.getIntWallpaperFSP(activity));
	}
}
