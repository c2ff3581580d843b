/*
 * Drives the main screen's call list, its tabs and the call menu in Robolectric against the stub
 * server that ServerTestBase starts, logging in and tapping real views the way a user does. Each
 * test reads the screen by laying out every row of a RecyclerView at once and joining each row's
 * texts. Where a change has to reach the server, the test checks it there through AsyncRequest.
 * Replies come in on worker threads, so actions are followed by waitFor or settle until the list
 * or dialog shows the reply. The server starts once per class, so a call that one test changes
 * stays changed for the tests after it.
 */
package kr.velriza.admin.app.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kr.lantevo.lib.api.resp.call.Call;
import kr.lantevo.lib.type.DLVR_STTUS;
import kr.velriza.admin.app.R;
import kr.velriza.admin.app.ServerTestBase;
import kr.velriza.admin.app.config.Define;
import kr.velriza.admin.app.config.UMem;
import kr.velriza.admin.app.network.AsyncRequest;
import kr.velriza.admin.app.ui.dialog.CallMenuDialog;
import kr.velriza.admin.app.ui.dialog.SearchCallKeywordDialog;
import kr.velriza.admin.app.ui.dialog.SelectDriverDialog;
import kr.velriza.admin.app.ui.fragment.CallFragment;
import kr.velriza.lib.app.ui.view.SearchView;
import kr.velriza.lib.app.utils.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The call list tab and the call menu, against the replacement server. Seed calls used, one job
 * each: 1 역삼치킨/김고객 (접수), 2 강남피자/이고객 (접수), 3 정고객 (보류), 5 최고객 (운행, d02),
 * 6 윤고객 and 7 서고객 (완료), 8 임고객 (취소), 9 선릉지점's call.
 */
public class CallListTest extends ServerTestBase {

	@Test
	public void eachTabListsItsCallsWithCounts() throws Exception {
		MainActivity main = loginToMain();
		openList(main, R.id.v_new);
		List<String> rows = rows(main);
		assertTrue(contains(rows, "역삼치킨", "김고객"));
		assertTrue(contains(rows, "강남피자", "이고객"));
		assertFalse(contains(rows, "임고객"));
		// For each of these tabs, the last text of its tile has to equal the number of rows the
		// list shows once that tab is taken.
		int[] tabs = {R.id.v_driving, R.id.v_complete, R.id.v_cancel, R.id.v_card};
		for (int tab : tabs) {
			tab(main, tab);
			// A tile reads its name, then its count.
			String[] tile = texts(main.findViewById(tab)).split("\\|");
			assertEquals(tile[tile.length - 1], String.valueOf(rows(main).size()));
		}
		assertTrue(contains(rows(main), "서고객"));       // the card tab: call 7, paid by card
		tab(main, R.id.v_cancel);
		assertTrue(contains(rows(main), "임고객"));
		// The header must show the count UMem holds under 9999, followed by 건.
		assertEquals(UMem.Inst.getCallCount(9999) + "건", text(main.getWindow().getDecorView(), R.id.txt_call_cnt));
	}

	@Test
	public void keywordSearchFiltersTheList() {
		MainActivity main = loginToMain();
		openList(main, R.id.v_complete);
		// More than one completed row is required first, so a single row afterwards shows the
		// keyword filtered the list.
		assertTrue(rows(main).size() > 1);
		click(main, R.id.txt_search);
		// Searching from index 0 is enough, since no other search dialog opens in this test.
		SearchCallKeywordDialog dialog = shown(SearchCallKeywordDialog.class, 0);
		((SearchView) dialog.findViewById(R.id.v_search)).setText("윤고객");
		dialog.findViewById(R.id.txt_confirm).performClick();
		settle();
		List<String> rows = rows(main);
		assertEquals(1, rows.size());
		assertTrue(contains(rows, "윤고객"));
		// While a keyword is active, the search button shows the searching string instead of its
		// usual label.
		assertEquals(main.getString(R.string.searching), text(main.getWindow().getDecorView(), R.id.txt_search));
	}

