/*
 * Lists merchant records (Mrhst) for the current organization owner. The user can search by a
 * typed or spoken keyword, page through the results and pick one to open CallAddrActivity.
 * onCreate binds the views, may ask for microphone permission, sets up a Korean speech recognizer
 * and requests page 1. A search, a voice result or an owner change resets currentPage to 1, clears
 * mList and requests again. Requests run in WorkInThread and come back to onSuccess or onFail,
 * which append a page to mList and set isMoreData, or store full merchant and driver lists in
 * UMem. A RESULT_OK from CallAddrActivity under request code 1011 closes this screen with
 * RESULT_OK.
 */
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
import kr.velriza.admin.app.config.UPref;
import kr.velriza.admin.app.network.API;
import kr.velriza.admin.app.network.AsyncRequest;
import kr.velriza.admin.app.network.data.OwnerData;
import kr.velriza.admin.app.ui.adapter.AddressListAdapter;
import kr.velriza.admin.app.ui.dialog.OwnerSelectDialog;
import kr.velriza.lib.app.network.WorkInThread;
import kr.velriza.lib.app.ui.view.EmptyViewRecyclerView;
import kr.velriza.lib.app.ui.view.SearchView;
import kr.velriza.lib.app.ui.view.TitleBarView;
import kr.velriza.lib.app.utils.ULog;
import kr.velriza.lib.app.utils.VerticalSpaceItemDecoration;
import kr.lantevo.bhf.api.resp.orgnzt.GetMrhstListResp;
import kr.lantevo.bhf.api.resp.orgnzt.Mrhst;
import kr.lantevo.bhf.api.resp.user.GetDriverListResp;
import kr.lantevo.lib.api.resp.HCallResp;
import kr.lantevo.lib.api.validation.Validation;
import kr.lantevo.lib.type.OWNER_SE;
import kr.lantevo.lib.type.USE_SE;
import kr.lantevo.lib.type.WORK_SE;

/**
 * Acts as its own listener for background request results, title bar clicks and search
 * submissions, so each of those paths returns to methods of this class.
 */
public class CallShopActivity extends AppBaseActivity implements WorkInThread.OnResultListener, TitleBarView.TitleClickListener, SearchView.OnSearchClick {

    private String TAG = CallShopActivity.class.getSimpleName();
    private Context mContext;
    @BindView(R.id.v_titlebar) TitleBarView v_titlebar;
    @BindView(R.id.v_search) SearchView v_search;
    @BindView(R.id.img_voice_addr) ImageView img_voice_addr;
    @BindView(R.id.recycler_addr) EmptyViewRecyclerView recycler_addr;
    @BindView(R.id.txt_nodata) TextView txt_nodata;
    @BindView(R.id.layout_speech) ConstraintLayout layout_speech;
    @BindView(R.id.imageView10) ImageView imageView10;
    @BindView(R.id.animation_view) LottieAnimationView animation_view;
    @BindView(R.id.txt_owner) TextView txt_owner;

    /**
     * Fixed at YES here, and its code is sent as the use filter with every on-screen page request.
     */
    private USE_SE useSe = USE_SE.YES;
    private AddressListAdapter mAdapter;
    /**
     * Holds every page loaded so far; it is cleared before each page-1 request, and the whole list
     * is handed to the adapter after each page arrives.
     */
    private List<Mrhst> mList = new ArrayList<>();
    /**
     * One-based page number; only the scroll listener increments it, and search or owner changes
     * reset it to 1.
     */
    private int currentPage = 1;
    /**
     * Set true only when the loaded count is still below the server total. The scroll listener
     * sets it back to false before asking for the next page, so repeated scroll events at the
     * bottom send only one request.
     */
    private boolean isMoreData = false;
    private int visibleThreshold = 1;
    /**
     * Keyword captured when page 1 was requested; the scroll listener reuses it for later pages
     * because the search box is emptied after each load.
     */
    private String pageKeyword;

