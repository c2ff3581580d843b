/*
 * Drives the call screens through Robolectric and checks each outcome both on screen and on the
 * server. Each test logs in, taps views, and starts each screen's next intent itself. Robolectric
 * does not pass results between activities started this way, so the tests send them back with
 * receiveResult, in the order the back stack would unwind. The helpers at the end wait on the
 * looper-driven UI: clickRow and dialog poll until a row or dialog is present, and findCall reads
 * a call back by customer name.
 */
package kr.velriza.admin.app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import kr.lantevo.bhf.api.resp.call.GetCallListResp;
import kr.lantevo.bhf.api.resp.call.GetCallResp;
import kr.lantevo.lib.api.resp.call.Call;
import kr.velriza.admin.app.R;
import kr.velriza.admin.app.ServerTestBase;
import kr.velriza.admin.app.config.UMem;
import kr.velriza.admin.app.network.AsyncRequest;
import kr.velriza.admin.app.ui.dialog.CallMenuDialog;
import kr.velriza.admin.app.ui.dialog.SearchAddrDialog;
import kr.velriza.lib.app.ui.view.InputTxtView;
import kr.velriza.lib.app.ui.view.SearchView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Registering a call (shop, addresses, price) and editing one, against the replacement server. */
public class CallRegisterTest extends ServerTestBase {

	/**
	 * Goes from shop to dong to building to registration. The asserts expect the call stored with
	 * shop id 1001, the chosen building, and that building's latitude 37.496.
	 */
	@Test
	public void registerCallFromHomeTile() throws Exception {
		MainActivity main = loginToMain();
		click(main, R.id.v_reg_call);
		CallShopActivity shop = (CallShopActivity) startNext(main);
		clickRow(shop, R.id.recycler_addr, "역삼치킨");
		// Peeked and kept so the address screen's result can later reach the shop screen through
		// this exact intent.
		Intent toAddr = shadowOf(shop).peekNextStartedActivity();
		CallAddrActivity addr = (CallAddrActivity) startNext(shop);
		// dong, then building of that dong (the shop's own lists)
		clickRow(addr, R.id.recycler_dong, "역삼1동");
		// The building tap is what starts the registration screen, so the next line polls until a
		// started activity is queued.
		clickRow(addr, R.id.recycler_dong, "역삼푸른아파트");
		waitFor(() -> shadowOf(addr).peekNextStartedActivity() != null);
		Intent toReg = shadowOf(addr).peekNextStartedActivity();
		CallRegistActivity reg = (CallRegistActivity) startNext(addr);
		// Polls until the price field reads something other than "0", which marks the form as
		// filled before the test types into it.
		waitFor(() -> !"0".equals(input(reg, R.id.v_delivery_price).getInputText()));
		input(reg, R.id.v_end_cus_name).setInputText("한등록");
		input(reg, R.id.v_end_phone).setInputText("010-3000-0099");
		click(reg, R.id.txt_delivery_reception);
		// The success toast is the signal that the post was answered. The finish checks below come
		// only after it.
		waitFor(() -> reg.getString(R.string.success_delivery_post).equals(ShadowToast.getTextOfLatestToast()));
		// Advances the main looper's clock by a second, so work posted with a delay after the
		// toast has run before the asserts.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertTrue(reg.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(reg).getResultCode());

		// Read back from the server by customer name, so the stored call is checked and not only
		// the screen.
		Call call = findCall("한등록");
		assertNotNull("the server has the call", call);
		assertEquals(Long.valueOf(1001), call.getMrhstId());
		assertEquals("역삼푸른아파트", call.getAlocBuld());
		assertEquals(37.496, call.getAlocLa(), 1e-6);

		// the registration closes the address and shop screens, and the call list shows the call
		shadowOf(addr).receiveResult(toReg, Activity.RESULT_OK, null);
		assertTrue(addr.isFinishing());
		shadowOf(shop).receiveResult(toAddr, Activity.RESULT_OK, null);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertTrue(shop.isFinishing());
		click(main, R.id.v_list_call);
		RecyclerView calls = main.findViewById(R.id.recycler_call);
		// Only laid-out children carry text. Each position is scrolled into view and the looper
		// idled to bind it before the text check, and the whole scan repeats until the new call's
		// row shows.
		waitFor(() -> {
			for (int i = 0; i < calls.getAdapter().getItemCount(); i++) {
				calls.scrollToPosition(i);
				ShadowLooper.idleMainLooper();
				if (texts(calls).contains("한등록"))
					return true;
			}
			return false;
		});
	}

