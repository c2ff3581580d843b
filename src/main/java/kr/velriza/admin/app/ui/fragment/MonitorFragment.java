/*
 * Shows delivery calls as a list, on a map, or both, across four tabs: new calls, calls in
 * progress, drivers and shops. It loads those calls from the server and applies single-call
 * updates pushed in by its host. onResume and tab taps go through changeTab, which checks the
 * network, shows a blocking progress dialog and spaces launches 1500 ms apart. changeTab2 then
 * resets the shared mCallList and picks a paged call-list request or a per-driver or per-shop
 * request. Background WorkInThread jobs report back through onSuccess and onFail. onSuccess merges
 * results into mCallList, feeds the adapter and calls updateMaps, which rebuilds every marker from
 * mCallList and the driver and shop lists held in UMem. The host MainActivity's gpsCallId,
 * gpsCallOwner and gpsCallSn fields narrow the view to one driver, one shop or one call, and this
 * fragment both reads and clears them.
 */
package kr.velriza.admin.app.ui.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kr.velriza.admin.app.R;
import kr.velriza.admin.app.config.UMem;
import kr.velriza.admin.app.config.UPref;
import kr.velriza.admin.app.network.API;
import kr.velriza.admin.app.network.AsyncRequest;
import kr.velriza.admin.app.network.data.CallUtil;
import kr.velriza.admin.app.network.data.OwnerData;
import kr.velriza.admin.app.ui.MainActivity;
import kr.velriza.admin.app.ui.adapter.CallListAdapter;
import kr.velriza.admin.app.ui.dialog.OwnerSelectDialog;
import kr.velriza.lib.app.network.WorkInThread;
import kr.velriza.lib.app.ui.view.TwoLineView;
import kr.velriza.lib.app.utils.ULog;
import kr.velriza.lib.app.utils.UString;
import kr.velriza.lib.app.utils.Utils;
import kr.velriza.lib.app.utils.VerticalSpaceItemDecoration;
import kr.lantevo.bhf.api.resp.call.GetCallListResp;
import kr.lantevo.bhf.api.resp.call.GetDriverCallListResp;
import kr.lantevo.bhf.api.resp.call.GetMrhstCallListResp;
import kr.lantevo.bhf.api.resp.orgnzt.GetMrhstListResp;
import kr.lantevo.bhf.api.resp.orgnzt.Mrhst;
import kr.lantevo.bhf.api.resp.user.Driver;
import kr.lantevo.bhf.api.resp.user.GetDriverListResp;
import kr.lantevo.lib.api.resp.HCallResp;
import kr.lantevo.lib.api.resp.call.Call;
import kr.lantevo.lib.api.resp.etc.PairInteger;
import kr.lantevo.lib.api.validation.Validation;
import kr.lantevo.lib.type.DLVR_STTUS;
import kr.lantevo.lib.type.OWNER_SE;
import kr.lantevo.lib.type.USE_SE;
import kr.lantevo.lib.type.WORK_SE;

import net.daum.mf.map.api.CameraUpdateFactory;
import net.daum.mf.map.api.MapPOIItem;
import net.daum.mf.map.api.MapPoint;
import net.daum.mf.map.api.MapPointBounds;
import net.daum.mf.map.api.MapPolyline;
import net.daum.mf.map.api.MapView;

/**
 * Acts as the WorkInThread result listener for all of its requests, as the click target for list
 * rows, and as the map key-authentication listener. Every cast of mContext or getActivity() to
 * MainActivity requires this fragment to be hosted by MainActivity.
 */
public class MonitorFragment extends BaseMapFragment implements WorkInThread.OnResultListener, CallListAdapter.ItemClick, MapView.OpenAPIKeyAuthenticationResultListener {

    private String TAG = MonitorFragment.class.getSimpleName();
    /**
     * Set in onAttach and again in onCreateView. Almost every method casts it to MainActivity to
     * read or write the shared gpsCall* fields.
     */
    private Context mContext;

    @BindView(R.id.recycler_call)
    RecyclerView recycler_call;
    /**
     * v_new, v_driving, v_driver and v_shop are the four tabs, indexed 0 to 3 in that order by the
     * tabs array and by currentTab.
     */
    @BindView(R.id.v_new)
    TwoLineView v_new;
    @BindView(R.id.v_driving)
    TwoLineView v_driving;
    @BindView(R.id.v_driver)
    TwoLineView v_driver;
    @BindView(R.id.v_shop)
    TwoLineView v_shop;
    /**
     * Tapping it flips CFG_GPS_OPTION, and setOption updates its label.
     */
    @BindView(R.id.txt_option)
    TextView txt_option;
    /**
     * Shows the current CFG_GPS_LIST_OPTION mode; tapping it moves between the map and half
     * layouts.
     */
    @BindView(R.id.txt_toggle)
    TextView txt_toggle;
    @BindView(R.id.txt_owner)
    TextView txt_owner;
    /**
     * Empty-list message. setList manages it in list and half modes, and setListMap hides it in
     * map-only mode.
     */
    @BindView(R.id.txt_nodata)
    TextView txt_nodata;
    @BindView(R.id.v_map)
    LinearLayout v_map;

    /**
     * Built once in initView over mCallList and kept across view recreation. Every later change to
     * mCallList reaches the screen only through setList.
     */
    private CallListAdapter mAdapter;

    /**
     * Created by initMap and set back to null by onPause or by changeTab after a lost connection.
     * While it is null, updateMaps returns without drawing.
     */
    private MapView mapView;
    /**
     * The same index order as currentTab, so changeTab2 can highlight tabs[pos].
     */
    private View[] tabs;
    private Calendar mUpdateTime;

    /**
     * 1-based page number sent with GETCALLLIST. changeTab2 resets it to 1 and the scroll listener
     * increments it before each further page.
     */
    private int currentPage = 1;
    /**
     * True only while the adapter holds fewer calls than the server's total. The scroll listener
     * clears it before requesting the next page, so a burst of scroll events sends one request.
     * updateCall also reads it to decide whether a new call may be appended at the end.
     */
    private boolean isMoreData = false;
    /**
     * Extra slack in the end-of-list test inside the scroll listener.
     */
    private int visibleThreshold = 1;

    private boolean isMapUpdating = false;
    private boolean isUpdateZoomReset = false;

