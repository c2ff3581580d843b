/*
 * Runs the admin home screen, showing call counts by delivery status, balance figures, new-message
 * badges, login counts, the owner name, a notice list and a rolling banner. onResume reads shared
 * UMem and UPref state through onUpdateCall, which then calls the balance, message, login and
 * owner updaters. Opening a notice, choosing an owner or getting a driver or merchant list
 * response runs some of those updaters again. A one-second Timer from setBanner posts a paging
 * runnable to the UI thread. onResume and onStop toggle the isRolling flag that gates it, and
 * onDestroyView cancels the timer.
 */
package kr.velriza.admin.app.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import kr.velriza.admin.app.R;
import kr.velriza.admin.app.config.UMem;
import kr.velriza.admin.app.config.UPref;
import kr.velriza.admin.app.network.API;
import kr.velriza.admin.app.network.data.OwnerData;
import kr.velriza.admin.app.ui.MainActivity;
import kr.velriza.admin.app.ui.adapter.BannerAdapter;
import kr.velriza.admin.app.ui.adapter.HomeNoticeListAdapter;
import kr.velriza.admin.app.ui.dialog.NoticeDialog;
import kr.velriza.admin.app.ui.dialog.OwnerSelectDialog;
import kr.velriza.admin.app.ui.pagerindicator.CirclePageIndicator;
import kr.velriza.admin.app.ui.view.SlowViewPager;
import kr.velriza.lib.app.network.WorkInThread;
import kr.velriza.lib.app.ui.view.EmptyViewRecyclerView;
import kr.velriza.lib.app.ui.view.IconTextView;
import kr.velriza.lib.app.ui.view.MoreButtonView;
import kr.velriza.lib.app.ui.view.TwoLineView;
import kr.velriza.lib.app.ui.view.WonTextView;
import kr.velriza.lib.app.utils.ULog;
import kr.velriza.lib.app.utils.VerticalSpaceItemDecoration;
import kr.lantevo.bhf.api.resp.message.Notice;
import kr.lantevo.bhf.api.resp.orgnzt.GetMrhstListResp;
import kr.lantevo.bhf.api.resp.user.GetDriverListResp;
import kr.lantevo.lib.api.resp.HCallResp;
import kr.lantevo.lib.api.resp.etc.PairInteger;
import kr.lantevo.lib.api.validation.Validation;
import kr.lantevo.lib.type.DLVR_STTUS;
import kr.lantevo.lib.type.DUTY_SE;
import kr.lantevo.lib.type.OWNER_SE;
import kr.lantevo.lib.type.USE_SE;
import kr.lantevo.lib.type.WORK_SE;

/**
 * Gets network results through onSuccess and onFail, and notice row taps through click. Every
 * navigation handler casts the host to MainActivity, so hosting this fragment in any other
 * activity throws ClassCastException on those taps.
 */
public class HomeFragment extends Fragment implements WorkInThread.OnResultListener, HomeNoticeListAdapter.ViewClick {

    private String TAG = HomeFragment.class.getSimpleName();

    @BindView(R.id.layout_banner)
    RelativeLayout layout_banner;
    @BindView(R.id.pager_banner)
    SlowViewPager pager_banner;
    @BindView(R.id.recycler_notice)
    EmptyViewRecyclerView recycler_notice;
    @BindView(R.id.txt_nodata)
    TextView txt_nodata;
    @BindView(R.id.pager_indicator)
    CirclePageIndicator pager_indicator;
    @BindView(R.id.v_new)
    TwoLineView v_new;
    @BindView(R.id.v_driving)
    TwoLineView v_driving;
    @BindView(R.id.v_cancel)
    TwoLineView v_cancel;
    @BindView(R.id.v_complete)
    TwoLineView v_complete;
    @BindView(R.id.v_more)
    IconTextView v_more;
    @BindView(R.id.v_msg_shop)
    IconTextView v_msg_shop;
    @BindView(R.id.v_msg_driver)
    IconTextView v_msg_driver;
    @BindView(R.id.v_reg_call)
    IconTextView v_reg_call;
    @BindView(R.id.v_working)
    TwoLineView v_working;
    @BindView(R.id.v_online)
    TwoLineView v_online;
    @BindView(R.id.txt_owner)
    TextView txt_owner;
    @BindView(R.id.v_start_price)
    WonTextView v_start_price;
    @BindView(R.id.v_cur_price)
    WonTextView v_cur_price;
    @BindView(R.id.v_more_view)
    MoreButtonView v_more_view;
    @BindView(R.id.layout_manage_driver)
    LinearLayout layout_manage_driver;
    @BindView(R.id.layout_manage_shop)
    LinearLayout layout_manage_shop;
    @BindView(R.id.txt_date)
    TextView txt_date;

