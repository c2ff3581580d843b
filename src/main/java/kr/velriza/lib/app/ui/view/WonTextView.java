package kr.velriza.lib.app.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.text.DecimalFormat;

import kr.velriza.admin.app.R;

/** A text showing an amount of money: thousands separators and the 원 suffix ("12,300원"). */
public class WonTextView extends AppCompatTextView {

	public WonTextView(Context context) {
		super(context);
	}

	public WonTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Shows the amount; null shows 0원. */
	public void setPrice(Integer price) {
		String number = new DecimalFormat("#,##0").format(price == null ? 0 : price);
		setText(getResources().getString(R.string.lib_won_format, number));
	}
}