    /**
     * Time in milliseconds of the last tab load that changeTab launched. The next launch is
     * delayed until 1500 ms after it.
     */
    private long tabPressedTime = 0L;
    /**
     * Set when changeTab finds no active network. The next connected changeTab then throws away
     * the old MapView and builds a new one.
     */
    private boolean isConnectionLost = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.f_monitor, container, false);
        // Must run before initView and the rest of the fragment, which dereference the bound
        // views.
        ButterKnife.bind(this, view);
        mContext = getContext();
        initView();
        // Registers the LiveData observers that move driver markers and apply login changes.
        subscribe();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the current tab on every resume. The response redraws the map through
        // updateMaps, which by then can use the MapView that initMap below recreates.
        changeTab(currentTab);
        onUpdateCallCount();
        setOption();
        setListMap();
        // onPause drops the MapView, so each resume builds and attaches a fresh one here.
        initMap();
        int fontSize = UPref.getInt(mContext, UPref.IntKey.CFG_FONT_SIZE);
        // The font size preference is reapplied on each resume so a change made elsewhere takes
        // effect on return.
        if (mAdapter != null) mAdapter.setTextSize(fontSize);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Markers and lines are cleared and the view is detached before the reference is dropped.
        // The next initMap therefore starts from an empty container and a new MapView.
        if (mapView != null) {
            mapView.removeAllPOIItems();
            mapView.removeAllPolylines();
        }
        if (v_map.getChildCount() > 0) v_map.removeAllViews();
        mapView = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @OnClick(R.id.txt_option)
    public void onClickTxtOption() {
        // Flips the stored value, so 0 becomes 1 and any other value becomes 0.
        int option = UPref.getInt(mContext, UPref.IntKey.CFG_GPS_OPTION)==0 ? 1 : 0;
        UPref.setInt(mContext, UPref.IntKey.CFG_GPS_OPTION, option);
        // Refreshes the label and redraws the map without moving the camera.
        setOption();
    }

    @OnClick({R.id.v_new, R.id.v_driving, R.id.v_driver, R.id.v_shop})
    public void onClickTab(View v) {
        // avoidDoubleClick returning false rejects a repeated tap. A tab switch also clears
        // gpsCallId and gpsCallSn, so the new tab shows its full list instead of a single driver,
        // shop or call.
        if(Utils.avoidDoubleClick() == false) return;
        ((MainActivity)mContext).gpsCallId = null;
        ((MainActivity)mContext).gpsCallSn = null;

        switch (v.getId()) {
            case R.id.v_new:
                changeTab(0);
                break;
            case R.id.v_driving:
                changeTab(1);
                break;
            case R.id.v_driver:
                changeTab(2);
                break;
            case R.id.v_shop:
                changeTab(3);
                break;
        }
    }

    @OnClick(R.id.txt_toggle)
    public void onClickTxtToggle() {
        if(Utils.avoidDoubleClick() == false) return;
        // Moves between 1 (map only) and 2 (half): 1 becomes 2, while 0 or 2 becomes 1. This
        // button never selects list-only mode 0.
        int listOption = UPref.getInt(mContext, UPref.IntKey.CFG_GPS_LIST_OPTION) == 1 ? 2 : 1;
        UPref.setInt(mContext, UPref.IntKey.CFG_GPS_LIST_OPTION, listOption);
        setListMap();
    }

    @OnClick(R.id.txt_owner)
    public void onClickOwnerDialog() {
        // Organisations of type BHF cannot change the owner, so the tap is ignored for them.
        if(UPref.getLong(mContext, UPref.LongKey.ORGNZT_TY) == OWNER_SE.BHF.getCode()) {
            return;
        }

        OwnerSelectDialog dialog = new OwnerSelectDialog(mContext);
        dialog.setSelect(new OwnerSelectDialog.Select() {
            @Override
            public void selectOwner(OwnerData data) {
                // The stored owner's orgnzt_id is read by requestGetCallList and
                // requestGetDriverList when their workers run, so every reload below is scoped to
                // the new owner.
                UMem.Inst.setOwnerData(data);
                // After an owner is picked, the driver list, the shop list and the current tab are
                // reloaded, and the owner label is rewritten.
                requestGetDriverList(WORK_SE.재직.getCode(), true, "", null);
                ((MainActivity)getActivity()).requestGetMrhstListAsync(USE_SE.YES.getCode(), "", null, null);
                changeTab(currentTab);
                setOwnerText();
            }
        });
    }

    /**
     * Row tap: passes the call serial to MainActivity.requestGetCall with 0 as the second
     * argument.
     */
    @Override
    public void callClick(Call call) {
        ((MainActivity)mContext).requestGetCall(call.getCallSn(), 0);
    }

    /**
     * Applies one changed call to mCallList and to the map, depending on currentTab and on any
     * driver or shop narrowing set in MainActivity.
     */
    public void updateCall(Call call) {
        // While narrowed to a driver or shop, updates for other owners are dropped. For example,
        // with gpsCallOwner DRVER and gpsCallId "d7", a call whose driver is "d9" or empty returns
        // here with no change.
        if (!UString.isEmpty(((MainActivity)mContext).gpsCallId)) {
            if(((MainActivity)mContext).gpsCallOwner == OWNER_SE.DRVER.getCode() && (UString.isEmpty(call.getDriverId()) || !call.getDriverId().equals(((MainActivity)mContext).gpsCallId))) return;
            if(((MainActivity)mContext).gpsCallOwner == OWNER_SE.MRHST.getCode() && !call.getMrhstId().toString().equals(((MainActivity)mContext).gpsCallId)) return;
        }

        // Looks for an entry with the same callSn. A match means the update replaces or removes an
        // existing row; no match means the call is new to this list.
        Call findCall = null;
        for (Call c : mCallList) {
            if (c.getCallSn().equals(call.getCallSn())) {
                findCall = c;
                break;
            }
        }

        // Every row that shares the updated call's shop or driver takes its new counts, so rows
        // for the same owner show the same numbers.
        for (Call c : mCallList) {
            if (c.getMrhstId() != null && c.getMrhstId().equals(call.getMrhstId())) c.setMrhstCallCount(call.getMrhstCallCount());
            if (c.getDriverId() != null && c.getDriverId().equals(call.getDriverId())) c.setDriverCallCount(call.getDriverCallCount());
        }

        // addItem says whether the call's status belongs on the current tab. addOnly is the flag
        // handed to addNewCall. Tab 0 keeps only 접수, tab 1 keeps 배차, 운행 and 픽업 with addOnly false,
        // and tabs 2 and 3 keep the same three statuses with addOnly true.
        boolean addOnly = false;
        boolean addItem = false;
        switch (currentTab) {
            case 0:
                // Tab 0 loads both 접수 and 보류 in getCall, but only 접수 counts here. An update that
                // leaves a listed call in 보류 therefore removes that row.
                if (call.getDlvrSttus() == DLVR_STTUS.접수.getCode()) {
                    addItem = true;
                    addOnly = true;
                }
                break;
            case 1:
                if (call.getDlvrSttus() == DLVR_STTUS.배차.getCode()   ||
                    call.getDlvrSttus() == DLVR_STTUS.운행.getCode()   ||
                    call.getDlvrSttus() == DLVR_STTUS.픽업.getCode() ) {
                    addItem = true;
                    addOnly = false;
                }
                break;
            default:
                if (call.getDlvrSttus() == DLVR_STTUS.배차.getCode()   ||
                    call.getDlvrSttus() == DLVR_STTUS.운행.getCode()   ||
                    call.getDlvrSttus() == DLVR_STTUS.픽업.getCode() ) {
                    addItem = true;
                    addOnly = true;
                }
                break;
        }

        if (addItem) {
            // A known call is replaced in place, at the same index, so the row keeps its position.
            if (findCall != null) {
                for (int i = 0; i < mCallList.size(); i++) {
                    Call c = mCallList.get(i);
                    if (findCall.getCallSn().equals(c.getCallSn())) {
                        mCallList.set(i, call);
                        setList(mCallList);
                        break;
                    }
                }

                // If the call already has a line on the map, it is removed and redrawn from the
                // new data; otherwise only the shop marker for the call is refreshed.
                if (getCallLine(mapView, call.getCallSn()) != null) {
                    removeCallLine(mapView, call.getCallSn());
                    addNewCall(mContext, mapView, call, getShop(call.getMrhstId()), null, addOnly, UMem.Inst.isRealTimeMapUpdate());
                } else {
                    updateShop(mContext, mapView, call, call.getMrhstId(), false, UMem.Inst.isRealTimeMapUpdate());
                }

                // The driver marker is refreshed only once the call has a driver.
                if (!UString.isEmpty(call.getDriverId())) {
                    updateDriver(mContext, mapView, call, false, UMem.Inst.isRealTimeMapUpdate());
                }
            } else {
                //새 콜 추가 - 정렬 옵션에 따라 맨끝 또는 맨앞
                if (UPref.getInt(mContext, UPref.IntKey.CFG_LIST_TIME) == 1) {
                    // When CFG_LIST_TIME is 1, a new call is appended only when every page is
                    // already loaded. Otherwise it is left out, and the next page load's merge in
                    // onSuccess picks it up without a duplicate.
                    if (!isMoreData) mCallList.add(call);
                } else {
                    mCallList.add(0, call);
                }

                setList(mCallList);
                // While a single call is focused through gpsCallSn, the list updates but the map
                // stays as it is.
                if (((MainActivity)mContext).gpsCallSn != null) return;

                // While narrowed to a driver or shop, a new call is drawn only if it belongs to
                // that driver or shop.
                if (!UString.isEmpty(((MainActivity)mContext).gpsCallId)) {
                    if(((MainActivity)mContext).gpsCallOwner == OWNER_SE.DRVER.getCode() && !UString.isEmpty(call.getDriverId()) && call.getDriverId().equals(((MainActivity)mContext).gpsCallId)) {
                        addNewCall(mContext, mapView, call, getShop(call.getMrhstId()), null, addOnly, UMem.Inst.isRealTimeMapUpdate());
                    }
                    if(((MainActivity)mContext).gpsCallOwner == OWNER_SE.MRHST.getCode() && call.getMrhstId().toString().equals(((MainActivity)mContext).gpsCallId)) {
                        addNewCall(mContext, mapView, call, getShop(call.getMrhstId()), null, addOnly, UMem.Inst.isRealTimeMapUpdate());
                    }
                } else {
                    // && binds tighter than ||, so this reads (tab 0 and 접수) or (tab 1 and
                    // 배차/운행/픽업). A new call on tab 2 or 3 falls to the else branch and only
                    // refreshes its shop marker.
                    if (currentTab == 0 && call.getDlvrSttus() == DLVR_STTUS.접수.getCode() ||
                        currentTab == 1 && (call.getDlvrSttus() == DLVR_STTUS.배차.getCode() || call.getDlvrSttus() == DLVR_STTUS.운행.getCode() || call.getDlvrSttus() == DLVR_STTUS.픽업.getCode())) {
                        // addOnly is false on tab 1 and true on tab 0, matching the flags chosen
                        // in the switch above.
                        addNewCall(mContext, mapView, call, getShop(call.getMrhstId()), null, currentTab==1 ? false : true, UMem.Inst.isRealTimeMapUpdate());
                    } else {
                        updateShop(mContext, mapView, call, call.getMrhstId(), false, UMem.Inst.isRealTimeMapUpdate());
                    }
                }

                if (!UString.isEmpty(call.getDriverId())) {
                    // The flag passed to updateDriver is true only on tab 1.
                    updateDriver(mContext, mapView, call, currentTab == 1, UMem.Inst.isRealTimeMapUpdate());
                }
            }
        } else {
            //the call no longer belongs to the current tab
            if (findCall != null) {
                // The call has left this tab's statuses, so its row and its line on the map are
                // removed.
                mCallList.remove(findCall);
                setList(mCallList);

                removeCallLine(mapView, call.getCallSn());
                if (!UString.isEmpty(call.getDriverId())) {
                    // The flag passed to updateDriver is false on tab 1 when narrowed to this
                    // call's driver, and false on tab 2. In every other case it is true.
                    if (currentTab == 1 && ((MainActivity)mContext).gpsCallId != null && call.getDriverId().equals(((MainActivity)mContext).gpsCallId)) {
                        updateDriver(mContext, mapView, call, false, UMem.Inst.isRealTimeMapUpdate());
                    } else {
                        if (currentTab == 2) {
                            updateDriver(mContext, mapView, call, false, UMem.Inst.isRealTimeMapUpdate());
                        } else {
                            updateDriver(mContext, mapView, call, true, UMem.Inst.isRealTimeMapUpdate());
                        }
                    }
                }

                // The shop marker is touched only if it is on the map. The flag is false on tab 3,
                // or when narrowed to this shop, and true otherwise.
                if (getShopItem(mapView, call.getMrhstId()) != null) {
                    if (currentTab == 3 || (((MainActivity)mContext).gpsCallOwner == OWNER_SE.MRHST.getCode() && call.getMrhstId().toString().equals(((MainActivity)mContext).gpsCallId))) {
                        updateShop(mContext, mapView, call, call.getMrhstId(), false, UMem.Inst.isRealTimeMapUpdate());
                    } else {
                        updateShop(mContext, mapView, call, call.getMrhstId(), true, UMem.Inst.isRealTimeMapUpdate());
                    }
                }
            }
        }
    }

    /**
     * Label rules: with no owner chosen, the logged-in organisation name from UPref is shown. ECLL
     * and BRFFC owners show their own name, and BHF owners show "branch - name". Any other type
     * leaves the text unchanged.
     */
    private void setOwnerText() {
        if(UMem.Inst.getOwnerData() == null) {
            txt_owner.setText(UPref.getString(mContext, UPref.StringKey.ORGNZT_NM));
        } else if(UMem.Inst.getOwnerData().getOrgnzt_ty() == OWNER_SE.ECLL.getCode()) {
            txt_owner.setText(UMem.Inst.getOwnerData().getOrgnzt_nm());
        } else if(UMem.Inst.getOwnerData().getOrgnzt_ty() == OWNER_SE.BRFFC.getCode()) {
            txt_owner.setText(UMem.Inst.getOwnerData().getOrgnzt_nm());
        } else if(UMem.Inst.getOwnerData().getOrgnzt_ty() == OWNER_SE.BHF.getCode()) {
            txt_owner.setText(UMem.Inst.getOwnerData().getBrffcNm() +" - "+UMem.Inst.getOwnerData().getOrgnzt_nm());
        }
    }

    /**
     * The new tab shows the 접수 count. The driving tab shows 운행 plus 픽업, so 배차 calls are not
     * counted there even though tab 1 lists them. The driver and shop tabs show getNumber2 of the
     * login pairs held in UMem.
     */
    public void onUpdateCallCount() {
        v_new.setSecondText(UMem.Inst.getCallCount(DLVR_STTUS.접수.getCode()) + "");
        v_driving.setSecondText((UMem.Inst.getCallCount(DLVR_STTUS.운행.getCode()) + UMem.Inst.getCallCount(DLVR_STTUS.픽업.getCode()) + "" ));
        PairInteger pdi = UMem.Inst.getDriverLogin();
        v_driver.setSecondText(("" + pdi.getNumber2()));

        PairInteger psi = UMem.Inst.getShopLogin();
        v_shop.setSecondText(("" + psi.getNumber2()));

        setOwnerText();
    }

    /**
     * Rebinds every row without changing mCallList.
     */
    public void updateCallMinute() {
        if (mAdapter != null) mAdapter.notifyDataSetChanged();
    }

    private void initView() {
        // The layout manager is captured by the scroll listener below for its item and position
        // counts.
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recycler_call.setLayoutManager(linearLayoutManager);
        recycler_call.setItemAnimator(new DefaultItemAnimator());
        recycler_call.setHasFixedSize(true);

        // Skipped when a decoration is already present, so spacing does not stack when this runs
        // on a RecyclerView that already has one.
        if (recycler_call.getItemDecorationCount() == 0) {
            recycler_call.addItemDecoration(new VerticalSpaceItemDecoration((int) getContext().getResources().getDimension(R.dimen.dp6)));
        }

        // The adapter survives view recreation because it is only built when null, and it is
        // re-attached to the new RecyclerView further down.
        if (mAdapter == null) {
            mAdapter = new CallListAdapter(getContext(), mCallList);
            mAdapter.setHasStableIds(true);
            mAdapter.setItemClick(this);
        }

        // Loads the next page when scrolling stops at the bottom. Only onScrollStateChanged does
        // any work.
        recycler_call.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                int childCount = recyclerView.getChildCount();
                int totalItemCount = linearLayoutManager.getItemCount();
                int firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();

                // canScrollVertically(1) is false when the list cannot move further down.
                // isMoreData gates the load so a complete list never requests another page.
                if (!recyclerView.canScrollVertically(1) && isMoreData) { //scroll done(end)
                    // Example: total 20, 8 rows on screen, first visible position 12. 20 - 8 = 12
                    // <= 12 + 1, so the next page loads. The flag is cleared first, and onSuccess
                    // sets it again from the new count.
                    if (totalItemCount - childCount <= firstVisibleItem + visibleThreshold) {
                        isMoreData = false;
                        currentPage++;
                        getCall(currentTab);
                    }
                }
            }
        });

        recycler_call.setAdapter(mAdapter);

        // The index order here is the tab numbering used by currentTab throughout.
        tabs = new View[]{v_new, v_driving, v_driver, v_shop};

        setOwnerText();
    }

    /**
     * Hands the list to the adapter and, outside map-only mode, shows the empty message when the
     * list is null or empty.
     */
    public void setList(List<Call> list) {
        mAdapter.setList(list);

        // In map-only mode (1), setListMap has already hidden the message, and it is left alone
        // here.
        if (UPref.getInt(mContext, UPref.IntKey.CFG_GPS_LIST_OPTION) != 1) {
            if (list == null || (list != null && list.size() == 0)) {
                txt_nodata.setVisibility(View.VISIBLE);
            } else {
                txt_nodata.setVisibility(View.GONE);
            }
        }
    }

    private void subscribe() {
        // On tabs 0 and 3, driver moves are applied only while a call is focused through
        // gpsCallSn. On tabs 1 and 2 they are always applied.
        UMem.Inst.drverLocationChange.observe(getViewLifecycleOwner(), b -> {
            if (currentTab == 0 || currentTab == 3) {
                if (((MainActivity)mContext).gpsCallSn == null) return;
            }
            updateDriverLocation(mapView, b);
        });
        UMem.Inst.dmLogin.observe(getViewLifecycleOwner(), call -> {
            // Login changes are passed to updateLogin with a flag that is true only on the driver
            // tab.
            updateLogin(mContext, mapView, call, currentTab == 2);
        });
    }

    /**
     * Entry point for every tab load. It checks connectivity, recovers the map after an outage,
     * and when not narrowed shows the blocking progress dialog and throttles launches before
     * changeTab2 does the work.
     */
    public void changeTab(int pos) {
        ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null && activeNetwork.isConnected();

        // Without a network, nothing loads and currentTab keeps its old value. Only the flag
        // records the outage.
        if(!isConnected) {
            Toast.makeText(mContext, "네트워크 연결이 끊어졌습니다.\n 네트워크를 확인해 주세요.", Toast.LENGTH_LONG).show();
            isConnectionLost = true;
            return;
        } else {
            // First connected call after an outage: the old MapView is cleared, detached and
            // replaced through initMap before loading.
            if(isConnectionLost) {
                if(mapView != null) {
                    mapView.removeAllPOIItems();
                    mapView.removeAllPolylines();
                }

                if (v_map.getChildCount() > 0) v_map.removeAllViews();
                mapView = null;
                initMap();

                isConnectionLost = false;
            }
        }

        if (UString.isEmpty(((MainActivity)mContext).gpsCallId)) {
            // While the dialog is up, a load is already running or pending, so this call is
            // dropped rather than queued.
            if (progressDialog != null && progressDialog.isShowing()) {
                return;
            }

            if (progressDialog == null) {
                progressDialog = new ProgressDialog(mContext);
            }

            // The dialog cannot be dismissed by the user. It is hidden by hideProgressDialog on
            // GETCALLLIST success, in onFail or when no API server is set.
            progressDialog.setMessage("요청중입니다...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(false);
            progressDialog.show();


            // Spaces launches 1500 ms apart. Example: last launch at 10000 and now 10600 gives
            // 900, so the load is posted 900 ms later. Now 11600 gives -100, so it runs at once.
            long delayTime = (tabPressedTime + 1500*1) - System.currentTimeMillis();
            ULog.d("dev", "delayTime = " + delayTime);
            if(delayTime < 0) {
                tabPressedTime = System.currentTimeMillis();
                changeTab2(pos);
            } else {
                try {
                    // The posted Runnable is held in pendingTab until it runs. The showing,
                    // non-cancelable dialog drops any further calls meanwhile, so this path posts
                    // at most one at a time.
                    tabHandler.postDelayed(pendingTab = new Runnable() {
                        @Override
                        public void run() {
                            pendingTab = null;
                            tabPressedTime = System.currentTimeMillis();
                            changeTab2(pos);
                        }
                    }, delayTime);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // While narrowed to a driver or shop, there is no dialog or throttle. The per-owner
            // requests use WorkInThread's own progress instead.
            changeTab2(pos);
        }
    }

    /**
     * Highlights the chosen tab, makes it current, empties mCallList, resets paging, then starts
     * the matching request.
     */
    private void changeTab2(int pos) {
        for (int i = 0; i < tabs.length; i++) {
            TwoLineView tab = (TwoLineView)tabs[i];
            if (i == pos) {
                tab.setSelected(true);
                tab.setFirstTextColor(mContext.getColor(R.color.c_ffffff));
                tab.setSecondTextColor(mContext.getColor(R.color.c_ffffff));
            } else {
                tab.setSelected(false);
                tab.setFirstTextColor(mContext.getColor(R.color.c_283259));
                tab.setSecondTextColor(mContext.getColor(R.color.c_283259));
            }
        }

        // currentTab changes only here, so a load refused by changeTab leaves the previous tab
        // current.
        currentTab = pos;

        if (mCallList != null) {
            // mCallList is cleared in place rather than replaced because the adapter holds the
            // same list object.
            mCallList.clear();
        }
        setList(mCallList);

        currentPage = 1;

        // Tabs 1 to 3, when narrowed to a driver or shop, load only that owner's 배차, 운행 and 픽업
        // calls. Tab 0, or any tab without narrowing, uses the paged call list.
        if (currentTab == 2 || currentTab == 3 || currentTab == 1) {
            if (!UString.isEmpty(((MainActivity)mContext).gpsCallId)) {
                List<Integer> dlvrSttusList = new ArrayList<>();
                dlvrSttusList.add(DLVR_STTUS.배차.getCode());
                dlvrSttusList.add(DLVR_STTUS.운행.getCode());
                dlvrSttusList.add(DLVR_STTUS.픽업.getCode());
                if (((MainActivity)mContext).gpsCallOwner == OWNER_SE.DRVER.getCode()) {
                    requestGetDriverCallList(((MainActivity)mContext).gpsCallId, dlvrSttusList.toArray(new Integer[dlvrSttusList.size()]));
                } else {
                    // A shop's gpsCallId is set from getMrhstId().toString() when its marker is
                    // tapped, so it parses back to a Long here.
                    requestGetMrhstCallList(Long.valueOf(((MainActivity)mContext).gpsCallId), dlvrSttusList.toArray(new Integer[dlvrSttusList.size()]));
                }
            } else {
                getCall(pos);
            }
        } else {
            getCall(pos);
        }
    }

    /**
     * Builds and sends the paged GETCALLLIST request for a tab, then asks MainActivity to refresh
     * the status counts.
     */
    private void getCall(int pos) {
        List<Integer> dlvrSttusList = new ArrayList<>();
        Boolean localGbt = null;
        int localListOption = UPref.getInt(mContext, UPref.IntKey.CFG_LIST_LOCAL);
        switch (pos) {
            case 0:
                // Only tab 0 uses the local-list preference: 0 maps to null, 1 to false, and any
                // other value to true. Other tabs send null.
                localGbt = (localListOption == 0 ? null : (localListOption == 1 ? false : true));
                break;
        }
        switch (pos) {
            case 0:
                // Tab 0 asks for 접수 and 보류. Tabs 1 to 3 ask for 배차, 운행 and 픽업, and any other index
                // sends an empty status list.
                dlvrSttusList.add(DLVR_STTUS.접수.getCode());
                dlvrSttusList.add(DLVR_STTUS.보류.getCode());
                break;
            case 1:
            case 2:
            case 3:
                dlvrSttusList.add(DLVR_STTUS.배차.getCode());
                dlvrSttusList.add(DLVR_STTUS.운행.getCode());
                dlvrSttusList.add(DLVR_STTUS.픽업.getCode());
                break;
        }

        if (currentTab == 2 || currentTab == 3) {
            // Tabs 2 and 3 draw from the driver and shop lists, so both are refreshed with each
            // call-list load.
            requestGetDriverList(WORK_SE.재직.getCode(), true, "", null);
            ((MainActivity)getActivity()).requestGetMrhstListAsync(USE_SE.YES.getCode(), "", null, null);
        }

        int sortTime = UPref.getInt(mContext, UPref.IntKey.CFG_LIST_TIME);
        // CFG_LIST_TIME 0 sends sort value 2, and any other value sends 1. The sort key is always
        // 3 and the page size is 20.
        int sortValue = (sortTime==0 ? 2 : 1);
        requestGetCallList(dlvrSttusList.toArray(new Integer[dlvrSttusList.size()]), false, localGbt, 3, sortValue, currentPage, 20);
        ((MainActivity)mContext).requestGetCallCountsAsync();
    }

    /**
     * The label is "숨기기" when CFG_GPS_OPTION is 0 and "보이기" otherwise. The map is redrawn without
     * changing its zoom.
     */
    private void setOption() {
        if (UPref.getInt(mContext, UPref.IntKey.CFG_GPS_OPTION) == 0) {
            txt_option.setText("숨기기");
        } else {
            txt_option.setText("보이기");
        }
        updateMaps(false, true);
    }

    private void setListMap() {
        // 0 shows the list only, 1 the map only, and 2 both. Any other stored value changes
        // nothing.
        switch(UPref.getInt(mContext, UPref.IntKey.CFG_GPS_LIST_OPTION)) {
            case 0: //List
                txt_toggle.setText(mContext.getResources().getString(R.string.list));
                v_map.setVisibility(View.GONE);
                recycler_call.setVisibility(View.VISIBLE);
                break;
            case 1: //Map
                txt_toggle.setText(mContext.getResources().getString(R.string.map));
                v_map.setVisibility(View.VISIBLE);
                recycler_call.setVisibility(View.GONE);
                txt_nodata.setVisibility(View.GONE);
                break;
            case 2: //Half
                txt_toggle.setText(mContext.getResources().getString(R.string.half));
                v_map.setVisibility(View.VISIBLE);
                recycler_call.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void initMap() {
        // A MapView is built only when none exists, and all four listeners are wired to it.
        // Attaching happens only into an empty container, so resuming twice cannot add the view
        // twice.
        if (mapView == null) {
            mapView = new MapView(mContext);
            mapView.setMapType(MapView.MapType.Standard);
            mapView.setOpenAPIKeyAuthenticationResultListener(this);
            mapView.setMapViewEventListener(mapViewEventListener);
            mapView.setPOIItemEventListener(poiItemEventListener);
            mapView.setCurrentLocationEventListener(currentLocationEventListener);
        }
        if (v_map.getChildCount() == 0) v_map.addView(mapView);
        // Draws the current data and fits the camera to it.
        updateMaps(true, true);
    }

    /**
     * Rebuilds every marker from mCallList and UMem's driver and shop lists for the current tab,
     * then optionally fits the camera to what was drawn. It is synchronized, so two rebuilds
     * cannot interleave.
     */
    public synchronized void updateMaps(boolean isUpdateZoom, boolean isAnim) {
        if (mapView == null) return;
        ULog.v(TAG, "updateMaps ");

        mUpdateTime = Calendar.getInstance();
        // mDrivers and mShops get fresh copies on each rebuild. dukeUtils and shopUtils are local
        // copies, so removing matched drivers below leaves UMem's lists untouched.
        mDrivers = new ArrayList<>();
        List<Driver> dukeUtils = new ArrayList<Driver>();
        if (UMem.Inst.getDriverList() != null) {
            mDrivers.addAll(UMem.Inst.getDriverList());
            dukeUtils.addAll(UMem.Inst.getDriverList());
        }
        mShops = new ArrayList<>();
        List<Mrhst> shopUtils = new ArrayList<Mrhst>();
        if (UMem.Inst.getShopList() != null) {
            mShops.addAll(UMem.Inst.getShopList());
            shopUtils.addAll(UMem.Inst.getShopList());
        }

        // Custom marker bitmaps are recycled before removal to free their pixel memory. That holds
        // only because every item is removed right after and none is drawn again.
        if (mapView.getPOIItems().length > 0) {
            for(int i = 0; i < mapView.getPOIItems().length; i++) {
                MapPOIItem item = mapView.getPOIItems()[i];
                if(item != null) {
                    if (item.getMarkerType() == MapPOIItem.MarkerType.CustomImage && item.getCustomImageBitmap() != null) {
                        item.getCustomImageBitmap().recycle();
                    }
                }
            }
        }
        mapView.removeAllPOIItems();
        mapView.removeAllPolylines();

        // Gathers the points of drawn markers, added here and by addNewCall, which decide the
        // camera position at the end.
        MapPolyline callDriving = new MapPolyline();

        switch (currentTab) {
            case 0://신규콜
                // Only 접수 calls are drawn, so 보류 calls stay off the map. While gpsCallSn is set,
                // every other call is skipped.
                for (int i = 0; i < mCallList.size(); i++) {
                    Call c = mCallList.get(i);
                    switch (DLVR_STTUS.valueOf(c.getDlvrSttus())) {
                        case 접수:
                            if (((MainActivity)mContext).gpsCallSn != null && !((MainActivity)mContext).gpsCallSn.equals(c.getCallSn())) {
                                continue;
                            }

                            Mrhst shopMarker = CallUtil.getMrhstFromCall(c);
                            if (shopMarker != null) addNewCall(mContext, mapView, c, shopMarker, callDriving, true, isAnim);
                            break;
                    }
                }
                break;
            case 1://배차
                for (int i = 0; i < mCallList.size(); i++) {
                    Call c = mCallList.get(i);

                    switch (DLVR_STTUS.valueOf(c.getDlvrSttus())) {
                        case 배차:
                        case 운행:
                        case 픽업:
                            Mrhst shopMarker = null;
                            // The shop comes from UMem's shop list when present; otherwise it is
                            // built from the call itself.
                            for (Mrhst s : shopUtils) {
                                if (s.getMrhstId().equals(c.getMrhstId())) {
                                    shopMarker = s;
                                    break;
                                }
                            }
                            if (shopMarker == null) shopMarker = CallUtil.getMrhstFromCall(c);
                            if (shopMarker != null) addNewCall(mContext, mapView, c, shopMarker, callDriving, false, isAnim);

                            Driver driverMarker = null;
                            boolean isDrv = true;
                            for (Driver d : dukeUtils) {
                                //an online driver in the Driver List is used for the marker,
                                //an offline one gets no marker,
                                //a driver not in the list is taken from the Call
                                if (d.getDrverId().equals(c.getDriverId())) {
                                    if (d.getLogin()) {
                                        driverMarker = d;
                                        // Removing the matched driver stops the loop after this
                                        // switch from drawing the same driver again.
                                        dukeUtils.remove(d);
                                    } else {
                                        isDrv = false;
                                    }
                                    break;
                                }
                            }
                            // The break leaves only the inner switch. An offline driver just gets
                            // no marker for this call, and the loop goes on.
                            if(isDrv == false) break;
                            if (driverMarker == null) driverMarker = CallUtil.getDriverFromCall(c);
                            if (driverMarker != null) {
                                MapPoint dPoint = addDriverMarker(mContext, mapView, driverMarker, isAnim);
                                if (dPoint != null) callDriving.addPoint(dPoint);
                            }
                            break;
                    }
                }
                String dName = "";
                // Online drivers not matched to any listed call are also drawn and counted toward
                // the camera.
                for (Driver d : dukeUtils) {
                    //추가되지 않은 마커
                    if (d.getLogin()) {
                        MapPoint dPoint = addDriverMarker(mContext, mapView, d, isAnim);
                        if (dPoint != null) {
                            callDriving.addPoint(dPoint);
                        } else {
                            if (dName.length() == 0) {
                                dName += d.getDrverNm();
                            } else {
                                dName += " / " + d.getDrverNm();
                            }
                        }
                    }
                }
                break;
            case 2://기사
                // Narrowed to one driver: that driver's marker is drawn, taken from the first
                // listed call when the driver is not in the list, along with a shop marker for
                // each of their calls.
                if(!UString.isEmpty(((MainActivity)mContext).gpsCallId)) {
                    Driver dm = getDriver(((MainActivity)mContext).gpsCallId);
                    if (dm == null && mCallList.size() > 0) {
                        dm = CallUtil.getDriverFromCall(mCallList.get(0)); //위치정보는 첫 번째 콜에서 가져옴
                    }
                    MapPoint dmPoint = addDriverMarker(mContext, mapView, dm, isAnim);
                    if (dmPoint != null) callDriving.addPoint(dmPoint);
                    for (int i = 0; i < mCallList.size(); i++) {
                        Call c = mCallList.get(i);
                        if (!UString.isEmpty(((MainActivity) mContext).gpsCallId) || currentTab == 1) {
                            Mrhst shopMarker = null;
                            for (Mrhst s : shopUtils) {
                                if (s.getMrhstId().equals(c.getMrhstId())) {
                                    shopMarker = s;
                                    break;
                                }
                            }
                            if (shopMarker == null) shopMarker = CallUtil.getMrhstFromCall(c);
                            if (shopMarker != null) addNewCall(mContext, mapView, c, shopMarker, callDriving, true, isAnim);
                        }
                    }
                } else {
                    // Not narrowed: every online driver is drawn. Drivers whose marker gives no
                    // point are collected, and a single toast is shown if there is any.
                    String noGpsName = "";
                    for (Driver d : dukeUtils) {
                        if (d.getLogin()) {
                            MapPoint dPoint = addDriverMarker(mContext, mapView, d, isAnim);
                            if (dPoint != null) {
                                callDriving.addPoint(dPoint);
                            } else {
                                if (noGpsName.length() == 0) {
                                    noGpsName += d.getDrverNm();
                                } else {
                                    noGpsName += " / " + d.getDrverNm();
                                }
                            }
                        }
                    }
                    if (noGpsName.length() > 0) {
                        Toast.makeText(mContext, "일부 기사님의 위치정보가 없어 지도에 표시할 수 없습니다.", Toast.LENGTH_LONG).show();
                    }
                }
                break;
            case 3://업체
                // Narrowed to one shop: the shop, each listed call's shop, and each call's driver
                // are drawn. Each driver is drawn once because it is removed from dukeUtils after
                // its first match.
                if(!UString.isEmpty(((MainActivity)mContext).gpsCallId)) {
                    Mrhst sm = getShop(Long.valueOf(((MainActivity)mContext).gpsCallId));
                    MapPoint smPoint = addShopMarker(mContext, mapView, sm);
                    if (smPoint != null) callDriving.addPoint(smPoint);

                    for (int i = 0; i < mCallList.size(); i++) {
                        Call c = mCallList.get(i);
                        Mrhst shopMarker = null;
                        for (Mrhst s : shopUtils) {
                            if (s.getMrhstId().equals(c.getMrhstId())) {
                                shopMarker = s;
                                break;
                            }
                        }
                        if (shopMarker == null) shopMarker = CallUtil.getMrhstFromCall(c);
                        if (shopMarker != null) addNewCall(mContext, mapView, c, shopMarker, callDriving, true, isAnim);

                        for (Driver d : dukeUtils) {
                            if (d.getDrverId().equals(c.getDriverId())) {
                                MapPoint dPoint = addDriverMarker(mContext, mapView, getDriver(d.getDrverId()), isAnim);
                                if (dPoint != null) callDriving.addPoint(dPoint);
                                dukeUtils.remove(d);
                                break;
                            }
                        }
                    }
                } else {
                    // Not narrowed: every logged-in shop in the list is drawn.
                    for (Mrhst shopMarker : shopUtils) {
                        if (shopMarker.getLogin()) {
                            MapPoint smPoint = addShopMarker(mContext, mapView, shopMarker);
                            if (smPoint != null) callDriving.addPoint(smPoint);
                        }
                    }
                }
                break;
        }

        if (isUpdateZoom) {
            // With one point, the map centres on it at level 4. With two or more, the camera fits
            // their bounds with 100 padding. With none, the stored LA/LO at level 6 is used, but
            // only when the map has no POI items and both values are present; otherwise all POI
            // items are fitted.
            if (callDriving.getPointCount() > 0) {
                MapPointBounds bounds = new MapPointBounds(callDriving.getMapPoints());
                if(callDriving.getPointCount() == 1) {
                    mapView.setMapCenterPointAndZoomLevel(callDriving.getPoint(0), 4, true);
                } else {
                    mapView.moveCamera(CameraUpdateFactory.newMapPointBounds(bounds, 100));
                }
            } else {
                String la = UPref.getString(mContext, UPref.StringKey.LA);
                String lo = UPref.getString(mContext, UPref.StringKey.LO);
                if (mapView.getPOIItems().length == 0 && !UString.isEmpty(la) && !UString.isEmpty(lo)) {
                    // Float.valueOf throws NumberFormatException if the stored LA or LO is not a
                    // number.
                    mapView.setMapCenterPointAndZoomLevel(MapPoint.mapPointWithGeoCoord(Float.valueOf(la), Float.valueOf(lo)), 6, true);
                } else {
                    mapView.fitMapViewAreaToShowAllPOIItems();
                }
            }
        }
    }

    /**
     * Location callbacks are only logged.
     */
    private MapView.CurrentLocationEventListener currentLocationEventListener = new MapView.CurrentLocationEventListener() {
        @Override
        public void onCurrentLocationUpdate(MapView mapView, MapPoint mapPoint, float v) {
            ULog.d(TAG, "onCurrentLocationUpdate");
        }

        @Override
        public void onCurrentLocationDeviceHeadingUpdate(MapView mapView, float v) {
            ULog.d(TAG, "onCurrentLocationDeviceHeadingUpdate");
        }

        @Override
        public void onCurrentLocationUpdateFailed(MapView mapView) {
            ULog.d(TAG, "onCurrentLocationUpdateFailed");
        }

        @Override
        public void onCurrentLocationUpdateCancelled(MapView mapView) {
            ULog.d(TAG, "onCurrentLocationUpdateCancelled");
        }
    };

    /**
     * Map events are ignored, except zoom changes, which are logged.
     */
    private MapView.MapViewEventListener mapViewEventListener = new MapView.MapViewEventListener() {
        @Override
        public void onMapViewInitialized(MapView mapView) {

        }

        @Override
        public void onMapViewCenterPointMoved(MapView mapView, MapPoint mapPoint) {

        }

        @Override
        public void onMapViewZoomLevelChanged(MapView mapView, int i) {
            ULog.d(TAG, "onMapViewZoomLevelChanged : " + i);
        }

        @Override
        public void onMapViewSingleTapped(MapView mapView, MapPoint mapPoint) {

        }

        @Override
        public void onMapViewDoubleTapped(MapView mapView, MapPoint mapPoint) {

        }

        @Override
        public void onMapViewLongPressed(MapView mapView, MapPoint mapPoint) {

        }

        @Override
        public void onMapViewDragStarted(MapView mapView, MapPoint mapPoint) {

        }

        @Override
        public void onMapViewDragEnded(MapView mapView, MapPoint mapPoint) {

        }

        @Override
        public void onMapViewMoveFinished(MapView mapView, MapPoint mapPoint) {

        }
    };

    /**
     * Marker taps depend on the tab. Tab 0 either opens the tapped call or, while a call is
     * focused, offers to assign it to the tapped driver. Tabs 1 and 2 toggle narrowing to a tapped
     * driver, and tab 3 toggles narrowing to a tapped shop.
     */
    private MapView.POIItemEventListener poiItemEventListener = new MapView.POIItemEventListener() {
        @Override
        public void onPOIItemSelected(MapView mapView, MapPOIItem mapPOIItem) {
            Object tag = mapPOIItem.getUserObject();
            switch (currentTab) {
                case 0://접수
                    // No focused call: tapping a call marker passes its serial to
                    // MainActivity.requestGetCall, and other marker types are ignored.
                    if (((MainActivity)mContext).gpsCallSn == null) {
                        if (tag instanceof Call) {
                            Call call = (Call) tag;
                            if (call != null)
                                ((MainActivity) mContext).requestGetCall(call.getCallSn(), 0);
                        }
                    } else {
                        if (tag instanceof Driver) {
                            Driver d = (Driver) tag;
                            if (d != null) {
                                // gpsActionDlvrSttus picks the action: 배차 asks to confirm
                                // requestPutAllotCall, 운행 asks to confirm requestPutPointCall, and
                                // any other value does nothing.
                                if(((MainActivity)mContext).gpsActionDlvrSttus == DLVR_STTUS.배차) {
                                    ((MainActivity)mContext).showAlertPopup("강제배차", d.getDrverNm() + " 기사님에게\n배차처리 하시겠습니까?", mContext.getResources().getString(R.string.yes),
                                            new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    ((Toast)Toast.makeText(mContext, "배차", Toast.LENGTH_SHORT)).show();
                                                    requestPutAllotCall(((MainActivity)mContext).gpsCallSn, d.getDrverId(), d.getDrverNm());
                                                }
                                            }, mContext.getResources().getString(R.string.no));
                                } else if(((MainActivity)mContext).gpsActionDlvrSttus == DLVR_STTUS.운행) {
                                    ((MainActivity)mContext).showAlertPopup("강제운행", d.getDrverNm() + "기사님에게\n운행처리 하시겠습니까?", mContext.getResources().getString(R.string.yes),
                                            new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    ((Toast)Toast.makeText(mContext, "운행", Toast.LENGTH_SHORT)).show();
                                                    requestPutPointCall(((MainActivity)mContext).gpsCallSn, d.getDrverId(), d.getDrverNm());
                                                }
                                            }, mContext.getResources().getString(R.string.no));
                                }
                            }
                        } else if (tag instanceof Call) {
                            ((MainActivity)mContext).gpsCallSn = null;
                            // Tapping a call marker ends the focus and reloads the tab without
                            // clearing mCallList. GETCALLLIST's merge by callSn keeps rows unique,
                            // and currentPage is left as it was.
                            getCall(currentTab);
                        }
                    }
                    break;
                case 1://배차
                case 2://기사
                    if (tag instanceof Driver) {
                        Driver d = (Driver) tag;
                        // Toggle: with no narrowing, the tapped driver becomes the narrowing
                        // target. While narrowed, any driver tap, even on another driver, clears
                        // it. changeTab then reloads with the new state.
                        if(UString.isEmpty(((MainActivity)mContext).gpsCallId)) {
                            ((MainActivity)mContext).gpsCallId = d.getDrverId();
                            ((MainActivity)mContext).gpsCallOwner = OWNER_SE.DRVER.getCode();
                            changeTab(currentTab);
                        } else {
                            ((MainActivity)mContext).gpsCallId = null;
                            changeTab(currentTab);
                        }
                    }
                    break;
                case 3://업체
                    if (tag instanceof Mrhst) {
                        Mrhst m = (Mrhst) tag;
                        // Same toggle for shops. The id is stored as a string and parsed back with
                        // Long.valueOf in changeTab2 and updateMaps.
                        if(UString.isEmpty(((MainActivity)mContext).gpsCallId)) {
                            ((MainActivity)mContext).gpsCallId = m.getMrhstId().toString();
                            ((MainActivity)mContext).gpsCallOwner = OWNER_SE.MRHST.getCode();
                            changeTab(currentTab);
                        } else {
                            ((MainActivity)mContext).gpsCallId = null;
                            changeTab(currentTab);
                        }
                    }
                    break;
            }
        }

        @Override
        public void onCalloutBalloonOfPOIItemTouched(MapView mapView, MapPOIItem mapPOIItem) {

        }

        @Override
        public void onCalloutBalloonOfPOIItemTouched(MapView mapView, MapPOIItem mapPOIItem, MapPOIItem.CalloutBalloonButtonType calloutBalloonButtonType) {

        }

        @Override
        public void onDraggablePOIItemMoved(MapView mapView, MapPOIItem mapPOIItem, MapPoint mapPoint) {

        }
    };

    //Post From Server
    private void requestGetCallList(Integer[] dlvrSttusList, Boolean areaGbt, Boolean localGbt, Integer list_sort_key, Integer list_sort_value, Integer pageNo, Integer rowSize) {
        // Final copies that the worker's doWork reads when it runs.
        final Integer[] aDlvrSttusList = dlvrSttusList;
        final Boolean aAreaGbt = areaGbt;
        final Boolean aLocalGbt = localGbt;
        final Integer aList_sort_key = list_sort_key;
        final Integer aList_sort_value = list_sort_value;
        final Integer aPageNo = pageNo;
        final Integer aRowSize = rowSize;
        // With no API server set, nothing is sent and the progress dialog from changeTab is
        // hidden.
        if(UString.isEmpty(UMem.Inst.getApiServer())) {
            hideProgressDialog();
            return;
        }

        final Bundle param = new Bundle();

        // WorkInThread's own progress is off here. The dialog shown by changeTab is the indicator,
        // and onSuccess or onFail hides it.
        new WorkInThread(mContext, API.PROTO.GETCALLLIST.ordinal(), this) {
            @Override
            public void doWork(Bundle _param) throws IOException {
                // The owner is read when the worker runs, so a selection made after this call is
                // queued still applies.
                Long orgnztId = null;
                if (UMem.Inst.getOwnerData() != null) {
                    orgnztId = UMem.Inst.getOwnerData().getOrgnzt_id();
                }
                _param.putSerializable("resp", AsyncRequest.getCallList(aDlvrSttusList, aAreaGbt, aLocalGbt, "", aList_sort_key, aList_sort_value, aPageNo, aRowSize, orgnztId, UMem.Inst.getSessionId()));
            }
        }.setData(param).setProgress(false).setMessage("요청중입니다...").start();
    }

    private void requestGetMrhstCallList(final Long mrhstId, final Integer[] dlvrSttusList) {
        // Returns silently when no API server is set. Unlike GETCALLLIST, these per-owner loads
        // show WorkInThread's progress.
        if(UString.isEmpty(UMem.Inst.getApiServer())) return;

        final Bundle param = new Bundle();
        new WorkInThread(mContext, API.PROTO.GETMRHSTCALLLIST.ordinal(), this) {
            @Override
            public void doWork(Bundle _param) throws IOException {
                _param.putSerializable("resp", AsyncRequest.getMrhstCallList(mrhstId, dlvrSttusList, UMem.Inst.getSessionId()));
            }
        }.setData(param).setProgress(true).setMessage("요청중입니다...").start();
    }

    private void requestGetDriverCallList(final String drverId, final Integer[] dlvrSttusList) {
        if(UString.isEmpty(UMem.Inst.getApiServer())) return;

        final Bundle param = new Bundle();
        new WorkInThread(mContext, API.PROTO.GETDRIVERCALLLIST.ordinal(), this) {
            @Override
            public void doWork(Bundle _param) throws IOException {
                _param.putSerializable("resp", AsyncRequest.getDriverCallList(drverId, dlvrSttusList, UMem.Inst.getSessionId()));
            }
        }.setData(param).setProgress(true).setMessage("요청중입니다...").start();
    }

    private void requestPutAllotCall(final Long callSn, final String drverId, final String driverNm) {
        final Bundle param = new Bundle();
        // The driver name travels in the same bundle that onSuccess reads back, where it is used
        // for the confirmation toast.
        param.putString("driverNm", driverNm);
        new WorkInThread(mContext, API.PROTO.PUTALLOTCALL.ordinal(), this) {
            @Override
            public void doWork(Bundle _param) throws IOException {
                _param.putSerializable("resp", AsyncRequest.putAllotCall(callSn, drverId, UMem.Inst.getSessionId()));
            }
        }.setData(param).setProgress(true).setMessage("요청중입니다...").start();
    }

    private void requestPutPointCall(final Long callSn, final String drverId, final String driverNm) {
        final Bundle param = new Bundle();
        // Same as requestPutAllotCall, but for requestPutPointCall, and it also sends the focused
        // call serial and the driver id.
        param.putString("driverNm", driverNm);
        new WorkInThread(mContext, API.PROTO.PUTPOINTCALL.ordinal(), this) {
            @Override
            public void doWork(Bundle _param) throws IOException {
                _param.putSerializable("resp", AsyncRequest.putPointCall(callSn, drverId, UMem.Inst.getSessionId()));
            }
        }.setData(param).setProgress(true).setMessage("요청중입니다...").start();
    }

    private void requestGetDriverList(final Integer workSe, final Boolean loginAt, final String searchNm, final Integer ordrView) {
        final Bundle param = new Bundle();
        new WorkInThread(mContext, API.PROTO.GETDRIVERLIST.ordinal(), this) {
            @Override
            public void doWork(Bundle _param) throws IOException {
                Long orgnztId = null;
                if (UMem.Inst.getOwnerData() != null) {
                    orgnztId = UMem.Inst.getOwnerData().getOrgnzt_id();
                }
                // Requests up to 500 drivers at once, scoped to the chosen owner when one is set.
                _param.putSerializable("resp", AsyncRequest.getDriverList(workSe, loginAt, searchNm, null, 500, true, orgnztId, true, true, false, UMem.Inst.getSessionId()));
            }
        }.setData(param).setProgress(false).setMessage("요청중입니다...").start();
    }

    @Override
    public boolean onSuccess(int what, Bundle param) {
        HCallResp data = (HCallResp) param.getSerializable("resp");
        if(data.getCode() != Validation.SUCCESS.getCode()) {
            onFail(what, data.getCode(), data.getMsg());
            return true;
        }

        switch (API.PROTO.valueOf(what)) {
            case GETCALLLIST: {
                ULog.d("dev", "resultTime = " + (System.currentTimeMillis() - tabPressedTime));
                GetCallListResp getCallListResp = (GetCallListResp) data;
                if (mCallList == null) {
                    mCallList = new ArrayList<>();
                }
                // Merge for paging: any listed call with the same callSn as an incoming one is
                // removed before the page is appended. A call already added by updateCall
                // therefore appears once, in its page position.
                if (getCallListResp.getCalls() != null) {
                    for (Call c : getCallListResp.getCalls()) {
                        for (Call c2 : mCallList) {
                            if (c2.getCallSn().equals(c.getCallSn())) {
                                mCallList.remove(c2);
                                break;
                            }
                        }
                    }
                    mCallList.addAll(getCallListResp.getCalls());
                }
                setList(mCallList);
                // Example: total 45, so after page 1 the adapter holds 20 and more data exists.
                // After page 3 it holds 45, and paging stops. A null total also stops paging.
                if (getCallListResp.getTotalCount() != null && mAdapter.getItemCount() < getCallListResp.getTotalCount()) {
                    isMoreData = true;
                } else {
                    isMoreData = false;
                }

                // The map is rebuilt and re-zoomed from the merged list before the dialog started
                // in changeTab is hidden.
                updateMaps(true, true);
                hideProgressDialog();
            }
            break;
            case GETMRHSTCALLLIST: {
                GetMrhstCallListResp getMrhstCallListResp = (GetMrhstCallListResp) data;
                // Per-shop and per-driver results replace the whole list and come as a single
                // page, so isMoreData is cleared.
                if (mCallList == null) {
                    mCallList = new ArrayList<>();
                } else {
                    mCallList.clear();
                }

                if (getMrhstCallListResp.getCalls() != null) {
                    for (Call c : getMrhstCallListResp.getCalls()) {
                        for (Call c2 : mCallList) {
                            if (c2.getCallSn().equals(c.getCallSn())) {
                                mCallList.remove(c2);
                                break;
                            }
                        }
                    }
                    mCallList.addAll(getMrhstCallListResp.getCalls());
                }
                setList(mCallList);
                updateMaps(true, true);
                isMoreData = false;
            }
            break;
            case GETDRIVERCALLLIST: {
                GetDriverCallListResp getDriverCallListResp = (GetDriverCallListResp) data;
                if (mCallList == null) {
                    mCallList = new ArrayList<>();
                } else {
                    mCallList.clear();
                }

                if (getDriverCallListResp.getCalls() != null) {
                    for (Call c : getDriverCallListResp.getCalls()) {
                        for (Call c2 : mCallList) {
                            if (c2.getCallSn().equals(c.getCallSn())) {
                                mCallList.remove(c2);
                                break;
                            }
                        }
                    }
                    mCallList.addAll(getDriverCallListResp.getCalls());
                }
                setList(mCallList);
                updateMaps(true, true);
                isMoreData = false;
            }
            break;
            case PUTALLOTCALL: {
                String driverNm = param.getString("driverNm");
                ((MainActivity)mContext).gpsCallSn = null;
                Toast.makeText(mContext, driverNm + " 기사님에게 배차하였습니다.", Toast.LENGTH_SHORT).show();
                isUpdateZoomReset = true;
            }
                break;
            case PUTPOINTCALL: {
                String driverNm = param.getString("driverNm");
                ((MainActivity)mContext).gpsCallSn = null;
                Toast.makeText(mContext, driverNm + " 기사님에게 운행 지정하였습니다.", Toast.LENGTH_SHORT).show();
                isUpdateZoomReset = true;
            }
                break;
            case GETDRIVERLIST:
                GetDriverListResp getDriverListResp = (GetDriverListResp) data;
                // A missing list is stored as empty, so updateMaps and the counts never see stale
                // drivers from an earlier load.
                if (getDriverListResp != null && getDriverListResp.getDrivers() != null) {
                    UMem.Inst.setmDriverUsers(getDriverListResp.getDrivers());
                } else {
                    UMem.Inst.setmDriverUsers(new ArrayList<>());
                }

                // The map is redrawn with the new driver list, and the tab counts are refreshed.
                updateMaps(true, true);
                onUpdateCallCount();
                break;
            case GETMRHSTLIST:
                GetMrhstListResp getMrhstListResp = (GetMrhstListResp) data;
                // Shops are stored the same way, but only the counts are refreshed. The map picks
                // up the new list on its next rebuild.
                if (getMrhstListResp != null && getMrhstListResp.getMrshts() != null) {
                    UMem.Inst.setShopUsers(getMrhstListResp.getMrshts());
                } else {
                    UMem.Inst.setShopUsers(new ArrayList<>());
                }

                onUpdateCallCount();
                break;
        }
        return true;
    }

    @Override
    public void onFail(int what, int status, String error) {
        ULog.d(TAG, "onFail: " + what + " , " + status + " , " + error);
        // Status 401 forces a logout through MainActivity. Any other failure shows the error text
        // as a toast.
        if (status == 401) {
            ((MainActivity)mContext).onForceLogout();
        } else {
            Toast.makeText(mContext, error, Toast.LENGTH_SHORT).show();
        }
        // The dialog is hidden on both paths, so a failed GETCALLLIST does not leave the blocking
        // dialog on screen.
        hideProgressDialog();
    }

    /**
     * The key authentication result is ignored.
     */
    @Override public void onDaumMapOpenAPIKeyAuthenticationResult(MapView mapView, int i, String s) {

    }
}
