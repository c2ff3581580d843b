/*
 * Shows a date string and opens a DatePickerDialog when the whole view is tapped. The picker
 * starts on the current date string, or on today if that string does not parse. The picked day
 * goes to the listener first, and only an accepted day is written back through setDate. setDate
 * stores any string as given, without checking its format.
 */
package kr.velriza.lib.app.ui.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import kr.velriza.admin.app.R;

/**
 * Shows a date ("yyyy-MM-dd"); a tap opens a date picker on it. The picked day goes to
 * {@link SelectDateListener}, and the view shows it when the listener returns true (or there is
 * no listener).
 */
public class SelDateView extends LinearLayout {

	public interface SelectDateListener {
		boolean onSelectDate(View v, Calendar c);
	}

	private static final String PATTERN = "yyyy-MM-dd";

	private final TextView mText;
	private String mDate;
	private SelectDateListener mListener;

	public SelDateView(Context context) {
		this(context, null);
	}

	public SelDateView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER_VERTICAL);
		if (getBackground() == null) setBackgroundResource(R.drawable.lib_bg_box);
		// Default 8dp padding on every side applies only when no side padding was set in the
		// layout.
		if (getPaddingLeft() == 0 && getPaddingRight() == 0) {
			int p = Math.round(8 * getResources().getDisplayMetrics().density);
			setPadding(p, p, p, p);
		}
		inflate(context, R.layout.lib_sel_date, this);
		mText = findViewById(R.id.lib_txt_date);

		setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				showPicker();
			}
		});
	}

	public void setDate(String date) {
		// mDate is kept apart from the TextView so getDate returns exactly what was set or picked,
		// and showPicker parses it again on each tap.
		mDate = date;
		mText.setText(date);
	}

	public String getDate() {
		return mDate;
	}

	public void setonSelectListener(SelectDateListener listener) {
		mListener = listener;
	}

	private void showPicker() {
		// Today is the fallback day when mDate is null or fails to parse.
		Calendar shown = Calendar.getInstance();
		if (mDate != null) {
			try {
				shown.setTime(new SimpleDateFormat(PATTERN, Locale.KOREA).parse(mDate));
			} catch (ParseException e) {
				// not a date: the picker opens on today
			}
		}
		new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
			@Override
			public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
				// Only the year, month and day are set, so the current time of day stays in
				// picked; the month is zero-based in both DatePicker and Calendar.
				Calendar picked = Calendar.getInstance();
				picked.set(year, month, dayOfMonth);
				// A listener that returns false keeps the old date and text.
				if (mListener == null || mListener.onSelectDate(SelDateView.this, picked)) {
					// The same pattern is used for writing and parsing, so the next tap reopens
					// the picker on this day.
					setDate(new SimpleDateFormat(PATTERN, Locale.KOREA).format(picked.getTime()));
				}
			}
		}, shown.get(Calendar.YEAR), shown.get(Calendar.MONTH), shown.get(Calendar.DAY_OF_MONTH)).show();
	}
}
