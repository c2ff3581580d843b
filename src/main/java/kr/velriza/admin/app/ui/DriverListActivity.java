/*
 * Shows a paged, filterable list of drivers for the currently selected organization and keeps it
 * current through the app's own broadcasts. Searches, work-status dropdown choices, owner changes
 * and returns from other screens all reset to page 1 and go through requestGetDriverList, which
 * runs the request in a WorkInThread. The result comes back in onSuccess, where page 1 replaces
 * the list, later pages append to it, and isMoreData is set for scroll-driven paging. While the
 * screen is resumed, two receivers patch login and attendance state into the loaded Driver objects
 * in place, without a new request.
 */
package kr.velriza.admin.app.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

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
import java.util.Arrays;
import java.util.List;

import kr.velriza.admin.app.R;
import kr.velriza.admin.app.config.UMem;
import kr.velriza.admin.app.config.UPref;
import kr.velriza.admin.app.network.API;
import kr.velriza.admin.app.network.AsyncRequest;
import kr.velriza.admin.app.network.data.OwnerData;
import kr.velriza.admin.app.ui.adapter.DriverListAdapter;
import kr.velriza.admin.app.ui.dialog.InfoDialog;
import kr.velriza.admin.app.ui.dialog.OwnerSelectDialog;
import kr.velriza.admin.app.ui.dialog.SecurityDialog;
import kr.velriza.admin.app.ui.dialog.TransferSavedDialog;
import kr.velriza.lib.app.network.WorkInThread;
import kr.velriza.lib.app.network.data.MqttCall;
import kr.velriza.lib.app.ui.view.DropdownParentView;
import kr.velriza.lib.app.ui.view.EmptyViewRecyclerView;
import kr.velriza.lib.app.ui.view.SearchView;
import kr.velriza.lib.app.ui.view.TitleBarView;
import kr.velriza.lib.app.utils.DeviceUtils;
import kr.velriza.lib.app.utils.ULog;
import kr.velriza.lib.app.utils.UString;
import kr.velriza.lib.app.utils.Utils;
import kr.velriza.lib.app.utils.VerticalSpaceItemDecoration;
import kr.lantevo.bhf.api.resp.orgnzt.GetMrhstListResp;
import kr.lantevo.bhf.api.resp.user.Driver;
import kr.lantevo.bhf.api.resp.user.GetDriverListResp;
import kr.lantevo.lib.api.resp.HCallResp;
import kr.lantevo.lib.api.resp.etc.PairInteger;
import kr.lantevo.lib.api.validation.Validation;
import kr.lantevo.lib.type.ATTEND_SE;
import kr.lantevo.lib.type.OWNER_SE;
import kr.lantevo.lib.type.USE_SE;
import kr.lantevo.lib.type.WORK_SE;

public class DriverListActivity extends AppBaseActivity implements WorkInThread.OnResultListener, TitleBarView.TitleClickListener, SearchView.OnSearchClick, DropdownParentView.OnSelectListener {

    /**
     * Log tag used by onActivityResult and onFail.
     */
    private String                TAG = DriverListActivity.class.getSimpleName();

    private Context               mContext;

    /**
     * Work-status filter sent with every driver-list request. It changes only through
     * onDropdownSelect, so a search or refresh keeps the last chosen status.
     */
    private WORK_SE               workSe = WORK_SE.재직;
    /**
     * Drivers loaded so far across all pages. It is cleared on a page-1 result and appended to for
     * later pages, and the receivers search it by driver id.
     */
    private List<Driver>          mList = new ArrayList<>();
    private DriverListAdapter     mAdapter;
    /**
     * One-based page number sent with the next request. Every reset sets it to 1, and a scroll to
     * the bottom increments it.
     */
    private int                   currentPage = 1;
    /**
     * True only after a list result whose adapter item count is still below the server's total
     * count. The scroll listener clears it before requesting the next page, so repeated
     * scroll-state callbacks cannot send the same page twice.
     */
    private boolean               isMoreData = false;
    private int                   visibleThreshold = 1;
    /**
     * Keyword captured when page 1 is requested. Later pages reuse it because onSuccess clears the
     * search box after each result, so the box can no longer supply the original filter.
     */
    private String                pageKeyword;

