/*
 * Shows the calls of the chosen organization as a paged list, split into five tabs by delivery
 * status, and keeps that list in step with single-call updates pushed in through updateCall.
 * Nearly every action goes through changeTab. It highlights the tab, empties mList, sets the page
 * back to 1 and calls getCall. getCall builds the status filter and starts requestGetCallList.
 * onSuccess merges each returned page into mList and sets isMoreData, which the scroll listener
 * checks before asking for the next page. Toolbar toggles, dropdowns and the search dialog store
 * their choices in UPref or in searchKeyword and then reload through changeTab. Tab counts and the
 * owner come from the shared UMem state.
 */
package kr.velriza.admin.app.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import kr.velriza.admin.app.R;
import kr.velriza.admin.app.config.UMem;
import kr.velriza.admin.app.config.UPref;
import kr.velriza.admin.app.network.API;
import kr.velriza.admin.app.network.AsyncRequest;
import kr.velriza.admin.app.network.data.OwnerData;
import kr.velriza.admin.app.ui.MainActivity;
import kr.velriza.admin.app.ui.adapter.CallListAdapter;
import kr.velriza.admin.app.ui.dialog.OwnerSelectDialog;
import kr.velriza.admin.app.ui.dialog.SearchCallKeywordDialog;
import kr.velriza.lib.app.network.WorkInThread;
import kr.velriza.lib.app.ui.view.DropdownParentView;
import kr.velriza.lib.app.ui.view.EmptyViewRecyclerView;
import kr.velriza.lib.app.ui.view.IconVTextView;
import kr.velriza.lib.app.ui.view.TwoLineView;
import kr.velriza.lib.app.utils.ULog;
import kr.velriza.lib.app.utils.UString;
import kr.velriza.lib.app.utils.Utils;
import kr.velriza.lib.app.utils.VerticalSpaceItemDecoration;
import kr.lantevo.bhf.api.resp.call.GetCallListResp;
import kr.lantevo.bhf.api.resp.call.GetCallResp;
import kr.lantevo.bhf.api.resp.orgnzt.GetMrhstListResp;
import kr.lantevo.bhf.api.resp.user.GetDriverListResp;
import kr.lantevo.lib.api.resp.HCallResp;
import kr.lantevo.lib.api.resp.call.Call;
import kr.lantevo.lib.api.validation.Validation;
import kr.lantevo.lib.type.DLVR_STTUS;
import kr.lantevo.lib.type.OWNER_SE;
import kr.lantevo.lib.type.SETLE_SE;
import kr.lantevo.lib.type.USE_SE;
import kr.lantevo.lib.type.WORK_SE;

/**
 * 콜 메인 프래그먼트
 */
