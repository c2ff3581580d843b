/*
 * Drives the shop management screens under Robolectric, logging in through shopList or loginToMain
 * and reading shop rows by their text. Before reading rows it lays the window out at 480 by 1600
 * so the RecyclerView binds them. A row tap opens the InfoDialog menu, whose items start
 * ShopDetailActivity or open the saved-money dialog. Confirmations go through confirmPopup, and
 * results are awaited as toasts. Some checks compare against server-side values: storedPassword
 * reads the stub server's store by reflection, and the office money test calls AsyncRequest
 * directly for the numbers the screen should show.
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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Calendar;
import java.util.Map;

import kr.lantevo.bhf.api.resp.money.GetOrgnztMoneyResp;
import kr.lantevo.lib.api.validation.Validation;
import kr.lantevo.lib.type.IPP_SE;
import kr.lantevo.lib.type.USE_SE;
import kr.velriza.admin.app.R;
import kr.velriza.admin.app.ServerTestBase;
import kr.velriza.admin.app.config.UMem;
import kr.velriza.admin.app.network.AsyncRequest;
import kr.velriza.admin.app.ui.dialog.InfoDialog;
import kr.velriza.lib.app.ui.view.InputTxtView;
import kr.velriza.lib.app.ui.view.SelDateView;
import kr.velriza.lib.app.utils.UDate;
import kr.velriza.lib.app.utils.UString;
import kr.velriza.lib.app.utils.Utils;
import stubserver.Server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The shop list, a shop's detail, money and password, and the office's money for a day. */
public class ShopTest extends ServerTestBase {

    /** The list's use filter is static and outlives a screen. */
    @Before
    public void listShopsInUse() {
        // A test that picks the unused filter would otherwise leave it set for the next test's
        // list.
        ShopListActivity.useSe = USE_SE.YES;
    }

