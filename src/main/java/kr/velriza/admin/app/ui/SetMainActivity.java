package kr.velriza.admin.app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import kr.velriza.admin.app.R;
import kr.velriza.admin.app.config.UMem;
import kr.velriza.admin.app.config.UPref;
import kr.velriza.admin.app.databinding.ASetMainBinding;
import kr.velriza.admin.app.network.API;
import kr.velriza.admin.app.network.AsyncRequest;
import kr.velriza.lib.app.network.WorkInThread;
import kr.velriza.lib.app.ui.view.DropdownParentView;
import kr.velriza.lib.app.ui.view.TitleBarView;
import kr.velriza.lib.app.utils.ULog;
import kr.velriza.lib.app.utils.Utils;
import kr.lantevo.bhf.api.resp.etc.GetNewCallListCountLimitResp;
import kr.lantevo.lib.api.resp.HCallResp;
import kr.lantevo.lib.api.validation.Validation;
import kr.lantevo.lib.type.DUTY_SE;
import kr.lantevo.lib.type.OWNER_SE;

/**
 * Class: SetMainActivity
 * <p>
 * 배차 설정 메인 페이지 - Dispatch setting main page
 */
public class SetMainActivity extends AppBaseActivity
        implements WorkInThread.OnResultListener, TitleBarView.TitleClickListener, DropdownParentView.OnSelectListener {
    /**
     * Instance of the TAG
     */
    private String TAG = SetMainActivity.class.getSimpleName();
    /**
     * Instance of the binding
     */
    private ASetMainBinding binding;
    /**
     * Instance of the mContext
     */
    private Context mContext;
    /**
     * Instance of the field is list (GPS)
     */
    public ObservableBoolean isShowListGps = new ObservableBoolean();
    /**
     * Instance of the field grid count
     */
    public ObservableInt gridCnt = new ObservableInt();
    /**
     * Instance of the field group monitor
     */
    public ObservableBoolean isUseGroupMonitor = new ObservableBoolean();
    /**
     * Instance of the new call limit index last confirmed by the server
     */
    private int newCallLimitIdx = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.a_set_main);
        binding.setActivity(this);
        mContext = this;
        initView();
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
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onTitleClick(View v) {
        if (v.getId() == R.id.img_menu) {
            onBackPressed();
        }
    }

    /**
     * The call add choice is stored locally at once. The new call limit is sent to the server and
     * reaches preferences only after a successful reply (see onSuccess).
     */
    @Override
    public void onDropdownSelect(View v, int idx, String txt) {
        switch (v.getId()) {
            case R.id.vCallAdd:
                UPref.setInt(mContext, UPref.IntKey.CFG_ADD_LIST, idx);
                break;
            case R.id.vNewCallLimit:
                requestPostNewCallLimitCount(idx);
                break;
        }
    }

    /**
     * Method: initTitleBar
     * - initialize TitleBar (타이틀 바 초기화)
     *
     */
    private void initTitleBar() {
        binding.vTitlebar.setTitleClickListener(this);
    }

    /**
     * Method: initView
     * - initialize View (화면 초기화)
     *
     */
    private void initView() {
        initTitleBar();
        binding.vCallAdd.setOnSelectListener(this);
        binding.vCallAdd.setDropdownStr(new ArrayList<>(Arrays.asList(mContext.getResources().getStringArray(R.array.select_call_add))));
        binding.vCallAdd.setSelectIndex(UPref.getInt(mContext, UPref.IntKey.CFG_ADD_LIST));
        binding.vNewCallLimit.setOnSelectListener(this);
        // No selection is set here from preferences. The index arrives later from the server reply
        // in onSuccess.
        binding.vNewCallLimit.setDropdownStr(new ArrayList<>(Arrays.asList(mContext.getResources().getStringArray(R.array.select_new_call_limit_cnt))));

        long orgTy = UPref.getLong(mContext, UPref.LongKey.ORGNZT_TY);
        int dutySe = UPref.getInt(mContext, UPref.IntKey.DUFY_SE);
        // BHF 인 && 관리자 계정의 경우
        if (orgTy == OWNER_SE.BHF.getCode() && (dutySe == DUTY_SE.TOP_ADMIN.getCode() || dutySe == DUTY_SE.SUPER_ADMIN.getCode())) {
            binding.vNewCallLimit.setVisibility(View.VISIBLE);
            requestGetNewCallListCountLimit();
        } else {
            binding.vNewCallLimit.setVisibility(View.GONE);
        }

        // set configuration value of gps T / g (Dispatch setting) (gps 구성 설정 T /g (배차설정))
        boolean isGpsList = UPref.getBool(mContext, UPref.BoolKey.IS_GPS_SHOW_LIST);
        isShowListGps.set(isGpsList);
        int gregCnt = UPref.getInt(mContext, UPref.IntKey.GPS_GIRD_CULUMN_CNT);
        gridCnt.set(gregCnt);
        boolean isUseGroupMonitor = UPref.getBool(mContext, UPref.BoolKey.USE_GROUP_MONITOR);
        ULog.d(TAG, "useGroup = " + isUseGroupMonitor);
        this.isUseGroupMonitor.set(isUseGroupMonitor);

    }

    /**
     * Method: OnClick - onClickVTimeSet
     * - time setting page moving (시간 설정 페이지 이동)
     *
     * @param v View
     */
    public void onClickVTimeSet(View v) {
        Utils.singleClick(v);
        startActivity(new Intent(mContext, SetTimeActivity.class));
    }

    /**
     * Method: OnClick - onClickVScreenSet
     * - screen setting page moving (화면 설정 페이지 이동)
     *
     * @param v View
     */
    public void onClickVScreenSet(View v) {
        Utils.singleClick(v);
        startActivity(new Intent(mContext, SetScreenActivity.class));
    }

    /**
     * Method: OnClick - onClickVSoundSet
     * - sound setting page moving (사운드 설정 페이지 이동)
     *
     * @param v View
     */
    public void onClickVSoundSet(View v) {
        Utils.singleClick(v);
        startActivity(new Intent(mContext, SetSoundActivity.class));
    }

    /**
     * Method: OnClick - onClickVColorSet
     * - color setting page moving (칼라 설정 페이지 이동)
     *
     * @param v View
     */
    public void onClickVColorSet(View v) {
        Utils.singleClick(v);
        startActivity(new Intent(mContext, SetColorActivity.class));
    }

    /**
     * Method: OnClick - onClickVShareSet
     * - share setting page moving (공유 설정 페이지 이동)
     *
     * @param v View
     */
    public void onClickVShareSet(View v) {
        Utils.singleClick(v);
        startActivity(new Intent(mContext, SetShareActivity.class));
    }

    /**
     * Method: OnClick - onClickVShopInfoSet
     * - shop setting page moving (상점 설정 페이지 이동)
     *
     * @param v View
     */
    public void onClickVShopInfoSet(View v) {
        Utils.singleClick(v);
        startActivity(new Intent(mContext, SetInfoActivity.class));
    }

    /**
     * Method: OnClick - onClickGridListGps
     * - List view grid selection (리스트 보기 그리드 셀렉트)
     *
     * @param v View
     */
    public void onClickGridListGps(View v, boolean isList) {
        // UMem's live value, the bound observable and the stored preference are written together
        // so the three stay in agreement.
        ULog.d(TAG, "isList = " + isList);
        UMem.Inst.showGpsList.setValue(isList);
        isShowListGps.set(isList);
        UPref.setBool(mContext, UPref.BoolKey.IS_GPS_SHOW_LIST, isList);
    }

    /**
     * Method: OnClick - onClickGridCnt
     * - List view gris count (리스트 보기 그리드 셀렉트)
     *
     * @param v View
     */
    public void onClickGridCnt(View v, int cnt) {
        // Same three-way write as the list/grid choice: bound field, UMem live value and
        // preference.
        ULog.d(TAG, "cnt = " + cnt);
        gridCnt.set(cnt);
        UMem.Inst.gpsGridCnt.setValue(cnt);
        UPref.setInt(mContext, UPref.IntKey.GPS_GIRD_CULUMN_CNT, cnt);
    }

    /**
     * Method: OnClick - onClickUseGroupMonitor
     * - toggle use of grouping monitor
     *
     * @param v View
     */
    public void onClickUseGroupMonitor(View v){
        // The stored preference is the source of truth. The toggle flips it and then mirrors the
        // new value into the bound field.
        boolean isUseGroupMonitor = UPref.getBool(mContext, UPref.BoolKey.USE_GROUP_MONITOR);
        ULog.d(TAG, "useGroup = " + isUseGroupMonitor);
        UPref.setBool(mContext, UPref.BoolKey.USE_GROUP_MONITOR, !isUseGroupMonitor);
        this.isUseGroupMonitor.set(!isUseGroupMonitor);
    }

    /**
     * Method: Network
     * - request to get new call list count limit(신규 콜 설정 값을 서버에서 가져오기 위한 요청)
     */
    private void requestGetNewCallListCountLimit() {
        // The bundle starts empty; doWork stores the server response under "resp" for onSuccess.
        Bundle bundle = new Bundle();
        new WorkInThread(this.mContext, API.PROTO.GETNEWCALLLIMITCOUNT.ordinal(), this) {
            @Override
            public void doWork(Bundle bundle) throws IOException {
                bundle.putSerializable("resp", AsyncRequest.requestGetNewCallListCountLimit());
            }
        }.setData(bundle).setProgress(true).setMessage("요청중입니다...").start();
    }

    /**
     * Method: Network
     * - request to set new call list count limit(서버에서 신규 콜 설정 값 변경을 위한 요청)
     */
    private void requestPostNewCallLimitCount(Integer limit) {
        // The limit is the dropdown index, not the number shown in the list. It is also put under
        // "limit" so onSuccess can save the same value.
        Bundle bundle = new Bundle();
        bundle.putInt("limit", limit);
        new WorkInThread(this.mContext, API.PROTO.POSTNEWCALLLIMITCOUNT.ordinal(), this) {
            @Override
            public void doWork(Bundle bundle) throws IOException {
                bundle.putSerializable("resp", AsyncRequest.requestPostNewCallListCountLimit(limit));
            }
        }.setData(bundle).setProgress(true).setMessage("요청중입니다...").start();
    }

    /**
     * Method: onSuccess
     * - check Protocol for result of received DP
     *
     * @param proto Proto code
     * @param data  Received result data
     */
    @Override
    public boolean onSuccess(int proto, Bundle data) {
        // Every response is cast to HCallResp. A non-success code is handed to onFail together
        // with the server message.
        HCallResp resp = (HCallResp) data.getSerializable("resp");
        if (resp.getCode().intValue() == Validation.SUCCESS.getCode()) {
            switch (API.PROTO.valueOf(proto)) {
                case GETNEWCALLLIMITCOUNT:
                    GetNewCallListCountLimitResp getNewCallListCountLimitResp = (GetNewCallListCountLimitResp) resp;
                    if (getNewCallListCountLimitResp != null) {
                        // If the server sends no limit, index 0 is selected.
                        if (getNewCallListCountLimitResp.getNewCallListCountLimit() != null) {
                            newCallLimitIdx = getNewCallListCountLimitResp.getNewCallListCountLimit();
                        } else {
                            newCallLimitIdx = 0;
                        }
                        binding.vNewCallLimit.setSelectIndex(newCallLimitIdx);
                    }
                    break;
                case POSTNEWCALLLIMITCOUNT:
                    // Saved locally only after the server accepted the change, so a failed post
                    // leaves the stored value as it was.
                    int limit = data.getInt("limit");
                    UPref.setInt(mContext, UPref.IntKey.NEW_CALL_LIMIT_CNT, limit);
                    newCallLimitIdx = limit;
                    break;
            }
        } else {
            onFail(proto, resp.getCode(), resp.getMsg());
        }
        // Returns true in every case, including after onFail.
        return true;
    }

    /**
     * Method: onFail
     * - failure processing of results (결과 실페 처리)
     *
     * @param proto Proto code
     * @param code  Received result code
     * @param msg   Received result message
     */
    @Override
    public void onFail(int proto, int code, String msg) {
        ULog.w(TAG, "onFail: " + proto + " , " + code + " , " + msg);
        // A 401 forces logout for any request. A failed limit fetch hides the dropdown instead of
        // showing a toast.
        if (code == 401) {
            onForceLogout();
        } else if (proto == API.PROTO.GETNEWCALLLIMITCOUNT.ordinal()) {
            binding.vNewCallLimit.setVisibility(View.GONE);
        } else {
            if (proto == API.PROTO.POSTNEWCALLLIMITCOUNT.ordinal()) {
                binding.vNewCallLimit.setSelectIndex(newCallLimitIdx);
            }
            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
        }
    }
}
