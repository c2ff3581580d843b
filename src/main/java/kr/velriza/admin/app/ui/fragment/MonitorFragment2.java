package kr.velriza.admin.app.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kr.velriza.admin.app.R;
import kr.velriza.admin.app.config.UMem;
import kr.velriza.admin.app.config.UPref;
import kr.velriza.admin.app.databinding.FMonitor2Binding;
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
import kr.velriza.lib.app.network.WorkInThread;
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
 * Receives every WorkInThread result through onSuccess and onFail; the map key authentication
 * callback is implemented but does nothing.
 */
public class MonitorFragment2 extends BaseMapFragment implements WorkInThread.OnResultListener, MapView.OpenAPIKeyAuthenticationResultListener {
    /**
     * Created in onCreateView and used by every handler the layout binds to, so those handlers
     * assume the view already exists.
     */
    private FMonitor2Binding binding;
    /**
     * Non-null only from initMap until onPause; updateMaps does nothing while it is null.
     */
    private MapView mapView;
    /**
     * Set in onAttach and again in onCreateView, and cast to MainActivity and Activity throughout,
     * so the fragment only works inside MainActivity.
     */
    private Context mContext;

    /**
     * Kept only while the dialog opened from the running-count badge exists, so updateCall can
     * push changed driver data into it; its dismiss listener sets it back to null.
     */
    private DriverRunningCallListDialog runCallListDialog;

    /**
     * Array position equals the tab number stored in currentTab: 0 is vNew, 1 is vRunning and 2 is
     * vDriver.
     */
    private View[] tabs;

    private String TAG = MonitorFragment2.class.getSimpleName();

    /**
     * Organisation label, filled by setOwnerText from the selected owner or from preferences.
     */
    public ObservableField<String> ownerTxt = new ObservableField<>();
    /**
     * Label of the GPS option button, set by setOption from CFG_GPS_OPTION.
     */
    public ObservableField<String> optionTxt = new ObservableField<>();
    /**
     * Label of the list and map toggle; toggleList holds the matching mode 0, 1 or 2 that
     * setListMap reads from CFG_GPS_LIST_OPTION.
     */
    public ObservableField<String> toggleTxt = new ObservableField<>();
    public ObservableInt toggleList = new ObservableInt(2);
    /**
     * Column count for the driver grid; the 1 here is replaced by the stored GPS_GIRD_CULUMN_CNT
     * in initView and later by gpsGridCnt pushes.
     */
    public ObservableInt gridCnt = new ObservableInt(1);
    /**
     * Items of the driver grid, replaced on each GETDRIVERLIST result and patched in place by
     * updateCall and the group dialog; entries whose ID starts with the group prefix hold group
     * calls rather than a real driver.
     */
    public ObservableArrayList<Driver> gridDrvers = new ObservableArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before initView and subscribe run, and setFragment lets the
        // layout call this fragment's public handlers and read its observable fields.
        binding = DataBindingUtil.inflate(inflater, R.layout.f_monitor_2, container, false);
        binding.setFragment(this);
        mContext = getContext();

        initView();
        subscribe();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // On the first resume, and after every onPause, mapView is null, so the updateMaps calls
        // reached through changeTab and setOption return at once; initMap runs last, rebuilds the
        // map and draws it with whatever data is loaded so far.
        changeTab(currentTab);
        onUpdateCallCount();
        setOption();
        setListMap();
        initMap();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Markers and lines are cleared and the map is detached from its container so the next
        // onResume starts from a new MapView.
        if (mapView != null) {
            mapView.removeAllPOIItems(); // 모든 마커들 제거
            mapView.removeAllPolylines(); // 폴리라인들 제거
        }
        if (binding.vMap.getChildCount() > 0) {
            binding.vMap.removeAllViews();
        }

        // With mapView null, redraws requested by observers or late network results skip drawing
        // in updateMaps until initMap runs again.
        mapView = null;

