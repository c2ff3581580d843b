/*
 * Exercises the driver-management screens through Robolectric. Each test logs in, opens the driver
 * list, and acts through rows, menu dialogs, confirm popups and detail screens. It then checks
 * both the redrawn list and the server. Rows exist only once the window is measured and laid out,
 * so every list read goes through layout first. Waits key on toast texts or filled fields, because
 * the screens change only after replies arrive. storedPassword reads the server's private driver
 * store by reflection to see what a password change saved.
 */
package kr.velriza.admin.app.ui;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

import kr.velriza.admin.app.R;
import kr.velriza.admin.app.ServerTestBase;
import kr.velriza.lib.app.ui.view.InputTxtView;
import kr.velriza.lib.app.utils.Utils;
import stubserver.Server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The driver list, adding, editing, saved money and password, from the app's own screens. */
public class DriverTest extends ServerTestBase {

    /** Lays the screen out so the list's rows exist. */
    private static void layout(Activity activity) {
        // Measures and lays out the whole window at exactly 480 by 1600 pixels. RecyclerView
        // creates its child views only during layout, so without this the row searches would find
        // none.
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 1600);
    }

    /** The row of the driver list that shows the text. */
    private static View row(Activity list, String text) {
        // Lays out on every call, so the rows reflect data loaded since the last pass.
        layout(list);
        RecyclerView rows = list.findViewById(R.id.recycler_driver);
        for (int i = 0; i < rows.getChildCount(); i++)
            if (texts(rows.getChildAt(i)).contains(text))
                return rows.getChildAt(i);
        // The failure message carries the whole list text, to show what was there instead.
        throw new AssertionError("no row shows " + text + ": " + texts(rows));
    }

    private static String listText(Activity list) {
        layout(list);
        return texts(list.findViewById(R.id.recycler_driver));
    }

    private static void type(Activity screen, int id, String text) {
        ((InputTxtView) screen.findViewById(id)).setInputText(text);
    }

    private static void confirmPopup() {
        // Takes the most recent alert, requires one to exist, presses its positive button, and
        // drains the looper so the confirmed action starts.
        AlertDialog popup = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(popup);
        popup.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Logs in with the account and shows the home screen. */
    private static MainActivity mainAs(String id) {
        // setup() takes the activity through create, start and resume with the login intent for
        // this account.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, login(id, ADMIN_PW)).setup().get();
        settle();
        return main;
    }

    /** The driver list from the home tile. */
    private static Activity driverList(MainActivity main) throws Exception {
        click(main, R.id.layout_manage_driver);
        Activity list = startNext(main);
        assertTrue(list instanceof DriverListActivity);
        return list;
    }

    /** Taps the driver's row and the item of the menu dialog it opens. */
    private static void menu(Activity list, String driverId, int item) {
        // Rows show drivers as "name (id)". The id in parentheses picks the row without matching
        // part of another driver's name or id.
        row(list, "(" + driverId + ")").performClick();
        // the menu's data binding attaches its listeners on the next frame
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Dialog info = ShadowDialog.getLatestDialog();
        // On failure the assert message is the dialog's whole text, which shows which entries the
        // menu offered this account.
        assertTrue(texts(info.getWindow().getDecorView()), info.findViewById(item).isEnabled());
        info.findViewById(item).performClick();
        settle();
    }

    /** Opens the driver's detail from his menu and waits until it is filled. */
    private static DriverDetailActivity detail(Activity list, String driverId) throws Exception {
        menu(list, driverId, R.id.txt_edit_info);
        DriverDetailActivity detail = (DriverDetailActivity) startNext(list);
        // The id field being filled is taken as the sign that the detail has loaded.
        waitFor(() -> driverId.equals(((InputTxtView) detail.findViewById(R.id.v_driver_id)).getInputText()));
        return detail;
    }

    /** The password the server keeps for the driver. */
    private static Object storedPassword(String driverId) throws Exception {
        // Walks private fields by reflection: the server's store, its drivers map keyed by driver
        // id, and that entry's password. An id missing from the map yields null and a
        // NullPointerException at getClass().
        Field f = Server.class.getDeclaredField("store");
        f.setAccessible(true);
        Object store = f.get(server);
        Field drivers = store.getClass().getDeclaredField("drivers");
        drivers.setAccessible(true);
        Object data = ((Map<?, ?>) drivers.get(store)).get(driverId);
        Field pw = data.getClass().getDeclaredField("password");
        pw.setAccessible(true);
        return pw.get(data);
    }

    @Test
    public void listFiltersByWorkStatusAndKeywordAndCallsADriver() throws Exception {
        Activity list = driverList(loginToMain());
        assertEquals("역삼지점", ((TextView) list.findViewById(R.id.txt_owner)).getText().toString());
        String working = ((TextView) list.findViewById(R.id.txt_status_working)).getText().toString();
        // The status text starts with the count of working drivers, two here.
        assertTrue(working, working.startsWith("근무 기사 2 / "));
        String shown = listText(list);
        // The default filter shows working drivers. d04 appears only after the status filter
        // changes below.
        assertTrue(shown, shown.contains("김민수 (d01)") && shown.contains("박지훈 (d03)"));
        assertFalse(shown.contains("최수진"));

        // work status 휴직
        list.findViewById(R.id.v_select_dong).performClick();
        ListPopupWindow statuses = ShadowListPopupWindow.getLatestListPopupWindow();
        // The popup is driven by position, so this depends on the order of the status items.
        statuses.performItemClick(1);
        settle();
        shown = listText(list);
        assertTrue(shown, shown.contains("최수진 (d04)"));
        assertFalse(shown.contains("김민수"));

        // back to 재직, then a keyword
        list.findViewById(R.id.v_select_dong).performClick();
        ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(0);
        settle();
        ((EditText) list.findViewById(R.id.lib_edit_search)).setText("박지");
        list.findViewById(R.id.lib_img_search).performClick();
        settle();
        shown = listText(list);
        assertTrue(shown, shown.contains("박지훈 (d03)"));
        assertFalse(shown.contains("김민수"));

        // the row's number calls the driver
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        row(list, "(d03)").findViewById(R.id.txt_phone).performClick();
        confirmPopup();
        // getNextStartedActivity also removes the intent from the queue. It must be a call to the
        // driver's tel: number.
        Intent call = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:010-4000-0003", call.getDataString());
    }

    @Test
    public void addRegistersADriverAndTheListReloads() throws Exception {
        MainActivity main = loginToMain();
        // Opens the list through a different home entry than driverList uses.
        main.findViewById(R.id.v_driver_manage).performClick();
        Activity list = startNext(main);
        assertFalse(listText(list).contains("(d10)"));

        click(list, R.id.txt_reg_dirver);
        // Kept to deliver the add screen's result back to the list.
        Intent toAdd = shadowOf(list).peekNextStartedActivity();
        DriverAddActivity add = (DriverAddActivity) startNext(list);
        // Waits for the VAN field to show its value, comparing with "|" removed from the collected
        // text.
        waitFor(() -> "KICC".equals(texts(add.findViewById(R.id.v_van)).replace("|", "")));
        type(add, R.id.v_driver_id, "d10");
        // The id must pass the duplicate check before saving, and the refused-id test relies on
        // that rule.
        click(add, R.id.txt_check_duplicate);
        waitToast("사용 가능한 아이디 입니다.");
        type(add, R.id.v_password, "abcd");
        type(add, R.id.v_passconfirm, "abcd");
        type(add, R.id.v_driver_name, "한도윤");
        type(add, R.id.v_cell_phone, "010-4000-0010");
        type(add, R.id.v_cid, "CID-d10");
        type(add, R.id.v_tid, "TD-d10");
        click(add, R.id.txt_save);
        confirmPopup();
        waitToast("추가하였습니다.");
        // One second of looper time lets the delayed finish after the toast run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(add.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());

        // Feeding RESULT_OK back to the list is followed by the new driver d10 showing in it.
        shadowOf(list).receiveResult(toAdd, Activity.RESULT_OK, null);
        settle();
        assertTrue(listText(list).contains("한도윤 (d10)"));
    }

    @Test
    public void addWithAnIdInUseIsRefused() throws Exception {
        Activity list = driverList(loginToMain());
        click(list, R.id.txt_reg_dirver);
        DriverAddActivity add = (DriverAddActivity) startNext(list);
        waitFor(() -> "KICC".equals(texts(add.findViewById(R.id.v_van)).replace("|", "")));
        type(add, R.id.v_driver_id, "d01");
        click(add, R.id.txt_check_duplicate);
        // d01 already exists, so the check reports the id as in use.
        waitToast("이미 사용중인 아이디 입니다.");
        type(add, R.id.v_password, "abcd");
        type(add, R.id.v_passconfirm, "abcd");
        type(add, R.id.v_driver_name, "다른사람");
        type(add, R.id.v_cell_phone, "010-4000-0099");
        type(add, R.id.v_cid, "CID-x");
        click(add, R.id.txt_save);
        // Checked right after the tap with no wait: the refusal toast is there at once, and no
        // confirm popup is showing.
        assertEquals("기사 아이디 중복 체크해 주세요.", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() == null || !ShadowAlertDialog.getLatestAlertDialog().isShowing());
        settle();
        // The list is unchanged, with d01 still present and no new driver.
        assertTrue(listText(list).contains("김민수 (d01)"));
        assertFalse(listText(list).contains("다른사람"));
    }

    @Test
    public void editAndSaveKeepsTheTid() throws Exception {
        Activity list = driverList(loginToMain());
        menu(list, "d02", R.id.txt_edit_info);
        Intent toDetail = shadowOf(list).peekNextStartedActivity();
        DriverDetailActivity detail = (DriverDetailActivity) startNext(list);
        waitFor(() -> "d02".equals(((InputTxtView) detail.findViewById(R.id.v_driver_id)).getInputText()));
        // The TID is read before the edit, so the save can be shown to keep it.
        assertEquals("TD-d02", ((InputTxtView) detail.findViewById(R.id.v_tid)).getInputText());

        type(detail, R.id.v_cell_phone, "010-4000-0222");
        click(detail, R.id.txt_save);
        confirmPopup();
        waitToast("저장하였습니다.");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(detail.isFinishing());

        // Restarting the detail with the same intent loads d02 again, so the asserts read what the
        // save left.
        DriverDetailActivity again = start(DriverDetailActivity.class, toDetail);
        waitFor(() -> "d02".equals(((InputTxtView) again.findViewById(R.id.v_driver_id)).getInputText()));
        assertEquals("010-4000-0222", ((InputTxtView) again.findViewById(R.id.v_cell_phone)).getInputText());
        assertEquals("TD-d02", ((InputTxtView) again.findViewById(R.id.v_tid)).getInputText());
    }

    @Test
    public void savedMoneyIsGivenAndTakenBack() throws Exception {
        // the saved-money menu is for a top administrator of the office
        Activity list = driverList(mainAs("boss"));
        // The row starts at 12,000. Giving 5000 should make 17,000, and taking 2000 back should
        // leave 15,000.
        assertTrue(texts(row(list, "(d03)")).contains("12,000"));

        menu(list, "d03", R.id.txt_manage_saved_money);
        Dialog transfer = ShadowDialog.getLatestDialog();
        // The dialog's balance appears once loaded, written with a 원 suffix.
        waitFor(() -> texts(transfer.findViewById(R.id.v_balence)).contains("12,000원"));
        ((InputTxtView) transfer.findViewById(R.id.v_process_money)).setInputText("5000");
        ((InputTxtView) transfer.findViewById(R.id.v_memo)).setInputText("프로모션");
        transfer.findViewById(R.id.txt_charge).performClick();
        confirmPopup();
        waitToast("정상적으로 처리하였습니다.");
        settle();
        // After success the dialog closes and the row shows 12,000 + 5,000 = 17,000.
        assertFalse(transfer.isShowing());
        assertTrue(texts(row(list, "(d03)")).contains("17,000"));

        menu(list, "d03", R.id.txt_manage_saved_money);
        Dialog take = ShadowDialog.getLatestDialog();
        waitFor(() -> texts(take.findViewById(R.id.v_balence)).contains("17,000원"));
        ((InputTxtView) take.findViewById(R.id.v_process_money)).setInputText("2000");
        ((InputTxtView) take.findViewById(R.id.v_memo)).setInputText("정정");
        take.findViewById(R.id.txt_minus).performClick();
        confirmPopup();
        // The deduction is awaited by the dialog closing rather than by a toast. The row then
        // shows 17,000 − 2,000 = 15,000.
        waitFor(() -> !take.isShowing());
        settle();
        assertTrue(texts(row(list, "(d03)")).contains("15,000"));
    }

    @Test
    public void passwordChangeReachesTheServer() throws Exception {
        Activity list = driverList(loginToMain());
        DriverDetailActivity detail = detail(list, "d01");
        click(detail, R.id.txt_change_pw);
        Dialog change = ShadowDialog.getLatestDialog();
        ((InputTxtView) change.findViewById(R.id.v_pw)).setInputText("5678");
        ((InputTxtView) change.findViewById(R.id.v_pw_check)).setInputText("5678");
        change.findViewById(R.id.txt_confirm).performClick();
        waitToast("정상적으로 처리하였습니다.");
        assertFalse(change.isShowing());
        // The server holds the value Utils.encryptPassword produces, so the expected value is that
        // function applied to 5678, not the plain text.
        assertEquals(Utils.encryptPassword("5678"), storedPassword("d01"));
    }
}
