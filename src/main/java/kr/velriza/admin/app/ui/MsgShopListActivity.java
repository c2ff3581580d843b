/*
 * Shows a paged, filterable list of Mrhst records and opens a chat screen for a tapped row.
 * onCreate binds the views, wires the title bar, list, search box and dropdown, then requests page
 * 1. Each request runs in a WorkInThread with the filter code, keyword, page and a page size of
 * 20. onSuccess replaces mList on page 1 or appends to it otherwise, then sets isMoreData, which
 * the scroll listener reads to fetch the next page. While the activity is resumed, a broadcast
 * receiver updates the login flag of the matching row.
 */
package kr.velriza.admin.app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kr.velriza.admin.app.R;
import kr.velriza.admin.app.config.UMem;
import kr.velriza.admin.app.network.API;
import kr.velriza.admin.app.network.AsyncRequest;
import kr.velriza.admin.app.ui.adapter.MsgDSListAdapter;
import kr.velriza.lib.app.network.WorkInThread;
import kr.velriza.lib.app.network.data.MqttCall;
import kr.velriza.lib.app.ui.view.DropdownParentView;
import kr.velriza.lib.app.ui.view.EmptyViewRecyclerView;
import kr.velriza.lib.app.ui.view.SearchView;
import kr.velriza.lib.app.ui.view.TitleBarView;
import kr.velriza.lib.app.utils.ULog;
import kr.velriza.lib.app.utils.VerticalSpaceItemDecoration;
import kr.lantevo.bhf.api.resp.orgnzt.GetMrhstListResp;
import kr.lantevo.bhf.api.resp.orgnzt.Mrhst;
import kr.lantevo.lib.api.resp.HCallResp;
import kr.lantevo.lib.api.validation.Validation;
import kr.lantevo.lib.type.OWNER_SE;
import kr.lantevo.lib.type.USE_SE;