        // The group entries' held calls are persisted on every pause.
        saveGroupCall();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored here so the context is available before onCreateView runs.
        mContext = context;
    }

    public void toggleOption(View v) {
        // A stored 0 becomes 1 and any other value becomes 0, so the option flips between 0 and 1;
        // setOption then relabels the button and redraws without moving the camera.
        boolean gps = UPref.getInt(mContext, UPref.IntKey.CFG_GPS_OPTION) == 0;
        int value = gps ? 1 : 0;
        UPref.setInt(mContext, UPref.IntKey.CFG_GPS_OPTION, value);
        setOption();
    }

    public void onClickTab(View v, int index) {
        // Utils.avoidDoubleClick gates repeated taps; when it returns false the tab does not
        // change.
        if (!Utils.avoidDoubleClick()) return;
        ((MainActivity)mContext).gpsCallId = null;
        ((MainActivity)mContext).gpsCallSn = null;
        // Focus is cleared first so changeTab takes its unfocused path and loads the tab's general
        // call list.
        changeTab(index);
    }

    public void onClickToggleList(View v) {
        Utils.singleClick(v);
        // A stored 1 becomes 2 and anything else becomes 1; for example 0 goes to 1, 1 to 2 and 2
        // back to 1, so mode 0 only appears before the first tap.
        int value = UPref.getInt(mContext, UPref.IntKey.CFG_GPS_LIST_OPTION) == 0x01 ? 0x02 : 0x01;
        UPref.setInt(mContext, UPref.IntKey.CFG_GPS_LIST_OPTION, value);
        setListMap();
    }

    public void onClickOwnerDialog() {
        // Users whose stored ORGNZT_TY equals the BHF code cannot open the owner selection.
        if (UPref.getLong(mContext, UPref.LongKey.ORGNZT_TY) == OWNER_SE.BHF.getCode()) {
            return;
        }

        new OwnerSelectDialog(mContext)
            .setSelect(new OwnerSelectDialog.Select() {
                @Override
                public void selectOwner(OwnerData ownerData) {
                    // Every request's doWork reads the owner ID from UMem when it runs, so storing
                    // it first makes the reloads below use the new owner.
                    UMem.Inst.setOwnerData(ownerData);
                    requestGetDriverList(WORK_SE.재직.getCode(), true, "");
                    ((MainActivity)getActivity()).requestGetMrhstListAsync(USE_SE.YES.getCode(), "", null, null);
                    setOwnerText();
                    // getCall issues a list request only for tab 0; for tab 2 it only redraws.
                    getCall(currentTab);
                }
            });
    }

    /**
     * Tapping the selected grid item again, with position equal to lastClickPosition, clears
     * selection and focus and reloads the tab; any other tap selects the driver, focuses on its ID
     * and shows only its running calls. The marker listener passes -1 as lastClickPosition, so
     * that path always selects.
     */
    public void onClickDriver(View v, int position, int lastClickPosition, Driver driver) {
        // mCallList is emptied on both paths; on the deselect path it is refilled only when the
        // asynchronous reload returns and redraws again.
        this.mCallList.clear();

        GridDriverAdapter adapter = (GridDriverAdapter) binding.recyclerDriver.getAdapter();
        if (position == lastClickPosition) {
            adapter.clearSelect();
            ((MainActivity)mContext).gpsCallId = "";
            getCall(currentTab);
        } else {
            adapter.select(position);
            ((MainActivity)mContext).gpsCallId = driver.getDrverId();
            if (driver.getRunningCalls() != null && driver.getRunningCalls().size() > 0) {
                this.mCallList.addAll(driver.getRunningCalls());
            }
        }

        updateMaps(true, true);
    }

    /**
     * Selects the driver like onClickDriver but never deselects; a dialog of running calls is
     * built only when the driver has any, and updateCall keeps it current while it exists.
     */
    public void onClickDriverRunCnt(View v, Driver driver, int position, int totalCount) {
        Utils.singleClick(v);

        this.mCallList.clear();

        GridDriverAdapter adapter = (GridDriverAdapter) binding.recyclerDriver.getAdapter();
        adapter.select(position);

        ((MainActivity)mContext).gpsCallId = driver.getDrverId();
        if (driver.getRunningCalls() != null && driver.getRunningCalls().size() > 0) {
            this.mCallList.addAll(driver.getRunningCalls());
            runCallListDialog = new DriverRunningCallListDialog(mContext, driver);
            // Clearing the reference stops updateCall from forwarding changes to a dismissed
            // dialog.
            runCallListDialog.setOnDismissListener(dialog -> {
                runCallListDialog = null;
            });
        }
        updateMaps(true, true);
    }

    /**
     * Group entries open MainActivity's driver selection dialog with their held calls and mode 1,
     * but only when they hold at least one call; real drivers get the info menu. In both cases the
     * map is redrawn around the selected entry.
     */
    public void onClickDriverInfo(View v, Driver driver, int position, int totalCount) {
        Utils.singleClick(v);

        this.mCallList.clear();

        GridDriverAdapter adapter = (GridDriverAdapter) binding.recyclerDriver.getAdapter();
        adapter.select(position);

        ((MainActivity)mContext).gpsCallId = driver.getDrverId();
        if (driver.getRunningCalls() != null && driver.getRunningCalls().size() > 0) {
            this.mCallList.addAll(driver.getRunningCalls());
        }

        if (driver.getDrverId().startsWith("Admin!@#GroupId-")) {
            if (driver.getRunningCalls() != null && driver.getRunningCalls().size() > 0) {
                ((MainActivity)getActivity()).showSelectDriverDialog(driver.getRunningCalls(), 1);
            }
        } else {
            showDriverMenu(driver);
        }


        updateMaps(true, true);
    }

    /**
     * Applies one pushed call change in two passes: first to the running-call lists of the grid
     * entries, then, on tab 0 only, to mCallList and the map markers.
     */
    public void updateCall(Call call) {
        Call findCall = null;

        //기사 콜 목록 먼저 업데이트
        for (int i=0; i<this.gridDrvers.size(); i++) {
            Driver driver = this.gridDrvers.get(i);
            if (driver == null) continue;

            ArrayList<Call> runCalls = driver.getRunningCalls();
            // An entry with no list gets a new one, which is stored on the driver only in the
            // branches that call setRunningCalls.
            if (runCalls == null) runCalls = new ArrayList<>();

            // Position of the same call in this entry's list, matched by call serial number, or -1
            // when absent.
            int find = -1;
            for (int j=0; j<runCalls.size(); j++) {
                Call _call = runCalls.get(j);
                if (_call.getCallSn().equals(call.getCallSn())){
                    find = j;
                    break;
                }
            }

            // The entry the call is assigned to keeps it while its status is 배차, 운행 or 픽업 and
            // drops it for any other status; for example a new 배차 call for a driver holding two
            // calls is appended and the count goes from 2 to 3.
            if (!UString.isEmpty(driver.getDrverId())
                    && !UString.isEmpty(call.getDriverId())
                    && call.getDriverId().equals(driver.getDrverId())) {
                if (call.getDlvrSttus().intValue() == DLVR_STTUS.배차.getCode() ||
                        call.getDlvrSttus().intValue() == DLVR_STTUS.운행.getCode() ||
                        call.getDlvrSttus().intValue() == DLVR_STTUS.픽업.getCode()) {
                    if (find == -1) {
                        runCalls.add(call);
                    } else {
                        runCalls.set(find, call);
                    }
                } else {
                    if (find != -1) {
                        runCalls.remove(find);
                    }
                }

                driver.setRunningCalls(runCalls);
                driver.setRunningCallCount(runCalls.size());
                // Setting the same object back into the ObservableArrayList notifies its list
                // listeners, so the grid cell rebinds with the new count.
                this.gridDrvers.set(i, driver);

                if (runCallListDialog != null) {
                    runCallListDialog.updateCall(driver);
                }
                // The scan stops at the first entry the call is assigned to or is found in.
                break;
            } else {
                //그룹콜일경우
                if (driver.getDrverId().startsWith("Admin!@#GroupId-")) {
                    // A group entry that holds the call keeps it, replaced in place, while its
                    // status is 보류; any other status takes it out of the group and refreshes the
                    // count.
                    if (find != -1) {
                        if (call.getDlvrSttus().intValue() == DLVR_STTUS.보류.getCode()) {
                            runCalls.set(find, call);
                        } else {
                            runCalls.remove(find);
                            driver.setRunningCalls(runCalls);
                            driver.setRunningCallCount(runCalls.size());
                            this.gridDrvers.set(i, driver);

                            if (runCallListDialog != null) {
                                runCallListDialog.updateCall(driver);
                            }
                        }
                        break;
                    }
                } else {
                    // A real driver that still lists the call but is not its assigned driver loses
                    // it, which covers a call moving to another driver or losing its driver.
                    if (find != -1) {
                        runCalls.remove(find);
                        driver.setRunningCalls(runCalls);
                        driver.setRunningCallCount(runCalls.size());
                        this.gridDrvers.set(i, driver);

                        if (runCallListDialog != null) {
                            runCallListDialog.updateCall(driver);
                        }
                        break;
                    }
                }
            }
        }


        // The map pass only runs on tab 0; on other tabs only the grid lists change.
        if (currentTab == 0) {
            for (Call call2 : mCallList) {
                if (call2.getCallSn().equals(call.getCallSn())) {
                    findCall = call2;
                    break;
                }
            }

            boolean isAdd = false;

            // A change is merged into the map only while nothing is focused and the call is at 접수;
            // in every other case a listed call is taken off the map below.
            if (UString.isEmpty(((MainActivity)mContext).gpsCallId)
                && call.getDlvrSttus().intValue() == DLVR_STTUS.접수.getCode()) {
                isAdd = true;
            }

            if (isAdd) {
                // An already listed call is replaced in mCallList by serial number.
                if (findCall != null) {
                    for (int i = 0; i < mCallList.size(); i++) {
                        Call call2 = mCallList.get(i);
                        if (findCall.getCallSn().equals(call2.getCallSn())) {
                            mCallList.set(i, call);
                            break;
                        }
                    }
                    // When a call line exists for this serial it is removed and the call drawn
                    // anew; otherwise only the call's shop marker is updated.
                    if (getCallLine(this.mapView, call.getCallSn()) != null) {
                        removeCallLine(this.mapView, call.getCallSn());
                        addNewCall(mContext, this.mapView, call,
                            getShop(call.getMrhstId()),
                            null,
                            true,
                            UMem.Inst.isRealTimeMapUpdate());
                    } else {
                        updateShop(mContext, this.mapView, call, call.getMrhstId(), false, UMem.Inst.isRealTimeMapUpdate());
                    }


                    if (!UString.isEmpty(call.getDriverId())) {
                        updateDriver(mContext, this.mapView, call, false, UMem.Inst.isRealTimeMapUpdate());
                    }
                } else {
                    // A call not yet listed is appended to mCallList before it is drawn.
                    mCallList.add(call);
                    if (!UString.isEmpty(((MainActivity)mContext).gpsCallId)) {
                       if (((MainActivity)mContext).gpsCallOwner == OWNER_SE.DRVER.getCode()) {
                           if (!UString.isEmpty(call.getDriverId()) && call.getDriverId().equals(((MainActivity)mContext).gpsCallId)) {
                               addNewCall(mContext, this.mapView, call,
                                   getShop(call.getMrhstId()),
                                   null,
                                   true,
                                   UMem.Inst.isRealTimeMapUpdate());
                           }
                       }

                       if (((MainActivity)mContext).gpsCallOwner == OWNER_SE.MRHST.getCode()) {
                           if (call.getMrhstId().toString().equals(((MainActivity)mContext).gpsCallId)) {
                               addNewCall(mContext, this.mapView, call,
                                   getShop(call.getMrhstId()),
                                   null,
                                   true,
                                   UMem.Inst.isRealTimeMapUpdate());
                           }
                       }

                    } else {
                    if ((currentTab == 0 && call.getDlvrSttus().intValue() == DLVR_STTUS.접수.getCode())
                        || (currentTab == 1 && (call.getDlvrSttus().intValue() == DLVR_STTUS.배차.getCode()
                            || call.getDlvrSttus().intValue() == DLVR_STTUS.운행.getCode()
                            || call.getDlvrSttus().intValue() == DLVR_STTUS.픽업.getCode()))
                    ) {
                        addNewCall(mContext, this.mapView, call,
                            getShop(call.getMrhstId()),
                            null,
                            true,
                            UMem.Inst.isRealTimeMapUpdate());
                    } else {
                        updateShop(mContext, this.mapView, call, call.getMrhstId(), false, UMem.Inst.isRealTimeMapUpdate());
                    }
                }

                    if (!UString.isEmpty(call.getDriverId())) {
                        boolean update = currentTab == 1;
                        updateDriver(mContext, this.mapView, call, update, UMem.Inst.isRealTimeMapUpdate());
                    }
                }

            } else {
                // Calls not in mCallList are ignored here; a listed one is removed, its driver and
                // shop markers are refreshed, and then its call line is removed.
                if (findCall != null) {
                    mCallList.remove(findCall);

                    if (!UString.isEmpty(call.getDriverId())) {
                        if (currentTab == 2) {
                            updateDriver(mContext, this.mapView, call, false, UMem.Inst.isRealTimeMapUpdate());
                        } else {
                            updateDriver(mContext, this.mapView, call, true, UMem.Inst.isRealTimeMapUpdate());
                        }
                    }

                    if (getShopItem(this.mapView, call.getMrhstId()) != null) {
                        updateShop(mContext, this.mapView, call, call.getMrhstId(), true, UMem.Inst.isRealTimeMapUpdate());
                    }

                    removeCallLine(this.mapView, call.getCallSn());
                }
            }
        }
    }

    /**
     * Without a selected owner the stored ORGNZT_NM is shown; ECLL and BRFFC owners show their own
     * name, and BHF owners show getBrffcNm, a dash and the name, such as "A - B". Any other owner
     * type leaves the label unchanged.
     */
    private void setOwnerText() {
        if (UMem.Inst.getOwnerData()== null) {
            ownerTxt.set(UPref.getString(mContext, UPref.StringKey.ORGNZT_NM));
        } else if (UMem.Inst.getOwnerData().getOrgnzt_ty().intValue() == OWNER_SE.ECLL.getCode()) {
            ownerTxt.set(UMem.Inst.getOwnerData().getOrgnzt_nm());
        } else if (UMem.Inst.getOwnerData().getOrgnzt_ty().intValue() == OWNER_SE.BRFFC.getCode()) {
            ownerTxt.set(UMem.Inst.getOwnerData().getOrgnzt_nm());
        } else if (UMem.Inst.getOwnerData().getOrgnzt_ty().intValue() == OWNER_SE.BHF.getCode()) {
            ownerTxt.set(UMem.Inst.getOwnerData().getBrffcNm() + " - " + UMem.Inst.getOwnerData().getOrgnzt_nm());
        }
    }

    public void onUpdateCallCount() {
        // The first tab's counter shows UMem's count for 접수, and the driver tab shows getNumber2
        // of the login pair.
        binding.vNew.setSecondText("" + UMem.Inst.getCallCount(DLVR_STTUS.접수.getCode()));
        PairInteger driver = UMem.Inst.getDriverLogin();
        binding.vDriver.setSecondText("" + driver.getNumber2());

        setOwnerText();
    }

    protected void saveGroupCall() {
        // All three keys are written as null first, so a group no longer in the grid does not keep
        // an earlier list.
        UPref.setArrayList(mContext, UPref.ArrayKey.GROUP_CALL_LIST_1, null);
        UPref.setArrayList(mContext, UPref.ArrayKey.GROUP_CALL_LIST_2, null);
        UPref.setArrayList(mContext, UPref.ArrayKey.GROUP_CALL_LIST_3, null);

        for (int i=0; i<this.gridDrvers.size(); i++) {
            Driver driver = this.gridDrvers.get(i);
            if (driver == null) continue;

            if (driver.getDrverId().startsWith("Admin!@#GroupId-")) {
                ArrayList<Call> runningCalls = driver.getRunningCalls();
                if (runningCalls == null) {
                    runningCalls = new ArrayList<>();
                }

                // The key is chosen by the first of "1", "2" or "3" that the ID contains, tested
                // in that order, so an ID containing both 1 and 2 is stored under
                // GROUP_CALL_LIST_1; a group with no calls stores an empty list.
                if (driver.getDrverId().contains("1")) {
                    UPref.setArrayList(mContext, UPref.ArrayKey.GROUP_CALL_LIST_1, runningCalls);
                } else if (driver.getDrverId().contains("2")) {
                    UPref.setArrayList(mContext, UPref.ArrayKey.GROUP_CALL_LIST_2, runningCalls);
                } else if (driver.getDrverId().contains("3")) {
                    UPref.setArrayList(mContext, UPref.ArrayKey.GROUP_CALL_LIST_3, runningCalls);
                }
            }
        }

    }

    //////////////////////////////////////////////////////////
    // INIT
    //////////////////////////////////////////////////////////

    private void initView() {
        // This order fixes the tab numbers used by changeTab and currentTab.
        tabs = new View[]{binding.vNew, binding.vRunning, binding.vDriver};
        setOwnerText();

        int cnt = UPref.getInt(mContext, UPref.IntKey.GPS_GIRD_CULUMN_CNT);
        gridCnt.set(cnt);

        // First driver list request; its result fills gridDrvers and redraws the map once one
        // exists.
        requestGetDriverList(WORK_SE.재직.getCode(), true, "");
    }

    private void subscribe() {
        // These observers use the fragment's view as lifecycle owner. They only fire while it is
        // started and are dropped when the view is destroyed.
        UMem.Inst.drverLocationChange.observe(getViewLifecycleOwner(), driverLocation -> {
            updateDriverLocation(mapView, driverLocation);
        });

        UMem.Inst.dmLogin.observe(getViewLifecycleOwner(), login -> {
            // Counts are refreshed on every login event before deciding whether that driver's
            // marker should be updated.
            onUpdateCallCount();

            // The marker update is wanted only for an event carrying a driver ID, and then only
            // when tab 2 shows all drivers, when the focus is that driver, or when the focus is a
            // group; for example focus D7 and an event for D9 give false.
            boolean update = login.getDRVER_ID() != null && !UString.isEmpty(login.getDRVER_ID());
            if (update) {
                if (currentTab == 2 && UString.isEmpty(((MainActivity)mContext).gpsCallId)) {
                    //선호기사, 특정기사 없음
                    update = true;
                } else if (!UString.isEmpty(((MainActivity)mContext).gpsCallId)) {
                    if (((MainActivity)mContext).gpsCallId.equals(login.getDRVER_ID())) {
                        // 특정 기사와 일치한다면
                        update = true;
                    } else if (((MainActivity)mContext).gpsCallId.startsWith("Admin!@#GroupId-")) {
                        update = true;
                    } else {
                        update = false;
                    } //특정 기사와 맞는게 없다면
                } else {
                    update = false;
                }
            }

            updateLogin(mContext, this.mapView, login, update);
        });

        UMem.Inst.gpsGridCnt.observe(getViewLifecycleOwner(), cnt -> {
            // Column count pushes from UMem override the value read from preferences.
            gridCnt.set(cnt);
        });
    }


    /**
     * Highlights the chosen tab, records it in currentTab and drops the previous tab's calls
     * before loading new ones.
     */
    public void changeTab(int selectTab) {
        for (int i = 0; i < tabs.length; i++) {
            TwoLineView view = (TwoLineView) tabs[i];
            if (i == selectTab) {
                view.setSelected(true);
                // The selected tab uses c_ffffff for both texts and the other tabs use c_283259.
                view.setFirstTextColor(getContext().getResources().getColor(R.color.c_ffffff));
                view.setSecondTextColor(getContext().getResources().getColor(R.color.c_ffffff));
            } else {
                view.setSelected(false);
                view.setFirstTextColor(getContext().getResources().getColor(R.color.c_283259));
                view.setSecondTextColor(getContext().getResources().getColor(R.color.c_283259));
            }
        }
        currentTab = selectTab;

        // Guarded because mCallList may not be set yet when the first tab is chosen.
        if (mCallList != null) {
            mCallList.clear();
        }

        // Tab 2 with a focus loads that entry's calls at 배차, 운행 and 픽업 instead of the general
        // list.
        if (currentTab == 2 && !UString.isEmpty(((MainActivity)mContext).gpsCallId)) {
            List<Integer> list = new ArrayList<>();
            list.add(DLVR_STTUS.배차.getCode());
            list.add(DLVR_STTUS.운행.getCode());
            list.add(DLVR_STTUS.픽업.getCode());
            requestGetDriverCallList(((MainActivity)mContext).gpsCallId, list.toArray(new Integer[list.size()]));
        } else {
            getCall(selectTab);
        }
    }
    ///////////////////////////////////////////////////
    // GET INFO
    ///////////////////////////////////////////////////

    private void getCall(int selectTab) {
        List<Integer> list = new ArrayList<Integer>();

        // CFG_LIST_LOCAL maps 0 to null, 1 to false and any other value to true, and the result is
        // sent as the raod_driver_call_yn argument.
        int option = UPref.getInt(mContext, UPref.IntKey.CFG_LIST_LOCAL);
        Boolean local = option == 0 ? null : (option == 1 ? false : true);

        switch (selectTab) {
            case 0:
                // Tab 0 asks for 접수 and 보류 calls, although updateMaps draws only the 접수 ones when
                // nothing is focused.
                list.add(DLVR_STTUS.접수.getCode());
                list.add(DLVR_STTUS.보류.getCode());

                int sortKey = 3;
                // sortValue is 2 when CFG_LIST_TIME is 0 and 1 otherwise; the first page of up to
                // 400 calls is requested.
                int sortValue = UPref.getInt(mContext, UPref.IntKey.CFG_LIST_TIME) == 0 ? 2 : 1;

                requestGetCallList(list.toArray(new Integer[list.size()]), false, local,
                        sortKey, sortValue, 1, 400);
                break;
            // Tab 2 draws from UMem's driver list, so a redraw is enough; tab 1 has no case and
            // only gets the count and adapter updates below.
            case 2:
                updateMaps(true, true);
                break;
        }

        // 호출 현황
        ((MainActivity)mContext).requestGetCallCountsAsync();

        GridDriverAdapter adapter = ((GridDriverAdapter) binding.recyclerDriver.getAdapter());
        // The adapter may not be set yet; when it is, selection is cleared and the list type
        // follows the current tab.
        if (adapter != null) {
            adapter.clearSelect();
            adapter.setListType(currentTab);
        }
    }

    private void setOption() {
        int op = UPref.getInt(mContext, UPref.IntKey.CFG_GPS_OPTION);
        // 0 labels the button 숨기기 and any other value 보이기.
        if (op == 0) {
            optionTxt.set("숨기기");
        } else {
            optionTxt.set("보이기");
        }

        // Redraws with move false, so the camera stays where the user left it.
        updateMaps(false, true);
    }

    private void setListMap() {
        int op = UPref.getInt(mContext, UPref.IntKey.CFG_GPS_LIST_OPTION);
        // Values outside 0 to 2 leave both the label and the mode unchanged.
        switch (op) {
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

    //////////////////////////////////////////////////////////////////////////////////////////
    //MAP
    //////////////////////////////////////////////////////////////////////////////////////////
    @Override
    public void onDaumMapOpenAPIKeyAuthenticationResult(MapView mapView, int i, String s) {

    }

    /**
     * Creates the MapView only when none exists and attaches it only to an empty container, so
     * repeated resumes do not add a second map view.
     */
    private void initMap() {
        if (mapView == null) {
            mapView = new MapView(mContext);
            mapView.setMapType(MapView.MapType.Standard);
            mapView.setOpenAPIKeyAuthenticationResultListener(this);
            mapView.setMapViewEventListener(mapViewEventListener);
            mapView.setPOIItemEventListener(poiItemEventListener);
            mapView.setCurrentLocationEventListener(currentLocationEventListener);
        }

        if (binding.vMap.getChildCount() == 0) {
            binding.vMap.addView(mapView);
        }

        updateMaps(true, true);
    }


    /**
     * Rebuilds the map from scratch: it copies the shared driver and shop lists, removes every
     * marker and line, draws the current tab's markers and, when move is true, moves the camera to
     * the collected points. allCall is passed unchanged to each drawing helper.
     */
    public synchronized void updateMaps(boolean move, boolean allCall) {
        if (mapView == null) {
            return;
        }

        ULog.v(TAG, "updateMaps ");

        MapPoint mp = null;

        /// Driver data
        mDrivers = new ArrayList<>();
        // aDrines is a working copy that the tab 2 path shrinks as drivers are drawn, while
        // mDrivers keeps the full list.
        List<Driver> aDrines = new ArrayList<>();
        if (UMem.Inst.getDriverList() != null) {
            mDrivers.addAll(UMem.Inst.getDriverList());
            aDrines.addAll(UMem.Inst.getDriverList());
        }

        mShops = new ArrayList<>();
        List<Mrhst> aShops = new ArrayList<>();
        if (UMem.Inst.getShopList() != null) {
            mShops.addAll(UMem.Inst.getShopList());
            aShops.addAll(UMem.Inst.getShopList());
        }

        // 지우기 전에 마커 이미지 메모리 해제
        if (mapView.getPOIItems().length > 0) {
            for (int i=0; i<mapView.getPOIItems().length; i++) {
                MapPOIItem tagItem = mapView.getPOIItems()[i];
                if (tagItem == null) continue;
                if (tagItem.getMarkerType() == MapPOIItem.MarkerType.CustomImage) {
                    if (tagItem.getCustomImageBitmap() != null) {
                        tagItem.getCustomImageBitmap().recycle();
                    }
                }
            }
        }

        mapView.removeAllPOIItems();
        mapView.removeAllPolylines();

        String strDriver = "";
        // Gathers the map points of the markers drawn below and is handed to addNewCall; its
        // points decide the camera framing at the end.
        MapPolyline polyline = new MapPolyline();

        // Tab 1 has no case, so after the clearing above it shows no markers.
        switch (currentTab) {
            //접수건
            case 0:
                //특정기사 보기
                if (!UString.isEmpty(((MainActivity)mContext).gpsCallId)) {
                    // The focused ID is looked up among the drivers, and when it is not found
                    // driver data is taken from the first listed call; addDriverMarker returns
                    // null when no point is available, and then nothing is added to the framing.
                    Driver driver = getDriver(((MainActivity)mContext).gpsCallId);
                    //기사 정보 마커 표시
                    if (driver == null && mCallList.size() > 0) {
                        driver = CallUtil.getDriverFromCall(mCallList.get(0));
                    }
                    mp = addDriverMarker(mContext, mapView, driver, allCall);
                    if (mp != null) {
                        polyline.addPoint(mp);
                    }
                    //운행 콜 그리기
                    for (int i = 0; i < mCallList.size(); i++) {
                        final Call call = mCallList.get(i);
                        if (!UString.isEmpty(((MainActivity) mContext).gpsCallId) || currentTab == 1) {
                            Mrhst shop = CallUtil.getMrhstFromCall(call);
                            if (shop != null) {
                                addNewCall(mContext, mapView, call,
                                    shop,
                                    polyline,
                                    true,
                                    allCall);
                            }
                        }
                    }

                    // With a group in focus every logged-in driver is drawn as well, and the names
                    // of those without a point are gathered in strDriver.
                    if (((MainActivity)mContext).gpsCallId.startsWith("Admin!@#GroupId-")) {
                        strDriver = "";

                        //로그인한 기사 정보 표시
                        for (Driver _driver : aDrines) {
                            if (_driver.getLogin()) {
                                mp = addDriverMarker(mContext, mapView, _driver, allCall);
                                if (mp != null) {
                                    polyline.addPoint(mp);
                                } else {
                                    if (strDriver.length() == 0) {
                                        strDriver += _driver.getDrverNm();
                                    } else {
                                        strDriver = strDriver + " / " + _driver.getDrverNm();
                                    }
                                }
                            }
                        }
                    }
                } else {
                    //접수 콜 그리기
                    for (int i = 0; i < mCallList.size(); i++) {
                        // Without focus only calls at 접수 are drawn, so the 보류 calls fetched for
                        // tab 0 stay off the map.
                        final Call call = mCallList.get(i);
                        if (DLVR_STTUS.valueOf(call.getDlvrSttus().intValue()) == DLVR_STTUS.접수) {
                            Mrhst shop = CallUtil.getMrhstFromCall(call);
                            if (shop != null) {
                                addNewCall(mContext, mapView, call,
                                    shop,
                                    polyline,
                                    true,
                                    allCall);
                            }
                        }
                    }
                }
                break;
            //선호기사
            case 2:
                // Tab 2 with a group in focus draws all of the group's calls plus every logged-in
                // driver, while a focused driver is drawn the same way as in the focused case of
                // tab 0.
                if (!UString.isEmpty(((MainActivity)mContext).gpsCallId)) {
                    if (((MainActivity) mContext).gpsCallId.startsWith("Admin!@#GroupId-")) {
                        //그룹 콜 그리기
                        for (int i = 0; i < mCallList.size(); i++) {
                            final Call call = mCallList.get(i);
                            Mrhst shop = CallUtil.getMrhstFromCall(call);
                            if (shop != null) {
                                addNewCall(mContext, mapView, call,
                                    shop,
                                    polyline,
                                    true,
                                    allCall);
                            }
                        }

                        strDriver = "";

                        //로그인한 기사 정보 표시
                        for (Driver _driver : aDrines) {
                            if (_driver.getLogin()) {
                                mp = addDriverMarker(mContext, mapView, _driver, allCall);
                                if (mp != null) {
                                    polyline.addPoint(mp);
                                } else {
                                    if (strDriver.length() == 0) {
                                        strDriver += _driver.getDrverNm();
                                    } else {
                                        strDriver = strDriver + " / " + _driver.getDrverNm();
                                    }
                                }
                            }
                        }
                    } else {
                        Driver driver = getDriver(((MainActivity)mContext).gpsCallId);
                        //기사 정보 마커 표시
                        if (driver == null && mCallList.size() > 0) {
                            driver = CallUtil.getDriverFromCall(mCallList.get(0));
                        }
                        mp = addDriverMarker(mContext, mapView, driver, allCall);
                        if (mp != null) {
                            polyline.addPoint(mp);
                        }

                        //운행 콜 그리기
                        for (int i = 0; i < mCallList.size(); i++) {
                            final Call call = mCallList.get(i);
                            if (!UString.isEmpty(((MainActivity) mContext).gpsCallId) || currentTab == 1) {
                                Mrhst shop = CallUtil.getMrhstFromCall(call);
                                if (shop != null) {
                                    addNewCall(mContext, mapView, call,
                                        shop,
                                        polyline,
                                        true,
                                        allCall);
                                }
                            }
                        }
                    }

                } else {
                    // Without focus each call's driver is looked up in aDrines: a logged-out match
                    // suppresses the marker, a logged-in match is drawn and removed from aDrines,
                    // and an unknown ID falls back to driver data taken from the call.
                    for (int i = 0; i < mCallList.size(); i++) {
                        Call call = mCallList.get(i);
                        Driver driver = null;

                        boolean login = true;
                        //리스트 중에 일치하는게 있으면 보여주고 끝냄
                        for (Driver _driver : aDrines) {
                            if (_driver.getDrverId().equals(call.getDriverId())) {
                                if (_driver.getLogin() == false) {
                                    login = false;
                                } else {
                                    // The removal is followed at once by break, so the loop does
                                    // not continue over the changed list, and this driver is not
                                    // drawn a second time below.
                                    aDrines.remove(_driver);
                                    driver = _driver;
                                }
                                break;
                            }
                        }

                        // 일치하는게 없으면 콜정보에 기사 정보 가져옴
                        if (login) {
                            if (driver == null) {
                                driver = CallUtil.getDriverFromCall(call);
                            }
                            if (driver != null) {
                                mp = addDriverMarker(mContext, mapView, driver, allCall);
                                if (mp != null) {
                                    polyline.addPoint(mp);
                                }
                            }
                        }
                    }

                    strDriver = "";

                    //콜 데이터에 없는 기사 정보 표시
                    for (Driver driver : aDrines) {
                        if (driver.getLogin()) {
                            mp = addDriverMarker(mContext, mapView, driver, allCall);
                            if (mp != null) {
                                polyline.addPoint(mp);
                            } else {
                                if (strDriver.length() == 0) {
                                    strDriver += driver.getDrverNm();
                                } else {
                                    strDriver = strDriver + " / " + driver.getDrverNm();
                                }
                            }
                        }
                    }

                    // gps 없는 기사님
                    if (strDriver.length() > 0) {
                        Toast.makeText(mContext, "일부 기사님의 위치정보가 없어 지도에 표시할 수 없습니다.", Toast.LENGTH_LONG).show();
                    }
                }
                break;
        }


        // One point centres the map on it at zoom 4, and several points fit their bounds with
        // padding 100. With no points the stored LA and LO are used at zoom 6, but only when no
        // marker exists and both values are present; otherwise the map fits all markers.
        if (move) {
            if (polyline.getPointCount() > 0) {
                MapPointBounds mapPointBounds = new MapPointBounds(polyline.getMapPoints());
                if (polyline.getPointCount() == 1) {
                    mapView.setMapCenterPointAndZoomLevel(polyline.getPoint(0), 4, true);
                } else {
                    mapView.moveCamera(CameraUpdateFactory.newMapPointBounds(mapPointBounds, 100));
                }

            } else {
                String lat = UPref.getString(mContext, UPref.StringKey.LA);
                String lng = UPref.getString(mContext, UPref.StringKey.LO);
                if (mapView.getPOIItems().length == 0 && !UString.isEmpty(lat) && !UString.isEmpty(lng)) {
                    // Float.valueOf throws NumberFormatException if a stored coordinate is not
                    // numeric.
                    MapPoint point = MapPoint.mapPointWithGeoCoord(Float.valueOf(lat), Float.valueOf(lng));
                    mapView.setMapCenterPointAndZoomLevel(point, 6, true);
                } else {
                    mapView.fitMapViewAreaToShowAllPOIItems();
                }
            }
        }

    }



    /**
     * Dispatches the info dialog's menu choice to detail, saved money, phone call or message; any
     * other type does nothing.
     */
    public void showDriverMenu(Driver driver) {
        new InfoDialog(mContext, driver, null, InfoDialog.DIALOG_TYPE_DRIVER)
                .setMenu(new InfoDialog.Menu() {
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
     * Whatever the transfer result, the cached driver list is cleared and reloaded so the grid and
     * map show current data.
     */
    public void showSavedMoneyDialog(Driver driver) {
        new TransferSavedDialog(mContext, driver)
                .setTransfer(new TransferSavedDialog.Transfer() {
                    @Override
                    public void onTransfer(boolean isTransfered) {
                        mDrivers.clear();
                        requestGetDriverList(WORK_SE.재직.getCode(), true, "");
                    }
                });
    }
    ////////////////////////////////////////////////////////////
    //HTTP API
    ////////////////////////////////////////////////////////////

    /**
     * ======================================
     * 콜 목록 조회 요청
     * ======================================
     */
    private void requestGetCallList(final Integer[] dlvr_list, final Boolean card_call_yn, final Boolean raod_driver_call_yn,
                                    final Integer sorting_ty, final Integer ordr_set, final Integer page_set, final Integer cnt_per) {
        // No request is made while UMem has no API server set.
        if (UString.isEmpty(UMem.Inst.getApiServer())) return;

        final Bundle data = new Bundle();
        // The PROTO ordinal is the state that onSuccess maps back with API.PROTO.valueOf to pick
        // its handler.
        new WorkInThread(mContext, API.PROTO.GETCALLLIST.ordinal(), this) {
            @Override
            public void doWork(Bundle data) throws IOException {
                // The owner ID is read when the work runs, and is null when no owner has been
                // selected.
                Long owner = null;
                if (UMem.Inst.getOwnerData() != null) {
                    owner = UMem.Inst.getOwnerData().getOrgnzt_id();
                }
                GetCallListResp resp = AsyncRequest.getCallList(dlvr_list, card_call_yn, raod_driver_call_yn, "", sorting_ty, ordr_set, page_set, cnt_per, owner, UMem.Inst.getSessionId());
                // The response is stored under "resp", the key onSuccess reads before casting.
                data.putSerializable("resp", resp);
            }
        }.setData(data).setProgress(false).setMessage("요청중입니다...").start();
    }

    /**
     * ======================================
     * 기사 리스트 조회
     * ======================================
     */
    private void requestGetDriverList(final Integer work_se, final Boolean login_at, final String drver_nm) {
        // The result replaces both gridDrvers and UMem's driver list in onSuccess.
        final Bundle data = new Bundle();
        new WorkInThread(mContext, API.PROTO.GETDRIVERLIST.ordinal(), this) {
            @Override
            public void doWork(Bundle data) throws IOException {
                Long owner = null;
                if (UMem.Inst.getOwnerData() != null) {
                    owner = UMem.Inst.getOwnerData().getOrgnzt_id();
                }
                GetDriverListResp resp = AsyncRequest.getDriverList(work_se, login_at, drver_nm, null, 500, true, owner, true, true, true, UMem.Inst.getSessionId());
                data.putSerializable("resp", resp);
            }
        }.setData(data).setProgress(false).setMessage("요청중입니다...").start();
    }

    /**
     * ======================================
     * 기사 기준 배정 내역 요청
     * ======================================
     */
    private void requestGetDriverCallList(final String driver_id, final Integer[] dlvr_list) {
        if (UString.isEmpty(UMem.Inst.getApiServer())) return;

        final Bundle data = new Bundle();
        // This request is shown with a progress indicator, unlike the two list requests above.
        new WorkInThread(mContext, API.PROTO.GETDRIVERCALLLIST.ordinal(), this) {
            @Override
            public void doWork(Bundle data) throws IOException {
                Long owner = null;
                if (UMem.Inst.getOwnerData() != null) {
                    owner = UMem.Inst.getOwnerData().getOrgnzt_id();
                }
                GetDriverCallListResp resp = AsyncRequest.getDriverCallList(driver_id, dlvr_list, UMem.Inst.getSessionId());
                data.putSerializable("resp", resp);
            }
        }.setData(data).setProgress(true).setMessage("요청중입니다...").start();
    }

    /**
     * ======================================
     * 운행 지정
     * ======================================
     */
    private void requestPutPointCall(final Long callSn, final String driver_id, String driver_nm) {
        // driverId and driverNm ride in the request bundle so the PUTPOINTCALL case of onSuccess
        // can read them and send the next call to the same driver.
        final Bundle data = new Bundle();
        data.putString("driverId", driver_id);
        data.putString("driverNm", driver_nm);
        new WorkInThread(mContext, API.PROTO.PUTPOINTCALL.ordinal(), this) {
            @Override
            public void doWork(Bundle data) throws IOException {
                HCallResp resp = AsyncRequest.putPointCall(callSn, driver_id, UMem.Inst.getSessionId());
                data.putSerializable("resp", resp);
            }
        }.setData(data).setProgress(true).setMessage("요청중입니다...").start();
    }

    /**
     * Hands a focused group's held calls to one driver, one request at a time: each invocation
     * requests the first call and drops it locally, and each success re-enters here through
     * onSuccess. With three calls that gives three requests; the fourth invocation finds the list
     * empty, shows the toast, clears the focus and reloads the tab. A failed request ends the
     * chain in onFail with the remaining calls still held.
     */
    private void startPutPointCall(String driverId, String driverNm) {
        //콜 하나씩 돌면서 업데이트
        for (int i=0; i<this.gridDrvers.size(); i++) {
            Driver driver = gridDrvers.get(i);

            // Only the grid entry whose ID equals the current focus is processed; when none
            // matches nothing happens.
            if (driver == null || !driver.getDrverId().equals(((MainActivity)mContext).gpsCallId)) continue;

            ArrayList<Call> calls = driver.getRunningCalls();

            if (calls != null && calls.size() > 0) {
                Call newCall = calls.get(0);

                requestPutPointCall(newCall.getCallSn(), driverId, driverNm);

                // The call is removed locally right after its request starts, so the next
                // invocation picks the following call.
                calls.remove(0);

                driver.setRunningCalls(calls);

            } else {
                driver.setRunningCalls(calls);

                Toast.makeText(mContext, driverNm + " 기사님에게 운행 지정하였습니다.", Toast.LENGTH_SHORT).show();

                ((MainActivity)mContext).gpsCallId = null;
                // Reloading after the focus is cleared shows the tab's general view with the
                // handed-over calls gone from the group.
                changeTab(currentTab);
                updateMaps(true, true);
            }

            break;
        }
    }

    ////////////////////////////////////////////////
    //  RESULT
    ///////////////////////////////////////////////
    @Override
    public boolean onSuccess(int state, Bundle data) {
        // Every response is treated as an HCallResp first, so the result code is checked before
        // the cast to the specific response type.
        HCallResp resp = (HCallResp)data.getSerializable("resp");
        /** return code check **/
        if (resp.getCode() != Validation.SUCCESS.getCode()) {
            // A non-success code goes to onFail, which shows the message or, for 401, forces a
            // logout.
            onFail(state, resp.getCode(), resp.getMsg());
            return true;
        }

        switch (API.PROTO.valueOf(state)) {
            case GETCALLLIST: {
                // The received list replaces mCallList entirely before the redraw.
                GetCallListResp res = (GetCallListResp) resp;

                if (mCallList == null) {
                    mCallList = new ArrayList<>();
                }
                mCallList.clear();

                if (res.getCalls() != null) {
                    for (Call call2 : res.getCalls()) {
                        for (Call oldCall : mCallList) {
                            if (oldCall.getCallSn().equals(call2.getCallSn())) {
                                mCallList.remove(oldCall);
                                break;
                            }
                        }
                    }
                    mCallList.addAll(res.getCalls());
                }

                updateMaps(true, true);

                hideProgressDialog();
            }
            break;

            case GETDRIVERLIST: {
                GetDriverListResp res = (GetDriverListResp) resp;

                // The grid is emptied first, so a response without drivers leaves it empty and
                // stores an empty list in UMem.
                gridDrvers.clear();

                if (res != null && res.getDrivers() != null) {
                    // updateMaps copies UMem's driver list, so storing it first makes the redraw
                    // below use the new drivers.
                    UMem.Inst.setmDriverUsers(res.getDrivers());

                    gridDrvers.addAll(res.getDrivers());
                } else {
                    UMem.Inst.setmDriverUsers(new ArrayList<>());
                }
                ((GridDriverAdapter) binding.recyclerDriver.getAdapter()).setListType(currentTab);
                onUpdateCallCount();
                updateMaps(true, true);
                hideProgressDialog();
                break;
            }

            case GETDRIVERCALLLIST: {
                // The focused entry's calls replace mCallList and the map is redrawn around them.
                GetDriverCallListResp res = (GetDriverCallListResp) resp;

                if (mCallList == null) {
                    mCallList = new ArrayList<>();
                } else {
                    mCallList.clear();
                }

                if (res.getCalls() != null) {
                    for (Call call2 : res.getCalls()) {
                        for (Call oldCall : mCallList) {
                            if (oldCall.getCallSn().equals(call2.getCallSn())) {
                                mCallList.remove(oldCall);
                                break;
                            }
                        }
                    }
                    mCallList.addAll(res.getCalls());
                }

                updateMaps(true, true);

                break;
            }

            case PUTPOINTCALL: {
                // Continues the hand-over chain of startPutPointCall with the driver saved in the
                // bundle.
                startPutPointCall(data.getString("driverId"), data.getString("driverNm"));
                break;
            }
        }

        // Every state, handled or not, returns true.
        return true;
    }

    @Override
    public void onFail(int state, int error_code, String error_message) {
        ULog.d(TAG, "onFail: " + state + " , " + error_code + " , " + error_message);
        // Code 401 forces a logout through MainActivity; any other error is shown as a toast, and
        // the progress dialog is hidden either way.
        if (error_code == 401) {
            ((MainActivity)mContext).onForceLogout();
        } else {
            Toast.makeText(mContext, error_message, Toast.LENGTH_SHORT).show();
        }
        hideProgressDialog();
    }

/////////////////////////////////////////////////


    private MapView.CurrentLocationEventListener currentLocationEventListener = new MapView.CurrentLocationEventListener() {
        // Location callbacks are only logged.
        @Override
        public void onCurrentLocationUpdate(MapView mapView, MapPoint currentLocation, float accuracyInMeters) {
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
     * Map view events are ignored except zoom changes, which are logged.
     */
    private MapView.MapViewEventListener mapViewEventListener  = new MapView.MapViewEventListener() {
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
     * Handles marker taps by tab and by the marker's user object, a Call or a Driver, using the
     * shared focus in MainActivity to choose the action.
     */
    private MapView.POIItemEventListener poiItemEventListener = new MapView.POIItemEventListener() {
        @Override
        public void onPOIItemSelected(MapView mapView, MapPOIItem tagItem) {
            Object obj = tagItem.getUserObject();
            if (currentTab == 0) {

                if (obj instanceof Call) {
                    final Call call = (Call)tagItem.getUserObject();
                    if (call != null)  {
                        // On tab 0 a 접수 call opens the group dialog; fromOwnerCall is true when
                        // the call's ECLL, BRFFC or organisation ID differs from the user's own at
                        // the level of the stored ORGNZT_TY, and false for any other type.
                        if (DLVR_STTUS.valueOf(call.getDlvrSttus()).getCode() == DLVR_STTUS.접수.getCode()) {
                            ULog.e(TAG, "onCalloutBalloonOfPOIItemTouched");

                            boolean fromOwnerCall = false;
                            Long owner = UPref.getLong(mContext, UPref.LongKey.ORGNZT_TY);
                            if (owner == OWNER_SE.ECLL.getCode() && !UMem.Inst.getEcllId().equals(call.getEcllId())) {
                                fromOwnerCall = true;
                            } else if (owner == OWNER_SE.BRFFC.getCode() && !UMem.Inst.getBrffcId().equals(call.getBrffcId())) {
                                fromOwnerCall = true;
                            } else if (owner == OWNER_SE.BHF.getCode() && !UMem.Inst.getBhfId().equals(call.getOrgnztId())) {
                                fromOwnerCall = true;
                            }

                            new GroupAddDialog(mContext, fromOwnerCall)
                                .setOnMenuClickListener(new GroupAddDialog.OnGroupClickListener() {
                                    @Override
                                    public void onGroupClicked(View view, int index) {
                                        // Choice 3 opens MainActivity's driver selection for this
                                        // call with mode 0; any other choice is used directly as a
                                        // grid position, and the call is appended to that entry
                                        // before a hold request is sent.
                                        if (index == 3) {
                                            ((MainActivity) getActivity()).showSelectDriverDialog(call, 0);
                                        } else {
                                            Driver driver = gridDrvers.get(index);
                                            if (driver != null) {
                                                ArrayList<Call> runningCalls = driver.getRunningCalls();
                                                if (runningCalls == null) {
                                                    runningCalls = new ArrayList<>();
                                                }

                                                runningCalls.add(call);

                                                driver.setRunningCalls(runningCalls);
                                                driver.setRunningCallCount(runningCalls.size());

                                                // Setting the entry back notifies the grid so its
                                                // count shows the added call.
                                                gridDrvers.set(index, driver);

                                                ((MainActivity)getActivity()).requestPutHoldCall(call.getCallSn());
                                            }
                                        }
                                    }
                                });

                        } else {
                            // Calls at other statuses react only while a group is focused: a 보류
                            // call asks for confirmation and is released through
                            // requestPutOpenCall.
                            if (!UString.isEmpty(((MainActivity)mContext).gpsCallId) && ((MainActivity)mContext).gpsCallId.startsWith("Admin!@#GroupId-")) {
                                if (DLVR_STTUS.valueOf(call.getDlvrSttus()).getCode() == DLVR_STTUS.보류.getCode()) {
                                    ((MainActivity) mContext).showAlertPopup("그룹해제",
                                        MqttUtil.getAlocName(call) + " 콜을 \n그룹해제 하시겠습니까?",
                                        mContext.getResources().getString(R.string.yes),
                                        new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                ((MainActivity) getActivity()).requestPutOpenCall(call);
                                            }
                                        }
                                        , mContext.getResources().getString(R.string.no));
                                }
                            }
                        }
                    }
                }  else if ( obj instanceof Driver) {
                    // A driver marker tapped on tab 0 while a group is focused offers to hand the
                    // group's calls to that driver.
                    if (!UString.isEmpty(((MainActivity)mContext).gpsCallId) && ((MainActivity)mContext).gpsCallId.startsWith("Admin!@#GroupId-")) {
                        putDriverCallRunning((Driver) tagItem.getUserObject());
                    }
                }

            } else {

                if ( obj instanceof Driver) {
                    Driver driver = (Driver) tagItem.getUserObject();

                    // Outside tab 0 a driver marker tapped with nothing focused becomes the focus
                    // and selects its grid entry; onClickDriver gets -1 as the last position so it
                    // always selects.
                    if (UString.isEmpty(((MainActivity)mContext).gpsCallId)) {
                        ((MainActivity) mContext).gpsCallId = driver.getDrverId();
                        ((MainActivity) mContext).gpsCallOwner = OWNER_SE.DRVER.getCode();

                        for (int i = 0; i < gridDrvers.size(); i++) {
                            Driver _driver = gridDrvers.get(i);
                            // The grid position is found by driver ID; if none matches, the focus
                            // stays set without a grid selection.
                            if (driver != null
                                    && driver.getDrverId().equals(_driver.getDrverId())) {
                                onClickDriver(null, i, -1, _driver);
                                break;
                            }
                        }
                    } else {
                        // With a group focused the tap offers the hand-over; with a driver focused
                        // it clears the focus and reloads the tab.
                        if (((MainActivity)mContext).gpsCallId.startsWith("Admin!@#GroupId-")) {

                            putDriverCallRunning((Driver) tagItem.getUserObject());
                        } else {
                            ((MainActivity) mContext).gpsCallId = null;
                            changeTab(currentTab);
                        }
                    }

                }  else if ( obj instanceof Call) {
                    final Call call = (Call)tagItem.getUserObject();
                    if (call != null) {
                        // Outside tab 0 a call marker behaves as on tab 0: only a 보류 call under a
                        // focused group offers release.
                        if (!UString.isEmpty(((MainActivity)mContext).gpsCallId) && ((MainActivity)mContext).gpsCallId.startsWith("Admin!@#GroupId-")) {
                            if (DLVR_STTUS.valueOf(call.getDlvrSttus()).getCode() == DLVR_STTUS.보류.getCode()) {
                                ((MainActivity) mContext).showAlertPopup("그룹해제",
                                    MqttUtil.getAlocName(call) + " 콜을 \n그룹해제 하시겠습니까?",
                                    mContext.getResources().getString(R.string.yes),
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            ((MainActivity) getActivity()).requestPutOpenCall(call);
                                        }
                                    }
                                    , mContext.getResources().getString(R.string.no));
                            }
                        }
                    }
                }
            }
        }

        // Looks up the focused group entry and asks for confirmation only when that entry has a
        // list; an empty list still asks, and startPutPointCall then shows its toast without
        // sending any request.
        private void putDriverCallRunning(final Driver driverInfo) {
            ArrayList<Call> calls = null;
            for (int i=0; i<gridDrvers.size(); i++) {
                Driver driver = gridDrvers.get(i);

                if (driver == null || !driver.getDrverId().equals(((MainActivity)mContext).gpsCallId)) continue;

                calls = driver.getRunningCalls();

                break;
            }

            if (calls != null) {
                ((MainActivity) mContext).showAlertPopup("강제운행",
                        driverInfo.getDrverNm() +
                                "기사님에게\n" +
                                "운행처리 하시겠습니까?",
                        mContext.getResources().getString(R.string.yes),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                startPutPointCall(driverInfo.getDrverId(), driverInfo.getDrverNm());
                            }
                        },
                        mContext.getResources().getString(R.string.no));
            }
        }

        // Callout and drag events are at most logged.
        @Override
        public void onCalloutBalloonOfPOIItemTouched(MapView mapView, MapPOIItem tagItem) {

        }

        @Override
        public void onCalloutBalloonOfPOIItemTouched(MapView mapView, MapPOIItem tagItem, MapPOIItem.CalloutBalloonButtonType type) {
            ULog.w(TAG, "onCalloutBalloonOfPOIItemTouched");
        }

        @Override
        public void onDraggablePOIItemMoved(MapView mapView, MapPOIItem tagItem, MapPoint mapPoint) {
            ULog.w(TAG, "onDraggablePOIItemMoved");
        }
    };
}
