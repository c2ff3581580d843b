package kr.velriza.lib.app.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Device actions started from the screens.
 */
public class DeviceUtils {

	/**
	 * Asks in a popup titled title whether to call phone, then places the call. Without the
	 * CALL_PHONE permission it is requested with requestCode instead, and the user taps again once
	 * it is granted.
	 */
	public static void call(final Activity activity, final String phone, String title, final int requestCode) {
		new AlertDialog.Builder(activity)
				.setTitle(title)
				.setMessage(UString.getPhoneNumberFormat(phone) + "\n전화를 거시겠습니까?")
				.setPositiveButton("통화", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE)
								!= PackageManager.PERMISSION_GRANTED) {
							ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, requestCode);
							return;
						}
						activity.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone)));
					}
				})
				.setNegativeButton("취소", null)
				.show();
	}
}
