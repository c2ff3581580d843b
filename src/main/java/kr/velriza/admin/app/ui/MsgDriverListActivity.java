/*
 * Screen with two tabs: a group chat that loads, pages and posts organisation messages, and a
 * driver list used to open one-to-one chats. onResume reapplies the selected tab and registers two
 * receivers, and onPause unregisters them. changeTab shows one panel and fetches that tab's data
 * only when its cached list is empty. Requests go through WorkInThread with this activity as
 * listener, so each response lands in onSuccess or onFail, keyed by the API.PROTO ordinal. The
 * message and driver lists are fields shared by the scroll listeners, receivers and callbacks, and
 * isMoreData and isMoreDataDriver gate further page loads.
 */
package kr.velriza.admin.app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import kr.velriza.admin.app.R;
import kr.velriza.admin.app.config.Define;
import kr.velriza.admin.app.config.UMem;
import kr.velriza.admin.app.config.UPref;
import kr.velriza.admin.app.network.API;
import kr.velriza.admin.app.network.AsyncRequest;
import kr.velriza.admin.app.ui.adapter.MsgBoxAdapter;
import kr.velriza.admin.app.ui.adapter.MsgDSListAdapter;
import kr.velriza.lib.app.network.WorkInThread;
import kr.velriza.lib.app.network.data.MqttCall;
import kr.velriza.lib.app.network.data.MqttUtil;
import kr.velriza.lib.app.ui.view.ChatSendView;
import kr.velriza.lib.app.ui.view.EmptyViewRecyclerView;
import kr.velriza.lib.app.ui.view.TitleBarView;
import kr.velriza.lib.app.utils.ULog;
import kr.velriza.lib.app.utils.UString;
import kr.velriza.lib.app.utils.VerticalSpaceItemDecoration;
import kr.lantevo.bhf.api.resp.message.GetMessageListResp;
import kr.lantevo.bhf.api.resp.message.PostMessageResp;
import kr.lantevo.bhf.api.resp.user.Driver;
import kr.lantevo.bhf.api.resp.user.GetDriverListResp;
import kr.lantevo.lib.api.resp.HCallResp;
import kr.lantevo.lib.api.resp.message.Message;
import kr.lantevo.lib.api.validation.Validation;
import kr.lantevo.lib.type.MQTT_MESSAGE_TYPE;
import kr.lantevo.lib.type.OWNER_SE;
import kr.lantevo.lib.type.WORK_SE;

// 기사별 채팅화면
public class MsgDriverListActivity extends AppBaseActivity implements WorkInThread.OnResultListener, TitleBarView.TitleClickListener, ChatSendView.SendClick {

    /**
     * Static reference to the live instance, set in onCreate and cleared in onDestroy, so it is
     * null whenever no such screen exists.
     */
    public static MsgDriverListActivity msgDriverListActivity;

    private String TAG = MsgDriverListActivity.class.getSimpleName();

    private Context mContext;

    private MsgDSListAdapter msgDriverListAdapter;	//어댑터 선언부

    // Data
    private List<Driver> mListDriver = new ArrayList<>();
    /**
     * Group chat messages, oldest first: older pages are inserted at index 0 and new messages are
     * appended, so the last element is the newest and the first supplies the cursor for the next
     * older page.
     */
    private List<Message> mListChat = new ArrayList<>();

    @BindView(R.id.layout_main) ConstraintLayout layout_main;
    @BindView(R.id.v_titlebar) TitleBarView v_titlebar;

    @BindView(R.id.v_group_msg) TextView v_group_msg;
    @BindView(R.id.v_privacy_msg) TextView v_privacy_msg;

    @BindView(R.id.recycler_user) EmptyViewRecyclerView recycler_user;

    @BindView(R.id.v_chat_send) ChatSendView v_chat_send;
    @BindView(R.id.txt_nodata) TextView txt_nodata;

    @BindView(R.id.layout_chat) LinearLayout layout_chat;
    @BindView(R.id.list_chat) ListView list_chat;
    private MsgBoxAdapter msgBoxAdapter;