    @BindView(R.id.v_titlebar)
    TitleBarView v_titlebar;

    @BindView(R.id.txt_status_working)
    TextView     txt_status_working;

    @BindView(R.id.txt_owner)
    TextView     txt_owner;

    @BindView(R.id.txt_reg_dirver)
    TextView     txt_reg_dirver;

    @BindView(R.id.txt_reg_notice)
    TextView     txt_reg_notice;

    @BindView(R.id.v_select_dong)
    DropdownParentView v_select_dong;

    @BindView(R.id.v_search)
    SearchView v_search;

    @BindView(R.id.recycler_driver)
    EmptyViewRecyclerView recycler_driver;

    @BindView(R.id.txt_nodata)
    TextView              txt_nodata;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_driver_list);

        mContext = this;

        ButterKnife.bind(this);

        initView();
        // The first load uses the default workSe and whatever key the search view holds right
        // after setup.
        requestGetDriverList(workSe.getCode(), null, v_search.getSearchKey(), currentPage, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both receivers are registered here and unregistered in onPause, so live updates apply
        // only while the screen is in the foreground. RECEIVER_NOT_EXPORTED limits delivery to
        // broadcasts sent from inside this app.
        ContextCompat.registerReceiver(this, loginBroadcastReceiver, new IntentFilter("kr.lantevo.app.config.LOGIN_CHANGE_BROADCAST"), ContextCompat.RECEIVER_NOT_EXPORTED);
        ContextCompat.registerReceiver(this, attendBroadcastReceiver, new IntentFilter("kr.lantevo.app.config.ATTEND_CHANGE_BROADCAST"), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onPause() {
        super.onPause();
        unregisterReceiver(loginBroadcastReceiver);
        unregisterReceiver(attendBroadcastReceiver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(TAG , "requestCode: "+requestCode+", resultCode: "+resultCode);
        // 1016 is the request code used when opening DriverAddActivity. A RESULT_OK return reloads
        // from page 1 so a newly added driver appears; any other result leaves the list unchanged.
        if(requestCode == 1016 && resultCode == RESULT_OK){
            currentPage = 1;
            requestGetDriverList(workSe.getCode(), null, v_search.getSearchKey(), currentPage, false);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void initTitleBar(){
        v_titlebar.setTitleClickListener(this);
        v_titlebar.setSettingText("기사등록");
        // Passing 0 as the resource leaves the settings slot showing only the text set above.
        // onTitleClick treats it as the register-driver button.
        v_titlebar.setSettingRes(0);
        v_titlebar.setSettingVisible(View.VISIBLE);
    }

    private void initView(){
        initTitleBar();
        initRecyclerView();
        initDropdownSearchView();
        // Both labels are filled from values already held in UMem and UPref, so they show before
        // any request finishes.
        updateLoginStatus();
        setOwnerText();
    }

    /**
     * Chooses the owner label by organization type. With no owner data it falls back to the stored
     * organization name. For ECLL and BRFFC it shows the organization name. For BHF it prefixes
     * the branch-office name, e.g. "Seoul - Gangnam". Any other type leaves the previous text.
     */
    private void setOwnerText(){
        if(UMem.Inst.getOwnerData() == null){
            txt_owner.setText(UPref.getString(mContext, UPref.StringKey.ORGNZT_NM));
        }else if(UMem.Inst.getOwnerData().getOrgnzt_ty() == OWNER_SE.ECLL.getCode()) {
            txt_owner.setText(UMem.Inst.getOwnerData().getOrgnzt_nm());
        }else if(UMem.Inst.getOwnerData().getOrgnzt_ty() == OWNER_SE.BRFFC.getCode()) {
            txt_owner.setText(UMem.Inst.getOwnerData().getOrgnzt_nm());
        }else if(UMem.Inst.getOwnerData().getOrgnzt_ty() == OWNER_SE.BHF.getCode()){
            txt_owner.setText(UMem.Inst.getOwnerData().getBrffcNm()+" - "+UMem.Inst.getOwnerData().getOrgnzt_nm());
        }
    }

    private void updateLoginStatus(){
        PairInteger loginCnt = UMem.Inst.getDriverLogin();
        // The count pair is passed in reverse order: getNumber2 fills the first format argument of
        // status_working_driver and getNumber1 the second.
        txt_status_working.setText(String.format(mContext.getResources().getString(R.string.status_working_driver), loginCnt.getNumber2(), loginCnt.getNumber1()));
    }

    @Override
    public void onTitleClick(View v) {
        switch(v.getId()){
            case R.id.img_menu:
                onBackPressed();
                break;
            case R.id.img_setting:
                startActivityForResult(new Intent(mContext, DriverAddActivity.class), 1016);
                break;
        }
    }

    private void initRecyclerView(){
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        recycler_driver.setLayoutManager(linearLayoutManager);
        recycler_driver.setEmptyView(txt_nodata);
        recycler_driver.setItemAnimator(new DefaultItemAnimator());
        recycler_driver.setHasFixedSize(true);

        // Adding the spacing only when no decoration exists keeps spacing from stacking if this
        // setup runs again.
        if(recycler_driver.getItemDecorationCount() == 0)
            recycler_driver.addItemDecoration(new VerticalSpaceItemDecoration((int) mContext.getResources().getDimension(R.dimen.dp6)));

        // The adapter is created once and kept across calls. Stable ids let it keep item identity
        // through the full notifyDataSetChanged refreshes used by the receivers.
        if(mAdapter == null){
            mAdapter = new DriverListAdapter(mContext);
            mAdapter.setHasStableIds(true);
        }

        recycler_driver.setOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                int visibleItemCount = recyclerView.getChildCount();
                int totalItemCount   = linearLayoutManager.getItemCount();
                int firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                int lastVisibleItem  = linearLayoutManager.findLastVisibleItemPosition();

                // reached the bottom: load the next page
                if (!recyclerView.canScrollVertically(1)) {
                    if(isMoreData){
                        isMoreData = false;
                        currentPage++;
                        requestGetDriverList(workSe.getCode(), null, pageKeyword, currentPage, false);
                    }
                }
                if (!recyclerView.canScrollVertically(-1)) {
                    //top of list
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int i, int i1) {
                super.onScrolled(recyclerView, i, i1);
            }
        });
        recycler_driver.setAdapter(mAdapter);
    }

    private void initDropdownSearchView() {
        v_search.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_WEB_EDIT_TEXT);
        v_search.setOnSearchListener(this);
        v_search.setEnabelSearchEmpty(true);

        // Dropdown entries are the WORK_SE names in enum order. onDropdownSelect turns the chosen
        // text back into a constant with valueOf.
        ArrayList<String> list = new ArrayList<>();
        for(WORK_SE se : Arrays.asList(WORK_SE.values())) {
            list.add(se.getName());
        }
        v_select_dong.setDropdownStr(list);
        v_select_dong.setSelectIndex(0);
        v_select_dong.setOnSelectListener(this);
    }

    @Override
    public void onSearchKey(String keyword) {
        // The keyword comes from the search view rather than the callback argument. The page is
        // reset so the new filter starts a fresh list.
        String workSeStr = v_search.getSearchKey();
        currentPage = 1;

        requestGetDriverList(workSe.getCode(), null, workSeStr, currentPage, false);
    }

    @Override
    public void onDropdownSelect(View view, int index, String str) {
        // valueOf looks up the constant by the displayed string, so each entry must match a
        // WORK_SE constant name exactly.
        WORK_SE selectWorkSE = WORK_SE.valueOf(str);
        workSe = selectWorkSE;
        currentPage = 1;

        requestGetDriverList(selectWorkSE.getCode(), null, v_search.getSearchKey(), currentPage, false);
    }

    /**
     * A locationType of 1 returns the driver id to the screen that started this one and closes it.
     * Any other value opens CallMapActivity with the driver's id, name, coordinates and the same
     * type, and this screen stays open.
     */
    public void goDriverLocation(Driver driver, int locationType){
        if(locationType == 1){
            Intent intent =  new Intent();
            intent.putExtra("gpsCallId", driver.getDrverId());
            intent.putExtra("ext_chat_owner", OWNER_SE.DRVER.getCode());
            setResult(Activity.RESULT_OK, intent);
            onBackPressed();
        }else{
            Intent intent = new Intent(mContext, CallMapActivity.class);
            intent.putExtra("ext_chat_id", driver.getDrverId());
            intent.putExtra("ext_chat_owner", OWNER_SE.DRVER.getCode());
            intent.putExtra("ext_chat_name", driver.getDrverNm());
            intent.putExtra("ext_call_map_coord", driver.getCoord());
            intent.putExtra("ext_call_map_type", locationType);
            startActivity(intent);
        }
    }

    /**
     * Dispatches the info dialog's menu by type: edit opens the detail screen in mode 1,
     * saved-money opens the transfer dialog, phone dials the driver with request code 1014, and
     * chat opens messaging. Other types do nothing.
     */
    public void showDriverMenu(Driver driver){
        new InfoDialog(mContext, driver, null, InfoDialog.DIALOG_TYPE_DRIVER)
                .setMenu(new InfoDialog.Menu() {
                    @Override
                    public void click(int type) {
                        if(type == InfoDialog.TYPE_EDIT_INFO){
                            goDriverDteail(mContext, driver, 1);
                        }else if(type == InfoDialog.TYPE_SAVED_MANAGE){
                            showSavedMoneyDialog(driver);
                        }else if(type == InfoDialog.TYPE_CALL_PHONE){
                            DeviceUtils.call((Activity) mContext, driver.getMobilePhone(), "전화연결요청", 1014);
                        }else if(type == InfoDialog.TYPE_CHAT_MSG){
                            goMessage(mContext, driver);
                        }
                    }
                });
    }

    /**
     * The saved-money dialog opens only after the security dialog's password check succeeds. The
     * info dialog is dismissed after that, not before.
     */
    public void showSecurityDialog(Driver driver, InfoDialog infoDialog){
        new SecurityDialog(mContext)
                .setCheckPassword(new SecurityDialog.CheckPassword() {
                    @Override
                    public void check() {
                        showSavedMoneyDialog(driver);
                        infoDialog.dismiss();
                    }
                });
    }

    public void showSavedMoneyDialog(Driver driver){
        TransferSavedDialog transferSavedDialog = new TransferSavedDialog(mContext, driver);
        // The list reloads from page 1 whether the transfer succeeded or not, so shown balances
        // come from the server.
        transferSavedDialog.setTransfer(new TransferSavedDialog.Transfer() {
            @Override
            public void onTransfer(boolean isSuc) {
                currentPage = 1;
                requestGetDriverList(workSe.getCode(), null, v_search.getSearchKey(), currentPage, false);
            }
        });
    }

    /**
     * Starts a driver-list request of page size 20. When page is 1, the keyword is stored as
     * pageKeyword before the request starts, so the scroll listener pages with the same filter.
     * The result bundle carries the response under "resp" and the isAll flag under "all", which
     * onSuccess uses to choose a branch.
     */
    private void requestGetDriverList(final Integer aws, final Boolean login, final String keyword, final Integer page, final boolean isAll){
        Bundle data = new Bundle();
        if(page != null && page == 1)
            pageKeyword = keyword;

        WorkInThread workInThread = new WorkInThread(mContext, API.PROTO.GETDRIVERLIST.ordinal(), this) {
            @Override
            public void doWork(Bundle bundle) throws IOException {
                // With no owner selected, ownerId stays null and the request is not narrowed to an
                // organization.
                Long ownerId = null;
                if(UMem.Inst.getOwnerData() != null) {
                    ownerId = UMem.Inst.getOwnerData().getOrgnzt_id();
                }

                Boolean useForAdminOwnerId = false;
                Boolean distinctDrver = false;
                // Both flags become true when the stored organization type is BHF or when isAll is
                // false. Otherwise they stay false.
                if(UPref.getLong(mContext, UPref.LongKey.ORGNZT_TY) == OWNER_SE.BHF.getCode() || !isAll){
                    useForAdminOwnerId = true;
                    distinctDrver = true;
                }
                GetDriverListResp getDriverListResp = AsyncRequest.getDriverList(aws, login, keyword, page, 20, isAll, ownerId, useForAdminOwnerId, distinctDrver,  false, UMem.Inst.getSessionId());
                bundle.putSerializable("resp", getDriverListResp);
                bundle.putBoolean("all", isAll);
            }
        };
        workInThread.setData(data).setProgress(true).setMessage("요청중입니다...").start();
    }

    /**
     * Loads the shop list for the selected owner and stores it in UMem on success. It runs without
     * a progress indicator, unlike the driver request that is sent alongside it.
     */
    private void requestGetMrhstList(final Integer use, final String keyword, final Integer balmns, final Integer page){
        Bundle data = new Bundle();
        WorkInThread workInThread = new WorkInThread(mContext, API.PROTO.GETMRHSTLIST.ordinal(), this) {
            @Override
            public void doWork(Bundle bundle) throws IOException {
                Long ownerId = null;
                if(UMem.Inst.getOwnerData() != null) {
                    ownerId = UMem.Inst.getOwnerData().getOrgnzt_id();
                }
                GetMrhstListResp getMrhstListResp = AsyncRequest.getMrhstList(use, keyword, null, null, true, ownerId, true, true, UMem.Inst.getSessionId());
                bundle.putSerializable("resp", getMrhstListResp);
            }
        };
        workInThread.setData(data).setProgress(false).setMessage("요청중입니다...").start();
    }

    @Override
    public boolean onSuccess(int requestCode, Bundle result) {
        // Every response is read as HCallResp first, so a non-success code is handled the same way
        // for both request types before any branch-specific cast.
        HCallResp resp = (HCallResp)result.getSerializable("resp");

        if(resp.getCode() != Validation.SUCCESS.getCode()){
            onFail(requestCode, resp.getCode(), resp.getMsg());
            return true;
        }

        // The request code passed at start was the PROTO ordinal. This turns it back into the
        // protocol to choose the branch.
        API.PROTO proto = API.PROTO.valueOf(requestCode);

        switch(proto){
            case GETMRHSTLIST:
                GetMrhstListResp getMrhstListResp = (GetMrhstListResp)resp;
                // An empty list is stored instead of null, so later readers of the shop users do
                // not get null.
                if(getMrhstListResp == null || getMrhstListResp.getMrshts() == null)
                    UMem.Inst.setShopUsers(new ArrayList<>());
                else
                    UMem.Inst.setShopUsers(getMrhstListResp.getMrshts());

                break;
            case GETDRIVERLIST:
                GetDriverListResp getDriverListResp = (GetDriverListResp)resp;
                boolean isAll = result.getBoolean("all");
                // The isAll branch updates the shared driver list in UMem and the status label,
                // and leaves this screen's mList alone.
                if(isAll) {
                    if(getDriverListResp != null && getDriverListResp.getDrivers() != null) {
                        UMem.Inst.setmDriverUsers(getDriverListResp.getDrivers());
                    }else{
                        UMem.Inst.setmDriverUsers(new ArrayList<Driver>());
                    }
                    updateLoginStatus();
                } else {
                    if(mList == null)
                        mList = new ArrayList<>();

                    // A page-1 result replaces the list, covering every reset path. Later pages
                    // are appended in the order they arrive.
                    if(currentPage == 1)
                        mList.clear();

                    if(getDriverListResp.getDrivers() != null)
                        mList.addAll(getDriverListResp.getDrivers());

                    mAdapter.setList(mList);
                    // Clearing the box after each result is why pageKeyword, not the box, supplies
                    // the keyword for later pages.
                    v_search.setText("");
                    Utils.hideKeyboard(mContext, v_search);

                    // Paging continues only while the server reports a total larger than what the
                    // adapter shows. A null total ends paging.
                    if(getDriverListResp.getTotalCount() != null && mAdapter.getItemCount() < getDriverListResp.getTotalCount())
                        isMoreData = true;
                    else
                        isMoreData = false;
                }
                break;
        }

        return true;
    }

    @Override
    public void onFail(int requestCode, int code, String msg) {
        ULog.w(TAG, "onFail: "+requestCode+" , "+code+" , "+msg);
        // A 401 response ends the session through onForceLogout. Any other failure code only shows
        // the message as a toast.
        if (code == HttpURLConnection.HTTP_UNAUTHORIZED) {
            onForceLogout();
        } else {
            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
        }
    }

    private BroadcastReceiver loginBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // 로그인 정보 변경
            if(intent.getSerializableExtra("mqtt") != null){

                // The receiver returns early when the payload, the driver id or the list is
                // missing, so an update for a driver that is not loaded is ignored.
                MqttCall mqttCall = (MqttCall) intent.getSerializableExtra("mqtt");
                if(mqttCall == null || mqttCall.getDRVER_ID() == null || UString.isEmpty(mqttCall.getDRVER_ID()) || mList == null)
                    return;

                for(Driver driver : mList){
                    if(driver.getDrverId().equals(mqttCall.getDRVER_ID())){
                        // Any LOGIN_AT other than "Y", including null, counts as logout. Login
                        // also sets attendance to 출근, and logout sets it to 퇴근.
                        if("Y".equals(mqttCall.getLOGIN_AT())){
                            driver.setLogin(true);
                            driver.setAttendSe(ATTEND_SE.출근.getCode());
                        }else{
                            driver.setLogin(false);
                            driver.setAttendSe(ATTEND_SE.퇴근.getCode());
                        }

                        if(mAdapter != null)
                            mAdapter.notifyDataSetChanged();

                        updateLoginStatus();
                        // Only the first driver with a matching id is updated. The search then
                        // stops.
                        return;
                    }
                }
            }
        }
    };

    private BroadcastReceiver attendBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // 출근상태 변경
            if(intent.getSerializableExtra("mqtt") != null){

                MqttCall mqttCall = (MqttCall) intent.getSerializableExtra("mqtt");
                if(mqttCall == null || mqttCall.getDRVER_ID() == null || UString.isEmpty(mqttCall.getDRVER_ID()) || mList == null)
                    return;

                for(Driver driver : mList){
                    if(driver.getDrverId().equals(mqttCall.getDRVER_ID())){
                        // A null attendance value leaves the stored one unchanged, but the list
                        // and status label are still refreshed.
                        if(mqttCall.getATTEND_SE() != null)
                            driver.setAttendSe(mqttCall.getATTEND_SE());

                        if(mAdapter != null)
                            mAdapter.notifyDataSetChanged();

                        updateLoginStatus();
                        return;
                    }
                }
            }
        }
    };

    // CLICK -----------------------------------------------------------------------------------------------------------------------

    @OnClick(R.id.txt_reg_dirver)
    public void onClickTxtRegDirver(){
        // Uses the same request code 1016 as the title-bar button, so both entry points reload the
        // list on RESULT_OK.
        startActivityForResult(new Intent(mContext, DriverAddActivity.class), 1016);
    }

    @OnClick(R.id.txt_reg_notice)
    public void onClickTxtRegNotice(){
        Intent intent = new Intent(mContext, NoticeActivity.class);
        // Type 1 is passed as the notice type, and NoticeActivity reads it from the extra.
        intent.putExtra("ext_notice_type", 1);
        startActivity(intent);
    }

    @OnClick(R.id.ll_owner)
    public void onClickOwnerDialog(){
        // When the stored organization type is BHF, the owner selector does not open, so the owner
        // cannot change.
        if(UPref.getLong(mContext, UPref.LongKey.ORGNZT_TY) == OWNER_SE.BHF.getCode())
            return;

        OwnerSelectDialog ownerSelectDialog = new OwnerSelectDialog(mContext);
        ownerSelectDialog.setSelect(new OwnerSelectDialog.Select() {
            @Override
            public void selectOwner(OwnerData ownerData) {
                // The new owner is stored before the requests start, so both background requests
                // read its organization id. The drivers reload from page 1, the shop list reloads
                // for the same owner, and the label is refreshed right away.
                UMem.Inst.setOwnerData(ownerData);
                currentPage = 1;
                requestGetDriverList(workSe.getCode(), null, v_search.getSearchKey(), currentPage, false);
                requestGetMrhstList(USE_SE.YES.getCode(), "", null, null);
                setOwnerText();
            }
        });
    }
}
