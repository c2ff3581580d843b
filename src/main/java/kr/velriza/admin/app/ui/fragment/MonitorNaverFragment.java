/*
 * Shows a dispatch monitor: a paged call list and a Naver map of call, driver and Mrhst markers,
 * split into four tabs chosen by currentTab. A tab change goes through changeTab, which checks the
 * network and spaces requests at least 1500 ms apart, then changeTab2. changeTab2 clears mList and
 * starts a server request through WorkInThread; onSuccess merges the reply into mList, refreshes
 * the adapter with setList and clears and redraws the map with updateMaps. Live pushes arrive
 * through updateCall and the drverLocationChange and dmLogin observers, and these patch single
 * rows and markers instead of redrawing everything. MainActivity's gpsCallId, gpsCallOwner and
 * gpsCallSn narrow the view to one driver, one Mrhst or one call. Nothing is drawn until
 * onMapReady stores naverMap.
 */
package kr.velriza.admin.app.ui.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.naver.maps.geometry.LatLng;
import com.naver.maps.geometry.LatLngBounds;
import com.naver.maps.map.CameraUpdate;
import com.naver.maps.map.MapView;
import com.naver.maps.map.NaverMap;
import com.naver.maps.map.OnMapReadyCallback;
import com.naver.maps.map.overlay.InfoWindow;
import com.naver.maps.map.overlay.Marker;
import com.naver.maps.map.overlay.Overlay;
import com.naver.maps.map.overlay.OverlayImage;
import com.naver.maps.map.overlay.PathOverlay;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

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
import kr.velriza.admin.app.utils.AmMapUtils;
import kr.velriza.lib.app.network.WorkInThread;
import kr.velriza.lib.app.network.data.MqttCall;
import kr.velriza.lib.app.network.data.MqttUtil;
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
import kr.lantevo.lib.api.resp.etc.Coord;
import kr.lantevo.lib.api.resp.etc.PairInteger;
import kr.lantevo.lib.api.validation.Validation;
import kr.lantevo.lib.type.DLVR_STTUS;
import kr.lantevo.lib.type.OWNER_SE;
import kr.lantevo.lib.type.USE_SE;
import kr.lantevo.lib.type.WORK_SE;

/**
 * Acts as the result listener for every WorkInThread it starts, so all replies come back through
 * onSuccess and onFail, keyed by the API.PROTO ordinal. It also takes row taps from
 * CallListAdapter through callClick and receives the map through onMapReady.
 */
public class MonitorNaverFragment extends BaseMapFragment implements WorkInThread.OnResultListener, CallListAdapter.ItemClick, OnMapReadyCallback {
    private String TAG = MonitorNaverFragment.class.getSimpleName();
    @BindView(R.id.map_naver)
    MapView map_View;
    /**
     * The four TwoLineView tabs, in the same order as tab indices 0 to 3. onUpdateCallCount writes
     * their second line, and changeTab2 recolours them.
     */
    @BindView(R.id.v_new)
    TwoLineView v_new;
    @BindView(R.id.v_driving)
    TwoLineView v_driving;
    @BindView(R.id.v_driver)
    TwoLineView v_driver;
    @BindView(R.id.v_shop)
    TwoLineView v_shop;
    @BindView(R.id.txt_owner)
    TextView txt_owner;
    @BindView(R.id.recycler_call)
    RecyclerView recycler_call;
    @BindView(R.id.txt_nodata)
    TextView txt_nodata;
    @BindView(R.id.txt_option)
    TextView txt_option;
    @BindView(R.id.txt_toggle)
    TextView txt_toggle;

    /**
     * Built in initView as {v_new, v_driving, v_driver, v_shop}, so index i of this array is tab i
     * in changeTab2.
     */
    private View[] tabs;
    /**
     * Survives onPause, and onResume reloads whichever tab this names. Other tab values pass
     * through getCall with an empty status filter.
     */
    public int currentTab = 0; // 0:신규, 1:운행, 2:기사, 3:가맹점

    /**
     * Created only once, in initView, and reused when the view is rebuilt. It keeps pointing at
     * the list object that mList held at that time.
     */
    private CallListAdapter mAdapter;
    /**
     * Starts as the very same list object as the inherited mCallList, so clearing or editing mList
     * changes mCallList too.
     */
    private List<Call> mList = mCallList;
    /**
     * One-based page number for requestGetCallList. changeTab2 resets it to 1, and the scroll
     * listener raises it when the end of the list is reached.
     */
    private int currentPage = 1;
    /**
     * Set after a GETCALLLIST reply when the adapter still holds fewer rows than the server's
     * total. updateCall also reads it: in oldest-first order a pushed call is appended only when
     * no later pages remain.
     */
    private boolean isMoreData = false;

    /**
     * The scroll listener starts the next page once firstVisibleItem plus this margin reaches the
     * rows not on screen.
     */
    private int visibleThreshold = 1;

