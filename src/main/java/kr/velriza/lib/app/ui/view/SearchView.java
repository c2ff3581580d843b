package kr.velriza.lib.app.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import kr.velriza.admin.app.R;

/**
 * A search box with a clear and a search button. The search button and the keyboard's search
 * (or enter) key report the typed key to {@link OnSearchClick}; an empty key is reported only when
 * {@link #setEnabelSearchEmpty(boolean)} allows it. The clear button empties the box and, unless
 * {@link #setRunDelClick(boolean)} turned it off, searches again. {@code android:hint} is the hint.
 */
public class SearchView extends LinearLayout {

	public interface OnSearchClick {
		void onSearchKey(String key);
	}

	private final EditText mEdit;
	private final View mClear;
	private OnSearchClick mListener;
	private boolean mSearchEmpty;
	private boolean mRunDelClick = true;

	public SearchView(Context context) {
		this(context, null);
	}

	public SearchView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER_VERTICAL);
		if (getBackground() == null) setBackgroundResource(R.drawable.lib_bg_box);
		inflate(context, R.layout.lib_search, this);
		mEdit = findViewById(R.id.lib_edit_search);
		mClear = findViewById(R.id.lib_img_clear);

		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LibSearchView);
		mEdit.setHint(a.getText(R.styleable.LibSearchView_android_hint));
		a.recycle();

		mEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if (actionId == EditorInfo.IME_ACTION_SEARCH
						|| event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
					search();
					return true;
				}
				return false;
			}
		});
		mEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				mClear.setVisibility(s.length() > 0 ? VISIBLE : GONE);
			}
		});
		mClear.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				mEdit.setText("");
				if (mRunDelClick) search();
			}
		});
		findViewById(R.id.lib_img_search).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				search();
			}
		});
	}

	private void search() {
		String key = getSearchKey();
		if (key.isEmpty() && !mSearchEmpty) return;
		if (mListener != null) mListener.onSearchKey(key);
	}

	/** The typed key without surrounding blanks. */
	public String getSearchKey() {
		return mEdit.getText().toString().trim();
	}

	public void setText(String text) {
		mEdit.setText(text);
		mEdit.setSelection(mEdit.length());
	}

	public void setInputType(int type) {
		mEdit.setInputType(type);
	}

	public void setOnSearchListener(OnSearchClick listener) {
		mListener = listener;
	}

	/** Whether an empty key is reported too (to list everything again). */
	public void setEnabelSearchEmpty(boolean enable) {
		mSearchEmpty = enable;
	}

	/** Whether the clear button also runs a search. */
	public void setRunDelClick(boolean run) {
		mRunDelClick = run;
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
}
