/*
 * Builds one horizontal drawer row by inflating its layout and filling the icon and text from XML
 * attributes, which the two setters can later replace. Disabling the row also fades it, so the
 * menu can show an item as unavailable without removing it.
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
 * A drawer menu item: icon ({@code android:src}) and text ({@code android:text}). A disabled item
 * is dimmed.
 */
public class MenuTxtView extends LinearLayout {

	private final ImageView mIcon;
	private final TextView mText;

	public MenuTxtView(Context context) {
		this(context, null);
	}

	public MenuTxtView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER_VERTICAL);
		// Default padding is applied only when the layout set neither side padding; at density 2
		// this gives 32px left and right and 24px top and bottom.
		if (getPaddingLeft() == 0 && getPaddingRight() == 0) {
			float density = getResources().getDisplayMetrics().density;
			setPadding(Math.round(16 * density), Math.round(12 * density), Math.round(16 * density), Math.round(12 * density));
		}
		inflate(context, R.layout.lib_menu_txt, this);
		mIcon = findViewById(R.id.lib_img_icon);
		mText = findViewById(R.id.lib_txt_menu);

		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LibMenuTxtView);
		mText.setText(a.getText(R.styleable.LibMenuTxtView_android_text));
		// A resource id of 0 means no android:src was given, so the image from the inflated layout
		// is left as it is.
		int icon = a.getResourceId(R.styleable.LibMenuTxtView_android_src, 0);
		a.recycle();
		if (icon != 0) mIcon.setImageResource(icon);
	}

	public void setMenuIconRes(int res) {
		mIcon.setImageResource(res);
	}

	public void setMenuTxt(String text) {
		mText.setText(text);
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		// At 0.4 alpha the whole row, icon and text together, looks greyed out while it is
		// disabled.
		setAlpha(enabled ? 1f : 0.4f);
	}
}
