/*
 * Shows live delivery calls, shops and drivers on a Naver map next to a grid of drivers, and
 * switches content by the tab index kept in currentTab. Server lists arrive through WorkInThread
 * requests whose onSuccess fills mCallList and gridDrvers and then calls updateMaps, which clears
 * every marker and redraws from the current tab, the gpsCallId selection held on MainActivity, and
 * the UMem driver and shop lists. Live updates enter through updateCall and the UMem observers
 * registered in subscribe, which patch grid entries and single markers in place. Group entries are
 * grid drivers whose id starts with "Admin!@#GroupId-"; their held calls are written to
 * preferences on every pause.
 */
package kr.velriza.admin.app.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.naver.maps.geometry.LatLng;
import com.naver.maps.geometry.LatLngBounds;
import com.naver.maps.map.CameraUpdate;
import com.naver.maps.map.NaverMap;
import com.naver.maps.map.OnMapReadyCallback;
import com.naver.maps.map.overlay.Marker;
import com.naver.maps.map.overlay.OverlayImage;
import com.naver.maps.map.overlay.PathOverlay;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import kr.velriza.admin.app.R;
import kr.velriza.admin.app.config.UMem;
import kr.velriza.admin.app.config.UPref;
import kr.velriza.admin.app.databinding.FMonitor2NaverBinding;
import kr.velriza.admin.app.network.API;
import kr.velriza.admin.app.network.AsyncRequest;
import kr.velriza.admin.app.network.data.CallUtil;
import kr.velriza.admin.app.network.data.OwnerData;
import kr.velriza.admin.app.ui.MainActivity;
import kr.velriza.admin.app.ui.adapter.GridDriverAdapter;
import kr.velriza.admin.app.ui.dialog.DriverRunningCallListDialog;
import kr.velriza.admin.app.ui.dialog.GroupAddDialog;
import kr.velriza.admin.app.ui.dialog.InfoDialog;
import kr.velriza.admin.app.ui.dialog.OwnerSelectDialog;
import kr.velriza.admin.app.ui.dialog.TransferSavedDialog;
import kr.velriza.admin.app.utils.AmMapUtils;
import kr.velriza.lib.app.network.WorkInThread;
import kr.velriza.lib.app.network.data.MqttCall;
import kr.velriza.lib.app.network.data.MqttUtil;
import kr.velriza.lib.app.ui.view.TwoLineView;
import kr.velriza.lib.app.utils.DeviceUtils;
import kr.velriza.lib.app.utils.ULog;
import kr.velriza.lib.app.utils.UString;
import kr.velriza.lib.app.utils.Utils;
import kr.lantevo.bhf.api.resp.call.GetCallListResp;
import kr.lantevo.bhf.api.resp.call.GetDriverCallListResp;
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
 * Receives every WorkInThread result started below through onSuccess or onFail, keyed by the
 * API.PROTO ordinal passed as request code, and receives the map instance through onMapReady.
 */
public class MonitorNaverFragment2 extends BaseMapFragment implements WorkInThread.OnResultListener, OnMapReadyCallback {

    private String TAG = MonitorNaverFragment2.class.getSimpleName();
    private FMonitor2NaverBinding binding;
    /**
     * Tab views in the order new calls, running calls, drivers; the array index is the tab index
     * stored in currentTab, and changeTab casts each entry to TwoLineView.
     */
    private View[] tabs;
    /**
     * The layout reads these observable fields through binding.setFragment, so setting a field
     * updates the screen without touching views directly.
     */
    public ObservableField<String> ownerTxt = new ObservableField<>();
    public ObservableField<String> optionTxt = new ObservableField<>();
    public ObservableField<String> toggleTxt = new ObservableField<>();
    /**
     * Holds 0, 1 or 2 as written by setListMap from CFG_GPS_LIST_OPTION; it starts at 2 until
     * onResume runs setListMap.
     */
    public ObservableInt toggleList = new ObservableInt(2);
    /**
     * Column count for the driver grid, replaced from the GPS_GIRD_CULUMN_CNT preference in
     * initView and by each value posted to UMem.Inst.gpsGridCnt.
     */
    public ObservableInt gridCnt = new ObservableInt(1);
    /**
     * Assigned in onAttach and again in onCreateView; it is cast to MainActivity and to Activity
     * in many places, so the host must be a MainActivity.
     */
    private Context mContext;
    /**
     * Grid entries, including group entries. Their running-call lists are edited in place and each
     * edited entry is put back with set so the observable list notifies its listeners.
     */
    public ObservableArrayList<Driver> gridDrvers = new ObservableArrayList<>();
    /**
     * Non-null only while a dialog opened by onClickDriverRunCnt is showing; its dismiss listener
     * resets it, and updateCall pushes driver changes into it while open.
     */
    private DriverRunningCallListDialog runCallListDialog;

