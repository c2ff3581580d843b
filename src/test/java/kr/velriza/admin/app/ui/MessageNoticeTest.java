/*
 * Drives the messaging and notice screens through Robolectric and checks the server as well. It
 * covers one-to-one chats with drivers and shops, the group chat, the shop search, three kinds of
 * notice, and the read mark on the home screen. Chat contents come from the ListView adapter
 * through shown(), and recycler rows are searched after a fixed 480 by 800 layout. Paging is
 * checked by counts: a chat opens on the newest 20 messages, and scrolling to the top puts the
 * older page in front.
 */
package kr.velriza.admin.app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;

import kr.lantevo.lib.api.resp.message.Message;
import kr.velriza.admin.app.R;
import kr.velriza.admin.app.ServerTestBase;
import kr.velriza.admin.app.config.UMem;
import kr.velriza.admin.app.network.AsyncRequest;
import kr.velriza.lib.app.ui.view.InputTxtView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Messages with drivers and shops, the group chat, and the notices, from the app's own screens. */
public class MessageNoticeTest extends ServerTestBase {

    /** Lays the screen out on a phone-sized window, so lists build their rows. */
    private static void layout(Activity activity) {
        // Exact measure specs force the window size whatever the layout asks for. The 800 height
        // also bounds how many rows are created, which the visible-position checks of the group
        // chat depend on.
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
    }

