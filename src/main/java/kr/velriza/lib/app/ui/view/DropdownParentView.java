package kr.velriza.lib.app.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import kr.velriza.admin.app.R;

/**
 * A selector showing the selected item's text. A tap opens the list under the view; picking an
 * item shows its text, keeps its index and reports both to {@link OnSelectListener} with this view.
 * Setting the index in code does not report. {@code android:hint} is shown while nothing is selected.
 */
public class DropdownParentView extends LinearLayout {

	public interface OnSelectListener {
		void onDropdownSelect(View v, int index, String text);
	}

	private final TextView mText;
	private List<String> mItems = new ArrayList<>();
	private int mIndex = -1;
	private String mSelectText;
	private int mShowCount;
	private OnSelectListener mListener;

	public DropdownParentView(Context context) {
		this(context, null);
	}

	public DropdownParentView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER_VERTICAL);
		if (getBackground() == null) setBackgroundResource(R.drawable.lib_bg_box);
		if (getPaddingLeft() == 0 && getPaddingRight() == 0) setPadding(dp(10), dp(6), dp(10), dp(6));
		inflate(context, R.layout.lib_dropdown, this);
		mText = findViewById(R.id.lib_txt_dropdown);

		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LibDropdownParentView);
		mText.setHint(a.getText(R.styleable.LibDropdownParentView_android_hint));
		a.recycle();

		setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				showList();
			}
		});
	}

	/** Replaces the items. The shown text stays, and the index follows it into the new list. */
	public void setDropdownStr(List<String> items) {
		mItems = items == null ? new ArrayList<String>() : new ArrayList<>(items);
		mIndex = mSelectText == null ? -1 : mItems.indexOf(mSelectText);
	}

	/** Selects the item at index; -1 (or an index outside the list) clears the selection. */
	public void setSelectIndex(int index) {
		if (index >= 0 && index < mItems.size()) {
			mIndex = index;
			mSelectText = mItems.get(index);
		} else {
			mIndex = -1;
			mSelectText = null;
		}
		mText.setText(mSelectText);
	}

	public int getSelectIndex() {
		return mIndex;
	}

	public String getSelectText() {
		return mSelectText;
	}

	/** Shows any text; the index becomes that text's position in the items, or -1. */
	public void setSelectText(String text) {
		mSelectText = text;
		mIndex = text == null ? -1 : mItems.indexOf(text);
		mText.setText(text);
	}

	/** Most rows the open list shows at once; 0 = no limit. */
	public void setShowCount(int count) {
		mShowCount = count;
	}

	public void setOnSelectListener(OnSelectListener listener) {
		mListener = listener;
	}

	private void showList() {
		if (mItems.isEmpty()) return;
		final ListPopupWindow popup = new ListPopupWindow(getContext());
		popup.setAnchorView(this);
		popup.setAdapter(new ArrayAdapter<>(getContext(), R.layout.lib_dropdown_item, mItems));
		popup.setBackgroundDrawable(getResources().getDrawable(R.drawable.lib_bg_box, null));
		popup.setModal(true);
		if (mShowCount > 0 && mItems.size() > mShowCount) {
			popup.setHeight(getResources().getDimensionPixelSize(R.dimen.lib_dropdown_row_height) * mShowCount);
		}
		popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				popup.dismiss();
				setSelectIndex(position);
				if (mListener != null) mListener.onDropdownSelect(DropdownParentView.this, position, mSelectText);
			}
		});
		popup.show();
		if (mIndex >= 0) popup.setSelection(mIndex);
	}

	private int dp(int value) {
		return Math.round(value * getResources().getDisplayMetrics().density);
	}
}
