/*
 * Shows call counts for an organization and the organizations under it as one flat list. onCreate
 * binds the views and calls initView, which sets up the title bar and list, fills the owner label
 * and starts the statistics request on a WorkInThread. All three requests report back to this
 * activity through onSuccess or onFail, told apart by a request code equal to an API.PROTO
 * ordinal. Picking an owner stores it in UMem.Inst, which each request reads when it runs. The
 * driver and merchant lists held there are then refreshed, and the statistics are reloaded into a
 * cleared list.
 */
package kr.velriza.admin.app.ui;

import android.content.Context;
import android.os.Bundle;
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

import kr.velriza.admin.app.R;
import kr.velriza.admin.app.config.UMem;
import kr.velriza.admin.app.config.UPref;
import kr.velriza.admin.app.network.API;
import kr.velriza.admin.app.network.AsyncRequest;
import kr.velriza.admin.app.network.data.OwnerData;
import kr.velriza.admin.app.ui.adapter.CallCountAdapter;
import kr.velriza.admin.app.ui.dialog.OwnerSelectDialog;
import kr.velriza.lib.app.network.WorkInThread;
import kr.velriza.lib.app.ui.view.EmptyViewRecyclerView;
import kr.velriza.lib.app.ui.view.TitleBarView;
import kr.velriza.lib.app.utils.ULog;
import kr.velriza.lib.app.utils.Utils;
import kr.velriza.lib.app.utils.VerticalSpaceItemDecoration;
import kr.lantevo.bhf.api.resp.orgnzt.GetMrhstListResp;
import kr.lantevo.bhf.api.resp.user.GetDriverListResp;
import kr.lantevo.lib.api.resp.HCallResp;
import kr.lantevo.lib.api.resp.etc.GetHierarchyResp;
import kr.lantevo.lib.api.resp.etc.HeirarchyNode;
import kr.lantevo.lib.api.validation.Validation;
import kr.lantevo.lib.type.OWNER_SE;
import kr.lantevo.lib.type.USE_SE;
import kr.lantevo.lib.type.WORK_SE;

/**
 * Acts as both the worker-thread result listener and the title-bar click listener, so this one
 * instance receives every request result and every title tap.
 */
public class CallCntActivity extends AppBaseActivity implements WorkInThread.OnResultListener, TitleBarView.TitleClickListener {

    private String TAG = CallCntActivity.class.getSimpleName();
    private Context mContext;

    @BindView(R.id.v_titlebar)
    TitleBarView v_titlebar;
    @BindView(R.id.recycler_cnt)
    EmptyViewRecyclerView recycler_cnt;
    @BindView(R.id.txt_nodata)
    TextView txt_nodata;
    @BindView(R.id.txt_owner)
    TextView txt_owner;