	@Test
	public void holdReleaseAndComplete() throws Exception {
		MainActivity main = loginToMain();
		openList(main, R.id.v_new);
		// The hold goes to the server: waitFor polls the server's status of call 1, then settle
		// lets the list reload before the menu is opened again.
		menu(main, "역삼치킨", "김고객").findViewById(R.id.txt_wait).performClick();
		waitFor(() -> status(1) == DLVR_STTUS.보류);
		settle();
		CallMenuDialog menu = menu(main, "역삼치킨", "김고객");
		// A held call's menu disables the hold entry; releasing it through 접수 turns the entry back
		// on.
		assertFalse(menu.findViewById(R.id.txt_wait).isEnabled());
		menu.findViewById(R.id.txt_receipt).performClick();
		waitFor(() -> status(1) == DLVR_STTUS.접수);
		settle();
		menu = menu(main, "역삼치킨", "김고객");
		assertTrue(menu.findViewById(R.id.txt_wait).isEnabled());
		menu.findViewById(R.id.img_close).performClick();

		tab(main, R.id.v_driving);
		// Call 5 is completed from the driving tab, so it has to leave that list and turn up under
		// the complete tab.
		menu(main, "최고객").findViewById(R.id.txt_complete).performClick();
		waitFor(() -> status(5) == DLVR_STTUS.완료);
		settle();
		assertFalse(contains(rows(main), "최고객"));
		tab(main, R.id.v_complete);
		assertTrue(contains(rows(main), "최고객"));
	}

	@Test
	public void copyThenCancelAfterConfirm() throws Exception {
		MainActivity main = loginToMain();
		openList(main, R.id.v_new);
		// Copying call 2 adds a second row for 이고객, so the cancel below should bring it back to
		// one.
		menu(main, "이고객").findViewById(R.id.txt_order_copy).performClick();
		settle();
		waitFor(() -> count(rows(main), "이고객") == 2);

		menu(main, "이고객").findViewById(R.id.txt_order_cancel).performClick();
		// Cancelling asks for confirmation first; the request is sent only when the positive
		// button of the latest AlertDialog is tapped.
		AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(confirm.isShowing());
		confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		settle();
		waitFor(() -> count(rows(main), "이고객") == 1);
		// The list is reloaded from the server: one of the two now waits among the cancelled.
		tab(main, R.id.v_cancel);
		assertEquals(1, count(rows(main), "이고객"));
	}

	@Test
	public void forceAllotThroughSelectDriverDialog() throws Exception {
		MainActivity main = loginToMain();
		openList(main, R.id.v_new);
		// Force allotment on call 3, which is on hold, opens the driver picker; its list loads
		// from the server, so settle runs before the rows are read.
		menu(main, "정고객").findViewById(R.id.txt_force_allocation_cars).performClick();
		SelectDriverDialog dialog = shown(SelectDriverDialog.class, 0);
		settle();
		assertTrue(contains(rows(dialog.findViewById(R.id.recycler_driver)), "김민수"));

		// The work-status filter reloads the list: nobody on leave is logged in.
		dialog.findViewById(R.id.v_sel_option).performClick();
		// Item 1 of the work-status popup leaves 김민수 out, and item 0 brings the full list back.
		shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow().performItemClick(1);
		settle();
		assertFalse(contains(rows(dialog.findViewById(R.id.recycler_driver)), "김민수"));
		dialog.findViewById(R.id.v_sel_option).performClick();
		shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow().performItemClick(0);
		settle();

		// A reloaded list drops the selection: the keyword leaves 이영호 alone, and nobody is picked.
		driverRow(dialog, "김민수").performClick();
		((EditText) dialog.findViewById(R.id.lib_edit_search)).setText("이영");
		dialog.findViewById(R.id.lib_img_search).performClick();
		settle();
		assertFalse(contains(rows(dialog.findViewById(R.id.recycler_driver)), "김민수"));
		dialog.findViewById(R.id.txt_do_allocate_car).performClick();
		// The reload dropped the selection, so allocating is refused with a toast and the dialog
		// stays open.
		assertEquals("기사님을 먼저 선택해 주세요.", ShadowToast.getTextOfLatestToast());
		dialog.findViewById(R.id.v_sel_option).performClick();
		shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow().performItemClick(0);
		settle();

		// Picked again from the full list, 김민수 is allotted and the dialog closes; the server's
		// copy of call 3 confirms status 배차 and driver d01.
		driverRow(dialog, "김민수").performClick();
		dialog.findViewById(R.id.txt_do_allocate_car).performClick();
		settle();
		assertEquals("김민수기사님에게 배차하였습니다.", ShadowToast.getTextOfLatestToast());
		assertFalse(dialog.isShowing());
		Call call = call(3);
		assertEquals(DLVR_STTUS.배차.getCode(), (int) call.getDlvrSttus());
		assertEquals("d01", call.getDriverId());
		tab(main, R.id.v_new);
		// The new tab still lists call 3 after allotment, its row now carrying the driver's name.
		assertTrue(contains(rows(main), "정고객", "김민수"));
	}

