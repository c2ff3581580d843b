package kr.velriza.lib.app.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import kr.velriza.admin.app.R;

/**
 * The screen title bar: back/menu icon ({@code R.id.img_menu}), title, GPS and rider icons, and a
 * setting button ({@code R.id.img_setting}). A click on any of the icons reaches
 * {@link TitleClickListener#onTitleClick(View)} with the clicked child, so callers switch on its id.
 * The title comes from {@code android:text} in the layout or from {@link #setTitle(String)}.
 */
public class TitleBarView extends LinearLayout implements View.OnClickListener {

	public interface TitleClickListener {
		void onTitleClick(View v);
	}

	private TextView mTitle;
	private TextView mSetting;
	private ImageView mGps;
	private ImageView mRider;
	private TitleClickListener mListener;

	public TitleBarView(Context context) {
		this(context, null);
	}

	public TitleBarView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER_VERTICAL);
		if (getBackground() == null) setBackgroundResource(R.color.lib_bar_bg);
		inflate(context, R.layout.lib_title_bar, this);
		mTitle = findViewById(R.id.lib_txt_title);
		mSetting = findViewById(R.id.img_setting);
		mGps = findViewById(R.id.lib_img_gps);
		mRider = findViewById(R.id.lib_img_rider);

		findViewById(R.id.img_menu).setOnClickListener(this);
		mSetting.setOnClickListener(this);
		mGps.setOnClickListener(this);
		mRider.setOnClickListener(this);

		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LibTitleBarView);
		mTitle.setText(a.getText(R.styleable.LibTitleBarView_android_text));
		a.recycle();
	}

	@Override
	public void onClick(View v) {
		if (mListener != null) mListener.onTitleClick(v);
	}

	public void setTitleClickListener(TitleClickListener listener) {
		mListener = listener;
	}

	public void setTitle(String title) {
		mTitle.setText(title);
	}

	public void setSettingVisible(int visibility) {
		mSetting.setVisibility(visibility);
	}

	public void setSettingText(String text) {
		mSetting.setText(text);
	}

	/** Icon of the setting button; 0 shows the text alone. */
	public void setSettingRes(int drawableRes) {
		mSetting.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0);
	}

	public void setGPSVisible(int visibility) {
		mGps.setVisibility(visibility);
	}

	public void setRiderVisible(int visibility) {
		mRider.setVisibility(visibility);
	}
}