public class MsgShopListActivity extends AppBaseActivity implements WorkInThread.OnResultListener
        , TitleBarView.TitleClickListener, SearchView.OnSearchClick, DropdownParentView.OnSelectListener {

    /**
     * Used as the log tag in onFail.
     */
    private String TAG = MsgShopListActivity.class.getSimpleName();
    private Context mContext;

    @BindView(R.id.v_titlebar)
    TitleBarView v_titlebar;

    @BindView(R.id.v_select_operation)
    DropdownParentView v_select_operation;

    @BindView(R.id.v_search)
    SearchView v_search;

    @BindView(R.id.recycler_shop)
    EmptyViewRecyclerView recycler_shop;

    @BindView(R.id.txt_nodata)
    TextView txt_nodata;
    /**
     * Created once in initRecyclerView; onSuccess hands it mList after every response.
     */
    private MsgDSListAdapter mAdapter;

    /**
     * Current filter, starting as YES to match dropdown index 0; onDropdownSelect maps index 0 to
     * YES and any other index to NO.
     */
    private USE_SE useSe = USE_SE.YES;
    /**
     * Shared by onSuccess, onClickItem, which indexes it by adapter position, and the login
     * receiver, which searches it by id.
     */
    private List<Mrhst> mList = new ArrayList<>();

    private Long mLastMsgId = -1L;
    /**
     * One-based page number; search and dropdown reset it to 1, and the scroll listener increments
     * it.
     */
    private int currentPage = 1;
    /**
     * Set true only when the adapter holds fewer rows than the server's total, and cleared before
     * each next-page request so repeated bottom-of-list events do not send duplicate requests
     * before the response arrives.
     */
    private boolean isMoreData = false;
    /**
     * Keyword captured on each page-1 request and reused for later pages, because onSuccess clears
     * the search box after every response.
     */
    private String pageKeyword;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_msg_shop_list);
        mContext = this;
        ButterKnife.bind(this);

        initView();

        // The first load uses the YES filter, the current search text and page 1.
        requestGetMrhstList(useSe.getCode(), v_search.getSearchKey(), currentPage);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Registered only while resumed and paired with the unregister in onPause, so no login
        // updates arrive while paused.
        IntentFilter filter = new IntentFilter("kr.lantevo.app.config.LOGIN_CHANGE_BROADCAST");
        registerReceiver(loginBroadcastReceiver, filter);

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

        // 1015 is the request code onClickItem uses; on return from the chat screen the rows are
        // redrawn without a new request.
        if (requestCode == 1015) {
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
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
        // Reads the text from the view rather than using the key argument.
        String adapterStr = v_search.getSearchKey();

        // Page 1 makes onSuccess clear the old rows and makes requestGetMrhstList store this
        // keyword for paging.
        currentPage = 1;

        requestGetMrhstList(useSe.getCode(), adapterStr, currentPage);
    }

    @Override
    public void onDropdownSelect(View v, int position, String data) {
        // Example: position 0 selects YES, position 1 selects NO.
        USE_SE sStatus = position == 0 ? USE_SE.YES : USE_SE.NO;

        useSe = sStatus;

        currentPage = 1;
        requestGetMrhstList(sStatus.getCode(), v_search.getSearchKey(), currentPage);
    }


    /**
     * Position must index mList, which holds the same rows the adapter was given.
     */
    public void onClickItem(int position) {
        Intent intent = new Intent(mContext, MsgChatActivity.class);

        Mrhst mrhst = mList.get(position);
        // The id is passed as a string, with the owner type set to MRHST.
        intent.putExtra("ext_chat_id", mrhst.getMrhstId().toString());
        intent.putExtra("ext_chat_owner", OWNER_SE.MRHST.getCode());
        intent.putExtra("ext_chat_name", mrhst.getMrhstNm());
        startActivityForResult(intent, 1015);
    }

    private void initTitleBar() {
        v_titlebar.setTitleClickListener(this);
    }

    private void initView() {
        initTitleBar();
        initRecyclerView();
        initDropdownSearchView();
    }


    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recycler_shop.setLayoutManager(linearLayoutManager);
        recycler_shop.setEmptyView(txt_nodata);

        recycler_shop.setItemAnimator(new DefaultItemAnimator());

        // Keeps a single adapter if the list is initialised again.
        if (mAdapter == null) {
            mAdapter = new MsgDSListAdapter(mContext);
            mAdapter.setHasStableIds(true);
        }

        recycler_shop.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(final RecyclerView recyclerView, final int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                int visibleItemCount = recyclerView.getChildCount();
                int totalItemCount = linearLayoutManager.getItemCount();
                int pastVisiblesItems = linearLayoutManager.findFirstVisibleItemPosition();
                int visibleThreshold = linearLayoutManager.findLastVisibleItemPosition();


                // Load the next page once the list is scrolled to the bottom
                if (!recyclerView.canScrollVertically(1)) {

                    // Reached on every scroll-state change while at the bottom, so the isMoreData
                    // check is the only thing limiting requests to one per page.
                    if (isMoreData) {
                        isMoreData = false;
                        currentPage++;
                        requestGetMrhstList(useSe.getCode(), pageKeyword, currentPage);
                    }
                }
            }

            @Override
            public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        recycler_shop.setAdapter(mAdapter);

        // Prevents stacking a second spacing decoration on repeated setup.
        if (recycler_shop.getItemDecorationCount() == 0) {
            recycler_shop.addItemDecoration(new VerticalSpaceItemDecoration((int) mContext.getResources().getDimension(R.dimen.dp6)));
        }
    }


    private void initDropdownSearchView() {
        v_search.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_EDIT_TEXT);
        v_search.setOnSearchListener(this);
        // Allows an empty search, so clearing the keyword reloads the unfiltered list.
        v_search.setEnabelSearchEmpty(true);

        ArrayList<String> dropdownList = new ArrayList<>();
        // Entries follow the declaration order of USE_SE.values(), and onDropdownSelect relies on
        // index 0 being YES.
        for (USE_SE se : Arrays.asList(USE_SE.values())) {
            dropdownList.add(se.getName());
        }
        v_select_operation.setDropdownStr(dropdownList);
        v_select_operation.setSelectIndex(0);
        v_select_operation.setOnSelectListener(this);

    }

    private void requestGetMrhstList(Integer useSe, String keyword, Integer page) {
        Bundle data = new Bundle();
        // Only a page-1 request replaces the saved keyword; later pages keep the first page's
        // query.
        if(page != null && page == 1)
            pageKeyword = keyword;
        WorkInThread thread = new WorkInThread(mContext, API.PROTO.GETMRHSTLIST.ordinal(), this) {
            @Override
            public void doWork(Bundle data) throws IOException {
                // Passes the owner's organisation id when owner data exists, otherwise null.
                Long ownerOrgId = UMem.Inst.getOwnerData() != null ? Long.valueOf(UMem.Inst.getOwnerData().getOrgnzt_id()) : null;

                // Runs on the worker thread; the response is stored under "resp" for onSuccess to
                // read.
                data.putSerializable("resp", AsyncRequest.getMrhstList(useSe, keyword, page, 20, false, ownerOrgId, true, true, UMem.Inst.getSessionId()));
            }
        };

        // The empty Bundle is filled by doWork, and a progress indicator is shown while the
        // request runs.
        thread.setData(data).setProgress(true).setMessage("요청중입니다...").start();
    }


    @Override
    public boolean onSuccess(int proto, Bundle data) {

        HCallResp aReq = (HCallResp) data.getSerializable("resp");
        // Any non-success code is routed to onFail, and the list is left unchanged.
        if (aReq.getCode().intValue() != Validation.SUCCESS.getCode()) {
            onFail(proto, aReq.getCode(), aReq.getMsg());
            return true;
        }

        switch (API.PROTO.valueOf(proto)) {
            case GETMRHSTLIST:
                GetMrhstListResp mrhstListResp = (GetMrhstListResp) aReq;

                if (mList == null) {
                    mList = new ArrayList<>();
                }
                // Example with a total of 45: page 1 gives 20 < 45, so more data is expected; page
                // 2 gives 40 < 45; page 3 gives 45, which is not less, so paging stops.
                if (currentPage == 1) mList.clear();
                if (mrhstListResp.getMrshts() != null) {
                    mList.addAll(mrhstListResp.getMrshts());
                }

                mAdapter.setList(mList, null, 0);
                // Clearing the box does not affect paging, since pageKeyword still holds the
                // query.
                v_search.setText("");
                v_search.showKeyboard(false);


                // A null total is treated as no more data.
                if (mrhstListResp.getTotalCount() != null && mAdapter.getItemCount() < mrhstListResp.getTotalCount().intValue()) {
                    isMoreData = true;
                } else {
                    isMoreData = false;
                }

                break;

            default:
                break;
        }
        return true;
    }


    @Override
    public void onFail(int proto, int code, String reason) {

        ULog.w(TAG, "onFail: " + proto + " , " + code + " , " + reason);
        // A 401 code forces a logout, and any other code shows the reason as a toast.
        if (code == 401) {
            onForceLogout();
        } else {
            Toast.makeText(mContext, reason, Toast.LENGTH_SHORT).show();
        }
    }

    private BroadcastReceiver loginBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts without an "mqtt" extra are ignored.
            if (intent.getSerializableExtra("mqtt") != null) {
                MqttCall mqtt = (MqttCall) intent.getSerializableExtra("mqtt");

                if (mqtt == null || mqtt.getMRHST_ID() == null) return;

                if (mList != null) {
                    for (Mrhst m : mList) {
                        // MRHST_ID is narrowed to int, then widened to long for the comparison;
                        // LOGIN_AT "Y" means logged in and any other value means not, and only the
                        // first match is updated.
                        if (m.getMrhstId().equals((long) mqtt.getMRHST_ID().intValue())) {
                            m.setLogin("Y".equals(mqtt.getLOGIN_AT()));

                            if (mAdapter != null)
                                mAdapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }
            }
        }
    };

}
