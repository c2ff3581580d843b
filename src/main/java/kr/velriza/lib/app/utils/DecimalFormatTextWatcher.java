package kr.velriza.lib.app.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.math.BigInteger;
import java.text.DecimalFormat;

/**
 * Rewrites the text of an EditText as "#,###" while the user types (digits are kept, everything
 * else is dropped) and reports the new text after each change.
 */
public class DecimalFormatTextWatcher implements TextWatcher {

	public interface OnTextChaged {
		void onTextChanged(String str);
	}

	private final DecimalFormat mFormat = new DecimalFormat("#,###");
	private final EditText mEditText;
	private final OnTextChaged mListener;

	public DecimalFormatTextWatcher(EditText editText) {
		this(editText, null);
	}

	public DecimalFormatTextWatcher(EditText editText, OnTextChaged listener) {
		mEditText = editText;
		mListener = listener;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		String digits = s.toString().replaceAll("[^0-9]", "");
		String formatted = digits.length() == 0 ? "" : mFormat.format(new BigInteger(digits));

		if (!formatted.equals(s.toString())) {
			// Detached while rewriting, so the rewrite does not come back here.
			mEditText.removeTextChangedListener(this);
			mEditText.setText(formatted);
			mEditText.setSelection(formatted.length());
			mEditText.addTextChangedListener(this);
		}

		if (mListener != null) {
			mListener.onTextChanged(formatted);
		}
	}
}
