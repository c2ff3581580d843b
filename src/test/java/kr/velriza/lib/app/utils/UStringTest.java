/*
 * Checks the UString helpers used by the money, driver and shop screens: amounts get comma
 * grouping with and without the 원 suffix, and phone numbers get dashes.
 */
package kr.velriza.lib.app.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Amounts and phone numbers as the money, driver and shop screens show them. */
public class UStringTest {

	@Test
	public void formatsAmountsAndPhoneNumbers() {
		assertEquals("1,234,567원", UString.changeNumberWon(1234567));
		assertEquals("0원", UString.changeNumberWon(0));
		// A negative amount keeps its minus sign ahead of the grouped digits.
		assertEquals("-5,000원", UString.changeNumberWon(-5000));
		assertEquals("30,000", UString.changeNumberTerm(30000L));

		assertEquals("010-1234-5678", UString.getPhoneNumberFormat("01012345678"));
		assertEquals("02-123-4567", UString.getPhoneNumberFormat("021234567"));
		// Input that already has a dash in the wrong place is reformatted.
		assertEquals("031-123-4567", UString.getPhoneNumberFormat("031-1234567"));
		assertEquals("1588-1234", UString.getPhoneNumberFormat("15881234"));
		// Null and empty input both give an empty string.
		assertEquals("", UString.getPhoneNumberFormat(null));
		assertEquals("", UString.getPhoneNumberFormat(""));
	}
}
