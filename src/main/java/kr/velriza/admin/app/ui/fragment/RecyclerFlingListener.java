package kr.velriza.admin.app.ui.fragment;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Watches a list for horizontal flings (CallFragment switches tabs with them) and single taps.
 * It only observes: touches still reach the rows, so row clicks and vertical scrolling work as
 * before.
 */
public class RecyclerFlingListener implements RecyclerView.OnItemTouchListener {

	public interface OnFlingListener {
		/** toLeft: the finger moved from right to left. */
		void onItemFling(boolean toLeft);

		void onItemTapped();
	}

	/** Minimum horizontal travel (px) and speed (px/s) of a fling. */
	private static final int SWIPE_MIN_DISTANCE = 100;
	private static final int SWIPE_MIN_VELOCITY = 200;

	private final GestureDetector mGestureDetector;

	public RecyclerFlingListener(Context context, RecyclerView recyclerView, final OnFlingListener listener) {
		mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onSingleTapUp(MotionEvent e) {
				listener.onItemTapped();
				return false;
			}

			@Override
			public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
				if (e1 == null || e2 == null) {
					return false;
				}
				float dx = e2.getX() - e1.getX();
				float dy = e2.getY() - e1.getY();
				// Mostly horizontal, long and fast enough.
				if (Math.abs(dx) > Math.abs(dy) && Math.abs(dx) > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_MIN_VELOCITY) {
					listener.onItemFling(dx < 0);
					return true;
				}
				return false;
			}
		});
	}

	@Override
	public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
		mGestureDetector.onTouchEvent(e);
		return false;
	}

	@Override
	public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
	}

	@Override
	public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
	}
}