    private HomeNoticeListAdapter homeNoticeListAdapter;
    private List<Notice> noticeList = new ArrayList<>();
    private boolean isMoreData = false;
    /**
     * Number of rows from the end at which the scroll listener treats the notice list as reaching
     * its bottom, used only together with isMoreData.
     */
    private int visibleThreshold = 1;

    public BannerAdapter bannerAdapter;

    /**
     * Gates the banner runnable; set true in setBanner and onResume and false in onStop, so ticks
     * are neither counted nor acted on while stopped.
     */
    private boolean isRolling;
    /**
     * Timer ticks since the last page change, reset to 0 on every page selection, so a manual
     * swipe restarts the full wait before the next automatic advance.
     */
    private int rollingTime;
    /**
     * Created in setBanner and cancelled and cleared in onDestroyView; its task runs on the
     * Timer's own thread, not the UI thread.
     */
    private Timer timer;

    /**
     * Registered through the page indicator in setBanner; only onPageSelected acts, zeroing the
     * tick counter for both swipes and automatic advances.
     */
    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            rollingTime = 0;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View v = inflater.inflate(R.layout.f_home, container, false);
        // Binding must come before initView, which reads the bound fields.
        ButterKnife.bind(this, v);
        initView();
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        isRolling = true;
        // Recomputes every tile from current in-memory data each time the screen returns to the
        // foreground.
        onUpdateCall();

        if (homeNoticeListAdapter != null) {
            // The adapter outlives the view, so rows are redrawn from its current data on every
            // resume.
            homeNoticeListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        // Stops the banner runnable from counting or paging while the fragment is not visible.
        // onResume sets it back to true when the fragment is shown again.
        isRolling = false;
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Stops the banner task before its pager goes away; clearing the field lets a recreated
        // view start a fresh timer in setBanner.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroyView();
    }

    @OnClick(R.id.v_reg_call)
    public void onClickRegCall() {
        ((MainActivity) getContext()).goRegisterCall();
    }

    @OnClick(R.id.v_monitor)
    public void onClickMonitor() {
        ((MainActivity) getContext()).changeFragment(MainActivity.FRAG_TYPE_GPS, 0);
    }

    @OnClick(R.id.v_list_call)
    public void onClickList() {
        ((MainActivity) getContext()).changeFragment(MainActivity.FRAG_TYPE_CALL, 0);
    }

    @OnClick(R.id.v_setting)
    public void onClickSetting() {
        ((MainActivity) getContext()).goSetting();
    }

