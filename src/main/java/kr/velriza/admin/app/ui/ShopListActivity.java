/*
 * Lists Mrhst records page by page from the server, filtered by a USE_SE dropdown and a search
 * keyword, and keeps their login flags current from broadcasts. Each reload goes through
 * requestGetMrhstList, which runs the call on a WorkInThread and hands the response to onSuccess.
 * A page-1 request clears mList and later pages append to it. The scroll listener asks for the
 * next page only while isMoreData is set. The owner selected in UMem scopes both the list request
 * and the driver request, and the login receiver is live only between onResume and onPause.
 */
package kr.velriza.admin.app.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kr.velriza.admin.app.R;
import kr.velriza.admin.app.config.UMem;
import kr.velriza.admin.app.config.UPref;
import kr.velriza.admin.app.network.API;
import kr.velriza.admin.app.network.AsyncRequest;
import kr.velriza.admin.app.network.data.OwnerData;
import kr.velriza.admin.app.ui.adapter.ShopListAdapter;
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
import kr.velriza.lib.app.utils.VerticalSpaceItemDecoration;
import kr.lantevo.bhf.api.resp.orgnzt.GetMrhstListResp;
import kr.lantevo.bhf.api.resp.orgnzt.Mrhst;
import kr.lantevo.bhf.api.resp.user.GetDriverListResp;
import kr.lantevo.lib.api.resp.HCallResp;
import kr.lantevo.lib.api.resp.etc.PairInteger;
import kr.lantevo.lib.api.validation.Validation;
import kr.lantevo.lib.type.OWNER_SE;
import kr.lantevo.lib.type.USE_SE;
import kr.lantevo.lib.type.WORK_SE;

