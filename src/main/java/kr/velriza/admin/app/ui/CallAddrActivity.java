package kr.velriza.admin.app.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kr.velriza.admin.app.R;
import kr.velriza.admin.app.config.UMem;
import kr.velriza.admin.app.network.API;
import kr.velriza.admin.app.network.AsyncRequest;
import kr.velriza.admin.app.ui.adapter.AddressListAdapter;
import kr.velriza.admin.app.ui.adapter.CustomerListAdapter;
import kr.velriza.admin.app.ui.adapter.DongListAdapter;
import kr.velriza.lib.app.network.WorkInThread;
import kr.velriza.lib.app.network.data.MqttUtil;
import kr.velriza.lib.app.ui.view.DropdownParentView;
import kr.velriza.lib.app.ui.view.EmptyViewRecyclerView;
import kr.velriza.lib.app.ui.view.SearchView;
import kr.velriza.lib.app.ui.view.TitleBarView;
import kr.velriza.lib.app.utils.ULog;
import kr.velriza.lib.app.utils.UString;
import kr.velriza.lib.app.utils.VerticalSpaceItemDecoration;
import kr.lantevo.bhf.api.resp.address.GetAddressListResp;
import kr.lantevo.bhf.api.resp.address.GetCoordResp;
import kr.lantevo.bhf.api.resp.address.GetSearchCoordResp;
import kr.lantevo.bhf.api.resp.orgnzt.GetBuildingListResp;
import kr.lantevo.bhf.api.resp.orgnzt.GetDongListResp;
import kr.lantevo.bhf.api.resp.orgnzt.Mrhst;
import kr.lantevo.lib.api.resp.HCallResp;
import kr.lantevo.lib.api.resp.address.Address;
import kr.lantevo.lib.api.resp.mrhst.Addr;
import kr.lantevo.lib.api.resp.user.GetMrhstCstmrListResp;
import kr.lantevo.lib.api.resp.user.MrhstCstmr;
import kr.lantevo.lib.api.validation.Validation;
import kr.lantevo.lib.type.MRHST_SE;

