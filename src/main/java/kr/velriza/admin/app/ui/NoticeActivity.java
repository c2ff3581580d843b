/*
 * Shows one of three paged notice lists, plus a one-line notice for the driver and shop types, and
 * lets the user add entries. onCreate reads the type, builds the views and requests page 1 (and,
 * outside the head type, the one-line notice). Each request runs an AsyncRequest call in a
 * WorkInThread whose doWork stores the response under "resp"; onSuccess then dispatches on the
 * protocol ordinal to fill mList or mOneline. mList, currentPage and isMoreData are shared by the
 * scroll listener, onAdd and onSuccess: currentPage 1 makes the next list response replace the
 * list, and isMoreData gates the next-page request.
 */
package kr.velriza.admin.app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kr.velriza.admin.app.R;
import kr.velriza.admin.app.config.Define;
import kr.velriza.admin.app.config.UMem;
import kr.velriza.admin.app.network.API;
import kr.velriza.admin.app.network.AsyncRequest;
import kr.velriza.admin.app.network.data.ExtNotice;
import kr.velriza.admin.app.ui.adapter.NoticeListAdapter;
import kr.velriza.admin.app.ui.dialog.NoticeAddDialog;
import kr.velriza.lib.app.network.WorkInThread;
import kr.velriza.lib.app.ui.view.TitleBarView;
import kr.velriza.lib.app.utils.ULog;
import kr.velriza.lib.app.utils.UString;
import kr.lantevo.bhf.api.resp.message.GetDriverNoticeListResp;
import kr.lantevo.bhf.api.resp.message.GetMrhstNoticeListResp;
import kr.lantevo.bhf.api.resp.message.GetNoticeListResp;
import kr.lantevo.bhf.api.resp.message.GetOnelineNoticeResp;
import kr.lantevo.bhf.api.resp.message.Notice;
import kr.lantevo.bhf.api.resp.message.NoticeHistory;
import kr.lantevo.lib.api.resp.HCallResp;
import kr.lantevo.lib.api.validation.Validation;

/**
 * Notice screen. ext_notice_type picks the notices: none (0) the head-office notices of the home
 * screen, 1 the driver notices, 2 the shop notices; the same number is NoticeAddDialog's pageNo.
 * Driver and shop notices have a second tab with the office's one-line notice. Notices are listed
 * 20 per page as expandable rows (title, then body); the add button opens NoticeAddDialog for the
 * shown tab and reloads on success. Only head notices carry new badges and read marks (UMem), as on
 * the home screen.
 */