public class ShopListActivity extends AppBaseActivity implements
        WorkInThread.OnResultListener
        , TitleBarView.TitleClickListener
        , SearchView.OnSearchClick
        , DropdownParentView.OnSelectListener
{
    /**
     * Static, so the last dropdown choice outlives this activity instance and is shared with any
     * other instance in the process.
     */
    public static USE_SE useSe = USE_SE.YES;
    private String TAG = ShopListActivity.class.getSimpleName();
    private Context mContext;
    private List<Mrhst> mList = new ArrayList<>();
    private ShopListAdapter mAdapter;
    /**
     * One-based page index; every reset path sets it to 1 before requesting, and that is what
     * makes onSuccess clear mList instead of appending.
     */
    private int currentPage = 1;
    /**
     * Set only in onSuccess when the adapter holds fewer items than the server's total, and
     * cleared before a next-page request so repeated scroll-state events cannot ask for the same
     * page twice.
     */
    private boolean isMoreData = false;
    /**
     * Keyword captured on page-1 requests and reused for later pages, because onSuccess empties
     * the search box after every load and v_search no longer holds it.
     */
    private String pageKeyword;
    private int visibleThreshold = 1;
    @BindView(R.id.v_titlebar)
    TitleBarView v_titlebar;
    @BindView(R.id.v_select_operation)
    DropdownParentView v_select_operation;
    @BindView(R.id.v_search)
    SearchView v_search;
    @BindView(R.id.txt_reg_shop)
    TextView txt_reg_shop;
    @BindView(R.id.txt_notice_shop)
    TextView txt_notice_shop;
    @BindView(R.id.recycler_shop)
    EmptyViewRecyclerView recycler_shop;
    @BindView(R.id.txt_nodata)
    TextView txt_nodata;
    @BindView(R.id.txt_status_open)
    TextView txt_status_open;
    @BindView(R.id.txt_owner)
    TextView txt_owner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_shop_list);
        mContext = this;
        ButterKnife.bind(this);

        initView();
        // First load asks for page 1 with 20 rows and isOpen false, so the result fills the
        // visible list rather than UMem's shop users.
        requestGetMrhstList(useSe.getCode(), v_search.getSearchKey(), currentPage, 20, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered here and unregistered in onPause so the pair stays balanced; broadcasts that
        // arrive while paused are not received, so login flags stay as they were until the next
        // reload.
        registerReceiver(loginBroadcastReceiver, new IntentFilter("kr.lantevo.app.config.LOGIN_CHANGE_BROADCAST"));
    }

    @Override
    public void onPause() {
        super.onPause();
        unregisterReceiver(loginBroadcastReceiver);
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
        Log.d(TAG, "requestCode: " + requestCode + ", resultCode: " + resultCode);
        // Only a RESULT_OK for request code 1016 reloads from page 1; any other result just passes
        // to the superclass.
        if (1016 == requestCode && Activity.RESULT_OK == resultCode) {
            currentPage = 1;
            requestGetMrhstList(useSe.getCode(), v_search.getSearchKey(), currentPage, 20, false);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onTitleClick(View view) {
        switch (view.getId()) {
            case R.id.img_menu:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onSearchKey(String key) {
        // The key is reread from v_search instead of using the callback argument.
        String searchStr = v_search.getSearchKey();
        currentPage = 1;
        requestGetMrhstList(useSe.getCode(), searchStr, currentPage, 20, false);
    }

    @Override
    public void onDropdownSelect(View v, int selectIndex, String selectName) {
        // Index 0 selects USE_SE.YES and every other index selects NO, then the list restarts at
        // page 1.
        if (selectIndex == 0) {
            useSe = USE_SE.YES;
        } else {
            useSe = USE_SE.NO;
        }
        currentPage = 1;
        requestGetMrhstList(useSe.getCode(), v_search.getSearchKey(), currentPage, 20, false);
    }

    @OnClick(R.id.txt_reg_shop)
    public void onClickTxtRegShop() {
        showAlertPopup("", "준비중입니다.", "확인", null, null,null);
    }

    @OnClick(R.id.txt_notice_shop)
    public void onClickTxtNoticeShop() {
        Intent intent = new Intent(mContext, NoticeActivity.class);
        intent.putExtra("ext_notice_type", 2);
        startActivity(intent);
    }

    @OnClick(R.id.txt_owner)
    public void onClickOwnerDialog() {
        // Users whose stored ORGNZT_TY equals OWNER_SE.BHF's code cannot change owner, because the
        // dialog is never opened for them.
        if (UPref.getLong(mContext, UPref.LongKey.ORGNZT_TY) == OWNER_SE.BHF.getCode())
            return;

        OwnerSelectDialog dialog = new OwnerSelectDialog(mContext);
        dialog.setSelect(new OwnerSelectDialog.Select() {
            @Override
            public void selectOwner(OwnerData data) {
                // The owner is stored in UMem first because both requests below read its orgnzt_id
                // from there inside their worker threads.
                UMem.Inst.setOwnerData(data);

                // Refreshes UMem's driver list for the new owner without a progress indicator; its
                // result only updates shared state and does not change this screen.
                requestGetDriverList(WORK_SE.재직.getCode(), null, "", null);

                currentPage = 1;
                requestGetMrhstList(useSe.getCode(), v_search.getSearchKey(), currentPage, 20, false);

                setOwnerText();
            }
        });
    }

    private void initTitleBar() {
        v_titlebar.setTitleClickListener(this);
    }

    private void initView() {
        initTitleBar();
        initRecyclerView();
        initDropdownSearchView();
        updateOpenStatus();
        setOwnerText();
    }

    /**
     * Falls back to the stored ORGNZT_NM when no owner is selected; a BHF owner is shown as branch
     * name, " - ", then orgnzt_nm, so "A" and "B" become "A - B"; an orgnzt_ty matching none of
     * the three codes leaves the text unchanged.
     */
    private void setOwnerText() {
        if (UMem.Inst.getOwnerData() == null) {
            txt_owner.setText(UPref.getString(mContext, UPref.StringKey.ORGNZT_NM));
            return;
        }

        if (UMem.Inst.getOwnerData().getOrgnzt_ty() == OWNER_SE.ECLL.getCode()) {
            txt_owner.setText(UMem.Inst.getOwnerData().getOrgnzt_nm());
        } else if (UMem.Inst.getOwnerData().getOrgnzt_ty() == OWNER_SE.BRFFC.getCode()) {
            txt_owner.setText(UMem.Inst.getOwnerData().getOrgnzt_nm());
        } else if (UMem.Inst.getOwnerData().getOrgnzt_ty() == OWNER_SE.BHF.getCode()) {
            txt_owner.setText(UMem.Inst.getOwnerData().getBrffcNm() + " - " + UMem.Inst.getOwnerData().getOrgnzt_nm());
        }
    }

    private void updateOpenStatus() {
        PairInteger pi = UMem.Inst.getShopLogin();
        // Formats R.string.status_open with getNumber2 first and getNumber1 second, so the
        // string's placeholders must take them in that order.
        txt_status_open.setText(String.format(mContext.getResources().getString(R.string.status_open), pi.getNumber2(), pi.getNumber1()));
    }

    private void initRecyclerView() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recycler_shop.setLayoutManager(layoutManager);
        // The recycler shows txt_nodata whenever the adapter is empty.
        recycler_shop.setEmptyView(txt_nodata);

        recycler_shop.setItemAnimator(new DefaultItemAnimator());
        recycler_shop.setHasFixedSize(true);

        // The count check keeps repeated initRecyclerView calls from stacking spacing decorations.
        if (recycler_shop.getItemDecorationCount() == 0)
            recycler_shop.addItemDecoration(new VerticalSpaceItemDecoration((int) mContext.getResources().getDimension(R.dimen.dp6)));

        // The adapter is created once and reused; stable IDs require ShopListAdapter to return
        // consistent item ids.
        if (mAdapter == null) {
            mAdapter = new ShopListAdapter(mContext);
            mAdapter.setHasStableIds(true);
        }

        recycler_shop.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                int visibleItemCount = recyclerView.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();

                // load the next page once the bottom is reached
                if (!recyclerView.canScrollVertically(1) && isMoreData) {
                    // Clearing the flag first means the next page is requested only once, and
                    // onSuccess sets it again if rows remain; with a total of 45, page 1 brings 20
                    // and page 2 brings 40, so paging continues, while page 3 reaches 45 and
                    // paging stops.
                    isMoreData = false;
                    currentPage++;
                    // Uses pageKeyword rather than the search box, which onSuccess has already
                    // emptied.
                    requestGetMrhstList(useSe.getCode(), pageKeyword, currentPage, 20, false);
                }

                if (!recyclerView.canScrollVertically(-1)) {

                }
            }
        });

        recycler_shop.setAdapter(mAdapter);
    }

    private void initDropdownSearchView() {
        v_search.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_EDIT_TEXT);
        v_search.setOnSearchListener(this);
        // Empty searches are allowed, so onSearchKey can fire with a blank key.
        v_search.setEnabelSearchEmpty(true);

        ArrayList<String> dropList = new ArrayList<>();
        // Dropdown labels follow USE_SE.values() in declaration order, with index 0 preselected
        // below.
        for (USE_SE se : Arrays.asList(USE_SE.values())) {
            dropList.add(se.getName());
        }
        v_select_operation.setDropdownStr(dropList);
        v_select_operation.setSelectIndex(0);
        v_select_operation.setOnSelectListener(this);
    }

    /**
     * Type 1 returns the Mrhst id to the calling activity as a result and closes this one; any
     * other type opens CallMapActivity with the id, name, coordinates and the type itself.
     */
    public void goShopLocation(Mrhst d, int type) {
        if (type == 1) {
            Intent intent = new Intent();
            intent.putExtra("gpsCallId", d.getMrhstId().toString());
            intent.putExtra("ext_chat_owner", OWNER_SE.MRHST.getCode());
            setResult(Activity.RESULT_OK, intent);
            onBackPressed();
        } else {
            Intent intent = new Intent(mContext, CallMapActivity.class);
            intent.putExtra("ext_chat_id", d.getMrhstId().toString());
            intent.putExtra("ext_chat_owner", OWNER_SE.MRHST.getCode());
            intent.putExtra("ext_chat_name", d.getMrhstNm());
            intent.putExtra("ext_call_map_coord", d.getCoord());
            intent.putExtra("ext_call_map_type", type);
            startActivity(intent);
        }
    }

    // 가맹점 메뉴 창
    public void showShopMenu(Mrhst mrhst) {
        // The dialog drives the actions below through its menu callback, which captures mrhst.
        InfoDialog dialog = new InfoDialog(mContext, null, mrhst, InfoDialog.DIALOG_TYPE_SHOP);

        // 다이얼로그 메뉴 클릭
        dialog.setMenu(new InfoDialog.Menu() {
            @Override
            public void click(int type) {
                if (type == InfoDialog.TYPE_EDIT_INFO) {
                    goShopDetail(mContext, mrhst, ShopDetailActivity.TYPE_SHOP_EDIT);
                } else if (type == InfoDialog.TYPE_SAVED_MANAGE) {
                    showSavedMoneyDialog(mrhst);
                }
                else if(type == InfoDialog.TYPE_CALL_PHONE){
                    // Telno is tried first, mobilephone only when telno is empty, and an alert
                    // appears when both are empty.
                    if(!UString.isEmpty(mrhst.getTelno())) {
                        DeviceUtils.call((Activity) mContext, mrhst.getTelno(), "전화연결요청", 1014);
                    }
                    else if(!UString.isEmpty(mrhst.getMobilephone())){
                        DeviceUtils.call((Activity) mContext, mrhst.getMobilephone(), "전화연결요청", 1014);
                    }
                    else{
                        showAlertPopup("", "등록된 전화번호가 없습니다.", getString(R.string.confirm), null, "");
                    }
                }else if (type == InfoDialog.TYPE_CHAT_MSG) {
                    goMessage(mContext, mrhst);
                }
            }
        });
    }

    /**
     * Once the password check passes, the transfer dialog opens and the InfoDialog passed in is
     * dismissed.
     */
    public void showSecurityDialog(Mrhst mrhst, InfoDialog driverDialog) {
        SecurityDialog dialog = new SecurityDialog(mContext);
        dialog.setCheckPassword(new SecurityDialog.CheckPassword() {
            @Override
            public void check() {
                showSavedMoneyDialog(mrhst);
                driverDialog.dismiss();
            }
        });
    }

    public void showSavedMoneyDialog(Mrhst mrhst) {
        TransferSavedDialog dlg = new TransferSavedDialog(mContext, mrhst);
        dlg.setTransfer(new TransferSavedDialog.Transfer() {
            @Override
            public void onTransfer(boolean isOk) {
                // Reloads page 1 whatever isOk is.
                currentPage = 1;
                requestGetMrhstList(useSe.getCode(), v_search.getSearchKey(), currentPage, 20, false);
            }
        });
    }

    /**
     * Updates the login flag of one listed Mrhst from an MqttCall carried in the "mqtt" extra.
     */
    private BroadcastReceiver loginBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getSerializableExtra("mqtt") == null)
                return;

            MqttCall data = (MqttCall) intent.getSerializableExtra("mqtt");
            if (data == null || data.getMRHST_ID() == null || mList == null)
                return;

            for (Mrhst d : mList) {
                // MRHST_ID is parsed with Long.valueOf, so a non-numeric value throws
                // NumberFormatException here; matching stops at the first equal id.
                if (d.getMrhstId().equals(Long.valueOf((data.getMRHST_ID())))) {
                    // Only exactly "Y" counts as logged in; any other value, null included, sets
                    // false.
                    d.setLogin("Y".equals(data.getLOGIN_AT()));

                    if (mAdapter != null)
                        mAdapter.notifyDataSetChanged();

                    // The open-status text reads UMem's shop-login pair, not mList.
                    updateOpenStatus();
                    return;
                }
            }
        }
    };

    private void requestGetMrhstList(final Integer use_se, final String search_word, final Integer current_page, final Integer view_cnt, final boolean isOpen) {
        Bundle data = new Bundle();
        // Only page-1 requests record the keyword that later pages reuse.
        if(current_page != null && current_page == 1)
            pageKeyword = search_word;
        WorkInThread work = new WorkInThread(mContext, API.PROTO.GETMRHSTLIST.ordinal(), this) {
            @Override
            public void doWork(Bundle data) throws IOException {
                // With no owner selected, a null orgnzt_id is sent.
                Long orgnzt_id = UMem.Inst.getOwnerData() != null ? UMem.Inst.getOwnerData().getOrgnzt_id() : null;

                boolean isBhf = (UPref.getLong(mContext, UPref.LongKey.ORGNZT_TY) == OWNER_SE.BHF.getCode());
                // True for BHF users, otherwise the inverse of isOpen; the same value fills two
                // consecutive arguments.
                boolean is_bhf_search = isBhf ? true : !isOpen;
                GetMrhstListResp resp = AsyncRequest.getMrhstList(use_se, search_word, current_page, view_cnt, isOpen, orgnzt_id, is_bhf_search, is_bhf_search, UMem.Inst.getSessionId());

                data.putSerializable("resp", resp);
                // The "all" flag tells onSuccess whether this response feeds UMem's shop users
                // (true) or the visible list (false).
                data.putBoolean("all", isOpen);
            }
        };
        // Shows a progress indicator, unlike the driver request.
        work.setData(data).setProgress(true).setMessage("요청중입니다...").start();
    }

    private void requestGetDriverList(final Integer work_se, final Boolean login_at, final String search_word, final Integer current_page) {
        Bundle data = new Bundle();
        WorkInThread work = new WorkInThread(mContext, API.PROTO.GETDRIVERLIST.ordinal(), this) {
            @Override
            public void doWork(Bundle data) throws IOException {
                Long orgnzt_id = UMem.Inst.getOwnerData() != null ? UMem.Inst.getOwnerData().getOrgnzt_id() : null;
                boolean isBhf = (UPref.getLong(mContext, UPref.LongKey.ORGNZT_TY) == OWNER_SE.BHF.getCode());
                // isBhf fills two consecutive flags, while two other arguments are passed as null.
                GetDriverListResp resp = AsyncRequest.getDriverList(work_se, login_at, search_word, null, null, true, orgnzt_id, isBhf, isBhf, false, UMem.Inst.getSessionId());

                data.putSerializable("resp", resp);
            }
        };
        work.setData(data).setProgress(false).setMessage("요청중입니다...").start();
    }

    @Override
    public boolean onSuccess(int proto, Bundle data) {
        // Every response is cast to HCallResp; a non-success code goes to onFail and skips the
        // per-proto handling.
        HCallResp resp = (HCallResp) data.getSerializable("resp");
        if (resp.getCode() != Validation.SUCCESS.getCode()) {
            onFail(proto, resp.getCode(), resp.getMsg());
            return true;
        }

        switch (API.PROTO.valueOf(proto)) {
            case GETMRHSTLIST:
                GetMrhstListResp mResp = (GetMrhstListResp) resp;
                boolean open_at = data.getBoolean("all");
                // isOpen responses replace UMem's shop users, using an empty list when none come
                // back, then refresh the open-status text.
                if (open_at) {
                    if (mResp != null && mResp.getMrshts() != null)
                        UMem.Inst.setShopUsers(mResp.getMrshts());
                    else
                        UMem.Inst.setShopUsers(new ArrayList<Mrhst>());
                    updateOpenStatus();
                } else {
                    if (mList == null)
                        mList = new ArrayList<>();

                    // Page 1 replaces the list and later pages append, relying on currentPage
                    // still matching the page that was requested.
                    if (currentPage == 1)
                        mList.clear();

                    if (mResp.getMrshts() != null)
                        mList.addAll(mResp.getMrshts());
                    mAdapter.setList(mList);

                    // Clears the search box and hides the keyboard after every list load, which is
                    // why pageKeyword keeps the keyword.
                    v_search.setText("");
                    v_search.showKeyboard(false);

                    // More data remains while the adapter count is below totalCount; a null total
                    // stops paging.
                    if (mResp.getTotalCount() != null && mAdapter.getItemCount() < mResp.getTotalCount()) {
                        isMoreData = true;
                    } else {
                        isMoreData = false;
                    }
                }
                break;

            case GETDRIVERLIST:
                GetDriverListResp rResp = (GetDriverListResp) resp;
                // When no drivers come back, UMem's driver list is reset to empty.
                if (rResp != null && rResp.getDrivers() != null)
                    UMem.Inst.setmDriverUsers(rResp.getDrivers());
                else
                    UMem.Inst.setmDriverUsers(new ArrayList<>());
                break;
        }

        return true;
    }

    @Override
    public void onFail(int proto, int resp_code, String msg) {
        ULog.w(TAG, "onFail: " + proto + " , " + resp_code + " , " + msg);
        // Code 401 forces a logout; every other failure is shown as a short toast with the server
        // message.
        if (resp_code == 401) {
            onForceLogout();
        } else {
            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
        }
    }
}
