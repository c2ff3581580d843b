/*
 * Runs the logged-in session. onCreate builds the drawer and the title bar, shows home, fires the
 * notice, driver and shop list requests and binds MqttService; onResume refetches counts and
 * state. Every request is a WorkInThread whose request code is an API.PROTO ordinal, and onSuccess
 * dispatches on it to fill UMem and then tell the shown fragment, which is called only when it has
 * the expected type and is resumed. Pushed MQTT messages arrive on the client's thread, are parsed
 * on the UI thread and fanned out to UMem, LiveData, package-local broadcasts and popups. Logout
 * stops the service, clears UMem and UPref and returns to the waiting LoginActivity.
 */
package kr.velriza.admin.app.ui;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import kr.lantevo.bhf.api.resp.call.GetCallCountsResp;
import kr.lantevo.bhf.api.resp.call.GetCallResp;
import kr.lantevo.bhf.api.resp.message.GetNoticeListResp;
import kr.lantevo.bhf.api.resp.orgnzt.GetMrhstListResp;
import kr.lantevo.bhf.api.resp.orgnzt.GetStateResp;
import kr.lantevo.bhf.api.resp.user.GetDriverListResp;
import kr.lantevo.lib.api.resp.HCallResp;
import kr.lantevo.lib.api.resp.call.Call;
import kr.lantevo.lib.api.validation.Validation;
import kr.lantevo.lib.type.DLVR_STTUS;
import kr.lantevo.lib.type.MQTT_MESSAGE_TYPE;
import kr.lantevo.lib.type.OWNER_SE;
import kr.lantevo.lib.type.USE_SE;
import kr.lantevo.lib.type.WORK_SE;
import kr.velriza.admin.app.R;
import kr.velriza.admin.app.config.Define;
import kr.velriza.admin.app.config.UMem;
import kr.velriza.admin.app.config.UPref;
import kr.velriza.admin.app.network.API;
import kr.velriza.admin.app.network.AsyncRequest;
import kr.velriza.admin.app.service.MqttService;
import kr.velriza.admin.app.ui.dialog.CallMenuDialog;
import kr.velriza.admin.app.ui.dialog.SelectDriverDialog;
import kr.velriza.admin.app.ui.fragment.CallFragment;
import kr.velriza.admin.app.ui.fragment.HomeFragment;
import kr.velriza.admin.app.ui.fragment.MonitorFragment;
import kr.velriza.admin.app.ui.fragment.MonitorFragment2;
import kr.velriza.admin.app.ui.fragment.MonitorNaverFragment;
import kr.velriza.admin.app.ui.fragment.MonitorNaverFragment2;
import kr.velriza.admin.app.ui.view.MenuView;
import kr.velriza.lib.app.audio.SoundPlayer;
import kr.velriza.lib.app.network.WorkInThread;
import kr.velriza.lib.app.network.data.MqttCall;
import kr.velriza.lib.app.ui.view.TitleBarView;

/**
 * The main screen after login: a drawer holding MenuView, the title bar, and one container into
 * which the home screen, the call list or the map monitor chosen by the screen settings is swapped.
 * It opens the manage, message, money, notice, count and settings screens, keeps the call counts,
 * the state and the notices in UMem, and answers the call menu. It starts and binds MqttService and
 * hands each pushed message on to the screens and UMem values that wait for it.
 */
