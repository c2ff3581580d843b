package kr.velriza.lib.app.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import kr.velriza.admin.app.R;

/**
 * Click guards, keyboard, popup, password and colour helpers shared by the screens.
 */
public class Utils {

	/** Taps closer together than this count as one. */
	private static final long CLICK_INTERVAL = 1000;

	private static long sLastClickTime = 0;

	/**
	 * False when called again within CLICK_INTERVAL of the last accepted call, so a double tap runs
	 * its action once.
	 */
	public static boolean avoidDoubleClick() {
		long now = SystemClock.elapsedRealtime();
		if (now - sLastClickTime < CLICK_INTERVAL) {
			return false;
		}
		sLastClickTime = now;
		return true;
	}

	/**
	 * Same as avoidDoubleClick(), but timed per view, so taps on different rows do not block each
	 * other.
	 */
	public static boolean avoidDoubleClick(View v) {
		long now = SystemClock.elapsedRealtime();
		Object last = v.getTag(R.id.tag_last_click_time);
		if (last instanceof Long && now - (Long) last < CLICK_INTERVAL) {
			return false;
		}
		v.setTag(R.id.tag_last_click_time, now);
		return true;
	}

	/**
	 * Disables the view for CLICK_INTERVAL, so repeated taps on it are ignored.
	 */
	public static void singleClick(final View v) {
		v.setEnabled(false);
		v.postDelayed(new Runnable() {
			@Override
			public void run() {
				v.setEnabled(true);
			}
		}, CLICK_INTERVAL);
	}

	/**
	 * The form in which passwords are sent to the server: SHA-256 of the UTF-8 text, as 64
	 * lower-case hex digits.
	 */
	public static String encryptPassword(String password) {
		try {
			byte[] hash = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
			StringBuilder sb = new StringBuilder();
			for (byte b : hash) {
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Colour for a status colour code, the slider value of SetColorActivity: wavelength = code +
	 * 380 nm (380..780), turned into RGB the same way that screen does. Mode 1 (rows filled with
	 * the colour, dark text) gets a light tint of it; other modes use the colour itself for text.
	 */
	public static int GetColor(int code, int mode) {
		double wavelength = code + 380;
		double r, g, b;

		if (wavelength < 380 || wavelength > 780) {
			r = 1.0; g = 1.0; b = 1.0;
		} else if (wavelength < 440) {
			r = (440 - wavelength) / 50; g = 0.0; b = 1.0;
		} else if (wavelength < 490) {
			r = 0.0; g = (wavelength - 440) / 50; b = 1.0;
		} else if (wavelength < 510) {
			r = 0.0; g = 1.0; b = (510 - wavelength) / 20;
		} else if (wavelength < 580) {
			r = (wavelength - 510) / 70; g = 1.0; b = 0.0;
		} else if (wavelength < 645) {
			r = 1.0; g = (645 - wavelength) / 65; b = 0.0;
		} else {
			r = 1.0; g = (wavelength - 645) / 135; b = g;
		}

		double factor;
		if (wavelength < 380) {
			factor = 0.0;
		} else if (wavelength < 420) {
			factor = (wavelength - 380) / 40;
		} else {
			factor = 1.0;
		}

		int red = (int) Math.floor(r * factor * 255);
		int green = (int) Math.floor(g * factor * 255);
		int blue = (int) Math.floor(b * factor * 255);

		if (mode == 1) {
			// Half way to white, so dark text stays readable on it.
			red = (red + 255) / 2;
			green = (green + 255) / 2;
			blue = (blue + 255) / 2;
		}
		return Color.argb(255, red, green, blue);
	}

	/**
	 * Route line colour for a call status (DLVR_STTUS code), from the default colour codes of the
	 * call list.
	 */
	public static int getLineColor(int dlvrSttus) {
		switch (dlvrSttus) {
			case 7010: return GetColor(400, 0);	// 접수
			case 7015: return GetColor(217, 0);	// 배차
			case 7020: return GetColor(200, 0);	// 운행
			case 7030: return GetColor(237, 0);	// 픽업
			case 7035: return GetColor(100, 0);	// 완료
			case 7080: return GetColor(245, 0);	// 취소
			default: return GetColor(132, 0);	// 대기, 예약, 접수지연대기 and the rest
		}
	}

	/** The list font sizes in sp, smallest first. */
	private static final int[] TEXT_SIZES = {10, 12, 14, 16, 18, 20, 22};

	/**
	 * The next list font size after size: dir 1 is one step larger, 0 one step smaller. -1 when
	 * size is already at that end.
	 */
	public static int getTextSize(int size, int dir) {
		if (dir == 1) {
			for (int s : TEXT_SIZES) {
				if (s > size) return s;
			}
		} else {
			for (int i = TEXT_SIZES.length - 1; i >= 0; i--) {
				if (TEXT_SIZES[i] < size) return TEXT_SIZES[i];
			}
		}
		return -1;
	}

	public static void hideKeyboard(Context context, View view) {
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	/**
	 * Focuses the view and shows the keyboard for it once the view is attached.
	 */
	public static void showSoftKeyboard(Context context, final View view) {
		final InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		view.requestFocus();
		view.post(new Runnable() {
			@Override
			public void run() {
				imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
			}
		});
	}

	/**
	 * Shows a message popup. Empty title shows none; an empty button text hides that button. A
	 * button closes the popup and runs its listener (if any) with the button view.
	 */
	public static void showPopupDlg(Context context, String title, String msg,
			String okText, View.OnClickListener okListener,
			String cancelText, View.OnClickListener cancelListener,
			DialogInterface.OnDismissListener dismissListener) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(msg).setCancelable(false);
		if (!UString.isEmpty(title)) {
			builder.setTitle(title);
		}
		if (!UString.isEmpty(okText)) {
			builder.setPositiveButton(okText, toDialogListener(okListener));
		}
		if (!UString.isEmpty(cancelText)) {
			builder.setNegativeButton(cancelText, toDialogListener(cancelListener));
		}
		builder.setOnDismissListener(dismissListener);
		builder.show();
	}

	/**
	 * Adapts a View.OnClickListener to an AlertDialog button; null stays null (the button only
	 * closes the popup).
	 */
	static DialogInterface.OnClickListener toDialogListener(final View.OnClickListener listener) {
		if (listener == null) {
			return null;
		}
		return new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				listener.onClick(((AlertDialog) dialog).getButton(which));
			}
		};
	}
}