    /**
     * Tab header views indexed by TAB_GROUP_CHAT and TAB_PRIVACY; changeTab relies on this order
     * and casts each entry to TextView.
     */
    private View[] tabs;
    public static final int TAB_GROUP_CHAT = 0;       // 그룹 채팅 tab
    public static final int TAB_PRIVACY = 1;               // 1:1 채팅 tab

    private int currentTab = TAB_GROUP_CHAT;

    /**
     * Cursor sentinel: -1 asks the server for the newest page, and in onSuccess and setList it
     * means replace the list and scroll to the bottom rather than prepend.
     */
    private Long mLastMsgId = -1L;
    /**
     * True while the chat ListView shows its first row; together with isMoreData it triggers
     * loading of older messages once scrolling stops.
     */
    private boolean mFirstItemVisibleFlag = false;
    private boolean isMoreData = false; // 더 불러올 그룹 채팅 데이터가 있는지 여부

    /**
     * Page number of the last requested driver page; reset to 1 when the list is empty and
     * incremented before each follow-up request.
     */
    private int currentPageDriver = 1; // 불러온 드라이버 데이터 페이지
    /**
     * Cleared before each next-page request so repeated scroll events cannot issue duplicates;
     * onSuccess sets it again from the total count.
     */
    private boolean isMoreDataDriver = false; // 더 불러올 드라이버 데이터가 있는지 여부

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_msg_driver_list);
        mContext = this;
        msgDriverListActivity = this;

        ButterKnife.bind(this);

        // The starting tab comes from the intent extra and defaults to the group chat; it is
        // applied in onResume, after initView has filled tabs, which changeTab needs.
        currentTab = getIntent().getIntExtra("ext_chat_user_tab_index", 0);

        initView();
    }

    @Override
    public void onResume() {
        // Re-running changeTab on every resume reapplies tab styling and the new-message badges,
        // and refetches only if the selected tab's list is still empty.
        super.onResume();

        // 탭 설정
        changeTab(currentTab);

        // 그룹 조직채팅 메시지 리시버
        ContextCompat.registerReceiver(this, localBroadcastReceiver, new IntentFilter(Define.GROUP_CHAT_BROADCAST), ContextCompat.RECEIVER_NOT_EXPORTED);
        // Both receivers are registered non-exported and only while the screen is resumed, so
        // broadcasts that arrive while it is paused are not seen.
        ContextCompat.registerReceiver(this, loginBroadcastReceiver, new IntentFilter("kr.lantevo.app.config.LOGIN_CHANGE_BROADCAST"), ContextCompat.RECEIVER_NOT_EXPORTED); // 기사 로그인 상태 리시버
    }

    @Override
    public void onPause() {
        super.onPause();

        // 그룹 조직채팅 메시지 리시버
        unregisterReceiver(localBroadcastReceiver);
        // These calls must match onResume's registrations one for one; unregistering a receiver
        // that is not registered throws IllegalArgumentException.
        unregisterReceiver(loginBroadcastReceiver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        msgDriverListActivity = null;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // 키보드 숨기기
        v_chat_send.showKeyboard(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1015 is the request code used by onClickItem when opening a one-to-one chat; on return
        // the adapter only redraws the data it already holds, and no request is made.
        if(requestCode == 1015){

            // 1:1 채팅목록 갱신
            if(msgDriverListAdapter != null) {
                msgDriverListAdapter.notifyDataSetChanged();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onTitleClick(View v) {
        // Only the title bar's menu icon is handled, and it acts as back.
        switch (v.getId()) {
            case R.id.img_menu:
                onBackPressed();
                break;
        }
    }

    @Override
    public void send(String msg) {
        // Called by ChatSendView with the typed text; the input is cleared only after the post
        // succeeds, in onSuccess.
        requestPostMessage(msg);
    }

    @OnClick(R.id.v_group_msg)
    public void onClickVGroupMsg(){
        changeTab(TAB_GROUP_CHAT);
    }

    @OnClick(R.id.v_privacy_msg)
    public void onClickVPrivacyMsg(){
        changeTab(TAB_PRIVACY);
    }

    @OnClick(R.id.v_chat_send)
    public void onClickVChatSend(){

    }

    /**
     * Opens the one-to-one chat for the driver at the given position, passing id, owner type and
     * name as extras; on the group tab it does nothing. The position must index mListDriver, which
     * is the list handed to the adapter.
     */
    public void onClickItem(int _sel) {
        if(currentTab == TAB_PRIVACY) {
            // 1:1 채팅 하기
            Driver d = (Driver) mListDriver.get(_sel);

            Intent moveToChat = new Intent(mContext, MsgChatActivity.class);
            moveToChat.putExtra("ext_chat_id", d.getDrverId());
            moveToChat.putExtra("ext_chat_owner", OWNER_SE.DRVER.getCode());
            moveToChat.putExtra("ext_chat_name", d.getDrverNm());
            // Started for a result so that onActivityResult sees request code 1015 when the chat
            // closes.
            startActivityForResult(moveToChat, 1015);
        }
    }

    private void initTitleBar() {
        v_titlebar.setTitleClickListener(this);
    }

    private void initView() {

        initTitleBar();

        initRecyclerView();

        v_chat_send.setSendClickListener(this);

        // This order fixes the tab indexes: position 0 is the group tab and position 1 is the
        // one-to-one tab.
        tabs = new View[]{v_group_msg, v_privacy_msg};
    }

    private LinearLayoutManager linearLayoutManager;
    private void initRecyclerView() {
        linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recycler_user.setLayoutManager(linearLayoutManager);
        recycler_user.setEmptyView(txt_nodata);

        recycler_user.setItemAnimator(new DefaultItemAnimator());

        // The adapter is created only once, so a repeated call keeps the existing instance and its
        // data.
        if(msgDriverListAdapter == null){
            msgDriverListAdapter = new MsgDSListAdapter(mContext);
            msgDriverListAdapter.setHasStableIds(true);
        }

        recycler_user.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                int visibleItemCount = recyclerView.getChildCount();
                int totalItemCount = linearLayoutManager.getItemCount();
                int pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition();
                int loadItemCnt = linearLayoutManager.findLastVisibleItemPosition();

                // 하단 스크롤 감지
                if (!recyclerView.canScrollVertically(1)) {
                    // When the list cannot scroll further down and another page exists, the flag
                    // is cleared first so later state changes do not request the same page twice.
                    // Example: after page 1 gives 20 of 45 drivers, page 2 is requested; 40 < 45
                    // then keeps the flag true for page 3.
                    if(isMoreDataDriver){
                        isMoreDataDriver = false;
                        currentPageDriver++;
                        requestGetDriverList(currentPageDriver);
                    }
                }

                // 최상단 스크롤 감지
                if (!recyclerView.canScrollVertically(-1)) {

                }
            }
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        recycler_user.setAdapter(msgDriverListAdapter);

        // The guard keeps the spacing decoration from being added a second time if this setup runs
        // again, which would double the gaps.
        if (recycler_user.getItemDecorationCount() == 0) {
            recycler_user.addItemDecoration(new VerticalSpaceItemDecoration((int) mContext.getResources().getDimension(R.dimen.dp6)));
        }

        if (msgBoxAdapter == null) {
            msgBoxAdapter = new MsgBoxAdapter(mContext);
        }

        list_chat.setAdapter(msgBoxAdapter);

        list_chat.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Older messages are fetched only when scrolling settles with the first row
                // visible and the last response reported more; isMoreData is reset first so one
                // idle event sends one request.
                if (scrollState == SCROLL_STATE_IDLE) {
                    if (mFirstItemVisibleFlag && isMoreData) {
                        isMoreData = false;
                        if (mListChat != null && mListChat.size() > 0) {
                            // The oldest loaded message id is the cursor, 20 messages are
                            // requested, and onSuccess prepends them.
                            requestGetMessageList(mListChat.get(0).getMessageid(), 20);
                        }
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Records whether row 0 is on screen for the idle check above.
                if (visibleItemCount > 0 && firstVisibleItem == 0) {
                    mFirstItemVisibleFlag = true;
                }
                else {
                    mFirstItemVisibleFlag = false;
                }
            }
        });
    }

    private void changeTab(int tabIndex) {

        // The selected tab gets selected state and white text while the others revert; every entry
        // must be a TextView or the cast fails.
        for (int i = 0; i < tabs.length; i++) {
            TextView v = (TextView) tabs[i];
            if (i == tabIndex) {
                v.setSelected(true);
                v.setTextColor(mContext.getResources().getColor(R.color.c_ffffff));
            }
            else {
                v.setSelected(false);
                v.setTextColor(mContext.getResources().getColor(R.color.c_283259));
            }
        }

        // All panels are hidden first and only the chosen tab's panels are shown again, so only
        // one tab's content is ever visible.
        v_chat_send.setVisibility(View.GONE);
        layout_chat.setVisibility(View.GONE);
        recycler_user.setVisibility(View.GONE);

        currentTab = tabIndex;

        if(tabIndex == TAB_GROUP_CHAT) {

            v_chat_send.setVisibility(View.VISIBLE);
            layout_chat.setVisibility(View.VISIBLE);
            // Group messages are fetched only when none are cached; otherwise the cached list is
            // shown again and, because -1 is passed, scrolled to the bottom.
            if(mListChat == null || mListChat.size()==0) {
                requestGetMessageList(mLastMsgId, 20);
            }
            else {
                setList(-1L);
            }

            // 채팅창이 생성될때 키보드 등장 부분
            v_chat_send.showKeyboard(true);

        }
        else if(tabIndex == TAB_PRIVACY) {
            recycler_user.setVisibility(View.VISIBLE);
            // The driver list restarts from page 1 when it is empty; otherwise the cached drivers
            // are handed to the adapter again without a request.
            if(mListDriver == null || mListDriver.size()==0) {
                currentPageDriver = 1;
                requestGetDriverList(currentPageDriver);
            }
            else {
                msgDriverListAdapter.setList(null, mListDriver, 1);
            }

            // 키보드 숨기기
            v_chat_send.showKeyboard(false);
        }

        // 신규 tag
        setNewTag();
    }

    // 신규 tag
    private void setNewTag() {
        // The group badge shows when the newest known message time held in UMem is later than the
        // time saved by setList; a null in-memory time hides it.
        if(UMem.Inst.getLatestMsgTime() != null && UMem.Inst.getLatestMsgTime() > UPref.getLong(mContext, UPref.LongKey.LAST_MSG_TIME)) {
            v_group_msg.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ico_new, 0);
        }
        else {
            v_group_msg.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

        // The one-to-one badge depends only on UMem's check of new driver messages.
        if(UMem.Inst.checkDriverMsgNew()) {
            v_privacy_msg.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ico_new, 0);
        }
        else {
            v_privacy_msg.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    /**
     * Passes mListChat to the adapter and shows or hides the ListView by emptiness. It scrolls to
     * the bottom only for -1 (a first load or an appended message), so prepending older messages
     * does not jump to the end.
     */
    private void setList(Long _last_msg_id) {

        if(mListChat != null && mListChat.size() != 0) {
            list_chat.setVisibility(View.VISIBLE);
        }
        else {
            list_chat.setVisibility(View.GONE);
        }

        msgBoxAdapter.setList(mListChat);

        if (_last_msg_id == -1L) {
            scrollChatToBottom();
        }

        // 그룹 채팅마지막 메시지 업데이트
        if(mListChat != null && mListChat.size() >0) {
            // The newest message is last, so its registration time becomes the saved read time;
            // setNewTag compares against this value, and the group badge is cleared here directly.
            Message latest = mListChat.get(mListChat.size()-1);
            UPref.setLong(mContext, UPref.LongKey.LAST_MSG_TIME, latest.getRegdt());

            // 신규 tag
            v_group_msg.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    /**
     * Appends a single message, ignoring null and creating the list if needed, then redisplays
     * with -1 so the view scrolls to the new bottom.
     */
    private void addChat(Message _msg){
        if(_msg == null) {
            return;
        }

        if(mListChat == null) {
            mListChat = new ArrayList<>();
        }

        mListChat.add(_msg);

        setList(-1L);
    }

    private void scrollChatToBottom() {
        // The 500 ms delay gives the ListView time to take the new rows before the last one is
        // selected; with an empty adapter the position passed is -1.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                list_chat.setSelection(msgBoxAdapter.getCount() - 1);
            }
        }, 500);
    }

    /*
     *	메시지 리시버 선언부
     */
    private BroadcastReceiver localBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Only chat-type messages on topics containing the given substring are handled; the
            // user's own messages are skipped because the post response already added them through
            // addChat.
            String topic = intent.getStringExtra("topic");
            int msg_type = intent.getIntExtra("msg_type", -1);

            if (topic.contains("7209")) {

                if(msg_type == MQTT_MESSAGE_TYPE.채팅.getCode()) {
                    MqttCall mqtt = (MqttCall) intent.getSerializableExtra("mqtt");

                    if (mqtt.getTRNSMITER_ID().equals(UPref.getString(mContext, UPref.StringKey.USER_ID))) {
                        // 내가 보낸 메시지는 처리 안함(이벤트가 오지만 무시)
                        return;
                    }

                    // An incoming group message switches to the group tab so that it is visible.
                    if(currentTab != TAB_GROUP_CHAT) {
                        changeTab(TAB_GROUP_CHAT);
                    }

                    addChat(MqttUtil.convertMsgFromMqtt(mqtt));
                }
            }
        }
    };

    // 기사 로그인 상태 리시버
    private BroadcastReceiver loginBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Updates the login flag of the matching driver in the cached list; drivers not yet
            // loaded are ignored, and the first id match ends the loop.
            if(intent.getSerializableExtra("mqtt") != null) {
                MqttCall mqtt = (MqttCall) intent.getSerializableExtra("mqtt");

                if(mqtt == null || mqtt.getDRVER_ID() ==null || UString.isEmpty(mqtt.getDRVER_ID())) {
                    return;
                }

                if(mListDriver == null ) {
                    return;
                }

                for(Driver driver : mListDriver) {
                    if(driver.getDrverId().equals(mqtt.getDRVER_ID())) {
                        // The login flag is true only for the exact string "Y".
                        driver.setLogin("Y".equals(mqtt.getLOGIN_AT()));
                        if(msgDriverListAdapter != null) {
                            msgDriverListAdapter.notifyDataSetChanged();
                        }
                        return;
                    }
                }
            }
        }
    };

    /*
     *	쓰레드 선언부
     */
    // 그룹 채팅 메시지 목록 요청
    private void requestGetMessageList(Long _last_msg_id, Integer _page_count) {

        // The cursor is put in the Bundle so that onSuccess can read it back and tell a first load
        // (-1) from an older-page load.
        final Long lastMsgId = _last_msg_id;
        final Integer pageCount = _page_count;

        Bundle data = new Bundle();
        data.putLong("lastMsgId", lastMsgId);

        // doWork runs off the main thread and stores the response under "resp"; onSuccess reads
        // "resp" and "lastMsgId" from the bundle it receives.
        new WorkInThread(mContext, API.PROTO.GETMESSAGELIST.ordinal(), this) {
            @Override
            public void doWork(Bundle data) throws IOException {

                // The owner id is the organisation id from the in-memory owner data, or null when
                // none is held; each request repeats this lookup.
                Long ownerId = UMem.Inst.getOwnerData() != null ? UMem.Inst.getOwnerData().getOrgnzt_id() : null;

                GetMessageListResp resp = AsyncRequest.getMessageList(lastMsgId, pageCount, ownerId, UMem.Inst.getSessionId());

                data.putSerializable("resp", resp);
            }
        }
                .setData(data)
                .setProgress(true)
                .setMessage("요청중입니다...")
                .start();
    }

    // 그룹 채팅 메시지 등록 요청
    private void requestPostMessage(String _msg) {

        final String msg = _msg;
        Bundle data = new Bundle();

        new WorkInThread(mContext, API.PROTO.POSTMESSAGE.ordinal(), this) {
            @Override
            public void doWork(Bundle data) throws IOException {

                Long ownerId = UMem.Inst.getOwnerData() != null ? UMem.Inst.getOwnerData().getOrgnzt_id() : null;

                PostMessageResp resp = AsyncRequest.postMessage(msg, ownerId, UMem.Inst.getSessionId());
                data.putSerializable("resp", resp);
            }
        }
                .setData(data)
                .setProgress(true)
                .setMessage("요청중입니다...")
                .start();
    }

    // 드라이버 목록 요청
    private void requestGetDriverList(int _page) {
        final int page = _page;

        Bundle data = new Bundle();

        new WorkInThread(mContext, API.PROTO.GETDRIVERLIST.ordinal(), this) {
            @Override
            public void doWork(Bundle data) throws IOException {

                Long ownerId = UMem.Inst.getOwnerData() != null ? UMem.Inst.getOwnerData().getOrgnzt_id() : null;

                // Requests 20 drivers for the given page, filtered by the employed work status;
                // the remaining arguments are passed exactly as shown.
                GetDriverListResp resp = AsyncRequest.getDriverList(WORK_SE.재직.getCode(), null, "", page,  20, false, ownerId, true, true, false, UMem.Inst.getSessionId());
                data.putSerializable("resp", resp);
            }
        }
                .setData(data)
                .setProgress(true)
                .setMessage("요청중입니다...")
                .start();
    }

    /*
     *	콜백 선언부
     */

    // 성공시 콜백함수
    @Override
    public boolean onSuccess(int p, Bundle data) {
        // Any non-success server code is sent to onFail, and true is returned in both cases.
        HCallResp resp = (HCallResp) data.getSerializable("resp");

        if (resp.getCode() != Validation.SUCCESS.getCode()) {
            onFail(p, resp.getCode(), resp.getMsg());
            return true;
        }

        switch (API.PROTO.valueOf(p)) {
            case GETMESSAGELIST:{
                GetMessageListResp r = (GetMessageListResp) resp;

                Long last_msg_id = data.getLong("lastMsgId");

                // -1 marks a first load, so the list is replaced; otherwise the older page goes to
                // the front to keep the oldest-first order. Example: 20 held plus 20 prepended
                // gives 40.
                if(last_msg_id == -1L) {
                    mListChat = r.getMessages();
                }
                else {
                    if(r.getMessages() != null) {
                        mListChat.addAll(0, r.getMessages());
                    }
                }

                // More pages exist while fewer messages are held than the server total: 40 of 55
                // keeps loading enabled, and 55 of 55 stops it.
                if(r.getTotalCount() != null && mListChat != null && mListChat.size() < r.getTotalCount()){
                    isMoreData = true;
                }
                else {
                    isMoreData = false;
                }

                setList(last_msg_id);
            }
            break;

            case POSTMESSAGE: {
                PostMessageResp r = (PostMessageResp) resp;

                // view 적용
                addChat(r.getMessage());

                // 입력창 초기화
                v_chat_send.setMsgClear();
            }
            break;

            // 기사리스트
            case GETDRIVERLIST: {
                GetDriverListResp r = (GetDriverListResp) resp;

                if(mListDriver == null) {
                    mListDriver = new ArrayList<>();
                }

                // Each page is appended to the cached drivers, and the whole list is handed to the
                // adapter again.
                if(r.getDrivers() != null) {
                    mListDriver.addAll(r.getDrivers());
                }

                msgDriverListAdapter.setList(null, mListDriver, 1);

                // Comparing the adapter's item count with the total decides whether reaching the
                // bottom should fetch another page.
                if(r.getTotalCount() != null && msgDriverListAdapter.getItemCount() < r.getTotalCount()){
                    isMoreDataDriver = true;
                }
                else {
                    isMoreDataDriver = false;
                }
            }
            break;

        }

        return true;
    }

    // 실패시 콜백함수
    @Override
    public void onFail(int p, int code, String msg) {
        ULog.w(TAG, "onFail: " + p + " , " + code + " , " + msg);

        // 세션끊김 처리
        if(code == HttpURLConnection.HTTP_UNAUTHORIZED) {
            onForceLogout();
        }
        else {
            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
        }
    }
}