    /**
     * Time at which changeTab2 last ran through the debounce in changeTab. Runs are spaced at
     * least 1500 ms from this time, and the GETCALLLIST log measures from it.
     */
    private long tabPressedTime = 0;
    /**
     * Set when changeTab finds no network. The next connected changeTab clears it and redraws the
     * map once with initMap.
     */
    private boolean isConnectionLost = false;
    /**
     * Null until onMapReady. updateMaps and the marker helpers return early while it is null.
     */
    private NaverMap naverMap;
    /**
     * Cast to MainActivity all through the class, so the fragment only works when hosted by
     * MainActivity.
     */
    Context mContext;
    /**
     * Stamped at the start of each updateMaps run that gets past the null-map check.
     */
    private Calendar mUpdateTime;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.f_monitor_naver, container, false);
        // Binding has to come before map_View and the other bound views are touched below.
        ButterKnife.bind(this, v);
        // 지도 띄우기
        map_View.onCreate(savedInstanceState);
        map_View.getMapAsync(this);  // 콜백에서 지도를 보여주게 된다.
        mContext = getContext();
        // initView must run before subscribe and before any setList call, because it creates
        // mAdapter and the tabs array that changeTab2 walks.
        initView();
        // The observers are tied to the view lifecycle owner, so LiveData stops delivering to them
        // once the view is destroyed.
        subscribe();

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        this.map_View.onResume();
        // Reloads the current tab on every resume. That request is asynchronous, so the redraws
        // done below by setOption and initMap use whatever mList holds right now. onSuccess
        // redraws again when the reply arrives.
        changeTab(currentTab);
        onUpdateCallCount();
        setOption();
        setListMap();
        initMap();
        // Reapplies the font size setting to rows each time the fragment comes back, so a change
        // made elsewhere shows up after returning.
        int cfgFontSize = UPref.getInt(mContext, UPref.IntKey.CFG_FONT_SIZE);
        if (mAdapter != null) {
            mAdapter.setTextSize(cfgFontSize);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        this.map_View.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        this.map_View.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        this.map_View.onStop();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        this.map_View.onLowMemory();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.map_View.onDestroy();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @OnClick(R.id.txt_option)
    public void onClickTxtOption() {
        // A stored 0 becomes 1 and any other value becomes 0. setOption then redraws the markers
        // in the new icon style without moving the camera.
        int option = UPref.getInt(mContext, UPref.IntKey.CFG_GPS_OPTION) == 0 ? 1 : 0;
        UPref.setInt(mContext, UPref.IntKey.CFG_GPS_OPTION, option);
        setOption();
    }

    @OnClick({R.id.v_new, R.id.v_driving, R.id.v_driver, R.id.v_shop})
    public void onClickTab(View v) {
        // Clearing gpsCallId and gpsCallSn first leaves the one-driver, one-Mrhst or one-call
        // view. changeTab then loads the full list for the chosen tab.
        if (!Utils.avoidDoubleClick()) return;
        ((MainActivity) mContext).gpsCallId = null;
        ((MainActivity) mContext).gpsCallSn = null;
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
        if (!Utils.avoidDoubleClick()) return;
        // Any stored value other than 1 becomes 1, and 1 becomes 2. So this tap only moves between
        // map-only and both views, and list-only (0) is left on the first tap.
        int cfgListOption = UPref.getInt(mContext, UPref.IntKey.CFG_GPS_LIST_OPTION) == 1 ? 2 : 1;
        UPref.setInt(mContext, UPref.IntKey.CFG_GPS_LIST_OPTION, cfgListOption);
        setListMap();
    }

    @OnClick(R.id.txt_owner)
    public void onClickOwnerDialog() {
        // When the stored ORGNZT_TY equals the OWNER_SE.BHF code, the owner picker is not offered
        // at all.
        if (UPref.getLong(mContext, UPref.LongKey.ORGNZT_TY) == OWNER_SE.BHF.getCode()) {
            return;
        }
        // After a pick, the new owner is stored in UMem before the driver and Mrhst lists are
        // requested and the current tab is reloaded. The request helpers in this class read the
        // owner's organization id from UMem when they run.
        new OwnerSelectDialog(mContext).setSelect(new OwnerSelectDialog.Select() {
            @Override
            public void selectOwner(OwnerData ownerData) {
                UMem.Inst.setOwnerData(ownerData);
                ((MainActivity)getActivity()).requestGetDriverListAsync(WORK_SE.재직.getCode(), null, "",null);
                ((MainActivity)getActivity()).requestGetMrhstListAsync(USE_SE.YES.getCode(),"",null, null);
                changeTab(currentTab);
                setOwnerText();
            }
        });
    }

    /**
     * Hands the tapped call's serial number to MainActivity.requestGetCall with a second argument
     * of 0. This fragment does not handle the reply itself.
     */
    @Override
    public void callClick(Call call) {
        ((MainActivity) mContext).requestGetCall(call.getCallSn(), 0);
    }

    /**
     * 갱신된 콜 정보를 목록과 지도에 반영한다.
     *
     * @param call
     */
    public void updateCall(Call call) {
        //만일 gps 이동 콜이면 해당 콜만..나타낸다.

        if (!UString.isEmpty(((MainActivity) mContext).gpsCallId)) {
            // While gpsCallId is set, a pushed call that does not belong to the followed driver,
            // or to the followed Mrhst, is dropped before the list is touched. A gpsCallOwner that
            // is neither code applies no filter here.
            if (((MainActivity) mContext).gpsCallOwner == OWNER_SE.DRVER.getCode()) {
                if (UString.isEmpty(call.getDriverId()) || !call.getDriverId().equals(((MainActivity) mContext).gpsCallId))
                    return;
            } else if (((MainActivity) mContext).gpsCallOwner == OWNER_SE.MRHST.getCode()) {
                // gpsCallId holds a Mrhst id as text, the same form addShopMarker writes, so the
                // call's numeric id is compared through toString.
                if (!call.getMrhstId().toString().equals(((MainActivity) mContext).gpsCallId))
                    return;
            }
        }

        boolean isValidCall = false;
        Call updateCall = null;
        // Looks for a listed call with the same callSn. updateCall ends up holding the old object,
        // or null when the call is new to the list.
        for (Call tCall : mList) {
            if (tCall.getCallSn().equals(call.getCallSn())) {
                updateCall = tCall;
                break;
            }
        }

        // Copies the pushed per-Mrhst and per-driver call counts onto every listed call with the
        // same ids. For example, a new call for Mrhst 7 carrying a count of 3 makes every other
        // row for Mrhst 7 show 3 as well.
        for (Call mCall : mList) {
            if (mCall.getMrhstId() != null && mCall.getMrhstId().equals(call.getMrhstId())) {
                mCall.setMrhstCallCount(call.getMrhstCallCount());
            }
            if (mCall.getDriverId() != null && mCall.getDriverId().equals(call.getDriverId())) {
                mCall.setDriverCallCount(call.getDriverCallCount());
            }
        }

        // Decides whether the call belongs in the current tab. Tab 0 keeps only DLVR_STTUS.접수 and
        // draws a path. Tab 1 keeps 배차, 운행 and 픽업 without a path. Tabs 2 and 3 keep the same three
        // statuses and draw a path. A pushed call with status 보류 therefore goes to the removal
        // branch, even though getCall asks the server for 보류 on tab 0.
        boolean isDrawPathWithHome = false;
        if (currentTab == 0) {
            isDrawPathWithHome = true;
            isValidCall = call.getDlvrSttus() == DLVR_STTUS.접수.getCode();
        } else if (currentTab == 1) {

            isValidCall = call.getDlvrSttus() == DLVR_STTUS.배차.getCode() || call.getDlvrSttus() == DLVR_STTUS.운행.getCode() || call.getDlvrSttus() == DLVR_STTUS.픽업.getCode() ;
        } else {
            isValidCall = call.getDlvrSttus() == DLVR_STTUS.배차.getCode() || call.getDlvrSttus() == DLVR_STTUS.운행.getCode() || call.getDlvrSttus() == DLVR_STTUS.픽업.getCode() ;
            isDrawPathWithHome = true;
        }
        if (isValidCall) {
            // The new object replaces the old one at the same index, so the row keeps its place in
            // the list.
            if (updateCall != null) {      //이미 리스트에 있는 콜..
                for (int i = 0; i < mList.size(); i++) {
                    Call tCall = mList.get(i);
                    if (updateCall.getCallSn().equals(tCall.getCallSn())) {
                        mList.set(i, call);
                        setList(mList);
                        break;
                    }
                }
                // When the call already has a path line on the map, its overlays are removed and
                // drawn again from the new data. Otherwise only its Mrhst marker is refreshed, and
                // only if one is already shown.
                if (getNaverCallLine(call.getCallSn()) != null) {
                    removeNaverCall(call);
                    addNewCall(mContext, naverMap, call, getShop(call.getMrhstId()), null, isDrawPathWithHome, UMem.Inst.isRealTimeMapUpdate());
                } else {
                    updateShop(call, call.getMrhstId(), false, UMem.Inst.isRealTimeMapUpdate());
                }

                // Redraws the call's driver marker only if one is already on the map. updateDriver
                // does nothing when real-time map updates are off.
                if (!UString.isEmpty(call.getDriverId())){
                    updateDriver(call.getDriverId(), false, UMem.Inst.isRealTimeMapUpdate());
                }
            } else {
                // With CFG_LIST_TIME at 1 the list is in the order where new calls go last, so the
                // call is appended only when every page is loaded. With other values the call goes
                // to the top. The same setting picks orderBy in getCall.
                if (UPref.getInt(mContext, UPref.IntKey.CFG_LIST_TIME) == 1) {
                    if (!isMoreData) {
                        mList.add(call);
                    }
                } else {
                    mList.add(0, call);
                }
                setList(mList);
                // In one-call mode (gpsCallSn set), a new call still enters the list but adds
                // nothing to the map.
                if (((MainActivity) mContext).gpsCallSn != null) {
                    return;
                } else if (!UString.isEmpty(((MainActivity) mContext).gpsCallId)) {
                    if (((MainActivity) mContext).gpsCallOwner == OWNER_SE.DRVER.getCode()
                            && !UString.isEmpty(call.getDriverId()) && call.getDriverId().equals(((MainActivity) mContext).gpsCallId)) {
                        addNewCall(mContext, naverMap, call, getShop(call.getMrhstId()), null, isDrawPathWithHome, UMem.Inst.isRealTimeMapUpdate());
                    }
                    if (((MainActivity) mContext).gpsCallOwner == OWNER_SE.MRHST.getCode() && call.getMrhstId().toString().equals(((MainActivity) mContext).gpsCallId)) {
                        addNewCall(mContext, naverMap, call, getShop(call.getMrhstId()), null, isDrawPathWithHome, UMem.Inst.isRealTimeMapUpdate());
                    }
                } else if ((currentTab == 0 && call.getDlvrSttus() == DLVR_STTUS.접수.getCode()) ||
                        currentTab == 1 && (call.getDlvrSttus() == DLVR_STTUS.배차.getCode() || call.getDlvrSttus() == DLVR_STTUS.운행.getCode() || call.getDlvrSttus() == DLVR_STTUS.픽업.getCode())) {
                    // Without a filter, new calls are drawn on tabs 0 and 1, with a path on every
                    // tab except 1. On tabs 2 and 3 only the call's existing Mrhst marker is
                    // refreshed. For example, a 운행 call pushed on tab 2 skips this branch and
                    // reaches updateShop.
                    addNewCall(mContext, naverMap, call, getShop(call.getMrhstId()), null, currentTab != 1, UMem.Inst.isRealTimeMapUpdate());
                } else {
                    updateShop(call, call.getMrhstId(), false, UMem.Inst.isRealTimeMapUpdate());
                }

                // On tab 1 the driver marker is rebuilt only if the driver still has a counted
                // call in mList. When updateDriver returns false, either because there is no
                // marker or because real-time updates are off, a new marker is tried.
                // addDriverMarker also returns at once when real-time updates are off.
                if (!UString.isEmpty(call.getDriverId())) {
                    boolean onlyOriginCall = false;
                    if(currentTab == 1) onlyOriginCall = true;

                    if (!updateDriver(call.getDriverId(), onlyOriginCall, UMem.Inst.isRealTimeMapUpdate())){
                        addDriverMarker(mContext, naverMap, getDriver(call.getDriverId()), UMem.Inst.isRealTimeMapUpdate());
                    }
                }
            }
        } else {
            // The call no longer fits this tab, so its row and its call overlays are removed if it
            // was listed. Pushed calls that were not listed are ignored here.
            if (updateCall != null) {
                mList.remove(updateCall);
                setList(mList);
                removeNaverCall(call);

                if (!UString.isEmpty(call.getDriverId())) {

                    // The driver marker is kept as it is on tab 1 when that driver is being
                    // followed, and on tab 2. On other tabs it is rebuilt only while the driver
                    // still has a counted call in mList, and removed otherwise.
                    if(currentTab == 1 && ((MainActivity) mContext).gpsCallId != null && call.getDriverId().equals(((MainActivity) mContext).gpsCallId)){
                        updateDriver(call.getDriverId(), false, UMem.Inst.isRealTimeMapUpdate());
                    }else if(currentTab == 2 ){
                        updateDriver(call.getDriverId(), false, UMem.Inst.isRealTimeMapUpdate());
                    }else {
                        updateDriver(call.getDriverId(), true, UMem.Inst.isRealTimeMapUpdate());
                    }
                }

                //해당 마커 개수 갱신하기..
                if (getNaverShopMarker(call.getMrhstId()) != null) {
                    // On tab 3, or when this Mrhst is being followed, its marker is always
                    // redrawn. Otherwise updateShop removes it first and adds it back only if
                    // counted calls for it remain in mList.
                    if (currentTab == 3) {
                        updateShop(call, call.getMrhstId(), false, UMem.Inst.isRealTimeMapUpdate());
                    } else if (((MainActivity) mContext).gpsCallOwner == OWNER_SE.MRHST.getCode() && call.getMrhstId().toString().equals(((MainActivity) mContext).gpsCallId)) {
                        updateShop(call, call.getMrhstId(), false, UMem.Inst.isRealTimeMapUpdate());
                    } else {
                        updateShop(call, call.getMrhstId(), true, UMem.Inst.isRealTimeMapUpdate());
                    }
                }
            }
        }
    }

    /**
     * Fills the owner label. With no owner chosen it uses the stored ORGNZT_NM. ECLL and BRFFC
     * owners show their own name, and BHF owners show "brffcNm - name". Any other owner type
     * leaves the text unchanged.
     */
    private void setOwnerText() {

        if (UMem.Inst.getOwnerData() == null) {
            txt_owner.setText(UPref.getString(mContext, UPref.StringKey.ORGNZT_NM));
        } else if (UMem.Inst.getOwnerData().getOrgnzt_ty().intValue() == OWNER_SE.ECLL.getCode()) {
            txt_owner.setText(UMem.Inst.getOwnerData().getOrgnzt_nm());
        } else if (UMem.Inst.getOwnerData().getOrgnzt_ty().intValue() == OWNER_SE.BRFFC.getCode()) {
            txt_owner.setText(UMem.Inst.getOwnerData().getOrgnzt_nm());
        } else if (UMem.Inst.getOwnerData().getOrgnzt_ty().intValue() == OWNER_SE.BHF.getCode()) {
            txt_owner.setText(UMem.Inst.getOwnerData().getBrffcNm() + " - " + UMem.Inst.getOwnerData().getOrgnzt_nm());
        }
    }

    /**
     * v_new shows the 접수 count. v_driving shows 운행 plus 픽업, without 배차; for example 4 and 2 give
     * "6". The driver and shop tabs show number2 of the PairInteger from UMem's login counts.
     */
    public void onUpdateCallCount() {
        v_new.setSecondText(UMem.Inst.getCallCount(DLVR_STTUS.접수.getCode()) + "");
        int driving = UMem.Inst.getCallCount(DLVR_STTUS.운행.getCode()) + UMem.Inst.getCallCount(DLVR_STTUS.픽업.getCode());
        v_driving.setSecondText(driving + "");
        PairInteger pairInteger = UMem.Inst.getDriverLogin();
        v_driver.setSecondText(pairInteger.getNumber2() + "");
        PairInteger pairInteger1 = UMem.Inst.getShopLogin();
        v_shop.setSecondText(pairInteger1.getNumber2() + "");
        setOwnerText();
    }

    /**
     * Rebinds every row without changing mList. It does nothing before initView has created the
     * adapter.
     */
    public void updateCallMinute() {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    private void initView() {
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recycler_call.setLayoutManager(linearLayoutManager);
        recycler_call.setItemAnimator(new DefaultItemAnimator());
        // Row changes do not resize the RecyclerView itself, because its size comes from the
        // layout and not from its content.
        recycler_call.setHasFixedSize(true);
        // The guard keeps a second 6dp gap decoration off if initView runs again on the same
        // RecyclerView.
        if (recycler_call.getItemDecorationCount() == 0) {
            recycler_call.addItemDecoration(new VerticalSpaceItemDecoration((int) getContext().getResources().getDimension(R.dimen.dp6)));
        }
        // Stable ids must be switched on before setAdapter below. RecyclerView refuses the change
        // once the adapter has observers.
        if (mAdapter == null) {
            mAdapter = new CallListAdapter(getContext(), mList);
            mAdapter.setHasStableIds(true);
            mAdapter.setItemClick(this);
        }
        // Paging is checked only when the scroll state changes, and only once the list cannot
        // scroll further down.
        recycler_call.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int visibleItemCount = recyclerView.getChildCount();
                int totalItemCount = linearLayoutManager.getItemCount();
                int firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();

                if (!recyclerView.canScrollVertically(1)) {
                    // Loads the next page when more data exists and the rows not yet on screen are
                    // within visibleThreshold of the first visible row. For example, with 20 rows,
                    // 8 on screen and first visible row 12, the check is 12 <= 13, so page 2 is
                    // requested.
                    if (isMoreData && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)) {
                        // End has been reached
                        isMoreData = false;
                        // isMoreData was cleared just before this, so repeated scroll callbacks
                        // cannot ask for the same page again. The GETCALLLIST reply sets it again.
                        currentPage++;
                        getCall(currentTab);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        recycler_call.setAdapter(mAdapter);
        tabs = new View[]{v_new, v_driving, v_driver, v_shop};
        setOwnerText();
    }

    private void subscribe() {
        UMem.Inst.drverLocationChange.observe(getViewLifecycleOwner(), bundle -> {
            // Location pushes are ignored on tabs 0 and 3 unless one call is being shown
            // (gpsCallSn set). In that case the coordinates in mDrivers are not updated either.
            if ((currentTab == 0 || currentTab == 3) && ((MainActivity) mContext).gpsCallSn == null) {
                return;
            }
            updateDriverLocation(bundle);
        });


        // Login and logout pushes for drivers and Mrhst go to updateLogin, which moves, adds or
        // removes single markers.
        UMem.Inst.dmLogin.observe(getViewLifecycleOwner(), call -> {
            updateLogin(call);
        });
    }

    /**
     * @param tab 0:신규 1:운행 2:기사 3:가맹점
     */
    public void changeTab(int tab) {
        // When offline, the tab change is refused outright: only a toast is shown and
        // isConnectionLost is set. currentTab and the list stay as they were.
        ConnectivityManager manager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) {
            // After a lost connection, the first connected tab change redraws the map from the
            // current data before loading the tab.
            if (isConnectionLost) {
                isConnectionLost = false;
                initMap();
            }
            // In follow mode the dialog and the 1500 ms spacing are skipped, and the tab loads at
            // once.
            if (!UString.isEmpty(((MainActivity) mContext).gpsCallId)) {
                changeTab2(tab);
            } else {
                // A tap that arrives while the request dialog is up is dropped, not queued. The
                // dialog covers both the wait and the list request, and it is hidden only in the
                // GETCALLLIST success path, in onFail or when no API server is set.
                if (progressDialog != null && progressDialog.isShowing()) return;
                // One dialog is created lazily and then reused for every later tab change.
                if (progressDialog == null) progressDialog = new ProgressDialog(mContext);
                progressDialog.setMessage("요청중입니다...");
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.setCancelable(false);
                progressDialog.show();

                // delayTime is whatever remains of 1500 ms since the last run. For example, with
                // the last run at 10,000 ms and a tap at 10,600 ms, delayTime is 900 and
                // changeTab2 runs at about 11,500 ms. When more than 1500 ms have passed, the
                // value is negative and unused.
                long currentTime = System.currentTimeMillis();
                long delayTime = 0;
                delayTime = 1500 - (currentTime - tabPressedTime);
                ULog.d("jtyoo", "delayTime = " + delayTime);
                // More than 1500 ms since the last run means the tab loads now, and this moment
                // becomes the new tabPressedTime.
                if (currentTime - tabPressedTime > 1500) {
                    tabPressedTime = System.currentTimeMillis();
                    changeTab2(tab);
                } else {
                    try {
                        // The delayed run is kept in pendingTab, which is cleared when it fires.
                        // tabPressedTime is stamped when it runs, not when the tap came.
                        tabHandler.postDelayed(
                                pendingTab = new Runnable() {
                                    public void run() {
                                        pendingTab = null;
                                        tabPressedTime = System.currentTimeMillis();
                                        changeTab2(tab);
                                    }
                                }, delayTime);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            Toast.makeText(mContext, "네트워크 연결이 끊어졌습니다.\n 네트워크를 확인해 주세요.", Toast.LENGTH_LONG).show();
            isConnectionLost = true;
        }
    }

    private void changeTab2(int tab) {
        // The selected tab gets R.color.c_ffffff text, and every other tab gets R.color.c_283259.
        for (int i = 0; i < tabs.length; i++) {
            TwoLineView v = (TwoLineView) tabs[i];
            if (i == tab) {
                v.setSelected(true);
                v.setFirstTextColor(getContext().getResources().getColor(R.color.c_ffffff));
                v.setSecondTextColor(getContext().getResources().getColor(R.color.c_ffffff));
            } else {
                v.setSelected(false);
                v.setFirstTextColor(getContext().getResources().getColor(R.color.c_283259));
                v.setSecondTextColor(getContext().getResources().getColor(R.color.c_283259));
            }
        }
        // currentTab is set before any request starts, so getCall, onSuccess and updateMaps all
        // work with the new tab.
        currentTab = tab;

        // Clearing right away shows the empty state instead of the old tab's rows while the reply
        // is on its way. Paging starts again from page 1.
        if (mList != null) mList.clear();
        setList(mList);
        currentPage = 1;
        // In follow mode on tabs 1 to 3, only the followed owner's 배차, 운행 and 픽업 calls are loaded.
        // Tab 0 ignores gpsCallId and loads the full list. Any owner other than DRVER has
        // gpsCallId parsed with Long.valueOf, so it must be numeric text.
        if ((currentTab == 2 || currentTab == 3 || currentTab == 1) && !UString.isEmpty(((MainActivity) mContext).gpsCallId)) {     //호출로 왔다면..
            List<Integer> param = new ArrayList<>();
            param.add(DLVR_STTUS.배차.getCode());
            param.add(DLVR_STTUS.운행.getCode());
            param.add(DLVR_STTUS.픽업.getCode());
            if (((MainActivity) mContext).gpsCallOwner == OWNER_SE.DRVER.getCode()) {
                requestGetDriverCallList(((MainActivity) mContext).gpsCallId, param.toArray(new Integer[param.size()]));
            } else {
                requestGetMrhstCallList(Long.valueOf(((MainActivity) mContext).gpsCallId), param.toArray(new Integer[param.size()]));
            }
        } else {
            getCall(tab);       //전체 콜 가져오기
        }
    }

    /**
     * Builds the server query for a tab. Tab 0 asks for 접수 and 보류 and takes laCoordYn from
     * CFG_LIST_LOCAL: 0 gives null, 1 gives false, anything else gives true. Tabs 1 to 3 ask for
     * 배차, 운행 and 픽업 with laCoordYn null. Any other tab sends an empty status array.
     */
    private void getCall(int tab) {
        List<Integer> param = new ArrayList<>();
        Boolean laCoordYn = null;

        int cfgListLocal = UPref.getInt(mContext, UPref.IntKey.CFG_LIST_LOCAL);

        if (tab == 0) {
            if (cfgListLocal == 0) {
                laCoordYn = null;
            } else if (cfgListLocal == 1) {
                laCoordYn = false;
            } else {
                laCoordYn = true;
            }
            param.add(DLVR_STTUS.접수.getCode());
            param.add(DLVR_STTUS.보류.getCode());
        } else if (tab == 1 || tab == 2 || tab == 3) {
            param.add(DLVR_STTUS.배차.getCode());
            param.add(DLVR_STTUS.운행.getCode());
            param.add(DLVR_STTUS.픽업.getCode());
        }

        // This check reads currentTab rather than the tab argument. The two are equal for both
        // callers, changeTab2 and the scroll listener.
        if (currentTab == 2 || currentTab == 3) {           //맵을 미리..해 놓는다..
            ((MainActivity) getActivity()).requestGetDriverListAsync(WORK_SE.재직.getCode(), null, "",null);
            ((MainActivity) getActivity()).requestGetMrhstListAsync(USE_SE.YES.getCode(),"",null, null);
        }

        // Asks for 20 calls per page at currentPage, with isInDay false and type 3. orderBy is 2
        // when CFG_LIST_TIME is 0 and 1 otherwise, and that choice must match where updateCall
        // inserts pushed calls. MainActivity then refreshes the call counts.
        requestGetCallList(param.toArray(new Integer[param.size()]),
                false, laCoordYn, 3,
                UPref.getInt(mContext, UPref.IntKey.CFG_LIST_TIME) == 0 ? 2 : 1, currentPage, 20);
        ((MainActivity) mContext).requestGetCallCountsAsync();
    }

    /**
     * Marker icons depend on CFG_GPS_OPTION: 0 gives a bitmap with name and count, any other value
     * gives drawable icons. So the markers are redrawn, but the camera is left where the user put
     * it.
     */
    private void setOption() {           //옵션 변경시..
        if (UPref.getInt(mContext, UPref.IntKey.CFG_GPS_OPTION) == 0) {
            txt_option.setText("숨기기");
        } else {
            txt_option.setText("보이기");
        }
        // isFitCamera 카메라 위치를 bounded 에 맞게 이동
        updateMaps(false, true);
    }

    /**
     * 0 shows only the list, 1 only the map, 2 both. Any other stored value leaves visibility and
     * label unchanged. In map-only mode the empty-state text is hidden here, and setList does not
     * show it again.
     */
    private void setListMap() {
        int cfgGpsdisplayOption = UPref.getInt(mContext, UPref.IntKey.CFG_GPS_LIST_OPTION);
        switch (cfgGpsdisplayOption) {
            case 0:         //리스트만.
                txt_toggle.setText(mContext.getResources().getString(R.string.list));
                map_View.setVisibility(View.GONE);
                recycler_call.setVisibility(View.VISIBLE);
                break;
            case 1:         //지도만.
                txt_toggle.setText(mContext.getResources().getString(R.string.map));
                map_View.setVisibility(View.VISIBLE);
                recycler_call.setVisibility(View.GONE);
                //txt_nodata 없어야 함.
                txt_nodata.setVisibility(View.GONE);
                break;
            case 2:         //전부....
                txt_toggle.setText(mContext.getResources().getString(R.string.half));
                map_View.setVisibility(View.VISIBLE);
                recycler_call.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Full redraw that also fits the camera to whatever gets drawn.
     */
    private void initMap() {
        updateMaps(true, true);
    }

    /**
     * 지도에 표시
     */
    public synchronized void updateMaps(boolean isFitCamera, boolean isUpdateCallMarker) {
        // Before onMapReady this returns without doing anything. Otherwise it rebuilds the whole
        // map from UMem's driver and Mrhst lists and mList: it clears every marker, draws
        // according to currentTab, gathers the drawn positions in bounded, and then optionally
        // fits the camera to them.
        if (naverMap == null) return;
        ULog.v(TAG, "updateMaps ");
        mUpdateTime = Calendar.getInstance();
        // New list objects each run, so removing entries from tDriverList while drawing does not
        // change UMem's lists.
        mDrivers = new ArrayList<>();
        List<Driver> tDriverList = new ArrayList<>();
        if (UMem.Inst.getDriverList() != null) {
            mDrivers.addAll(UMem.Inst.getDriverList());
            tDriverList.addAll(UMem.Inst.getDriverList());
        }

        mShops = new ArrayList<>();
        List<Mrhst> tShopList = new ArrayList<>();
        if (UMem.Inst.getShopList() != null) {
            mShops.addAll(UMem.Inst.getShopList());
            tShopList.addAll(UMem.Inst.getShopList());
        }

        removeNaverAllMarkers();
        List<LatLng> bounded = new ArrayList<>();
        switch (currentTab) {
            case 0:     //접수
                // Tab 0 draws only 접수 calls, each with a path. With gpsCallSn set, only that one
                // call is drawn. A call's Mrhst is looked up in tShopList by id, and
                // CallUtil.getMrhstFromCall is the fallback.
                for (int index = 0; index < mList.size(); index++) {
                    Call call = mList.get(index);
                    switch (DLVR_STTUS.valueOf(call.getDlvrSttus())) {
                        case 접수:
                            if (((MainActivity) mContext).gpsCallSn != null && !((MainActivity) mContext).gpsCallSn.equals(call.getCallSn())) {
                                continue;
                            }
                            Mrhst mapMrhst = null;
                            for (Mrhst shop : tShopList) {
                                if (shop.getMrhstId().equals(call.getMrhstId())) {
                                    mapMrhst = shop;
                                    break;
                                }
                            }

                            if (mapMrhst == null) {
                                mapMrhst = CallUtil.getMrhstFromCall(call);
                            }

                            if (mapMrhst != null) {
                                //포지션 매치
                                addNewCall(mContext, naverMap, call, mapMrhst, bounded, true, isUpdateCallMarker);
                            }
                            break;
                    }
                }
                break;
            case 1:     //배차
                // Tab 1 draws 배차, 운행 and 픽업 calls without paths, plus a marker for each call's
                // driver.
                for (int index = 0; index < mList.size(); index++) {
                    Call call = mList.get(index);
                    switch (DLVR_STTUS.valueOf(call.getDlvrSttus())) {
                        case 배차:
                        case 운행:
                        case 픽업:
                            Mrhst mapMrhst = null;
                            for (Mrhst shop : tShopList) {
                                if (shop.getMrhstId().equals(call.getMrhstId())) {
                                    mapMrhst = shop;
                                    break;
                                }
                            }
                            if (mapMrhst == null) {
                                mapMrhst = CallUtil.getMrhstFromCall(call);
                            }
                            if (mapMrhst != null) {
                                addNewCall(mContext, naverMap, call, mapMrhst, bounded, false, isUpdateCallMarker);
                            }

                            Driver mapDriver = null;
                            boolean isDriverPickedUp = false;

                            // A logged-in driver from the list is drawn once and then taken out of
                            // tDriverList. A listed driver who is not logged in sets
                            // isDriverPickedUp, and the break below leaves the switch, so that
                            // call gets no driver marker at all.
                            for (Driver driver : tDriverList) {
                                if (driver.getDrverId().equals(call.getDriverId())) {
                                    if (driver.getLogin()) {
                                        mapDriver = driver;
                                        tDriverList.remove(mapDriver);
                                    } else {
                                        isDriverPickedUp = true;
                                    }
                                    break;
                                }
                            }
                            if (isDriverPickedUp) {
                                break;
                            }
                            // The driver was not found, either because it is not listed or because
                            // an earlier call already took it out. A driver built from the call is
                            // used instead. For example, a driver with two calls is drawn from the
                            // list for the first call and from the second call's data next, and
                            // addDriverMarker replaces the first marker.
                            if (mapDriver == null) {
                                mapDriver = CallUtil.getDriverFromCall(call);
                            }
                            if (mapDriver != null) {
                                LatLng latLng = addDriverMarker(mContext, naverMap, mapDriver, isUpdateCallMarker);
                                if (latLng != null) {
                                    bounded.add(latLng);
                                }
                            }
                            break;
                    }
                }
                break;
            case 2:     //기사님...
                // Tab 2 in follow mode: the followed driver's marker is drawn, falling back to the
                // driver built from the first listed call, and then every listed call with its
                // path.
                if (!UString.isEmpty(((MainActivity) mContext).gpsCallId)) {
                    Driver mapDriver = getDriver(((MainActivity) mContext).gpsCallId);
                    if (mapDriver == null) {
                        if (mList.size() > 0)
                            mapDriver = CallUtil.getDriverFromCall(mList.get(0));
                    }

                    LatLng latLng = addDriverMarker(mContext, naverMap, mapDriver, isUpdateCallMarker);
                    if (latLng != null) {
                        bounded.add(latLng);
                    }
                    for (int i = 0; i < mList.size(); i++) {
                        Call call = mList.get(i);

                        if (UString.isEmpty(((MainActivity) mContext).gpsCallId) && currentTab != 1){
                            continue;
                        }

                        Mrhst mapNaver = null;
                        for (Mrhst shop : tShopList) {
                            if (shop.getMrhstId().equals(call.getMrhstId())) {
                                mapNaver = shop;
                                break;
                            }
                        }
                        if (mapNaver == null) {
                            mapNaver = CallUtil.getMrhstFromCall(call);
                        }
                        if (mapNaver != null) {
                            addNewCall(mContext, naverMap, call, mapNaver, bounded, true, isUpdateCallMarker);
                        }
                    }
                } else {
                    // Tab 2 without a filter draws every logged-in driver. Drivers with no
                    // coordinates are gathered by name, and only whether that text is empty
                    // decides the single toast.
                    String notFountDriver = "";
                    for (Driver per : tDriverList) {
                        if (per.getLogin()) {
                            LatLng latLng = addDriverMarker(mContext, naverMap, per, isUpdateCallMarker);

                            if (latLng != null) {
                                bounded.add(latLng);
                            } else {
                                if (notFountDriver.length() == 0) {
                                    notFountDriver += per.getDrverNm();
                                } else {
                                    notFountDriver += " / " + per.getDrverNm();
                                }
                            }
                        }
                    }
                    if (notFountDriver.length() > 0)
                        Toast.makeText(mContext, "일부 기사님의 위치정보가 없어 지도에 표시할 수 없습니다.", Toast.LENGTH_LONG).show();
                }
                break;
            case 3:

                // Tab 3 in follow mode: the followed Mrhst, found by parsing gpsCallId as a Long,
                // then each listed call with its path. Each call's driver is drawn once and taken
                // out of tDriverList.
                if (!UString.isEmpty(((MainActivity) mContext).gpsCallId)) {
                    LatLng latLng = addShopMarker(mContext, naverMap, getShop(Long.valueOf(((MainActivity) mContext).gpsCallId)));
                    if (latLng != null) {
                        bounded.add(latLng);
                    }
                    for (int index = 0; index < mList.size(); index++) {
                        Call tCall = mList.get(index);

                        Mrhst mapMrhst = null;
                        for (Mrhst shop : tShopList) {
                            if (shop.getMrhstId().equals(tCall.getMrhstId())) {
                                mapMrhst = shop;
                                break;
                            }
                        }
                        if (mapMrhst == null) {
                            mapMrhst = CallUtil.getMrhstFromCall(tCall);
                        }

                        if (mapMrhst != null) {
                            addNewCall(mContext, naverMap, tCall, mapMrhst, bounded, true, isUpdateCallMarker);
                        }

                        for (Driver driver : tDriverList) {
                            if (driver.getDrverId().equals(tCall.getDriverId())) {
                                LatLng latLng1 = addDriverMarker(mContext, naverMap, getDriver(driver.getDrverId()), isUpdateCallMarker);
                                if (latLng1 != null) {
                                    bounded.add(latLng1);
                                }
                                tDriverList.remove(driver);
                                break;
                            }
                        }
                    }
                } else {
                    // Tab 3 without a filter draws the logged-in Mrhst markers only, with no
                    // calls.
                    for (Mrhst per : tShopList) {
                        if (per.getLogin()) {
                            LatLng latLng = addShopMarker(mContext, naverMap, per);
                            if (latLng != null) {
                                bounded.add(latLng);
                            }
                        }
                    }
                }
                break;
        }
        // Fits every drawn point with 200 px padding. If nothing was drawn, the camera scrolls to
        // the stored LA and LO preferences, and stays put when either is empty.
        if (isFitCamera) {
            if (bounded.size() > 0) {
                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                for (LatLng point : bounded) {
                    builder.include(point);
                }
                CameraUpdate cameraUpdate = CameraUpdate.fitBounds(builder.build(), 200);
                naverMap.moveCamera(cameraUpdate);
            } else {
                String strLa = UPref.getString(mContext, UPref.StringKey.LA);
                String strLo = UPref.getString(mContext, UPref.StringKey.LO);
                if (!UString.isEmpty(strLa) && !UString.isEmpty(strLo)) {
                    LatLng centerPoint = new LatLng(Float.valueOf(strLa), Float.valueOf(strLo));
                    // 저장된 위치를 화면 중앙으로 카메라 이동
                    naverMap.moveCamera(CameraUpdate.scrollTo(centerPoint));
                }
            }
        }
    }

    private boolean updateDriver(String driverId, boolean isShowWithCallCount, boolean isUpdateCallMarker) {
        // Returns false when real-time updates are off or when no marker exists for driverId;
        // updateCall then tries addDriverMarker. The marker is rebuilt from the Driver kept in its
        // tag. It returns true whenever a marker existed, even one with a null tag.
        ULog.d(TAG, "jtyoo isUpdateDriver = " + isUpdateCallMarker);
        if (!isUpdateCallMarker) {
            return false;
        }

        Marker mUpdateMarker = getNaverDriverMarker(driverId);
        if (mUpdateMarker != null) {
            ULog.w(TAG, "updateDriver : " + mUpdateMarker.getCaptionText());
            Driver driver = (Driver) mUpdateMarker.getTag();
            if (driver != null) {
                // With isShowWithCallCount set, the marker is rebuilt only if the driver still has
                // a call counted for this tab. Otherwise the old marker is removed.
                if (isShowWithCallCount) {
                    // Counts the driver's calls in mList that fit the tab: 접수 on tab 0, and 배차, 운행
                    // or 픽업 on the others. For example, on tab 1 a single 운행 call gives count 1,
                    // so the marker is rebuilt.
                    int count = 0;
                    for (Call call : mList) {
                        if (!UString.isEmpty(call.getDriverId()) && call.getDriverId().equals(driverId)) {
                            if (currentTab == 0 && call.getDlvrSttus() == DLVR_STTUS.접수.getCode()) {
                                ++count;
                            } else if (currentTab != 0 && (call.getDlvrSttus() == DLVR_STTUS.배차.getCode() || call.getDlvrSttus() == DLVR_STTUS.운행.getCode() || call.getDlvrSttus() == DLVR_STTUS.픽업.getCode() )) {
                                ++count;
                            }
                        }
                    }
                    if (count > 0) {
                        addDriverMarker(mContext, naverMap, driver, isUpdateCallMarker);
                    } else {
                        removeNaverDriverMarker(driverId);
                    }
                } else {
                    addDriverMarker(mContext, naverMap, driver, isUpdateCallMarker);
                }
            }

            return true;
        }

        return false;
    }

    private void updateShop(Call call, Long mrhstId, boolean isShowWithCallCount, boolean isUpdateCallMarker) {
        // Does nothing when real-time updates are off or when this Mrhst has no marker yet. Pushes
        // never create a new Mrhst marker here.
        ULog.d(TAG,"jtyoo isUpdateShop = " + isUpdateCallMarker);
        if (!isUpdateCallMarker){
            return;
        }
        Marker mUpdateMarker = getNaverShopMarker(mrhstId);
        if (mUpdateMarker != null) {
            ULog.w(TAG, "updateShop  : " + mUpdateMarker.getCaptionText());
            Mrhst mapMrhst = getShop(mrhstId);
            // With a call given, the old marker is removed first, so a zero count below leaves it
            // off the map. With a null call, as updateLogin passes, a zero count keeps the old
            // marker.
            if (call != null) {
                removeNaverShopMarker(mrhstId);
            }
            if(isShowWithCallCount){
                // Counts this Mrhst's listed calls that fit the tab, using the same rule as
                // updateDriver. getShop is tried first, and the Mrhst built from the call is the
                // fallback.
                int count = 0;
                for (Call tCall : mList) {
                    if (tCall.getMrhstId().equals(mrhstId)) {
                        if (currentTab == 0 && tCall.getDlvrSttus() == DLVR_STTUS.접수.getCode()) {
                            ++count;
                        } else if (currentTab != 0 && (tCall.getDlvrSttus() == DLVR_STTUS.배차.getCode() || tCall.getDlvrSttus() == DLVR_STTUS.운행.getCode() || tCall.getDlvrSttus() == DLVR_STTUS.픽업.getCode() )) {
                            ++count;
                        }
                    }
                }
                if (count > 0) {
                    if (mapMrhst == null && call != null) {
                        mapMrhst = CallUtil.getMrhstFromCall(call);
                    }
                    if (mapMrhst != null) {
                        addShopMarker(mContext, naverMap, mapMrhst);
                    }
                }
            }else{
                if (mapMrhst == null && call != null) {
                    mapMrhst = CallUtil.getMrhstFromCall(call);
                }

                if (mapMrhst != null) {
                    addShopMarker(mContext, naverMap, mapMrhst);
                }
            }
        }
    }


    /**
     * Hands the list to the adapter and, except in map-only mode (option 1), shows the empty-state
     * text when the list is null or empty.
     */
    public void setList(List<Call> list) {
        mAdapter.setList(list);
        if (UPref.getInt(mContext, UPref.IntKey.CFG_GPS_LIST_OPTION) != 1) {
            if (list == null || list.size() == 0) {
                txt_nodata.setVisibility(View.VISIBLE);
            } else {
                txt_nodata.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 콜 정보 추가
     *
     * @param activity
     * @param driverCall
     */
    public void addNewCall(Context activity, NaverMap map, Call driverCall, Mrhst naver, List<LatLng> bounded, Boolean isDrawPathWithHome, boolean isUpdateCallMarker) {
        ULog.d("jtyoo", "jtyoo isUpdateAddCallMarker = " + isUpdateCallMarker);
        // Draws one call: a Mrhst marker at the start, a home marker at the aloc position and, if
        // asked, a straight path between them. Both end points are added to bounded when it is
        // given. It does nothing without a map or with real-time updates off.
        if (map == null) return;
        if (!isUpdateCallMarker) {
            return;
        }

        if (naver == null) {
            naver = CallUtil.getMrhstFromCall(driverCall);
        }

        // When the Mrhst has no coordinates, addShopMarker returns null, so no start point is
        // added to bounded. The call's own start point is used only when no Mrhst could be found
        // at all.
        LatLng strtLatLng = null;
        if (naver != null) {
            strtLatLng = addShopMarker(mContext, map, naver);
        } else {
            strtLatLng = new LatLng(driverCall.getStrtpntLa(), driverCall.getStrtpntLo());
        }
        LatLng alocLatLng = addHomeMarker(mContext, map, driverCall);
        if (bounded != null) {      //카메라 범위 계산을 위해...
            if (strtLatLng != null) {
                bounded.add(strtLatLng);
            }
            if (alocLatLng != null) {
                bounded.add(alocLatLng);
            }
        }

        // The path always runs from the call's own strtpnt to its aloc coordinates, not from the
        // Mrhst marker. Its colour comes from Utils.getLineColor for the call's status.
        if (isDrawPathWithHome) {
            PathOverlay line = new PathOverlay();
            List<LatLng> points = new ArrayList<>();
            points.add(new LatLng(driverCall.getStrtpntLa(), driverCall.getStrtpntLo()));
            points.add(new LatLng(driverCall.getAlocLa(), driverCall.getAlocLo()));
            line.setCoords(points);
            line.setColor(Utils.getLineColor(driverCall.getDlvrSttus()));
            line.setWidth(6);
            line.setOutlineWidth(2);
            line.setMap(map);
            line.setTag(driverCall);
            // The line is tracked in allPaths with the call as its tag.
            allPaths.add(line);
        }
    }

    /**
     * Returns the marker position, or null, with no marker drawn, when the map, the Mrhst or
     * either coordinate is missing. Any marker already showing for the same Mrhst id is replaced,
     * and Objects.equals lets null ids match.
     */
    private LatLng addShopMarker(Context activity, NaverMap map, Mrhst mShop) {
        LatLng latng = null;
        if (map == null) return null;

        if (mShop != null && mShop.getCoord() != null && mShop.getCoord().getLo() != null && mShop.getCoord().getLa() != null) {
            latng = new LatLng(mShop.getCoord().getLa(), mShop.getCoord().getLo());
            for (Marker per : shopMarkers) {
                if (Objects.equals(((Mrhst) per.getTag()).getMrhstId(), mShop.getMrhstId())) {
                    removeNaverShopMarker(mShop.getMrhstId());     //지우고 다시 만드네..
                    break;
                }
            }

            Marker naver = new Marker();
            shopMarkers.add(naver);
            naver.setTag(mShop);
            naver.setPosition(latng);
            naver.setCaptionColor(ContextCompat.getColor(activity, R.color.c_000000));

            // A null running count counts as 0, so a Mrhst named "A" with no count is captioned
            // "A(0)" and gets the 03 flag icon in drawable mode.
            int callCount = mShop.getRunningCallCount() == null ? 0 : mShop.getRunningCallCount();
            String markerText = mShop.getMrhstNm() + "(" + callCount + ")";

            if (UPref.getInt(mContext, UPref.IntKey.CFG_GPS_OPTION) == 0) {
                naver.setIcon(OverlayImage.fromBitmap(AmMapUtils.createMarkerBitmap(mContext, markerText, 0, callCount == 0 ? 0 : 2, true)));

            } else {
                if (callCount == 0) {
                    naver.setIcon(OverlayImage.fromResource(R.drawable.naver_ico_flag_03));
                } else {
                    naver.setIcon(OverlayImage.fromResource(R.drawable.naver_ico_flag_01));
                }
            }
            naver.setMap(map);
            naver.setOnClickListener(new Overlay.OnClickListener() {
                @Override
                public boolean onClick(@NonNull Overlay overlay) {
                    // Only on tab 3: the first tap follows this Mrhst, storing its id as text with
                    // owner MRHST, and reloads the tab. A tap while any Mrhst is followed clears
                    // the filter. Returning true consumes the click.
                    if (currentTab == 3) {
                        if (UString.isEmpty(((MainActivity) mContext).gpsCallId)) {
                            ((MainActivity) mContext).gpsCallId = mShop.getMrhstId().toString();
                            ((MainActivity) mContext).gpsCallOwner = OWNER_SE.MRHST.getCode();
                            changeTab(currentTab);
                        } else {
                            ((MainActivity) mContext).gpsCallId = null;
                            changeTab(currentTab);
                        }
                    }
                    return true;
                }
            });
        }

        return latng;
    }

    private LatLng addDriverMarker(Context activity, NaverMap map, Driver mDriver, boolean isUpdateCallMarker) {

        // Returns null before anything else when real-time updates are off, so callers passing
        // UMem.Inst.isRealTimeMapUpdate() get no marker then. updateDriverPos and updateLogin pass
        // true to skip this check.
        if (!isUpdateCallMarker){
            return null;
        }

        if (map == null) return null;

        LatLng latlng = null;
        if (mDriver != null && mDriver.getCoord() != null && mDriver.getCoord().getLo() != null && mDriver.getCoord().getLa() != null) {
            ULog.d(TAG, "AddDriverMarker - " + mDriver.getDrverNm());
            latlng = new LatLng(mDriver.getCoord().getLa(), mDriver.getCoord().getLo());
            // Only one marker per driver id: an existing one is removed before the new one is
            // added to driverMarkers.
            for (Marker per : driverMarkers) {
                if (mDriver.getDrverId().equals(((Driver) per.getTag()).getDrverId())) {
                    removeNaverDriverMarker(mDriver.getDrverId());
                    break;
                }
            }
            Marker naver = new Marker();
            driverMarkers.add(naver);
            naver.setTag(mDriver);
            naver.setPosition(latlng);

            naver.setCaptionColor(ContextCompat.getColor(activity, R.color.c_000000));
            int callCount = mDriver.getRunningCallCount() == null ? 0 : mDriver.getRunningCallCount();

            String markerText = mDriver.getDrverNm() + "(" + callCount + ")";

            if (UPref.getInt(mContext, UPref.IntKey.CFG_GPS_OPTION) == 0) {
                naver.setIcon(OverlayImage.fromBitmap(AmMapUtils.createMarkerBitmap(mContext, markerText, 2, callCount == 0 ? 0 : 2, true)));
            } else {
                if (callCount == 0) {
                    naver.setIcon(OverlayImage.fromResource(R.drawable.naver_ico_pilot_03));
                } else {
                    naver.setIcon(OverlayImage.fromResource(R.drawable.naver_ico_pilot_01));
                }
            }

            naver.setMap(map);
            naver.setOnClickListener(new Overlay.OnClickListener() {
                @Override
                public boolean onClick(@NonNull Overlay overlay) {
                    // On tab 0 a tap offers to assign the call in gpsCallSn to this driver.
                    // gpsActionDlvrSttus picks between requestPutAllotCall (배차) and
                    // requestPutPointCall (운행), and any other value does nothing. On tabs 1 and 2
                    // a tap toggles following this driver. Tab 3 ignores it.
                    if (currentTab == 0) {
                        if (((MainActivity) mContext).gpsActionDlvrSttus == DLVR_STTUS.배차) {
                            ((MainActivity) mContext).showAlertPopup("강제배차", mDriver.getDrverNm() + " 기사님에게\n배차처리 하시겠습니까?", mContext.getResources().getString(R.string.yes), new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Toast.makeText(mContext, "배차", Toast.LENGTH_SHORT).show();
                                    requestPutAllotCall(((MainActivity) mContext).gpsCallSn, mDriver.getDrverId(), mDriver.getDrverNm());
                                }
                            }, mContext.getResources().getString(R.string.no));
                        } else if (((MainActivity) mContext).gpsActionDlvrSttus == DLVR_STTUS.운행) {
                            ((MainActivity) mContext).showAlertPopup("강제운행", mDriver.getDrverNm() + "기사님에게\n운행처리 하시겠습니까?", mContext.getResources().getString(R.string.yes), new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Toast.makeText(mContext, "운행", Toast.LENGTH_SHORT).show();
                                    requestPutPointCall(((MainActivity) mContext).gpsCallSn, mDriver.getDrverId(), mDriver.getDrverNm());
                                }
                            }, mContext.getResources().getString(R.string.no));
                        }
                    } else if (currentTab == 1 || currentTab == 2) {
                        if (UString.isEmpty(((MainActivity) mContext).gpsCallId)) {
                            ((MainActivity) mContext).gpsCallId = mDriver.getDrverId();
                            ((MainActivity) mContext).gpsCallOwner = OWNER_SE.DRVER.getCode();
                            changeTab(currentTab);
                        } else {
                            ((MainActivity) mContext).gpsCallId = null;
                            changeTab(currentTab);
                        }
                    }
                    return true;
                }
            });
        }

        return latlng;
    }


    public LatLng addHomeMarker(Context activity, NaverMap map, Call mCall) {
        // Returns null and draws nothing when the map, the call or either aloc coordinate is
        // missing.
        if (map == null) return null;

        if (mCall != null && mCall.getAlocLa() != null && mCall.getAlocLo() != null) {

            long callWaitTime = 0;
            // Minutes waited, using integer division. For example, a request made 150,000 ms ago
            // gives 2 and the caption suffix "(2)". The text is fixed when the marker is built and
            // changes only when it is rebuilt.
            callWaitTime = (Calendar.getInstance().getTimeInMillis() - mCall.getReqTime()) / 1000 / 60;
            String markerText = "(" + callWaitTime + ")";

            LatLng latlng = new LatLng(mCall.getAlocLa(), mCall.getAlocLo());

            // Any home marker already shown for this callSn is removed first, so redrawing a call
            // leaves only one.
            removeNaverHomeMarker(mCall.getCallSn());
            Marker naver = new Marker();
            homeMarkers.add(naver);
            naver.setTag(mCall);
            naver.setPosition(latlng);
            naver.setCaptionColor(ContextCompat.getColor(activity, R.color.c_000000));
            final String captionName = MqttUtil.getAlocName(mCall) + markerText;

            // 접수 gets home_03, 운행 and 픽업 get home_02, and every other status gets home_01.
            if (DLVR_STTUS.valueOf(mCall.getDlvrSttus()).getCode() == DLVR_STTUS.접수.getCode()) {
                naver.setIcon(OverlayImage.fromResource(R.drawable.naver_ico_home_03));
            } else if (DLVR_STTUS.valueOf(mCall.getDlvrSttus()).getCode() == DLVR_STTUS.운행.getCode()) {
                naver.setIcon(OverlayImage.fromResource(R.drawable.naver_ico_home_02));
            } else if (DLVR_STTUS.valueOf(mCall.getDlvrSttus()).getCode() == DLVR_STTUS.픽업.getCode()) {
                naver.setIcon(OverlayImage.fromResource(R.drawable.naver_ico_home_02));
            } else {
                naver.setIcon(OverlayImage.fromResource(R.drawable.naver_ico_home_01));
            }

            naver.setMap(map);

            final InfoWindow infoWindow = new InfoWindow();
            infoWindow.setAdapter(new InfoWindow.DefaultTextAdapter(mContext) {
                @Override
                public CharSequence getText(@NonNull InfoWindow infoWindow) {
                    return captionName;
                }
            });

            infoWindow.setOnClickListener(new Overlay.OnClickListener() {
                @Override
                public boolean onClick(@NonNull Overlay overlay) {
                    // Only a 접수 call on tab 0 opens its details from the window. Returning false
                    // leaves the click unconsumed.
                    if(currentTab == 0 && DLVR_STTUS.valueOf(mCall.getDlvrSttus()).getCode() == DLVR_STTUS.접수.getCode()) {
                        infoWindow.setVisible(false);
                        ((MainActivity) mContext).requestGetCall(mCall.getCallSn(), 0);
                    }
                    return false;
                }
            });

            // The window is attached to the marker but starts hidden. The marker's click listener
            // toggles it.
            infoWindow.setVisible(false);
            infoWindow.open(naver);


            naver.setOnClickListener(overlay -> {
                // Opening one window first hides the windows of every other home marker, so at
                // most one is visible after a tap.
                if (!infoWindow.isVisible()) {
                    for (Marker per : homeMarkers) {
                        if (per.getInfoWindow() != null) {
                            per.getInfoWindow().setVisible(false);
                        }
                    }
                }
                infoWindow.setVisible(infoWindow.isVisible() ? false : true);
                return true;
            });
            return latlng;
        }


        return null;
    }

    public void updateDriverLocation(Bundle bundle) {
        // A missing key gives -1, and that value is written into the driver's coordinates.
        String driverId = bundle.getString("driver_id");
        double lat = bundle.getDouble("lat", -1);
        double lot = bundle.getDouble("lot", -1);

        // Driver entries in mDrivers are the objects taken from UMem's list, so markers tagged
        // with those same objects pick up the new position when rebuilt. A Coord is created for
        // drivers that had none.
        if (mDrivers != null) {      //전역변수도 갱신해주자.
            for (Driver driver : mDrivers) {
                if (driver.getDrverId().equals(driverId)) {
                    if(driver.getCoord() == null){
                        driver.setCoord(new Coord());
                    }

                    driver.getCoord().setLa(lat);
                    driver.getCoord().setLo(lot);
                    break;
                }
            }
        }
        // In follow mode only the followed driver's marker is moved, and without a filter any
        // driver's marker is.
        if (!UString.isEmpty(((MainActivity) mContext).gpsCallId)) {
            if (driverId.equals(((MainActivity) mContext).gpsCallId)) {
                updateDriverPos(driverId);
            }
        } else {
            updateDriverPos(driverId);
        }
    }

    public void updateDriverPos(String driverId) {
        // Only moves a marker that already exists. It rebuilds the marker from its tagged Driver
        // and passes true to skip the real-time setting.
        Marker updateMarker = getNaverDriverMarker(driverId);
        if (updateMarker != null) {
            ULog.w(TAG, "updateDriverPos : " + updateMarker.getCaptionText());
            addDriverMarker(mContext, naverMap, (Driver) updateMarker.getTag(), true);
        }
    }

    private void updateLogin(MqttCall call) {
        ULog.e(TAG, "update driver shop");
        if (call != null) {
            // A push without a driver id refreshes that Mrhst's existing marker, whose id is
            // parsed from text with Long.valueOf. A login ("Y") moves an existing driver marker,
            // or adds one only on tab 2. Any other LOGIN_AT removes the marker, and the closing
            // updateDriverPos then finds none.
            if (call.getDRVER_ID() == null || UString.isEmpty(call.getDRVER_ID())) {
                if (call.getMRHST_ID() != null) {
                    updateShop(null, Long.valueOf(call.getMRHST_ID()), false, true);
                }
            } else {
                if ("Y".equals(call.getLOGIN_AT())) {

                    Marker updateMarker = getNaverDriverMarker(call.getDRVER_ID());
                    if (updateMarker != null) {
                        ULog.w(TAG, "updateDriverPos : " + updateMarker.getCaptionText());
                        Driver driver = getDriver(call.getDRVER_ID());
                        if (driver != null) {
                            updateMarker.setPosition(new LatLng(driver.getCoord().getLa(), driver.getCoord().getLo()));
                        }
                    } else {
                        Driver driver = getDriver(call.getDRVER_ID());
                        if (driver != null) {
                            if(currentTab == 2){
                                addDriverMarker(mContext, naverMap, driver, true);
                            }
                        }
                    }
                } else {
                    if (getNaverDriverMarker(call.getDRVER_ID()) != null) {
                        removeNaverDriverMarker(call.getDRVER_ID());
                    }
                }
                updateDriverPos(call.getDRVER_ID());
            }
        }
    }

    @Override
    public void onMapReady(@NonNull NaverMap naverMap) {
        // Stored first, so the updateMaps call below, and every later one, can draw.
        this.naverMap = naverMap;

        //여기부터 시작...
        updateMaps(true, true);

        // A tap on empty map hides the info windows of all home markers.
        naverMap.setOnMapClickListener((pointF, latLng) -> {
            for (Marker per : homeMarkers) {
                if (per.getInfoWindow() != null) {
                    per.getInfoWindow().setVisible(false);
                }
            }
        });

    }


    // 콜 리스트 요청하기
    private void requestGetCallList(final Integer[] dlvrSttusList, final Boolean isInDay, final Boolean isLa, final int type, final int orderBy, final int currentPage, final int itemPerPage) {
        // Without an API server the request is skipped, but the dialog changeTab may have shown is
        // hidden so later taps are accepted.
        if (UString.isEmpty(UMem.Inst.getApiServer())) {
            hideProgressDialog();
            return;
        }

        final Bundle bundle = new Bundle();
        final int proto = API.PROTO.GETCALLLIST.ordinal();

        // doWork fills the bundle with the reply under "resp", and the result comes back to
        // onSuccess or onFail with this proto. The built-in progress is off because changeTab's
        // own dialog covers this request.
        new WorkInThread(mContext, proto, this) {
            @Override
            public void doWork(Bundle bundle) throws IOException {
                // The owner's organization id is read when the request runs, so a new owner choice
                // applies to requests started after it.
                Long orgnztId = UMem.Inst.getOwnerData() != null ? UMem.Inst.getOwnerData().getOrgnzt_id() : null;
                GetCallListResp resp = AsyncRequest.getCallList(dlvrSttusList, isInDay, isLa, "", type, orderBy, currentPage, itemPerPage, orgnztId, UMem.Inst.getSessionId());
                bundle.putSerializable("resp", resp);
            }
        }.setData(bundle).setProgress(false).setMessage("요청중입니다...").start();
    }

    private void requestGetMrhstCallList(final Long mrhInfo, final Integer[] dlvrSttusList) {
        // Without an API server it returns quietly. Unlike requestGetCallList, it hides no dialog;
        // the follow-mode path that calls it never shows one.
        if (UString.isEmpty(UMem.Inst.getApiServer()))
            return;

        final Bundle bundle = new Bundle();
        final int proto = API.PROTO.GETMRHSTCALLLIST.ordinal();

        new WorkInThread(mContext, proto, this) {
            @Override
            public void doWork(Bundle bundle) throws IOException {
                // mrhInfo carries the followed Mrhst's id parsed from gpsCallId.
                GetMrhstCallListResp resp = AsyncRequest.getMrhstCallList(mrhInfo, dlvrSttusList, UMem.Inst.getSessionId());
                bundle.putSerializable("resp", resp);
            }
        }.setData(bundle).setProgress(true).setMessage("요청중입니다...").start();
    }

    private void requestGetDriverCallList(final String mrhInfo, final Integer[] dlvrSttusList) {
        if (UString.isEmpty(UMem.Inst.getApiServer()))
            return;

        final Bundle bundle = new Bundle();
        final int proto = API.PROTO.GETDRIVERCALLLIST.ordinal();

        new WorkInThread(mContext, proto, this) {
            @Override
            public void doWork(Bundle bundle) throws IOException {
                GetDriverCallListResp resp = AsyncRequest.getDriverCallList(mrhInfo, dlvrSttusList, UMem.Inst.getSessionId());
                bundle.putSerializable("resp", resp);
            }
        }.setData(bundle).setProgress(true).setMessage("요청중입니다...").start();
    }

    final void requestPutAllotCall(final Long callSn, final String m, final String driverNm) {
        final Bundle bundle = new Bundle();
        final int proto = API.PROTO.PUTALLOTCALL.ordinal();
        // The driver name rides in the request bundle so the PUTALLOTCALL branch of onSuccess can
        // name the driver in its toast. The driver id goes to the server as m.
        bundle.putString("driverNm", driverNm);

        new WorkInThread(mContext, proto, this) {
            @Override
            public void doWork(Bundle bundle) throws IOException {
                bundle.putSerializable("resp", AsyncRequest.putAllotCall(callSn, m, UMem.Inst.getSessionId()));
            }
        }.setData(bundle).setProgress(true).setMessage("요청중입니다...").start();
    }

    final void requestPutPointCall(final Long callSn, final String m, final String driverNm) {
        final Bundle bundle = new Bundle();
        final int proto = API.PROTO.PUTPOINTCALL.ordinal();
        // Same pattern as requestPutAllotCall. The reply lands in the PUTPOINTCALL branch of
        // onSuccess, which reads driverNm back.
        bundle.putString("driverNm", driverNm);

        new WorkInThread(mContext, proto, this) {
            @Override
            public void doWork(Bundle bundle) throws IOException {
                bundle.putSerializable("resp", AsyncRequest.putPointCall(callSn, m, UMem.Inst.getSessionId()));
            }
        }.setData(bundle).setProgress(true).setMessage("요청중입니다...").start();
    }

    private void requestGetDriverList(Integer workSe, Boolean loginAt, String keyword, Integer enabled) {
        final Bundle bundle = new Bundle();
        final int proto = API.PROTO.GETDRIVERLIST.ordinal();
        new WorkInThread(mContext, proto, this) {
            @Override
            public void doWork(Bundle bundle) throws IOException {
                Long orgnztId = UMem.Inst.getOwnerData() != null ? UMem.Inst.getOwnerData().getOrgnzt_id() : null;
                // The reply is stored in UMem by the GETDRIVERLIST branch of onSuccess, where
                // later updateMaps runs read it.
                GetDriverListResp resp = AsyncRequest.getDriverList(workSe, loginAt, keyword, null, 500, true, orgnztId, true, true, false, UMem.Inst.getSessionId());
                bundle.putSerializable("resp", resp);
            }
        }.setData(bundle).setProgress(false).setMessage("요청중입니다...").start();
    }

    private void requestGetMrhstList(final Integer useSe, final String keyword, final Integer certYn, final Integer blacklistAt) {
        final Bundle bundle = new Bundle();
        final int proto = API.PROTO.GETMRHSTLIST.ordinal();
        new WorkInThread(mContext, proto, this) {
            @Override
            public void doWork(Bundle bundle) throws IOException {
                Long orgnztId = UMem.Inst.getOwnerData() != null ? UMem.Inst.getOwnerData().getOrgnzt_id() : null;
                // The reply is stored in UMem by the GETMRHSTLIST branch of onSuccess.
                GetMrhstListResp resp = AsyncRequest.getMrhstList(useSe, keyword, null, null, true, orgnztId, true, true, UMem.Inst.getSessionId());
                bundle.putSerializable("resp", resp);
            }
        }.setData(bundle).setProgress(false).setMessage("요청중입니다...").start();
    }

    @Override
    public boolean onSuccess(int proto, Bundle response) {
        HCallResp resp = (HCallResp) response.getSerializable("resp");
        // Any code other than Validation.SUCCESS goes to onFail, which also hides the dialog.
        // Returning true marks the result as handled.
        if (resp.getCode() != Validation.SUCCESS.getCode()) {
            onFail(proto, resp.getCode(), resp.getMsg());
            return true;
        }

        switch (API.PROTO.valueOf(proto)) {
            case GETCALLLIST:
                ULog.d("jtyoo", "resultTime = " + (System.currentTimeMillis() - tabPressedTime));
                GetCallListResp resp2 = (GetCallListResp) resp;
                if (mList == null)
                    mList = new ArrayList<>();

                // Entries with a callSn already in mList are removed before the page is appended,
                // so overlapping pages do not duplicate rows. For example, with rows {1,2,3} and a
                // page {3,4}, the result is {1,2,3,4}, where 3 is the new copy.
                if (resp2.getCalls() != null) {
                    for (Call call : resp2.getCalls()) {
                        for (Call tCall : mList) {
                            if (tCall.getCallSn().equals(call.getCallSn())) {
                                mList.remove(tCall);
                                break;
                            }
                        }
                    }
                    mList.addAll(resp2.getCalls());
                }

                setList(mList);
                // More data means the adapter holds fewer rows than the server's total. For
                // example, with a total of 45, page 1 leaves 20 rows, so this is true; after page
                // 3 there are 45 rows, so it is false.
                if (resp2.getTotalCount() != null && mAdapter.getItemCount() < resp2.getTotalCount()) {
                    isMoreData = true;
                } else {
                    isMoreData = false;
                }
                updateMaps(true, true);
                // This is the success path that releases the tab dialog, after the list and the
                // map are refreshed.
                hideProgressDialog();
                break;

            case GETMRHSTCALLLIST:
                GetMrhstCallListResp resp3 = (GetMrhstCallListResp) resp;

                // The followed owner's calls replace the list wholly. There is no paging in this
                // mode, so isMoreData is cleared.
                if (mList == null) mList = new ArrayList<>();
                else mList.clear();

                if (resp3.getCalls() != null) {
                    for (Call call : resp3.getCalls()) {
                        for (Call tCall : mList) {
                            if (tCall.getCallSn().equals(call.getCallSn())) {
                                mList.remove(tCall);
                                break;
                            }
                        }
                    }
                    mList.addAll(resp3.getCalls());
                }

                setList(mList);
                updateMaps(true, true);
                isMoreData = false;
                break;

            case GETDRIVERCALLLIST:
                GetDriverCallListResp resp4 = (GetDriverCallListResp) resp;
                // Same handling as GETMRHSTCALLLIST, for the followed driver's calls.
                if (mList == null) mList = new ArrayList<>();
                else mList.clear();

                if (resp4.getCalls() != null) {
                    for (Call call : resp4.getCalls()) {
                        for (Call tCall : mList) {
                            if (tCall.getCallSn().equals(call.getCallSn())) {
                                mList.remove(tCall);
                                break;
                            }
                        }
                    }
                    mList.addAll(resp4.getCalls());
                }

                setList(mList);
                updateMaps(true, true);
                isMoreData = false;
                break;

            case PUTALLOTCALL:
                // Clearing gpsCallSn leaves one-call mode once the assignment succeeds.
                String dN = response.getString("driverNm");

                ((MainActivity) mContext).gpsCallSn = null;
                Toast.makeText(mContext, dN + " 기사님에게 배차하였습니다.", Toast.LENGTH_SHORT).show();
                break;

            case PUTPOINTCALL:
                String dN2 = response.getString("driverNm");
                ((MainActivity) mContext).gpsCallSn = null;
                Toast.makeText(mContext, dN2 + " 기사님에게 운행 지정하였습니다.", Toast.LENGTH_SHORT).show();
                break;

            case GETDRIVERLIST:
                GetDriverListResp resp5 = (GetDriverListResp) resp;

                // A reply without drivers stores an empty list, not null.
                if (resp5 != null && resp5.getDrivers() != null) {
                    UMem.Inst.setmDriverUsers(resp5.getDrivers());
                } else {
                    UMem.Inst.setmDriverUsers(new ArrayList<>());
                }

                break;

            case GETMRHSTLIST:
                GetMrhstListResp resp6 = (GetMrhstListResp) resp;
                // A reply without Mrhst entries stores an empty list, not null.
                if (resp6 != null && resp6.getMrshts() != null) {
                    UMem.Inst.setShopUsers(resp6.getMrshts());
                } else {
                    UMem.Inst.setShopUsers(new ArrayList<>());
                }
                break;
        }

        return true;
    }

    @Override
    public void onFail(int proto, int code, String message) {
        ULog.d(TAG, "onFail: " + proto + " , " + code + " , " + message);

        // A 401 code forces logout through MainActivity, and other codes show the server message.
        // The dialog is hidden either way, so changeTab accepts taps again.
        if (code == 401) {
            ((MainActivity) mContext).onForceLogout();
        } else {
            Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
        }
        hideProgressDialog();
    }
}
