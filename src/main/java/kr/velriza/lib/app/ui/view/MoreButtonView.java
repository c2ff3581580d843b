/*
 * Inflates a centred horizontal row and sets its label from android:text, falling back to the
 * lib_more string when that attribute is absent.
 */
package kr.velriza.lib.app.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import kr.velriza.admin.app.R;

/** A small "more" button: its label ({@code android:text}, default 더보기) and an arrow. */
public class MoreButtonView extends LinearLayout {

	public MoreButtonView(Context context) {
		this(context, null);
	}

	public MoreButtonView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER);
		inflate(context, R.layout.lib_more_button, this);

		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LibMoreButtonView);
		// getText returns null only when the attribute is missing, so an explicit empty text shows
		// an empty label rather than the default.
		CharSequence label = a.getText(R.styleable.LibMoreButtonView_android_text);
		a.recycle();
		((TextView) findViewById(R.id.lib_txt_label)).setText(label != null ? label : getResources().getString(R.string.lib_more));
	}
}