	@Test
	public void historyListsTheCallsChanges() throws Exception {
		MainActivity main = loginToMain();
		openList(main, R.id.v_complete);
		menu(main, "서고객").findViewById(R.id.txt_history).performClick();
		CallHistoryActivity history = (CallHistoryActivity) startNext(main);
		List<String> rows = rows(history.findViewById(R.id.recycler_history));
		assertTrue(contains(rows, "콜 등록"));
		// Each history row reads the old status, an arrow, the new status and the driver's name in
		// brackets.
		assertTrue(contains(rows, "접수 → 완료 (이영호)"));
	}

	@Test
	public void menuOpensEditLocationAndMessage() {
		MainActivity main = loginToMain();
		openList(main, R.id.v_complete);
		menu(main, "윤고객").findViewById(R.id.txt_order_edit).performClick();
		// Each menu entry is checked through the intent it sends, which is never started: call 6
		// goes to the edit screen, d01 to the map, and 김민수 is the chat name.
		Intent edit = shadowOf(main).getNextStartedActivity();
		assertEquals(CallRegistActivity.class.getName(), edit.getComponent().getClassName());
		assertEquals(6L, (long) ((Call) edit.getSerializableExtra(Define.EXT_CALL_MODIFY)).getCallSn());

		menu(main, "윤고객").findViewById(R.id.txt_driver_location).performClick();
		Intent map = shadowOf(main).getNextStartedActivity();
		assertEquals(CallMapActivity.class.getName(), map.getComponent().getClassName());
		assertEquals("d01", map.getStringExtra(Define.EXT_CHAT_ID));

		menu(main, "윤고객").findViewById(R.id.txt_send_msg).performClick();
		Intent chat = shadowOf(main).getNextStartedActivity();
		assertEquals(MsgChatActivity.class.getName(), chat.getComponent().getClassName());
		assertEquals("김민수", chat.getStringExtra(Define.EXT_CHAT_NAME));
	}

	@Test
	public void refusedChangeShowsTheServersMessage() throws Exception {
		MainActivity main = loginToMain();
		openList(main, R.id.v_cancel);
		// The server refuses to hold a cancelled call; the toast repeats its message word for
		// word, and call 8 stays 취소.
		menu(main, "임고객").findViewById(R.id.txt_wait).performClick();
		settle();
		assertEquals("'취소' 상태의 콜은 '보류' 처리할 수 없습니다.", ShadowToast.getTextOfLatestToast());
		assertEquals(DLVR_STTUS.취소, status(8));
	}

	@Test
	public void callCountsPerOrganisation() throws Exception {
		// The center account's main screen has the call-count tile; its list has four rows, with
		// 서울총판 and 강남지사 first, and 선릉지점's row is found by its label.
		Intent intent = login("center", ADMIN_PW);
		MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
		settle();
		click(main, R.id.v_call_cnt);
		CallCntActivity cnt = (CallCntActivity) startNext(main);
		RecyclerView list = cnt.findViewById(R.id.recycler_cnt);
		List<String> rows = rows(list);
		assertEquals(4, rows.size());
		assertTrue(rows.get(0).contains("서울총판"));
		assertTrue(rows.get(1).contains("강남지사"));
		// 선릉지점 has one waiting call (9) and nothing else; no other test touches it.
		View sunreung = row(list, "강남지사 - 선릉지점");
		assertEquals("1", text(sunreung, R.id.txt_cnt_new));
		assertEquals("0", text(sunreung, R.id.txt_cnt_run));
		assertEquals("0", text(sunreung, R.id.txt_cnt_comp));
	}

	// ---- helpers ----

	/** Taps a home count tile and waits for the call list's first page. */
	private static void openList(MainActivity main, int tile) {
		// The tile may not exist yet right after login, so the test waits for it, then waits until
		// CallFragment fills fragment_main and is resumed.
		waitFor(() -> main.findViewById(tile) != null);
		click(main, tile);
		waitFor(() -> fragment(main) instanceof CallFragment && fragment(main).isResumed());
		settle();
	}