	@Test
	public void editCallChangesItOnServer() throws Exception {
		MainActivity main = loginToMain();
		// Opens call 2 for editing. Its destination starts as another building, which the next
		// line checks.
		CallRegistActivity reg = openEdit(main, 2L);
		assertTrue(texts(reg.findViewById(R.id.v_end_point)).contains("삼성하이츠"));
		// a new destination through the address look-up (request 1013)
		click(reg, R.id.v_end_point);
		Intent toAddr = shadowOf(reg).peekNextStartedActivity();
		CallAddrActivity addr = (CallAddrActivity) startNext(reg);
		search(addr, R.id.v_search_addr, "역삼로");
		clickRow(addr, R.id.recycler_addr, "역삼로 180");
		// The address screen finishes itself after the pick. Its result code and data are then
		// handed to the registration screen by hand.
		waitFor(addr::isFinishing);
		shadowOf(reg).receiveResult(toAddr, shadowOf(addr).getResultCode(), shadowOf(addr).getResultIntent());
		settle();
		input(reg, R.id.v_end_dongho).setInputText("3동 101호");
		input(reg, R.id.v_delivery_price).setInputText("4700");
		click(reg, R.id.txt_delivery_reception);
		waitFor(() -> reg.getString(R.string.success_delivery_modify).equals(ShadowToast.getTextOfLatestToast()));

		// Checked on the server: road address, dong, detail, the price 4700, and the latitude the
		// picked address carries.
		Call call = ((GetCallResp) AsyncRequest.getCall(2L, UMem.Inst.getSessionId())).getCall();
		assertEquals("서울특별시 강남구 역삼로 180", call.getAlocRdnmadr());
		assertEquals("역삼동", call.getAlocDong());
		assertEquals("3동 101호", call.getAlocOtlnmap());
		assertEquals(Integer.valueOf(4700), call.getDlvrChrge());
		assertEquals(37.496, call.getAlocLa(), 1e-6);
	}

	/** The 번지 search of the destination: the dialog lists the match, confirm takes it over. */
	@Test
	public void searchAddrDialogPicksTheStreetNumber() throws Exception {
		MainActivity main = loginToMain();
		CallRegistActivity reg = openEdit(main, 1L);
		input(reg, R.id.v_end_beonji).setInputText("736-1");
		click(reg, R.id.v_search_end);
		// dialog() polls for the newest showing SearchAddrDialog and skips any progress dialog
		// shown during the request.
		SearchAddrDialog dialog = dialog(SearchAddrDialog.class);
		RecyclerView rows = dialog.findViewById(R.id.recycler_addr);
		waitFor(() -> texts(rows).contains("서울특별시 강남구 역삼로 180"));
		// Exactly one match is expected for lot 736-1, so the first child is that match's row.
		assertEquals(1, rows.getAdapter().getItemCount());
		rows.getChildAt(0).performClick();
		dialog.findViewById(R.id.txt_confirm).performClick();
		settle();
		assertFalse(dialog.isShowing());
		// Confirming keeps the lot number as typed and puts the matched road address into the
		// destination.
		assertEquals("736-1", input(reg, R.id.v_end_beonji).getInputText());
		waitFor(() -> texts(reg.findViewById(R.id.v_end_point)).contains("역삼로 180"));

		// two lots under one road address: the tapped row is the one taken
		click(reg, R.id.v_search_end);
		SearchAddrDialog lots = dialog(SearchAddrDialog.class);
		RecyclerView lotRows = lots.findViewById(R.id.recycler_addr);
		waitFor(() -> texts(lotRows).contains("역삼로 180"));
		SearchView box = lots.findViewById(R.id.v_search);
		// A new keyword in the same dialog replaces the rows. The wait needs two children with the
		// second showing the searched road, and that second row is the one tapped.
		box.setText("강남대로 542");
		box.findViewById(R.id.lib_img_search).performClick();
		waitFor(() -> lotRows.getChildCount() == 2 && texts(lotRows.getChildAt(1)).contains("강남대로 542"));
		lotRows.getChildAt(1).performClick();
		lots.findViewById(R.id.txt_confirm).performClick();
		settle();
		// The tapped row's lot, 165-2, replaces the 736-1 typed at the start.
		assertEquals("165-2", input(reg, R.id.v_end_beonji).getInputText());
	}

	/** The shop has three customers; coming back to the customer tab must not list them twice. */
	@Test
	public void customerTabListsEachCustomerOnce() throws Exception {
		loginToMain();
		CallAddrActivity addr = openAddr("역삼치킨");
		// Customer, address, then customer tab again, with settle after each tap so every load
		// ends before the next tap.
		click(addr, R.id.txt_search_cus);
		settle();
		click(addr, R.id.txt_search_addr);
		settle();
		click(addr, R.id.txt_search_cus);
		settle();
		RecyclerView rows = addr.findViewById(R.id.recycler_cus);
		// Three customers give three items. A return visit that added the rows again would give
		// six.
		assertEquals(3, rows.getAdapter().getItemCount());
		String shown = texts(rows);
		// Splitting with limit -1 keeps trailing empty parts, so the part count minus one is the
		// number of occurrences. "x박고객" gives ["x", ""], which is 1, and a name that appears twice
		// gives 2.
		assertEquals(shown, 1, shown.split("박고객", -1).length - 1);
	}