    /** The row of the laid-out list that shows the text. */
    private static View row(Activity activity, RecyclerView rows, String text) {
        // Lays out again before each search, so rows added since the last pass are present.
        layout(activity);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (texts(rows.getChildAt(i)).contains(text))
                return rows.getChildAt(i);
        }
        throw new AssertionError("no row shows " + text + ": " + texts(rows));
    }

    /** Types the text into the screen's send box and taps send. */
    private static void send(Activity activity, String text) {
        // The send box is a compound view, and its edit field and send button are found inside it
        // by their library ids.
        View box = activity.findViewById(R.id.v_chat_send);
        ((EditText) box.findViewById(R.id.lib_edit_msg)).setText(text);
        box.findViewById(R.id.lib_txt_send).performClick();
    }

    /** The messages the chat list shows, oldest first. */
    private static String shown(ListView list) {
        // Appends each item's message with a trailing "|", so "a" then "b" gives "a|b|".
        // startsWith and endsWith can then check several messages in order.
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            out.append(((Message) list.getAdapter().getItem(i)).getMessage()).append('|');
        return out.toString();
    }

    private static List<Message> driverMessages(String id) throws Exception {
        // Reads the messages from the server with -1 and 100 as the paging arguments. The asserts
        // take the last element as the newest.
        return AsyncRequest.getDriverMessageList(id, -1L, 100, UMem.Inst.getSessionId()).getMessages();
    }

    private static List<Message> shopMessages(long id) throws Exception {
        return AsyncRequest.getMrhstMessageList(id, -1L, 100, UMem.Inst.getSessionId()).getMessages();
    }

    @Test
    public void chatWithADriverSendsAndReads() throws Exception {
        MainActivity main = loginToMain();
        click(main, R.id.v_msg_driver);
        Activity list = startNext(main);
        assertTrue(list instanceof MsgDriverListActivity);
        // The private-message tab lists drivers, and at least three rows are awaited before
        // searching them.
        click(list, R.id.v_privacy_msg);
        RecyclerView rows = list.findViewById(R.id.recycler_user);
        waitFor(() -> rows.getAdapter().getItemCount() >= 3);
        row(list, rows, "(d01)").performClick();

        Activity chat = startNext(list);
        ListView messages = chat.findViewById(R.id.list_chat);
        waitFor(() -> messages.getAdapter().getCount() > 0);
        assertTrue(texts(chat.findViewById(R.id.v_titlebar)).contains("김민수"));
        // The chat ends with the two messages the server held for d01 before the test.
        assertTrue(shown(messages), shown(messages).endsWith("서울도시락 콜 확인 부탁드립니다.|네, 지금 픽업하러 갑니다.|"));

        send(chat, "5분 뒤 배차 드립니다.");
        // The sent text shows last in the list and is the server's last message for d01, and the
        // box is cleared afterwards.
        waitFor(() -> shown(messages).endsWith("5분 뒤 배차 드립니다.|"));
        List<Message> onServer = driverMessages("d01");
        assertEquals("5분 뒤 배차 드립니다.", onServer.get(onServer.size() - 1).getMessage());
        assertEquals("", ((EditText) chat.findViewById(R.id.lib_edit_msg)).getText().toString());
    }

    @Test
    public void chatWithAShopSendsReadsAndLoadsOlder() throws Exception {
        // The controller is kept so the home screen can be paused and resumed at the end.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, login(ADMIN_ID, ADMIN_PW)).setup();
        MainActivity main = home.get();
        settle();
        // 역삼치킨 wrote 25 minutes ago (seed); the home dot counts messages since 06:00 only.
        View dot = main.findViewById(R.id.v_msg_shop).findViewById(R.id.lib_img_new);
        // The test waits for the dot only when checkTimeforNewIcon returns false for a time 25
        // minutes back. Otherwise the dot is not checked here.
        if (!UMem.Inst.checkTimeforNewIcon(System.currentTimeMillis() - 25 * 60000L))
            waitFor(() -> dot.getVisibility() == View.VISIBLE);
        // 25 more messages to shop 1001 make the chat longer than one page.
        for (int i = 1; i <= 25; i++)
            AsyncRequest.postMrhstMessage(1001L, "문의 " + i, UMem.Inst.getSessionId());

        click(main, R.id.v_msg_shop);
        Activity list = startNext(main);
        assertTrue(list instanceof MsgShopListActivity);
        RecyclerView rows = list.findViewById(R.id.recycler_shop);
        waitFor(() -> rows.getAdapter().getItemCount() >= 3);
        row(list, rows, "역삼치킨").performClick();

        Activity chat = startNext(list);
        ListView messages = chat.findViewById(R.id.list_chat);
        // The first page holds the newest 20, which is 문의 6 to 문의 25, since 25 − 20 + 1 = 6.
        waitFor(() -> messages.getAdapter().getCount() == 20);
        assertTrue(shown(messages).startsWith("문의 6|"));
        assertTrue(shown(messages).endsWith("문의 25|"));

        // Scrolling to the top loads the older page in front.
        AbsListView.OnScrollListener scroll = ReflectionHelpers.getField(messages, "mOnScrollListener");
        scroll.onScroll(messages, 0, 5, messages.getAdapter().getCount());
        scroll.onScrollStateChanged(messages, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        // 27 = the 20 shown + 문의 1 to 5 + the two messages held before the test, which now lead
        // the list.
        waitFor(() -> messages.getAdapter().getCount() == 27);
        assertTrue(shown(messages).startsWith("오늘 조리가 10분 늦어집니다.|확인했습니다.|문의 1|"));

        send(chat, "확인했습니다, 사장님.");
        waitFor(() -> shown(messages).endsWith("문의 25|확인했습니다, 사장님.|"));
        List<Message> onServer = shopMessages(1001L);
        assertEquals("확인했습니다, 사장님.", onServer.get(onServer.size() - 1).getMessage());

        // Back home, the shop's messages count as read.
        home.pause().resume();
        settle();
        assertEquals(View.GONE, dot.getVisibility());
    }

    @Test
    public void groupChatOpensOnTheNewestMessage() throws Exception {
        MainActivity main = loginToMain();
        // 25 group messages, more than one 20-message page.
        for (int i = 1; i <= 25; i++)
            AsyncRequest.postMessage("전체 공지 " + i, null, UMem.Inst.getSessionId());
        main.findViewById(R.id.v_driver_msg).performClick();
        Activity group = startNext(main);
        ListView messages = group.findViewById(R.id.list_chat);
        waitFor(() -> messages.getAdapter().getCount() == 20);
        assertTrue(shown(messages).endsWith("전체 공지 25|"));

        // The first page scrolls the chat to its end half a second after it arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        layout(group);
        // Index 19 is the last of the 20 items. A first visible position above 0 shows the list
        // moved down from the top.
        assertEquals(19, messages.getLastVisiblePosition());
        assertTrue(messages.getFirstVisiblePosition() > 0);
    }

    @Test
    public void shopListSearchReplacesTheRows() throws Exception {
        MainActivity main = loginToMain();
        main.findViewById(R.id.v_shop_msg).performClick();
        Activity list = startNext(main);
        RecyclerView rows = list.findViewById(R.id.recycler_shop);
        // Three shops are listed before the search.
        waitFor(() -> rows.getAdapter().getItemCount() == 3);

        ((EditText) list.findViewById(R.id.lib_edit_search)).setText("피자");
        list.findViewById(R.id.lib_img_search).performClick();
        settle();
        // The search replaces the rows rather than adding to them, leaving one item.
        assertEquals(1, rows.getAdapter().getItemCount());
        layout(list);
        assertTrue(texts(rows).contains("강남피자"));
        assertFalse(texts(rows).contains("역삼치킨"));
    }

    /** Adds a notice on the open notice screen through its add dialog; returns the dialog. */
    private static Dialog addNotice(Activity notices, String title, String body) {
        // Shared by the three notice screens. It fills title and body, registers, waits for the
        // success toast, and returns the dialog so its title can be checked.
        click(notices, R.id.txt_add);
        Dialog add = ShadowDialog.getLatestDialog();
        ((InputTxtView) add.findViewById(R.id.v_notice_title)).setInputText(title);
        ((EditText) add.findViewById(R.id.edt_desc)).setText(body);
        add.findViewById(R.id.txt_reg).performClick();
        waitFor(() -> "등록하였습니다.".equals(ShadowToast.getTextOfLatestToast()));
        settle();
        return add;
    }

    @Test
    public void noticesOfEachTypeAreAddedAndListed() throws Exception {
        MainActivity main = loginToMain();

        click(main, R.id.v_more);
        Activity head = startNext(main);
        assertTrue(texts(head.findViewById(R.id.v_titlebar)).contains("본사 공지"));
        Dialog add = addNotice(head, "설 연휴 운영 안내", "연휴 기간에도 정상 운영합니다.");
        // The head-office screen's dialog carries the head_notice_add title.
        assertEquals(head.getString(R.string.head_notice_add), ((TextView) add.findViewById(R.id.stc_title)).getText().toString());
        layout(head);
        assertTrue(texts(head.findViewById(R.id.list_notice)).contains("설 연휴 운영 안내"));
        // The head notice list keeps the title as its own field. The first entry of page 1 must be
        // the new notice.
        assertEquals("설 연휴 운영 안내", AsyncRequest.getNoticeList(1, 20, null, UMem.Inst.getSessionId()).getNotices().get(0).getTitle());

        // The driver and shop notice screens open from the management screens rather than from
        // home.
        click(main, R.id.layout_manage_driver);
        Activity drivers = startNext(main);
        click(drivers, R.id.txt_reg_notice);
        Activity driverNotices = startNext(drivers);
        assertTrue(texts(driverNotices.findViewById(R.id.v_titlebar)).contains("기사 공지"));
        addNotice(driverNotices, "야간 운행", "야간에는 조끼를 착용하세요.");
        layout(driverNotices);
        assertTrue(texts(driverNotices.findViewById(R.id.list_notice)).contains("야간 운행"));
        // Driver notices come back as one text, the title, a newline, then the body. Shop notices
        // below follow the same form.
        assertEquals("야간 운행\n야간에는 조끼를 착용하세요.",
                AsyncRequest.getDriverNoticeList(1, 20, null, UMem.Inst.getSessionId()).getNotices().get(0).getNotice());

        click(main, R.id.layout_manage_shop);
        Activity shops = startNext(main);
        click(shops, R.id.txt_notice_shop);
        Activity shopNotices = startNext(shops);
        assertTrue(texts(shopNotices.findViewById(R.id.v_titlebar)).contains("가맹점 공지"));
        addNotice(shopNotices, "배달비 변경", "다음 달부터 기본 배달비가 바뀝니다.");
        layout(shopNotices);
        assertTrue(texts(shopNotices.findViewById(R.id.list_notice)).contains("배달비 변경"));
        assertEquals("배달비 변경\n다음 달부터 기본 배달비가 바뀝니다.",
                AsyncRequest.getMrhstNoticeList(1, 20, null, UMem.Inst.getSessionId()).getNotices().get(0).getNotice());
    }

    @Test
    public void readingANoticeMarksItReadOnTheHomeScreen() {
        MainActivity main = loginToMain();
        RecyclerView rows = main.findViewById(R.id.recycler_notice);
        // The adapter is null-checked first, since it may not be set yet when polling starts.
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() >= 3);
        View unread = row(main, rows, "우천 할증 안내");
        assertEquals(View.VISIBLE, unread.findViewById(R.id.lib_img_new).getVisibility());

        // Tapping the notice opens a dialog with its full text. The row is then found again after
        // layout to see its new mark hidden.
        unread.findViewById(R.id.v_notice_group).performClick();
        Dialog read = ShadowDialog.getLatestDialog();
        assertEquals("비가 오는 날에는 우천 할증이 적용됩니다.", ((TextView) read.findViewById(R.id.txt_notice)).getText().toString());
        assertEquals(View.GONE, row(main, rows, "우천 할증 안내").findViewById(R.id.lib_img_new).getVisibility());
    }

    @Test
    public void anEmptyMessageIsNotSent() throws Exception {
        MainActivity main = loginToMain();
        click(main, R.id.layout_manage_shop);
        Activity shops = startNext(main);
        RecyclerView rows = shops.findViewById(R.id.recycler_shop);
        waitFor(() -> rows.getAdapter().getItemCount() >= 3);
        row(shops, rows, "서울도시락").performClick();
        settle();
        // The shop row opens a menu dialog, and its chat entry starts the chat screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_chat_message).performClick();
        Activity chat = startNext(shops);
        assertTrue(chat instanceof MsgChatActivity);
        // The count is taken before sending, so any added message would show as a change.
        int before = shopMessages(1003L).size();

        // A whitespace-only message: no toast, no new server message, and the list stays empty.
        send(chat, "   ");
        settle();
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        assertEquals(before, shopMessages(1003L).size());
        assertEquals(0, ((ListView) chat.findViewById(R.id.list_chat)).getAdapter().getCount());
    }
}
