/*
 * Draws page dots for a ViewPager. setViewPager registers the view as the pager's page listener
 * and syncs the current page. Each page event updates mCurrentPage, mPageOffset, mSnapPage or
 * mScrollState, triggers a redraw, and is forwarded to mListener. onMeasure and onDraw both place
 * dot centres three radii apart. onDraw puts the fill at a fractional position while scrolling, or
 * at whole pages in snap mode. The page count always comes from the pager's adapter.
 */
package kr.velriza.admin.app.ui.pagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A row of page dots under a ViewPager: one circle per page (page colour, optional stroke) and a
 * filled circle on the current page. Page events of the pager are passed on to the listener set
 * with setOnPageChangeListener.
 */
public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {

	private final Paint mPaintPage = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint mPaintStroke = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint mPaintFill = new Paint(Paint.ANTI_ALIAS_FLAG);

	/**
	 * In pixels; it sets both dot size and spacing.
	 */
	private float mRadius = 3;
	private boolean mSnap;
	private ViewPager mViewPager;
	private ViewPager.OnPageChangeListener mListener;
	/**
	 * mCurrentPage plus mPageOffset gives the fill's fractional position during a scroll, while
	 * mSnapPage changes only on selection.
	 */
	private int mCurrentPage;
	private int mSnapPage;
	private float mPageOffset;
	private int mScrollState = ViewPager.SCROLL_STATE_IDLE;

	public CirclePageIndicator(Context context) {
		this(context, null);
	}

	public CirclePageIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		mPaintPage.setStyle(Paint.Style.FILL);
		mPaintStroke.setStyle(Paint.Style.STROKE);
		mPaintFill.setStyle(Paint.Style.FILL);
	}

	public void setViewPager(ViewPager viewPager) {
		// Unregisters from the previous pager so it no longer moves these dots.
		if (mViewPager != null) {
			mViewPager.removeOnPageChangeListener(this);
		}
		mViewPager = viewPager;
		mViewPager.addOnPageChangeListener(this);
		mCurrentPage = viewPager.getCurrentItem();
		mSnapPage = mCurrentPage;
		invalidate();
	}

	public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
		mListener = listener;
	}

	/** With snap the fill jumps to a page when it is selected instead of following the scroll. */
	public void setSnap(boolean snap) {
		mSnap = snap;
		invalidate();
	}

	public void setRadius(float radius) {
		mRadius = radius;
		// A layout pass is requested because the measured size depends on the radius.
		requestLayout();
		invalidate();
	}

	public void setPageColor(int color) {
		mPaintPage.setColor(color);
		invalidate();
	}

	public void setFillColor(int color) {
		mPaintFill.setColor(color);
		invalidate();
	}

	public void setStrokeColor(int color) {
		mPaintStroke.setColor(color);
		invalidate();
	}

	public void setStrokeWidth(float width) {
		mPaintStroke.setStrokeWidth(width);
		invalidate();
	}

	private int getPageCount() {
		// Without a pager or adapter there are no pages: nothing is drawn, and the size is only
		// padding plus one dot height.
		if (mViewPager == null || mViewPager.getAdapter() == null) {
			return 0;
		}
		return mViewPager.getAdapter().getCount();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int count = getPageCount();
		// Page diameters plus one radius gap between neighbours, +1 for truncation. Example: 3
		// pages at radius 3 give 18 + 6 + 1 = 25 px plus padding.
		int width = (int) (getPaddingLeft() + getPaddingRight() + count * 2 * mRadius + Math.max(0, count - 1) * mRadius + 1);
		int height = (int) (getPaddingTop() + getPaddingBottom() + 2 * mRadius + 1);
		setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int count = getPageCount();
		if (count == 0) {
			return;
		}
		// Centres are 3 radii apart; the row is centred in the view.
		float step = mRadius * 3;
		float rowWidth = (count - 1) * step;
		// x of the first centre. Example: width 100, no padding, 3 dots, radius 3: step 9,
		// rowWidth 18, left 41, so centres fall at 41, 50 and 59.
		float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - rowWidth) / 2f;
		float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;

		// Half the stroke width is taken off because a stroke is centred on its circle, which
		// keeps its outer edge at mRadius.
		float pageRadius = mRadius - mPaintStroke.getStrokeWidth() / 2f;
		for (int i = 0; i < count; i++) {
			float cx = left + i * step;
			if (mPaintPage.getAlpha() > 0) {
				canvas.drawCircle(cx, cy, pageRadius, mPaintPage);
			}
			if (mPaintStroke.getStrokeWidth() > 0) {
				canvas.drawCircle(cx, cy, pageRadius, mPaintStroke);
			}
		}

		// Without snap, e.g. page 1 with offset 0.5 gives 1.5, halfway between the second and
		// third dots.
		float position = mSnap ? mSnapPage : mCurrentPage + mPageOffset;
		canvas.drawCircle(left + position * step, cy, mRadius, mPaintFill);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		mCurrentPage = position;
		mPageOffset = positionOffset;
		invalidate();
		if (mListener != null) {
			mListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
		}
	}

	@Override
	public void onPageSelected(int position) {
		// In non-snap mode a selection that arrives during a scroll is ignored, because
		// onPageScrolled already moves the fill.
		if (mSnap || mScrollState == ViewPager.SCROLL_STATE_IDLE) {
			mCurrentPage = position;
			mSnapPage = position;
			invalidate();
		}
		if (mListener != null) {
			mListener.onPageSelected(position);
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		// Recorded for the idle check in onPageSelected.
		mScrollState = state;
		if (mListener != null) {
			mListener.onPageScrollStateChanged(state);
		}
	}
}
