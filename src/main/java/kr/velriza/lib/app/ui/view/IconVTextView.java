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
 * An icon above its title, used as an on/off switch through the selected state: the icon
 * ({@code android:src}, a state list, by default a bright/grey dot) follows it. {@code android:text}
 * is the first title.
 */
public class IconVTextView extends LinearLayout {

	private final TextView mTitle;

	public IconVTextView(Context context) {
		this(context, null);
	}

	public IconVTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		setGravity(Gravity.CENTER);
		inflate(context, R.layout.lib_icon_v_text, this);
		mTitle = findViewById(R.id.lib_txt_title);

		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LibIconVTextView);
		mTitle.setText(a.getText(R.styleable.LibIconVTextView_android_text));
		int icon = a.getResourceId(R.styleable.LibIconVTextView_android_src, 0);
		a.recycle();
		if (icon != 0) ((ImageView) findViewById(R.id.lib_img_icon)).setImageResource(icon);
	}

	public void setTitle(String title) {
		mTitle.setText(title);
	}

	public void setTitleColor(int color) {
		mTitle.setTextColor(color);
	}
}
