package kr.velriza.lib.app.ui.activity;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import kr.velriza.lib.app.utils.Utils;

/**
 * Base of the app's screens: popups and a delayed finish.
 */
public class BaseActivity extends AppCompatActivity {

	/** How long delayFinish waits, so a toast shown just before can still be read. */
	private static final long FINISH_DELAY = 500;

	/**
	 * Popup with a title, a message and up to two buttons. An empty title shows none; a null or
	 * empty button text hides that button. Either button closes the popup; ok also runs okListener.
	 */
	public void showAlertPopup(String title, String msg, String okText, View.OnClickListener okListener, String cancelText) {
		showAlertPopup(title, msg, okText, okListener, cancelText, null);
	}

	/**
	 * Same, with a listener for the cancel button as well.
	 */
	public void showAlertPopup(String title, String msg, String okText, View.OnClickListener okListener,
			String cancelText, View.OnClickListener cancelListener) {
		Utils.showPopupDlg(this, title, msg, okText, okListener, cancelText, cancelListener, null);
	}

	/**
	 * Finishes the screen after a short delay, e.g. after a success toast with setResult(RESULT_OK).
	 */
	public void delayFinish() {
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				finish();
			}
		}, FINISH_DELAY);
	}
}