    /**
     * A RecyclerView creates no child rows until it is measured and laid out, so every row lookup
     * first runs this pass.
     */
    private static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 1600);
    }

    private static String listText(Activity list) {
        layout(list);
        // The shown rows as one text, for contains checks.
        return texts(list.findViewById(R.id.recycler_shop));
    }

    /** The row of the shop list that shows the text. */
    private static View row(Activity list, String text) {
        layout(list);
        RecyclerView rows = list.findViewById(R.id.recycler_shop);
        // Only laid-out rows are children, so a shop that falls below the 1600-pixel window is not
        // found.
        for (int i = 0; i < rows.getChildCount(); i++)
            if (texts(rows.getChildAt(i)).contains(text))
                return rows.getChildAt(i);
        // The failure message lists what the list did show.
        throw new AssertionError("no row shows " + text + ": " + texts(rows));
    }

    /**
     * Entry 1 lists shops not in use and entry 0 lists those in use, as the tests below rely on.
     */
    private static void pickUse(Activity list, int index) {
        list.findViewById(R.id.v_select_operation).performClick();
        ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(index);
        settle();
    }

    private static void confirmPopup() {
        AlertDialog popup = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(popup);
        popup.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work the confirm click posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The shop list from the home tile, logged in with the account. */
    private static Activity shopList(String account) throws Exception {
        // Every account shares ADMIN_PW, so only the account id changes between tests.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, login(account, ADMIN_PW)).setup().get();
        settle();
        click(main, R.id.layout_manage_shop);
        Activity list = startNext(main);
        assertTrue(list instanceof ShopListActivity);
        return list;
    }

    /** Taps the shop's row and the item of the menu dialog it opens. */
    private static void menu(Activity list, String shopName, int item) {
        row(list, shopName).performClick();
        // the menu's data binding attaches its listeners on the next frame
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Dialog info = ShadowDialog.getLatestDialog();
        // A disabled menu item would ignore the click, so its state is asserted before clicking.
        assertTrue(info.findViewById(item).isEnabled());
        info.findViewById(item).performClick();
        settle();
    }

    private static ShopDetailActivity waitLoaded(ShopDetailActivity detail, String name) {
        // The detail fills its fields after the screen starts, so the test waits for the business
        // name to appear.
        waitFor(() -> name.equals(((InputTxtView) detail.findViewById(R.id.v_business_name)).getInputText()));
        return detail;
    }

    private static String dateOf(Activity screen, int id) {
        return ((SelDateView) screen.findViewById(id)).getDate();
    }

    /** The password the server keeps for the shop. */
    private static Object storedPassword(long shopId) throws Exception {
        // Walks the server's private store, then its shops map keyed by shop id, then the shop's
        // password field; an id with no shop ends in a NullPointerException.
        Field f = Server.class.getDeclaredField("store");
        f.setAccessible(true);
        Object store = f.get(server);
        Field shops = store.getClass().getDeclaredField("shops");
        shops.setAccessible(true);
        Object data = ((Map<?, ?>) shops.get(store)).get(shopId);
        Field pw = data.getClass().getDeclaredField("password");
        pw.setAccessible(true);
        return pw.get(data);
    }

    @Test
    public void listFiltersByUseAndKeywordAndCallsAShop() throws Exception {
        Activity list = shopList(ADMIN_ID);
        assertEquals("역삼지점", ((TextView) list.findViewById(R.id.txt_owner)).getText().toString());
        // Two of the office's three listed shops are connected.
        assertEquals("접속 가맹점 2 / 3", ((TextView) list.findViewById(R.id.txt_status_open)).getText().toString());
        String shown = listText(list);
        assertTrue(shown, shown.contains("역삼치킨 (shop1001)") && shown.contains("서울도시락 (shop1003)"));
        // 역삼카페 is not in use, so the default filter hides it.
        assertFalse(shown.contains("역삼카페"));

        pickUse(list, 1);
        shown = listText(list);
        assertTrue(shown, shown.contains("역삼카페 (shop1004)"));
        assertFalse(shown.contains("역삼치킨"));

        pickUse(list, 0);
        ((EditText) list.findViewById(R.id.lib_edit_search)).setText("피자");
        list.findViewById(R.id.lib_img_search).performClick();
        settle();
        shown = listText(list);
        assertTrue(shown, shown.contains("강남피자 (shop1002)"));
        assertFalse(shown.contains("역삼치킨"));

        // the row's number calls the shop
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        row(list, "강남피자").findViewById(R.id.txt_phone).performClick();
        confirmPopup();
        Intent call = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The row's number goes out unchanged as a tel: URI.
        assertEquals("tel:010-2000-1002", call.getDataString());
    }

    @Test
    public void recycledRowWithoutANumberDoesNotDial() throws Exception {
        Activity list = shopList(ADMIN_ID);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        TextView phone = row(list, "역삼치킨").findViewById(R.id.txt_phone);
        assertEquals("010-2000-1001", phone.getText().toString());

        // the unused shop has no mobile number; its row reuses the first row's views
        pickUse(list, 1);
        // The same TextView instance shows the other shop, which proves the row was recycled and
        // its old number cleared.
        assertSame(phone, row(list, "역삼카페").findViewById(R.id.txt_phone));
        assertEquals("", phone.getText().toString());
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        phone.performClick();
        settle();
        // No new dialog and no started activity means the empty number does not lead to a dial.
        assertSame(before, ShadowAlertDialog.getLatestAlertDialog());
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void editAndSaveKeepsTheBirthdayAndSettlementDate() throws Exception {
        Activity list = shopList(ADMIN_ID);
        menu(list, "강남피자", R.id.txt_edit_info);
        // peek leaves the intent in place for startNext, and it is kept so the detail can be
        // reopened the same way later.
        Intent toDetail = shadowOf(list).peekNextStartedActivity();
        ShopDetailActivity detail = waitLoaded((ShopDetailActivity) startNext(list), "강남피자");
        assertEquals("1985-04-12", dateOf(detail, R.id.v_birth_day));
        assertEquals("2024-03-01", dateOf(detail, R.id.v_settlement_date));

        ((InputTxtView) detail.findViewById(R.id.v_email)).setInputText("pizza@example.com");
        click(detail, R.id.txt_save);
        confirmPopup();
        waitToast("저장하였습니다.");
        // The detail closes itself after a successful save.
        assertTrue(detail.isFinishing());

        ShopDetailActivity again = waitLoaded(start(ShopDetailActivity.class, toDetail), "강남피자");
        assertEquals("pizza@example.com", ((InputTxtView) again.findViewById(R.id.v_email)).getInputText());
        // Saving the email must not change the two date fields loaded with it.
        assertEquals("1985-04-12", dateOf(again, R.id.v_birth_day));
        assertEquals("2024-03-01", dateOf(again, R.id.v_settlement_date));
    }

    @Test
    public void savedMoneyIsGivenAndTakenBack() throws Exception {
        // the saved-money menu is for a top administrator of the office
        Activity list = shopList("boss");

        menu(list, "서울도시락", R.id.txt_manage_saved_money);
        Dialog give = ShadowDialog.getLatestDialog();
        // The balance loads after the dialog opens, and it starts at 0원.
        waitFor(() -> texts(give.findViewById(R.id.v_balence)).contains("0원"));
        ((InputTxtView) give.findViewById(R.id.v_process_money)).setInputText("10000");
        ((InputTxtView) give.findViewById(R.id.v_memo)).setInputText("개업 지원");
        give.findViewById(R.id.txt_charge).performClick();
        confirmPopup();
        waitToast("정상적으로 처리하였습니다.");
        settle();
        assertFalse(give.isShowing());
        // The list row shows the new balance without being reopened.
        assertTrue(texts(row(list, "서울도시락")).contains("10,000"));

        menu(list, "서울도시락", R.id.txt_manage_saved_money);
        Dialog take = ShadowDialog.getLatestDialog();
        waitFor(() -> texts(take.findViewById(R.id.v_balence)).contains("10,000원"));
        ((InputTxtView) take.findViewById(R.id.v_process_money)).setInputText("4000");
        ((InputTxtView) take.findViewById(R.id.v_memo)).setInputText("정정");
        take.findViewById(R.id.txt_minus).performClick();
        confirmPopup();
        waitFor(() -> !take.isShowing());
        settle();
        // 10,000 given minus 4,000 taken back leaves 6,000.
        assertTrue(texts(row(list, "서울도시락")).contains("6,000"));

        // the menu made without a shop opens empty, its saved-money item still enabled
        assertTrue(new InfoDialog(list).findViewById(R.id.txt_manage_saved_money).isEnabled());
    }

    @Test
    public void shopPasswordChangeReachesTheServer() throws Exception {
        Activity list = shopList(ADMIN_ID);
        menu(list, "역삼치킨", R.id.txt_edit_info);
        ShopDetailActivity detail = waitLoaded((ShopDetailActivity) startNext(list), "역삼치킨");
        click(detail, R.id.txt_change_pw);
        Dialog change = ShadowDialog.getLatestDialog();
        ((InputTxtView) change.findViewById(R.id.v_pw)).setInputText("9999");
        ((InputTxtView) change.findViewById(R.id.v_pw_check)).setInputText("9999");
        change.findViewById(R.id.txt_confirm).performClick();
        waitToast("정상적으로 처리하였습니다.");
        assertFalse(change.isShowing());
        // The server keeps the password in the form Utils.encryptPassword produces, not the typed
        // text.
        assertEquals(Utils.encryptPassword("9999"), storedPassword(1001L));
    }

    @Test
    public void officeMoneyIsShownForTheChosenDay() throws Exception {
        MainActivity main = loginToMain();
        // 3,000 taken back from a shop today
        assertEquals(Validation.SUCCESS.getCode(), AsyncRequest.putMrhstMoney(1001L, IPP_SE.OUT.getCode(), 3000, "회수", UMem.Inst.getSessionId()).getCode().intValue());
        click(main, R.id.v_more_view);
        Activity money = startNext(main);
        assertTrue(money instanceof ShopSavedMoneyActivity);

        Calendar day = Calendar.getInstance();
        // Two passes: today first, then the day before, reached with the previous-day button.
        for (int i = 0; i < 2; i++) {
            // The screen's date field uses the same yyyy-MM-dd format, so the strings compare
            // directly.
            String date = UDate.convertStringFromLong(day.getTimeInMillis(), "yyyy-MM-dd");
            assertEquals(date, dateOf(money, R.id.v_start_dt));
            // The server's own figures for that date are what the four money fields must show.
            GetOrgnztMoneyResp expected = AsyncRequest.getOrgnztMoney(date, UMem.Inst.getSessionId());
            String deposit = UString.changeNumberWon(expected.getTodayRcpmny());
            waitFor(() -> texts(money.findViewById(R.id.v_deposit_day_money)).contains(deposit));
            assertTrue(texts(money.findViewById(R.id.v_total_money)).contains(UString.changeNumberWon(expected.getSmAmount())));
            assertTrue(texts(money.findViewById(R.id.v_over_money)).contains(UString.changeNumberWon(expected.getBfrtBlce())));
            assertTrue(texts(money.findViewById(R.id.v_cur_balance_money)).contains(UString.changeNumberWon(expected.getNowBlce())));
            // Today's deposit includes the 3,000 taken back above, while the seeded day before has
            // none.
            if (i == 0)
                assertTrue(deposit, expected.getTodayRcpmny() >= 3000);
            else
                assertEquals("0원", deposit);
            // the day before
            click(money, R.id.img_cal_pre);
            settle();
            // The calendar steps back one day to match the date the screen moved to.
            day.add(Calendar.DATE, -1);
        }
    }
}
