package kr.velriza.lib.app.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import kr.velriza.admin.app.R;

/**
 * Two lines of text with a "new" badge and a right image: a tab tile (label over a count) or a
 * list row. {@code android:text} is the first line and {@code android:gravity} aligns both lines.
 * Without a background of its own it turns dark while selected.
 */
public class TwoLineView extends LinearLayout {

	private final TextView mFirst;
	private final TextView mSecond;
	private final ImageView mNew;
	private final ImageView mRight;

	public TwoLineView(Context context) {
		this(context, null);
	}

	public TwoLineView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
		if (getBackground() == null) setBackgroundResource(R.drawable.lib_bg_tab);
		inflate(context, R.layout.lib_two_line, this);
		mFirst = findViewById(R.id.lib_txt_first);
		mSecond = findViewById(R.id.lib_txt_second);
		mNew = findViewById(R.id.lib_img_new);
		mRight = findViewById(R.id.lib_img_right);

		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LibTwoLineView);
		mFirst.setText(a.getText(R.styleable.LibTwoLineView_android_text));
		int gravity = a.getInt(R.styleable.LibTwoLineView_android_gravity, Gravity.START | Gravity.CENTER_VERTICAL);
		a.recycle();
		((LinearLayout) findViewById(R.id.lib_layout_lines)).setGravity(gravity);
		mFirst.setGravity(gravity);
		mSecond.setGravity(gravity);
		setGravity(Gravity.CENTER_VERTICAL);
		if (getPaddingLeft() == 0 && getPaddingRight() == 0) setPadding(dp(8), dp(4), dp(8), dp(4));
	}

	public void setFirstText(String text) {
		mFirst.setText(text);
	}

	public void setSecondText(String text) {
		mSecond.setText(text);
	}

	public void setFirstTextColor(int color) {
		mFirst.setTextColor(color);
	}

	public void setSecondTextColor(int color) {
		mSecond.setTextColor(color);
	}

	public void setRightImg(int res) {
		mRight.setImageResource(res);
	}

	public void setRightImgVisible(int visibility) {
		mRight.setVisibility(visibility);
	}

	public void setNewVisible(int visibility) {
		mNew.setVisibility(visibility);
	}

	private int dp(int value) {
		return Math.round(value * getResources().getDisplayMetrics().density);
	}
}