public class CallFragment extends Fragment implements
        WorkInThread.OnResultListener, CallListAdapter.ItemClick,DropdownParentView.OnSelectListener,RecyclerFlingListener.OnFlingListener{

    /**
     * Pixel threshold used by checkFling: a touch counts as a tab swipe only when it moves more
     * than this sideways and no more than this vertically.
     */
    private static final int SWIPE_MIN_DISTANCE = 100;

    /**
     * ButterKnife fills this and the other bound views in onCreateView, so any method that touches
     * them needs the view to exist first.
     */
    @BindView(R.id.v_lock_screen)
    IconVTextView v_lock_screen; // 화면고정

    @BindView(R.id.v_sort_time)
    IconVTextView v_sort_time; // 시간순

    @BindView(R.id.v_sound)
    IconVTextView v_sound; // 벨소리

    @BindView(R.id.v_update)
    IconVTextView v_update; // 업데이트

    @BindView(R.id.v_new)
    TwoLineView v_new; // 신규

    @BindView(R.id.v_driving)
    TwoLineView v_driving; // 운행

    @BindView(R.id.v_complete)
    TwoLineView v_complete; // 완료

    @BindView(R.id.v_cancel)
    TwoLineView v_cancel; // 취소

    @BindView(R.id.v_card)
    TwoLineView v_card; // 카드 정산

    /**
     * Shows txt_nodata in place of the list when the adapter has no rows, as set in initView.
     */
    @BindView(R.id.recycler_call)
    EmptyViewRecyclerView recycler_call; // 콜 리스트

    @BindView(R.id.txt_nodata)
    TextView txt_nodata;

    @BindView(R.id.txt_call_cnt)
    TextView txt_call_cnt;

    @BindView(R.id.txt_search)
    TextView txt_search;

    /**
     * Bottom dropdown whose selection is kept only in the view itself; onUpdateBottom puts it back
     * to index 0 every time it runs.
     */
    @BindView(R.id.v_drop_kind)
    DropdownParentView v_drop_kind;

    /**
     * Self/partner/all filter. Its index is saved under CFG_LIST_LOCAL, and getCall turns it into
     * isSelfMsg: 0 gives null, 1 gives false and any other index gives true. It is visible only on
     * tab 0.
     */
    @BindView(R.id.v_drop_kind_2)
    DropdownParentView v_drop_kind_2;


    /**
     * Owner label written by setOwnerText; tapping it opens owner selection unless the logged-in
     * organization type is BHF.
     */
    @BindView(R.id.txt_owner)
    TextView txt_owner;

    @BindView(R.id.linearLayout2)
    LinearLayout linearLayout2;

    @BindView(R.id.img_zoomin)
    ImageView img_zoomin;

    @BindView(R.id.img_zoomout)
    ImageView img_zoomout;
    private static final int SWIPE_THRESHOLD_VELOCITY = 100;


    /**
     * The list the adapter displays. It is created in the constructor, emptied on each tab change,
     * grown page by page in onSuccess and edited in place by updateCall, with the adapter told
     * through setList after each change.
     */
    private List<Call> mList;
    /**
     * The position of each view in this array is its tab index (0 new, 1 driving, 2 complete,
     * 3cancel, 4 card), which changeTab and goTab rely on.
     */
    private View[] tabs;

    private CallListAdapter mAdapter;

    private Context mContext;

    private String TAG = CallFragment.class.getSimpleName();

    /**
     * Index of the tab whose calls are loaded; changeTab is the only method that writes it.
     */
    public int currentTab = 0;
    /**
     * One-based page number sent with each list request; changeTab sets it back to 1 and the
     * scroll listener raises it by one per extra page.
     */
    private int currentPage=1;
    private int visibleThreshold = 1;
    /**
     * Keyword sent with every list request. onPause and every tab click clear it, so a search
     * lasts only until one of those happens.
     */
    public String searchKeyword = "";


    public CallFragment() {
        // Created here rather than in onCreateView so that initView can hand the same list object
        // to the adapter.
        mList = new ArrayList<>();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.f_call, container, false);
        // Views must be bound before initView, which configures them and reads them into the tabs
        // array.
        ButterKnife.bind(this, view);

        mContext = getContext();

        initView();


        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads the current tab from page 1, then refreshes counts, toolbar state
        // and the bottom bar.
        changeTab(currentTab);
        onUpdateCallCount();
        onUpdateState();
        onUpdateBottom();

        // The saved font size is applied to the adapter last, so rows drawn after a resume use the
        // current zoom level.
        int size = UPref.getInt(mContext, UPref.IntKey.CFG_FONT_SIZE);
        if( mAdapter != null ) {
            mAdapter.setTextSize(size);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing the keyword here means the reload in onResume fetches the tab without a search
        // filter.
        searchKeyword="";

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;

    }

    @Override
    public void callClick(Call call) {
        // Taps are ignored while CFG_SCR_LOCK is 0. Because onUpdateState writes 1 on every
        // resume, taps work after a resume until the lock toggle is switched off again.
        if(UPref.getInt(mContext, UPref.IntKey.CFG_SCR_LOCK)==0){
            ULog.e(TAG,"lock screen");
            return;
        }
         ((MainActivity)mContext).requestGetCall(call.getCallSn(), 0);
    }

    // 시간순 전환
    @OnClick(R.id.v_sort_time)
    public void onClickSortTime() {
        // Flips the toggle, updates its look and saves 1 or 0. The tab is reloaded because getCall
        // sends sort value 1 when CFG_LIST_TIME is 1 and 2 otherwise, and the server does the
        // ordering.
        boolean bool = !v_sort_time.isSelected();
        setSortTime(bool);

        int value = bool ? 1:0;
        UPref.setInt(mContext, UPref.IntKey.CFG_LIST_TIME, value);
        changeTab(currentTab);
    }

    // 화면 고정
    @OnClick(R.id.v_lock_screen)
    public void onClickLockScreen() {
        // Only the preference changes here; callClick reads it on every tap, so no reload is
        // needed.
        boolean bool = !v_lock_screen.isSelected();
        setLockScreen(bool);

        int value = bool ? 1:0;
        UPref.setInt(mContext, UPref.IntKey.CFG_SCR_LOCK, value);

    }

    // 벨소리
    @OnClick(R.id.v_sound)
    public void onClickSound() {
        // Only the toggle's look and the CFG_NOTI_SOUND preference change here; nothing in this
        // class reads it back except onUpdateState.
        boolean bool = !v_sound.isSelected();
        setSound(bool);

        int value = bool ? 1:0;
        UPref.setInt(mContext, UPref.IntKey.CFG_NOTI_SOUND, value);
    }

    // 자동 업데이트
    @OnClick(R.id.v_update)
    public void onClickAutoUpdate() {

        // Saves the new auto-update flag, but reloads the list only when the flag is being
        // switched on.
        boolean change = !v_update.isSelected();

        setAutoUpdate(change);

        int value = change ? 1:0;
        UPref.setInt(mContext, UPref.IntKey.CFG_AUTO_UPDATE, value);

        if (change){
            changeTab(currentTab);
        }

    }

    @OnClick({R.id.v_new, R.id.v_driving, R.id.v_complete, R.id.v_cancel, R.id.v_card})
    public void onClickTab(View view) {
        // Double taps are dropped, and the keyword is cleared before changeTab so the new tab
        // loads unfiltered and the search label goes back to its default.
        if (!Utils.avoidDoubleClick()) return;

        searchKeyword="";

        switch (view.getId()) {
            case R.id.v_new:
                changeTab(0);
                break;
            case R.id.v_driving:
                changeTab(1);
                break;
            case R.id.v_complete:
                changeTab(2);
                break;
            case R.id.v_cancel:
                changeTab(3);
                break;
            case R.id.v_card:
                changeTab(4);
                break;
        }
    }

    @OnClick({R.id.img_zoomout, R.id.img_zoomin})
    public void onClickZoom(View view) {

        // Utils.getTextSize is called with 1 to step the size up and 0 to step it down; -1 means
        // the limit is reached, so a toast appears and the saved size stays the same.
        if (view.getId()==R.id.img_zoomin) {
            int size = UPref.getInt(mContext, UPref.IntKey.CFG_FONT_SIZE);
            int newSize = Utils.getTextSize(size, 1);
            if( newSize == -1 ) {
                Toast.makeText(mContext, "최대 크기 입니다.", Toast.LENGTH_SHORT).show();
            } else {
                UPref.setInt(mContext, UPref.IntKey.CFG_FONT_SIZE, newSize);
                mAdapter.setTextSize(newSize);
            }

        } else {

            int size = UPref.getInt(mContext, UPref.IntKey.CFG_FONT_SIZE);
            int newSize = Utils.getTextSize(size, 0);
            if( newSize == -1 ) {
                Toast.makeText(mContext, "최소 크기 입니다.", Toast.LENGTH_SHORT).show();
            } else {
                UPref.setInt(mContext, UPref.IntKey.CFG_FONT_SIZE, newSize);
                mAdapter.setTextSize(newSize);
            }

        }

    }

    @OnClick(R.id.txt_owner)
    public void onClickOwnerDialog() {
        // A BHF-type login gets no owner choice, so the tap does nothing.
        if (UPref.getLong(mContext,UPref.LongKey.ORGNZT_TY) == OWNER_SE.BHF.getCode()){

        } else {
            new OwnerSelectDialog(mContext).setSelect(new OwnerSelectDialog.Select() {
                @Override
                public void selectOwner(OwnerData ownerData) {
                    // The chosen owner is stored before the reload because requestGetCallList
                    // reads its organization id. The driver and merchant lists are fetched again
                    // for the new owner.
                    UMem.Inst.setOwnerData(ownerData);
                    ((MainActivity) getActivity()).requestGetDriverListAsync(WORK_SE.재직.getCode(), null, "", null);
                    ((MainActivity) getActivity()).requestGetMrhstListAsync(USE_SE.YES.getCode(), "", null, null);
                    changeTab(currentTab);
                    setOwnerText();
                }
            });
        }
    }

    @OnClick({R.id.txt_search})
    public void onClickSearch() {
        // The dialog starts with the current keyword. A search stores the new keyword and reloads
        // the current tab from page 1.
        SearchCallKeywordDialog dialog = new SearchCallKeywordDialog(mContext, searchKeyword);
        dialog.setSearchListener(new SearchCallKeywordDialog.Search() {
            @Override
            public void onSearch(String s) {
                searchKeyword = s;
                changeTab(currentTab);
                dialog.dismiss();
            }
        });

    }

    @Override
    public void onDropdownSelect(View view, int index, String s) {
        // Only the second dropdown changes the data: its index is saved as the list filter and the
        // tab is reloaded so getCall can apply it.
        switch (view.getId()) {
            case R.id.v_drop_kind:
                // 하단 드랍다운 메뉴
                v_drop_kind.setSelectIndex(index);
                break;
            case R.id.v_drop_kind_2:
                // 자체/제휴/전체 필터링 상태값에 따라 진행
                UPref.setInt(mContext, UPref.IntKey.CFG_LIST_LOCAL, index);
                changeTab(currentTab);
                break;
        }
    }

    @Override
    public void onItemTapped() {

    }

    /**
     * Fills each tab's second line with counts kept in UMem. For example, with CFG_ADD_LIST at 1,
     * 3 calls in 접수 and 4 in 운행, the new tab shows 7. A negative setting leaves the new tab's text
     * as it was.
     */
    public void onUpdateCallCount() {

        /**
         * 신규 Tab 카운트는 0 일때 접수 상태값만,
         * 1 이상일때 운행 상태값까지 포함
         */
        int addState = UPref.getInt(mContext, UPref.IntKey.CFG_ADD_LIST);
        if (addState==0) {
            v_new.setSecondText(UMem.Inst.getCallCount(DLVR_STTUS.접수.getCode()) + "");
        } else if (addState>=1){
            v_new.setSecondText((UMem.Inst.getCallCount(DLVR_STTUS.접수.getCode()) + UMem.Inst.getCallCount(DLVR_STTUS.운행.getCode())) + "");
        }
        v_driving.setSecondText(UMem.Inst.getCallCount(DLVR_STTUS.운행.getCode()) + "");
        v_complete.setSecondText(UMem.Inst.getCallCount(DLVR_STTUS.완료.getCode()) + "");
        v_cancel.setSecondText(UMem.Inst.getCallCount(DLVR_STTUS.취소.getCode()) + "");
        v_card.setSecondText(UMem.Inst.getCallCount(3333) + "");

        onUpdateBottom();
        setOwnerText();
    }

    /**
     * Rebuilds both dropdowns' items and listeners each time it runs, then shows the total count.
     * The first dropdown goes back to index 0 and the filter goes back to its saved index.
     */
    public void onUpdateBottom() {
        int cnt = UMem.Inst.getCallCount(9999);
        txt_call_cnt.setText( cnt + "건");

        v_drop_kind.setDropdownStr(new ArrayList(Arrays.asList(mContext.getResources().getStringArray(R.array.select_delivery))));
        v_drop_kind.setOnSelectListener(this);
        v_drop_kind.setSelectIndex(0);

        v_drop_kind_2.setDropdownStr(new ArrayList(Arrays.asList(mContext.getResources().getStringArray(R.array.select_self_filter))));
        v_drop_kind_2.setOnSelectListener(this);

        int filterType = UPref.getInt(mContext, UPref.IntKey.CFG_LIST_LOCAL);
        v_drop_kind_2.setSelectIndex(filterType);
    }

    /**
     * Redraws every row without changing mList.
     */
    public void updateCallMinute() {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Looks up an existing row with the same call serial before deciding whether the call stays,
     * is added or is removed.
     */
    public void updateCall(Call call) {
        Call arcCall = null;
        for (Call item : mList) {
            if (item.getCallSn().equals(call.getCallSn())) {
                arcCall = item;
                break;
            }
        }

        // Copies the updated merchant and driver call counts onto every row that shares that
        // merchant or driver, even rows for other calls, so the counts stay the same across the
        // list.
        for (Call item : mList) {
            if (item.getMrhstId().equals(call.getMrhstId()))
                item.setMrhstCallCount(call.getMrhstCallCount());

            if (item.getDriverId() != null && call.getDriverId() != null) {
                if (item.getDriverId().equals(call.getDriverId()))
                    item.setDriverCallCount(call.getDriverCallCount());
            }
        }

        // Set to true when the updated call belongs in the current tab.
        boolean change = false;
        Long ownerType = UPref.getLong(mContext, UPref.LongKey.ORGNZT_TY);
        /**
         * tab 별로 필터링
         */
        switch (currentTab) {
            // Tab 0 always takes 접수, 보류, 예약 and 접수지연대기. CFG_ADD_LIST can add more, as long as the
            // call has no driver or its driver belongs to the logged-in branch (BRFFC compares
            // driverBrffcId) or BHF (compares driverBhfId).
            case 0:
                change = call.getDlvrSttus() == DLVR_STTUS.접수.getCode()
                        || call.getDlvrSttus() == DLVR_STTUS.보류.getCode()
                        || call.getDlvrSttus() == DLVR_STTUS.예약.getCode()
                        || call.getDlvrSttus() == DLVR_STTUS.접수지연대기.getCode();

                // 단말 설정의 신규 Tab 필터링 값에 따라
                // 배차, 운행, 픽업상태도 추가로 신규 Tab에 보여줌
                if (!change) {
                    int addState = UPref.getInt(mContext, UPref.IntKey.CFG_ADD_LIST);
                    // At 0 or above, 배차 is added. For example, a BRFFC login with a 배차 call whose
                    // driverBrffcId matches UMem's brffcId stays on the tab; the same call from
                    // another branch is removed.
                    if (addState>=0&&call.getDlvrSttus()==DLVR_STTUS.배차.getCode()&&((ownerType == OWNER_SE.BRFFC.getCode()&&(call.getDriverBrffcId()==null||UMem.Inst.getBrffcId().equals(call.getDriverBrffcId())))||(ownerType ==OWNER_SE.BHF.getCode()&&(call.getDriverBhfId()==null||UMem.Inst.getBhfId().equals(call.getDriverBhfId()))))){
                        change = true;
                    }
                    // At 1 or above, 운행 calls are added under the same driver-scope check.
                    if (addState>=1&&call.getDlvrSttus()==DLVR_STTUS.운행.getCode()&&((ownerType == OWNER_SE.BRFFC.getCode()&&(call.getDriverBrffcId()==null||UMem.Inst.getBrffcId().equals(call.getDriverBrffcId())))||(ownerType ==OWNER_SE.BHF.getCode()&&(call.getDriverBhfId()==null||UMem.Inst.getBhfId().equals(call.getDriverBhfId()))))){
                        change = true;
                    }
                    // At 2 or above, 픽업 calls are added under the same driver-scope check.
                    if (addState>=2&&call.getDlvrSttus()==DLVR_STTUS.픽업.getCode()&&((ownerType == OWNER_SE.BRFFC.getCode()&&(call.getDriverBrffcId()==null||UMem.Inst.getBrffcId().equals(call.getDriverBrffcId())))||(ownerType ==OWNER_SE.BHF.getCode()&&(call.getDriverBhfId()==null||UMem.Inst.getBhfId().equals(call.getDriverBhfId()))))){
                        change = true;
                    }
                }
                break;
            case 1:
                change = call.getDlvrSttus() == DLVR_STTUS.운행.getCode()|| call.getDlvrSttus() == DLVR_STTUS.픽업.getCode();
                break;
            case 2:
                change = call.getDlvrSttus() == DLVR_STTUS.완료.getCode();
                break;
            case 3:
                change = call.getDlvrSttus() == DLVR_STTUS.취소.getCode();
                break;
            case 4:
                // The card tab keeps only completed calls whose real settlement type is card.
                change = call.getDlvrSttus() == DLVR_STTUS.완료.getCode() && call.getRealSetleSe() == SETLE_SE.카드.getCode();
                break;
            default:
                change = false;
        }
        if (change) {
            // 이미 존재하는 콜의 상태가 변경된경우
            if (arcCall != null) {
                // A call already shown is replaced at the same index, so its place in the list
                // does not change.
                for (int i = 0; i < mList.size(); i++) {
                    Call item = mList.get(i);
                    if (arcCall.getCallSn().equals(item.getCallSn())) {
                        mList.set(i, call);
                        mAdapter.setList(mList);
                        return;
                    }
                }


            } else {
                // 신규 콜
                if( UPref.getInt(mContext, UPref.IntKey.CFG_LIST_TIME) == 1) {
                    // 누적 정렬
                    mList.add(call);
                } else {
                    // 최신 정렬
                    mList.add(0,call);
                }
                // A new call goes at the end when CFG_LIST_TIME is 1 and at the front otherwise.
                // Nothing is added or removed when the call neither matches the tab nor is already
                // listed.
                mAdapter.setList(mList);
            }
        } else {
            // 리스트에서 삭제함
            if (arcCall != null) {
                // The call no longer matches this tab, so its old row is dropped.
                mList.remove(arcCall);
                mAdapter.setList(mList);
            }
        }
    }

    /**
     * 남은 시간 순서에 맞춰 콜을 리스트에 넣는다
     */
    private void addNewCall(Call call) {
        // Remaining seconds equal (cook + delay) minutes times 60, minus the seconds since reqTime
        // (in milliseconds). For example, 20 + 5 minutes gives 1500 s, and a call requested 600 s
        // ago has 900 s left.
        long total_sec = (call.getCookTime() + call.getDelayTime()) * 60;
        long current_sec = (total_sec - (Calendar.getInstance().getTimeInMillis() - call.getReqTime()) / 1000);

        for (int i = 0; i < mList.size(); i++) {
            Call preCall = mList.get(i);
            long preTotalSec = (preCall.getCookTime() + preCall.getDelayTime()) * 60;
            long preCurrentSec = (preTotalSec - (Calendar.getInstance().getTimeInMillis() - preCall.getReqTime()) / 1000);

            // The call goes before the first row with more time left. Ties go after, and the list
            // is assumed to be sorted by remaining time already.
            if (current_sec < preCurrentSec) {
                // 새 콜의 남은 시간이 더 적으면 그 앞에 넣음
                mList.add(i, call);
                mAdapter.setList(mList);
                return;
            }
        }

        // 이도저도 아니면 그냥 list 맨 마지막에 추가
        mList.add(call);
        mAdapter.setList(mList);
    }

    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recycler_call.setLayoutManager(linearLayoutManager);
        recycler_call.setEmptyView(txt_nodata);
        recycler_call.setItemAnimator(new DefaultItemAnimator());
        recycler_call.setHasFixedSize(true);

        // The spacing decoration is added only once, so recreating the view does not stack extra
        // gaps.
        if (recycler_call.getItemDecorationCount() == 0) {
            recycler_call.addItemDecoration(new VerticalSpaceItemDecoration((int) getContext().getResources().getDimension(R.dimen.dp6)));
        }

        // The adapter is kept in a field and created only once; later views reuse it along with
        // the same mList.
        if (mAdapter == null) {
            mAdapter = new CallListAdapter(getContext(), mList);
            mAdapter.setHasStableIds(true);
            mAdapter.setItemClick(this);

        }

        recycler_call.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int visibleItemCount = recyclerView.getChildCount();
                int totalItemCount = linearLayoutManager.getItemCount();
                int pastVisiblesItems = linearLayoutManager.findFirstVisibleItemPosition();
                int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                // 스크롤 끝의 상태. 더이상 List가 내려갈 공간이 없을때.
                if(!recyclerView.canScrollVertically(RecyclerView.FOCUS_DOWN)){
                    if( !isMoreData ) {
                        return;
                    }

                    isMoreData = false;

                    ++currentPage;
                    getCall(currentTab);

                }

            }
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });

        // Swipes on rows reach onItemFling through RecyclerFlingListener.
        recycler_call.addOnItemTouchListener(new RecyclerFlingListener(getActivity(), recycler_call, this));
        txt_nodata.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // On ACTION_DOWN checkFling returns false, so this returns true and takes the
                // touch; without that, the empty view would never receive the UP event that
                // checkFling needs.
                return !checkFling(event);
            }
        });

        recycler_call.setAdapter(mAdapter);

        //네모 탭메뉴
        tabs = new View[]{v_new, v_driving, v_complete, v_cancel, v_card};

        setOwnerText();
    }

    @Override
    public void onItemFling(boolean toLeft) {
        goTab(toLeft);
    }
    /**
     * Starting point of the current touch, saved on DOWN and compared on UP or CANCEL.
     */
    float actionDownX, actionDownY;
    private boolean checkFling(MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                actionDownX = event.getX();
                actionDownY = event.getY();
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                float x = event.getX();
                float y = event.getY();

                try {
                    ULog.d(TAG, "checkFling : x = " + actionDownX + " , " + x + ", y = " + actionDownY + " , " + y );

                    // Moving more than 100 px vertically counts as a scroll, not a swipe. For
                    // example, a touch from (400,300) to (250,330) moves 150 px left and 30 px
                    // down, so it goes to the next tab.
                    if (Math.abs(y - actionDownY) > SWIPE_MIN_DISTANCE) {
                        return false;
                    }

                    // A horizontal move of exactly 100 px matches none of the branches and falls
                    // through to return true without changing tabs.
                    if (Math.abs(x - actionDownX) < SWIPE_MIN_DISTANCE ) {
                        return false;
                    } else if (actionDownX - x > SWIPE_MIN_DISTANCE) {
                        // 좌측 이동
                        goTab(true);
                        return true;
                    } else if (x - actionDownX > SWIPE_MIN_DISTANCE) {
                        // 우측 이동
                        goTab(false);
                        return true;
                    }

                } catch (Exception e) {
                }
                return true;

            default:
                break;
        }

        return false;

    }
    private void goTab( boolean toLeft ) {

        // A leftward swipe moves to the next index and a rightward swipe to the previous one. Both
        // stop at the ends (4 and 0), where nothing is reloaded.
        if( toLeft ) {
            if( currentTab == 4 ) {
                return;
            }

            int nextTab = currentTab + 1;
            changeTab(nextTab);

        } else {

            if( currentTab == 0 ) {
                return;
            }

            int prevTab = currentTab - 1;
            changeTab(prevTab);

        }
    }

    private void setOwnerText() {

        // With no owner chosen, the saved organization name is shown; a BHF owner is shown as its
        // branch name and its own name. Other owner types leave the label unchanged.
        if (UMem.Inst.getOwnerData() == null) {
            txt_owner.setText(UPref.getString(mContext, UPref.StringKey.ORGNZT_NM));
        } else if (UMem.Inst.getOwnerData().getOrgnzt_ty() == OWNER_SE.ECLL.getCode()) {
            txt_owner.setText(UMem.Inst.getOwnerData().getOrgnzt_nm());
        } else if (UMem.Inst.getOwnerData().getOrgnzt_ty() == OWNER_SE.BRFFC.getCode()) {
            txt_owner.setText(UMem.Inst.getOwnerData().getOrgnzt_nm());
        } else if (UMem.Inst.getOwnerData().getOrgnzt_ty() == OWNER_SE.BHF.getCode()) {
            txt_owner.setText(UMem.Inst.getOwnerData().getBrffcNm() + " - " + UMem.Inst.getOwnerData().getOrgnzt_nm());
        }
    }


    private void onUpdateState() {
        // The lock flag is forced to 1 before being read, so the lock toggle always shows as on
        // after a resume. The other toggles show their saved values.
        UPref.setInt(mContext, UPref.IntKey.CFG_SCR_LOCK, 1);
        setSortTime(UPref.getInt(mContext, UPref.IntKey.CFG_LIST_TIME) == 1 ? true : false);
        setLockScreen(UPref.getInt(mContext, UPref.IntKey.CFG_SCR_LOCK) == 1 ? true : false);
        setSound(UPref.getInt(mContext, UPref.IntKey.CFG_NOTI_SOUND) == 1 ? true : false);
        setAutoUpdate(UPref.getInt(mContext, UPref.IntKey.CFG_AUTO_UPDATE) == 1 ? true : false);
    }

    private void setSortTime(boolean on) {
        // Selected toggles get full white text; unselected ones get the half-transparent colour
        // and the other label.
        v_sort_time.setSelected(on);
        if (on) {
            v_sort_time.setTitle(getContext().getResources().getString(R.string.sort_time));
            v_sort_time.setTitleColor(mContext.getResources().getColor(R.color.c_ffffff));
        } else {
            v_sort_time.setTitle(getContext().getResources().getString(R.string.sort_time_revers));
            v_sort_time.setTitleColor(mContext.getResources().getColor(R.color.c_ffffff_50));
        }
    }

    private void setLockScreen(boolean on) {
        v_lock_screen.setSelected(on);
        if (on) {
            v_lock_screen.setTitle(getContext().getResources().getString(R.string.screen_unlock));
            v_lock_screen.setTitleColor(mContext.getResources().getColor(R.color.c_ffffff));
        } else {
            v_lock_screen.setTitle(getContext().getResources().getString(R.string.screen_lock));
            v_lock_screen.setTitleColor(mContext.getResources().getColor(R.color.c_ffffff_50));
        }
    }

    private void setSound(boolean on) {
        v_sound.setSelected(on);
        if (on) {
            v_sound.setTitle(getContext().getResources().getString(R.string.sound_on));
            v_sound.setTitleColor(mContext.getResources().getColor(R.color.c_ffffff));
        } else {
            v_sound.setTitle(getContext().getResources().getString(R.string.sound_off));
            v_sound.setTitleColor(mContext.getResources().getColor(R.color.c_ffffff_50));
        }
    }

    private void setAutoUpdate(boolean on) {
        v_update.setSelected(on);
        if (on) {
            v_update.setTitle(getContext().getResources().getString(R.string.update_auto));
            v_update.setTitleColor(mContext.getResources().getColor(R.color.c_ffffff));
        } else {
            v_update.setTitle(getContext().getResources().getString(R.string.update_not_auto));
            v_update.setTitleColor(mContext.getResources().getColor(R.color.c_ffffff_50));
        }
    }

    /**
     * 신규,배송중,완료,취소 Tab 클릭 시 페이지 갱신 및 서버호출
     *
     * @param tapIndex
     */
    public void changeTab(int tapIndex) {
        // The selected tab gets white text and the others c_283259.
        for (int i = 0; i < tabs.length; i++) {
            TwoLineView lineView = (TwoLineView) tabs[i];
             if (i == tapIndex) {
                lineView.setSelected(true);
                lineView.setFirstTextColor(getContext().getResources().getColor(R.color.c_ffffff));
                lineView.setSecondTextColor(getContext().getResources().getColor(R.color.c_ffffff));

            } else {
                lineView.setSelected(false);
                lineView.setFirstTextColor(getContext().getResources().getColor(R.color.c_283259));
                lineView.setSecondTextColor(getContext().getResources().getColor(R.color.c_283259));
            }
        }

        // 신규 Tab(index 0) 일때만 자체, 제휴, 전체 드랍다운 메뉴 보여줌.
        if (tapIndex == 0) {
            v_drop_kind_2.setVisibility(View.VISIBLE);
        } else {
            v_drop_kind_2.setVisibility(View.INVISIBLE);
        }

        currentTab = tapIndex;

        // Old rows are cleared and pushed to the adapter before the request, so the previous tab's
        // calls are not shown while the new page loads.
        if( mList != null ) {
            mList.clear();
        }

        mAdapter.setList(mList);

        currentPage=1;

        // The search label shows whether a keyword is active for this load.
        if (TextUtils.isEmpty(searchKeyword)){
            txt_search.setText(getResources().getString(R.string.search));
        } else {
            txt_search.setText(getResources().getString(R.string.searching));
        }

        getCall(tapIndex);
    }

    private void getCall(int tab) {
        // Turns the tab index into the delivery statuses to request. For example, tab 0 with
        // CFG_ADD_LIST at 1 sends 접수, 보류, 예약, 접수지연대기, 배차 and 운행; a negative setting sends only 접수.
        Integer[] dlvrSttusList;
        Boolean isChoice = false;
        Boolean isSelfMsg = null;
        int excel = 3;
        int sortValue = 2;
        int typeButton = UPref.getInt(mContext, UPref.IntKey.CFG_LIST_LOCAL);

        List<Integer> localDlvrList = new ArrayList<>();

        switch (tab) {
            case 0:
                // The self/partner filter is applied only on tab 0; other tabs send isSelfMsg as
                // null.
                if (typeButton==0) {
                    isSelfMsg = null;
                } else {
                    isSelfMsg = typeButton == 1 ? false : true;
                }

                localDlvrList.add(DLVR_STTUS.접수.getCode());

                /**
                 * 설정의 신규 Tab 필터링 값에 따라 포함할 상태를 추가
                 */
                int addState = UPref.getInt(mContext, UPref.IntKey.CFG_ADD_LIST);
                if (addState >= 0) {
                    localDlvrList.add(DLVR_STTUS.보류.getCode());
                    localDlvrList.add(DLVR_STTUS.예약.getCode());
                    localDlvrList.add(DLVR_STTUS.접수지연대기.getCode());
                    localDlvrList.add(DLVR_STTUS.배차.getCode());
                }
                if (addState >= 1) {
                    localDlvrList.add(DLVR_STTUS.운행.getCode());
                }
                if (addState >= 2) {
                    localDlvrList.add(DLVR_STTUS.픽업.getCode());
                }
                break;
            case 1:
                localDlvrList.add(DLVR_STTUS.운행.getCode());
                localDlvrList.add(DLVR_STTUS.픽업.getCode());
                break;
            case 2:
                localDlvrList.add(DLVR_STTUS.완료.getCode());
                break;
            case 3:
                localDlvrList.add(DLVR_STTUS.취소.getCode());
                break;
            case 4:
                localDlvrList.add(DLVR_STTUS.완료.getCode());
                // 정산조건(카드)
                isChoice = true;
                break;
        }

        dlvrSttusList = localDlvrList.toArray(new Integer[localDlvrList.size()]);

        /**
         * 페이지의 역할을 하는곳. tab 별로 요청을 할 수 있게 한다.
         */
        requestGetCallList(dlvrSttusList, isChoice ? isChoice : null, isSelfMsg, excel,
                UPref.getInt(mContext, UPref.IntKey.CFG_LIST_TIME) == 0 ? 2 : 1, currentPage, 20);
        ((MainActivity) mContext).requestGetCallCountsAsync();
    }

    private void requestGetCallList(Integer[] dlvrSttusList, Boolean isChoice, Boolean isSelfMsg, Integer sortKey, Integer sortValue,
                                    Integer current_page, Integer show_cnt) {

        // Without an API server address the request is skipped and the list stays empty.
        if (UString.isEmpty(UMem.Inst.getApiServer())) return;

        Bundle data = new Bundle();
        // The result bundle reaches this fragment's onSuccess or onFail, keyed by the GETCALLLIST
        // ordinal, and a progress message is shown while the request runs.
        new WorkInThread(mContext, API.PROTO.GETCALLLIST.ordinal(), this) {
            @Override
            public void doWork(Bundle outs) throws IOException {
                // The owner and searchKeyword are read inside doWork, so the request uses their
                // values at that moment, not when the request was queued.
                Long orgnztId = null;
                if (UMem.Inst.getOwnerData() != null) {
                    orgnztId = UMem.Inst.getOwnerData().getOrgnzt_id();
                }
                Serializable oResp = AsyncRequest.getCallList(dlvrSttusList, isChoice, isSelfMsg, searchKeyword, sortKey, sortValue, current_page, show_cnt, orgnztId, UMem.Inst.getSessionId());
                outs.putSerializable("resp", oResp);
            }
        }.setData(data).setProgress(true).setMessage("요청중입니다...").start();
    }

    private void requestGetCall(Long callSn) {

        Bundle data = new Bundle();
        new WorkInThread(mContext, API.PROTO.GETCALL.ordinal(), this) {
            @Override
            public void doWork(Bundle outs) throws IOException {
                // Asks for one call by serial; onSuccess only casts the GETCALL reply and does
                // nothing else with it.
                Serializable oResp = AsyncRequest.getCall(callSn, UMem.Inst.getSessionId());
                outs.putSerializable("resp", oResp);
            }
        }.setData(data).setProgress(true).setMessage("요청중입니다...").start();
    }

    /**
     * True only when the last list reply reported a total larger than the number of rows the
     * adapter holds.
     */
    private boolean isMoreData = false;
    @Override
    public boolean onSuccess(int action, Bundle data) {
        HCallResp resp = (HCallResp) data.getSerializable("resp");
        // A reply with any code other than success goes to onFail, and the method still returns
        // true.
        if (resp.getCode() != Validation.SUCCESS.getCode()) {
            onFail(action, resp.getCode(), resp.getMsg());
            return true;
        }

        API.PROTO even = API.PROTO.valueOf(action);

         switch (even) {
            case GETCALLLIST:
                GetCallListResp callListResp = (GetCallListResp) resp;

                if( mList == null ) {
                    mList = new ArrayList<>();
                }

                // Any listed call with the same serial as an incoming one is removed before
                // appending, so each call appears once. For example, 20 rows plus a page of 20
                // with one overlap gives 39.
                if( callListResp.getCalls() != null ) {
                    for( Call add : callListResp.getCalls() ) {
                        for( Call in : mList) {
                            if( in.getCallSn().equals(add.getCallSn())) {
                                mList.remove(in);
                                break;
                            }
                        }
                    }

                    mList.addAll(callListResp.getCalls());
                }

                mAdapter.setList(mList);
                // With a total of 45, this stays true after the second page (40 rows) and becomes
                // false after the third (45). A missing total also counts as no more data.
                if (callListResp.getTotalCount() != null && mAdapter.getItemCount() < callListResp.getTotalCount()) {
                    isMoreData = true;
                } else {
                    isMoreData = false;
                }
                break;
            case GETCALL:
                GetCallResp callResp = (GetCallResp) resp;
                break;
            case GETDRIVERLIST:
                GetDriverListResp driverListResp = (GetDriverListResp) resp;
                // The driver list is cached in UMem, or replaced with an empty list when the reply
                // carries none.
                if (driverListResp != null && driverListResp.getDrivers() != null) {
                    UMem.Inst.setmDriverUsers(driverListResp.getDrivers());
                } else {
                    UMem.Inst.setmDriverUsers(new ArrayList<>());
                }
                break;
            case GETMRHSTLIST:
                GetMrhstListResp mrhstListResp = (GetMrhstListResp) resp;
                // The merchant list is cached the same way, with an empty list when absent.
                if (mrhstListResp != null && mrhstListResp.getMrshts() != null) {
                    UMem.Inst.setShopUsers(mrhstListResp.getMrshts());
                } else {
                    UMem.Inst.setShopUsers(new ArrayList<>());
                }
                break;
        }
        return true;
    }

    @Override
    public void onFail(int proto, int code, String message) {
        ULog.w(TAG, "onFail: " + proto + " , " + code + " , " + message);
        // A 401 code makes MainActivity force a logout; any other failure shows the server message
        // as a toast.
        if (code == 401) {
            ((MainActivity) mContext).onForceLogout();
        } else {
            Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
        }
    }
}