    @OnClick(R.id.layout_manage_driver)
    public void onClickLayoutManageDriver() {
        // Access is allowed when the stored duty code is less than or equal to the SALESPERSION
        // code, so lower codes carry more rights; any larger code only gets a short toast.
        if (UPref.getInt(getContext(), UPref.IntKey.DUFY_SE) <= DUTY_SE.SALESPERSION.getCode()) {
            ((MainActivity) getActivity()).goDriverManage();
        } else {
            Toast.makeText(getContext(), "사용 권한이 없습니다.", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.layout_manage_shop)
    public void onClickLayoutManageShop() {
        if (UPref.getInt(getContext(), UPref.IntKey.DUFY_SE) <= DUTY_SE.SALESPERSION.getCode()) {
            ((MainActivity) getActivity()).goShopManage();
        } else {
            Toast.makeText(getContext(), "사용 권한이 없습니다.", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.v_msg_driver)
    public void onClickVMsgDriver() {

        // Same duty-code gate as the two management buttons.
        if (UPref.getInt(getContext(), UPref.IntKey.DUFY_SE) <= DUTY_SE.SALESPERSION.getCode()) {
            ((MainActivity) getActivity()).goDriverMessage();
        } else {
            Toast.makeText(getContext(), "사용 권한이 없습니다.", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.v_msg_shop)
    public void onClickVMsgShop() {
        if (UPref.getInt(getContext(), UPref.IntKey.DUFY_SE) <= DUTY_SE.SALESPERSION.getCode()) {
            ((MainActivity) getActivity()).goShopMessage();
        } else {
            Toast.makeText(getContext(), "사용 권한이 없습니다.", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.v_more_view)
    public void onClickVMoreView() {
        ((MainActivity) getActivity()).goSavedManage();
    }

    @OnClick({R.id.v_new, R.id.v_driving, R.id.v_complete, R.id.v_cancel})
    public void onClickCallCount(View v) {
        // Maps each count tile to a call-list tab index: new to 0, driving to 1, complete to 2,
        // cancel to 3.
        switch (v.getId()) {
            case R.id.v_new:
                ((MainActivity) getActivity()).changeFragment(MainActivity.FRAG_TYPE_CALL, 0);
                break;
            case R.id.v_driving:
                ((MainActivity) getActivity()).changeFragment(MainActivity.FRAG_TYPE_CALL, 1);
                break;
            case R.id.v_complete:
                ((MainActivity) getActivity()).changeFragment(MainActivity.FRAG_TYPE_CALL, 2);
                break;
            case R.id.v_cancel:
                ((MainActivity) getActivity()).changeFragment(MainActivity.FRAG_TYPE_CALL, 3);
                break;
        }
    }

    @OnClick(R.id.v_more)
    public void onClickVMore() {
        ((MainActivity) getActivity()).goNotice();
    }


    @Override
    public void click(Notice notice) {
        // Marking the notice read first lets the list redraw and onUpdateMsg see it as read, which
        // can hide the notice badge on v_more.
        UMem.Inst.addNoticeRead(getActivity(), notice.getNoticeId());
        // The dialog is created with new and no reference is kept.
        new NoticeDialog(getContext(), notice);
        homeNoticeListAdapter.notifyDataSetChanged();
        onUpdateAccmlBlce();
        onUpdateMsg();
    }

    @OnClick(R.id.txt_owner)
    public void onClickOwnerDialog() {

        // Organizations stored with the BHF type cannot switch owner, so the tap does nothing.
        if (UPref.getLong(getContext(), UPref.LongKey.ORGNZT_TY) == OWNER_SE.BHF.getCode()) {
            return;
        }

        new OwnerSelectDialog(getContext()).setSelect(new OwnerSelectDialog.Select() {
            @Override
            public void selectOwner(OwnerData data) {
                // The chosen owner is stored before the list requests, the activity's resume logic
                // and setOwnerText run, so each of them sees the new selection.
                UMem.Inst.setOwnerData(data);
                ((MainActivity) getActivity()).requestGetDriverListAsync(WORK_SE.재직.getCode(), null, "", null);
                ((MainActivity) getActivity()).requestGetMrhstListAsync(USE_SE.YES.getCode(), "", null, null);
                ((MainActivity)getContext()).onResume();
                ((MainActivity)getContext()).setSavedMoneyMenu();
                setOwnerText();
            }
        });
    }

    public void onUpdateCall() {
        // Counts per delivery status come from UMem, whose call data is read again on each call.
        int new_count = UMem.Inst.getCallCount(DLVR_STTUS.접수.getCode());
        int assign_count = UMem.Inst.getCallCount(DLVR_STTUS.배차.getCode());
        int driving_count = UMem.Inst.getCallCount(DLVR_STTUS.운행.getCode());
        int pick_count = UMem.Inst.getCallCount(DLVR_STTUS.픽업.getCode());
        // CFG_ADD_LIST widens the new tile cumulatively: below 0 it shows only 접수, at 0 it adds
        // 배차, at 1 it also adds 운행, and at 2 or more it also adds 픽업. Example: 접수 3, 배차 2, 운행 4,
        // 픽업 1 with a setting of 1 gives 3+2+4 = 9.
        int call_list_count = UPref.getInt(getActivity(), UPref.IntKey.CFG_ADD_LIST);
        if (call_list_count >= 0) {
            new_count += assign_count;
        }
        if (call_list_count >= 1) {
            new_count += driving_count;
        }
        if (call_list_count >= 2) {
            new_count += pick_count;
        }

        v_new.setSecondText(new_count + "");
        // The driving tile always sums 배차, 운행 and 픽업, so with the example above it shows 7
        // whatever the setting, and the same calls can be counted in both tiles.
        v_driving.setSecondText((assign_count + driving_count + pick_count) + "");
        v_complete.setSecondText(UMem.Inst.getCallCount(DLVR_STTUS.완료.getCode()) + "");
        v_cancel.setSecondText(UMem.Inst.getCallCount(DLVR_STTUS.취소.getCode()) + "");

        // The remaining tiles and the owner label are refreshed on every call update, so each
        // resume redraws the whole screen.
        onUpdateAccmlBlce();
        onUpdateMsg();
        onUpdateLogin();
        setOwnerText();
    }

    private void setOwnerText() {
        // Without a chosen owner the organization name saved in preferences is shown. ECLL and
        // BRFFC owners show their own name, BHF owners show the branch office name, " - ", then
        // their name, and any other type leaves the text unchanged.
        if (UMem.Inst.getOwnerData() == null) {
            txt_owner.setText(UPref.getString(getContext(), UPref.StringKey.ORGNZT_NM));
        } else {
            if (UMem.Inst.getOwnerData().getOrgnzt_ty() == OWNER_SE.ECLL.getCode()) {
                txt_owner.setText(UMem.Inst.getOwnerData().getOrgnzt_nm());
            } else if (UMem.Inst.getOwnerData().getOrgnzt_ty() == OWNER_SE.BRFFC.getCode()) {
                txt_owner.setText(UMem.Inst.getOwnerData().getOrgnzt_nm());
            } else if (UMem.Inst.getOwnerData().getOrgnzt_ty() == OWNER_SE.BHF.getCode()) {
                txt_owner.setText(UMem.Inst.getOwnerData().getBrffcNm() + " - " + UMem.Inst.getOwnerData().getOrgnzt_nm());
            }
        }
    }

    //적립 잔액 업데이트
    public void onUpdateAccmlBlce() {
        // Each half of the pair is applied only when present, so a null half keeps the price
        // already shown; number1 feeds the start price and number2 the current price.
        PairInteger blce = UMem.Inst.getAccmlBlce();
        if (blce != null) {
            if (blce.getNumber1() != null) {
                v_start_price.setPrice(blce.getNumber1());
            }
            if (blce.getNumber2() != null) {
                v_cur_price.setPrice(blce.getNumber2());
            }
        }
    }

    //등록된 메시지 업데이트 상태를 알려준다.
    public void onUpdateMsg() {
        // The notice badge shows only if some notice is unread and less than 90 days old; the scan
        // stops at the first such notice.
        boolean isNewNotice = false;
        if (UMem.Inst.getNoticeList() != null) {
            for (Notice noti : UMem.Inst.getNoticeList()) {

                long nowDate = (Calendar.getInstance().getTimeInMillis() / 1000);
                // regDt is treated as milliseconds and the difference is taken in seconds, then
                // whole days by integer division by 86400. Example: a notice 89.9 days old gives
                // 89 and counts, and one 100 days old gives 100 and does not; a future date gives
                // a negative value and counts.
                long diff = nowDate - (noti.getRegDt() / 1000);
                long diffDay = diff / (24 * 3600);
                if (diffDay < 90 && !UMem.Inst.checkNoticeRead(noti.getNoticeId())) {
                    isNewNotice = true;
                    break;
                }
            }
        }
        v_more.setNewVisible(isNewNotice ? View.VISIBLE : View.GONE);

        // The merchant badge follows UMem's flag directly.
        boolean shopMSgNew = UMem.Inst.checkShopMsgNew();
        v_msg_shop.setNewVisible(shopMSgNew ? View.VISIBLE : View.GONE);

        boolean driverMsgNew = UMem.Inst.checkDriverMsgNew();
        // If UMem has no driver flag, the badge also shows when the latest message time is later
        // than LAST_MSG_TIME in preferences; a null latest time skips that check.
        if (!driverMsgNew) {
            if (UMem.Inst.getLatestMsgTime() != null && UMem.Inst.getLatestMsgTime() > UPref.getLong(getActivity(), UPref.LongKey.LAST_MSG_TIME)) {
                driverMsgNew = true;
            }
        }

        v_msg_driver.setNewVisible(driverMsgNew ? View.VISIBLE : View.GONE);
    }

    //업데이트 유저 로그인
    public void onUpdateLogin() {
        PairInteger dLogin = UMem.Inst.getDriverLogin();
        // Shown as number2/number1, so a pair of 10 and 4 displays "4/10".
        v_working.setSecondText(dLogin.getNumber2() + "/" + dLogin.getNumber1());

        PairInteger sLogin = UMem.Inst.getShopLogin();
        v_online.setSecondText(sLogin.getNumber2() + "/" + sLogin.getNumber1());
    }


    private void initView() {
        initRecyclerView();
        setOwnerText();
        setBanner();
    }

    private void initRecyclerView() {
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(
                getContext(), LinearLayoutManager.VERTICAL, false);
        recycler_notice.setLayoutManager(linearLayoutManager);
        // txt_nodata is registered as the list's empty view.
        recycler_notice.setEmptyView(txt_nodata);
        recycler_notice.setItemAnimator(new DefaultItemAnimator());
        recycler_notice.setHasFixedSize(true);

        // Adds the spacing only once per RecyclerView, so running this setup again on the same
        // view does not widen the gaps.
        if (recycler_notice.getItemDecorationCount() == 0) {
            recycler_notice.addItemDecoration(new VerticalSpaceItemDecoration((int) getContext().getResources().getDimension(R.dimen.dp6)));
        }

        // The adapter is built once over UMem's notice list and kept across view recreation, then
        // attached again to each new RecyclerView.
        if (homeNoticeListAdapter == null) {
            homeNoticeListAdapter = new HomeNoticeListAdapter(getContext(), UMem.Inst.getNoticeList());
            homeNoticeListAdapter.setHasStableIds(true);
            homeNoticeListAdapter.setViewClick(this);
        }

        // setOnScrollListener replaces any listener set before, so repeated setup leaves a single
        // one.
        recycler_notice.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int childCount = recyclerView.getChildCount();
                int totalCount = linearLayoutManager.getItemCount();
                int firstPosition = linearLayoutManager.findFirstVisibleItemPosition();
                int lastPosition = linearLayoutManager.findLastVisibleItemPosition();

                // Bottom of list!
                if (!recyclerView.canScrollVertically(1) && isMoreData && (totalCount - visibleThreshold) <= (firstPosition + childCount)) {
                    return;
                }

                // Top of list!
                if (!recyclerView.canScrollVertically(-1)) {

                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        recycler_notice.setAdapter(homeNoticeListAdapter);
    }

    private void setBanner() {
        // Rolling is enabled even when no ads exist, but no timer is started in that case.
        isRolling = true;
        final List adList = UMem.Inst.getAdvertisList();
        // A null or empty ad list hides the banner area and returns before any adapter or timer is
        // made.
        if (adList == null || adList.size() == 0) {
            layout_banner.setVisibility(View.GONE);
            return;
        } else {
            layout_banner.setVisibility(View.VISIBLE);
        }

        if (bannerAdapter != null) {
            bannerAdapter = null;
        }

        bannerAdapter = new BannerAdapter(getContext(), adList);

        // Passes a 3.0 duration factor to SlowViewPager for page animations and keeps up to five
        // pages on each side of the current one alive.
        pager_banner.setScrollDurationFactor(3.0);
        pager_banner.setOffscreenPageLimit(5);
        try {
            pager_banner.setAdapter(bannerAdapter);
            pager_indicator.setOnPageChangeListener(onPageChangeListener);
            pager_indicator.setViewPager(pager_banner);
            final float density = getContext().getResources().getDisplayMetrics().density;
            pager_indicator.setSnap(true);
            // Dot radius is 3 dp converted to pixels through screen density; the stroke is
            // transparent with zero width, so only page and fill colors show.
            pager_indicator.setRadius(3 * density);
            pager_indicator.setPageColor(0xFFA2A2A2);
            pager_indicator.setFillColor(0xFFF6543F);
            pager_indicator.setStrokeColor(0x00FFFFFF);
            pager_indicator.setStrokeWidth(0 * density);

            // advances to the next page every 7 ticks, wrapping to the first
            final Runnable banner = new Runnable() {
                @Override
                public void run() {
                    // Ticks are counted only while rolling. Example with 3 ads at index 2: the
                    // next index 3 is >= 3, so paging wraps to 0.
                    if (isRolling) {
                        rollingTime++;
                    } else {
                        return;
                    }

                    if (rollingTime >= 7) {
                        rollingTime = 0;
                        int nowPosition = pager_banner.getCurrentItem();
                        int nextPosition = nowPosition + 1;
                        if (nextPosition >= adList.size()) {
                            nextPosition = 0;
                        }
                        pager_banner.setCurrentItem(nextPosition, true);
                    }
                }
            };

            // The task runs on the Timer thread, so it posts the runnable to the UI thread to
            // touch the pager. It skips the post once getContext returns null after the fragment
            // detaches.
            final TimerTask bannerRollTask = new TimerTask() {
                @Override
                public void run() {
                    if (getContext() != null) {
                        ((Activity) getContext()).runOnUiThread(banner);
                    }
                }
            };
            timer = new Timer();
            // No initial delay and a 1000 ms period, so with the 7-tick threshold each page stays
            // about seven seconds.
            timer.schedule(bannerRollTask, 0L, 1000L);
        } catch (Exception e) {
            // Any setup failure is only printed; the banner area stays visible.
            e.printStackTrace();
        }
    }

    @Override
    public boolean onSuccess(int proto, Bundle bundle) {

        // The response comes from the "resp" key. A non-success code goes to onFail and still
        // returns true.
        HCallResp resp = (HCallResp) bundle.getSerializable("resp");

        if (resp.getCode() != Validation.SUCCESS.getCode()) {
            onFail(proto, resp.getCode(), resp.getMsg());
            return true;
        }

        // The int proto is mapped to the API.PROTO enum; protocols other than the two list
        // requests are ignored.
        switch (API.PROTO.valueOf(proto)) {
            case GETDRIVERLIST:
                GetDriverListResp respDriver = (GetDriverListResp) resp;
                // A null response or list is replaced by an empty list, so UMem always receives a
                // non-null driver list.
                if (respDriver != null && respDriver.getDrivers() != null) {
                    UMem.Inst.setmDriverUsers(respDriver.getDrivers());
                } else {
                    UMem.Inst.setmDriverUsers(new ArrayList<>());
                }
                // Login counts come from the driver and merchant lists, so they are redrawn after
                // each list update.
                onUpdateLogin();
                break;

            case GETMRHSTLIST:
                GetMrhstListResp respShop = (GetMrhstListResp) resp;
                // Same null handling as the driver branch, applied to the merchant list.
                if (respShop != null && respShop.getMrshts() != null) {
                    UMem.Inst.setShopUsers(respShop.getMrshts());
                } else {
                    UMem.Inst.setShopUsers(new ArrayList<>());
                }
                onUpdateLogin();
                break;
            default:
                break;
        }
        // Every path reports the result as handled.
        return true;
    }

    @Override
    public void onFail(int proto, int code, String msg) {
        // Logs the protocol, code and message, then shows the server message as a short toast.
        ULog.d(TAG, "onFail: " + proto + " , " + code + " , " + msg );
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

}