    private CallCountAdapter mAdapter;
    /**
     * Starts at 1 and goes back to 1 when a new owner is picked; the scroll listener advances it
     * when the list reaches the bottom while isMoreData is set.
     */
    private int currentPage = 1;
    /**
     * Checked by the scroll listener at the bottom of the list and cleared before currentPage
     * advances, so each bottom reach advances the page at most once per time the flag is set.
     */
    private boolean isMoreData = false;
    /**
     * Rows given to the adapter. Statistics responses append to it, so it must be cleared before a
     * reload or old rows stay in front of the new ones.
     */
    private ArrayList<OwnerData> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_call_cnt);
        mContext = this;
        ButterKnife.bind(this);

        initView();
    }

    @Override
    public void onTitleClick(View view) {
        // A tap too soon after the previous one is ignored.
        if (!Utils.avoidDoubleClick()) {
            return;
        }

        // The menu icon in the title bar works as a back button.
        if (view.getId() == R.id.img_menu) {
            onBackPressed();
        }
    }

    @OnClick({R.id.txt_owner})
    public void onClickOwnerDialog() {
        // If the logged-in organization type is BHF, the dialog never opens and the owner cannot
        // be changed from this screen.
        if (UPref.getLong(mContext, UPref.LongKey.ORGNZT_TY) == OWNER_SE.BHF.getCode()) return;

        OwnerSelectDialog dialog = new OwnerSelectDialog(mContext);
        dialog.setSelect(new OwnerSelectDialog.Select() {
            @Override
            public void selectOwner(OwnerData ownerData) {
                // Must come first: each request below reads UMem.Inst.getOwnerData() inside
                // doWork, so the new owner has to be stored before the threads start.
                UMem.Inst.setOwnerData(ownerData);
                // The driver and merchant lists are reloaded for the new owner without a progress
                // dialog; their results only refresh the lists kept in UMem.Inst.
                requestGetDriverList(WORK_SE.재직.getCode(), null, "", null);
                requestGetMrhstList(USE_SE.YES.getCode(), "", null, null);
                currentPage = 1;
                // Cleared before the statistics request so the response fills an empty list and
                // does not append to the previous owner's rows.
                mList.clear();
                setOwnerText();
                requestGetCallCountStat();
            }
        });
    }

    private void initView() {
        initTitleBar();
        initRecyclerView();
        setOwnerText();
        requestGetCallCountStat();
    }

    private void initTitleBar() {
        v_titlebar.setTitleClickListener(this);
        v_titlebar.setSettingVisible(View.GONE);

        v_titlebar.setGPSVisible(View.GONE);
        v_titlebar.setRiderVisible(View.GONE);
    }

    /**
     * Sets a vertical LinearLayoutManager, uses txt_nodata as the empty view, and attaches the
     * adapter. The guards keep the spacing decoration and the adapter from being created twice.
     */
    private void initRecyclerView() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        recycler_cnt.setLayoutManager(layoutManager);
        recycler_cnt.setEmptyView(txt_nodata);
        recycler_cnt.setItemAnimator(new DefaultItemAnimator());
        recycler_cnt.setHasFixedSize(true);

        // Adding the decoration only when none exists keeps spacing from stacking if this setup
        // runs more than once.
        if (recycler_cnt.getItemDecorationCount() == 0) {
            recycler_cnt.addItemDecoration(new VerticalSpaceItemDecoration((int) mContext.getResources().getDimension(R.dimen.dp6)));
        }

        if (mAdapter == null) {
            mAdapter = new CallCountAdapter(mContext);
            mAdapter.setHasStableIds(true);
        }

        recycler_cnt.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                int visibleItemCount = recyclerView.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();

                // canScrollVertically(1) is false once the list cannot move further down, i.e. it
                // is at the bottom.
                if(recyclerView.canScrollVertically(1) == false) {
                    if (isMoreData == true) {
                        isMoreData = false;
                        currentPage++;
                    }
                }

                if (recyclerView.canScrollVertically(-1) == false) {
                    // scrolled to TOP
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        recycler_cnt.setAdapter(mAdapter);
    }

    /**
     * With no selected owner, the label shows the organization name saved in preferences. For ECLL
     * and BRFFC owners it shows the owner's own name. For BHF it shows the branch name and the
     * owner name, e.g. "A" and "B" give "A - B". Any other type leaves the label as it was.
     */
    private void setOwnerText() {
        if (UMem.Inst.getOwnerData() == null) {
            txt_owner.setText(UPref.getString(mContext, UPref.StringKey.ORGNZT_NM));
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

    // 주문통계 조회
    private void requestGetCallCountStat() {
        Bundle data = new Bundle();

        // The request code is the PROTO ordinal; onSuccess turns it back into the enum with
        // API.PROTO.valueOf to choose how to read the response.
        WorkInThread thread = new WorkInThread(mContext, API.PROTO.GETCALLCOUNTSTAT.ordinal(), this) {
            @Override
            public void doWork(Bundle bundle) throws IOException {
                // Read on the worker thread when the request runs; null goes to the server when no
                // owner has been picked.
                Long selectOrgnztId = null;
                if (UMem.Inst.getOwnerData() != null) selectOrgnztId = UMem.Inst.getOwnerData().getOrgnzt_id();

                // The response is stored under "resp", the key onSuccess reads.
                bundle.putSerializable("resp", AsyncRequest.getCallCountStat(selectOrgnztId, UMem.Inst.getSessionId()));
            }
        };

        // Only the statistics request shows a progress dialog with a message.
        thread.setData(data).setProgress(true).setMessage("요청중입니다...").start();
    }

    // 기사정보리스트 조회
    private void requestGetDriverList(Integer workSe, Boolean authAt, String puserNm, Integer sortOrder) {
        Bundle data = new Bundle();

        WorkInThread thread = new WorkInThread(mContext, API.PROTO.GETDRIVERLIST.ordinal(), this) {
            @Override
            public void doWork(Bundle bundle) throws IOException {
                Long selectOrgnztId = null;
                if (UMem.Inst.getOwnerData() != null) selectOrgnztId = UMem.Inst.getOwnerData().getOrgnzt_id();

                boolean showTeam = false;
                // showTeam is true only when the logged-in organization type is BHF, and it is
                // passed for two of the flags.
                if (UPref.getLong(CallCntActivity.this.mContext, UPref.LongKey.ORGNZT_TY) == OWNER_SE.BHF.getCode()) showTeam = true;

                bundle.putSerializable("resp", AsyncRequest.getDriverList(workSe, authAt, puserNm, null, null, true, selectOrgnztId, showTeam, showTeam, false, UMem.Inst.getSessionId()));
            }
        };

        thread.setData(data).setProgress(false).setMessage("요청중입니다...").start();
    }

    // 가맹점정보리스트 조회
    private void requestGetMrhstList(Integer useAt, String entrpsNm, Integer sortOptn, Integer sortOrder) {
        Bundle data = new Bundle();

        WorkInThread thread = new WorkInThread(mContext, API.PROTO.GETMRHSTLIST.ordinal(), this) {
            @Override
            public void doWork(Bundle bundle) throws IOException {
                Long selectOrgnztId = null;
                if (UMem.Inst.getOwnerData() != null) selectOrgnztId = UMem.Inst.getOwnerData().getOrgnzt_id();

                // Same rule as the driver request: showTeam follows whether the logged-in
                // organization type is BHF.
                boolean showTeam = false;
                if (UPref.getLong(CallCntActivity.this.mContext, UPref.LongKey.ORGNZT_TY) == OWNER_SE.BHF.getCode()) showTeam = true;

                bundle.putSerializable("resp", AsyncRequest.getMrhstList(useAt, entrpsNm, null, null, true, selectOrgnztId, showTeam, showTeam, UMem.Inst.getSessionId()));
            }
        };

        thread.setData(data).setProgress(false).setMessage("요청중입니다...").start();
    }

    @Override
    public boolean onSuccess(int requestCode, Bundle data) {
        // Every response is read as an HCallResp. A non-success code is sent to onFail and the
        // result is still reported as handled.
        HCallResp hCallResp = (HCallResp) data.getSerializable("resp");

        if (hCallResp.getCode() != Validation.SUCCESS.getCode()) {
            onFail(requestCode, hCallResp.getCode(), hCallResp.getMsg());
            return true;
        }

        API.PROTO proto = API.PROTO.valueOf(requestCode);
        switch (proto) {
            case GETCALLCOUNTSTAT:  // 주문통계
                // Turns the hierarchy into rows in depth-first order. For an ECLL root, it adds
                // the root, then each child tagged with the root's name and id, then each
                // grandchild tagged with both the root and its child. Example: a root with 2
                // children of 3 each gives 1 + 2 + 6 = 9 rows. For a BRFFC root, it adds the root
                // and its children tagged with the root. Any other root type, or a null node, adds
                // nothing.
                HeirarchyNode node = ((GetHierarchyResp) hCallResp).getNode();
                if (node != null) {
                    if (node.getOrgnzt_ty() == OWNER_SE.ECLL.getCode()) {
                        OwnerData parentData = new OwnerData();
                        parentData.setOrgnzt_id(node.getOrgnzt_id());
                        parentData.setOrgnzt_ty(node.getOrgnzt_ty());
                        parentData.setOrgnzt_nm(node.getOrgnzt_nm());
                        parentData.setNew_count(node.getNew_count());
                        parentData.setRunning_count(node.getRunning_count());
                        parentData.setComplete_count(node.getComplete_count());
                        mList.add(parentData);

                        if (node.getChildren() != null) {
                            for (int i=0; i<node.getChildren().size(); i++) {
                                OwnerData data1 = new OwnerData();
                                data1.setEcllNm(node.getOrgnzt_nm());
                                // Parent ids are stored as strings made with String.valueOf, while
                                // each row's own id keeps its numeric form.
                                data1.setEcllId(String.valueOf(node.getOrgnzt_id()));
                                data1.setOrgnzt_id(node.getChildren().get(i).getOrgnzt_id());
                                data1.setOrgnzt_ty(node.getChildren().get(i).getOrgnzt_ty());
                                data1.setOrgnzt_nm(node.getChildren().get(i).getOrgnzt_nm());
                                data1.setNew_count(node.getChildren().get(i).getNew_count());
                                data1.setRunning_count(node.getChildren().get(i).getRunning_count());
                                data1.setComplete_count(node.getChildren().get(i).getComplete_count());
                                mList.add(data1);

                                if (node.getChildren().get(i).getChildren() != null) {
                                    for (int j=0; j<node.getChildren().get(i).getChildren().size(); j++) {
                                        OwnerData data2 = new OwnerData();
                                        data2.setEcllNm(node.getOrgnzt_nm());
                                        data2.setEcllId(String.valueOf(node.getOrgnzt_id()));
                                        data2.setBrffcNm(node.getChildren().get(i).getOrgnzt_nm());
                                        data2.setBrffcId(String.valueOf(node.getChildren().get(i).getOrgnzt_id()));
                                        data2.setOrgnzt_id(node.getChildren().get(i).getChildren().get(j).getOrgnzt_id());
                                        data2.setOrgnzt_ty(node.getChildren().get(i).getChildren().get(j).getOrgnzt_ty());
                                        data2.setOrgnzt_nm(node.getChildren().get(i).getChildren().get(j).getOrgnzt_nm());
                                        data2.setNew_count(node.getChildren().get(i).getChildren().get(j).getNew_count());
                                        data2.setRunning_count(node.getChildren().get(i).getChildren().get(j).getRunning_count());
                                        data2.setComplete_count(node.getChildren().get(i).getChildren().get(j).getComplete_count());
                                        mList.add(data2);
                                    }
                                }
                            }
                        }
                    } else if (node.getOrgnzt_ty() == OWNER_SE.BRFFC.getCode()) {
                        OwnerData parentData = new OwnerData();
                        parentData.setOrgnzt_id(node.getOrgnzt_id());
                        parentData.setOrgnzt_ty(node.getOrgnzt_ty());
                        parentData.setOrgnzt_nm(node.getOrgnzt_nm());
                        parentData.setNew_count(node.getNew_count());
                        parentData.setRunning_count(node.getRunning_count());
                        parentData.setComplete_count(node.getComplete_count());
                        mList.add(parentData);

                        if (node.getChildren() != null) {
                            for (int i=0; i<node.getChildren().size(); i++) {
                                OwnerData data1 = new OwnerData();
                                data1.setBrffcNm(node.getOrgnzt_nm());
                                data1.setBrffcId(String.valueOf(node.getOrgnzt_id()));
                                data1.setOrgnzt_id(node.getChildren().get(i).getOrgnzt_id());
                                data1.setOrgnzt_ty(node.getChildren().get(i).getOrgnzt_ty());
                                data1.setOrgnzt_nm(node.getChildren().get(i).getOrgnzt_nm());
                                data1.setNew_count(node.getChildren().get(i).getNew_count());
                                data1.setRunning_count(node.getChildren().get(i).getRunning_count());
                                data1.setComplete_count(node.getChildren().get(i).getComplete_count());
                                mList.add(data1);
                            }
                        }
                    }
                }
                // Runs even when nothing was added, so the adapter always gets the current mList
                // after a statistics response.
                mAdapter.setList(mList);
                break;
            case GETDRIVERLIST: // 기사정보리스트 조회
                // If the driver list is missing, an empty list is stored instead of null.
                GetDriverListResp driverListResp = (GetDriverListResp) hCallResp;
                if (driverListResp != null && driverListResp.getDrivers() != null) {
                    UMem.Inst.setmDriverUsers(driverListResp.getDrivers());
                } else {
                    UMem.Inst.setmDriverUsers(new ArrayList<>());
                }
                break;
            case GETMRHSTLIST:  // 가맹점정보리스트 조회
                // Same as the driver case: a missing merchant list becomes an empty list.
                GetMrhstListResp shopListResp = (GetMrhstListResp) hCallResp;
                if (shopListResp != null && shopListResp.getMrshts() != null) {
                    UMem.Inst.setShopUsers(shopListResp.getMrshts());
                } else {
                    UMem.Inst.setShopUsers(new ArrayList<>());
                }
                break;
        }
        return true;
    }

    @Override
    public void onFail(int requestCode, int code, String error) {
        ULog.d(TAG, "onFail: " + requestCode + " , " + code + " , " + error);

        // Code 401 forces a logout; any other failure only shows the error text in a toast.
        if (code == 401) {
            onForceLogout();
        } else {
            Toast.makeText(mContext, error, Toast.LENGTH_SHORT).show();
        }
    }

}
