package kr.velriza.lib.app.utils;

import java.text.DecimalFormat;
import java.util.Locale;

/**
 * String helpers for empty checks and for showing amounts, phone numbers and distances.
 */
public class UString {

	/**
	 * True for null or "".
	 */
	public static boolean isEmpty(String str) {
		return str == null || str.length() == 0;
	}

	/**
	 * Thousands separators only, e.g. 1234567 gives "1,234,567".
	 */
	public static String changeNumberTerm(long number) {
		return new DecimalFormat("#,##0").format(number);
	}

	/**
	 * Amount in won, e.g. 1234567 gives "1,234,567원".
	 */
	public static String changeNumberWon(long number) {
		return changeNumberTerm(number) + "원";
	}

	/**
	 * Inserts dashes into a Korean phone number: "0212345678" gives "02-1234-5678", "01012345678"
	 * gives "010-1234-5678" and "15881234" gives "1588-1234". Anything else is returned as given;
	 * null gives "".
	 */
	public static String getPhoneNumberFormat(String phone) {
		if (phone == null) {
			return "";
		}
		String digits = phone.replaceAll("[^0-9]", "");
		if (digits.matches("02\\d{7,8}")) {
			return digits.replaceFirst("(02)(\\d{3,4})(\\d{4})", "$1-$2-$3");
		}
		if (digits.matches("0\\d{9,10}")) {
			return digits.replaceFirst("(0\\d{2})(\\d{3,4})(\\d{4})", "$1-$2-$3");
		}
		if (digits.matches("1\\d{7}")) {
			return digits.replaceFirst("(\\d{4})(\\d{4})", "$1-$2");
		}
		return phone;
	}

	/**
	 * Straight-line distance in km with one decimal, e.g. 1.26 gives "1.3km".
	 */
	public static String formatDistance(double km) {
		return String.format(Locale.US, "%.1fkm", km);
	}

	/**
	 * Parses an int; null, empty or non-numeric text gives 0.
	 */
	public static int convertToInt(String str) {
		try {
			return Integer.parseInt(str.trim());
		} catch (Exception e) {
			return 0;
		}
	}
}
