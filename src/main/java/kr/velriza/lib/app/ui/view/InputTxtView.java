package kr.velriza.lib.app.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import kr.velriza.admin.app.R;
import kr.velriza.lib.app.utils.DecimalFormatTextWatcher;

/**
 * A labelled input box. {@code android:text} is the label (none: no label), {@code android:hint}
 * the hint. It can show amounts as "#,###" and phone numbers with dashes while they are typed.
 */
public class InputTxtView extends LinearLayout {

	private final TextView mLabel;
	private final EditText mEdit;
	/** The formatter now attached (number or phone); a new one replaces it. */
	private TextWatcher mFormatter;

	public InputTxtView(Context context) {
		this(context, null);
	}

	public InputTxtView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER_VERTICAL);
		inflate(context, R.layout.lib_input_txt, this);
		mLabel = findViewById(R.id.lib_txt_label);
		mEdit = findViewById(R.id.lib_edit_input);

		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LibInputTxtView);
		CharSequence label = a.getText(R.styleable.LibInputTxtView_android_text);
		mEdit.setHint(a.getText(R.styleable.LibInputTxtView_android_hint));
		a.recycle();
		if (!TextUtils.isEmpty(label)) {
			mLabel.setText(label);
			mLabel.setVisibility(VISIBLE);
		}
	}

	public String getInputText() {
		return mEdit.getText().toString();
	}

	public void setInputText(String text) {
		mEdit.setText(text == null ? "" : text);
	}

	/** The typed number with separators and other non-digits dropped; 0 when there is none. */
	public Integer getInputNumber() {
		String digits = getInputText().replaceAll("[^0-9]", "");
		if (digits.isEmpty()) return 0;
		try {
			return Integer.parseInt(digits);
		} catch (NumberFormatException e) {
			return Integer.MAX_VALUE;
		}
	}

	public void setInputType(int type) {
		mEdit.setInputType(type);
	}

	/** Shows the number as "#,###" while it is typed. */
	public void setNumberFormatter() {
		setNumberFormatter(null);
	}

	/** Shows the number as "#,###" while it is typed and calls back after each change. */
	public void setNumberFormatter(DecimalFormatTextWatcher.OnTextChaged listener) {
		attachFormatter(new DecimalFormatTextWatcher(mEdit, listener));
	}

	/** Puts dashes into the phone number while it is typed (010-1234-5678, 02-123-4567). */
	public void setPhoneFormatter() {
		attachFormatter(new PhoneFormatWatcher());
	}

	/** Lets only digits and '-' be typed (street numbers such as 123-4). */
	public void setDigits() {
		mEdit.setKeyListener(DigitsKeyListener.getInstance("0123456789-"));
	}

	/** Lets only ASCII letters, digits and signs be typed (ids). */
	public void setEnglishOnly() {
		mEdit.setFilters(new InputFilter[]{new InputFilter() {
			@Override
			public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
				StringBuilder sb = new StringBuilder();
				for (int i = start; i < end; i++) {
					char c = source.charAt(i);
					if (c > ' ' && c < 0x7f) sb.append(c);
				}
				return sb.length() == end - start ? null : sb.toString();
			}
		}});
	}

	public void setEditorEnable(boolean enable) {
		mEdit.setEnabled(enable);
	}

	public void setRequestFocus() {
		mEdit.requestFocus();
		mEdit.setSelection(mEdit.length());
	}

	public void showKeyboard(boolean show) {
		InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		if (show) {
			mEdit.requestFocus();
			imm.showSoftInput(mEdit, InputMethodManager.SHOW_IMPLICIT);
		} else {
			imm.hideSoftInputFromWindow(mEdit.getWindowToken(), 0);
		}
	}

	public EditText getEditText() {
		return mEdit;
	}

	private void attachFormatter(TextWatcher formatter) {
		if (mFormatter != null) mEdit.removeTextChangedListener(mFormatter);
		mFormatter = formatter;
		mEdit.addTextChangedListener(formatter);
		if (mEdit.length() > 0) mEdit.setText(mEdit.getText().toString());
	}

	/**
	 * Korean phone number layout of the digits typed so far: Seoul "02" and other "0xx" area or
	 * mobile prefixes, then 3 or 4 digits, then 4; 8-digit numbers without a 0 (1588-1234) as 4-4.
	 * Longer input stays as plain digits.
	 */
	static String formatPhone(String text) {
		String d = text.replaceAll("[^0-9]", "");
		if (!d.startsWith("0")) {
			return d.length() > 4 && d.length() <= 8 ? d.substring(0, 4) + "-" + d.substring(4) : d;
		}
		int area = d.startsWith("02") ? 2 : 3;
		if (d.length() <= area) return d;
		String rest = d.substring(area);
		if (rest.length() <= 3) return d.substring(0, area) + "-" + rest;
		if (rest.length() > 8) return d;
		int mid = rest.length() == 8 ? 4 : 3;
		return d.substring(0, area) + "-" + rest.substring(0, mid) + "-" + rest.substring(mid);
	}

	private static class PhoneFormatWatcher implements TextWatcher {
		private boolean mEditing;

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}

		@Override
		public void afterTextChanged(Editable s) {
			if (mEditing) return;
			String formatted = formatPhone(s.toString());
			if (formatted.equals(s.toString())) return;
			mEditing = true;
			s.replace(0, s.length(), formatted);
			mEditing = false;
		}
	}
}
