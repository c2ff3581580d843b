/*
 * Checks two input views from the library under Robolectric. DropdownParentView is given three
 * items, opened by a click, and picked from through its ListPopupWindow, and the test checks both
 * what the listener reports and the view's own selection. InputTxtView is checked as an amount
 * field with thousands separators and as a phone field that places dashes by number pattern, both
 * when text is set and while digits are typed.
 */
package kr.velriza.lib.app.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.text.InputType;
import android.view.View;
import android.widget.ListPopupWindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowListPopupWindow;

import java.util.Arrays;

/** Rules that screens rest on: a dropdown reports the pick; inputs format amounts and phones. */
@RunWith(RobolectricTestRunner.class)
public class LibViewRulesTest {

	@Test
	public void dropdownOpensItsListAndReportsThePick() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		final DropdownParentView dropdown = new DropdownParentView(activity);
		// The dropdown is attached to the activity so its popup has a shown view to open from.
		activity.setContentView(dropdown);
		dropdown.setDropdownStr(Arrays.asList("재직", "휴직", "퇴직"));
		dropdown.setSelectIndex(0);
		// Slots hold the view, the index and the text passed to the listener.
		final Object[] reported = new Object[3];
		dropdown.setOnSelectListener(new DropdownParentView.OnSelectListener() {
			@Override
			public void onDropdownSelect(View v, int index, String text) {
				reported[0] = v;
				reported[1] = index;
				reported[2] = text;
			}
		});
		// Runs posted main-thread work so the view is ready before it is clicked.
		shadowOf(Looper.getMainLooper()).idle();

		dropdown.performClick();
		ListPopupWindow list = ShadowListPopupWindow.getLatestListPopupWindow();
		assertTrue(list.isShowing());
		assertEquals(3, list.getListView().getAdapter().getCount());
		// Picks the third item, index 2; the listener, the view's selection and the popup's
		// closing are checked below.
		list.performItemClick(2);

		assertSame(dropdown, reported[0]);
		assertEquals(2, reported[1]);
		assertEquals("퇴직", reported[2]);
		assertEquals(2, dropdown.getSelectIndex());
		assertEquals("퇴직", dropdown.getSelectText());
		assertFalse(list.isShowing());

		// New items keep the shown choice where the new list still holds it.
		dropdown.setDropdownStr(Arrays.asList("퇴직", "재직"));
		// The shown text was at index 2 and is at index 0 in the new list, so the selection
		// follows the text to 0.
		assertEquals(0, dropdown.getSelectIndex());
		// An index of -1 means no selection, for which the text is null.
		dropdown.setSelectIndex(-1);
		assertEquals(null, dropdown.getSelectText());
	}

	@Test
	public void inputFormatsAmountsAndPhoneNumbers() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		InputTxtView amount = new InputTxtView(activity);
		// The input type is set to numbers before the amount formatter is added.
		amount.setInputType(InputType.TYPE_CLASS_NUMBER);
		amount.setNumberFormatter();
		amount.setInputText("1234567");
		assertEquals("1,234,567", amount.getInputText());
		assertEquals(1234567, amount.getInputNumber().intValue());
		// Empty input reads as the number 0.
		amount.setInputText("");
		assertEquals(0, amount.getInputNumber().intValue());

		InputTxtView phone = new InputTxtView(activity);
		phone.setPhoneFormatter();
		// The formatter is set twice, and the results below are still formatted only once.
		phone.setPhoneFormatter();
		// Dashes follow the number: 11 digits give 3-4-4, an 02 number 2-4-4, another 10-digit
		// number 3-3-4 and 8 digits 4-4.
		phone.setInputText("01012345678");
		assertEquals("010-1234-5678", phone.getInputText());
		phone.setInputText("0212345678");
		assertEquals("02-1234-5678", phone.getInputText());
		phone.setInputText("0311234567");
		assertEquals("031-123-4567", phone.getInputText());
		phone.setInputText("15881234");
		assertEquals("1588-1234", phone.getInputText());
		// While typing: dashes appear as the digits come.
		phone.setInputText("");
		// Appending through the EditText acts like typing, so 7 digits already read 3-3-1.
		phone.getEditText().append("0101234");
		assertEquals("010-123-4", phone.getInputText());
	}
}
