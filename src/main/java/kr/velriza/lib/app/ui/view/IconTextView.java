/*
 * Inflates lib_icon_text into a vertical, centred tile. It reads its label and icon from the
 * layout attributes once and keeps only the badge view for later changes through setNewVisible.
 */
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
 * A menu tile: an icon ({@code android:src}) with a "new" badge, and its label
 * ({@code android:text}) below. A disabled tile is dimmed.
 */
public class IconTextView extends LinearLayout {

	private final ImageView mNew;

	public IconTextView(Context context) {
		this(context, null);
	}

	public IconTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		setGravity(Gravity.CENTER);
		inflate(context, R.layout.lib_icon_text, this);
		mNew = findViewById(R.id.lib_img_new);

		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LibIconTextView);
		((TextView) findViewById(R.id.lib_txt_label)).setText(a.getText(R.styleable.LibIconTextView_android_text));
		// 0 means no android:src was given, and the icon view then keeps whatever image the layout
		// sets.
		int icon = a.getResourceId(R.styleable.LibIconTextView_android_src, 0);
		a.recycle();
		if (icon != 0) ((ImageView) findViewById(R.id.lib_img_icon)).setImageResource(icon);
	}

	public void setNewVisible(int visibility) {
		mNew.setVisibility(visibility);
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		// Enabling restores full opacity, so the dimming follows each call: false gives alpha 0.4
		// and true returns it to 1.
		setAlpha(enabled ? 1f : 0.4f);
	}
}