	private static Fragment fragment(MainActivity main) {
		return main.getSupportFragmentManager().findFragmentById(R.id.fragment_main);
	}

	/**
	 * Taps a tab of the list. Its double-tap guard keeps the last tap time in a static field, which
	 * outlives the test while Robolectric's clock starts again: clear it and move the clock on.
	 */
	private static void tab(MainActivity main, int id) throws Exception {
		// With the field set to 0 and 1.1 s of looper time idled, the last tap lies 1100 ms back,
		// over the one-second guard, so this tap is taken.
		Field last = Utils.class.getDeclaredField("sLastClickTime");
		last.setAccessible(true);
		last.setLong(null, 0L);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
		click(main, id);
		settle();
	}

	/** The texts of each row, the list laid out as if the screen were tall enough for all. */
	private static List<String> rows(RecyclerView list) {
		// A RecyclerView only creates the children that fit, so an exact 1080 by 40000 size makes
		// it bind every row; a real screen height would leave later rows out.
		list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
		list.layout(0, 0, 1080, 40000);
		List<String> rows = new ArrayList<>();
		for (int i = 0; i < list.getChildCount(); i++)
			rows.add(texts(list.getChildAt(i)));
		return rows;
	}

	private static List<String> rows(MainActivity main) {
		return rows((RecyclerView) main.findViewById(R.id.recycler_call));
	}

	private static boolean contains(List<String> rows, String... parts) {
		return count(rows, parts) > 0;
	}

	/**
	 * A row counts only when it contains every part; with no parts given, every row counts.
	 */
	private static int count(List<String> rows, String... parts) {
		int n = 0;
		for (String row : rows) {
			boolean all = true;
			for (String part : parts)
				all &= row.contains(part);
			if (all)
				n++;
		}
		return n;
	}

	/** The first row showing all the parts. */
	private static View row(RecyclerView list, String... parts) {
		List<String> rows = rows(list);
		for (int i = 0; i < rows.size(); i++) {
			// Each row is checked by itself through a one-element subList; index i also works for
			// getChildAt because rows() read the children in this same order.
			if (contains(rows.subList(i, i + 1), parts))
				return list.getChildAt(i);
		}
		throw new AssertionError("no row with " + String.join(", ", parts));
	}

	/** Taps the call's row and returns the menu that opens once the call is fetched. */
	private static CallMenuDialog menu(MainActivity main, String... parts) {
		// Counting the dialogs shown before the tap lets shown() skip menus opened earlier in the
		// same test, which stay in ShadowDialog's list.
		int before = ShadowDialog.getShownDialogs().size();
		row(main.findViewById(R.id.recycler_call), parts).performClick();
		return shown(CallMenuDialog.class, before);
	}

	private static View driverRow(SelectDriverDialog dialog, String name) {
		// The tap goes to layout_main inside the row, not to the row view itself.
		return row(dialog.findViewById(R.id.recycler_driver), name).findViewById(R.id.layout_main);
	}

	/** Waits for a dialog of the class, shown after the first {@code from} dialogs, and returns it. */
	private static <T extends Dialog> T shown(Class<T> cls, int from) {
		List<T> found = new ArrayList<>();
		waitFor(() -> {
			// found is emptied on each poll so that a pass which finds nothing keeps no result
			// from an earlier pass; the first matching dialog that is still showing is returned.
			found.clear();
			List<Dialog> all = ShadowDialog.getShownDialogs();
			for (Dialog d : all.subList(from, all.size()))
				if (cls.isInstance(d) && d.isShowing())
					found.add(cls.cast(d));
			return !found.isEmpty();
		});
		return found.get(0);
	}

	private static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	/** The call as the server holds it now. */
	private static Call call(long callSn) throws IOException {
		// Reads the call with the session id that login stored in UMem, without going through the
		// screen.
		return AsyncRequest.getCall(callSn, UMem.Inst.getSessionId()).getCall();
	}

	private static DLVR_STTUS status(long callSn) {
		try {
			// The IOException is wrapped because status() is called inside the BooleanSupplier
			// lambdas given to waitFor, which cannot throw checked exceptions.
			return DLVR_STTUS.valueOf(call(callSn).getDlvrSttus());
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
}
