package kr.velriza.lib.app.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Conversions between epoch milliseconds, Calendar and formatted text. Korean locale, so "a"
 * prints 오전/오후.
 */
public class UDate {

	/**
	 * Formats epoch milliseconds with a SimpleDateFormat pattern, e.g. "yyyy.MM.dd".
	 */
	public static String convertStringFromLong(long millis, String pattern) {
		return new SimpleDateFormat(pattern, Locale.KOREA).format(millis);
	}

	/**
	 * Parses text written in pattern; null when it does not parse.
	 */
	public static Calendar getCalendarFromString(String date, String pattern) {
		try {
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(new SimpleDateFormat(pattern, Locale.KOREA).parse(date));
			return calendar;
		} catch (ParseException e) {
			return null;
		}
	}
}