public class NoticeActivity extends AppBaseActivity implements WorkInThread.OnResultListener,
        TitleBarView.TitleClickListener, NoticeAddDialog.OnAddListener {

    private String TAG = NoticeActivity.class.getSimpleName();
    private Context mContext;

    public static final int TYPE_HEAD = 0;
    public static final int TYPE_DRIVER = 1;
    public static final int TYPE_SHOP = 2;

    // NoticeAddDialog's noticeNo: 0 normal notice, 1 one-line notice
    private static final int TAB_NOTICE = 0;
    private static final int TAB_ONELINE = 1;

    private TitleBarView v_titlebar;
    private LinearLayout layout_tab;
    private TextView txt_tab_notice;
    private TextView txt_tab_oneline;
    private ExpandableListView list_notice;
    private TextView txt_oneline;
    private TextView txt_nodata;
    private TextView txt_add;

    private NoticeListAdapter mAdapter;
    private NoticeAddDialog mAddDialog;

    /**
     * Set once in onCreate from the intent and read by every request, title and read-mark decision
     * afterwards.
     */
    private int mType = TYPE_HEAD;
    private int mTab = TAB_NOTICE;
    /**
     * Grows page by page; the same list is handed to the adapter as both groups and children.
     */
    private List<ExtNotice> mList = new ArrayList<>();
    /**
     * Null until the one-line response arrives; null or empty makes the one-line tab show the
     * no-data text.
     */
    private String mOneline;

    /**
     * One-based page index; it is also the flag that tells onSuccess and addNotices whether to
     * clear mList first.
     */
    private int currentPage = 1;
    /**
     * Only true after a list response reports fewer loaded rows than the server total, so no
     * paging happens before the first page arrives.
     */
    private boolean isMoreData = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_notice);
        mContext = this;

        // A missing extra falls back to TYPE_HEAD, so the screen then shows head-office notices
        // without tabs.
        mType = getIntent().getIntExtra(Define.EXT_NOTICE_TYPE, TYPE_HEAD);

        initView();

        // currentPage is still 1 here, so the first response replaces the empty list.
        requestGetNoticeList(currentPage);
        if (mType != TYPE_HEAD) {
            requestGetOnelineNotice();
        }
    }

    @Override
    public void onTitleClick(View view) {
        // The menu icon of the title bar acts as the back button on this screen.
        if (view.getId() == R.id.img_menu) {
            onBackPressed();
        }
    }

    private void initView() {
        v_titlebar = findViewById(R.id.v_titlebar);
        layout_tab = findViewById(R.id.layout_tab);
        txt_tab_notice = findViewById(R.id.txt_tab_notice);
        txt_tab_oneline = findViewById(R.id.txt_tab_oneline);
        list_notice = findViewById(R.id.list_notice);
        txt_oneline = findViewById(R.id.txt_oneline);
        txt_nodata = findViewById(R.id.txt_nodata);
        txt_add = findViewById(R.id.txt_add);

        v_titlebar.setTitleClickListener(this);
        if (mType == TYPE_DRIVER) {
            v_titlebar.setTitle("기사 공지");
        } else if (mType == TYPE_SHOP) {
            v_titlebar.setTitle("가맹점 공지");
        } else {
            v_titlebar.setTitle("본사 공지");
        }

        // Head notices have no one-line notice, so no tabs.
        layout_tab.setVisibility(mType == TYPE_HEAD ? View.GONE : View.VISIBLE);
        // One listener serves three views; any id other than the two tabs is treated as the add
        // button, and only txt_add is registered besides the tabs.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.txt_tab_notice) {
                    selectTab(TAB_NOTICE);
                } else if (v.getId() == R.id.txt_tab_oneline) {
                    selectTab(TAB_ONELINE);
                } else {
                    onClickAdd();
                }
            }
        };
        txt_tab_notice.setOnClickListener(clickListener);
        txt_tab_oneline.setOnClickListener(clickListener);
        txt_add.setOnClickListener(clickListener);

        mAdapter = new NoticeListAdapter(mContext);
        list_notice.setAdapter(mAdapter);
        list_notice.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                // Read marks are kept for head notices only, the ones the home screen shows.
                if (mType == TYPE_HEAD) {
                    // The group at the expanded position gives the notice id to mark as read;
                    // notifyDataSetChanged redraws the rows with the new read state.
                    UMem.Inst.addNoticeRead(mContext, mAdapter.getGroup(groupPosition).getNoticeId());
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
        list_notice.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Next page once the list is scrolled to the bottom
                if (scrollState == SCROLL_STATE_IDLE && !view.canScrollVertically(1) && isMoreData) {
                    // Clearing the flag before the request stops further bottom scrolls from
                    // fetching the same page twice; onSuccess sets it again from the total count.
                    isMoreData = false;
                    currentPage++;
                    requestGetNoticeList(currentPage);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });

        // Runs before any data arrives, so the empty list shows the no-notice text until the first
        // response.
        selectTab(TAB_NOTICE);
    }

    /**
     * Only switches what is shown from the data already loaded; it never triggers a request.
     */
    private void selectTab(int tab) {
        mTab = tab;
        txt_tab_notice.setSelected(tab == TAB_NOTICE);
        txt_tab_oneline.setSelected(tab == TAB_ONELINE);
        updateView();
    }

    /**
     * Reconciles visibility and texts with mTab, mList and mOneline, so it must run after any of
     * them changes.
     */
    private void updateView() {
        boolean empty;
        if (mTab == TAB_ONELINE) {
            empty = UString.isEmpty(mOneline);
            txt_oneline.setText(mOneline);
            txt_oneline.setVisibility(empty ? View.GONE : View.VISIBLE);
            // The list is hidden on the one-line tab even when it holds notices; txt_oneline takes
            // its place.
            list_notice.setVisibility(View.GONE);
            txt_nodata.setText("한줄 공지가 없습니다.");
            txt_add.setText("한줄 공지 등록");
        } else {
            empty = mList.isEmpty();
            txt_oneline.setVisibility(View.GONE);
            list_notice.setVisibility(empty ? View.GONE : View.VISIBLE);
            txt_nodata.setText("공지가 없습니다.");
            txt_add.setText("공지 등록");
        }
        // The no-data text follows whichever tab is shown: the one-line string on the one-line
        // tab, the notice list otherwise.
        txt_nodata.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    private void onClickAdd() {
        // The one-line dialog is prefilled with the current one-line notice for editing.
        mAddDialog = new NoticeAddDialog(mContext, mType, mTab, mTab == TAB_ONELINE ? mOneline : null);
        mAddDialog.setOnAddListener(this);
    }

    @Override
    public void onAdd(int type, String title, String notice) {
        if (mAddDialog != null) {
            mAddDialog.dismiss();
        }

        // A one-line addition refetches only the one-line notice; any other addition resets to
        // page 1 so onSuccess replaces the list rather than appending to it.
        if (type == NoticeAddDialog.TYPE_DRIVER_ONE || type == NoticeAddDialog.TYPE_SHOP_ONE) {
            requestGetOnelineNotice();
        } else {
            currentPage = 1;
            requestGetNoticeList(currentPage);
        }
    }

    /**
     * Null when no owner data is stored; every request passes the value through as it is.
     */
    private Long subOrgnztId() {
        return UMem.Inst.getOwnerData() != null ? UMem.Inst.getOwnerData().getOrgnzt_id() : null;
    }

    /**
     * The protocol is chosen from the same mType as the call in doWork, so onSuccess can cast the
     * response to the matching type.
     */
    private void requestGetNoticeList(int page) {
        int proto;
        if (mType == TYPE_DRIVER) {
            proto = API.PROTO.GETDRIVERNOTICELIST.ordinal();
        } else if (mType == TYPE_SHOP) {
            proto = API.PROTO.GETMRHSTNOTICELIST.ordinal();
        } else {
            proto = API.PROTO.GETNOTICELIST.ordinal();
        }

        new WorkInThread(mContext, proto, this) {
            @Override
            public void doWork(Bundle data) throws IOException {
                HCallResp resp;
                if (mType == TYPE_DRIVER) {
                    resp = AsyncRequest.getDriverNoticeList(page, Define.CNT_PER_PAGE, subOrgnztId(), UMem.Inst.getSessionId());
                } else if (mType == TYPE_SHOP) {
                    resp = AsyncRequest.getMrhstNoticeList(page, Define.CNT_PER_PAGE, subOrgnztId(), UMem.Inst.getSessionId());
                } else {
                    resp = AsyncRequest.getNoticeList(page, Define.CNT_PER_PAGE, subOrgnztId(), UMem.Inst.getSessionId());
                }
                // The key "resp" must match the one onSuccess reads back.
                data.putSerializable("resp", resp);
            }
        }.setData(new Bundle()).setProgress(true).setMessage("요청중입니다...").start();
    }

    private void requestGetOnelineNotice() {
        // Runs without a progress indicator, so in onCreate only the list request shows one.
        new WorkInThread(mContext, API.PROTO.GETONELINENOTICE.ordinal(), this) {
            @Override
            public void doWork(Bundle data) throws IOException {
                data.putSerializable("resp", AsyncRequest.getOnelineNotice(subOrgnztId(), UMem.Inst.getSessionId()));
            }
        }.setData(new Bundle()).setProgress(false).setMessage("요청중입니다...").start();
    }

    @Override
    public boolean onSuccess(int proto, Bundle data) {
        HCallResp resp = (HCallResp) data.getSerializable("resp");
        // Any code other than success goes through onFail, so a 401 in a response body also forces
        // a logout.
        if (resp.getCode() != Validation.SUCCESS.getCode()) {
            onFail(proto, resp.getCode(), resp.getMsg());
            return true;
        }

        Integer totalCount = null;
        // valueOf reverses the ordinal passed when the WorkInThread was created.
        switch (API.PROTO.valueOf(proto)) {
            case GETNOTICELIST: {
                GetNoticeListResp r = (GetNoticeListResp) resp;
                // Clearing only on page 1 lets later pages append; UMem below receives just the
                // notices of this page.
                if (currentPage == 1) mList.clear();
                if (r.getNotices() != null) {
                    for (Notice n : r.getNotices()) {
                        mList.add(new ExtNotice(n));
                    }
                    // The home screen lists the same notices from UMem.
                    UMem.Inst.updateNoticeList(r.getNotices());
                }
                totalCount = r.getTotalCount();
            }
            break;

            case GETDRIVERNOTICELIST:
                addNotices(((GetDriverNoticeListResp) resp).getNotices());
                totalCount = ((GetDriverNoticeListResp) resp).getTotalCount();
                break;

            case GETMRHSTNOTICELIST:
                addNotices(((GetMrhstNoticeListResp) resp).getNotices());
                totalCount = ((GetMrhstNoticeListResp) resp).getTotalCount();
                break;

            // Returns early, so the list, the adapter and isMoreData stay unchanged by a one-line
            // response.
            case GETONELINENOTICE: {
                GetOnelineNoticeResp r = (GetOnelineNoticeResp) resp;
                // Any type other than driver takes the shop notice; the head type never sends this
                // request.
                mOneline = mType == TYPE_DRIVER ? r.getDriverNotice() : r.getMrhstNotice();
                updateView();
            }
            return true;

            default:
                return true;
        }

        // Each notice is its own group and its own single child (title row, body row).
        mAdapter.setList(mList, mList, mType == TYPE_HEAD);
        // With a total of 45 and 20 per page: after page 1, 20 < 45 so more; after page 2, 40 < 45
        // so more; after page 3, 45 is not below 45 so paging stops. A null total also stops
        // paging.
        isMoreData = totalCount != null && mList.size() < totalCount;
        updateView();
        return true;
    }

    /** A page of driver or shop notices: page 1 replaces the list, later pages add to it. */
    private void addNotices(List<NoticeHistory> notices) {
        // Same page-1 rule as the head branch of onSuccess, so a reset from onAdd also drops the
        // old driver or shop rows.
        if (currentPage == 1) mList.clear();
        if (notices != null) {
            for (NoticeHistory n : notices) {
                mList.add(new ExtNotice(n));
            }
        }
    }

    @Override
    public void onFail(int proto, int code, String reason) {
        ULog.w(TAG, "onFail: " + proto + " , " + code + " , " + reason);
        // A 401 forces a logout instead of a toast; every other failure shows its reason briefly.
        if (code == 401) {
            onForceLogout();
        } else {
            Toast.makeText(mContext, reason, Toast.LENGTH_SHORT).show();
        }
    }
}
