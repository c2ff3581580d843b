package kr.velriza.admin.app.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

public class SlowViewPager extends ViewPager {

    public SlowViewPager(Context context) {
        super(context);
        postInitViewPager();
    }

    public SlowViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        postInitViewPager();
    }

    private ScrollerCustomDuration mScroller = null;

    /**
     * Override the Scroller instance with our own class so we can change the
     * duration
     */
    private void postInitViewPager() {
        // The private names "mScroller" and "sInterpolator" must match ViewPager's fields. Any
        // failure leaves ViewPager's own scroller in place and mScroller null.
        try {
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            Field interpolator = ViewPager.class.getDeclaredField("sInterpolator");
            interpolator.setAccessible(true);

            // sInterpolator is static, hence the null receiver; reusing it keeps the easing curve
            // and changes only the duration.
            mScroller = new ScrollerCustomDuration(getContext(), (Interpolator) interpolator.get(null));
            scroller.set(this, mScroller);
        } catch (Exception e) {
        }
    }

    /**
     * Set the factor by which the duration will change
     */
    public void setScrollDurationFactor(double scrollFactor) {
        // Only works after the scroller swap succeeded, since mScroller is otherwise null.
        mScroller.setScrollDurationFactor(scrollFactor);
    }

    public class ScrollerCustomDuration extends Scroller {
        /**
         * The default of 1 keeps ViewPager's own durations until a factor is set.
         */
        private double mScrollFactor = 1;

        public ScrollerCustomDuration(Context context) {
            super(context);
        }

        public ScrollerCustomDuration(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        public ScrollerCustomDuration(Context context, Interpolator interpolator,
                                      boolean flywheel) {
            super(context, interpolator, flywheel);
        }

        /**
         * Set the factor by which the duration will change
         */
        public void setScrollDurationFactor(double scrollFactor) {
            mScrollFactor = scrollFactor;
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // Example: 250 ms with factor 1.5 gives 375 ms. The cast drops fractions, and factor 0
            // makes the page jump at once.
            super.startScroll(startX, startY, dx, dy, (int) (duration * mScrollFactor));
        }
    }

    /**
     * Stops the parent from intercepting touches and never lets a child view
     * scroll instead of the pager.
     */
    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        // The touched view's parent is told not to intercept, so an enclosing scroll container
        // cannot take the drag.
        v.getParent().requestDisallowInterceptTouchEvent(true);
        // Because this is always false, horizontal drags over children always turn the page.
        return false;
    }
}
