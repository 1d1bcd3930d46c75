/*
 * Checks FirstScrollView's touch interception with synthetic drags. Mostly vertical drags must be
 * intercepted wherever they start, and mostly horizontal ones must not.
 */
package com.altevex.lovewallpaper;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FirstScrollViewTest {
	/** Drags in four steps over a 480x800 view whose content is taller than it. */
	private static boolean taken(float x0, float y0, float x1, float y1) {
		FirstScrollView view = new FirstScrollView(RuntimeEnvironment.getApplication(), null);
		View child = new View(RuntimeEnvironment.getApplication());
		// A 3000-pixel child inside an 800-pixel viewport gives the view content it can scroll.
		child.setMinimumHeight(3000);
		view.addView(child);
		view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		view.layout(0, 0, 480, 800);
		boolean taken = view.onInterceptTouchEvent(
				MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x0, y0, 0));
		// Each step covers a quarter of the drag, 10 ms apart; a true result from any single event
		// counts as taken.
		for (int i = 1; i <= 4; i++) {
			taken |= view.onInterceptTouchEvent(MotionEvent.obtain(0, i * 10,
					MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 4, y0 + (y1 - y0) * i / 4, 0));
		}
		return taken;
	}

	@Test
	public void takesMostlyVerticalDragsWhereverTheyStartAndLeavesHorizontalOnes() {
		assertTrue(taken(50, 400, 60, 200));
		assertTrue(taken(400, 100, 410, 300));
		// These are the horizontal cases: 250 across against 10 up, and 200 across against 60 up.
		assertFalse(taken(50, 400, 300, 390));
		assertFalse(taken(100, 400, 300, 340));
	}
}
