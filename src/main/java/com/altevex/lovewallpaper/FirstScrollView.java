package com.altevex.lovewallpaper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

public class FirstScrollView extends ScrollView {
	private GestureDetector mGestureDetector = new GestureDetector(
			new YScrollDetector());
	View.OnTouchListener mGestureListener;
	private boolean canScroll = true;

	public FirstScrollView(Context context, AttributeSet attr) {
		super(context, attr);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Resets on finger lift so each new gesture is judged afresh.
		if (ev.getAction() == MotionEvent.ACTION_UP) {
			canScroll = true;
		}
		// Intercepts only when ScrollView itself would intercept and the detector has judged the
		// gesture mostly vertical; either check failing leaves the event to the child. The
		// non-short-circuit & hands every event, ACTION_DOWN too, to the detector, so it measures
		// each drag from where it began.
		return super.onInterceptTouchEvent(ev)
				& mGestureDetector.onTouchEvent(ev);
	}

	// Only lets the scroll view take over gestures that are mostly vertical
	class YScrollDetector extends GestureDetector.SimpleOnGestureListener {
		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2,
				float distanceX, float distanceY) {
			// Once a gesture is judged horizontal, the flag stays false until the next ACTION_UP,
			// so a later vertical turn cannot take it back.
			if (canScroll) {
				// Ties count as vertical, so a diagonal drag with equal distances goes to the
				// scroll view.
				if (Math.abs(distanceY) >= Math.abs(distanceX)) {
					canScroll = true;
				} else {
					canScroll = false;
				}
			}
			return canScroll;
		}
	}
}