public class MainActivity extends AppBaseActivity implements WorkInThread.OnResultListener,
        TitleBarView.TitleClickListener, MenuView.MenuClickListener, MqttService.MqttListener {

    private String TAG = MainActivity.class.getSimpleName();
    private Context mContext;

    /**
     * Values of mFragType; the same value goes to MenuView.setMenuType, so the drawer matches the
     * screen in the container.
     */
    public static final int FRAG_TYPE_HOME = 0;
    public static final int FRAG_TYPE_CALL = 1;
    public static final int FRAG_TYPE_GPS = 2;

    /**
     * Request codes of the two manage screens, whose result may name a driver or shop to focus on
     * the map.
     */
    private static final int REQ_DRIVER_LIST = 1017;
    private static final int REQ_SHOP_LIST = 1018;

    /** Driver id, shop id or group row id focused on the map; null or empty means no focus. */
    public String gpsCallId;
    /** OWNER_SE code of gpsCallId: DRVER or MRHST. */
    public int gpsCallOwner;
    /** Call being dispatched on the map, and whether a driver tap allots (배차) or points (운행) it. */
    public Long gpsCallSn;
    public DLVR_STTUS gpsActionDlvrSttus;

    @BindView(R.id.layout_drawer)
    DrawerLayout layout_drawer;
    @BindView(R.id.v_titlebar)
    TitleBarView v_titlebar;
    @BindView(R.id.fragment_main)
    FrameLayout fragment_main;
    @BindView(R.id.nav_view)
    NavigationView nav_view;

    private MenuView mMenuView;
    /**
     * The fragment last put in the container; the minute tick and the MQTT handlers check its type
     * before calling into it.
     */
    private Fragment mFragment;
    private int mFragType = FRAG_TYPE_HOME;
    /** The call whose menu is open. */
    private Call mMenuCall;
    /**
     * Kept so that driver login messages can update the dialog while it is showing.
     */
    private SelectDriverDialog mSelectDriverDialog;

    private MqttService.MqttBinder mMqttBinder;
    /**
     * True only when bindService succeeded, so stopMqtt unbinds only a binding that exists.
     */
    private boolean mMqttBound;
    private final ServiceConnection mMqttConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The listener is added before connect, so a message that arrives right after
            // connecting already finds this activity.
            mMqttBinder = (MqttService.MqttBinder) service;
            mMqttBinder.addListener(MainActivity.this);
            mMqttBinder.connect();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only the binder is dropped; mMqttBound stays true, so stopMqtt still unbinds.
            mMqttBinder = null;
        }
    };

    /** The app's screen in front, so a chat message opens a popup only when no chat screen shows. */
    private static Activity sResumedActivity;
    private final Application.ActivityLifecycleCallbacks mLifecycle = new Application.ActivityLifecycleCallbacks() {
        // Registered on the Application, so it sees every activity of the app, not only this one.
        @Override public void onActivityResumed(Activity activity) { sResumedActivity = activity; }
        // Cleared only when the paused activity is the stored one, so a late pause of an older
        // screen cannot erase the screen now in front.
        @Override public void onActivityPaused(Activity activity) { if (sResumedActivity == activity) sResumedActivity = null; }
        @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }
        @Override public void onActivityStarted(Activity activity) { }
        @Override public void onActivityStopped(Activity activity) { }
        @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
        @Override public void onActivityDestroyed(Activity activity) { }
    };

    /** Ticks once a minute so the lists' elapsed and remaining minutes move on. */
    private final Handler mMinuteHandler = new Handler(Looper.getMainLooper());
    private final Runnable mMinuteTick = new Runnable() {
        @Override
        public void run() {
            // Only a resumed list or list monitor is told; home and the grid monitors get no
            // minute update.
            if (mFragment instanceof CallFragment && mFragment.isResumed())
                ((CallFragment) mFragment).updateCallMinute();
            else if (mFragment instanceof MonitorFragment && mFragment.isResumed())
                ((MonitorFragment) mFragment).updateCallMinute();
            else if (mFragment instanceof MonitorNaverFragment && mFragment.isResumed())
                ((MonitorNaverFragment) mFragment).updateCallMinute();
            // Reposting from each run keeps the tick going until onDestroy removes the callback.
            mMinuteHandler.postDelayed(this, 60 * 1000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_main);
        mContext = this;
        ButterKnife.bind(this);

        v_titlebar.setTitleClickListener(this);
        // MenuView is built in code and added to the NavigationView, so the drawer's clicks arrive
        // at onMenuClick.
        mMenuView = new MenuView(mContext);
        mMenuView.setMenuClickListener(this);
        nav_view.addView(mMenuView);

        // The home adapter keeps this list object, so notices are merged into it later.
        if (UMem.Inst.getNoticeList() == null)
            UMem.Inst.setNoticeList(new ArrayList<>());

        // Home is shown before the requests go out; the notice reply later replaces it with a
        // fresh HomeFragment if home is still the chosen screen.
        changeFragment(FRAG_TYPE_HOME, 0);
        requestGetNoticeList();
        // The drivers and shops behind the login counts of the home and manage screens.
        requestGetDriverListAsync(WORK_SE.재직.getCode(), null, "", null);
        requestGetMrhstListAsync(USE_SE.YES.getCode(), "", null, null);

        // Settings post these after storing the choice; the monitor is swapped to match.
        UMem.Inst.mapKakaoFlag.observe(this, kakao -> onMonitorSettingChanged());
        UMem.Inst.showGpsList.observe(this, list -> onMonitorSettingChanged());

        getApplication().registerActivityLifecycleCallbacks(mLifecycle);
        // The first tick comes a minute after creation, not at once.
        mMinuteHandler.postDelayed(mMinuteTick, 60 * 1000);
        Intent mqtt = new Intent(mContext, MqttService.class);
        // Starting as well as binding keeps the service running after unbinding, until logout
        // calls stopService.
        startService(mqtt);
        mMqttBound = bindService(mqtt, mMqttConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onDestroy() {
        // false only unbinds, so the service keeps its connection after this screen is gone; only
        // logout stops it.
        stopMqtt(false);
        mMinuteHandler.removeCallbacks(mMinuteTick);
        getApplication().unregisterActivityLifecycleCallbacks(mLifecycle);
        super.onDestroy();
    }

    /** Unbinds MqttService; on logout it also disconnects and stops it. */
    private void stopMqtt(boolean stop) {
        // The listener is removed first, so no further message is handed to this activity while it
        // is torn down.
        if (mMqttBinder != null) {
            mMqttBinder.removeListener(this);
            if (stop)
                mMqttBinder.disconnect();
            mMqttBinder = null;
        }
        // mMqttBound is cleared before unbindService, so a second call does not unbind again.
        if (mMqttBound) {
            mMqttBound = false;
            unbindService(mMqttConnection);
        }
        if (stop)
            stopService(new Intent(mContext, MqttService.class));
    }

    /** Both settings may change in one visit: the monitor is replaced once, when its kind changed. */
    private void onMonitorSettingChanged() {
        // Comparing classes keeps the current monitor when a change still picks the same kind; for
        // example, switching the map from Kakao to Naver with the list shown swaps MonitorFragment
        // for MonitorNaverFragment, which restarts on tab 0.
        if (mFragType == FRAG_TYPE_GPS && mFragment.getClass() != monitorClass())
            changeFragment(FRAG_TYPE_GPS, 0);
    }

    /** The monitor that the screen settings pick: list + map or driver grid, on the Kakao or the Naver map. */
    private Class<? extends Fragment> monitorClass() {
        // Only MAP_KAKAO picks Kakao; any other stored value, including an unset one, picks Naver.
        boolean kakao = UPref.getInt(mContext, UPref.IntKey.CFG_SCR_MAP) == Define.MAP_KAKAO;
        if (UPref.getBool(mContext, UPref.BoolKey.IS_GPS_SHOW_LIST))
            return kakao ? MonitorFragment.class : MonitorNaverFragment.class;
        return kakao ? MonitorFragment2.class : MonitorNaverFragment2.class;
    }

    /** Public because HomeFragment calls it after an organisation change. */
    @Override
    public void onResume() {
        super.onResume();
        // Counts and state are refetched each time this screen comes back, so changes made on
        // other screens appear here.
        requestGetCallCountsAsync();
        requestGetState();
    }

    @Override
    public void onBackPressed() {
        // Back first closes the drawer, then returns to home, and leaves the activity only from
        // home.
        if (layout_drawer.isDrawerOpen(GravityCompat.START)) {
            layout_drawer.closeDrawer(GravityCompat.START);
        } else if (mFragType != FRAG_TYPE_HOME) {
            changeFragment(FRAG_TYPE_HOME, 0);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onTitleClick(View view) {
        if (view.getId() == R.id.img_menu) {
            layout_drawer.openDrawer(GravityCompat.START);
        } else if (view.getId() == R.id.img_setting) {
            goSetting();
        }
    }

    /**
     * Swaps the fragment of the given type into the container. index is the tab: for the call list
     * 0 new, 1 running, 2 complete, 3 cancel, 4 card; for the monitors 0 new, 1 running, 2 driver,
     * 3 shop (the grid monitors have no shop tab and show drivers instead).
     */
    public void changeFragment(int fragType, int index) {
        Fragment fragment;
        if (fragType == FRAG_TYPE_CALL) {
            CallFragment callFragment = new CallFragment();
            callFragment.currentTab = index;
            fragment = callFragment;
            v_titlebar.setTitle(getString(R.string.menu_delivery));
        } else if (fragType == FRAG_TYPE_GPS) {
            // The same choice as monitorClass, made here because each monitor class has its own
            // currentTab field to set.
            boolean kakao = UPref.getInt(mContext, UPref.IntKey.CFG_SCR_MAP) == Define.MAP_KAKAO;
            if (UPref.getBool(mContext, UPref.BoolKey.IS_GPS_SHOW_LIST)) {
                if (kakao) {
                    MonitorFragment monitor = new MonitorFragment();
                    monitor.currentTab = index;
                    fragment = monitor;
                } else {
                    MonitorNaverFragment monitor = new MonitorNaverFragment();
                    monitor.currentTab = index;
                    fragment = monitor;
                }
            } else {
                int tab = index == Define.TAB_SHOP ? Define.TAB_DRIVER : index;
                if (kakao) {
                    MonitorFragment2 monitor = new MonitorFragment2();
                    monitor.currentTab = tab;
                    fragment = monitor;
                } else {
                    MonitorNaverFragment2 monitor = new MonitorNaverFragment2();
                    monitor.currentTab = tab;
                    fragment = monitor;
                }
            }
            v_titlebar.setTitle(getString(R.string.menu_gps));
        } else {
            fragment = new HomeFragment();
            // Home's title is the organisation name that LoginActivity stored.
            v_titlebar.setTitle(UPref.getString(mContext, UPref.StringKey.ORGNZT_NM));
        }
        mFragType = fragType;
        mFragment = fragment;
        mMenuView.setMenuType(fragType);
        // A new fragment object is made on every call, so the old one's state is not kept;
        // commitAllowingStateLoss lets replies and MQTT handlers swap screens even after the state
        // has been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_main, fragment).commitAllowingStateLoss();
    }

    @Override
    public void onMenuClick(View v) {
        // The drawer closes for every item, logout included.
        layout_drawer.closeDrawer(GravityCompat.START);
        int id = v.getId();
        if (id == R.id.txt_logout) {
            // Logout waits for the DELETESESSION reply; success and failure both end in logout().
            requestDeleteSession();
        } else if (id == R.id.v_delivery) {
            // The slot shows the call list on the home screen and home elsewhere.
            changeFragment(mFragType == FRAG_TYPE_HOME ? FRAG_TYPE_CALL : FRAG_TYPE_HOME, 0);
        } else if (id == R.id.v_gps) {
            // The slot shows the call list on the map monitor and the monitor elsewhere.
            changeFragment(mFragType == FRAG_TYPE_GPS ? FRAG_TYPE_CALL : FRAG_TYPE_GPS, 0);
        } else if (id == R.id.v_shop_manage) {
            goShopManage();
        } else if (id == R.id.v_driver_manage) {
            goDriverManage();
        } else if (id == R.id.v_shop_msg) {
            goShopMessage();
        } else if (id == R.id.v_driver_msg) {
            goDriverMessage();
        } else if (id == R.id.v_saved_money) {
            goSavedManage();
        } else if (id == R.id.v_set_time) {
            startActivity(new Intent(mContext, SetTimeActivity.class));
        } else if (id == R.id.v_notice) {
            goNotice();
        } else if (id == R.id.v_setting) {
            goSetting();
        } else if (id == R.id.v_call_cnt) {
            startActivity(new Intent(mContext, CallCntActivity.class));
        }
    }

    public void goRegisterCall() {
        // Uses REQ_CALL_REG, the same request code as editing from the call menu.
        startActivityForResult(new Intent(mContext, CallShopActivity.class), Define.REQ_CALL_REG);
    }

    public void goSetting() {
        startActivity(new Intent(mContext, SetMainActivity.class));
    }

    public void goDriverManage() {
        // Started for a result so that a driver chosen there can be focused on the map in
        // onActivityResult.
        startActivityForResult(new Intent(mContext, DriverListActivity.class), REQ_DRIVER_LIST);
    }

    public void goShopManage() {
        startActivityForResult(new Intent(mContext, ShopListActivity.class), REQ_SHOP_LIST);
    }

    public void goDriverMessage() {
        startActivity(new Intent(mContext, MsgDriverListActivity.class));
    }

    public void goShopMessage() {
        startActivity(new Intent(mContext, MsgShopListActivity.class));
    }

    public void goSavedManage() {
        startActivity(new Intent(mContext, ShopSavedMoneyActivity.class));
    }

    public void goNotice() {
        startActivity(new Intent(mContext, NoticeActivity.class));
    }

    public void setSavedMoneyMenu() {
        mMenuView.setSavedMoneyMenu();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The driver and shop lists return whom to focus on the map.
        if ((requestCode == REQ_DRIVER_LIST || requestCode == REQ_SHOP_LIST) && resultCode == Activity.RESULT_OK
                && data != null && data.getStringExtra("gpsCallId") != null) {
            gpsCallId = data.getStringExtra("gpsCallId");
            // A missing owner extra counts as a driver; only the MRHST code 1405 opens the shop
            // tab, and any other value, such as 1406, opens the driver tab.
            gpsCallOwner = data.getIntExtra("ext_chat_owner", OWNER_SE.DRVER.getCode());
            changeFragment(FRAG_TYPE_GPS, gpsCallOwner == OWNER_SE.MRHST.getCode() ? Define.TAB_SHOP : Define.TAB_DRIVER);
        }
    }

    /** Organisation chosen in OwnerSelectDialog, or null for the logged-in one. */
    private Long subOrgnztId() {
        return UMem.Inst.getOwnerData() != null ? UMem.Inst.getOwnerData().getOrgnzt_id() : null;
    }

    public void requestGetDriverListAsync(Integer workSe, Boolean loginAt, String keyword, Integer enabled) {
        new WorkInThread(mContext, API.PROTO.GETDRIVERLIST.ordinal(), this) {
            @Override
            public void doWork(Bundle bundle) throws IOException {
                // subOrgnztId is read on the worker thread when the request runs, so it follows
                // the organisation chosen at that moment; at most 500 drivers come back.
                bundle.putSerializable("resp", AsyncRequest.getDriverList(workSe, loginAt, keyword, null, 500, true, subOrgnztId(), true, true, false, UMem.Inst.getSessionId()));
            }
        }.setData(new Bundle()).setProgress(false).setMessage("요청중입니다...").start();
    }

    public void requestGetMrhstListAsync(Integer useSe, String keyword, Integer certYn, Integer blacklistAt) {
        new WorkInThread(mContext, API.PROTO.GETMRHSTLIST.ordinal(), this) {
            @Override
            public void doWork(Bundle bundle) throws IOException {
                bundle.putSerializable("resp", AsyncRequest.getMrhstList(useSe, keyword, null, null, true, subOrgnztId(), true, true, UMem.Inst.getSessionId()));
            }
        }.setData(new Bundle()).setProgress(false).setMessage("요청중입니다...").start();
    }

    /** Counts per status, with Define.COUNT_TOTAL and COUNT_CARD, filtered like the call list. */
    public void requestGetCallCountsAsync() {
        // CFG_LIST_LOCAL sets the other filter: 0 sends null, 2 sends true and any other value
        // false, so 1, for example, sends false.
        int filter = UPref.getInt(mContext, UPref.IntKey.CFG_LIST_LOCAL);
        Boolean other = filter == 0 ? null : filter == 2;
        new WorkInThread(mContext, API.PROTO.GETCALLCOUNTS.ordinal(), this) {
            @Override
            public void doWork(Bundle bundle) throws IOException {
                bundle.putSerializable("resp", AsyncRequest.getCallCounts(other, subOrgnztId(), UMem.Inst.getSessionId()));
            }
        }.setData(new Bundle()).setProgress(false).setMessage("요청중입니다...").start();
    }

    private void requestGetState() {
        new WorkInThread(mContext, API.PROTO.GETSTATE.ordinal(), this) {
            @Override
            public void doWork(Bundle bundle) throws IOException {
                bundle.putSerializable("resp", AsyncRequest.getState(UMem.Inst.getSessionId()));
            }
        }.setData(new Bundle()).setProgress(false).setMessage("요청중입니다...").start();
    }

    private void requestGetNoticeList() {
        new WorkInThread(mContext, API.PROTO.GETNOTICELIST.ordinal(), this) {
            @Override
            public void doWork(Bundle bundle) throws IOException {
                // Only the first page of CNT_PER_PAGE notices is fetched; UMem merges them into
                // the list that home's adapter holds.
                bundle.putSerializable("resp", AsyncRequest.getNoticeList(1, Define.CNT_PER_PAGE, subOrgnztId(), UMem.Inst.getSessionId()));
            }
        }.setData(new Bundle()).setProgress(false).setMessage("요청중입니다...").start();
    }

    /** Fetches the call and opens its menu. type is 0 at every caller. */
    public void requestGetCall(Long callSn, int type) {
        // Shows a progress dialog; onSuccess keeps the fetched call in mMenuCall before it opens
        // CallMenuDialog.
        new WorkInThread(mContext, API.PROTO.GETCALL.ordinal(), this) {
            @Override
            public void doWork(Bundle bundle) throws IOException {
                bundle.putSerializable("resp", AsyncRequest.getCall(callSn, UMem.Inst.getSessionId()));
            }
        }.setData(new Bundle()).setProgress(true).setMessage("요청중입니다...").start();
    }

    /**
     * Several calls go to one dialog as their serial numbers only.
     */
    public void showSelectDriverDialog(ArrayList<Call> calls, int type) {
        List<Long> callSns = new ArrayList<>();
        for (Call call : calls)
            callSns.add(call.getCallSn());
        // The dialog is kept so that login messages can reach it through updateLogin.
        mSelectDriverDialog = new SelectDriverDialog(mContext, callSns, type);
    }

    public void showSelectDriverDialog(Call call, int type) {
        mSelectDriverDialog = new SelectDriverDialog(mContext, call.getCallSn(), type);
    }

    public void requestPutHoldCall(Long callSn) {
        requestCallStatus(API.PROTO.PUTHOLDCALL, callSn);
    }

    public void requestPutOpenCall(Call call) {
        requestCallStatus(API.PROTO.PUTOPENCALL, call.getCallSn());
    }

    /** One status change or copy of a call; the counts and the shown list refresh on success. */
    private void requestCallStatus(API.PROTO proto, Long callSn) {
        // The proto's ordinal is the request code, so onSuccess handles all five actions alike
        // with one toast and one refresh.
        new WorkInThread(mContext, proto.ordinal(), this) {
            @Override
            public void doWork(Bundle bundle) throws IOException {
                String session = UMem.Inst.getSessionId();
                HCallResp resp;
                switch (proto) {
                    case PUTHOLDCALL: resp = AsyncRequest.putHoldCall(callSn, session); break;
                    case PUTOPENCALL: resp = AsyncRequest.putOpenCall(callSn, session); break;
                    case PUTCOMPLETECALL: resp = AsyncRequest.putCompleteCall(callSn, session); break;
                    case PUTCANCELCALL: resp = AsyncRequest.putCancelCall(callSn, session); break;
                    // Any proto other than the four puts copies the call; POSTCOPYCALL is the one
                    // passed for it here.
                    default: resp = AsyncRequest.postCopyCall(callSn, session); break;
                }
                bundle.putSerializable("resp", resp);
            }
        }.setData(new Bundle()).setProgress(true).setMessage("요청중입니다...").start();
    }

    private void requestDeleteSession() {
        new WorkInThread(mContext, API.PROTO.DELETESESSION.ordinal(), this) {
            @Override
            public void doWork(Bundle bundle) throws IOException {
                bundle.putSerializable("resp", AsyncRequest.deleteSession(UMem.Inst.getSessionId()));
            }
        }.setData(new Bundle()).setProgress(true).setMessage("요청중입니다...").start();
    }

    /** Logs out locally, whatever the server answered, and returns to the login screen. */
    private void logout() {
        // The service is stopped and the listener removed before UMem is cleared, so no new
        // message reaches this activity during logout.
        stopMqtt(true);
        UMem.Inst.logout();
        UPref.onLogout(mContext, false);
        Intent intent = new Intent(mContext, LoginActivity.class);
        // CLEAR_TOP with SINGLE_TOP removes the activities above LoginActivity and hands this
        // intent to the existing instance through onNewIntent instead of creating a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /** Answers the call menu opened by requestGetCall. */
    private void onCallMenuClick(View view) {
        // mMenuCall is the call fetched by the last requestGetCall; the cancel listener below
        // keeps this local reference.
        Call call = mMenuCall;
        int id = view.getId();
        if (id == R.id.txt_order_edit) {
            Intent intent = new Intent(mContext, CallRegistActivity.class);
            intent.putExtra(Define.EXT_CALL_MODIFY, call);
            startActivityForResult(intent, Define.REQ_CALL_REG);
        } else if (id == R.id.txt_history) {
            Intent intent = new Intent(mContext, CallHistoryActivity.class);
            intent.putExtra(Define.EXT_CALL_SN, call.getCallSn());
            startActivity(intent);
        } else if (id == R.id.txt_force_allocation_cars) {
            showSelectDriverDialog(call, SelectDriverDialog.TYPE_ALLOC);
        } else if (id == R.id.txt_force_driving) {
            showSelectDriverDialog(call, SelectDriverDialog.TYPE_POINT);
        } else if (id == R.id.txt_driver_location) {
            // The location and messaging items need an allotted driver; without one, only a toast
            // shows.
            if (call.getDriverId() == null) {
                Toast.makeText(mContext, "배차된 기사가 없습니다.", Toast.LENGTH_SHORT).show();
                return;
            }
            Intent intent = new Intent(mContext, CallMapActivity.class);
            intent.putExtra(Define.EXT_CHAT_ID, call.getDriverId());
            intent.putExtra(Define.EXT_CHAT_OWNER, OWNER_SE.DRVER.getCode());
            intent.putExtra(Define.EXT_CHAT_NAME, call.getDriverNm());
            startActivity(intent);
        } else if (id == R.id.txt_wait) {
            requestCallStatus(API.PROTO.PUTHOLDCALL, call.getCallSn());
        } else if (id == R.id.txt_receipt) {
            requestCallStatus(API.PROTO.PUTOPENCALL, call.getCallSn());
        } else if (id == R.id.txt_complete) {
            requestCallStatus(API.PROTO.PUTCOMPLETECALL, call.getCallSn());
        } else if (id == R.id.txt_order_copy) {
            requestCallStatus(API.PROTO.POSTCOPYCALL, call.getCallSn());
        } else if (id == R.id.txt_order_cancel) {
            // Cancelling asks for confirmation first, while the other status changes go to the
            // server at once.
            showAlertPopup("주문 취소", call.getMrhstNm() + " 주문을 취소하시겠습니까?", getString(R.string.yes), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestCallStatus(API.PROTO.PUTCANCELCALL, call.getCallSn());
                }
            }, getString(R.string.no));
        } else if (id == R.id.txt_send_msg) {
            if (call.getDriverId() == null) {
                Toast.makeText(mContext, "배차된 기사가 없습니다.", Toast.LENGTH_SHORT).show();
                return;
            }
            Intent intent = new Intent(mContext, MsgChatActivity.class);
            intent.putExtra(Define.EXT_CHAT_ID, call.getDriverId());
            intent.putExtra(Define.EXT_CHAT_OWNER, OWNER_SE.DRVER.getCode());
            intent.putExtra(Define.EXT_CHAT_NAME, call.getDriverNm());
            startActivityForResult(intent, 1015);
        }
    }

    /** Brings the shown fragment up to date after a call changed. */
    private void refreshFragment() {
        // The call list reloads its current tab in place, while a monitor is rebuilt through
        // changeFragment.
        if (mFragment instanceof CallFragment) {
            ((CallFragment) mFragment).changeTab(((CallFragment) mFragment).currentTab);
        } else if (mFragment != null && mFragType == FRAG_TYPE_GPS) {
            // Each monitor's tab is read through BaseMapFragment, so the rebuilt monitor opens on
            // the tab that was showing.
            changeFragment(FRAG_TYPE_GPS, ((kr.velriza.admin.app.ui.fragment.BaseMapFragment) mFragment).currentTab);
        }
    }

    private void onUpdateCallCount() {
        // Only the resumed fragment is told; the counts are already in UMem when this runs.
        if (mFragment instanceof HomeFragment && mFragment.isResumed()) {
            ((HomeFragment) mFragment).onUpdateCall();
        } else if (mFragment instanceof CallFragment && mFragment.isResumed()) {
            ((CallFragment) mFragment).onUpdateCallCount();
        } else if (mFragment instanceof MonitorFragment && mFragment.isResumed()) {
            ((MonitorFragment) mFragment).onUpdateCallCount();
        } else if (mFragment instanceof MonitorNaverFragment && mFragment.isResumed()) {
            ((MonitorNaverFragment) mFragment).onUpdateCallCount();
        } else if (mFragment instanceof MonitorFragment2 && mFragment.isResumed()) {
            ((MonitorFragment2) mFragment).onUpdateCallCount();
        } else if (mFragment instanceof MonitorNaverFragment2 && mFragment.isResumed()) {
            ((MonitorNaverFragment2) mFragment).onUpdateCallCount();
        }
    }

    @Override
    public void onMqttConnected() {
    }

    @Override
    public void onMqttDisconnected() {
    }

    /** Arrives on the MQTT client's thread; handled on the UI thread. */
    @Override
    public void onMqttMessageArrived(String topic, String message) {
        // The MQTT thread only hands over the raw string; parsing into MqttCall happens inside the
        // posted task.
        runOnUiThread(() -> onMqttMessage(topic, UMem.Inst.getGson().fromJson(message, MqttCall.class)));
    }

    private void onMqttMessage(String topic, MqttCall mqtt) {
        // Drops a message with no type, one that arrives while the activity is finishing, and any
        // unknown type code.
        if (mqtt == null || mqtt.getMSG_TY() == null || isFinishing())
            return;
        MQTT_MESSAGE_TYPE type = MQTT_MESSAGE_TYPE.valueOf(mqtt.getMSG_TY());
        if (type == null)
            return;
        switch (type) {
            case 콜:
                onMqttCall(mqtt);
                break;
            case 로그인:
                // Only "Y" means logged in; any other or missing value counts as a logout.
                boolean login = "Y".equals(mqtt.getLOGIN_AT());
                // A driver id makes it a driver's login; a shop's login is recorded only once the
                // shop list is loaded.
                if (mqtt.getDRVER_ID() != null) {
                    UMem.Inst.setDriverLogin(mqtt.getDRVER_ID(), login);
                    if (mSelectDriverDialog != null && mSelectDriverDialog.isShowing())
                        mSelectDriverDialog.updateLogin(mqtt);
                } else if (mqtt.getMRHST_ID() != null && UMem.Inst.getShopList() != null) {
                    UMem.Inst.setShopLogin(mqtt.getMRHST_ID(), login);
                }
                // The message reaches LiveData observers and, through a broadcast limited to this
                // package, registered receivers.
                UMem.Inst.dmLogin.setValue(mqtt);
                sendBroadcast(new Intent(Define.LOGIN_CHANGE_BROADCAST).setPackage(getPackageName()).putExtra("mqtt", mqtt));
                if (mFragment instanceof HomeFragment && mFragment.isResumed())
                    ((HomeFragment) mFragment).onUpdateLogin();
                break;
            case 출근:
                // Stores the attendance value through the same UMem position method that the
                // location case uses.
                UMem.Inst.setDriverPosition(mqtt.getDRVER_ID(), mqtt.getATTEND_SE());
                sendBroadcast(new Intent(Define.ATTEND_CHANGE_BROADCAST).setPackage(getPackageName()).putExtra("mqtt", mqtt));
                break;
            case 위치:
                UMem.Inst.setDriverPosition(mqtt.getDRVER_ID(), mqtt.getLA(), mqtt.getLO());
                Bundle location = new Bundle();
                location.putString("driver_id", mqtt.getDRVER_ID());
                // One bundle feeds both the LiveData and the broadcast extras, so both carry the
                // keys driver_id, lat and lot.
                location.putDouble("lat", mqtt.getLA());
                location.putDouble("lot", mqtt.getLO());
                UMem.Inst.drverLocationChange.setValue(location);
                sendBroadcast(new Intent(Define.LOCATION_CHANGE_BROADCAST).setPackage(getPackageName()).putExtras(location));
                break;
            case 채팅:
                onMqttChat(topic, mqtt);
                break;
        }
    }

    /** A call registered or changed: counts, lists and markers follow; a shop's cancel asks the user. */
    private void onMqttCall(MqttCall mqtt) {
        Call call = mqtt.getCALL();
        if (call == null)
            return;
        // Shop call counts are kept only once the shop list exists; driver counts are updated
        // every time.
        if (UMem.Inst.getShopList() != null)
            UMem.Inst.setShopCallCnt(call);
        UMem.Inst.setDriverCallCnt(call);
        // The totals are refetched from the server rather than worked out from the message.
        requestGetCallCountsAsync();
        // Sound plays only when CFG_NOTI_SOUND is exactly 1.
        if (UPref.getInt(mContext, UPref.IntKey.CFG_NOTI_SOUND) == 1)
            playCallSound(call.getDlvrSttus());
        if (mFragment instanceof CallFragment && mFragment.isResumed())
            ((CallFragment) mFragment).updateCall(call);
        else if (mFragment instanceof MonitorFragment && mFragment.isResumed())
            ((MonitorFragment) mFragment).updateCall(call);
        else if (mFragment instanceof MonitorNaverFragment && mFragment.isResumed())
            ((MonitorNaverFragment) mFragment).updateCall(call);
        else if (mFragment instanceof MonitorFragment2 && mFragment.isResumed())
            ((MonitorFragment2) mFragment).updateCall(call);
        else if (mFragment instanceof MonitorNaverFragment2 && mFragment.isResumed())
            ((MonitorNaverFragment2) mFragment).updateCall(call);

        // The sender code is compared as text, so a TRNSMITER_SE of "1405" marks a shop.
        boolean byShop = String.valueOf(OWNER_SE.MRHST.getCode()).equals(mqtt.getTRNSMITER_SE());
        if (call.getDlvrSttus() == DLVR_STTUS.취소.getCode() && byShop) {
            // The serial is added to cancelCallSns before the popup that offers to re-register the
            // call opens.
            UMem.Inst.cancelCallSns.add(mqtt.getCALL_SN());
            Intent intent = new Intent(mContext, PopupActivity.class);
            intent.putExtra(Define.EXT_SHOW_POP_TITLE, "주문 취소");
            intent.putExtra(Define.EXT_SHOW_POP_MSG, call.getMrhstNm() + "에서 주문을 취소하였습니다.\n다시 접수하시겠습니까?");
            intent.putExtra(Define.EXT_SHOW_POP_OK, "재접수");
            intent.putExtra(Define.EXT_SHOW_POP_CANCEL, "닫기");
            intent.putExtra(Define.EXT_SHOW_POP_ALERTING, true);
            intent.putExtra(Define.EXT_SHOW_POP_TYPE, Define.EXT_SHOW_POP_TYPE_CALL_CANCEL);
            intent.putExtra(Define.EXT_SHOW_POP_MQTT, mqtt);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else if (mqtt.getCALL_SN() != null) {
            // Any other change of the call closes a popup still asking about it.
            UMem.Inst.callSn.setValue(mqtt.getCALL_SN());
        }
    }

    /**
     * Plays once the sound chosen in SetSoundActivity for the call's status, picked as its
     * PlaySound does: index 1 is the status's own sound, other indexes of codes up to 7009 play
     * 7015's. A status with no sound setting plays nothing.
     */
    private void playCallSound(int dlvrSttus) {
        UPref.IntKey key;
        try {
            // The key name is built from the code, for example 7010 gives CFG_WAVE_7010; a code
            // with no such key makes valueOf throw.
            key = UPref.IntKey.valueOf("CFG_WAVE_" + dlvrSttus);
        } catch (IllegalArgumentException e) {
            return;
        }
        int index = UPref.getInt(mContext, key);
        // For example, status 7005 with index 3 plays 7015's sound at index 3, while index 1 plays
        // 7005's own; 7035 always plays its own sound.
        SoundPlayer.getInstance().playAlarm(mContext, index != 1 && dlvrSttus <= DLVR_STTUS.접수지연대기.getCode() ? DLVR_STTUS.배차.getCode() : dlvrSttus, index);
    }

    /** A chat message: chat screens hear it by broadcast; elsewhere a popup offers to open the chat. */
    private void onMqttChat(String topic, MqttCall mqtt) {
        // Messages with no sender, or sent by this user's own id, are ignored entirely.
        if (mqtt.getTRNSMITER_ID() == null || mqtt.getTRNSMITER_ID().equals(UPref.getString(mContext, UPref.StringKey.USER_ID)))
            return;
        boolean toAll = "Y".equals(mqtt.getTO_ALL());
        // A missing send time falls back to the device clock in milliseconds.
        Long dt = mqtt.getREGIST_DT() != null ? mqtt.getREGIST_DT() : System.currentTimeMillis();
        // Shop messages are counted per shop id, parsed as a long, and only once shops are loaded;
        // a driver's group message is not counted against that driver.
        if (String.valueOf(OWNER_SE.MRHST.getCode()).equals(mqtt.getTRNSMITER_SE())) {
            if (UMem.Inst.getShopList() != null)
                UMem.Inst.addShopMsgRecv(Long.valueOf(mqtt.getTRNSMITER_ID()), dt);
        } else if (!toAll) {
            UMem.Inst.addDriverMsgRecv(mqtt.getTRNSMITER_ID(), dt);
        }
        UMem.Inst.setLatestMsgTime(dt);
        if (mFragment instanceof HomeFragment && mFragment.isResumed())
            ((HomeFragment) mFragment).onUpdateMsg();

        // Group and private chats use different broadcast actions, so each chat screen receives
        // only its own kind.
        Intent broadcast = new Intent(toAll ? Define.GROUP_CHAT_BROADCAST : Define.PRIVATE_CHAT_BROADCAST).setPackage(getPackageName());
        broadcast.putExtra("topic", topic);
        broadcast.putExtra("msg_type", MQTT_MESSAGE_TYPE.채팅.getCode());
        broadcast.putExtra("mqtt", mqtt);
        sendBroadcast(broadcast);

        // No popup opens while a chat or message-list screen is in front; those screens get the
        // broadcast above instead.
        if (sResumedActivity instanceof MsgChatActivity || sResumedActivity instanceof MsgDriverListActivity
                || sResumedActivity instanceof MsgShopListActivity)
            return;
        Intent intent = new Intent(mContext, PopupActivity.class);
        intent.putExtra(Define.EXT_SHOW_POP_TITLE, mqtt.getTRNSMITER_NM() + " 메시지");
        intent.putExtra(Define.EXT_SHOW_POP_MSG, mqtt.getMESSAGE());
        intent.putExtra(Define.EXT_SHOW_POP_OK, "보기");
        intent.putExtra(Define.EXT_SHOW_POP_CANCEL, "닫기");
        intent.putExtra(Define.EXT_SHOW_POP_MQTT, mqtt);
        intent.putExtra(Define.EXT_SHOW_POP_ALL, toAll);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public boolean onSuccess(int requestCode, Bundle data) {
        // Every reply is an HCallResp; a non-success code goes to onFail, where 401 forces a
        // logout.
        HCallResp hCallResp = (HCallResp) data.getSerializable("resp");
        if (hCallResp.getCode() != Validation.SUCCESS.getCode()) {
            onFail(requestCode, hCallResp.getCode(), hCallResp.getMsg());
            return true;
        }

        // The request code is mapped back to its proto; protos not listed below are ignored.
        API.PROTO proto = API.PROTO.valueOf(requestCode);
        switch (proto) {
            case GETCALLCOUNTS:
                UMem.Inst.setCallCounts(((GetCallCountsResp) hCallResp).getCallCounts());
                onUpdateCallCount();
                break;
            case GETSTATE:
                GetStateResp state = (GetStateResp) hCallResp;
                UMem.Inst.setAccmlBlce(state.getAccmlBlce());
                // The state reply also carries the latest message time, so home updates its
                // messages together with the balance.
                UMem.Inst.setLatestMsgTime(state.getLastMessageDt());
                if (mFragment instanceof HomeFragment && mFragment.isResumed()) {
                    ((HomeFragment) mFragment).onUpdateAccmlBlce();
                    ((HomeFragment) mFragment).onUpdateMsg();
                }
                break;
            case GETNOTICELIST:
                UMem.Inst.updateNoticeList(((GetNoticeListResp) hCallResp).getNotices());
                // Home is rebuilt only while home is the chosen screen, so other screens are not
                // replaced.
                if (mFragType == FRAG_TYPE_HOME)
                    changeFragment(FRAG_TYPE_HOME, 0);
                break;
            case GETDRIVERLIST:
                GetDriverListResp drivers = (GetDriverListResp) hCallResp;
                // A null driver list is stored as an empty list, so UMem never gets null from this
                // reply.
                UMem.Inst.setmDriverUsers(drivers.getDrivers() != null ? drivers.getDrivers() : new ArrayList<>());
                if (mFragment instanceof HomeFragment && mFragment.isResumed()) {
                    ((HomeFragment) mFragment).onUpdateLogin();
                    ((HomeFragment) mFragment).onUpdateMsg();
                }
                break;
            case GETMRHSTLIST:
                GetMrhstListResp shops = (GetMrhstListResp) hCallResp;
                UMem.Inst.setShopUsers(shops.getMrshts() != null ? shops.getMrshts() : new ArrayList<>());
                if (mFragment instanceof HomeFragment && mFragment.isResumed()) {
                    ((HomeFragment) mFragment).onUpdateLogin();
                    ((HomeFragment) mFragment).onUpdateMsg();
                }
                break;
            case GETCALL:
                // Kept for onCallMenuClick, which acts on this freshly fetched copy rather than on
                // the tapped row.
                mMenuCall = ((GetCallResp) hCallResp).getCall();
                new CallMenuDialog(mContext, mMenuCall).setOnMenuClickListener(this::onCallMenuClick);
                break;
            case PUTHOLDCALL:
            case PUTOPENCALL:
            case PUTCOMPLETECALL:
            case PUTCANCELCALL:
            case POSTCOPYCALL:
                Toast.makeText(mContext, "처리되었습니다.", Toast.LENGTH_SHORT).show();
                requestGetCallCountsAsync();
                // After counts are refetched, the shown list or monitor reloads so that the change
                // appears.
                refreshFragment();
                break;
            case DELETESESSION:
                logout();
                break;
        }
        return true;
    }

    @Override
    public void onFail(int requestCode, int code, String error) {
        // A failed logout still logs out locally; a 401 on any other request hands over to
        // onForceLogout.
        if (API.PROTO.valueOf(requestCode) == API.PROTO.DELETESESSION) {
            logout();
        } else if (code == 401) {
            onForceLogout();
        } else {
            Toast.makeText(mContext, error, Toast.LENGTH_SHORT).show();
        }
    }
}