    /**
     * Built once in initSpeechRecognizer and reused for every listening session; the recognizer is
     * destroyed and nulled in onDestroy.
     */
    private Intent mRecogIntent;
    private SpeechRecognizer mRecognizer;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_call_shop);
        mContext = CallShopActivity.this;
        ButterKnife.bind(this);
        initView();

        // Asks for RECORD_AUDIO under request code 1, only when it is not yet granted and Android
        // reports no rationale should be shown.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) !=
                PackageManager.PERMISSION_GRANTED) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.RECORD_AUDIO)) {
                ActivityCompat.requestPermissions(this, new String[] {Manifest.permission.RECORD_AUDIO}, 1);
            }
        }
        initSpeechRecognizer();
        // The first load uses page 1 with isAll false, so the results fill the on-screen list
        // rather than UMem.
        requestGetMrhstList(useSe.getCode(), v_search.getSearchKey(), currentPage, false);
    }

    @OnClick(R.id.img_voice_addr)
    public void onClickImgVoiceAddr(){
        // Starts a session with the Korean intent; recognitionListener then drives the overlay
        // animation and the search.
        mRecognizer.startListening(mRecogIntent);
    }
    /**
     * The only callbacks that act are onReadyForSpeech, onEndOfSpeech, onError and onResults; the
     * others are empty.
     */
    private RecognitionListener recognitionListener = new RecognitionListener() {
        @Override
        public void onReadyForSpeech(Bundle params) {
            startRecogAnimation();
        }

        @Override
        public void onBeginningOfSpeech() {

        }

        @Override
        public void onRmsChanged(float rmsdB) {
        }

        @Override
        public void onBufferReceived(byte[] buffer) {
        }

        @Override
        public void onEndOfSpeech() {
            // Hides the overlay as soon as speech ends, before onResults delivers the text.
            endRecogAnimaiton();
        }

        @Override
        public void onError(int error) {
            endRecogAnimaiton();
            // Any recognizer error code gets the same treatment: the overlay is hidden and a retry
            // toast is shown.
            Toast.makeText(mContext, "인식하지 못하였습니다.\n다시 시도해 주세요.", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onResults(Bundle results) {
            // Only the first match is used; it is written into v_search, and onSearchKey then
            // reads it back from there to start a page-1 search.
            ArrayList<String> matches = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
            if(matches != null && matches.size() > 0){
                String[] stmatches = new String[matches.size()];
                matches.toArray(stmatches);
                v_search.setText(stmatches[0]);
                onSearchKey(stmatches[0]);
            } else {
                Toast.makeText(mContext, "인식하지 못하였습니다.\n다시 시도해 주세요.", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onPartialResults(Bundle partialResults) {

        }

        @Override
        public void onEvent(int eventType, Bundle params) {
        }
    };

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

        // The null check keeps a second destroy from running, and destroy releases the
        // recognizer's connection to the speech service.
        if(mRecognizer != null){
            mRecognizer.destroy();
            mRecognizer = null;
        }
    }

    @Override
    public void onBackPressed() {
        // While the speech overlay is showing, back only hides it and rewinds the animation to its
        // first frame; the next back leaves the screen.
        if(layout_speech.getVisibility() == View.VISIBLE){
            layout_speech.setVisibility(View.GONE);
            animation_view.pauseAnimation();
            animation_view.setProgress(0);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "requestCode: " + requestCode + ", resultCode: " + resultCode);
        // 1011 is the request code used by goCallAddrActivity; a confirmed result there is passed
        // on to this screen's caller before delayFinish closes it.
        if(requestCode == 1011 && resultCode == RESULT_OK){
            setResult(RESULT_OK);
            delayFinish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onTitleClick(View view) {
        // Only the title bar's menu icon is handled, and it behaves like the back key.
        switch (view.getId()) {
            case R.id.img_menu:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onSearchKey(String s) {
        // The request is built from the text currently in v_search, not from the argument s.
        String keyword = v_search.getSearchKey();
        // Resetting the page and clearing the list first means the next response starts a fresh
        // list instead of being appended.
        currentPage = 1;
        mList.clear();
        requestGetMrhstList(useSe.getCode(), v_search.getSearchKey(), currentPage, false);
    }
    @OnClick(R.id.txt_owner)
    public void onClickOwnerDialog(){
        // Users whose stored ORGNZT_TY equals OWNER_SE.BHF's code cannot switch owners, so no
        // dialog is opened for them.
        if(UPref.getLong(mContext, UPref.LongKey.ORGNZT_TY) == OWNER_SE.BHF.getCode()) return;
        OwnerSelectDialog ownerSelectDialog = new OwnerSelectDialog(mContext);
        ownerSelectDialog.setSelect(new OwnerSelectDialog.Select() {
            @Override
            public void selectOwner(OwnerData ownerData) {
                // The selected owner is stored in UMem first, because every request's worker
                // thread reads ownerId from UMem when it runs.
                UMem.Inst.setOwnerData(ownerData);
                // After the owner change this refreshes the driver list and the full merchant list
                // (isAll true, page null) in UMem, then reloads page 1 of the on-screen list.
                // Because page is null on the full-list call, pageKeyword is left unchanged by it.
                requestGetDriverList(WORK_SE.재직.getCode(), null, "", null);
                requestGetMrhstList(USE_SE.YES.getCode(), "", null, true);
                currentPage = 1;
                mList.clear();
                requestGetMrhstList(useSe.getCode(), v_search.getSearchKey(), currentPage, false);
                setOwnerText();
            }
        });
    }

    private void initTitleBar() {
        v_titlebar.setTitleClickListener(this);
    }

    /**
     * The title bar, list, search box and owner label are set up before onCreate sends the first
     * request.
     */
    private void initView() {
        initTitleBar();
        initRecyclerView();
        initSearchView();
        setOwnerText();
    }

    private void initSpeechRecognizer() {
        mRecogIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        mRecogIntent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, getPackageName());
        // Asks the recognizer for Korean (ko-KR) results.
        mRecogIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "ko-KR");

        // The listener is attached here so it is in place before any startListening call.
        mRecognizer = SpeechRecognizer.createSpeechRecognizer(this);
        mRecognizer.setRecognitionListener(recognitionListener);
    }

    private void startRecogAnimation(){
        layout_speech.setVisibility(View.VISIBLE);
        // Lottie loads "loader.json" from assets and loops it until endRecogAnimaiton cancels it.
        animation_view.setAnimation("loader.json");
        animation_view.loop(true);
        animation_view.playAnimation();
    }

    private void endRecogAnimaiton() {
        animation_view.cancelAnimation();
        layout_speech.setVisibility(View.GONE);
    }

    /**
     * With no owner in UMem the label shows the stored organization name. For ECLL and BRFFC
     * owners it shows the owner's organization name. For BHF owners it shows "brffcNm -
     * orgnzt_nm", e.g. "A - B". Any other type leaves the text unchanged.
     */
    private void setOwnerText() {
        if(UMem.Inst.getOwnerData() == null) {
            txt_owner.setText(UPref.getString(mContext, UPref.StringKey.ORGNZT_NM));
        } else if(UMem.Inst.getOwnerData().getOrgnzt_ty() == OWNER_SE.ECLL.getCode()) {
            txt_owner.setText(UMem.Inst.getOwnerData().getOrgnzt_nm());
        } else if(UMem.Inst.getOwnerData().getOrgnzt_ty() == OWNER_SE.BRFFC.getCode()) {
            txt_owner.setText(UMem.Inst.getOwnerData().getOrgnzt_nm());
        } else if(UMem.Inst.getOwnerData().getOrgnzt_ty() == OWNER_SE.BHF.getCode()) {
            txt_owner.setText(UMem.Inst.getOwnerData().getBrffcNm() + " - " + UMem.Inst.getOwnerData().getOrgnzt_nm());
        }
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recycler_addr.setLayoutManager(linearLayoutManager);
        // txt_nodata is registered as the list's empty view.
        recycler_addr.setEmptyView(txt_nodata);
        recycler_addr.setItemAnimator(new DefaultItemAnimator());
        recycler_addr.setHasFixedSize(true);
        // The guard keeps repeated setup from stacking several 6dp spacing decorations.
        if(recycler_addr.getItemDecorationCount() == 0) {
            recycler_addr.addItemDecoration(new VerticalSpaceItemDecoration((int) mContext.getResources().getDimension(R.dimen.dp6)));
        }
        // The adapter is created once and kept. Stable ids are enabled before setAdapter, because
        // RecyclerView rejects setHasStableIds once the adapter has observers.
        if(mAdapter == null) {
            mAdapter = new AddressListAdapter(mContext, 0);
            mAdapter.setHasStableIds(true);
        }

        recycler_addr.setAdapter(mAdapter);

        recycler_addr.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                int visibleItemCount = recyclerView.getChildCount();
                int totalItemCount = linearLayoutManager.getItemCount();
                int firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();

                // Load the next page once the list reaches the bottom
                if (!recyclerView.canScrollVertically(1)) {
                    // Example with 45 matches at 20 per page: after page 1, 20 < 45 so isMoreData
                    // is true; reaching the bottom loads page 2 (40 items), then page 3 (45). At
                    // 45 >= 45 isMoreData stays false and further scrolling sends nothing.
                    if (isMoreData) {
                        isMoreData = false;
                        currentPage += 1;
                        requestGetMrhstList(useSe.getCode(), pageKeyword, currentPage, false);
                    }
                }
            }
        });
    }

    private void initSearchView() {
        v_search.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_EDIT_TEXT);
        v_search.setOnSearchListener(this);
        v_search.setEnabelSearchEmpty(true);
    }

    /**
     * The Mrhst goes along as the "ext_shop_info" extra; the result comes back to onActivityResult
     * under code 1011.
     */
    public void goCallAddrActivity(Mrhst mrhst) {
        Intent intent = new Intent(mContext, CallAddrActivity.class);
        intent.putExtra("ext_shop_info", mrhst);
        startActivityForResult(intent, 1011);
    }

    /**
     * 가맹점 목록을 요청합니다.
     * @param useSe   사용 여부를 지정합니다. default 값은 <code>YES</code>
     * @param entrpsNm 가맹점명(키워드)
     * @param page 조회할 페이지 번호
     * @param isAll 전체 가맹점 목록을 공용 메모리에 저장할지 여부
     */
    private void requestGetMrhstList(Integer useSe, String entrpsNm, Integer page, boolean isAll) {
        Bundle data = new Bundle();
        // pageKeyword changes only for page-1 requests; later pages and the null-page full-list
        // request leave it alone.
        if(page != null && page == 1)
            pageKeyword = entrpsNm;
        new WorkInThread(mContext, API.PROTO.GETMRHSTLIST.ordinal(), this) {
            @Override
            public void doWork(Bundle result) throws IOException {
                // ownerId is read on the worker thread when the request runs, and is null when no
                // owner has been selected.
                Long ownerId = UMem.Inst.getOwnerData() != null ? UMem.Inst.getOwnerData().getOrgnzt_id() : null;
                boolean trget;
                // trget is always true for users whose stored type is BHF. For others it is true
                // for page requests and false for the full-list request. It fills two parameters
                // of getMrhstList.
                if (UPref.getLong(CallShopActivity.this.mContext, UPref.LongKey.ORGNZT_TY) == OWNER_SE.BHF.getCode()) {
                    trget = true;
                } else {
                    trget = !isAll;
                }
                // Pages hold 20 records; onSuccess compares the accumulated count with
                // getTotalCount to decide whether another page exists.
                result.putSerializable("resp", AsyncRequest.getMrhstList(useSe, entrpsNm, page, 20, isAll, ownerId, trget, trget, UMem.Inst.getSessionId()));
                // isAll is returned with the response so onSuccess can tell a full-list result
                // from a page result.
                result.putBoolean("isAll", isAll);
            }
        }.setData(data).setProgress(true).setMessage("요청중입니다...").start();
    }

    private void requestGetDriverList(Integer workSe, Boolean logined, String name, Integer fields) {
        Bundle data = new Bundle();
        new WorkInThread(mContext, API.PROTO.GETDRIVERLIST.ordinal(), this) {
            @Override
            public void doWork(Bundle result) throws IOException {
                Long ownerId = UMem.Inst.getOwnerData() != null ? UMem.Inst.getOwnerData().getOrgnzt_id() : null;
                boolean isBHF = false;
                boolean isMyBrffc = false;
                // Both flags follow the stored organization type: true for BHF users and false for
                // everyone else.
                if(UPref.getLong(CallShopActivity.this.mContext, UPref.LongKey.ORGNZT_TY) == OWNER_SE.BHF.getCode()) {
                    isBHF = true;
                    isMyBrffc = true;
                } else {
                    isBHF = false;
                    isMyBrffc = false;
                }
                result.putSerializable("resp", AsyncRequest.getDriverList(workSe, logined, name, null, null, true, ownerId, isBHF, isMyBrffc, false, UMem.Inst.getSessionId()));
            }
        }.setData(data).setProgress(false).setMessage("요청중입니다...").start();
    }


    @Override
    public boolean onSuccess(int protoId, Bundle resultData) {
        HCallResp resp = (HCallResp) resultData.getSerializable("resp");
        // A response whose code is not SUCCESS goes to onFail; returning true here still marks the
        // result as handled.
        if(resp.getCode() != Validation.SUCCESS.getCode()) {
            onFail(protoId, resp.getCode(), resp.getMsg());
            return true;
        }
        API.PROTO proto = API.PROTO.valueOf(protoId);
        switch (proto) {
            case GETMRHSTLIST:
                GetMrhstListResp getMrhstListResp = (GetMrhstListResp) resp;
                boolean isAll = resultData.getBoolean("isAll");
                // Full-list results replace UMem's shop users, with an empty list when the
                // response has none, and never touch the on-screen list.
                if(isAll) {
                    if(getMrhstListResp != null && getMrhstListResp.getMrshts() != null) {
                        UMem.Inst.setShopUsers(getMrhstListResp.getMrshts());
                    } else {
                        UMem.Inst.setShopUsers(new ArrayList<Mrhst>());
                    }
                } else {
                    if(mList == null) {
                        mList = new ArrayList<>();
                    }
                    if(getMrhstListResp.getMrshts() != null) {
                        mList.addAll(getMrhstListResp.getMrshts());
                    }
                    // The adapter gets the whole accumulated list each time, not just the new
                    // page.
                    mAdapter.setShopList(mList);
                    // The search box is cleared after every page load. Later pages use the keyword
                    // kept when page 1 was requested.
                    v_search.setText("");
                    v_search.showKeyboard(false);

                    // A missing total also ends paging, so the scroll listener will not request
                    // any further pages.
                    if(getMrhstListResp.getTotalCount() == null || mAdapter.getItemCount() >= getMrhstListResp.getTotalCount()){
                        isMoreData = false;
                    } else {
                        isMoreData = true;
                    }
                }
                break;
            case GETDRIVERLIST:
                GetDriverListResp getDriverListResp = (GetDriverListResp) resp;
                // Drivers are stored in UMem, with an empty list when the response has none.
                if(getDriverListResp != null && getDriverListResp.getDrivers() != null) {
                    UMem.Inst.setmDriverUsers(getDriverListResp.getDrivers());
                } else {
                    UMem.Inst.setmDriverUsers(new ArrayList<>());
                }
                break;
        }
        return true;
    }

    @Override
    public void onFail(int protoId, int code, String msg) {
        ULog.d(TAG, "onFail: " + protoId + " , " + code + " , " + msg);
        // A 401 code forces a logout; every other failure shows the server's message in a toast.
        if (code == 401) {
            onForceLogout();
        } else Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }
}
