package kr.velriza.lib.app.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import kr.velriza.admin.app.R;

/**
 * One chat row: an optional date separator, then either an incoming message on the left (sender,
 * bubble, time) or an outgoing one on the right (bubble, time).
 */
public class ChatView extends LinearLayout {

	private final TextView mDate;
	private final View mLeft;
	private final View mRight;

	public ChatView(Context context) {
		this(context, null);
	}

	public ChatView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		inflate(context, R.layout.lib_chat, this);
		mDate = findViewById(R.id.lib_txt_date);
		mLeft = findViewById(R.id.lib_layout_left);
		mRight = findViewById(R.id.lib_layout_right);
	}

	public void setDate(String date) {
		mDate.setText(date);
	}

	public void setVisibleDate(int visibility) {
		mDate.setVisibility(visibility);
	}

	/** An incoming message. */
	public void setLeftChat(String sender, String time, String msg) {
		((TextView) findViewById(R.id.lib_txt_left_sender)).setText(sender);
		((TextView) findViewById(R.id.lib_txt_left_time)).setText(time);
		((TextView) findViewById(R.id.lib_txt_left_msg)).setText(msg);
		mLeft.setVisibility(VISIBLE);
		mRight.setVisibility(GONE);
	}

	/** An outgoing message; the sender (the user) is not shown. */
	public void setRightChat(String sender, String time, String msg) {
		((TextView) findViewById(R.id.lib_txt_right_time)).setText(time);
		((TextView) findViewById(R.id.lib_txt_right_msg)).setText(msg);
		mLeft.setVisibility(GONE);
		mRight.setVisibility(VISIBLE);
	}
}
