/*
 * Builds a vertical row from the lib_bot_line_text layout and copies the subject from android:text
 * once at construction. After that, the subject and value change only through the two setters,
 * which write straight into the inflated text views.
 */
package kr.velriza.lib.app.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import kr.velriza.admin.app.R;

/** A subject and its value on one row with a line below. {@code android:text} is the subject. */
public class BotLineTextView extends LinearLayout {

	private final TextView mSubject;
	private final TextView mValue;

	public BotLineTextView(Context context) {
		this(context, null);
	}

	public BotLineTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		inflate(context, R.layout.lib_bot_line_text, this);
		mSubject = findViewById(R.id.lib_txt_subject);
		mValue = findViewById(R.id.lib_txt_value);

		// getText returns null when android:text is absent, which leaves the subject empty. The
		// array is recycled as soon as the one value has been read.
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LibBotLineTextView);
		mSubject.setText(a.getText(R.styleable.LibBotLineTextView_android_text));
		a.recycle();
	}

	public void setSubject(String subject) {
		mSubject.setText(subject);
	}

	public void setValue(String value) {
		mValue.setText(value);
	}
}
