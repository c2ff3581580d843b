/*
 * Runs a one-to-one chat screen with a single driver or merchant, chosen by the id, name and
 * owner-code intent extras. onCreate checks the extras, binds the views and registers a receiver
 * for pushed chat messages, then loads the newest page of 20 messages. Scrolling to the top while
 * more messages exist fetches the next older page. Each request is handed to WorkInThread with a
 * proto ordinal, and onSuccess uses that ordinal to decide how the response changes mList. After
 * every change, setList pushes mList to the adapter and records the newest message's registration
 * time as read.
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
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kr.velriza.admin.app.R;
import kr.velriza.admin.app.config.UMem;
import kr.velriza.admin.app.network.API;
import kr.velriza.admin.app.network.AsyncRequest;
import kr.velriza.admin.app.ui.adapter.MsgBoxAdapter;
import kr.velriza.lib.app.network.WorkInThread;
import kr.velriza.lib.app.network.data.MqttCall;
import kr.velriza.lib.app.network.data.MqttUtil;
import kr.velriza.lib.app.ui.view.ChatSendView;
import kr.velriza.lib.app.ui.view.TitleBarView;
import kr.velriza.lib.app.utils.SoftKeyboard;
import kr.velriza.lib.app.utils.ULog;
import kr.velriza.lib.app.utils.UString;
import kr.lantevo.bhf.api.resp.message.GetDriverMessageListResp;
import kr.lantevo.bhf.api.resp.message.GetMrhstMessageListResp;
import kr.lantevo.bhf.api.resp.message.PostDriverMessageResp;
import kr.lantevo.bhf.api.resp.message.PostMrhstMessageResp;
import kr.lantevo.lib.api.resp.HCallResp;
import kr.lantevo.lib.api.resp.message.Message;
import kr.lantevo.lib.api.validation.Validation;
import kr.lantevo.lib.type.MQTT_MESSAGE_TYPE;
import kr.lantevo.lib.type.OWNER_SE;

public class MsgChatActivity extends AppBaseActivity implements WorkInThread.OnResultListener, TitleBarView.TitleClickListener,
    ChatSendView.SendClick {
    private String TAG = MsgChatActivity.class.getSimpleName();

    /**
     * Set to the current instance in onCreate and reset to null in onDestroy, giving other code a
     * reference to the open chat screen.
     */
    public static MsgChatActivity msgChatActivity;

    @BindView(R.id.layout_main)
    ConstraintLayout layout_main;
    @BindView(R.id.v_titlebar)
    TitleBarView v_titlebar;
    @BindView(R.id.list_chat)
    ListView list_chat;
    @BindView(R.id.txt_nodata)
    TextView txt_nodata;
    @BindView(R.id.v_chat_send)
    ChatSendView v_chat_send;

    private Context mContext;

    private MsgBoxAdapter mAdapter;
    private List<Message> mList = new ArrayList<>();
    /**
     * -1 marks a request for the newest page; onSuccess and setList read that value as "replace
     * the list and scroll to the bottom".
     */
    private Long mLastMsgId = -1L;
    /**
     * Updated from totalCount after each list load, and cleared as soon as a page fetch starts, so
     * one idle scroll sends at most one request.
     */
    private boolean isMoreData = false; // 더 읽어올수 있는 데이터가 있는지
    /**
     * Recomputed in onScroll; true only when the list is not empty and row 0 is on screen.
     */
    private boolean mFirstItemVisibleFlag = false;

    /**
     * The driver code selects the driver endpoints for loading and sending; any other value uses
     * the merchant endpoints. -1 means the extra was missing.
     */
    public int OWNER_SE_CODE = -1;
    /**
     * Passed as a string for drivers but parsed with Long.valueOf for merchants, so merchant ids
     * must be numeric; also compared against the sender of pushed messages.
     */
    public String mUserId;
    private String mUserName;

    private SoftKeyboard softKeyboard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_msg_chat);

        mContext = this;
        msgChatActivity = this;

        ButterKnife.bind(this);

        // The receiver is registered before the extras are checked, so the unregister in onDestroy
        // still matches when the screen finishes early. Because it is not exported, other apps'
        // broadcasts do not reach it.
        ContextCompat.registerReceiver(this, localBroadcastReceiver,
                new IntentFilter("kr.lantevo.app.config.PRIVATE_CHAT_BROADCAST"), ContextCompat.RECEIVER_NOT_EXPORTED);

        mUserId = getIntent().getStringExtra("ext_chat_id");
        mUserName = getIntent().getStringExtra("ext_chat_name");
        OWNER_SE_CODE = getIntent().getIntExtra("ext_chat_owner", -1);

        // All three extras are required; if any is missing the user sees a toast and the screen
        // closes without loading.
        if(!UString.isEmpty(mUserId)
                && !UString.isEmpty(mUserName)
                && OWNER_SE_CODE != -1) {
            initView();
        }
        else{
            Toast.makeText(mContext, "채팅 대상 아이디와 이름을 확인해 주세요.", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        msgChatActivity = null;

        unregisterReceiver(localBroadcastReceiver);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Hides the soft keyboard after the default back handling.
        v_chat_send.showKeyboard(false);
    }

    @Override
    public void onTitleClick(View v) {
        // Only the menu icon in the title bar acts as back.
        if(v.getId() == R.id.img_menu)
            onBackPressed();
    }

    @Override
    public void send(String content) {
        // Routes the typed text to the driver or merchant post request. The input is cleared
        // later, in onSuccess, once the server accepts the message.
        if(OWNER_SE_CODE == OWNER_SE.DRVER.getCode()){
            requestPostDriverMessage(content);
        } else {
            requestPostMrhstMessage(content);
        }
    }

    /**
     * 초기화
     */
    private void initTitleBar() {
        v_titlebar.setTitle(String.format(getString(R.string.msg_chat_title), mUserName));
        v_titlebar.setTitleClickListener(this);
    }

    private void initView() {
        initTitleBar();

        v_chat_send.setSendClickListener(this);

        initList();

        if(OWNER_SE_CODE == OWNER_SE.DRVER.getCode()){
            // First load: lastMsgId -1 asks for the newest 20 messages.
            requestGetDriverMessageList(mLastMsgId, 20);
        }
        else {
            requestGetMrhstMessageList(mLastMsgId, 20);
        }

        v_chat_send.showKeyboard(true);
    }

    private void initList() {
        // Keeps an existing adapter, so calling this again does not discard it.
        if(mAdapter == null) {
            mAdapter = new MsgBoxAdapter(mContext);
        }

        list_chat.setAdapter(mAdapter);
        list_chat.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Loads older messages only when scrolling has stopped, the first row is visible
                // and the last response reported more messages.
                if(scrollState == SCROLL_STATE_IDLE && mFirstItemVisibleFlag && isMoreData) {
                    isMoreData = false;

                    if(mList != null && mList.size() > 0) {
                        // Shifts the list by 20 pixels before the older page is requested.
                        list_chat.scrollListBy(20);

                        if(OWNER_SE_CODE == OWNER_SE.DRVER.getCode()){
                            // The oldest loaded message (index 0) supplies the id from which the
                            // older page is requested.
                            requestGetDriverMessageList(mList.get(0).getMessageid(), 20);
                        } else {
                            requestGetMrhstMessageList(mList.get(0).getMessageid(), 20);
                        }
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Example: with 30 rows and first visible 0 this is true; with no rows it stays
                // false, so an empty list never triggers paging.
                mFirstItemVisibleFlag = (totalItemCount > 0) && (firstVisibleItem == 0);
            }
        });
    }

    /**
     * The argument is the lastMsgId of the request that produced the data; -1 scrolls to the
     * bottom, while an older page keeps the current position.
     */
    private void setList(Long pastHistoryFlag) {
        if(mList == null || mList.size() == 0)
            list_chat.setVisibility(View.GONE);
        else
            list_chat.setVisibility(View.VISIBLE);

        mAdapter.setList(mList);

        // 새로운 목록
        if(pastHistoryFlag == -1L) {
            scrollChatToBottom();
        }

        if (mList != null && mList.size() > 0) {
            // The last element is the newest message; its registration time is stored as the read
            // mark for this chat.
            Message message = mList.get(mList.size() - 1);

            if (OWNER_SE_CODE == OWNER_SE.DRVER.getCode()) {
                UMem.Inst.addDriverMsgRead(mContext, mUserId, message.getRegdt());

            } else if (OWNER_SE_CODE == OWNER_SE.MRHST.getCode()) {
                // Only the merchant code records a read mark here; owner codes other than driver
                // and merchant record nothing.
                UMem.Inst.addShopMsgRead(mContext, Long.valueOf(mUserId), message.getRegdt());

            }
        }
    }

    private void addChat(Message msg) {
        if(msg == null)
            return;

        if(mList == null)
            mList = new ArrayList<>();

        mList.add(msg);
        // Passing -1 makes the new message scroll into view and become the read mark.
        setList(-1L);
    }

    /**
     * 채팅창 맨 밑으로 스크롤
     */
    private void scrollChatToBottom() {
        // The Handler is bound to the calling thread, and after 500 ms it selects the adapter's
        // last row.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                list_chat.setSelection(mAdapter.getCount() - 1);
            }
        }, 500);
    }

    /**
     * 가맹점 메시지 목록 조회
     * @param lastMsgId 조회 시작하는 메시지 id
     * @param cntPerPage 데이터 요청개수
     */
    private void requestGetMrhstMessageList(Long lastMsgId, Integer cntPerPage) {
        Bundle bundle = new Bundle();
        // onSuccess reads this value back from the data bundle to decide between replacing the
        // list and prepending to it.
        bundle.putLong("lastMsgId", lastMsgId);

        new WorkInThread(mContext, API.PROTO.GETMRHSTMESSAGELIST.ordinal(), this) {
            @Override
            public void doWork(Bundle out) throws IOException {
                // The response is stored under "resp", the key onSuccess reads before casting it
                // by proto.
                out.putSerializable("resp", AsyncRequest.getMrhstMessageList(Long.valueOf(mUserId), lastMsgId, cntPerPage,
                        UMem.Inst.getSessionId()));
            }
        }.setData(bundle).setProgress(true).setMessage("요청중입니다...").start();
    }

    /**
     * 가맹점 메시지
     */
    private void requestPostMrhstMessage(final String message) {
        // Sending needs no lastMsgId, so the bundle stays empty.
        Bundle bundle = new Bundle();

        new WorkInThread(mContext, API.PROTO.POSTMRHSTMESSAGE.ordinal(), this) {
            @Override
            public void doWork(Bundle out) throws IOException {
                out.putSerializable("resp", AsyncRequest.postMrhstMessage(Long.valueOf(mUserId), message, UMem.Inst.getSessionId()));
            }
        }.setData(bundle).setProgress(true).setMessage("요청중입니다...").start();
    }

    /**
     * 라이더 메시지 목록 조회
     * @param lastMsgId 조회 시작하는 메시지 id
     * @param cntPerPage 데이터 요청개수
     */
    private void requestGetDriverMessageList(Long lastMsgId, Integer cntPerPage) {
        Bundle bundle = new Bundle();
        // Carried through to onSuccess in the same way as for merchants, where -1 means the newest
        // page.
        bundle.putLong("lastMsgId", lastMsgId);

        new WorkInThread(mContext, API.PROTO.GETDRIVERMESSAGELIST.ordinal(), this) {
            @Override
            public void doWork(Bundle out) throws IOException {
                out.putSerializable("resp", AsyncRequest.getDriverMessageList(mUserId, lastMsgId, cntPerPage,
                        UMem.Inst.getSessionId()));
            }
        }.setData(bundle).setProgress(true).setMessage("요청중입니다...").start();
    }

    /**
     * 라이더 메시지
     */
    private void requestPostDriverMessage(final String message) {
        Bundle bundle = new Bundle();

        new WorkInThread(mContext, API.PROTO.POSTDRIVERMESSAGE.ordinal(), this) {
            @Override
            public void doWork(Bundle out) throws IOException {
                // The posted message comes back in the response and is appended by addChat.
                out.putSerializable("resp", AsyncRequest.postDriverMessage(mUserId, message, UMem.Inst.getSessionId()));
            }
        }.setData(bundle).setProgress(true).setMessage("요청중입니다...").start();
    }

    @Override
    public boolean onSuccess(int proto, Bundle data) {
        HCallResp resp = (HCallResp)data.getSerializable("resp");
        // Any non-success code goes to onFail with the server's code and message, so a 401 there
        // forces a logout.
        if (resp.getCode() != Validation.SUCCESS.getCode()) {
            onFail(proto, resp.getCode(), resp.getMsg());
            return true;
        }

        // The proto ordinal given to WorkInThread is turned back into the enum to choose the
        // branch.
        API.PROTO turn = API.PROTO.valueOf(proto);
        switch (turn) {
            case GETMRHSTMESSAGELIST: // 가맹점 메시지 목록 조회
                GetMrhstMessageListResp getMrhstMessageListResp = (GetMrhstMessageListResp)resp;
                Long pastHistoryFlag = data.getLong("lastMsgId"); // 신규(-1) or 기존
                if(pastHistoryFlag == -1L) {
                    mList = getMrhstMessageListResp.getMessages();
                } else {
                    // Older messages go in front of the loaded ones, so the list reads from oldest
                    // at the top to newest at the bottom.
                    mList.addAll(0, getMrhstMessageListResp.getMessages());// 0번째 인덱스에 추가
                }

                // 무한 스크롤 처리
                if(getMrhstMessageListResp.getTotalCount() != null && mList != null && mList.size() < getMrhstMessageListResp.getTotalCount()) {
                    isMoreData = true;
                } else {
                    isMoreData = false;
                }

                setList(pastHistoryFlag);
                break;

            case POSTMRHSTMESSAGE: // 가맹점 메시지
                PostMrhstMessageResp postMrhstMessageResp = (PostMrhstMessageResp)resp;
                addChat(postMrhstMessageResp.getMessage());
                // The input is cleared only after the server confirms, so text stays in the box
                // when a send fails.
                v_chat_send.setMsgClear(); //텍스트 지우기
                break;

            case GETDRIVERMESSAGELIST: // 라이더 메시지 목록 조회
                GetDriverMessageListResp getDriverMessageListResp = (GetDriverMessageListResp)resp;
                Long pastHistoryFlagRider = data.getLong("lastMsgId"); // 신규(-1) or 기존
                if(pastHistoryFlagRider == -1L) {
                    mList = getDriverMessageListResp.getMessages();
                } else {
                    // Same prepend rule as the merchant branch: each older page goes before index
                    // 0.
                    mList.addAll(0, getDriverMessageListResp.getMessages());// 0번째 인덱스에 추가
                }

                // 무한 스크롤 처리
                if(getDriverMessageListResp.getTotalCount() != null && mList != null && mList.size() < getDriverMessageListResp.getTotalCount()) {
                    isMoreData = true;
                } else {
                    isMoreData = false;
                }

                setList(pastHistoryFlagRider);
                break;

            case POSTDRIVERMESSAGE: // 라이더 메시지
                PostDriverMessageResp postDriverMessageResp = (PostDriverMessageResp)resp;
                addChat(postDriverMessageResp.getMessage());
                // Matches the merchant branch: append the confirmed message, then clear the input.
                v_chat_send.setMsgClear(); //텍스트 지우기
                break;
        }

        return true;
    }

    @Override
    public void onFail(int proto, int code, String msg) {
        ULog.w(TAG, "onFail: " + proto + " , " + code + " , " + msg);
        // A 401 logs the user out; every other failure shows the server's message as a toast.
        if (code == 401)
            onForceLogout();
        else {
            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 서버로 부터 받은 채팅을 처리함
     */
    private BroadcastReceiver localBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String topic = intent.getStringExtra("topic");
            int msgType = intent.getIntExtra("msg_type", -1);

            // Accepts a push only if its topic contains the fixed string shown and its type is the
            // chat type; all other broadcasts are ignored.
            if(topic.contains("7209") && msgType == MQTT_MESSAGE_TYPE.채팅.getCode()) {
                MqttCall call = (MqttCall) intent.getSerializableExtra("mqtt");

                // Only messages whose sender id matches the current chat partner are appended to
                // the list.
                if(mUserId.equals(call.getTRNSMITER_ID())) {
                    addChat(MqttUtil.convertMsgFromMqtt(call));
                }
            }
        }
    };
}