	/** A 가맹점 destination with no 번지, building or nickname is not posted as it is. */
	@Test
	public void destinationWithoutDetailIsRefused() throws Exception {
		loginToMain();
		CallAddrActivity addr = openAddr("역삼치킨");
		click(addr, R.id.txt_search_cus);
		clickRow(addr, R.id.recycler_cus, "박고객");
		waitFor(() -> shadowOf(addr).peekNextStartedActivity() != null);
		CallRegistActivity reg = (CallRegistActivity) startNext(addr);
		waitFor(() -> !"0".equals(input(reg, R.id.v_delivery_price).getInputText()));
		// The picked customer has no lot number, which is the case the reception tap must refuse.
		assertEquals("", input(reg, R.id.v_end_beonji).getInputText());
		click(reg, R.id.txt_delivery_reception);
		AlertDialog alert = dialog(AlertDialog.class);
		assertTrue(shadowOf(alert).getMessage().toString().startsWith("도착지의 정보가 부족합니다."));
		// The negative button declines posting as it is. The registration screen must stay open,
		// and findCall must find nothing for that customer.
		alert.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		settle();
		assertFalse(reg.isFinishing());
		assertNull(findCall("박고객"));
	}

	// ---- helpers ----

	/** The call menu's edit entry, as a tap on a call of the list opens it. */
	private static CallRegistActivity openEdit(MainActivity main, Long callSn) throws Exception {
		// Asks the home screen for the call as a list tap does. The menu dialog that follows is
		// awaited, and its edit entry starts the registration screen.
		main.requestGetCall(callSn, 0);
		CallMenuDialog menu = dialog(CallMenuDialog.class);
		menu.findViewById(R.id.txt_order_edit).performClick();
		settle();
		return (CallRegistActivity) startNext(main);
	}

	/** The shop picker and the address screen of the named shop. */
	private static CallAddrActivity openAddr(String shopName) throws Exception {
		// Starts the shop picker directly with an empty intent rather than from a home tile.
		CallShopActivity shop = start(CallShopActivity.class, new Intent());
		clickRow(shop, R.id.recycler_addr, shopName);
		return (CallAddrActivity) startNext(shop);
	}

	private static InputTxtView input(Activity activity, int id) {
		return activity.findViewById(id);
	}

	/**
	 * Types the key into the search view, taps the view's own search icon, and settles so the
	 * results are bound.
	 */
	private static void search(Activity activity, int id, String key) {
		SearchView view = activity.findViewById(id);
		view.setText(key);
		view.findViewById(R.id.lib_img_search).performClick();
		settle();
	}

	/** Waits for a row showing the text in the list and taps it. */
	private static void clickRow(Activity activity, int listId, String text) {
		RecyclerView list = activity.findViewById(listId);
		// A one-slot array lets the lambda hand the found row out, since a lambda can only capture
		// effectively final locals.
		View[] row = new View[1];
		waitFor(() -> {
			for (int i = 0; i < list.getChildCount(); i++) {
				if (texts(list.getChildAt(i)).contains(text)) {
					row[0] = list.getChildAt(i);
					return true;
				}
			}
			return false;
		});
		// the app ignores taps within a second of the last one (Robolectric's clock starts near 0)
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		row[0].performClick();
		settle();
	}

	/** The newest showing dialog of the type (progress dialogs left out). */
	private static <T extends Dialog> T dialog(Class<T> type) {
		Object[] found = new Object[1];
		waitFor(() -> {
			// Later matches overwrite earlier ones, so the last shown dialog of the type wins. A
			// ProgressDialog is never returned, whatever type is asked for.
			for (Dialog d : ShadowDialog.getShownDialogs()) {
				if (type.isInstance(d) && !(d instanceof ProgressDialog) && d.isShowing())
					found[0] = d;
			}
			return found[0] != null;
		});
		return type.cast(found[0]);
	}

	/** The call whose customer has the name, as the server lists it now. */
	private static Call findCall(String customer) throws Exception {
		// Filters by customer name as the fourth argument, on page 1 with up to 100 calls. The
		// first entry is taken, or null when the list is null or empty.
		GetCallListResp resp = AsyncRequest.getCallList(null, null, null, customer, null, null, 1, 100, null, UMem.Inst.getSessionId());
		return resp.getCalls() == null || resp.getCalls().isEmpty() ? null : resp.getCalls().get(0);
	}
}
