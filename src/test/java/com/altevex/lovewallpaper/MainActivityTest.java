/*
 * Exercises the main screen under Robolectric: the two-page pager, picking a background from the
 * grid, saving the settings page, and a fragment the pager does not show.
 */
package com.altevex.lovewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);
	/**
	 * The preference file the tests read back; the picks and settings must land here for the
	 * assertions to see them.
	 */
	private final SharedPreferences prefs = activity.getSharedPreferences(
			"com.example.lovewallpaper", Context.MODE_PRIVATE);

	@Test
	public void mainScreenShowsTheListThenTheSettings() {
		ViewPager pager = (ViewPager) activity.findViewById(R.id.viewpager);
		assertEquals(2, pager.getAdapter().getCount());
		assertEquals(0, pager.getCurrentItem());
		assertTrue(activity.findViewById(R.id.gridview).isShown());
		// Switches to page 1 without animation; the settings page carries the bc save button.
		pager.setCurrentItem(1, false);
		assertNotNull(activity.findViewById(R.id.bc));
	}

	@Test
	public void pickingABackgroundStoresItsDrawableId() {
		GridView grid = (GridView) activity.findViewById(R.id.gridview);
		assertEquals(6, grid.getAdapter().getCount());
		// Clicks grid position 1, which maps to the second picture, R.drawable.b.
		grid.performItemClick(null, 1, 0);
		assertEquals(R.drawable.b, prefs.getInt("background", 0));
		assertEquals("success", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void saveStoresCheckedChoicesAndTouchedAlphaOnly() {
		// The preset 77 must survive the save, because no tracking touch is started on the second
		// bar.
		prefs.edit().putString("bgalpha", "77").commit();
		((RadioButton) activity.findViewById(R.id.m)).setChecked(true);
		((RadioButton) activity.findViewById(R.id.y)).setChecked(true);
		((RadioButton) activity.findViewById(R.id.five)).setChecked(true);
		SeekBar bar = (SeekBar) activity.findViewById(R.id.tmdSeekBar);
		// Starting a tracking touch before setting the progress marks the alpha bar as touched, so
		// its 128 is saved.
		shadowOf(bar).getOnSeekBarChangeListener().onStartTrackingTouch(bar);
		bar.setProgress(128);
		((SeekBar) activity.findViewById(R.id.cdSeekBar)).setProgress(10);
		activity.findViewById(R.id.bc).performClick();

		assertEquals("50", prefs.getString("speed", null));
		assertEquals("2", prefs.getString("bubble", null));
		assertEquals("5", prefs.getString("count", null));
		assertEquals("128", prefs.getString("alpha", null));
		assertEquals("77", prefs.getString("bgalpha", null));
		assertEquals("success", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void fifthPageShowsItsText() {
		// Item 4 is built directly from the adapter and added to the content view. Pending
		// transactions then run at once, so getView returns a view.
		Fragment fifth = new FragmentAdapter(activity.getSupportFragmentManager()).getItem(4);
		activity.getSupportFragmentManager().beginTransaction()
				.add(android.R.id.content, fifth).commit();
		activity.getSupportFragmentManager().executePendingTransactions();
		assertEquals(activity.getString(R.string.fifth_text),
				((TextView) ((ViewGroup) fifth.getView()).getChildAt(0)).getText().toString());
	}
}