public class CallAddrActivity extends AppBaseActivity implements WorkInThread.OnResultListener
        , TitleBarView.TitleClickListener, DropdownParentView.OnSelectListener, SearchView.OnSearchClick
        , DongListAdapter.ItemClick {
    private String TAG = CallAddrActivity.class.getSimpleName();

    private Context mContext;

    @BindView(R.id.v_titlebar)TitleBarView v_titlebar; // 타이틀뷰

    @BindView(R.id.v_search_addr)SearchView v_search_addr; // 주소검색 searchview
    @BindView(R.id.img_voice_addr)ImageView img_voice_addr; // 음성인식 버튼

    @BindView(R.id.txt_search_addr)TextView txt_search_addr; // 주소검색 탭 텍스트
    @BindView(R.id.txt_search_cus)TextView txt_search_cus; // 고객검색 탭 텍스트

    @BindView(R.id.v_select_dong) DropdownParentView v_select_dong; // 동 선택 드롭다운뷰

    @BindView(R.id.recycler_dong) EmptyViewRecyclerView recycler_dong; // 동 선택 리사이클러뷰
    @BindView(R.id.recycler_addr)
    EmptyViewRecyclerView recycler_addr; // 주소 리사이클러뷰
    @BindView(R.id.recycler_cus) EmptyViewRecyclerView recycler_cus; // 고객 리사이클러뷰

    @BindView(R.id.txt_nodata) TextView txt_nodata; // 리사이클러뷰 empty view

    @BindView(R.id.layout_search_addr)ConstraintLayout layout_search_addr; // 검색 view

    // 음성버튼 클릭 시 Speech RecognizerView Layout
    @BindView(R.id.layout_speech)ConstraintLayout layout_speech;
    // 음성버튼 클릭 시 Speech animation view
    @BindView(R.id.animation_view) LottieAnimationView animation_view;

    private final int TAB_SEARCH_ADDR = 0; // 주소검색 탭
    private final int TAB_SEARCH_CUST = 1; // 고객검색 탭

    private Mrhst mShop; // 가맹점 정보
    private boolean isModify = false; // 수정화면에서 호출됐는지
    private int currentTab = 0; // 현재 선택된 탭

    private MrhstCstmr mStartInfo; // 출발지 주소 정보
    private MrhstCstmr mDestInfo; // 목적지 주소 정보

    private List<Addr> mDongList = new ArrayList<>(); // 읍면동 리스트
    private List<Addr> mDongSubList = new ArrayList<>(); // 아파트 리스트
    private DongListAdapter searchDongListAdapter; // 읍면동목록 어댑터

    private List<Address> mAddrList = new ArrayList<>(); // 주소 리스트
    private AddressListAdapter addressListAdapter; // 주소 목록 어댑터

    private List<MrhstCstmr> mCusList = new ArrayList<>(); // 고객 리스트
    private CustomerListAdapter customerListAdapter; // 고객 목록 어댑터

    private int currentPage = 1; // 현재 페이지
    private boolean isMoreData = true; // 추가 데이터 여부
    private int visibleThreshold = 1; // 무한 스크롤 threshold

    private Addr mSelectedAddr = null; // 선택된 동 정보
    private boolean isSearchCoordRetry = false; // 지역만으로 좌표 재조회 중인지

    private SpeechRecognizer mRecognizer; // 음성인식 객체
    private Intent mRecogIntent; // 음성인식 intent

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_call_addr);
        mContext = this;
        ButterKnife.bind(this);

        mShop = (Mrhst)getIntent().getSerializableExtra("ext_shop_info"); // 가맹점 정보 받기
        mStartInfo = (MrhstCstmr) getIntent().getSerializableExtra("ext_reg_call_start_address"); // 출발지정보 받기
        isModify = getIntent().getBooleanExtra("ext_call_address_modify", false); // 수정화면에서 호출됐는지 받기

        initView();

        // 녹음 권한 체크
        if ((ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED)) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.RECORD_AUDIO)) {
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO},
                        1);
            }
        }

        initSpeechRecognizer();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The recognizer is released and the reference dropped, so nothing uses it after
        // destruction.
        if(mRecognizer != null){
            mRecognizer.destroy();
            mRecognizer = null;
        }
    }

    @Override
    public void onBackPressed() {
        // While the speech overlay is up, back closes it and resets the animation instead of
        // leaving the screen.
        if(layout_speech.getVisibility() == View.VISIBLE){
            layout_speech.setVisibility(View.GONE); // Speech Recoginzer layout 가리기
            animation_view.pauseAnimation();
            animation_view.setProgress(0); // 애니메이션 초기화
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "requestCode: "+ requestCode + ", resultCode: " + resultCode);
        // Both forward launches use request code 1011: the call registration screen, and a second
        // instance of this screen chained for the destination. When either returns RESULT_OK, this
        // instance also finishes with RESULT_OK, so a finished registration closes every address
        // screen in the chain.
        if(requestCode == 1011 && resultCode == RESULT_OK){ // 등록완료 되어 finish 인 경우
            setResult(RESULT_OK);
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 타이틀바 닫기버튼 클릭 리스너
     * @param view
     */
    @Override
    public void onTitleClick(View view) {
        switch (view.getId()){
            case R.id.img_menu: // 닫기버튼
                onBackPressed();
                break;
        }
    }

    /**
     * 동 선택 클릭 리스너
     * @param addr
     */
    @Override
    public void onDongClick(Addr addr) {
        // The adapter is in building mode after a building list is shown with setList(..., true).
        // A click then resolves coordinates instead of drilling down again.
        if(searchDongListAdapter.isBuilding()){ // 아파트 리스트 상태인 경우는 등록화면으로 이동
            onClickAddDeliveryDong(addr);
        } else{
            mSelectedAddr = addr;

            // dropdown view 에 선택된 읍면동이름 표시
            v_select_dong.setSelectText(addr.getAdstrdNm());
            // 아파트 가져오기
            requestGetBuildingList(mShop.getMrhstId(), addr.getAdstrdNm(), addr.getLegalliNm());
        }
    }

    /**
     * 아파트 선택 클릭 리스너
     * @param addr
     */
    @Override
    public void onBuildingClick(Addr addr) {
        onClickAddDeliveryDong(addr);
    }

    /**
     * 드롭다운 리스트 선택 시
     * @param view
     * @param Index
     * @param selectedItem
     */
    @Override
    public void onDropdownSelect(View view, int Index, String selectedItem) {
        // Choosing from the dropdown clears the search text and returns to the dong list, hiding
        // any earlier address results.
        v_search_addr.setText("");
        recycler_dong.setVisibility(View.VISIBLE);
        recycler_addr.setVisibility(View.GONE);
        if(Index == 0){ // 전체인 경우
            // Clearing the selection makes later address searches fall back to the shop's sido
            // prefix.
            mSelectedAddr = null;
            if(mDongSubList != null){ // 아파트 리스트 클리어
                mDongSubList.clear();
            }

            searchDongListAdapter.setList(mDongList, false);
        } else{ // 동 선택 클릭한 경우
            // Dropdown entry 0 is the "all" label added when the dong list arrives, so entry i
            // maps to mDongList[i - 1]. For example, Index 3 reads mDongList.get(2).
            Addr addr = mDongList.get(Index - 1); // 첫 아이템이 전체이므로 보정한다
            mSelectedAddr = addr; // 선택된 동 정보 기록

            // 선택된 동 으로 아파트 목록 불러오기
            requestGetBuildingList(mShop.getMrhstId(), addr.getAdstrdNm(), addr.getLegalliNm());
        }
    }

    /**
     * 검색버튼 클릭 리스너
     * @param searchKey
     */
    @Override
    public void onSearchKey(String searchKey) {
        switch (currentTab){
            case TAB_SEARCH_ADDR: // 주소검색인 경우
                if(UString.isEmpty(searchKey)) // 검색키가 없는 경우 return
                    return;

                recycler_dong.setVisibility(View.GONE);
                recycler_addr.setVisibility(View.VISIBLE);

                String wholeAddress = "";
                // With no dong selected, the query prefix is the shop's normalized sido. Otherwise
                // it is the selected dong's "ctprvn signgu emd". The search key is appended after
                // a space, e.g. "A B C" + " D" gives "A B C D".
                if(mSelectedAddr == null){
                    wholeAddress = MqttUtil.getNormalizedSido(mContext, mShop.getCtprvn());
                } else {
                    wholeAddress = mSelectedAddr.getCtprvnNm() + " " + mSelectedAddr.getSignguNm() + " " + mSelectedAddr.getEmdNm();
                }

                wholeAddress += " "+ searchKey;

                // 주소목록 클리어
                if(mAddrList != null){
                    mAddrList.clear();
                }
                addressListAdapter.setAddrList(mAddrList);

                // 새로운 주소 데이터 가져오기
                currentPage = 1;
                requestGetAddressList(wholeAddress, currentPage, 20, mShop.getMrhstId());
                break;
            case TAB_SEARCH_CUST: // 고객검색인 경우
                // 고객목록 클리어
                if(mCusList != null){
                    mCusList.clear();
                }
                customerListAdapter.setList(mCusList);

                // 새로운 고객목록 가져오기
                currentPage = 1;
                requestGetMrhstCstmrList(mShop.getMrhstId(), searchKey, currentPage, 20);
                break;
        }
    }

    /**
     * 주소 검색 탭 클릭
     */
    @OnClick(R.id.txt_search_addr)
    public void onClickSearchAddr(){
        changeTab(TAB_SEARCH_ADDR);
    }

    /**
     * 고객검색 탭 클릭
     */
    @OnClick(R.id.txt_search_cus)
    public void onClickSearchCus(){
        changeTab(TAB_SEARCH_CUST);
    }

   /**
     * 음성주소 버튼 클릭 시
     */
   @OnClick(R.id.img_voice_addr)
   public void onClickVoiceAddr(){
       // Results arrive in recognitionListener. The overlay appears only once the recognizer
       // reports it is ready.
       mRecognizer.startListening(mRecogIntent);
   }

    /**
     * 화면 초기화
     */
    private void initView(){
        initTitleBar();
        initRecyclerView();
        initSearchAddrLayout();
        changeTab(TAB_SEARCH_ADDR); // 처음 주소검색 탭으로 설정

    }

    /**
     * 주소 검색레이아웃 초기화
     */
    private void initSearchAddrLayout(){
        v_select_dong.setOnSelectListener(this); // drop down view 선택 이벤트 리스너 초기화
        // At most 8 dropdown rows are shown at once.
        v_select_dong.setShowCount(8); // 보여지는 아이템 개수 설정

        // 주소 검색
        v_search_addr.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_EDIT_TEXT);
        v_search_addr.setOnSearchListener(this);
    }

    /**
     * 탭 바꾸기
     * @param tab
     */
    private void changeTab(int tab){
        // Both tabs share one currentPage and one isMoreData. Resetting them here keeps a scroll
        // on the newly shown list from continuing the other tab's paging.
        currentPage = 1;
        isMoreData = false;
        v_search_addr.setText("");
        txt_search_cus.setSelected(false);
        txt_search_addr.setSelected(false);
        recycler_dong.setVisibility(View.GONE);
        recycler_addr.setVisibility(View.GONE);
        recycler_cus.setVisibility(View.GONE);

        switch (tab){
            case TAB_SEARCH_ADDR: // 주소검색 탭
                txt_search_addr.setSelected(true);
                if(mAddrList != null){
                    mAddrList.clear();
                }
                addressListAdapter.setAddrList(mAddrList);
                // Only 가맹점 shops get the dong dropdown and dong list. Other shops start on the
                // free-text address list.
                if(mShop.getMrhstSe().intValue() == MRHST_SE.가맹점.getCode()){ // 가맹점인 경우
                    v_select_dong.setVisibility(View.VISIBLE);
                    recycler_dong.setVisibility(View.VISIBLE);
                    if(mDongSubList != null){
                        mDongSubList.clear(); // 아파트 리스트는 지운다
                    }

                    // The dong list is requested once and reused on later switches to this tab.
                    // Each switch clears the building list, so the dong level is shown again.
                    if(mDongList == null || mDongList.isEmpty()){ // 읍면동리스트 안가져왔으면 가져오기
                        requestGetDongList(mShop.getMrhstId());
                    } else { // 읍면동리스트도 저장해놓은게 있으면 쓰기
                        searchDongListAdapter.setList(mDongList, false);
                    }
                } else{ // 가맹점아닌 경우
                    v_select_dong.setVisibility(View.GONE);
                    recycler_addr.setVisibility(View.VISIBLE);
                }
                break;
            case TAB_SEARCH_CUST: // 고객검색 탭
                txt_search_cus.setSelected(true);
                v_select_dong.setVisibility(View.GONE);
                recycler_cus.setVisibility(View.VISIBLE);
                // Every switch to the customer tab reloads page 1 with an empty search key, so the
                // rows of the last visit are dropped first.
                if(mCusList != null){
                    mCusList.clear();
                }
                customerListAdapter.setList(mCusList);
                requestGetMrhstCstmrList(mShop.getMrhstId(), "", currentPage, 20);
                break;
        }
        currentTab = tab; // 현재 탭 기록
    }

    /**
     * 음성인식 초기화
     */
    private void initSpeechRecognizer(){
        mRecogIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        mRecogIntent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE,
                getPackageName());
        // Recognition is requested in Korean, matching the address data searched.
        mRecogIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "ko-KR");

        mRecognizer = SpeechRecognizer.createSpeechRecognizer(this);
        mRecognizer.setRecognitionListener(recognitionListener);
    }
    /**
     * 타이틀바 초기화
     */
    private void initTitleBar(){
        // The title is changed only for non-가맹점 shops outside modify mode. It reflects whether the
        // start or the destination is being picked; otherwise the layout's title stays.
        if(!isModify && mShop.getMrhstSe().intValue() != MRHST_SE.가맹점.getCode()){ // 가맹점이 아니면서,수정화면이 아닌경우
            // 출발지를 등록하지 않았으면 -> 출발지 선택 타이틀 설정
            if(mStartInfo == null){
                v_titlebar.setTitle(getString(R.string.sel_addr_start));
            } else{ // 출발지가 등록되어 있는 경우 -> 도착지 선택 타이틀 설정
                v_titlebar.setTitle(getString(R.string.sel_addr_dest));
            }
        }
        v_titlebar.setTitleClickListener(this); // 닫기버튼 클릭 이벤트 셋팅
    }

    /**
     * 리스트뷰 초기화
     */
    private void initRecyclerView(){
        // 동 선택 리스트 뷰 셋팅
        // 레이아웃 매니저 등록 & 빈 뷰 등록
        LinearLayoutManager llm = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        recycler_dong.setLayoutManager(llm);
        // All three lists share one empty view, so it reflects whichever list is currently
        // visible.
        recycler_dong.setEmptyView(txt_nodata);

        // recycler animation
        recycler_dong.setItemAnimator(new DefaultItemAnimator());

        // 리스트아이템이 가로 풀폭이면 고정크기로 설정하면 성능면에서 유리
        recycler_dong.setHasFixedSize(true);

        // data decoration
        if(recycler_dong.getItemDecorationCount() == 0)
            recycler_dong.addItemDecoration(new VerticalSpaceItemDecoration((int) mContext.getResources().getDimension(R.dimen.dp6)));

        // adapter 등록
        if(searchDongListAdapter == null){
            searchDongListAdapter = new DongListAdapter(mContext, mDongList);
            searchDongListAdapter.setHasStableIds(true);
            searchDongListAdapter.setItemClick(this);
        }
        recycler_dong.setAdapter(searchDongListAdapter);

        // 주소 리스트 뷰 셋팅
        // 레이아웃 매니저 등록 & 빈 뷰 등록
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);;
        recycler_addr.setLayoutManager(linearLayoutManager);
        recycler_addr.setEmptyView(txt_nodata);

        // recycler animation
        recycler_addr.setItemAnimator(new DefaultItemAnimator());

        // 리스트아이템이 가로 풀폭이면 고정크기로 설정하면 성능면에서 유리
        recycler_addr.setHasFixedSize(true);

        // data decoration
        if(recycler_addr.getItemDecorationCount() == 0)
            recycler_addr.addItemDecoration(new VerticalSpaceItemDecoration((int) mContext.getResources().getDimension(R.dimen.dp6)));

        // adapter 등록
        if(addressListAdapter == null){
            addressListAdapter = new AddressListAdapter(mContext, 1);
            addressListAdapter.setHasStableIds(true);

        }

        // listview 스크롤 이벤트 리스너 셋팅
        recycler_addr.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int visibleItemCount = recyclerView.getChildCount(); // 화면에 보이는 리스트아이템 개수
                int totalItemCount = linearLayoutManager.getItemCount(); // 리스트에 등록된 총 아이템 개수
                int firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition(); // 첫번째로 보이는 리스트아이템 인덱스
                int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition(); // 마지막으로 보이는 리스트아이템 인덱스

                // The load-more check runs only when the list cannot scroll further down. Example:
                // total 20, visible 8, first visible 12, threshold 1 gives 20 - 8 = 12 <= 13, so
                // page 2 is requested.
                if (!recyclerView.canScrollVertically(1)) { // 끝에 닿았을 때
                    if ( isMoreData
                            && ((totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold))) { // 추가데이터가 있고, threshold 안에 들어왔을 때
                        // isMoreData stays false until onSuccess compares the loaded count with
                        // the server total. This blocks a second request for the same page while
                        // one is in flight.
                        isMoreData = false; // 현재 요청에 대한 응답이 올 때까지 중복요청을 막기위해..
                        // new load more data
                        currentPage++;

                        String wholeAddress = "";
                        if(mSelectedAddr == null){
                            wholeAddress = MqttUtil.getNormalizedSido(mContext, mShop.getCtprvn());
                        } else {
                            wholeAddress = mSelectedAddr.getCtprvnNm() + " " + mSelectedAddr.getSignguNm() + " " + mSelectedAddr.getEmdNm();
                        }

                        // The next page is built from the text still in the search box. Anything
                        // that changes that text between pages changes the query mid-paging.
                        wholeAddress += " " + v_search_addr.getSearchKey();

                        requestGetAddressList(wholeAddress, currentPage, 20, mShop.getMrhstId());
                    }
                }
                if (!recyclerView.canScrollVertically(-1)) { // 위에서 닿았을 때
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        recycler_addr.setAdapter(addressListAdapter);


        // 고객 리스트 뷰 셋팅
        // 레이아웃 매니저 등록 & 빈 뷰 등록
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        recycler_cus.setLayoutManager(linearLayoutManager2);
        recycler_cus.setEmptyView(txt_nodata);

        // recycler animation
        recycler_cus.setItemAnimator(new DefaultItemAnimator());

        // 리스트아이템이 가로 풀폭이면 고정크기로 설정하면 성능면에서 유리
        recycler_cus.setHasFixedSize(true);

        // data decoration
        if(recycler_cus.getItemDecorationCount() == 0)
            recycler_cus.addItemDecoration(new VerticalSpaceItemDecoration((int) mContext.getResources().getDimension(R.dimen.dp6)));

        // adapter 등록
        if(customerListAdapter == null){
            customerListAdapter = new CustomerListAdapter(mContext, mCusList);
            customerListAdapter.setHasStableIds(true);

        }

        // listview 스크롤 이벤트 리스너 셋팅
        recycler_cus.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int visibleItemCount = recyclerView.getChildCount(); // 화면에 보이는 리스트아이템 개수
                int totalItemCount = linearLayoutManager2.getItemCount(); // 리스트에 등록된 총 아이템 개수
                int firstVisibleItem = linearLayoutManager2.findFirstVisibleItemPosition(); // 첫번째로 보이는 리스트아이템 인덱스
                int lastVisibleItem = linearLayoutManager2.findLastVisibleItemPosition(); // 마지막으로 보이는 리스트아이템 인덱스

                if (!recyclerView.canScrollVertically(1)) { // 끝에 닿았을 때
                    if ( isMoreData && ((totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold))) { // 추가데이터가 있고, threshold 안에 들어왔을 때
                        isMoreData = false; // 현재 요청에 대한 응답이 올 때까지 중복요청을 막기위해..
                        // new load more data
                        currentPage++;
                        requestGetMrhstCstmrList(mShop.getMrhstId(), v_search_addr.getSearchKey(), currentPage, 20);
                    }
                }
                if (!recyclerView.canScrollVertically(-1)) { // 위에서 닿았을 때
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        recycler_cus.setAdapter(customerListAdapter);
    }

    /**
     * 동/아파트 선택 시 좌표 조회 후 등록화면으로 이동
     * @param addr
     */
    public void onClickAddDeliveryDong(Addr addr){
        mDestInfo = MqttUtil.convertCall(addr);
        // The building name is appended only when present, so dong clicks search by region alone.
        // Building clicks search by region plus building name.
        String searchText = addr.getCtprvnNm() + " " + addr.getSignguNm() + " " + addr.getEmdNm();
        if(!UString.isEmpty(addr.getSignguBuldNm())){ // 건물명이 있으면 검색어에 추가
            searchText += " " + addr.getSignguBuldNm();
        }
        requestGetSearchCoord(searchText);
    }

    /**
     * 고객목록에서 원하는 아이템 클릭 시 호출
     * @param customer
     */
    public void onClickAddDeliveryCustomer(MrhstCstmr customer){
        mDestInfo = customer;
        // A customer with latitude, longitude and road address all present skips the coordinate
        // lookup entirely.
        if(!UString.isEmpty(customer.getLa()) && !UString.isEmpty(customer.getLo()) && !UString.isEmpty(customer.getRdnmadr())){ // 값이 있을 때
            // 좌표 조회 없이 바로 다음으로..
            callRegisterActivity();
        } else{
            if(!UString.isEmpty(customer.getRdnmadr())){ // 도로명 주소가 있는경우
                requestGetSearchCoord(customer.getRdnmadr());
            } else{ // 도로명 주소가 없는경우 시도/구군/읍면동으로 요청
                String searchText = customer.getCtprvn() + " " + customer.getSigngu() + " " + customer.getDong();
                requestGetSearchCoord(searchText);
            }
        }
    }

    /**
     * 주소 리스트에서 원하는 아이템 클릭시 호출
     * @param address
     */
    public void onClickAddDeliveryAddress(Address address){
        // Coordinates are resolved in this order: road address text, then the
        // admCd/rnMgtSn/building-number lookup, then the plain region text.
        mDestInfo = MqttUtil.convertCall(address);
        if(!UString.isEmpty(address.getRoadAddr())){ // 도로명 주소가 있을 때
            requestGetSearchCoord(address.getRoadAddr());
        } else{ // 도로명 주소 없는 경우
            if(!UString.isEmpty(address.getAdmCd()) && !UString.isEmpty(address.getRnMgtSn())){ // 행정코드,도로고유번호가 있는경우
                // 좌표 불러오기
                requestGetCoord(address.getAdmCd(), address.getRnMgtSn(), address.getUdrtYn(), address.getBuldMnnm(), address.getBuldSlno());
            } else{ // 행정코드,도로고유번호가 없는경우 시도/구군/읍면동으로 요청
                String searchText = address.getSiNm() + " " + address.getSggNm() + " " + address.getEmdNm();
                requestGetSearchCoord(searchText);
            }
        }
    }

    /**
     * 음성인식 listener
     */
    private RecognitionListener recognitionListener = new RecognitionListener() {
        @Override
        public void onReadyForSpeech(Bundle bundle) {
            startRecogAnimation();
        }

        @Override
        public void onBeginningOfSpeech() {

        }

        @Override
        public void onRmsChanged(float v) {

        }

        @Override
        public void onBufferReceived(byte[] bytes) {

        }

        @Override
        public void onEndOfSpeech() {
            endRecogAnimaiton();
        }

        @Override
        public void onError(int i) {
            endRecogAnimaiton();
            Toast.makeText(mContext, "인식하지 못하였습니다.\n다시 시도해 주세요.", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onResults(Bundle bundle) {
            // Only the first hypothesis is used. It is put into the search box and then searched
            // on the current tab, so in the address tab a blank result is ignored.
            ArrayList<String> texts = bundle.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
            if (texts != null && texts.size() > 0) {
                String keyword = "";

                String[] results = new String[texts.size()];
                for (int f = 0; f< results.length; f++){
                    results[f] = texts.get(f);
                }

                keyword = results[0];
                v_search_addr.setText(keyword);
                onSearchKey(keyword);
            } else{
                Toast.makeText(mContext, "인식하지 못하였습니다.\n다시 시도해 주세요.", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onPartialResults(Bundle bundle) {

        }

        @Override
        public void onEvent(int i, Bundle bundle) {

        }
    };

    /**
     * 등록화면으로 이동
     */
    private void callRegisterActivity(){
        // In modify mode only the destination goes back to the caller. No start address is sent
        // and no new screen is opened.
        if(isModify){ // 수정화면에서 호출됐을 때
            Intent intent = new Intent();
            intent.putExtra("ext_reg_call_dest_address", mDestInfo); // 목적지정보만 담아서 보내준다
            setResult(RESULT_OK, intent);
            finish();
        } else{ // 등록화면에서 호출됐으면서,
            // A 가맹점 shop needs only a destination, so mStartInfo may be null in this intent. Any
            // other shop reaches registration only once a start address exists.
            if(mShop.getMrhstSe().intValue() == MRHST_SE.가맹점.getCode() || mStartInfo != null){ // 가맹점(목적지만 받으면 끝)이나, 출발지,목적지 저장되어 있으면 콜등록화면으로 이동
                Intent intent = new Intent(mContext, CallRegistActivity.class);
                intent.putExtra("ext_shop_info", mShop);
                intent.putExtra("ext_reg_call_start_address", mStartInfo);
                intent.putExtra("ext_reg_call_dest_address", mDestInfo);

                startActivityForResult(intent, 1011);
            } else{ // 출발지를 등록해야 하는 상태면 -> 출발지를 저장하고 목적지를 등록하는 상태로 넘어간다
                // The address just chosen is passed on as the start address, and isModify is not
                // passed, so it defaults to false there. In that instance mStartInfo is non-null,
                // so its title asks for the destination and its own callRegisterActivity goes
                // straight to CallRegistActivity.
                Intent intent = new Intent(mContext, CallAddrActivity.class);
                intent.putExtra("ext_shop_info", mShop);
                intent.putExtra("ext_reg_call_start_address", mDestInfo);

                startActivityForResult(intent, 1011);
            }
        }
    }

    /**
     * Recog animaiton 시작
     */
    private void startRecogAnimation(){
        layout_speech.setVisibility(View.VISIBLE); // Speech Recoginzer layout 보여주기
        animation_view.setAnimation("loader.json"); // 로티 애니메이션 파일 설정
        animation_view.loop(true); // 애니메이션 반복 설정
        animation_view.playAnimation(); // 애니메이션 플레이
    }

    /**
     * Recog animation 종료
     */
    private void endRecogAnimaiton(){
        animation_view.cancelAnimation();
        layout_speech.setVisibility(View.GONE); // Speech Recoginzer layout 가리기
    }

    /**
     * 읍면동 리스트 요청
     * @param mrhstId
     */
    private void requestGetDongList(final Long mrhstId){
        Bundle data = new Bundle();
        // Each request is tagged with its API.PROTO ordinal. onSuccess picks the handler from that
        // tag and reads the response from the "resp" key written here.
        new WorkInThread(mContext, API.PROTO.GETDONGLIST.ordinal(), this) {
            @Override
            public void doWork(Bundle data) throws IOException {
                GetDongListResp resp = AsyncRequest.getDongList(mrhstId, UMem.Inst.getSessionId());// 요청 처리
                data.putSerializable("resp", resp);
            }
        }.setData(data).setProgress(true).setMessage("요청중입니다...").start();
    }

    /**
     * 읍면동에 따른 아파트,빌라 가져오기 요청
     * @param mrhstId
     * @param adstrdNm
     * @param legalliNm
     */
    private void requestGetBuildingList(final Long mrhstId, final String adstrdNm, final String legalliNm){
        Bundle data = new Bundle();
        new WorkInThread(mContext, API.PROTO.GETBUILDINGLIST.ordinal(), this) {
            @Override
            public void doWork(Bundle data) throws IOException {
                GetBuildingListResp resp = AsyncRequest.getBuildingList(mrhstId, adstrdNm, legalliNm, UMem.Inst.getSessionId());// 요청 처리
                data.putSerializable("resp", resp);
            }
        }.setData(data).setProgress(true).setMessage("요청중입니다...").start();
    }

    /**
     * 고객리스트 요청
     * @param mrhstId
     * @param srchKey
     * @param page
     * @param pageSize
     */
    private void requestGetMrhstCstmrList(final Long mrhstId, final String srchKey, final Integer page, final Integer pageSize){
        Bundle data = new Bundle();
        new WorkInThread(mContext, API.PROTO.GETMRHSTCSTMRLIST.ordinal(), this) {
            @Override
            public void doWork(Bundle data) throws IOException {
                GetMrhstCstmrListResp resp = AsyncRequest.getMrhstCstmrList(mrhstId, srchKey, page, pageSize, UMem.Inst.getSessionId());// 요청 처리
                data.putSerializable("resp", resp);
            }
        }.setData(data).setProgress(true).setMessage("요청중입니다...").start();
    }

    /**
     * 검색주소 좌표 조회
     * @param fullAddress
     */
    private void requestGetSearchCoord(final String fullAddress){
        Bundle data = new Bundle();
        new WorkInThread(mContext, API.PROTO.GETSEARCHCOORD.ordinal(), this) {
            @Override
            public void doWork(Bundle data) throws IOException {
                GetSearchCoordResp resp = AsyncRequest.getSearchCoord(fullAddress, UMem.Inst.getSessionId());// 요청 처리
                data.putSerializable("resp", resp);
            }
        }.setData(data).setProgress(true).setMessage("요청중입니다...").start();
    }

    /**
     * 좌표 조회 요청
     * @param admCd 행정코드
     * @param rnMgtSn 도로고유번호
     * @param udrtYn 지하여부
     * @param buldMnnm 건물본번
     * @param buldSlno 건물부번
     */
    private void requestGetCoord(final String admCd, final String rnMgtSn, final String udrtYn, final Integer buldMnnm, final Integer buldSlno){
        Bundle data = new Bundle();
        new WorkInThread(mContext, API.PROTO.GETCOORD.ordinal(), this) {
            @Override
            public void doWork(Bundle data) throws IOException {
                GetCoordResp resp = AsyncRequest.getCoord(admCd, rnMgtSn, udrtYn, buldMnnm, buldSlno, UMem.Inst.getSessionId());// 요청 처리
                data.putSerializable("resp", resp);
            }
        }.setData(data).setProgress(true).setMessage("요청중입니다...").start();
    }

    /**
     * 주소 리스트 가져오기 요청
     * @param keyword 검색어
     * @param page 페이지번호
     * @param pageSize 페이지사이즈
     * @param mrhstdId 가맹점id
     */
    private void requestGetAddressList(final String keyword, final Integer page, final Integer pageSize, final Long mrhstdId ){
        Bundle data = new Bundle();
        new WorkInThread(mContext, API.PROTO.GETADDRESSLIST.ordinal(), this) {
            @Override
            public void doWork(Bundle data) throws IOException {
                GetAddressListResp resp = AsyncRequest.getAddressList(keyword, page, pageSize, mrhstdId, UMem.Inst.getSessionId());// 요청 처리
                data.putSerializable("resp", resp);
            }
        }.setData(data).setProgress(true).setMessage("요청중입니다...").start();
    }

    @Override
    public boolean onSuccess(int ordinal, Bundle data) {
        // Every request method stores its response under "resp", and all response types are read
        // here as HCallResp.
        HCallResp resp = (HCallResp) data.getSerializable("resp");
        // Any non-success code is routed to onFail with the server code and message. Only success
        // codes are dispatched by request type.
        if(resp.getCode().intValue() == Validation.SUCCESS.getCode()) {
            switch (API.PROTO.valueOf(ordinal)) {
                case GETADDRESSLIST:
                    GetAddressListResp getAddressListResp = (GetAddressListResp) resp;
                    if(mAddrList == null){
                        mAddrList = new ArrayList<>();
                    }

                    if(getAddressListResp.getAddresses() != null)
                        mAddrList.addAll(getAddressListResp.getAddresses());
                    addressListAdapter.setAddrList(mAddrList); // 어댑터에 최종 저장
                    // More pages are assumed only when the server total is known and the adapter
                    // holds fewer items. Example: with a total of 45 and page size 20, the counts
                    // are 20 and 40 (more) and then 45 (stop).
                    if(getAddressListResp.getTotalCount() != null && addressListAdapter.getItemCount() < getAddressListResp.getTotalCount()){ // 아직 못가져온 데이터가 더 있으면
                        isMoreData = true;
                    } else{
                        isMoreData = false;
                    }
                    // The keyboard is hidden once results arrive so the list is not covered.
                    v_search_addr.showKeyboard(false);
                    break;
                case GETDONGLIST:
                    GetDongListResp getDongListResp = (GetDongListResp) resp;
                    // The stored dong list is replaced by the response, which may be null. In that
                    // case the dropdown keeps its previous entries.
                    mDongList = getDongListResp.getDongs(); // 읍면동 리스트 저장

                    // 읍면동 리스트 화면에 표시
                    searchDongListAdapter.setList(mDongList, false);

                    // drop down view 의 list 에 넣어주기
                    if(mDongList != null){
                        ArrayList<String> dropDongList = new ArrayList<>();
                        // This entry must stay first, because onDropdownSelect treats index 0 as
                        // "all" and shifts every other index down by one.
                        dropDongList.add("전체");
                        for(Addr dongInfo : mDongList){
                            // Each label is the adstrdNm, followed by the legalliNm after a space
                            // only when one exists.
                            dropDongList.add(dongInfo.getAdstrdNm() + (UString.isEmpty(dongInfo.getLegalliNm()) ? "" : " " + dongInfo.getLegalliNm()));
                        }

                        // set list
                        v_select_dong.setDropdownStr(dropDongList);
                    }
                    isMoreData = false;
                    v_search_addr.showKeyboard(false);
                    break;
                case GETBUILDINGLIST:
                    GetBuildingListResp getBuildingListResp = (GetBuildingListResp)resp;
                    mDongSubList = getBuildingListResp.getBuildings(); // 아파트리스트 저장

                    // 아파트 리스트 화면에 표시
                    searchDongListAdapter.setList(mDongSubList, true);

                    isMoreData = false;
                    v_search_addr.showKeyboard(false);
                    break;
                case GETMRHSTCSTMRLIST:
                    GetMrhstCstmrListResp getMrhstCstmrListResp = (GetMrhstCstmrListResp) resp;
                    if(mCusList == null){ // 고객목록이 없으면 만들기
                        mCusList = new ArrayList<>();
                    }

                    if(getMrhstCstmrListResp.getCstmrs() != null)
                        mCusList.addAll(getMrhstCstmrListResp.getCstmrs());
                    customerListAdapter.setList(mCusList); // 어댑터에 최종 저장
                    // Same rule as the address list, but using srchCnt. A null count ends paging.
                    if(getMrhstCstmrListResp.getSrchCnt() != null && customerListAdapter.getItemCount() < getMrhstCstmrListResp.getSrchCnt()){ // 아직 못가져온 데이터가 더 있으면
                        isMoreData = true;
                    } else{
                        isMoreData = false;
                    }
                    v_search_addr.showKeyboard(false);
                    break;
                case GETSEARCHCOORD: // 검색주소 좌표조회 요청 응답 받음
                    GetSearchCoordResp getSearchCoordResp = (GetSearchCoordResp)resp;
                    // With no road name returned and a building name on the destination, the
                    // lookup is repeated once with the region only, leaving out the building name.
                    // Otherwise registration continues without filling the road address or
                    // coordinates.
                    if(UString.isEmpty(getSearchCoordResp.getRoadNm())){ // 도로명 주소가 없는 경우
                        if(!isSearchCoordRetry && !UString.isEmpty(mDestInfo.getBuldNm())){ // 건물명이 있는경우 주소 재조회
                            isSearchCoordRetry = true;
                            String searchText = mDestInfo.getCtprvn() + " " + mDestInfo.getSigngu() + " " + mDestInfo.getDong();
                            requestGetSearchCoord(searchText);
                        }else {
                            isSearchCoordRetry = false;
                            callRegisterActivity();
                        }
                    } else{ // 도로명 주소가 있는 경우
                        isSearchCoordRetry = false;
                        mDestInfo.setRdnmadr(getSearchCoordResp.getRoadNm()); // 도로명 주소 저장
                        // Coordinates already on the destination, such as those from a customer
                        // record, are kept. Only empty fields are filled from the lookup.
                        if(UString.isEmpty(mDestInfo.getLo())) // 경도가 없을 때만 저장
                            mDestInfo.setLo(getSearchCoordResp.getCoord().getLo().toString());
                        if(UString.isEmpty(mDestInfo.getLa())) // 위도가 없을 때만 저장
                            mDestInfo.setLa(getSearchCoordResp.getCoord().getLa().toString());
                        callRegisterActivity();
                    }
                    break;
                case GETCOORD: // 좌표 조회 요청 응답 받음
                    GetCoordResp getCoordResp = (GetCoordResp)resp;
                    mDestInfo.setLo(getCoordResp.getCoord().getLo().toString()); // 좌표 저장
                    mDestInfo.setLa(getCoordResp.getCoord().getLa().toString());
                    callRegisterActivity();

                    break;
                default:
                    break;
            }
        } else{
            onFail(ordinal, resp.getCode(), resp.getMsg());
        }
        return true;
    }

    @Override
    public void onFail(int ordinal, int code, String msg) {
        ULog.d(TAG, "onFail: "+ ordinal + " , "+ code + " , "+ msg);
        isSearchCoordRetry = false;

        // 401 forces a logout before any other handling.
        if(code == 401){ // 401일때 = 세션문제
            onForceLogout();
        }
        else if(ordinal == API.PROTO.GETSEARCHCOORD.ordinal() && code == 303){ // 303 일때 = 주소 등록불가상태(좌표조회 불가)
            // A 303 on a search-coord lookup offers the shop's coordinates as the destination.
            // This happens only outside modify mode and when the shop has coordinates; "no" leaves
            // the screen as it is.
            if(!isModify && mShop != null && mShop.getCoord() != null && mShop.getCoord().getLo() != null){ // 가맹점 좌표가 있을때만 기능 활성화
                // 상점 좌표로 등록할지 물어보기 : 네->상점좌표로 , 아니요->상태유지
                showAlertPopup("", "주소 확인이 어려워 상점으로 등록합니다.\n등록화면에서 상세주소를 입력해 주세요.", getString(R.string.yes), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) { // 상점으로 등록
                        // Only the coordinates are replaced. The address text already in mDestInfo
                        // is kept for the registration screen.
                        mDestInfo.setLo(mShop.getCoord().getLo().toString());
                        mDestInfo.setLa(mShop.getCoord().getLa().toString());

                        callRegisterActivity();
                    }
                }, getString(R.string.no));
                return;
            } else{
                showAlertPopup("", "주소 확인이 되지 않습니다.\n다시 시도해 주세요.", getString(R.string.yes), null, "");
            }
        } else { // 그밖에 오류인 경우
            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
        }
    }
}
