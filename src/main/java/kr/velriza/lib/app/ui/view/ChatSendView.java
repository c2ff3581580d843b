/*
 * Inflates lib_chat_send into a horizontal, vertically centred row and wires its send button.
 * Typed text goes from the EditText through the click handler to the single registered SendClick.
 * The box keeps its text until the caller calls setMsgClear, and its hint comes from android:hint
 * at construction.
 */
package kr.velriza.lib.app.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import kr.velriza.admin.app.R;

/**
 * A message box with a send button. The send button hands the typed message to {@link SendClick};
 * a blank message is not sent. The caller clears the box with {@link #setMsgClear()} once sent.
 */
public class ChatSendView extends LinearLayout {

	public interface SendClick {
		void send(String msg);
	}

	private final EditText mEdit;
	private SendClick mListener;

	public ChatSendView(Context context) {
		this(context, null);
	}

	public ChatSendView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER_VERTICAL);
		inflate(context, R.layout.lib_chat_send, this);
		mEdit = findViewById(R.id.lib_edit_msg);

		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LibChatSendView);
		mEdit.setHint(a.getText(R.styleable.LibChatSendView_android_hint));
		a.recycle();

		findViewById(R.id.lib_txt_send).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				String msg = mEdit.getText().toString();
				// A message made only of spaces or newlines counts as blank and is dropped. A
				// non-blank one is passed on untrimmed, so "  hi " arrives with its spaces.
				if (msg.trim().isEmpty()) return;
				// With no listener set, a tap does nothing and the text stays in the box.
				if (mListener != null) mListener.send(msg);
			}
		});
	}

	public void setSendClickListener(SendClick listener) {
		mListener = listener;
	}

	public void setMsgClear() {
		mEdit.setText("");
	}

	public void showKeyboard(boolean show) {
		InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		// Focus is requested before showing so the keyboard opens for this box. Hiding needs only
		// the box's window token.
		if (show) {
			mEdit.requestFocus();
			imm.showSoftInput(mEdit, InputMethodManager.SHOW_IMPLICIT);
		} else {
			imm.hideSoftInputFromWindow(mEdit.getWindowToken(), 0);
		}
	}
}
