/*
 * Inflates lib_check_text into a horizontal row and routes every tap on the row through one click
 * handler. That handler flips the inner CheckBox and then reports this view, so the listener reads
 * the new state with isChecked. The state lives only in the CheckBox, and setChecked writes it
 * directly without going through the handler.
 */
package kr.velriza.lib.app.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import kr.velriza.admin.app.R;

/**
 * A check box with its label ({@code android:text}). A tap anywhere on the row toggles it and
 * reports to {@link OnCheckChangedListener}; {@link #setChecked(boolean)} does not report.
 */
public class CheckTextView extends LinearLayout {

	public interface OnCheckChangedListener {
		void onCheckChanged(View v);
	}

	private final CheckBox mCheck;
	private OnCheckChangedListener mListener;

	public CheckTextView(Context context) {
		this(context, null);
	}

	public CheckTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER_VERTICAL);
		inflate(context, R.layout.lib_check_text, this);
		mCheck = findViewById(R.id.lib_check);

		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LibCheckTextView);
		((TextView) findViewById(R.id.lib_txt_label)).setText(a.getText(R.styleable.LibCheckTextView_android_text));
		a.recycle();

		setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The toggle runs before the report, so onCheckChanged sees the flipped state. For
				// example, an unchecked row becomes checked, and isChecked already returns true
				// inside the callback.
				mCheck.toggle();
				if (mListener != null) mListener.onCheckChanged(CheckTextView.this);
			}
		});
	}

	public boolean isChecked() {
		return mCheck.isChecked();
	}

	public void setChecked(boolean checked) {
		mCheck.setChecked(checked);
	}

	/** Whether the user can change it. */
	public void setCheckEnable(boolean enable) {
		// The row and the box are both disabled. A disabled row ignores taps, so nothing toggles
		// or reports, and the box draws in its disabled look.
		setEnabled(enable);
		mCheck.setEnabled(enable);
	}

	public void setOnCheckedListener(OnCheckChangedListener listener) {
		mListener = listener;
	}
}