    /**
     * Null until onMapReady; updateMaps, addNewCall and the marker helpers return early while it
     * is null, so nothing is drawn before the map arrives.
     */
    private NaverMap naverMap;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.f_monitor_2_naver, container, false);
        binding.setFragment(this);

        // The map view needs the fragment lifecycle forwarded to it, starting with onCreate and
        // the saved state before getMapAsync asks for the map; the lifecycle methods below forward
        // the matching calls.
        binding.mapNaver.onCreate(savedInstanceState);
        binding.mapNaver.getMapAsync(this);

        // initView reads preferences and starts a request with mContext, so the context is set
        // before it runs; subscribe ties its observers to the view lifecycle so they stop with the
        // view.
        mContext = getContext();
        initView();
        subscribe();

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        binding.mapNaver.onResume();

        // Reapplying the current tab empties mCallList and loads its data again each time the
        // screen returns; counts, marker style, list mode and map follow.
        changeTab(currentTab);

        onUpdateCallCount();
        setOption();
        setListMap();
        initMap();
    }

    @Override
    public void onPause() {
        super.onPause();

        binding.mapNaver.onPause();

        // Group entries' held calls are written to preferences whenever the fragment pauses,
        // through saveGroupCall.
        saveGroupCall();
    }

    @Override
    public void onStart() {
        super.onStart();
        binding.mapNaver.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        binding.mapNaver.onStop();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        binding.mapNaver.onLowMemory();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.mapNaver.onDestroy();
    }
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    public void toggleOption(View view){
        // Flips CFG_GPS_OPTION: 0 becomes 1 and any other stored value becomes 0; setOption then
        // changes the label and redraws markers, whose icon style reads this preference.
        int option = UPref.getInt(mContext, UPref.IntKey.CFG_GPS_OPTION) == 0 ? 1 : 0;
        UPref.setInt(mContext, UPref.IntKey.CFG_GPS_OPTION, option);
        setOption();
    }

    public void onClickTab(View view, int tabIndex) {
        // Ignored when avoidDoubleClick reports a repeat tap; otherwise the MainActivity selection
        // is cleared before switching, so the new tab loads unfiltered data.
        if (!Utils.avoidDoubleClick())  return;
        ((MainActivity)mContext).gpsCallId = null;
        ((MainActivity)mContext).gpsCallSn = null;

        changeTab(tabIndex);
    }

    public void onClickToggleList(View view) {
        Utils.singleClick(view);
        // 1 becomes 2 and any other value, including 0, becomes 1, so after the first tap the mode
        // alternates between 1 and 2 and never returns to 0 here.
        int option = UPref.getInt(mContext, UPref.IntKey.CFG_GPS_LIST_OPTION) == 1 ? 2 : 1;
        UPref.setInt(mContext, UPref.IntKey.CFG_GPS_LIST_OPTION, option);
        setListMap();
    }

    public void onClickOwnerDialog() {

        // Owner selection is not offered when the stored organization type is BHF.
        if (UPref.getLong(mContext, UPref.LongKey.ORGNZT_TY) == OWNER_SE.BHF.getCode()) return;

        new OwnerSelectDialog(mContext).setSelect(new OwnerSelectDialog.Select() {
            @Override
            public void selectOwner(OwnerData data) {
                // The chosen owner is stored in UMem first because every request built below reads
                // its organization id from UMem.Inst.getOwnerData().
                UMem.Inst.setOwnerData(data);

                requestGetDriverList(WORK_SE.재직.getCode(), true, ""); // 드라이버 리스트 새롭게 호출

                ((MainActivity) getActivity()).requestGetMrhstListAsync(USE_SE.YES.getCode(), "", null, null);

                setOwnerText();

                // Calls for the current tab are reloaded last, after the driver list and shop list
                // requests have been started, so all three lists follow the new owner.
                getCall(currentTab);
            }
        });
    }

    /**
     * Tapping the already selected cell (index equal to selectIndex) clears the selection and
     * reloads calls; any other index selects that driver and shows only its running calls, taken
     * from the driver object without a request. Marker taps pass selectIndex -1, so they always
     * select.
     */
    public void onClickDriver(View view, int index, int selectIndex, Driver data) {
        mCallList.clear();
        GridDriverAdapter adapter = (GridDriverAdapter) binding.recyclerDriver.getAdapter();
        if (index == selectIndex) { // 해제
            adapter.clearSelect();
            ((MainActivity)mContext).gpsCallId = "";
            getCall(currentTab); // 모든 리스트 가져옴 -> 접수or보류
        } else { // 특정 기사님 콜 운영
            adapter.select(index);
            ((MainActivity) mContext).gpsCallId = data.getDrverId();
            if (data.getRunningCalls() != null && data.getRunningCalls().size() > 0) {
                mCallList.addAll(data.getRunningCalls());
            }
        }

        // Both branches redraw with camera fitting; after a deselect this draw uses the emptied
        // mCallList, and the tab 0 list response redraws again when it arrives.
        updateMaps(true, true);
    }

    /**
     * Selects the driver as onClickDriver does and, when it holds running calls, opens a
     * DriverRunningCallListDialog for it.
     */
    public void onClickDriverRunCnt(View view, Driver item, int pos, int type) {

        Utils.singleClick(view);
        mCallList.clear();

        GridDriverAdapter adapter = (GridDriverAdapter) binding.recyclerDriver.getAdapter();

        adapter.select(pos);
        ((MainActivity) mContext).gpsCallId = item.getDrverId();
        if (item.getRunningCalls() != null && item.getRunningCalls().size() > 0) {
            mCallList.addAll(item.getRunningCalls());

            // The reference is kept so updateCall can refresh the open dialog; the dismiss
            // listener clears it.
            runCallListDialog = new DriverRunningCallListDialog(mContext, item);
            runCallListDialog.setOnDismissListener(dialog -> runCallListDialog = null);
        }

        updateMaps(true, true);
    }

    /**
     * Selects the entry and loads its running calls, then branches on the id prefix.
     */
    public void onClickDriverInfo(View view, Driver item, int pos, int type) {
        Utils.singleClick(view);
        mCallList.clear();

        GridDriverAdapter adapter = (GridDriverAdapter) binding.recyclerDriver.getAdapter();

        adapter.select(pos);
        ((MainActivity) mContext).gpsCallId = item.getDrverId();
        if (item.getRunningCalls() != null && item.getRunningCalls().size() > 0) {
            mCallList.addAll(item.getRunningCalls());
        }

        // A group entry with held calls opens MainActivity's driver selection dialog for those
        // calls, passing 1; a group entry without calls opens nothing, and a normal driver opens
        // the driver menu.
        if (item.getDrverId().startsWith("Admin!@#GroupId-")) {
            if (item.getRunningCalls() != null && item.getRunningCalls().size() > 0)
                ((MainActivity)getActivity()).showSelectDriverDialog(item.getRunningCalls(), 1);
        } else {
            showDriverMenu(item);
        }

        updateMaps(true, true);
    }

    /**
     * Applies one call update to the grid and, on tab 0, to mCallList and the map. The grid loop
     * stops at the first entry it changes: the driver the call names, a group entry already
     * holding the call, or another driver still holding it.
     */
    public void updateCall(Call call) { // mqtt 통해 들어온 call 업데이트
        for (int i = 0; i < gridDrvers.size(); ++i) {
            Driver drver = gridDrvers.get(i);
            if (drver != null) {
                ArrayList<Call> runCalls = drver.getRunningCalls();
                // A missing list is replaced by a new empty one that is only attached to the
                // driver when a change is made below.
                if (runCalls == null) runCalls = new ArrayList<>();

                // 배차리스트에 현재 mqtt call 이 있는 지 find
                int callListIdx = -1;
                // Linear search by call serial; callListIdx stays -1 when this entry does not hold
                // the call.
                for (int callIdx = 0; callIdx < runCalls.size(); callIdx++) {
                    if (runCalls.get(callIdx).getCallSn().equals(call.getCallSn())) {
                        callListIdx = callIdx;
                        break;
                    }
                }

                // The call names this driver: statuses 배차, 운행 and 픽업 add or replace it in the run
                // list, any other status removes it, and the run count is reset to the list size.
                // For example a held call that arrives with status 보류 is removed and a count of 3
                // becomes 2.
                if (!UString.isEmpty(drver.getDrverId()) && !UString.isEmpty(call.getDriverId()) && call.getDriverId().equals(drver.getDrverId())) {
                    // 그룹콜은 아니지만 기사님용 콜을 배차한 경우
                    if (call.getDlvrSttus() == DLVR_STTUS.배차.getCode() || call.getDlvrSttus() == DLVR_STTUS.운행.getCode() || call.getDlvrSttus() == DLVR_STTUS.픽업.getCode()) {
                        if (callListIdx == -1) runCalls.add(call);
                        else runCalls.set(callListIdx, call); // 리스트에 있으면 변경
                    } else {
                        if (callListIdx != -1) runCalls.remove(callListIdx); // 연결 해제 또는 완료 일경우 제거
                    }

                    drver.setRunningCalls(runCalls);
                    drver.setRunningCallCount(runCalls.size());
                    // Putting the same object back at index i lets the observable list tell the
                    // grid that the entry changed.
                    gridDrvers.set(i, drver);

                    if (runCallListDialog != null)
                        runCallListDialog.updateCall(drver);

                    // The named driver is handled, so later grid entries are not examined.
                    break;
                } else if (drver.getDrverId().startsWith("Admin!@#GroupId-")) {
                    // 그룹콜
                    if (callListIdx != -1) {
                        // Group entry that already holds the call: a 보류 update replaces the stored
                        // copy, leaving the count unchanged, and any other status drops the call
                        // from the group and resets the count.
                        if (call.getDlvrSttus() == DLVR_STTUS.보류.getCode()) {
                            runCalls.set(callListIdx, call); // 보류인 경우에도 runCallList 로 관리함
                            break;
                        } else {
                            runCalls.remove(callListIdx); // 연결 해제 또는 완료 일경우 제거
                            drver.setRunningCalls(runCalls);
                            drver.setRunningCallCount(runCalls.size());
                            gridDrvers.set(i, drver);

                            if (runCallListDialog != null)
                                runCallListDialog.updateCall(drver);

                            break;
                        }
                    }
                } else {
                    // 이전에 운행중이나 현재 연결 해제한 경우
                    if (callListIdx != -1) {
                        // Reached for an entry that is neither the named driver nor a group; if it
                        // still holds the call, the call is dropped from its run list.
                        runCalls.remove(callListIdx);
                        drver.setRunningCalls(runCalls);
                        drver.setRunningCallCount(runCalls.size());
                        gridDrvers.set(i, drver);

                        if (runCallListDialog != null)
                            runCallListDialog.updateCall(drver);

                        break;
                    }
                }
            } // drver != null
        } // for(gridDrivers)
        // Only the tab 0 list and markers track live calls here; on other tabs the update changes
        // only the grid above.
        if (currentTab == 0) {
            Call oldCall = null;
            for (Call it : mCallList) {
                if (it.getCallSn().equals(call.getCallSn())) {
                    oldCall = it;
                    break;
                }
            }

            // 보류, 재접수 등의 이유로 내부에 존재하는 접수중인 콜 데이터를 mqtt 통해 업데이트함
            boolean isCallUpdate = (UString.isEmpty(((MainActivity)mContext).gpsCallId) && call.getDlvrSttus() == DLVR_STTUS.접수.getCode());
            // A 접수 call while no driver or group is selected updates or extends the list; every
            // other update removes the matching stored copy.
            if ( isCallUpdate ) {
                // A call already listed is replaced at its position and redrawn, and the method
                // returns so it is not appended a second time.
                if (oldCall != null) { // 기존에 있는 call 제거 후 재접수로 다시 들어온 콜 정볼 다시 넣기
                    for (int i = 0; i < mCallList.size(); ++i) {
                        Call it = mCallList.get(i);
                        if (oldCall.getCallSn().equals(it.getCallSn())) {
                            mCallList.set(i, call);
                            break;
                        }
                    }

                    // When a path line exists for this serial it is removed and addNewCall draws
                    // shop marker, destination marker and line again; otherwise only the shop
                    // marker is refreshed. addNewCall, updateShop and updateDriver draw nothing
                    // while UMem.Inst.isRealTimeMapUpdate() is false, though the old line is
                    // removed regardless.
                    if (getNaverCallLine(call.getCallSn()) != null) { // 콜 p2p 선상지 업데이트
                        removeNaverCallLine(call.getCallSn());
                        addNewCall(mContext, naverMap, call, getShop(call.getMrhstId()), null, true, UMem.Inst.isRealTimeMapUpdate());
                    } else {
                        updateShop(call, call.getMrhstId(), false, UMem.Inst.isRealTimeMapUpdate());
                    }

                    if (!UString.isEmpty(call.getDriverId())) {
                        updateDriver(call.getDriverId(), call, false, UMem.Inst.isRealTimeMapUpdate());
                    }

                    return;
                }

                mCallList.add(call);

                if (!UString.isEmpty(((MainActivity)mContext).gpsCallId)) { // 개별 or 그룹콜
                    if (((MainActivity)mContext).gpsCallOwner == OWNER_SE.DRVER.getCode() && !UString.isEmpty(call.getDriverId()) && call.getDriverId().equals(((MainActivity)mContext).gpsCallId)) {
                        // 해당 기사님콜일경우만 업데이트
                        addNewCall(mContext, naverMap, call, getShop(call.getMrhstId()), null, true, UMem.Inst.isRealTimeMapUpdate());
                    }
                    if (((MainActivity)mContext).gpsCallOwner == OWNER_SE.MRHST.getCode() && call.getMrhstId().toString().equals(((MainActivity)mContext).gpsCallId)) {
                        // 해당 가맹점일경우만 업데이트
                        addNewCall(mContext, naverMap, call, getShop(call.getMrhstId()), null, true, UMem.Inst.isRealTimeMapUpdate());
                    }
                } else {
                    // Draws the call with its line when its status fits the current tab; otherwise
                    // only its shop marker is refreshed.
                    if ((currentTab == 0 && call.getDlvrSttus() == DLVR_STTUS.접수.getCode()) ||
                            (currentTab == 1 && (call.getDlvrSttus() == DLVR_STTUS.배차.getCode() || call.getDlvrSttus() == DLVR_STTUS.운행.getCode() || call.getDlvrSttus() == DLVR_STTUS.픽업.getCode()))) {
                        addNewCall(mContext, naverMap, call, getShop(call.getMrhstId()), null, true, UMem.Inst.isRealTimeMapUpdate());
                    } else {
                        updateShop(call, call.getMrhstId(), false, UMem.Inst.isRealTimeMapUpdate());
                    }
                }

                // The assigned driver's marker is redrawn from the driver returned by getDriver,
                // which happens only if that driver already has a marker.
                if (!UString.isEmpty(call.getDriverId())) {
                    boolean isCheck = currentTab == 1;
                    updateDriver(call.getDriverId(), call, isCheck, UMem.Inst.isRealTimeMapUpdate());
                }
            } else {
                // 접수, 운행, 픽업 같은 case 보다는 그 외의 case 만 제거해야함
                if (oldCall != null) { // 서버로부터 받은 call 정보와 내부 접수리스트에 존재하는 기존의 콜 리스트 중 콜 번호가 같다면 제거함

                    // The stored copy is dropped, then the driver and shop markers are refreshed
                    // and the call's own overlays are removed through removeNaverCall.
                    mCallList.remove(oldCall);

                    if (!UString.isEmpty(call.getDriverId())) {
                        if (currentTab == 2)
                            updateDriver(call.getDriverId(), call, false, UMem.Inst.isRealTimeMapUpdate());
                        else
                            updateDriver(call.getDriverId(), call, true, UMem.Inst.isRealTimeMapUpdate());
                    }

                    // With isCheckList true the shop marker is removed and redrawn only while
                    // mCallList still holds a 접수, 배차, 운행 or 픽업 call for that shop.
                    if (getNaverShopMarker(call.getMrhstId()) != null) { // 맵에 등록된 가맹점 정보 업데이트
                        updateShop(call, call.getMrhstId(), true, UMem.Inst.isRealTimeMapUpdate());
                    }

                    removeNaverCall(call);
                }
            }
        }
    }

    /**
     * With no owner chosen the stored organization name is shown; types ECLL and BRFFC show the
     * owner's name, and BHF shows getBrffcNm and getOrgnzt_nm joined by " - ". Any other type
     * leaves the label as it was.
     */
    private void setOwnerText() {
        if (UMem.Inst.getOwnerData() == null) {
            ownerTxt.set(UPref.getString(mContext, UPref.StringKey.ORGNZT_NM));
        } else {
            if (UMem.Inst.getOwnerData().getOrgnzt_ty() == OWNER_SE.ECLL.getCode()) {
                ownerTxt.set(UMem.Inst.getOwnerData().getOrgnzt_nm());
            } else if (UMem.Inst.getOwnerData().getOrgnzt_ty() == OWNER_SE.BRFFC.getCode()) {
                ownerTxt.set(UMem.Inst.getOwnerData().getOrgnzt_nm());
            } else if (UMem.Inst.getOwnerData().getOrgnzt_ty() == OWNER_SE.BHF.getCode()) {
                ownerTxt.set(UMem.Inst.getOwnerData().getBrffcNm() + " - " + UMem.Inst.getOwnerData().getOrgnzt_nm());
            }
        }
    }

    public void onUpdateCallCount() {
        // The new-calls tab shows UMem's count for status 접수; the driver tab shows getNumber2 of
        // the login pair.
        binding.vNew.setSecondText(UMem.Inst.getCallCount(DLVR_STTUS.접수.getCode()) + "");

        PairInteger driverLogin = UMem.Inst.getDriverLogin();
        binding.vDriver.setSecondText(driverLogin.getNumber2() + ""); // 로그인한 기사님 수

        setOwnerText();
    }

    /**
     * All three keys are cleared first, so a group missing from the grid leaves no stale list.
     * Each group entry is routed by the first of "1", "2", "3" found in its id, tested in that
     * order: an id ending in "-2" is saved under GROUP_CALL_LIST_2, an id with none of them is not
     * saved, and a null run list is saved as an empty list.
     */
    protected void saveGroupCall() {
        UPref.setArrayList(mContext, UPref.ArrayKey.GROUP_CALL_LIST_1, null);
        UPref.setArrayList(mContext, UPref.ArrayKey.GROUP_CALL_LIST_2, null);
        UPref.setArrayList(mContext, UPref.ArrayKey.GROUP_CALL_LIST_3, null);
        for (int i = 0; i < gridDrvers.size(); ++i) {
            Driver driver = gridDrvers.get(i);
            if (driver != null && driver.getDrverId().startsWith("Admin!@#GroupId-")) {
                ArrayList<Call> runCalls = driver.getRunningCalls();
                if (runCalls == null) runCalls = new ArrayList<>();

                if (driver.getDrverId().contains("1")) {
                    UPref.setArrayList(mContext, UPref.ArrayKey.GROUP_CALL_LIST_1, runCalls);
                } else if (driver.getDrverId().contains("2")) {
                    UPref.setArrayList(mContext, UPref.ArrayKey.GROUP_CALL_LIST_2, runCalls);
                } else if (driver.getDrverId().contains("3")) {
                    UPref.setArrayList(mContext, UPref.ArrayKey.GROUP_CALL_LIST_3, runCalls);
                }
            }
        }
    }

    //region #param

    private void initView() {
        // This order fixes the tab indexes used by changeTab, currentTab and the click bindings:
        // 0, 1 and 2.
        tabs = new View[]{binding.vNew, binding.vRunning, binding.vDriver};

        setOwnerText();
        int gridCnt = UPref.getInt(mContext, UPref.IntKey.GPS_GIRD_CULUMN_CNT);
        this.gridCnt.set(gridCnt);

        // The driver list is requested as soon as the view is built; its result fills gridDrvers
        // and redraws the map.
        requestGetDriverList(WORK_SE.재직.getCode(), true, "");
    }

    private void subscribe() {

        // Location updates arrive as a Bundle and are applied by updateDriverLocation.
        UMem.Inst.drverLocationChange.observe(getViewLifecycleOwner(), (obj) -> {
            updateDriverLocation(obj);
        });

        UMem.Inst.dmLogin.observe(getViewLifecycleOwner(), (obj) -> {
            onUpdateCallCount();
            // The second argument lets a newly logged-in driver get a marker only when that driver
            // should be visible: on tab 2 with nothing selected, or while this driver or a group
            // is the current selection.
            updateLogin(obj, (obj.getDRVER_ID() != null && !UString.isEmpty(obj.getDRVER_ID())) && (
                    (currentTab == 2 && UString.isEmpty(((MainActivity)mContext).gpsCallId)) ||
                            (!UString.isEmpty(((MainActivity)mContext).gpsCallId) && (((MainActivity)mContext).gpsCallId.equals(obj.getDRVER_ID()) || ((MainActivity)mContext).gpsCallId.startsWith("Admin!@#GroupId-")))));
        });

        UMem.Inst.gpsGridCnt.observe(getViewLifecycleOwner(), (obj) -> {
            gridCnt.set(obj);
        });
    }

    /**
     * Highlights the tab at tabIndex in white and the others in the dark color, stores the index
     * and empties mCallList before loading. Tab 2 with a selection loads that id's 배차, 운행 and 픽업
     * calls from the server; every other case goes through getCall. An index outside 0 to 2 leaves
     * every tab unselected.
     */
    public void changeTab(int tabIndex) {

        for (int i = 0; i < tabs.length; ++i) {
            TwoLineView v = (TwoLineView) tabs[i];
            if (i == tabIndex) {
                v.setSelected(true);
                v.setFirstTextColor(getContext().getResources().getColor(R.color.c_ffffff));
                v.setSecondTextColor(getContext().getResources().getColor(R.color.c_ffffff));
            } else {
                v.setSelected(false);
                v.setFirstTextColor(getContext().getResources().getColor(R.color.c_283259));
                v.setSecondTextColor(getContext().getResources().getColor(R.color.c_283259));
            }
        }

        currentTab = tabIndex;

        if (mCallList != null) mCallList.clear();

        if (currentTab == 2 && !UString.isEmpty(((MainActivity)mContext).gpsCallId)) {

            List<Integer> dlvrSttus = new ArrayList<>();
            dlvrSttus.add(DLVR_STTUS.배차.getCode());
            dlvrSttus.add(DLVR_STTUS.운행.getCode());
            dlvrSttus.add(DLVR_STTUS.픽업.getCode());
            requestGetDriverCallList(((MainActivity)mContext).gpsCallId, dlvrSttus.toArray(new Integer[dlvrSttus.size()]));
        } else {
            getCall(tabIndex);
        }
    }

    /**
     * Tab 0 requests 접수 and 보류 calls with a flag derived from CFG_LIST_LOCAL: 0 gives null, 1
     * gives false and any other value gives true, so a stored 2 sends true. CFG_LIST_TIME sends 1
     * when non-zero and 2 otherwise. Tab 2 only redraws, and tab 1 requests no list here.
     */
    private void getCall(int tabIndex) {

        List<Integer> dlvrSttus = new ArrayList<>();
        int isListLocal = UPref.getInt(mContext, UPref.IntKey.CFG_LIST_LOCAL);

        switch (tabIndex) {
            case 0://접수
                Boolean vdvry_yn = null;
                if (isListLocal != 0) {
                    vdvry_yn = isListLocal != 1;
                }
                dlvrSttus.add(DLVR_STTUS.접수.getCode());
                dlvrSttus.add(DLVR_STTUS.보류.getCode());

                requestGetCallList(dlvrSttus.toArray(new Integer[dlvrSttus.size()]), false, vdvry_yn, 3, UPref.getInt(mContext, UPref.IntKey.CFG_LIST_TIME) != 0 ? 1 : 2, 1, 400);
                break;
            case 2://기사님(업데이트만 해줌)
                updateMaps(true, true);
                break;
        }

        ((MainActivity) mContext).requestGetCallCountsAsync();

        // Every tab then resets the grid selection and passes the tab as list type; the adapter
        // may still be null before the grid is set up.
        GridDriverAdapter adapter = (GridDriverAdapter) binding.recyclerDriver.getAdapter();
        if (adapter != null) {
            adapter.clearSelect();
            adapter.setListType(currentTab);
        }

    }
    /**
     * The label reads 숨기기 when CFG_GPS_OPTION is 0 and 보이기 otherwise.
     */
    private void setOption() {

        if (UPref.getInt(mContext, UPref.IntKey.CFG_GPS_OPTION) == 0) {
            optionTxt.set("숨기기");
        } else {
            optionTxt.set("보이기");
        }

        // Markers are rebuilt without moving the camera because their icons depend on the same
        // preference.
        updateMaps(false, true);
    }

    private void setListMap() {
        // Maps the stored mode 0, 1 or 2 to its label and to toggleList; any other stored value
        // leaves both fields unchanged.
        switch (UPref.getInt(mContext, UPref.IntKey.CFG_GPS_LIST_OPTION)) {
            case 0:
                toggleTxt.set(mContext.getResources().getString(R.string.list));
                toggleList.set(0);
                break;
            case 1:
                toggleTxt.set(mContext.getResources().getString(R.string.map));
                toggleList.set(1);
                break;
            case 2:
                toggleTxt.set(mContext.getResources().getString(R.string.half));
                toggleList.set(2);
                break;
        }
    }

    private void initMap() {
        updateMaps(true, true);
    }

    /**
     * Rebuilds every marker and line for the current tab and selection, collecting drawn positions
     * so the camera can fit them. It is synchronized on the fragment, so two calls never run their
     * clear-and-redraw steps at the same time.
     */
    public synchronized void updateMaps(boolean isFitBounds, boolean isUpdate) {

        // Returns without drawing when the host activity is finishing or destroyed, or when the
        // map has not arrived; onMapReady performs the first real draw.
        if (mContext == null || ((Activity) mContext).isFinishing() || ((Activity) mContext).isDestroyed()) {
            return;
        }

        if (naverMap == null) {
            // 아직 Naver fragment 가 붙여지지 않았음
            return;
        }

        ULog.v(TAG, "updateMaps ");

        // mDrivers and mShops are rebuilt from UMem on each redraw; the lists are new but hold the
        // same objects getDriverList and getShopList returned, so coordinate edits in
        // updateDriverLocation reach those objects.
        mDrivers = new ArrayList<>();
        // driverCopy is a separate list so the tab 2 loop can remove drivers it has drawn without
        // changing mDrivers.
        List<Driver> driverCopy = new ArrayList<>();
        if (UMem.Inst.getDriverList() != null) {
            mDrivers.addAll(UMem.Inst.getDriverList());
            driverCopy.addAll(UMem.Inst.getDriverList());
        }

        mShops = new ArrayList<>();
        List<Mrhst> shopCopy = new ArrayList<>();
        if (UMem.Inst.getShopList() != null) {
            mShops.addAll(UMem.Inst.getShopList());
            shopCopy.addAll(UMem.Inst.getShopList());
        }

        // Existing markers are removed first; everything visible after this call is drawn below.
        removeNaverAllMarkers();

        List<LatLng> listLatLng = new ArrayList<>();

        switch (currentTab) {
            case 0://접수
                if (!UString.isEmpty(((MainActivity)mContext).gpsCallId)) {
                    // 개별 또는 그룹콜 설정 중인 상태
                    Driver groupDriver = getDriver(((MainActivity)mContext).gpsCallId);
                    // The selected id may match no driver, for example a group id; then a driver
                    // is built from the first listed call, and nothing is drawn for it if the list
                    // is empty or it lacks coordinates.
                    if (groupDriver == null && mCallList.size() > 0) {
                        groupDriver = CallUtil.getDriverFromCall(mCallList.get(0));
                    }

                    LatLng p = addDriverMarker(mContext, naverMap, groupDriver, isUpdate);
                    if (p != null)
                        listLatLng.add(p);

                    for (int i = 0; i < mCallList.size(); ++i) {
                        Call it = mCallList.get(i);
                        if (UString.isEmpty(((MainActivity)mContext).gpsCallId))
                            continue;

                        Mrhst shop = CallUtil.getMrhstFromCall(it);
                        if (shop != null) {
                            addNewCall(mContext, naverMap, it, shop, listLatLng, true, isUpdate);
                        }
                    }

                    // While a group is selected, every logged-in driver is also drawn so a driver
                    // marker can be tapped to assign the group's calls.
                    if (((MainActivity)mContext).gpsCallId.startsWith("Admin!@#GroupId-")) {
                        String showName = "";
                        for (Driver driver : driverCopy) {
                            if (driver.getLogin()) {
                                p = addDriverMarker(mContext, naverMap, driver, isUpdate);
                                if (p != null)
                                    listLatLng.add(p);
                                else {
                                    if (showName.length() == 0)
                                        showName += driver.getDrverNm();
                                    else
                                        showName += " / " + driver.getDrverNm();
                                }
                            }
                        }
                    }
                } else {
                    // 일반 콜 선택 중인 상태
                    for (int i = 0; i < mCallList.size(); ++i) {
                        // With no selection only 접수 calls are drawn; 배차, 운행, 픽업 and any status
                        // without a case here are skipped.
                        Call it = mCallList.get(i);

                        switch (DLVR_STTUS.valueOf(it.getDlvrSttus())) {
                            case 접수:
                                Mrhst shop = CallUtil.getMrhstFromCall(it);
                                if (shop != null) {
                                    addNewCall(mContext, naverMap, it, shop, listLatLng, true, isUpdate);
                                }
                                break;
                            case 배차:
                            case 운행:
                            case 픽업:
                                break;
                        }
                    }
                }
                break;
            case 2://기사님
                if (!UString.isEmpty(((MainActivity)mContext).gpsCallId)) {
                    if (((MainActivity)mContext).gpsCallId.startsWith("Admin!@#GroupId-")) {
                        // 그룹콜 설정 중인 상태
                        for (int i = 0; i < mCallList.size(); ++i) {
                            // Group selected on tab 2: every listed call and every logged-in
                            // driver is drawn.
                            Call it = mCallList.get(i);
                            Mrhst shop = CallUtil.getMrhstFromCall(it);
                            if (shop != null) {
                                addNewCall(mContext, naverMap, it, shop, listLatLng, true, isUpdate);
                            }
                        }

                        for (Driver driver : driverCopy) {
                            if (driver.getLogin()) {
                                LatLng p = addDriverMarker(mContext, naverMap, driver, isUpdate);
                                if (p != null)
                                    listLatLng.add(p);
                            }
                        }
                    } else {
                        // 개별 기사님 설정 중인 상태
                        Driver groupDriver = getDriver(((MainActivity)mContext).gpsCallId);
                        // Single driver selected: its marker comes from getDriver or, failing
                        // that, from the first call, and each listed call is drawn with its line.
                        if (groupDriver == null && mCallList.size() > 0) {
                            groupDriver = CallUtil.getDriverFromCall(mCallList.get(0));
                        }

                        LatLng p = addDriverMarker(mContext, naverMap, groupDriver, isUpdate);
                        if (p != null)
                            listLatLng.add(p);

                        for (int i = 0; i < mCallList.size(); ++i) {
                            Call it = mCallList.get(i);
                            if (UString.isEmpty(((MainActivity)mContext).gpsCallId) && currentTab != 1)
                                continue;

                            Mrhst shop = CallUtil.getMrhstFromCall(it);
                            if (shop != null) {
                                addNewCall(mContext, naverMap, it, shop, listLatLng, true, isUpdate);
                            }
                        }
                    }
                } else {
                    // 일반 콜 선택 중인 상태
                    Driver driver;
                    // No selection on tab 2: each call's driver is drawn first. A listed driver
                    // who is logged out causes the call to be skipped; a logged-in one is removed
                    // from driverCopy so the second loop does not draw it twice; a driver missing
                    // from the list is built from the call.
                    String showName = "";
                    for (int i = 0; i < mCallList.size(); ++i) {
                        Call call = mCallList.get(i);
                        driver = null;

                        boolean isContinue = false;
                        for (Driver drverTmp : driverCopy) {
                            if (drverTmp.getDrverId().equals(call.getDriverId())) {
                                if (!drverTmp.getLogin()) {
                                    isContinue = true;
                                } else {
                                    driverCopy.remove(drverTmp);
                                    driver = drverTmp;
                                }
                                break;
                            }
                        }
                        if (isContinue) {
                            continue;
                        }
                        if (driver == null) {
                            driver = CallUtil.getDriverFromCall(call);
                        }

                        if (driver != null) {
                            LatLng p = addDriverMarker(mContext, naverMap, driver, isUpdate);
                            if (p != null)
                                listLatLng.add(p);
                        }
                    }

                    // Remaining logged-in drivers are drawn; names of those without coordinates
                    // are joined with " / " and, when any exist, the toast below reports missing
                    // locations.
                    for (int i = 0; i < driverCopy.size(); ++i) {
                        driver = driverCopy.get(i);
                        if (driver.getLogin()) {
                            LatLng p = addDriverMarker(mContext, naverMap, driver, isUpdate);
                            if (p != null)
                                listLatLng.add(p);
                            else {
                                if (showName.length() == 0)
                                    showName += driver.getDrverNm();
                                else
                                    showName += " / " + driver.getDrverNm();
                            }
                        }
                    }


                    // NOTE 현재 기사님 위치정보가 없거나 여러 이유로 등록되지 않은 기사님 표시
                    if (showName.length() > 0)
                        Toast.makeText(mContext, "일부 기사님의 위치정보가 없어 지도에 표시할 수 없습니다.", Toast.LENGTH_LONG).show();
                }
                break;
        }// switch

        // With points, the camera fits their bounds with 200 pixels of padding. With none, it
        // scrolls to the last position saved under LA and LO, parsed as float, where Float.valueOf
        // throws NumberFormatException for non-numeric text.
        if (isFitBounds) {
            if (listLatLng.size() > 0) {
                LatLngBounds.Builder latlngBoundsBuilder = new LatLngBounds.Builder();
                for (LatLng p : listLatLng) {
                    latlngBoundsBuilder.include(p);
                }
                CameraUpdate cameraUpdate = CameraUpdate.fitBounds(latlngBoundsBuilder.build(), 200);
                naverMap.moveCamera(cameraUpdate);
            } else {
                String lastLa = UPref.getString(mContext, UPref.StringKey.LA);
                String lastLo = UPref.getString(mContext, UPref.StringKey.LO);
                if (!UString.isEmpty(lastLa) && !UString.isEmpty(lastLo)) {
                    LatLng lastPoint = new LatLng(Float.valueOf(lastLa), Float.valueOf(lastLo));
                    CameraUpdate cameraUpdate = CameraUpdate.scrollTo(lastPoint);
                    naverMap.moveCamera(cameraUpdate);
                }
            }
        }
    }

    /**
     * Login Y moves an existing marker to the coordinates of the driver from getDriver, or adds a
     * marker only when isAddDriver allows it; any other value removes the marker. updateDriverPos
     * then redraws only a marker still present. An update with a shop id instead refreshes that
     * shop's marker.
     */
    private void updateLogin(MqttCall obj, boolean isAddDriver) { // mqtt 통해 drver 또는 shop 로그인 업데이트
        ULog.d(TAG, "updateLogin driver or shop");
        if (obj != null) {
            if (obj.getDRVER_ID() != null && !UString.isEmpty(obj.getDRVER_ID())) {
                if ("Y".equals(obj.getLOGIN_AT())) {
                    Marker marker = getNaverDriverMarker(obj.getDRVER_ID());
                    if (marker != null) {
                        ULog.w(TAG, "updateDriverPos : " + marker.getCaptionText());
                        Driver d = getDriver(obj.getDRVER_ID());
                        if (d != null)
                            marker.setPosition(new LatLng(d.getCoord().getLa(), d.getCoord().getLo()));
                    } else {
                        Driver d = getDriver(obj.getDRVER_ID());
                        if (d != null && isAddDriver)
                            addDriverMarker(mContext, naverMap, d, true);
                    }
                } else {
                    Marker marker = getNaverDriverMarker(obj.getDRVER_ID());
                    if (marker != null)
                        removeNaverDriverMarker(obj.getDRVER_ID());
                }
                updateDriverPos(obj.getDRVER_ID());
            } else if (obj.getMRHST_ID() != null) {
                updateShop(null, Long.valueOf(obj.getMRHST_ID().longValue()), false, true);
            }
        }
    }

    /**
     * Does nothing unless the flag is set and the shop already has a marker. With a call the old
     * marker is removed first; with isCheckList it is redrawn only while mCallList holds a 접수, 배차,
     * 운행 or 픽업 call for the shop. After updateCall drops a shop's last listed call, the shop is
     * left with no marker.
     */
    private void updateShop(Call call, Long mrhst_id, boolean isCheckList, boolean isUpdateShop) {
        ULog.d(TAG, "devlog isUpdateShop = " + isUpdateShop);

        if (!isUpdateShop) {
            return;
        }

        Marker marker = getNaverShopMarker(mrhst_id);
        if (marker != null) {
            ULog.w(TAG, "updateShop  : " + marker.getCaptionText());

            // The shop comes from getShop and falls back to one built from the call when getShop
            // finds none and a call was given.
            Mrhst shop = getShop(mrhst_id);

            if (call != null) {
                removeNaverShopMarker(mrhst_id);
            }

            if (isCheckList) {
                int cnt = 0;
                for (Call it : mCallList) {
                    if (it.getMrhstId().equals(mrhst_id)) {
                        if (it.getDlvrSttus() == DLVR_STTUS.접수.getCode())
                            cnt++;
                        if (it.getDlvrSttus() == DLVR_STTUS.배차.getCode() || it.getDlvrSttus() == DLVR_STTUS.운행.getCode() || it.getDlvrSttus() == DLVR_STTUS.픽업.getCode())
                            cnt++;
                    }
                }
                if (cnt > 0) {
                    if (shop == null && call != null) {
                        shop = CallUtil.getMrhstFromCall(call);
                    }

                    if (shop != null)
                        addShopMarker(mContext, naverMap, shop);
                }
            } else {
                if (shop == null && call != null) {
                    shop = CallUtil.getMrhstFromCall(call);
                }

                if (shop != null)
                    addShopMarker(mContext, naverMap, shop);
            }
        }
    }

    /**
     * Builds the driver info dialog and dispatches its menu choice: edit opens driver details,
     * saved-money management opens the transfer dialog, phone starts a call through DeviceUtils,
     * and chat opens messaging.
     */
    public void showDriverMenu(Driver driver) {

        InfoDialog dialog = new InfoDialog(mContext, driver, null, InfoDialog.DIALOG_TYPE_DRIVER);
        dialog.setMenu(new InfoDialog.Menu() {
            @Override
            public void click(int type) {
                if (type == InfoDialog.TYPE_EDIT_INFO) {
                    ((MainActivity) mContext).goDriverDteail(mContext, driver, 1);
                } else if (type == InfoDialog.TYPE_SAVED_MANAGE) {
                    showSavedMoneyDialog(driver);
                } else if (type == InfoDialog.TYPE_CALL_PHONE) {
                    DeviceUtils.call((Activity) mContext, driver.getMobilePhone(), "전화연결요청", 1014);
                } else if (type == InfoDialog.TYPE_CHAT_MSG) {
                    ((MainActivity) mContext).goMessage(mContext, driver);
                }
            }
        });
    }

    /**
     * After a transfer the cached mDrivers is emptied and the driver list reloaded, with null as
     * the second argument where initView passes true.
     */
    public void showSavedMoneyDialog(Driver driver) {

        TransferSavedDialog dialog = new TransferSavedDialog(mContext, driver);
        dialog.setTransfer(new TransferSavedDialog.Transfer() {
            @Override
            public void onTransfer(boolean check) {
                // 드라이버 리스트 새롭게 호출
                mDrivers.clear();
                requestGetDriverList(WORK_SE.재직.getCode(), null, "");
            }
        });
    }

    /**
     * Returns true whenever a marker exists for driver_id, whether or not it was redrawn, and
     * false when the flag is off or there is no marker. With isCheckList the marker is redrawn
     * only if mCallList still holds a 접수, 배차, 운행 or 픽업 call for that driver; otherwise the old
     * marker stays as it is.
     */
    private boolean updateDriver(String driver_id, Call call, boolean isCheckList, boolean isUpdateDriver) {
        ULog.d(TAG, "devlog isUpdateDriver = " + isUpdateDriver);

        if (!isUpdateDriver) {
            return false;
        }

        Marker marker = getNaverDriverMarker(driver_id);
        if (marker != null) {
            ULog.w(TAG, "updateDriver : " + marker.getCaptionText());
            Driver driver = getDriver(driver_id);
            if (driver != null) {
                if (isCheckList) {
                    int cnt = 0;
                    for (Call it : mCallList) {
                        if (UString.isEmpty(it.getDriverId()))
                            continue;

                        if (it.getDriverId().equals(driver_id)) {
                            if (it.getDlvrSttus() == DLVR_STTUS.접수.getCode())
                                cnt++;
                            if (it.getDlvrSttus() == DLVR_STTUS.배차.getCode() || it.getDlvrSttus() == DLVR_STTUS.운행.getCode() || it.getDlvrSttus() == DLVR_STTUS.픽업.getCode())
                                cnt++;
                        }
                    }

                    if (cnt > 0)
                        addDriverMarker(mContext, naverMap, driver, isUpdateDriver);
                } else {
                    addDriverMarker(mContext, naverMap, driver, isUpdateDriver);
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Draws one call: the shop marker, or the call's start point when no shop can be built, plus a
     * destination marker and, when isPolyLine is true, a line from start point to destination.
     * isPolyLine is unboxed, so null throws.
     */
    public void addNewCall(Context context, NaverMap naverMap, Call it, Mrhst shop, List<LatLng> listPoint, Boolean isPolyLine, boolean isUpdateCall) {
        ULog.d("devlog", "devlog isUpdateAddCallMarker = " + isUpdateCall);
        if (naverMap == null) {
            return;
        }

        if (!isUpdateCall) {
            return;
        }

        LatLng p;
        if (shop == null)
            shop = CallUtil.getMrhstFromCall(it);

        if (shop != null) {
            p = addShopMarker(context, naverMap, shop);
        } else {
            p = new LatLng(it.getStrtpntLa(), it.getStrtpntLo());
        }

        LatLng homePoint = addHomeMarker(context, naverMap, it);

        // Both positions go into listPoint only when a list is given, which updateMaps does for
        // camera fitting and updateCall does not.
        if (listPoint != null) {
            if (p != null)
                listPoint.add(p);
            if (homePoint != null)
                listPoint.add(homePoint);
        }

        // The line color follows the call status through Utils.getLineColor; the line carries the
        // call as its tag and is kept in allPaths.
        if (isPolyLine) {
            PathOverlay polyline = new PathOverlay();
            polyline.setCoords(Arrays.asList(
                    new LatLng(it.getStrtpntLa(), it.getStrtpntLo()),
                    new LatLng(it.getAlocLa(), it.getAlocLo())
            ));
            polyline.setColor(Utils.getLineColor(it.getDlvrSttus()));
            polyline.setWidth(6);
            polyline.setOutlineWidth(2);
            polyline.setMap(naverMap);
            polyline.setTag(it);
            allPaths.add(polyline);
        }
    }

    /**
     * Returns the shop position, or null when the activity is gone, the map is missing or the shop
     * lacks coordinates, and a matching marker already listed is removed before the new one is
     * added.
     */
    protected LatLng addShopMarker(Context context, NaverMap naverMap, Mrhst mrhst) {

        LatLng latLng = null;

        if (context == null || ((Activity) context).isFinishing() || ((Activity) context).isDestroyed()) {
            return latLng;
        }

        if (naverMap == null) {
            return latLng;
        }

        if (!(mrhst != null && mrhst.getCoord() != null && mrhst.getCoord().getLo() != null && mrhst.getCoord().getLa() != null)) {
            return latLng;
        }

        latLng = new LatLng(mrhst.getCoord().getLa(), mrhst.getCoord().getLo());

        for (Marker marker : shopMarkers) {
            Mrhst ms = (Mrhst) marker.getTag();
            if (ms.getMrhstId() == mrhst.getMrhstId()) {
                removeNaverShopMarker(mrhst.getMrhstId());
                break;
            }
        }

        Marker marker = new Marker();
        shopMarkers.add(marker);

        marker.setTag(mrhst);
        marker.setPosition(latLng);
        marker.setCaptionColor(ContextCompat.getColor(context, R.color.c_000000));

        // Caption text is name plus running count, so a shop named Alpha with 3 running calls gets
        // "Alpha(3)", and a null count shows as 0. When CFG_GPS_OPTION is 0 this text is rendered
        // into a bitmap icon; otherwise a flag icon is chosen only by whether the count is zero.
        int count = mrhst.getRunningCallCount() == null ? 0 : mrhst.getRunningCallCount();
        String drvName = mrhst.getMrhstNm() + "(" + count + ")";

        if (UPref.getInt(context, UPref.IntKey.CFG_GPS_OPTION) == 0) {
            marker.setIcon(OverlayImage.fromBitmap(AmMapUtils.createMarkerBitmap(context, drvName, 0, count == 0 ? 0 : 2, true)));
        } else {
            if (count == 0) {
                marker.setIcon(OverlayImage.fromResource(R.drawable.naver_ico_flag_03));
            } else {
                marker.setIcon(OverlayImage.fromResource(R.drawable.naver_ico_flag_01));
            }
        }

        marker.setMap(naverMap);
        // The click handler consumes the tap and does nothing else.
        marker.setOnClickListener(overlay -> {
            return true;
        });

        return latLng;
    }

    /**
     * Same drawing rules as addShopMarker with pilot icons, plus an early null when isUpdateDriver
     * is false. A marker already listed for the same driver id, compared with equals, is removed
     * first.
     */
    public LatLng addDriverMarker(Context context, NaverMap naverMap, Driver driver, boolean isUpdateDriver) {
        if (!isUpdateDriver) {
            return null;
        }

        if (context == null || ((Activity) context).isFinishing() || ((Activity) context).isDestroyed()) {
            return null;
        }

        if (naverMap == null) {
            return null;
        }

        if (!(driver != null && driver.getCoord() != null && driver.getCoord().getLo() != null && driver.getCoord().getLa() != null))
            return null;
        ULog.d(TAG, "AddDriverMarker - " + driver.getDrverNm());

        LatLng latLng = new LatLng(driver.getCoord().getLa(), driver.getCoord().getLo());

        for (Marker marker : driverMarkers) {
            Driver drver = (Driver) marker.getTag();
            if (driver.getDrverId().equals(drver.getDrverId())) {
                removeNaverDriverMarker(driver.getDrverId());
                break;
            }
        }

        Marker marker = new Marker();
        driverMarkers.add(marker);

        marker.setTag(driver);
        marker.setPosition(latLng);
        marker.setCaptionColor(ContextCompat.getColor(context, R.color.c_000000));

        int count = driver.getRunningCallCount() == null ? 0 : driver.getRunningCallCount();
        String drvName = driver.getDrverNm() + "(" + count + ")";

        if (UPref.getInt(context, UPref.IntKey.CFG_GPS_OPTION) == 0) {
            marker.setIcon(OverlayImage.fromBitmap(AmMapUtils.createMarkerBitmap(context, drvName, 2, count == 0 ? 0 : 2, true)));
        } else {
            if (count == 0) {
                marker.setIcon(OverlayImage.fromResource(R.drawable.naver_ico_pilot_03));
            } else {
                marker.setIcon(OverlayImage.fromResource(R.drawable.naver_ico_pilot_01));
            }
        }

        marker.setMap(naverMap);
        marker.setOnClickListener(overlay -> {

            // On tab 0 a tap acts only while a group is selected, offering to give the group's
            // calls to this driver.
            if (currentTab == 0) {
                if (!UString.isEmpty(((MainActivity)mContext).gpsCallId) && ((MainActivity)mContext).gpsCallId.startsWith("Admin!@#GroupId-")) {
                    //그룹일경우만 선택가능함
                    putDriverCallRunning(driver);
                }
            } else {
                // With nothing selected the tap selects this driver as owner DRVER and reuses
                // onClickDriver with selectIndex -1 so the grid selects it; the tap is consumed
                // even when the driver is not in the grid.
                if (UString.isEmpty(((MainActivity)mContext).gpsCallId)) { // 기사님 개별 운행
                    ((MainActivity)mContext).gpsCallId = driver.getDrverId();
                    ((MainActivity)mContext).gpsCallOwner = OWNER_SE.DRVER.getCode(); // 기사님
                    for (int i = 0; i < gridDrvers.size(); ++i) {
                        Driver drver = gridDrvers.get(i);
                        if (driver != null && driver.getDrverId().equals(drver.getDrverId())) {
                            onClickDriver(null, i, -1, drver);
                            return true;
                        }
                    }
                    return true;
                } else if (((MainActivity)mContext).gpsCallId.startsWith("Admin!@#GroupId-")) {
                    //그룹일경우만 선택가능함
                    putDriverCallRunning(driver);
                } else { // 다른 기사님 또는 가맹점 개별운행 제거
                    ((MainActivity)mContext).gpsCallId = null;
                    // Any other selection, a different driver or a shop, is cleared and the tab
                    // reloaded.
                    changeTab(currentTab);
                    return true;
                }
            }
            return true;
        });

        return latLng;
    }

    /**
     * Looks up the grid entry for the selected group and asks for confirmation only when that
     * entry has a run list, even an empty one; on yes, startPutPointCall sends the group's calls
     * to this driver.
     */
    private void putDriverCallRunning(Driver drver) {
        ArrayList<Call> runCalls = null;
        for (int i = 0; i < gridDrvers.size(); ++i) {
            Driver driver = gridDrvers.get(i);
            if (driver != null && driver.getDrverId().equals(((MainActivity)mContext).gpsCallId)) {
                runCalls = driver.getRunningCalls();
                break;
            }
        }

        if (runCalls != null) {
            ((MainActivity)mContext).showAlertPopup("강제운행", drver.getDrverNm() + "기사님에게\n운행처리 하시겠습니까?",
                    mContext.getResources().getString(R.string.yes), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startPutPointCall(drver.getDrverId(), drver.getDrverNm());
                        }
                    }, mContext.getResources().getString(R.string.no));
        }
    }

    /**
     * Returns the call's destination position, or null when the map or the destination coordinates
     * are missing; a listed marker for the same call serial is removed first.
     */
    public LatLng addHomeMarker(Context context, NaverMap naverMap, Call call) {
        LatLng latLng = null;
        if (naverMap == null) {
            return latLng;
        }
        if (!(call != null && call.getAlocLa() != null && call.getAlocLo() != null)) {
            return latLng;
        }
        long now = Calendar.getInstance().getTimeInMillis();
        long mins = ((now - call.getReqTime()) / 1000) / 60;
        String drvName = "(" + mins + ")";

        latLng = new LatLng(call.getAlocLa(), call.getAlocLo());

        for (Marker marker : homeMarkers) {
            Call cl = (Call) marker.getTag();
            if (cl.getCallSn().equals(call.getCallSn())) {
                removeNaverHomeMarker(call.getCallSn());
                break;
            }
        }

        Marker marker = new Marker();

        homeMarkers.add(marker);

        marker.setTag(call);
        marker.setPosition(latLng);
        marker.setCaptionColor(ContextCompat.getColor(context, R.color.c_000000));

        String address = MqttUtil.getAlocName(call);

        // Icons follow the status: 접수 uses home_03, 운행 and 픽업 use home_02, and every other status
        // home_01.
        if (DLVR_STTUS.valueOf(call.getDlvrSttus()).getCode() == DLVR_STTUS.접수.getCode()) {
            marker.setIcon(OverlayImage.fromResource(R.drawable.naver_ico_home_03));
        } else if (DLVR_STTUS.valueOf(call.getDlvrSttus()).getCode() == DLVR_STTUS.운행.getCode()) {
            marker.setIcon(OverlayImage.fromResource(R.drawable.naver_ico_home_02));
        } else if (DLVR_STTUS.valueOf(call.getDlvrSttus()).getCode() == DLVR_STTUS.픽업.getCode()) {
            marker.setIcon(OverlayImage.fromResource(R.drawable.naver_ico_home_02));
        } else {
            marker.setIcon(OverlayImage.fromResource(R.drawable.naver_ico_home_01));
        }

        marker.setMap(naverMap);
        marker.setOnClickListener(overlay -> {

            if (call == null) return true;

            // Tapping a 접수 destination opens GroupAddDialog; tapping a 보류 destination while a
            // group is selected instead asks to release the call and sends an open request on yes.
            // Every tap is consumed.
            if (DLVR_STTUS.valueOf(call.getDlvrSttus()).getCode() == DLVR_STTUS.접수.getCode()) {
                ULog.e(TAG, "onCalloutBalloonOfPOIItemTouched");
                boolean isDiffrentOwner = false;
                // isDiffrentOwner is true when the logged-in organization's id, chosen by the
                // stored type ECLL, BRFFC or BHF, differs from the call's matching id; other types
                // leave it false.
                if (UPref.getLong(mContext, UPref.LongKey.ORGNZT_TY) == OWNER_SE.ECLL.getCode()) {
                    if (!UMem.Inst.getEcllId().equals(call.getEcllId()))
                        isDiffrentOwner = true;
                } else if (UPref.getLong(mContext, UPref.LongKey.ORGNZT_TY) == OWNER_SE.BRFFC.getCode()) {
                    if (!UMem.Inst.getBrffcId().equals(call.getBrffcId()))
                        isDiffrentOwner = true;
                } else if (UPref.getLong(mContext, UPref.LongKey.ORGNZT_TY) == OWNER_SE.BHF.getCode()) {
                    if (!UMem.Inst.getBhfId().equals(call.getOrgnztId()))
                        isDiffrentOwner = true;
                }

                new GroupAddDialog(mContext, isDiffrentOwner).setOnMenuClickListener(new GroupAddDialog.OnGroupClickListener() {
                    @Override
                    public void onGroupClicked(View button, int num) {
                        // Choice 3 hands the call to MainActivity's driver selection dialog; any
                        // other value is used directly as an index into gridDrvers, so it must be
                        // below its size.
                        if (num == 3) { // 기사님 콜 운행 적용
                            ((MainActivity) getActivity()).showSelectDriverDialog(call, 0);
                        } else {
                            Driver drver = gridDrvers.get(num);
                            if (drver != null) {
                                ArrayList<Call> runCalls = drver.getRunningCalls();
                                if (runCalls == null) runCalls = new ArrayList<>();

                                // The call is appended to that entry, the count set to the new
                                // size, and a hold request sent for the call's serial.
                                runCalls.add(call);

                                drver.setRunningCalls(runCalls);
                                drver.setRunningCallCount(runCalls.size());
                                gridDrvers.set(num, drver);

                                ((MainActivity) getActivity()).requestPutHoldCall(call.getCallSn());
                            }
                        }
                    }
                });
            } else if (!UString.isEmpty(((MainActivity)mContext).gpsCallId) && ((MainActivity)mContext).gpsCallId.startsWith("Admin!@#GroupId-") && DLVR_STTUS.valueOf(call.getDlvrSttus()).getCode() == DLVR_STTUS.보류.getCode()) {
                ((MainActivity)mContext).showAlertPopup("그룹해제", MqttUtil.getAlocName(call) + " 콜을 \n그룹해제 하시겠습니까?",
                        mContext.getResources().getString(R.string.yes), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ((MainActivity) getActivity()).requestPutOpenCall(call);
                            }
                        }, mContext.getResources().getString(R.string.no));
            }

            return true;
        });

        return latLng;
    }

    /**
     * Reads driver_id and coordinates from the bundle, with -1 when a coordinate is missing, and
     * writes them into the matching mDrivers entry, creating its Coord if needed.
     */
    public void updateDriverLocation(Bundle bundle) {

        String driver_id = bundle.getString("driver_id");
        double lat = bundle.getDouble("lat", -1);
        double lot = bundle.getDouble("lot", -1);

        if (mDrivers != null) {
            for (Driver it : mDrivers) {
                if (it.getDrverId().equals(driver_id)) {
                    if (it.getCoord() == null)
                        it.setCoord(new Coord());

                    it.getCoord().setLa(lat);
                    it.getCoord().setLo(lot);

                    break;
                }
            }
        }

        if (!UString.isEmpty(((MainActivity)mContext).gpsCallId)) {
            // The marker is redrawn when nothing is selected or this driver is the selection;
            // otherwise only the stored coordinates change.
            if (driver_id.equals(((MainActivity)mContext).gpsCallId))
                updateDriverPos(driver_id);
        } else {
            updateDriverPos(driver_id);
        }
    }

    public void updateDriverPos(String driver_id) {

        // Only an existing marker is redrawn, using the Driver object stored as its tag; a driver
        // without a marker is not added here.
        Marker marker = getNaverDriverMarker(driver_id);
        if (marker != null) {
            ULog.w(TAG, "updateDriverPos : " + marker.getCaptionText());
            addDriverMarker(mContext, naverMap, (Driver) marker.getTag(), true);
        }
    }

    //endregion


    //region #네트워크


    @Override
    public void onMapReady(@NonNull NaverMap naverMap) {
        // Stores the map and performs the first full draw, since earlier updateMaps calls returned
        // without drawing; map clicks get an empty handler.
        this.naverMap = naverMap;
        updateMaps(true, true);

        naverMap.setOnMapClickListener(new NaverMap.OnMapClickListener() {
            @Override
            public void onMapClick(@NonNull PointF pointF, @NonNull LatLng latLng) {

            }
        });
    }

    private void requestGetCallList(Integer[] dlvrStts1, Boolean vdvry_yn, Boolean chrge_batch_yn, Integer sort_sn, Integer sort_ordr, Integer pageNo, Integer pageSize) {

        // Skipped when no API server is set. The request runs in WorkInThread's doWork and stores
        // its response under "resp", which onSuccess reads.
        if (UString.isEmpty(UMem.Inst.getApiServer()))
            return;

        Bundle bundle = new Bundle();
        new WorkInThread(mContext, API.PROTO.GETCALLLIST.ordinal(), this) {
            @Override
            public void doWork(Bundle b) throws IOException {

                // The owner chosen in the dialog scopes the list by organization id; null is sent
                // when none was chosen.
                Long orgnzt_id = (UMem.Inst.getOwnerData() != null) ? UMem.Inst.getOwnerData().getOrgnzt_id() : null;
                GetCallListResp resp = AsyncRequest.getCallList(dlvrStts1, vdvry_yn, chrge_batch_yn, "", sort_sn, sort_ordr, pageNo, pageSize, orgnzt_id, UMem.Inst.getSessionId());
                b.putSerializable("resp", resp);
            }
        }.setData(bundle)
                .setProgress(false)
                .setMessage("요청중입니다...")
                .start();
    }

    /**
     * Unlike the call requests, this one is started without checking the API server.
     */
    private void requestGetDriverList(Integer wkSe, Boolean except_goTogether_at, String searchKey) {
        Bundle bundle = new Bundle();
        new WorkInThread(mContext, API.PROTO.GETDRIVERLIST.ordinal(), this) {
            @Override
            public void doWork(Bundle b) throws IOException {
                Long orgnzt_id = (UMem.Inst.getOwnerData() != null) ? UMem.Inst.getOwnerData().getOrgnzt_id() : null;
                GetDriverListResp resp = AsyncRequest.getDriverList(wkSe, except_goTogether_at, searchKey, null, 500, true, orgnzt_id, true, true, true, UMem.Inst.getSessionId());
                b.putSerializable("resp", resp);
            }
        }.setData(bundle)
                .setProgress(false)
                .setMessage("요청중입니다...")
                .start();
    }

    /**
     * Shows a progress indicator, unlike the two list requests above.
     */
    private void requestGetDriverCallList(String drverId, Integer[] dlvrSttus) {

        if (UString.isEmpty(UMem.Inst.getApiServer()))
            return;

        Bundle bundle = new Bundle();
        new WorkInThread(mContext, API.PROTO.GETDRIVERCALLLIST.ordinal(), this) {
            @Override
            public void doWork(Bundle b) throws IOException {
                Long orgnzt_id = (UMem.Inst.getOwnerData() != null) ? UMem.Inst.getOwnerData().getOrgnzt_id() : null;
                GetDriverCallListResp resp = AsyncRequest.getDriverCallList(drverId, dlvrSttus, UMem.Inst.getSessionId());
                b.putSerializable("resp", resp);
            }
        }.setData(bundle)
                .setProgress(true)
                .setMessage("요청중입니다...")
                .start();
    }

    private void requestPutPointCall(Long callSn, String driverId, String driverNm) {

        Bundle bundle = new Bundle();
        // Driver id and name travel in the request bundle so onSuccess can pass them back to
        // startPutPointCall.
        bundle.putString("driverId", driverId);
        bundle.putString("driverNm", driverNm);

        new WorkInThread(mContext, API.PROTO.PUTPOINTCALL.ordinal(), this) {
            @Override
            public void doWork(Bundle b) throws IOException {
                HCallResp resp = AsyncRequest.putPointCall(callSn, driverId, UMem.Inst.getSessionId());
                b.putSerializable("resp", resp);
            }
        }.setData(bundle)
                .setProgress(true)
                .setMessage("요청중입니다...")
                .start();
    }


    /**
     * Sends the selected group's held calls one at a time. With calls A and B held: A is sent
     * leaving [B]; its success sends B leaving []; the next success finds the list empty, shows
     * the toast, clears the selection and reloads. The chain depends on gpsCallId still naming the
     * group when each response arrives.
     */
    private void startPutPointCall(String driverId, String driverNm) {
        for (int i = 0; i < gridDrvers.size(); ++i) {
            Driver driver = gridDrvers.get(i);
            if (driver != null && driver.getDrverId().equals(((MainActivity)mContext).gpsCallId)) {
                ArrayList<Call> runCalls = driver.getRunningCalls();
                if (runCalls != null && runCalls.size() > 0) {
                    // Only the first held call is sent per round; removing it right after makes
                    // the next round pick the following call.
                    requestPutPointCall(runCalls.get(0).getCallSn(), driverId, driverNm);

                    runCalls.remove(0);
                    driver.setRunningCalls(runCalls);
                } else {
                    if (runCalls != null)
                        runCalls.clear();
                    driver.setRunningCalls(runCalls);

                    // An empty run list ends the chain: the group selection is dropped and the tab
                    // and map are rebuilt without it.
                    Toast.makeText(mContext, driverNm + " 기사님에게 운행 지정하였습니다.", Toast.LENGTH_SHORT).show();
                    ((MainActivity)mContext).gpsCallId = null;
                    changeTab(currentTab);
                    updateMaps(true, true);
                }
                break;
            }
        }
    }

    //endregion

    //region #call back


    @Override
    public boolean onSuccess(int reqCode, Bundle data) {

        // A response whose code is not SUCCESS is routed to onFail; otherwise the request code
        // selects how the typed response is applied. Every path returns true.
        HCallResp resp = (HCallResp) data.getSerializable("resp");
        if (resp.getCode() != Validation.SUCCESS.getCode()) {
            onFail(reqCode, resp.getCode(), resp.getMsg());
        } else {
            switch (API.PROTO.valueOf(reqCode)) {
                case GETCALLLIST:
                    GetCallListResp listResp = (GetCallListResp) resp;

                    // The server list replaces mCallList and the map is redrawn with camera
                    // fitting.
                    if (mCallList == null)
                        mCallList = new ArrayList<>();
                    mCallList.clear();

                    if (listResp.getCalls() != null) {
                        for (Call it : listResp.getCalls()) {
                            for (Call call : mCallList) {
                                if (call.getCallSn().equals(it.getCallSn())) {
                                    mCallList.remove(call);
                                    break;
                                }
                            }
                        }

                        mCallList.addAll(listResp.getCalls());
                    }

                    updateMaps(true, true);
                    hideProgressDialog();
                    break;
                case GETDRIVERLIST:
                    GetDriverListResp driverListResp = (GetDriverListResp) resp;

                    // The grid and UMem's driver list are both replaced; a missing response or
                    // list leaves an empty list in UMem and an empty grid.
                    gridDrvers.clear();
                    if (driverListResp == null || driverListResp.getDrivers() == null) {
                        UMem.Inst.setmDriverUsers(new ArrayList<>());
                    } else {
                        // 모든 기사님 리스트 저장
                        UMem.Inst.setmDriverUsers(driverListResp.getDrivers());
                        gridDrvers.addAll(driverListResp.getDrivers());
                    }

                    GridDriverAdapter adapter = (GridDriverAdapter) binding.recyclerDriver.getAdapter();
                    adapter.setListType(currentTab);

                    onUpdateCallCount();
                    updateMaps(true, true);
                    hideProgressDialog();
                    break;
                case GETDRIVERCALLLIST:
                    GetDriverCallListResp driverCallListResp = (GetDriverCallListResp) resp;

                    // The selected driver's calls replace mCallList, then the map is redrawn with
                    // camera fitting.
                    if (mCallList == null) {
                        mCallList = new ArrayList<>();
                    } else {
                        mCallList.clear();
                    }

                    if (driverCallListResp.getCalls() != null) {
                        for (Call it : driverCallListResp.getCalls()) {
                            for (Call call : mCallList) {
                                if (call.getCallSn().equals(it.getCallSn())) {
                                    mCallList.remove(call);
                                    break;
                                }
                            }
                        }

                        mCallList.addAll(driverCallListResp.getCalls());
                    }

                    updateMaps(true, true);
                    break;
                case PUTPOINTCALL:
                    // Each successful point-call request continues the chain in startPutPointCall.
                    startPutPointCall(data.getString("driverId"), data.getString("driverNm"));
                    break;
            }
        }
        return true;
    }

    @Override
    public void onFail(int reqCode, int code, String msg) {
        // Code 401 forces a logout through MainActivity; any other failure shows its message as a
        // toast. The progress dialog is hidden in both cases.
        ULog.d(TAG, "onFail: " + reqCode + " , " + code + " , " + msg);

        if (code == 401) {
            ((MainActivity) mContext).onForceLogout();
        } else {
            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
        }

        hideProgressDialog();
    }

    //endregion
}
