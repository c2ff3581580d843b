/*
 * Registers a new delivery call, or edits an existing one, and shows its start, destination and
 * driver on either a Naver map or a Daum map, chosen by the CFG_SCR_MAP preference (1 selects
 * Naver). onCreate reads the call, shop and addresses from intent extras, and initView fills the
 * form from them. Address pickers and the address-search dialog replace mStartAddr or mDestAddr.
 * Each replacement triggers a chain of WorkInThread requests: GETSEARCHCOORD finds the
 * coordinates, GETDLVRCHRGE fills mCharge and the price fields, and GETTIMELIST fills
 * mRecvTimeList and the cook-time dropdown. Every response comes back through onSuccess or onFail
 * and is dispatched on its API.PROTO ordinal. Submitting sends POSTCALL when mCall is null and
 * PUTCALL otherwise; when the req_call flag is set, the chain ends by calling
 * onClickDeliveryReception again, so the call is posted automatically.
 */
package kr.velriza.admin.app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.naver.maps.geometry.LatLng;
import com.naver.maps.geometry.LatLngBounds;
import com.naver.maps.map.CameraUpdate;
import com.naver.maps.map.NaverMap;
import com.naver.maps.map.OnMapReadyCallback;
import com.naver.maps.map.overlay.Marker;
import com.naver.maps.map.overlay.OverlayImage;
import com.naver.maps.map.overlay.PathOverlay;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import kr.velriza.admin.app.R;
import kr.velriza.admin.app.config.UMem;
import kr.velriza.admin.app.config.UPref;
import kr.velriza.admin.app.network.API;
import kr.velriza.admin.app.network.AsyncRequest;
import kr.velriza.admin.app.ui.dialog.SearchAddrDialog;
import kr.velriza.admin.app.utils.AmMapUtils;
import kr.velriza.lib.app.network.WorkInThread;
import kr.velriza.lib.app.network.data.MqttUtil;
import kr.velriza.lib.app.ui.view.BotLineTextView;
import kr.velriza.lib.app.ui.view.DropdownParentView;
import kr.velriza.lib.app.ui.view.InputTxtView;
import kr.velriza.lib.app.ui.view.MoreButtonView;
import kr.velriza.lib.app.ui.view.TitleBarView;
import kr.velriza.lib.app.ui.view.TwoLineView;
import kr.velriza.lib.app.utils.DecimalFormatTextWatcher;
import kr.velriza.lib.app.utils.ULog;
import kr.velriza.lib.app.utils.UString;
import kr.velriza.lib.app.utils.Utils;
import kr.lantevo.bhf.api.resp.address.GetAddressListResp;
import kr.lantevo.bhf.api.resp.address.GetSearchCoordResp;
import kr.lantevo.bhf.api.resp.orgnzt.GetDlvrChrgeResp;
import kr.lantevo.bhf.api.resp.orgnzt.GetTimeListResp;
import kr.lantevo.bhf.api.resp.orgnzt.Mrhst;
import kr.lantevo.bhf.api.resp.user.Driver;
import kr.lantevo.lib.api.resp.HCallResp;
import kr.lantevo.lib.api.resp.address.Address;
import kr.lantevo.lib.api.resp.call.Call;
import kr.lantevo.lib.api.resp.user.MrhstCstmr;
import kr.lantevo.lib.api.validation.Validation;
import kr.lantevo.lib.type.DLVR_SE;
import kr.lantevo.lib.type.DLVR_STTUS;
import kr.lantevo.lib.type.MRHST_SE;
import kr.lantevo.lib.type.SETLE_SE;

import net.daum.mf.map.api.CameraUpdateFactory;
import net.daum.mf.map.api.MapPOIItem;
import net.daum.mf.map.api.MapPoint;
import net.daum.mf.map.api.MapPointBounds;
import net.daum.mf.map.api.MapPolyline;
import net.daum.mf.map.api.MapView;

/**
 * 콜 등록/수정
 */
public class CallRegistActivity extends AppBaseActivity implements WorkInThread.OnResultListener,
        TitleBarView.TitleClickListener, DropdownParentView.OnSelectListener, MapView.OpenAPIKeyAuthenticationResultListener, OnMapReadyCallback {
    /**
     * Set to this in onCreate; used as the Context for toasts, preferences, dialogs and background
     * requests.
     */
    private Context mContext;
    private String TAG = CallRegistActivity.class.getSimpleName();
    @BindView(R.id.v_titlebar)
    TitleBarView v_titlebar;
    @BindView(R.id.v_map)
    LinearLayout v_map;
    @BindView(R.id.scroll_view)
    ScrollView scroll_view;
    @BindView(R.id.txt_delivery_reception)
    TextView txt_delivery_reception;
    @BindView(R.id.txt_cancel)
    TextView txt_cancel;
    @BindView(R.id.v_delivery_price)
    InputTxtView v_delivery_price;
    @BindView(R.id.v_surcharge)
    BotLineTextView v_surcharge;
    @BindView(R.id.v_distance)
    BotLineTextView v_distance;
    @BindView(R.id.v_food_price)
    InputTxtView v_food_price;
    @BindView(R.id.cb_after_asign)
    CheckBox cb_after_asign;
    @BindView(R.id.v_sel_after_sign)
    DropdownParentView v_sel_after_sign;
    @BindView(R.id.v_way_purchase)
    DropdownParentView v_way_purchase;

    @BindView(R.id.v_start_point)
    TwoLineView v_start_point;
    @BindView(R.id.v_start_beonji)
    InputTxtView v_start_beonji;
    @BindView(R.id.v_start_dongho)
    InputTxtView v_start_dongho;
    @BindView(R.id.v_start_cus_name)
    InputTxtView v_start_cus_name;
    @BindView(R.id.v_start_phone)
    InputTxtView v_start_phone;

    @BindView(R.id.v_end_point)
    TwoLineView v_end_point;
    @BindView(R.id.v_end_beonji)
    InputTxtView v_end_beonji;
    @BindView(R.id.v_end_dongho)
    InputTxtView v_end_dongho;
    @BindView(R.id.v_end_cus_name)
    InputTxtView v_end_cus_name;
    @BindView(R.id.v_end_phone)
    InputTxtView v_end_phone;
    @BindView(R.id.v_search_st)
    MoreButtonView v_search_st;
    @BindView(R.id.v_search_end)
    MoreButtonView v_search_end;
    /**
     * Daum map view, created lazily in initMap and dropped in onPause in Daum mode. While it is
     * null, addKakaoMarkers does nothing, so each resume builds and attaches a fresh instance.
     */
    private net.daum.mf.map.api.MapView mapView;
    /**
     * Naver map view from the layout. Its lifecycle callbacks are forwarded only when CFG_SCR_MAP
     * is 1; otherwise it stays hidden and unused.
     */
    @BindView(R.id.map_naver)
    com.naver.maps.map.MapView map_View;
    /**
     * Null until onMapReady delivers the map. Until then, addNaverMarkers and addNaverMarker
     * return immediately, so early redraws draw nothing.
     */
    private NaverMap naverMap;

    /**
     * A non-null call means edit mode (PUTCALL, with the title and button switched to editing). A
     * null call means registration for mShop, and most branches then dereference mShop.
     */
    private Call mCall;
    private Mrhst mShop;
    /**
     * Start and destination as editable MrhstCstmr records whose latitude and longitude are
     * strings. They are replaced whole by pickers, the search dialog and address-list results, and
     * the map and charge requests parse them with Double.
     */
    private MrhstCstmr mStartAddr;
    private MrhstCstmr mDestAddr;
    /**
     * Latest charge response. It is required before a new call can be posted, and in edit mode it
     * overrides the call's stored charge method and premium once it is fetched.
     */
    private GetDlvrChrgeResp mCharge;
    private final int REG_DONG = 0;
    private final int REG_ADDR = 1;
    private final int REG_CUST = 2;
    /**
     * onCreate sets this to REG_CUST; no other assignment appears here.
     */
    private int mMode = -1;
    /**
     * True while the typed destination lot number differs from mDestAddr.getBeonji(). At submit
     * time it forces a fresh address lookup before posting, and it is cleared when a charge
     * response arrives with req_call set.
     */
    private boolean isChangeDestBeonji = false;
    /**
     * Cook-time minute values whose indexes line up with the v_sel_after_sign entries. At submit,
     * the selected index picks the value; an empty list makes both the dropdown and the submitted
     * value fall back to 40.
     */
    private List<Integer> mRecvTimeList = new ArrayList<>();
    /**
     * Naver overlays currently on the map, kept so removeNaverAllMarkers can detach every one
     * before a redraw and on destroy.
     */
    protected List<Marker> allMarkers = new ArrayList<>();
    protected List<PathOverlay> allPaths = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife binding must follow setContentView, because the @BindView fields are looked
        // up in the inflated layout.
        setContentView(R.layout.a_call_reg);
        mContext = this;
        ButterKnife.bind(this);
        // In Naver mode the map's onCreate must be forwarded before getMapAsync; the async
        // callback later stores naverMap and draws the first markers. In Daum mode only the
        // container is shown here, and the map view itself is built in initMap from onResume.
        if (UPref.getInt(mContext, UPref.IntKey.CFG_SCR_MAP) == 1) {
            map_View.onCreate(savedInstanceState);
            map_View.getMapAsync(this);
            map_View.setVisibility(View.VISIBLE);
        } else {
            v_map.setVisibility(View.VISIBLE);
        }
        mCall = (Call) getIntent().getSerializableExtra("ext_modify_call");
        mShop = (Mrhst) getIntent().getSerializableExtra("ext_shop_info");
        mStartAddr = (MrhstCstmr) getIntent().getSerializableExtra("ext_reg_call_start_address");
        mDestAddr = (MrhstCstmr) getIntent().getSerializableExtra("ext_reg_call_dest_address");
        // The screen needs at least a call, a shop or a destination. With none of them it shows a
        // toast and finishes, and the return skips initView so no view is filled from null data.
        if (mCall == null && mShop == null && mDestAddr == null) {
            Toast.makeText(mContext, "주소를 먼저 선택해 주세요.", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        // The mode is fixed before initView. initView in turn reaches setEndPoint, which issues
        // the first GETTIMELIST request.
        mMode = REG_CUST;
        initView();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws markers each time. In Daum mode this rebuilds the map view that onPause
        // discarded; in Naver mode the redraw does nothing until onMapReady has supplied the map.
        if (UPref.getInt(mContext, UPref.IntKey.CFG_SCR_MAP) == 1) {
            map_View.onResume();
        }
        initMap();
    }

    /**
     * Daum mode tears the map down completely on pause: markers and polylines are removed, the
     * view is detached from v_map and the reference is cleared, so initMap must run again on
     * resume. Naver mode only forwards the pause.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (UPref.getInt(mContext, UPref.IntKey.CFG_SCR_MAP) == 1) {
            map_View.onPause();
        } else {
            if (mapView != null) {
                mapView.removeAllPOIItems();
                mapView.removeAllPolylines();
            }
            if(v_map.getChildCount() > 0) {
                v_map.removeAllViews();
            }
            mapView = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (UPref.getInt(mContext, UPref.IntKey.CFG_SCR_MAP) == 1) {
            map_View.onStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (UPref.getInt(mContext, UPref.IntKey.CFG_SCR_MAP) == 1) {
            map_View.onStop();
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (UPref.getInt(mContext, UPref.IntKey.CFG_SCR_MAP) == 1) {
            map_View.onLowMemory();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (UPref.getInt(mContext, UPref.IntKey.CFG_SCR_MAP) == 1) {
            map_View.onDestroy();
        }
        removeNaverAllMarkers();
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        v_food_price.showKeyboard(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "requestCode: " + requestCode + ", resultCode: " + resultCode);
        if (requestCode == 1012) {
            if (resultCode == RESULT_OK) {
                // The picker returns its address under the same extra key whether the start or the
                // destination was being chosen.
                mStartAddr = (MrhstCstmr) data.getSerializableExtra("ext_reg_call_dest_address");
                // After refreshing the start label, the charge is requested again because it
                // depends on both endpoints. req_call is false, so the response only updates the
                // price fields and does not submit.
                setStartPoint();
                if (mCall != null) {
                    requestGetDlvrChrge(mCall.getMrhstId(), false);
                } else {
                    requestGetDlvrChrge(mShop.getMrhstId(), false);
                }
                // reset=true redraws the markers but leaves the camera where the user put it.
                if (UPref.getInt(mContext, UPref.IntKey.CFG_SCR_MAP) == 1) {
                    addNaverMarkers(true);
                } else {
                    addKakaoMarkers(true);
                }

            }
        } else if (requestCode == 1013) {
            if (resultCode == RESULT_OK) {
                mDestAddr = (MrhstCstmr) data.getSerializableExtra("ext_reg_call_dest_address");
                // setEndPoint refreshes the destination label and fields and also issues a
                // GETTIMELIST request.
                setEndPoint(false);
                if (mCall != null) {
                    requestGetDlvrChrge(mCall.getMrhstId(), false);
                } else {
                    requestGetDlvrChrge(mShop.getMrhstId(), false);
                }
                if (UPref.getInt(mContext, UPref.IntKey.CFG_SCR_MAP) == 1) {
                    addNaverMarkers(true);
                } else {
                    addKakaoMarkers(true);
                }
            }
        }

        // The base class still receives every result after this activity's own handling.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onTitleClick(View v) {
        switch (v.getId()) {
            case R.id.img_menu:
                onBackPressed();
                break;
        }
    }

    // 등록 or 수정
    @OnClick(R.id.txt_delivery_reception)
    public void onClickDeliveryReception() {
        // Food price and credit payment exclude each other. The food-price formatter in initView
        // enforces the same rule while typing, and this check catches a credit choice made after
        // the price was entered.
        if (v_food_price.getInputNumber() != 0 && SETLE_SE.신용.getName().equals(v_way_purchase.getSelectText())) {
            Toast.makeText(mContext, "신용에서는 음식값 입력이 불가합니다.", Toast.LENGTH_SHORT).show();
            return;
        }
        // Dashes from the phone formatter are stripped before sending; an empty input becomes an
        // empty string rather than null.
        String startPhone = UString.isEmpty(v_start_phone.getInputText()) ? "" : v_start_phone.getInputText().replace("-", "");
        String destPhone = UString.isEmpty(v_end_phone.getInputText()) ? "" : v_end_phone.getInputText().replace("-", "");
        if (mCall == null) {
            // mCharge is set only by a GETDLVRCHRGE response, so without one no fee can be sent
            // and the user is asked to choose the destination again.
            if (mCharge == null) {
                showAlertPopup("", "배달료 정보가 없습니다.\n도착지 주소를 다시 설정해 주세요.", getString(R.string.yes), null, "");
                return;
            }
            // The lot number was edited after the address was chosen, so the address is resolved
            // again before posting. For example, ctprvn "AA", signgu "BB", emdDong "CC" and a
            // typed lot number "12" give the query "AA BB CC 12", which asks for page 1 with up to
            // 5 results. The GETADDRESSLIST handler then continues the flow.
            if (isChangeDestBeonji) {
                String addr = mDestAddr.getCtprvn() + " " + mDestAddr.getSigngu();
                // The emdDong value is preferred for the query, and dong is used only when it is
                // empty.
                if (!UString.isEmpty(mDestAddr.getEmdDong())) {
                    addr += " " + mDestAddr.getEmdDong();
                } else {
                    addr += " "+mDestAddr.getDong();
                }
                if(mCall!=null){
                    requestGetAddressList(addr + " " + v_end_beonji.getInputText(),1,5,mCall.getMrhstId());
                    requestGetTimeList(mCall.getMrhstId());
                }else{
                    requestGetAddressList(addr + " " + v_end_beonji.getInputText(),1,5,mShop.getMrhstId());
                }

            } else {
                // Delivery kind starts as FOOD and becomes DLVR_SE.광역 for a 브랜드샵 shop; only
                // non-brand shops go through the vague-destination check below.
                int dlvrSe = DLVR_SE.FOOD.getCode();
                if (mShop.getMrhstSe() == MRHST_SE.브랜드샵.getCode()) {
                    dlvrSe = DLVR_SE.광역.getCode();
                } else {
                    // The check fires only when the destination's longitude and latitude strings
                    // both differ from the shop's Double.toString values and the destination has
                    // no building name, nickname or typed lot number. The user is then offered the
                    // shop location as the destination.
                    if (!mShop.getCoord().getLo().toString().equals(mDestAddr.getLo())
                            && !mShop.getCoord().getLa().toString().equals(mDestAddr.getLa())
                            && UString.isEmpty(mDestAddr.getBuldNm()) && UString.isEmpty(mDestAddr.getNickNm()) && UString.isEmpty(v_end_beonji.getInputText())) {
                        showAlertPopup("", "도착지의 정보가 부족합니다.\n가맹점 위치로 등록합니다.", getString(R.string.yes), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Confirming copies the shop coordinates into mDestAddr and
                                // requests the charge with req_call=true. The GETDLVRCHRGE handler
                                // then calls this method again, which now passes the check because
                                // the coordinates match.
                                mDestAddr.setLo(mShop.getCoord().getLo().toString());
                                mDestAddr.setLa(mShop.getCoord().getLa().toString());
                                if (mCall != null) {
                                    requestGetDlvrChrge(mCall.getMrhstId(), true);
                                } else {
                                    requestGetDlvrChrge(mShop.getMrhstId(), true);
                                }
                            }
                        }, getString(R.string.no));
                        // Nothing is posted from this pass. Submission only resumes if the user
                        // confirms the dialog.
                        return;
                    }
                }
                // Cook time is mRecvTimeList at the dropdown's selected index, or 40 when the list
                // is empty. The fee is chrge + chrgePrimium and the premium is aditChrge +
                // conditionPrimium, with each null counted as 0; for example 3000 + 500 gives
                // dlvrChrge 3500, and null + 1000 gives primiumAmt 1000. Start fields become ""
                // and the start coordinates null when there is no start address, while the
                // destination coordinates are parsed from mDestAddr strings.
                requestPostCall(
                        mShop.getMrhstId(),                                        // mrhstId, 가맹점ID
                        dlvrSe,                             // dlvrSe, 배달구분 Enum 참조
                        cb_after_asign.isChecked() ? "Y" : "N",                    // afterAsign, 후배차여부 [ Y, N ]
                        SETLE_SE.valueOf(v_way_purchase.getSelectText()).getCode(), // setleSe, 결제구분 Enum 참조
                        mRecvTimeList != null && mRecvTimeList.size() != 0 ? mRecvTimeList.get(v_sel_after_sign.getSelectIndex()) : 40,            // cookTime, 조리예상시간
                        mCharge.getDlvrChrgeMthd(),
                        v_start_cus_name.getInputText(),    // strtpntInfo, 출발지거래처명
                        mStartAddr == null ? "" : mStartAddr.getCtprvn(),              // strtpntCtprvn, 출발지시도
                        mStartAddr == null ? "" : mStartAddr.getSigngu(),              // strtpntSigngu, 출발지시군구
                        mStartAddr == null ? "" : mStartAddr.getDong(),                // strtpntDong, 출발지동
                        v_start_beonji.getInputText(),      // strtpntAdresDtl, 출발지번지
                        mStartAddr == null ? "" : mStartAddr.getRdnmadr(),             // strtpntRdnmadr, 출발지도로명
                        v_start_dongho.getInputText(),      // strtpntOtlnmap, 출발지동호수
                        mStartAddr == null ? null : Double.valueOf(mStartAddr.getLo()),              // strtpntLo, 출발지경도
                        mStartAddr == null ? null : Double.valueOf(mStartAddr.getLa()),              // strtpntLa, 출발지위도
                        startPhone,                         // strtpntTelno, 출발지전화번호
                        v_end_cus_name.getInputText(),      // alocInfo, 도착지거래처명
                        mDestAddr.getCtprvn(),              // alocCtprvn, 도착지시도
                        mDestAddr.getSigngu(),              // alocSigngu, 도착지시군구
                        mDestAddr.getDong(),                // alocDong, 도착지동
                        mDestAddr.getLegalli(),             // alocLegalli, 도착지법정리
                        mDestAddr.getBuldNm(),              // alocBuld, 도착지건물명
                        v_end_beonji.getInputText(),        // alocAdresDtl, 도착지번지
                        mDestAddr.getRdnmadr(),             // alocRdnmadr, 도착지도로명주소
                        v_end_dongho.getInputText(),        // alocOtlnmap, 도착지동호수
                        Double.valueOf(mDestAddr.getLo()),                // alocLo, 도착지경도
                        Double.valueOf(mDestAddr.getLa()),                // alocLa, 도착지위도
                        destPhone,                          // alocTelno, 도착지전화번호
                        ((mCharge.getChrge() == null) ? 0 : mCharge.getChrge()) + ((mCharge.getChrgePrimium() == null) ? 0 : mCharge.getChrgePrimium()),                // dlvrChrge, 배달료
                        ((mCharge.getAditChrge() == null) ? 0 : mCharge.getAditChrge()) + ((mCharge.getConditionPrimium() == null) ? 0 : mCharge.getConditionPrimium()),             // primiumAmt, 할증금액
                        v_food_price.getInputNumber(),   // foodChrge, 음식료
                        mDestAddr.getNickNm()
                );
            }

        }else{
            // In edit mode, masking follows MqttUtil.needMasking(mCall). When masked, the form
            // shows "****" in place of the destination lot number, unit and phone, so the stored
            // mDestAddr values are sent instead of the displayed text.
            boolean otlnmapMasking = (mCall!=null)?MqttUtil.needMasking(mCall):false;
            // Differences from posting: the fee is whatever the user typed in v_delivery_price;
            // the charge method and premium come from mCharge when one was fetched, otherwise from
            // the call itself; and the last argument, dlvrSttus, is passed as null.
            requestPutCall(
                    mCall.getCallSn(),                                   // callSn, 콜일련번호
                    cb_after_asign.isChecked() ? "Y" : "N",                    // afterAsign, 후배차여부 [ Y, N ]
                    SETLE_SE.valueOf(v_way_purchase.getSelectText()).getCode(), // setleSe, 결제구분 Enum 참조
                    mRecvTimeList != null && mRecvTimeList.size() != 0 ? mRecvTimeList.get(v_sel_after_sign.getSelectIndex()) : 40,            // cookTime, 조리예상시간
                    (mCharge == null) ? mCall.getDlvrChrgeMthd() : mCharge.getDlvrChrgeMthd(),
                    v_start_cus_name.getInputText(),    // strtpntInfo, 출발지거래처명
                    mStartAddr == null ? "" : mStartAddr.getCtprvn(),              // strtpntCtprvn, 출발지시도
                    mStartAddr == null ? "" : mStartAddr.getSigngu(),              // strtpntSigngu, 출발지시군구
                    mStartAddr == null ? "" : mStartAddr.getDong(),                // strtpntDong, 출발지동
                    v_start_beonji.getInputText(),      // strtpntAdresDtl, 출발지번지
                    mStartAddr == null ? "" : mStartAddr.getRdnmadr(),             // strtpntRdnmadr, 출발지도로명
                    v_start_dongho.getInputText(),      // strtpntOtlnmap, 출발지동호수
                    mStartAddr == null ? null : Double.valueOf(mStartAddr.getLo()),              // strtpntLo, 출발지경도
                    mStartAddr == null ? null : Double.valueOf(mStartAddr.getLa()),              // strtpntLa, 출발지위도
                    startPhone,                         // strtpntTelno, 출발지전화번호
                    v_end_cus_name.getInputText(),      // alocInfo, 도착지거래처명
                    mDestAddr.getCtprvn(),              // alocCtprvn, 도착지시도
                    mDestAddr.getSigngu(),              // alocSigngu, 도착지시군구
                    mDestAddr.getDong(),                // alocDong, 도착지동
                    mDestAddr.getLegalli(),             // alocLegalli, 도착지법정리
                    mDestAddr.getBuldNm(),              // alocBuld, 도착지건물명
                    otlnmapMasking?mDestAddr.getBeonji():v_end_beonji.getInputText(),        // alocAdresDtl, 도착지번지
                    mDestAddr.getRdnmadr(),             // alocRdnmadr, 도착지도로명주소
                    otlnmapMasking? mDestAddr.getOtlnmap():v_end_dongho.getInputText(),        // alocOtlnmap, 도착지동호수
                    Double.valueOf(mDestAddr.getLo()),                // alocLo, 도착지경도
                    Double.valueOf(mDestAddr.getLa()),                // alocLa, 도착지위도
                    otlnmapMasking?mDestAddr.getTelno():destPhone,                          // alocTelno, 도착지전화번호
                    v_delivery_price.getInputNumber(),         // dlvrChrge, 배달료
                    mCharge == null ? mCall.getPrimiumAmt() : (((mCharge.getAditChrge() == null) ? 0 : mCharge.getAditChrge()) + ((mCharge.getConditionPrimium() == null) ? 0 : mCharge.getConditionPrimium())),             // primiumAmt, 할증금액
                    v_food_price.getInputNumber(),   // foodChrge, 음식료
                    mDestAddr.getNickNm(),
                    null
            );

        }

    }

    @OnClick(R.id.txt_cancel)
    public void onClickCancel() {
        onBackPressed();
    }


    @OnClick(R.id.v_start_point)
    public void onClickStartPoint() {
        Mrhst dto = new Mrhst();
        if (mShop != null) {
            // Plain reference assignment, so the extra is built from the activity's own mShop
            // object.
            dto = mShop;
        } else {
            dto.setMrhstId(mCall.getMrhstId());
            dto.setCtprvn(mCall.getStartCtprvn());
            dto.setMrhstSe(mCall.getWdrAt() ? MRHST_SE.브랜드샵.getCode() : MRHST_SE.가맹점.getCode());
        }
        Intent i = new Intent(mContext, CallAddrActivity.class);
        i.putExtra("ext_shop_info", dto);
        i.putExtra("ext_call_address_modify", true);
        startActivityForResult(i, 1012);
    }

    @OnClick(R.id.v_end_point)
    public void onclickEndPoint() {
        Mrhst dto = new Mrhst();
        if (mShop != null) {
            dto = mShop;
        } else {
            dto.setMrhstId(mCall.getMrhstId());
            dto.setCtprvn(mCall.getStartCtprvn());
            dto.setMrhstSe(mCall.getWdrAt() ? MRHST_SE.브랜드샵.getCode() : MRHST_SE.가맹점.getCode());
        }
        Intent i = new Intent(mContext, CallAddrActivity.class);
        i.putExtra("ext_shop_info", dto);
        i.putExtra("ext_call_address_modify", true);
        startActivityForResult(i, 1013);
    }

    @OnClick(R.id.v_search_st)
    public void onClickSearchSt() {
        if (UString.isEmpty(v_start_beonji.getInputText())) {
            Toast.makeText(this, "번지를 입력해 주세요.", Toast.LENGTH_SHORT).show();
            return;
        }
        String addr = mStartAddr.getCtprvn() + " " + mStartAddr.getSigngu();
        if (!UString.isEmpty(mStartAddr.getEmdDong())) {
            addr += " " + mStartAddr.getEmdDong();
        } else {
            addr += " "+mStartAddr.getDong();
        }

        // The search is scoped to the call's shop id in edit mode and to mShop's id otherwise.
        final SearchAddrDialog dialog = new SearchAddrDialog(mContext, (mCall != null) ? mCall.getMrhstId() : mShop.getMrhstId());
        dialog.setOnSearch(addr, v_start_beonji.getInputText());
        dialog.setOnSelectAddress(new SearchAddrDialog.SelectAddress() {
            @Override
            public void onSelectAddress(Address dto) {
                ULog.d(TAG, dto.getRoadAddr());
                // The chosen result replaces mStartAddr entirely, without coordinates. The
                // coordinates are filled in later when the GETSEARCHCOORD response arrives with
                // start=true.
                mStartAddr = MqttUtil.convertCall(dto);
                v_start_beonji.setInputText(mStartAddr.getBeonji());
                // The road address is geocoded when present; otherwise the si, sgg and emd names
                // joined by spaces are used. req_call is false, so the chain stops after the
                // charge update without submitting.
                if(UString.isEmpty(dto.getRoadAddr())){
                    String addr = dto.getSiNm()+" "+dto.getSggNm()+" "+dto.getEmdNm();
                    requestgetSearchCoord(true, false, addr);
                }else {
                    requestgetSearchCoord(true, false, dto.getRoadAddr());
                }
                dialog.dismiss();
            }
        });
    }

    @OnClick(R.id.v_search_end)
    public void onClickSearchEnd() {
        if (UString.isEmpty(v_end_beonji.getInputText())) {
            Toast.makeText(this, "번지를 입력해 주세요.", Toast.LENGTH_SHORT).show();
            return;
        }
        String addr = mDestAddr.getCtprvn() + " " + mDestAddr.getSigngu();
        if (!UString.isEmpty(mDestAddr.getEmdDong())) {
            addr += " " + mDestAddr.getEmdDong();
        } else {
            addr += " "+mDestAddr.getDong();
        }
        final SearchAddrDialog dialog = new SearchAddrDialog(mContext, (mCall != null) ? mCall.getMrhstId() : mShop.getMrhstId());
        dialog.setOnSearch(addr, v_end_beonji.getInputText());
        dialog.setOnSelectAddress(new SearchAddrDialog.SelectAddress() {
            @Override
            public void onSelectAddress(Address dto) {
                ULog.d(TAG, dto.getRoadAddr());
                mDestAddr = MqttUtil.convertCall(dto);
                // The text watcher is detached while the chosen lot number is written into the
                // field, so this programmatic write is not mistaken for a user edit; it is
                // attached again after the dialog closes.
                setDestAddrListener(false);
                v_end_beonji.setInputText(mDestAddr.getBeonji());
                if(UString.isEmpty(dto.getRoadAddr())){
                    String addr = dto.getSiNm()+" "+dto.getSggNm()+" "+dto.getEmdNm();
                    // Geocoding with start=false updates mDestAddr and then requests the charge
                    // without submitting.
                    requestgetSearchCoord(false, false, addr);
                }else {
                    requestgetSearchCoord(false, false, dto.getRoadAddr());
                }
                dialog.dismiss();
                setDestAddrListener(true);
                ULog.d(TAG,"isChangeDestBeonji --------------------------------"+isChangeDestBeonji);
            }
        });
    }

    // region - Display View ==================================================================================
    private void initTitleBar() {

        if (mCall != null) {
            // In edit mode the title uses the call's shop name with the edit caption; otherwise it
            // uses mShop's name with the register caption.
            v_titlebar.setTitle(mCall.getMrhstNm() + " - " + getString(R.string.call_mod_title));
        } else {
            v_titlebar.setTitle(mShop.getMrhstNm() + " - " + getString(R.string.reg_call));
        }
        v_titlebar.setTitleClickListener(this);
    }

    private void initView() {
        // Order matters here. setWideLayout fills both address sections and starts the GETTIMELIST
        // request. setDropdownView(0) then builds the dropdowns from the still-empty time list,
        // giving a single 40-minute entry until the response replaces it. The destination watcher
        // is attached last, so the initial fill does not set isChangeDestBeonji.
        initTitleBar();
        v_start_phone.setPhoneFormatter();
        v_end_phone.setPhoneFormatter();
        // Lot-number fields accept text as well as signed decimal numbers. setDigits is skipped
        // when the manufacturer string contains "LG".
        v_start_beonji.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_CLASS_TEXT | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
        if(!Build.MANUFACTURER.contains("LG")) {
            v_start_beonji.setDigits();
        }
        v_start_dongho.setInputType(InputType.TYPE_CLASS_TEXT);
        v_start_cus_name.setInputType(InputType.TYPE_CLASS_TEXT);
        v_start_phone.setInputType(InputType.TYPE_CLASS_PHONE);
        v_start_phone.setPhoneFormatter();

        v_end_beonji.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_CLASS_TEXT | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
        if(!Build.MANUFACTURER.contains("LG")) {
            v_end_beonji.setDigits();
        }
        v_end_dongho.setInputType(InputType.TYPE_CLASS_TEXT);
        v_end_cus_name.setInputType(InputType.TYPE_CLASS_TEXT);
        v_end_phone.setInputType(InputType.TYPE_CLASS_PHONE);
        v_end_phone.setPhoneFormatter();

        v_food_price.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Food price and payment method constrain each other. A non-zero price with credit
        // selected is reset to "0" with a toast; a non-zero price otherwise rebuilds the payment
        // dropdown without credit; a zero price restores every SETLE_SE name.
        v_food_price.setNumberFormatter(new DecimalFormatTextWatcher.OnTextChaged() {
            @Override
            public void onTextChanged(String str) {
                if (v_food_price.getInputNumber() != 0) {
                    if (SETLE_SE.신용.getName().equals(v_way_purchase.getSelectText())) {
                        Toast.makeText(mContext, "신용에서는 음식값 입력이 불가합니다.", Toast.LENGTH_SHORT).show();
                        v_food_price.setInputText("0");
                    } else {
                        ArrayList<String> selectList = new ArrayList<>();
                        for (SETLE_SE dto : Arrays.asList(SETLE_SE.values())) {
                            if (dto.getCode() == SETLE_SE.신용.getCode())
                                continue;
                            selectList.add(dto.getName());
                        }
                        v_way_purchase.setDropdownStr(selectList);
                    }

                } else {
                    ArrayList<String> selectList = new ArrayList<>();
                    for (SETLE_SE dto : Arrays.asList(SETLE_SE.values())) {
                        selectList.add(dto.getName());
                    }
                    v_way_purchase.setDropdownStr(selectList);
                }

            }
        });
        // The delivery price is an editable number. In edit mode it is sent as the fee as typed;
        // for a new call it is only refreshed from charge responses.
        v_delivery_price.setInputType(InputType.TYPE_CLASS_NUMBER);
        v_delivery_price.setNumberFormatter();
        // In edit mode both addresses are derived from the call before setWideLayout and the map
        // code read them.
        if (mCall != null) {
            checkCall();
            txt_delivery_reception.setText(R.string.order_edit);
        }
        setWideLayout();
        setDropdownView(0);
        setBaseInfo();
        setDestAddrListener(true);
    }

    /**
     * Adds or removes the single shared destination watcher. Callers wrap programmatic writes to
     * the lot-number field with false and then true.
     */
    private void setDestAddrListener(boolean isAdd){
        if (isAdd) {
            v_end_beonji.getEditText().addTextChangedListener(textWatcher);
        }else{
            v_end_beonji.getEditText().removeTextChangedListener(textWatcher);
        }
    }

    /**
     * Watches the destination lot-number field and keeps isChangeDestBeonji in step with it.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Compares the whole current text with the selected address's lot number. If the
            // address has "12", typing "123" sets the flag and deleting back to "12" clears it;
            // when getBeonji() is null, any text counts as changed.
            if (!s.toString().equals(mDestAddr.getBeonji())) {
                isChangeDestBeonji = true;
            }else {
                isChangeDestBeonji = false;
            }
            ULog.d(TAG,"isChangeDestBeonji ================="+isChangeDestBeonji);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private void initMap() {
        // Naver mode only redraws markers. Daum mode creates the map view once with its listeners,
        // attaches it to v_map when the container is empty, then draws markers with a camera fit.
        if (UPref.getInt(mContext, UPref.IntKey.CFG_SCR_MAP) == 1) {
            addNaverMarkers(false);
        } else {
            if (mapView == null) {
                mapView = new net.daum.mf.map.api.MapView(this);
                mapView.setMapType(net.daum.mf.map.api.MapView.MapType.Standard);
                mapView.setOpenAPIKeyAuthenticationResultListener(this);
                mapView.setMapViewEventListener(mapViewEventListener);
                mapView.setPOIItemEventListener(poiItemEventListener);
                mapView.setCurrentLocationEventListener(currentLocationEventListener);
            }
            // The childless check stops the same map view from being added twice when onResume
            // runs without a preceding onPause teardown.
            if (v_map.getChildCount() == 0)
                v_map.addView(mapView);

            // While a finger is down on the map, the parent and its ancestors are asked not to
            // intercept touches, so panning the map does not scroll the surrounding ScrollView.
            // Release or cancel hands scrolling back, and returning false lets the map still
            // handle the gesture.
            mapView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                    } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                    return false;
                }
            });
            addKakaoMarkers(false);
        }
    }

    private void checkCall() {
        // The call's start and destination fields are turned into MrhstCstmr records so the form,
        // the map and the charge request can use one address type in both modes.
        mStartAddr = MqttUtil.convertStartFromCall(mCall);
        mDestAddr = MqttUtil.convertDestFromCall(mCall);
    }

    private void setWideLayout() {
        // 음식 콜이나 가맹점이면 출발지 입력을 숨긴다
        if (mCall != null && mCall.getDlvrSe().intValue() == DLVR_SE.FOOD.getCode()
                || mShop != null && mShop.getMrhstSe() == MRHST_SE.가맹점.getCode()) {
            v_start_point.setVisibility(View.GONE);
            v_start_beonji.setVisibility(View.GONE);
            v_start_dongho.setVisibility(View.GONE);
            v_start_cus_name.setVisibility(View.GONE);
            v_start_phone.setVisibility(View.GONE);
            v_search_st.setVisibility(View.GONE);
            // The hidden start fields are still filled because submission reads the start lot
            // number, unit, name and phone from these views.
            if (mStartAddr != null) {
                if (!UString.isEmpty(mStartAddr.getAdresDtl())) {
                    v_start_beonji.setInputText(mStartAddr.getAdresDtl());
                }
                if (!UString.isEmpty(mStartAddr.getOtlnmap())) {
                    v_start_dongho.setInputText(mStartAddr.getOtlnmap());
                }
                if (!UString.isEmpty(mStartAddr.getCstmrNm())) {
                    v_start_cus_name.setInputText(mStartAddr.getCstmrNm());
                }
                if (!UString.isEmpty(mStartAddr.getTelno())) {
                    v_start_phone.setInputText(mStartAddr.getTelno());
                }
            }
            setEndPoint(true);
        } else {
            v_start_point.setVisibility(View.VISIBLE);
            v_start_beonji.setVisibility(View.VISIBLE);
            v_start_dongho.setVisibility(View.VISIBLE);
            v_start_cus_name.setVisibility(View.VISIBLE);
            v_start_phone.setVisibility(View.VISIBLE);
            v_search_st.setVisibility(View.VISIBLE);
            v_start_cus_name.setVisibility(View.VISIBLE);

            v_end_cus_name.setVisibility(View.VISIBLE);
            v_food_price.setVisibility(View.INVISIBLE);
            cb_after_asign.setVisibility(View.INVISIBLE);
            v_sel_after_sign.setVisibility(View.INVISIBLE);
            // setStartPoint dereferences mStartAddr without a null check, so a start address must
            // exist on this branch.
            setStartPoint();
            setEndPoint(true);
        }

    }

    private void setStartPoint() {
        // Builds the two-line start label. The first line is the road address; for a FOOD call or
        // a 가맹점 shop the province and district text is removed and the result trimmed. The second
        // line is the dong alone in that case, otherwise "province district dong". Then come the
        // legalli, and then the nickname or, failing that, the building name. For example, road
        // address "AA BB CC-ro 5" with province "AA" and district "BB" becomes "CC-ro 5".
        String title = "";
        if (!UString.isEmpty(mStartAddr.getRdnmadr())) {
            title = mStartAddr.getRdnmadr();
            if (mCall != null && mCall.getDlvrSe().intValue() == DLVR_SE.FOOD.getCode()
                    || mShop != null && mShop.getMrhstSe() == MRHST_SE.가맹점.getCode())
            {
                if (!UString.isEmpty(mStartAddr.getCtprvn())) {
                    // replaceAll treats the province and district names as regular expressions and
                    // removes every occurrence, not just the leading one.
                    title = title.replaceAll(mStartAddr.getCtprvn(), "");
                }
                if (!UString.isEmpty(mStartAddr.getSigngu())) {
                    title = title.replaceAll(mStartAddr.getSigngu(), "");
                }
            }
            if (!UString.isEmpty(title)) {
                title = title.trim();
            }
        }
        if (mCall != null && mCall.getDlvrSe().intValue() == DLVR_SE.FOOD.getCode()
                || mShop != null && mShop.getMrhstSe() == MRHST_SE.가맹점.getCode()) {
            // The newline separator is added only when the road-address line is non-empty, so a
            // missing road address leaves a one-line label.
            title += (title.length() == 0 ? "" : "\n") + mStartAddr.getDong();
        } else {
            title += (title.length() == 0 ? "" : "\n") + mStartAddr.getCtprvn() + " " + mStartAddr.getSigngu() + " " + mStartAddr.getDong();
        }
        if (!UString.isEmpty(mStartAddr.getLegalli())) {
            title += (title.length() == 0 ? "" : " ") + mStartAddr.getLegalli();
        }

        if (!UString.isEmpty(mStartAddr.getNickNm())) {
            title += (title.length() == 0 ? "" : " ") + mStartAddr.getNickNm();
        } else if (!UString.isEmpty(mStartAddr.getBuldNm())) {
            title += (title.length() == 0 ? "" : " ") + mStartAddr.getBuldNm();
        }
        v_start_point.setSecondText(title);
        // The lot number is always overwritten, even with an empty value, whereas unit, name and
        // phone are written only when non-empty and otherwise keep what the user typed.
        v_start_beonji.setInputText(mStartAddr.getAdresDtl());
        if (!UString.isEmpty(mStartAddr.getOtlnmap())) {
            v_start_dongho.setInputText(mStartAddr.getOtlnmap());
        }

        if (!UString.isEmpty(mStartAddr.getCstmrNm())) {
            v_start_cus_name.setInputText(mStartAddr.getCstmrNm());
        }

        if (!UString.isEmpty(mStartAddr.getTelno())) {
            v_start_phone.setInputText(mStartAddr.getTelno());
        }

    }

    private void setEndPoint(boolean reqTime) {
        // Builds the destination label like setStartPoint, but masks it when
        // MqttUtil.needMasking(mCall) is true. At most one " ****" token replaces either the
        // legalli or the nickname/building name, and the lot number, unit and phone are masked
        // too. The method ends by requesting the time list, so every destination refresh also
        // refreshes cook times and, for a new call, the charge.
        String title = "";
        if (!UString.isEmpty(mDestAddr.getRdnmadr())) {
            title += mDestAddr.getRdnmadr();
            if (mCall != null && mCall.getDlvrSe().intValue() == DLVR_SE.FOOD.getCode()
                    || mShop != null && mShop.getMrhstSe() == MRHST_SE.가맹점.getCode()) {
                if (!UString.isEmpty(mDestAddr.getCtprvn())) {
                    title = title.replaceAll(mDestAddr.getCtprvn(), "");
                }
                if (!UString.isEmpty(mDestAddr.getSigngu())) {
                    title = title.replaceAll(mDestAddr.getSigngu(), "");
                }
            }

            if (!UString.isEmpty(title)) {
                title = title.trim();
            }
        }
        if (mCall != null && mCall.getDlvrSe().intValue() == DLVR_SE.FOOD.getCode()
                || mShop != null && mShop.getMrhstSe() == MRHST_SE.가맹점.getCode()) {
            title += (title.length() == 0 ? "" : "\n") + mDestAddr.getDong();
        } else {
            title += (title.length() == 0 ? "" : "\n") + mDestAddr.getCtprvn() + " " + mDestAddr.getSigngu() + " " + mDestAddr.getDong();
        }
        boolean otlnmapMasking = (mCall!=null)?MqttUtil.needMasking(mCall):false;
        boolean legalliMasked = false;
        if (!UString.isEmpty(mDestAddr.getLegalli())) {
            if(otlnmapMasking) {
                // With masking, a non-empty legalli becomes " ****" and marks the label as already
                // masked, so the nickname or building name below is then appended unmasked.
                // Nothing is appended when the label so far is empty.
                title += (title.length() == 0 ? "" : " ****");
                legalliMasked = true;
            }else {
                title += (title.length() == 0 ? "" : " ") + mDestAddr.getLegalli();
            }
        }

        if (!UString.isEmpty(mDestAddr.getNickNm())) {
            if(otlnmapMasking && !legalliMasked) {
                title += (title.length() == 0 ? "" : " ****");
            }else {
                title += (title.length() == 0 ? "" : " ") + mDestAddr.getNickNm();
            }
        } else if (!UString.isEmpty(mDestAddr.getBuldNm())) {
            if(otlnmapMasking && !legalliMasked) {
                title += (title.length() == 0 ? "" : " ****");
            }else {
                title += (title.length() == 0 ? "" : " ") + mDestAddr.getBuldNm();
            }
        }

        v_end_point.setSecondText(title);
        // A non-empty lot number is shown as "****" under masking; an empty one is written as is.
        if(!UString.isEmpty(mDestAddr.getAdresDtl())) {
            v_end_beonji.setInputText(otlnmapMasking ? "****" : mDestAddr.getAdresDtl());
        }else {
            v_end_beonji.setInputText(mDestAddr.getAdresDtl());
        }
        if (!UString.isEmpty(mDestAddr.getOtlnmap())) {
            if(otlnmapMasking){
                v_end_dongho.setInputText("****");
            }else {
                v_end_dongho.setInputText(mDestAddr.getOtlnmap());
            }
        }

        if (!UString.isEmpty(mDestAddr.getCstmrNm())) {
            v_end_cus_name.setInputText(mDestAddr.getCstmrNm());
        }

        if (!UString.isEmpty(mDestAddr.getTelno())) {
            // Under masking the phone is shown through MqttUtil.getMaskedPhone. The edit submit
            // then sends the stored number instead of this field's text.
            v_end_phone.setInputText((otlnmapMasking)?MqttUtil.getMaskedPhone(mDestAddr.getTelno()):mDestAddr.getTelno());
        }
        // The request uses the call's shop id in edit mode and mShop's otherwise. Its response
        // rebuilds the cook-time dropdown.
        if(mCall!=null){
            requestGetTimeList(mCall.getMrhstId());
        }else {
            requestGetTimeList(mShop.getMrhstId());
        }

    }

    private void setBaseInfo() {
        // Edit mode shows the call's stored food price, fee, distance and a surcharge equal to
        // primiumAmt plus adtFee when adtFee is present (1000 + 500 shows 1500 formatted as won).
        // The after-assign box is restored only when getWdrAt() is false. A new call starts with a
        // fee of "0" and blank surcharge and distance until a charge response fills them.
        if (mCall != null) {
            v_food_price.setInputText(mCall.getFoodChrge() + "");
            v_delivery_price.setInputText(mCall.getDlvrChrge() + "");
            int surchange = mCall.getPrimiumAmt();
            if (mCall.getAdtFee() != null) {
                surchange += mCall.getAdtFee();
            }
            v_surcharge.setValue(UString.changeNumberWon(surchange));

            if (!mCall.getWdrAt()) {
                cb_after_asign.setChecked("Y".equals(mCall.getAfterAsign()));
            }
            v_distance.setValue(UString.formatDistance(mCall.getDistance()));
        } else {
            v_delivery_price.setInputText("0");
            v_surcharge.setValue("");
            v_distance.setValue("");
        }
    }

    private void setDropdownView(int delayTime) {
        // 음식 후배차 분
        ArrayList<String> selectList = new ArrayList<>();
        if(mRecvTimeList!=null && mRecvTimeList.size() > 0) {
            for (Integer msg : mRecvTimeList) {
                selectList.add(String.format("%d 분", msg+delayTime));
            }
        }else {
            selectList.add(String.format("%d 분", 40));
        }
        v_sel_after_sign.setDropdownStr(selectList);
        v_sel_after_sign.setOnSelectListener(this);

        // An edited FOOD call reselects its own cook time through getRecvTimeIndex. Every other
        // case starts at the first entry.
        if (mCall != null && mCall.getDlvrSe().intValue() == DLVR_SE.FOOD.getCode()) {
            v_sel_after_sign.setSelectIndex(getRecvTimeIndex(mCall.getCookTime()));
        } else {
            v_sel_after_sign.setSelectIndex(0);
        }


        // 결제구분, 음식 콜이나 가맹점이면 신용 제외
        ArrayList<String> selectList2 = new ArrayList<>();
        // Payment options come from every SETLE_SE value, with credit left out for a FOOD call in
        // edit mode or a 가맹점 shop in registration. In edit mode the selection index is the ordinal
        // of the call's payment type in the full enum.
        for (SETLE_SE dto : Arrays.asList(SETLE_SE.values())) {
            if (mCall != null && mCall.getDlvrSe().intValue() == DLVR_SE.FOOD.getCode()
                    || mShop != null && mShop.getMrhstSe() == MRHST_SE.가맹점.getCode()) {
                if (dto == SETLE_SE.신용) {
                    continue;
                }
            }
            selectList2.add(dto.getName());
        }
        v_way_purchase.setDropdownStr(selectList2);
        v_way_purchase.setOnSelectListener(this);
        if (mCall != null) {
            v_way_purchase.setSelectIndex(SETLE_SE.valueOf(mCall.getSetleSe()).ordinal());
        } else {
            v_way_purchase.setSelectIndex(0);
        }


    }

    public int getRecvTimeIndex(int time){
        // Linear search that returns the first index whose Integer value equals the given time, or
        // -1 when the list is null, empty or has no match. The comparison unboxes the list entry,
        // so it compares values rather than references.
        if(mRecvTimeList!=null && mRecvTimeList.size() > 0) {
            for (int i=0;i<mRecvTimeList.size();i++) {
                if(time == mRecvTimeList.get(i)){
                    return i;
                }
            }
        }
        return -1;
    }

    private synchronized void addNaverMarkers(boolean reset) {
        // Clears every Naver overlay, then adds a start marker (type 0) and a destination marker
        // (type 2), a driver marker (type 1) for driver-bearing statuses, and one path line. The
        // marker positions are collected into coords for the camera fit. Registration returns with
        // nothing drawn when there is neither a start address nor shop coordinates.
        if(naverMap==null) return;
        removeNaverAllMarkers();
        List<LatLng> coords = new ArrayList<>();
        double start_la, start_lo;
        String start_alocName = "", dest_alocName = "", time_str = "";
        if (mCall != null) {
            // In edit mode the current start address coordinates win over the call's stored start,
            // so a newly picked start is drawn at once. A FOOD call labels the start with the
            // call's start info.
            if (mStartAddr != null && mStartAddr.getLa() != null && mStartAddr.getLo() != null) {
                start_la = Double.parseDouble(mStartAddr.getLa());
                start_lo = Double.parseDouble(mStartAddr.getLo());
            } else {
                start_la = mCall.getStrtpntLa();
                start_lo = mCall.getStrtpntLo();
            }
            if (mCall.getDlvrSe() == DLVR_SE.FOOD.getCode()) {
                start_alocName = mCall.getStartInfo();
            } else {
                start_alocName = MqttUtil.getAlocName(mStartAddr);
            }
            int callCount = 0;
            if (mCall.getMrhstCallCount() != null) {
                callCount = mCall.getMrhstCallCount();
            }
            coords.add(addNaverMarker(0, start_alocName, start_la, start_lo));
        } else {
            if (mStartAddr == null) {
                // 주소정보가 없는 경우 매장 위치로 중심 좌표 설정
                if (mShop.getCoord() == null || mShop.getCoord().getLa() == null || mShop.getCoord().getLo() == null) {
                    return;
                } else {
                    start_la = mShop.getCoord().getLa();
                    start_lo = mShop.getCoord().getLo();
                }
            } else {
                start_la = Double.parseDouble(mStartAddr.getLa());
                start_lo = Double.parseDouble(mStartAddr.getLo());
            }

            if (mShop.getMrhstSe() == MRHST_SE.브랜드샵.getCode()) {
                start_alocName = MqttUtil.getAlocName(mStartAddr);
            } else {
                start_alocName = mShop.getMrhstNm();
            }
            // The registration start label appends the shop's running call count, for example
            // "name(3)".
            coords.add(addNaverMarker(0, start_alocName + "(" + mShop.getRunningCallCount().intValue() + ")", start_la, start_lo));
        }

        double dest_la, dest_lo;

        if (mCall != null) {
            // Whole minutes since the call was requested, by integer division. A gap of 754,000 ms
            // gives 754000 / 1000 / 60 = 12, so "(12)" is appended to the destination label.
            long cTime = Calendar.getInstance().getTimeInMillis();
            long reqTime = mCall.getReqTime();
            long diffMinutes = (cTime - reqTime) / 1000 / 60;
            time_str = "(" + diffMinutes + ")";
            if (mDestAddr != null && mDestAddr.getLa() != null && mDestAddr.getLo() != null) {
                dest_la = Double.parseDouble(mDestAddr.getLa());
                dest_lo = Double.parseDouble(mDestAddr.getLo());
                dest_alocName = MqttUtil.getAlocName(mDestAddr);
            } else {
                dest_la = mCall.getAlocLa();
                dest_lo = mCall.getAlocLo();
                dest_alocName = MqttUtil.getAlocName(mCall);
            }
        } else {
            if (mDestAddr.getLa() != null && mDestAddr.getLo() != null) {
                dest_la = Double.parseDouble(mDestAddr.getLa());
                dest_lo = Double.parseDouble(mDestAddr.getLo());
                dest_alocName = MqttUtil.getAlocName(mDestAddr);
            } else {
                // A new call whose destination has no coordinates is reported with an alert and
                // drawn with the destination marker on the start point, so the camera fit below
                // still has two points.
                showAlertPopup("", "도착지 위/경도가 없습니다.\n도착지를 재 설정해 주세요.", getString(R.string.yes), null, "");
                dest_la = start_la;
                dest_lo = start_lo;
                dest_alocName = start_alocName;
            }
        }
        coords.add(addNaverMarker(2, dest_alocName + time_str, dest_la, dest_lo));

        if (mCall != null) {
            // 선 그리는 부분
            switch (DLVR_STTUS.valueOf(mCall.getDlvrSttus())) {
                case 접수:
                case 접수지연대기:
                case 예약:
                case 대기:
                case 보류: {
                    PathOverlay line = new PathOverlay();
                    line.setCoords(Arrays.asList(
                            new LatLng(mCall.getStrtpntLa(), mCall.getStrtpntLo()),
                            new LatLng(mCall.getAlocLa(), mCall.getAlocLo())
                    ));
                    line.setColor(Utils.getLineColor(mCall.getDlvrSttus()));
                    line.setWidth(6);
                    line.setOutlineWidth(2);
                    line.setMap(naverMap);
                    line.setTag(mCall);
                    allPaths.add(line);
                    break;
                }
                case 배차:
                case 운행:
                {
                    boolean isDrive = false;
                    int callCount = 0;
                    if (mCall.getDriverCallCount() == null) {
                        callCount = 0;
                    } else {
                        callCount = mCall.getDriverCallCount();
                    }


                    // The driver marker first looks in the in-memory driver list from UMem.Inst,
                    // matching getDrverId against the call's driver id and taking the first
                    // match's live coordinate. Only when no match is found does it fall back to
                    // the coordinate stored on the call.
                    if (UMem.Inst.getDriverList() != null) {
                        for (Driver driver : UMem.Inst.getDriverList()) {
                            if (driver.getDrverId().equals(mCall.getDriverId())) {
                                coords.add(addNaverMarker(1, mCall.getDriverNm() + "(" + callCount + ")", driver.getCoord().getLa(), driver.getCoord().getLo()));
                                isDrive = true;
                                break;
                            }
                        }
                    }

                    if (!isDrive && mCall.getDriverCoord() != null) {
                        coords.add(addNaverMarker(1, mCall.getDriverNm() + "(" + callCount + ")", mCall.getDriverCoord().getLa(), mCall.getDriverCoord().getLo()));
                    }

                    // This line uses the call's stored start and destination coordinates, not the
                    // possibly edited mStartAddr or mDestAddr.
                    PathOverlay line = new PathOverlay();
                    line.setCoords(Arrays.asList(
                            new LatLng(mCall.getStrtpntLa(), mCall.getStrtpntLo()),
                            new LatLng(mCall.getAlocLa(), mCall.getAlocLo())
                    ));
                    line.setColor(Utils.getLineColor(mCall.getDlvrSttus()));
                    line.setWidth(6);
                    line.setOutlineWidth(2);
                    line.setMap(naverMap);
                    line.setTag(mCall);
                    allPaths.add(line);
                    break;
                }
                case 픽업:
                {
                    boolean isDrive = false;
                    int callCount = 0;
                    if (mCall.getDriverCallCount() == null) {
                        callCount = 0;
                    } else {
                        callCount = mCall.getDriverCallCount();
                    }

                    if (UMem.Inst.getDriverList() != null) {
                        for (Driver driver : UMem.Inst.getDriverList()) {
                            if (driver.getDrverId().equals(mCall.getDriverId())) {
                                coords.add(addNaverMarker(1, mCall.getDriverNm() + "(" + callCount + ")", driver.getCoord().getLa(), driver.getCoord().getLo()));
                                isDrive = true;
                                break;
                            }
                        }
                    }

                    if (!isDrive && mCall.getDriverCoord() != null) {
                        coords.add(addNaverMarker(1, mCall.getDriverNm() + "(" + callCount + ")", mCall.getDriverCoord().getLa(), mCall.getDriverCoord().getLo()));
                    }

                    // The pickup line starts at the coordinate stored on the call, not at the live
                    // driver-list position used for the marker above.
                    if (mCall.getDriverCoord() != null) {
                        PathOverlay line = new PathOverlay();
                        line.setCoords(Arrays.asList(
                                new LatLng(mCall.getDriverCoord().getLa(), mCall.getDriverCoord().getLo()),
                                new LatLng(dest_la, dest_lo)
                        ));
                        line.setColor(Utils.getLineColor(mCall.getDlvrSttus()));
                        line.setWidth(6);
                        line.setOutlineWidth(2);
                        line.setMap(naverMap);
                        line.setTag(mCall);
                        allPaths.add(line);
                    }
                    break;
                }
                case 완료:
                case 대기완료:
                case 취소: {
                    boolean isDrive = false;
                    int callCount = 0;
                    if (mCall.getDriverCallCount() == null) {
                        callCount = 0;
                    } else {
                        callCount = mCall.getDriverCallCount();
                    }
                    if (UMem.Inst.getDriverList() != null) {
                        for (Driver driver : UMem.Inst.getDriverList()) {
                            if (driver.getDrverId().equals(mCall.getDriverId())) {
                                coords.add(addNaverMarker(1, mCall.getDriverNm() + "(" + callCount + ")", driver.getCoord().getLa(), driver.getCoord().getLo()));
                                isDrive = true;
                                break;
                            }
                        }
                    }

                    if (!isDrive && mCall.getDriverCoord() != null) {
                        coords.add(addNaverMarker(1, mCall.getDriverNm() + "(" + callCount + ")", mCall.getDriverCoord().getLa(), mCall.getDriverCoord().getLo()));
                    }

                    PathOverlay line = new PathOverlay();
                    line.setCoords(Arrays.asList(
                            new LatLng(start_la, start_lo),
                            new LatLng(dest_la, dest_lo)
                    ));
                    line.setColor(Utils.getLineColor(mCall.getDlvrSttus()));
                    line.setWidth(6);
                    line.setOutlineWidth(2);
                    line.setMap(naverMap);
                    line.setTag(mCall);
                    allPaths.add(line);
                    break;
                }
            }

        } else {
            // A new call has no status yet, so its line uses the color for 접수.
            PathOverlay line = new PathOverlay();
            line.setCoords(Arrays.asList(
                    new LatLng(start_la, start_lo),
                    new LatLng(dest_la, dest_lo)
            ));
            line.setColor(Utils.getLineColor(DLVR_STTUS.접수.getCode()));
            line.setWidth(6);
            line.setOutlineWidth(2);
            line.setMap(naverMap);
            line.setTag(mCall);
            allPaths.add(line);
        }

        // reset=true is used after an address change and leaves the camera where it is; only the
        // initial draws fit it.
        if (reset) return;
        if (coords.size() > 0) {
            // The camera is fitted to the bounds of every collected marker position with 200
            // pixels of padding.
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (LatLng coord : coords) {
                builder.include(coord);
            }
            LatLngBounds bounds = builder.build();

            CameraUpdate cameraUpdate = CameraUpdate.fitBounds(bounds, 200);
            naverMap.moveCamera(cameraUpdate);
        } else {
            // The fallback recentres on the LA and LO preference strings, parsed as Float, when
            // both are non-empty.
            String la = UPref.getString(mContext, UPref.StringKey.LA);
            String lo = UPref.getString(mContext, UPref.StringKey.LO);
            if (!UString.isEmpty(la) && !UString.isEmpty(lo)) {
                LatLng loc = new LatLng(Float.valueOf(la),Float.valueOf(lo));
                CameraUpdate camera = CameraUpdate.scrollTo(loc);
                naverMap.moveCamera(camera);
            }
        }
    }

    private LatLng addNaverMarker(int type, String name, Double la, Double lo) {
        // Creates one Naver marker and records it in allMarkers. It returns the position so the
        // caller can include it in the camera bounds, or null when the map is not ready. The type
        // is stored as the tag.
        if(naverMap==null) return null;
        LatLng mp = new LatLng(la, lo);
        Marker marker = new Marker();
        marker.setTag(type);
        marker.setPosition(mp);
        marker.setCaptionColor(ContextCompat.getColor(this, R.color.c_000000));

        // Icons come from AmMapUtils.createMarkerBitmap. The start uses style (0, 0) and the
        // driver (2, 0). The destination uses (1, 0) for 접수지연대기, 보류, 접수 and 배차, (1, 1) for 운행, and
        // (1, 2) for 픽업, any other status and a new call.
        if (type == 0) {
            marker.setIcon(OverlayImage.fromBitmap(AmMapUtils.createMarkerBitmap(mContext, name, 0, 0, true)));
        } else if (type == 1) {
            marker.setIcon(OverlayImage.fromBitmap(AmMapUtils.createMarkerBitmap(mContext, name, 2, 0, true)));
        } else {
            if (mCall != null) {
                if (DLVR_STTUS.valueOf(mCall.getDlvrSttus()).getCode() == DLVR_STTUS.접수지연대기.getCode()
                        || DLVR_STTUS.valueOf(mCall.getDlvrSttus()).getCode() == DLVR_STTUS.보류.getCode()
                        || DLVR_STTUS.valueOf(mCall.getDlvrSttus()).getCode() == DLVR_STTUS.접수.getCode()
                        || DLVR_STTUS.valueOf(mCall.getDlvrSttus()).getCode() == DLVR_STTUS.배차.getCode()) {
                    marker.setIcon(OverlayImage.fromBitmap(AmMapUtils.createMarkerBitmap(mContext, name, 1, 0, true)));
                } else if (DLVR_STTUS.valueOf(mCall.getDlvrSttus()).getCode() == DLVR_STTUS.운행.getCode()) {
                    marker.setIcon(OverlayImage.fromBitmap(AmMapUtils.createMarkerBitmap(mContext, name, 1, 1, true)));
                } else if (DLVR_STTUS.valueOf(mCall.getDlvrSttus()).getCode() == DLVR_STTUS.픽업.getCode()) {
                    marker.setIcon(OverlayImage.fromBitmap(AmMapUtils.createMarkerBitmap(mContext, name, 1, 2, true)));
                } else {
                    marker.setIcon(OverlayImage.fromBitmap(AmMapUtils.createMarkerBitmap(mContext, name,1, 2, true)));
                }
            } else {
                marker.setIcon(OverlayImage.fromBitmap(AmMapUtils.createMarkerBitmap(mContext, name, 1, 2, true)));
            }
        }
        marker.setMap(naverMap);
        allMarkers.add(marker);
        return mp;
    }

    private void removeNaverAllMarkers() {
        // Detaches each marker's info window, if it has one, and then the marker and every path.
        // The lists are cleared so the next addNaverMarkers starts empty and no stale overlay is
        // detached twice.
        for (Marker marker : allMarkers) {
            if (marker.getInfoWindow() != null) {
                marker.getInfoWindow().setMap(null);
            }
            marker.setMap(null);
        }
        allMarkers.clear();
        for (PathOverlay path : allPaths) {
            path.setMap(null);
        }
        allPaths.clear();
    }

    @Override
    public void onMapReady(NaverMap naverMap) {
        // The map is stored before drawing because addNaverMarkers and addNaverMarker return early
        // while naverMap is null. reset=false fits the camera on this first draw.
        this.naverMap = naverMap;
        addNaverMarkers(false);
    }

    private synchronized void addKakaoMarkers(boolean reset) {
        // Daum counterpart of addNaverMarkers. It uses the same start, destination and driver
        // rules, and shares one alocName variable that is overwritten for the destination. The
        // scratch polyline `line` only collects the drawn points for the camera bounds and is
        // never added to the map.
        if(mapView==null) return;
        mapView.removeAllPOIItems();
        mapView.removeAllPolylines();

        MapPolyline line = new MapPolyline();

        double loc_la, loc_lo;
        String alocName = "", time_str = "";
        if (mCall != null) {
            if (mStartAddr != null && mStartAddr.getLa() != null && mStartAddr.getLo() != null) {
                loc_la = Double.parseDouble(mStartAddr.getLa());
                loc_lo = Double.parseDouble(mStartAddr.getLo());
            } else {
                loc_la = mCall.getStrtpntLa();
                loc_lo = mCall.getStrtpntLo();
            }
            if (mCall.getDlvrSe() == DLVR_SE.FOOD.getCode()) {
                alocName = mCall.getStartInfo();
            } else {
                // Non-FOOD calls label the start with MqttUtil.getAlocName of the start address.
                alocName = MqttUtil.getAlocName(mStartAddr);
            }
            int callCount = 0;
            if (mCall.getMrhstCallCount() != null) {
                callCount = mCall.getMrhstCallCount();
            }
            addKakaoMarker(0, alocName, loc_la, loc_lo);
        } else {
            if (mStartAddr == null) {
                if (mShop.getCoord() == null || mShop.getCoord().getLa() == null || mShop.getCoord().getLo() == null) {
                    return;
                } else {
                    loc_la = mShop.getCoord().getLa();
                    loc_lo = mShop.getCoord().getLo();
                }
            } else {
                loc_la = Double.parseDouble(mStartAddr.getLa());
                loc_lo = Double.parseDouble(mStartAddr.getLo());
            }

            if (mShop.getMrhstSe() == MRHST_SE.브랜드샵.getCode()) {
                alocName = MqttUtil.getAlocName(mStartAddr);
            } else {
                alocName = mShop.getMrhstNm();
            }
            // The registration start label carries the shop's running call count in parentheses,
            // as on the Naver map.
            addKakaoMarker(0, alocName + "(" + mShop.getRunningCallCount().intValue() + ")", loc_la, loc_lo);
        }

        double dst_la, dst_lo;
        if (mCall != null) {
            // The destination label gets "(minutes since request)", computed by the same integer
            // division as the Naver version.
            long cTime = Calendar.getInstance().getTimeInMillis();
            long reqTime = mCall.getReqTime();
            long diffMinutes = (cTime - reqTime) / 1000 / 60;
            time_str = "(" + diffMinutes + ")";
            if (mDestAddr != null && mDestAddr.getLa() != null && mDestAddr.getLo() != null) {
                dst_la = Double.parseDouble(mDestAddr.getLa());
                dst_lo = Double.parseDouble(mDestAddr.getLo());
                alocName = MqttUtil.getAlocName(mDestAddr);
            } else {
                dst_la = mCall.getAlocLa();
                dst_lo = mCall.getAlocLo();
                alocName = MqttUtil.getAlocName(mCall);
            }
        } else {
            if (mDestAddr.getLa() != null && mDestAddr.getLo() != null) {
                dst_la = Double.parseDouble(mDestAddr.getLa());
                dst_lo = Double.parseDouble(mDestAddr.getLo());
                alocName = MqttUtil.getAlocName(mDestAddr);
            } else {
                // When a new call has no destination coordinates, the destination marker is placed
                // on the start point and keeps the start's label, because alocName is not
                // reassigned on this path.
                showAlertPopup("", "도착지 위/경도가 없습니다.\n도착지를 재 설정해 주세요.", getString(R.string.yes), null, "");
                dst_la = loc_la;
                dst_lo = loc_lo;
            }
        }

        addKakaoMarker(2, alocName + time_str, dst_la, dst_lo);

        if (mCall != null) {
            // 선 그리는 부분
            switch (DLVR_STTUS.valueOf(mCall.getDlvrSttus())) {
                case 접수:
                case 접수지연대기:
                case 예약:
                case 대기:
                case 보류: {
                    MapPolyline poly1 = new MapPolyline();
                    poly1.setTag(1000);
                    // Polyline 컬러 지정.
                    poly1.setLineColor(Utils.getLineColor(mCall.getDlvrSttus()));
                    // Polyline 좌표 지정.
                    poly1.addPoint(MapPoint.mapPointWithGeoCoord(loc_la, loc_lo));
                    poly1.addPoint(MapPoint.mapPointWithGeoCoord(dst_la, dst_lo));
                    // Polyline 지도에 올리기.
                    mapView.addPolyline(poly1);
                    line.addPoints(poly1.getMapPoints());
                    break;
                }
                case 배차:
                case 운행:
                {

                    boolean isDrive = false;
                    int callCount = 0;
                    if (mCall.getDriverCallCount() == null) {
                        callCount = 0;
                    } else {
                        callCount = mCall.getDriverCallCount();
                    }


                    // Driver position: first match in UMem.Inst's driver list by id, otherwise the
                    // coordinate stored on the call; no driver marker when neither exists.
                    if (UMem.Inst.getDriverList() != null) {
                        for (Driver driver : UMem.Inst.getDriverList()) {
                            if (driver.getDrverId().equals(mCall.getDriverId())) {
                                addKakaoMarker(1, mCall.getDriverNm() + "(" + callCount + ")", driver.getCoord().getLa(), driver.getCoord().getLo());
                                isDrive = true;
                                break;
                            }
                        }
                    }

                    if (!isDrive && mCall.getDriverCoord() != null) {
                        addKakaoMarker(1, mCall.getDriverNm() + "(" + callCount + ")", mCall.getDriverCoord().getLa(), mCall.getDriverCoord().getLo());
                    }
                    MapPolyline poly1 = new MapPolyline();
                    poly1.setTag(1000);
                    // Polyline 컬러 지정.
                    poly1.setLineColor(Utils.getLineColor(mCall.getDlvrSttus()));
                    // Polyline 좌표 지정.
                    poly1.addPoint(MapPoint.mapPointWithGeoCoord(loc_la, loc_lo));
                    poly1.addPoint(MapPoint.mapPointWithGeoCoord(dst_la, dst_lo));
                    // Polyline 지도에 올리기.
                    mapView.addPolyline(poly1);
                    line.addPoints(poly1.getMapPoints());
                    break;
                }
                case 픽업: {
                    boolean isDrive = false;
                    int callCount = 0;
                    if (mCall.getDriverCallCount() == null) {
                        callCount = 0;
                    } else {
                        callCount = mCall.getDriverCallCount();
                    }

                    if (UMem.Inst.getDriverList() != null) {
                        for (Driver driver : UMem.Inst.getDriverList()) {
                            if (driver.getDrverId().equals(mCall.getDriverId())) {
                                addKakaoMarker(1, mCall.getDriverNm() + "(" + callCount + ")", driver.getCoord().getLa(), driver.getCoord().getLo());
                                isDrive = true;
                                break;
                            }
                        }
                    }

                    if (!isDrive && mCall.getDriverCoord() != null) {
                        addKakaoMarker(1, mCall.getDriverNm() + "(" + callCount + ")", mCall.getDriverCoord().getLa(), mCall.getDriverCoord().getLo());
                    }

                    // 선 그리는 부분
                    MapPolyline poly1 = new MapPolyline();
                    poly1.setTag(1000);
                    // Polyline 컬러 지정.
                    poly1.setLineColor(Utils.getLineColor(mCall.getDlvrSttus()));
                    // Polyline 좌표 지정.
                    if (mCall.getDriverCoord() != null) {
                        poly1.addPoint(MapPoint.mapPointWithGeoCoord(mCall.getDriverCoord().getLa(), mCall.getDriverCoord().getLo()));
                        poly1.addPoint(MapPoint.mapPointWithGeoCoord(dst_la, dst_lo));
                    }
                    // Polyline 지도에 올리기.
                    mapView.addPolyline(poly1);
                    line.addPoints(poly1.getMapPoints());
                    break;
                }
                case 완료:
                case 대기완료:
                case 취소: {
                    boolean isDrive = false;
                    int callCount = 0;
                    if (mCall.getDriverCallCount() == null) {
                        callCount = 0;
                    } else {
                        callCount = mCall.getDriverCallCount();
                    }
                    if (UMem.Inst.getDriverList() != null) {
                        for (Driver driver : UMem.Inst.getDriverList()) {
                            if (driver.getDrverId().equals(mCall.getDriverId())) {
                                addKakaoMarker(1, mCall.getDriverNm() + "(" + callCount + ")", driver.getCoord().getLa(), driver.getCoord().getLo());
                                isDrive = true;
                                break;
                            }
                        }
                    }
                    if (!isDrive && mCall.getDriverCoord() != null) {
                        addKakaoMarker(1, mCall.getDriverNm() + "(" + callCount + ")", mCall.getDriverCoord().getLa(), mCall.getDriverCoord().getLo());
                    }

                    // 선 그리는 부분
                    MapPolyline poly1 = new MapPolyline();
                    poly1.setTag(1000);
                    // Polyline 컬러 지정.
                    poly1.setLineColor(Utils.getLineColor(mCall.getDlvrSttus()));
                    // Polyline 좌표 지정.
                    poly1.addPoint(MapPoint.mapPointWithGeoCoord(loc_la, loc_lo));
                    poly1.addPoint(MapPoint.mapPointWithGeoCoord(dst_la, dst_lo));
                    // Polyline 지도에 올리기.
                    mapView.addPolyline(poly1);
                    line.addPoints(poly1.getMapPoints());
                    break;
                }
            }

        } else {
            // 선 그리는 부분
            MapPolyline poly1 = new MapPolyline();
            poly1.setTag(1000);
            // Polyline 컬러 지정.
            poly1.setLineColor(Utils.getLineColor(DLVR_STTUS.접수.getCode()));
            // Polyline 좌표 지정.
            poly1.addPoint(MapPoint.mapPointWithGeoCoord(loc_la, loc_lo));
            poly1.addPoint(MapPoint.mapPointWithGeoCoord(dst_la, dst_lo));
            // Polyline 지도에 올리기.
            mapView.addPolyline(poly1);
            line.addPoints(poly1.getMapPoints());
        }
        // As on the Naver map, reset=true skips moving the camera.
        if (reset) return;
        // When the drawn line has points, the camera is fitted to them with 150 pixels of padding;
        // otherwise, for example a pickup with no driver coordinate or an unlisted status, it fits
        // all POI items.
        if (line.getMapPoints().length > 0) {
            MapPointBounds bounds = new MapPointBounds(line.getMapPoints());
            mapView.moveCamera(CameraUpdateFactory.newMapPointBounds(bounds, 150));
        } else {
            mapView.fitMapViewAreaToShowAllPOIItems();
        }
    }

    private void addKakaoMarker(int type, String name, Double la, Double lo) {
        // Creates one Daum POI whose name is the label and whose tag is the type. The icon is a
        // flag for the start, a pilot icon for the driver, and for the destination home_03
        // (접수지연대기, 보류, 접수, 배차), home_02 (운행) or home_01 (픽업, other statuses, new call).
        MapPoint mapPoint = MapPoint.mapPointWithGeoCoord(la, lo);
        MapPOIItem marker = new MapPOIItem();

        // 마커 좌표 지정.
        marker.setItemName(name);
        marker.setTag(type);
        marker.setMapPoint(mapPoint);
        marker.setMarkerType(MapPOIItem.MarkerType.CustomImage);

        if (type == 0) {
            marker.setCustomImageResourceId(R.drawable.map_ico_flag_01);
        } else if (type == 1) {
            marker.setCustomImageResourceId(R.drawable.map_ico_pilot_01);
        } else {
            if (mCall != null) {
                if (DLVR_STTUS.valueOf(mCall.getDlvrSttus()).getCode() == DLVR_STTUS.접수지연대기.getCode()
                        || DLVR_STTUS.valueOf(mCall.getDlvrSttus()).getCode() == DLVR_STTUS.보류.getCode()
                        || DLVR_STTUS.valueOf(mCall.getDlvrSttus()).getCode() == DLVR_STTUS.접수.getCode()
                        || DLVR_STTUS.valueOf(mCall.getDlvrSttus()).getCode() == DLVR_STTUS.배차.getCode()) {
                    marker.setCustomImageResourceId(R.drawable.map_ico_home_03);
                } else if (DLVR_STTUS.valueOf(mCall.getDlvrSttus()).getCode() == DLVR_STTUS.운행.getCode()) {
                    marker.setCustomImageResourceId(R.drawable.map_ico_home_02);
                } else if (DLVR_STTUS.valueOf(mCall.getDlvrSttus()).getCode() == DLVR_STTUS.픽업.getCode()) {
                    marker.setCustomImageResourceId(R.drawable.map_ico_home_01);
                } else {
                    marker.setCustomImageResourceId(R.drawable.map_ico_home_01);
                }
            } else {
                marker.setCustomImageResourceId(R.drawable.map_ico_home_01);
            }
        }

        // Custom icons are autoscaled and anchored at their centre, so the icon's middle sits on
        // the coordinate.
        marker.setCustomImageAutoscale(true);
        marker.setCustomImageAnchor(0.5f,0.5f);
        marker.setShowDisclosureButtonOnCalloutBalloon(false);


        // Each marker is selected as soon as it is added.
        mapView.addPOIItem(marker);
        mapView.selectPOIItem(marker,true);

    }

    /**
     * The Daum map interface requires these callbacks; none of them acts on map movement, taps or
     * zoom.
     */
    net.daum.mf.map.api.MapView.MapViewEventListener mapViewEventListener = new net.daum.mf.map.api.MapView.MapViewEventListener() {
        @Override
        public void onMapViewInitialized(net.daum.mf.map.api.MapView mapView) {
        }

        @Override
        public void onMapViewCenterPointMoved(net.daum.mf.map.api.MapView mapView, MapPoint mapPoint) {

        }

        @Override
        public void onMapViewZoomLevelChanged(net.daum.mf.map.api.MapView mapView, int i) {

        }

        @Override
        public void onMapViewSingleTapped(net.daum.mf.map.api.MapView mapView, MapPoint mapPoint) {

        }

        @Override
        public void onMapViewDoubleTapped(net.daum.mf.map.api.MapView mapView, MapPoint mapPoint) {

        }

        @Override
        public void onMapViewLongPressed(net.daum.mf.map.api.MapView mapView, MapPoint mapPoint) {

        }

        @Override
        public void onMapViewDragStarted(net.daum.mf.map.api.MapView mapView, MapPoint mapPoint) {

        }

        @Override
        public void onMapViewDragEnded(net.daum.mf.map.api.MapView mapView, MapPoint mapPoint) {

        }

        @Override
        public void onMapViewMoveFinished(net.daum.mf.map.api.MapView mapView, MapPoint mapPoint) {

        }
    };

    /**
     * Marker selection and callout touches read the tag but take no further action.
     */
    net.daum.mf.map.api.MapView.POIItemEventListener poiItemEventListener = new net.daum.mf.map.api.MapView.POIItemEventListener() {
        @Override
        public void onPOIItemSelected(net.daum.mf.map.api.MapView mapView, MapPOIItem item) {
            Object data = item.getTag();

        }

        @Override
        public void onCalloutBalloonOfPOIItemTouched(net.daum.mf.map.api.MapView mapView, MapPOIItem item) {
            Object data = item.getTag();
        }

        @Override
        public void onCalloutBalloonOfPOIItemTouched(net.daum.mf.map.api.MapView mapView, MapPOIItem item, MapPOIItem.CalloutBalloonButtonType buttonType) {

        }

        @Override
        public void onDraggablePOIItemMoved(net.daum.mf.map.api.MapView mapView, MapPOIItem item, MapPoint newLocation) {

        }
    };

    /**
     * Current-location events are only logged.
     */
    net.daum.mf.map.api.MapView.CurrentLocationEventListener currentLocationEventListener = new net.daum.mf.map.api.MapView.CurrentLocationEventListener() {
        @Override
        public void onCurrentLocationUpdate(net.daum.mf.map.api.MapView mapView, MapPoint mapPoint, float v) {
            ULog.d(TAG, "onCurrentLocationUpdate");
        }

        @Override
        public void onCurrentLocationDeviceHeadingUpdate(net.daum.mf.map.api.MapView mapView, float v) {
            ULog.d(TAG, "onCurrentLocationDeviceHeadingUpdate");
        }

        @Override
        public void onCurrentLocationUpdateFailed(net.daum.mf.map.api.MapView mapView) {
            ULog.d(TAG, "onCurrentLocationUpdateFailed");
        }

        @Override
        public void onCurrentLocationUpdateCancelled(net.daum.mf.map.api.MapView mapView) {
            ULog.d(TAG, "onCurrentLocationUpdateCancelled");
        }
    };

    private void requestgetSearchCoord(boolean isStart, boolean isCallIn, String addr) {
        // Geocodes a free-text address in the background. The start and req_call flags ride in the
        // data bundle, and onSuccess reads them back from the result bundle to decide which
        // address gets the coordinates and whether the chain ends in submission.
        Bundle data = new Bundle();
        data.putBoolean("start", isStart);
        data.putBoolean("req_call",isCallIn);
        new WorkInThread(mContext, API.PROTO.GETSEARCHCOORD.ordinal(), this) {
            @Override
            public void doWork(Bundle args) throws IOException {
                // The address string is captured from the method parameter when the worker is
                // created.
                args.putSerializable("resp", AsyncRequest.getSearchCoord(addr,
                        UMem.Inst.getSessionId()));
            }
        }.setData(data).setProgress(true).setMessage("확인중입니다...").start();
    }

    private void requestGetTimeList(Long mrhstId) {
        // Fetches the shop's cook-time choices. The response rebuilds the dropdown and, for a new
        // call, triggers the charge request.
        Bundle data = new Bundle();
        new WorkInThread(mContext, API.PROTO.GETTIMELIST.ordinal(), this) {
            @Override
            public void doWork(Bundle args) throws IOException {
                args.putSerializable("resp", AsyncRequest.getTimeList(
                        mrhstId,
                        UMem.Inst.getSessionId()));
            }
        }.setData(data).setProgress(true).setMessage("요청중입니다...").start();
    }

    private void requestGetDlvrChrge(Long mrhstId, boolean isCallIn) {
        // The charge needs destination coordinates. Without them an alert is shown and no request
        // is made, so mCharge keeps its previous value.
        if (mDestAddr == null || UString.isEmpty(mDestAddr.getLa()) || UString.isEmpty(mDestAddr.getLo())) {
            showAlertPopup("", "위치 정보가 확인되지 않습니다.\n검색한 주소로 관리자에게 문의해 주세요.", getString(R.string.yes), null, "");
            return;
        }
        Bundle data = new Bundle();
        // req_call set here makes the GETDLVRCHRGE handler submit the form straight after storing
        // the charge.
        data.putBoolean("req_call",isCallIn);
        new WorkInThread(mContext, API.PROTO.GETDLVRCHRGE.ordinal(), this) {
            @Override
            public void doWork(Bundle args) throws IOException {
                // The address fields are read from mDestAddr and mStartAddr when the worker runs,
                // not when the request is created. Start coordinates are sent as null when there
                // is no start address.
                args.putSerializable("resp", AsyncRequest.getDlvrChrge(mrhstId,
                        mDestAddr.getDong(),
                        mDestAddr.getLegalli(),
                        mDestAddr.getBuldNm(),
                        mStartAddr==null?null:Double.valueOf(mStartAddr.getLo()),
                        mStartAddr==null?null:Double.valueOf(mStartAddr.getLa()),
                        Double.valueOf(mDestAddr.getLo()),
                        Double.valueOf(mDestAddr.getLa()),
                        UMem.Inst.getSessionId()));
            }
        }.setData(data).setProgress(true).setMessage("요청중입니다...").start();
    }

    private void requestPostCall(Long mrhstId, Integer dlvrSe, String afterAsign, Integer setleSe, Integer cookTime, Integer dlvrChrgeMthd, String strtpntInfo, String strtpntCtprvn, String strtpntSigngu, String strtpntDong, String strtpntAdresDtl, String strtpntRdnmadr, String strtpntOtlnmap, Double strtpntLo, Double strtpntLa, String strtpntTelno, String alocInfo, String alocCtprvn, String alocSigngu, String alocDong, String alocLegalli, String alocBuld, String alocAdresDtl, String alocRdnmadr, String alocOtlnmap, Double alocLo, Double alocLa, String alocTelno, Integer dlvrChrge, Integer primiumAmt, Integer foodChrge, String nickName) {
        // Sends the new call in the background. Success shows a toast, sets RESULT_OK and finishes
        // after a delay; failure goes through onFail.
        Bundle data = new Bundle();
        new WorkInThread(mContext, API.PROTO.POSTCALL.ordinal(), this) {
            @Override
            public void doWork(Bundle args) throws IOException {
                args.putSerializable("resp", AsyncRequest.postCall(
                        mrhstId,
                        dlvrSe,
                        afterAsign,
                        setleSe,
                        cookTime,
                        dlvrChrgeMthd,
                        strtpntInfo,
                        strtpntCtprvn,
                        strtpntSigngu,
                        strtpntDong,
                        strtpntAdresDtl,
                        strtpntRdnmadr,
                        strtpntOtlnmap,
                        strtpntLo,
                        strtpntLa,
                        strtpntTelno,
                        alocInfo,
                        alocCtprvn,
                        alocSigngu,
                        alocDong,
                        alocLegalli,
                        alocBuld,
                        alocAdresDtl,
                        alocRdnmadr,
                        alocOtlnmap,
                        alocLo,
                        alocLa,
                        alocTelno,
                        dlvrChrge,
                        primiumAmt,
                        foodChrge,
                        nickName,
                        9932,
                        UMem.Inst.getSessionId()));
            }
        }.setData(data).setProgress(true).setMessage("요청중입니다...").start();
    }

    private void requestPutCall(Long callSn, String afterAsign, Integer setleSe, Integer cookTime, Integer dlvrChrgeMthd, String strtpntInfo, String strtpntCtprvn, String strtpntSigngu, String strtpntDong, String strtpntAdresDtl, String strtpntRdnmadr, String strtpntOtlnmap, Double strtpntLo, Double strtpntLa, String strtpntTelno, String alocInfo, String alocCtprvn, String alocSigngu, String alocDong, String alocLegalli, String alocBuld, String alocAdresDtl, String alocRdnmadr, String alocOtlnmap, Double alocLo, Double alocLa, String alocTelno, Integer dlvrChrge, Integer primiumAmt, Integer foodChrge, String nickName, Integer dlvrSttus) {
        // Sends the edited call in the background with the same success and failure handling as
        // posting.
        Bundle data = new Bundle();
        new WorkInThread(mContext, API.PROTO.PUTCALL.ordinal(), this) {
            @Override
            public void doWork(Bundle args) throws IOException {
                args.putSerializable("resp", AsyncRequest.putCall(
                        callSn,
                        afterAsign,
                        setleSe,
                        cookTime,
                        dlvrChrgeMthd,
                        strtpntInfo,
                        strtpntCtprvn,
                        strtpntSigngu,
                        strtpntDong,
                        strtpntAdresDtl,
                        strtpntRdnmadr,
                        strtpntOtlnmap,
                        strtpntLo,
                        strtpntLa,
                        strtpntTelno,
                        alocInfo,
                        alocCtprvn,
                        alocSigngu,
                        alocDong,
                        alocLegalli,
                        alocBuld,
                        alocAdresDtl,
                        alocRdnmadr,
                        alocOtlnmap,
                        alocLo,
                        alocLa,
                        alocTelno,
                        dlvrChrge,
                        primiumAmt,
                        foodChrge,
                        UString.isEmpty(nickName)?" ": nickName,
                        dlvrSttus,
                        UMem.Inst.getSessionId()));
            }
        }.setData(data).setProgress(true).setMessage("요청중입니다...").start();
    }

    private void requestGetAddressList(String addr,Integer page, Integer cntPerPage,Long mrhstId) {
        // Looks up addresses matching the typed query. The GETADDRESSLIST handler branches on
        // whether none, one or several addresses come back.
        Bundle data = new Bundle();
        new WorkInThread(mContext, API.PROTO.GETADDRESSLIST.ordinal(), this) {
            @Override
            public void doWork(Bundle args) throws IOException {
                args.putSerializable("resp", AsyncRequest.getAddressList(
                        addr,
                        page,
                        cntPerPage,
                        mrhstId,
                        UMem.Inst.getSessionId()));
            }
        }.setData(data).setProgress(true).setMessage("요청중입니다...").start();
    }

    // region - Interface  =====================================================================================

    @Override
    public boolean onSuccess(int requestId, Bundle resultData) {
        // Every response is an HCallResp. A non-success code is handed to onFail and reported as
        // handled, so the switch below only sees successful responses.
        HCallResp response = (HCallResp) resultData.getSerializable("resp");
        if (response.getCode() != Validation.SUCCESS.getCode()) {
            onFail(requestId, response.getCode(), response.getMsg());
            return true;
        }

        switch (API.PROTO.valueOf(requestId)) {
            // Refuses a result without both coordinates by raising onFail with a local code.
            // Otherwise it stores the coordinates as strings on the start or destination,
            // refreshes that label, requests the charge carrying req_call through, and redraws the
            // markers without moving the camera.
            case GETSEARCHCOORD: {
                GetSearchCoordResp coord = (GetSearchCoordResp) response;
                boolean isStart = resultData.getBoolean("start");
                boolean isCallIn = resultData.getBoolean("req_call");
                if (isStart) {
                    if (coord.getCoord() == null || coord.getCoord().getLo() == null || coord.getCoord().getLa() == null) {
                        onFail(requestId, 3939, "위치 정보가 확인되지 않습니다.\n문제가 계속될 경우 관리자에 문의하세요.");
                        return true;
                    }
                    mStartAddr.setLa(coord.getCoord().getLa().toString());
                    mStartAddr.setLo(coord.getCoord().getLo().toString());
                    setStartPoint();
                }else {
                    if (coord.getCoord() == null || coord.getCoord().getLo() == null || coord.getCoord().getLa() == null) {
                        onFail(requestId, 3939, "위치 정보가 확인되지 않습니다.\n문제가 계속될 경우 관리자에 문의하세요.");
                        return true;
                    }
                    mDestAddr.setLa(coord.getCoord().getLa().toString());
                    mDestAddr.setLo(coord.getCoord().getLo().toString());
                    setEndPoint(false);
                }
                if (mCall != null) {
                    requestGetDlvrChrge(mCall.getMrhstId(), isCallIn);
                } else {
                    requestGetDlvrChrge(mShop.getMrhstId(), isCallIn);
                }
                if (UPref.getInt(mContext, UPref.IntKey.CFG_SCR_MAP) == 1) {
                    addNaverMarkers(true);
                } else {
                    addKakaoMarkers(true);
                }
                break;
            }
            // Checks the typed lot number against the address search, branching on how many
            // addresses were found.
            case GETADDRESSLIST:
                GetAddressListResp resp = (GetAddressListResp) response;
                // No match: on confirmation the shop's coordinates become the destination, and a
                // charge request with req_call=true submits the call.
                if (resp.getTotalCount() == null || resp.getTotalCount() == 0) {
                    //주소 검색 결과 건물 없는 경우 가맹점 위치 설정
                    showAlertPopup("", "변경된 번지로 검색된 주소가 없습니다.\n가맹점 위치로 등록합니다.", getString(R.string.yes), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mDestAddr.setLo(mShop.getCoord().getLo().toString());
                            mDestAddr.setLa(mShop.getCoord().getLa().toString());
                            if (mCall != null) {
                                requestGetDlvrChrge(mCall.getMrhstId(), true);
                            } else {
                                requestGetDlvrChrge(mShop.getMrhstId(), true);
                            }
                        }
                    },getString(R.string.no));

                } else if (resp.getTotalCount() == 1) {
                    //기존 주소와 다른 주소 설정
                    setDestAddrListener(false);
                    Address dto = resp.getAddresses().get(0);
                    mDestAddr = MqttUtil.convertCall(dto);
                    ULog.d(TAG, dto.getRoadAddr());
                    v_end_beonji.setInputText(mDestAddr.getBeonji());
                    setDestAddrListener(true);
                    requestgetSearchCoord(false, true,dto.getRoadAddr());
                } else {
                    // Several matches: on confirmation the destination search dialog opens so the
                    // user can pick one; nothing is posted from this path.
                    showAlertPopup("", "변경된 번지로 검색된 주소가 다수입니다.\n선택 후 등록하시겠습니까??", getString(R.string.yes), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onClickSearchEnd();
                        }
                    },getString(R.string.no));
                }
                break;
            case GETTIMELIST:
                // In edit mode the call's current cook time is merged into the server's list so it
                // stays selectable. With times [10, 20, 30] and cook time 25, the result is [10,
                // 20, 25, 30]. Cook time 20 is already present, so the result is [10, 20, 30] with
                // no duplicate. Cook time 45 is appended to give [10, 20, 30, 45], and an empty
                // server list gives [cook time]. A new call takes the server list unchanged.
                // Either way the dropdown is rebuilt with the response's delay, defaulting to 0.
                GetTimeListResp timelist = (GetTimeListResp) response;
                if (timelist != null) {
                    int delayTime = timelist.getDelayTime()==null?0:timelist.getDelayTime();
                    if(mCall!=null){
                        mRecvTimeList = new ArrayList<>();
                        Integer cookTime = mCall.getCookTime();
                        if(timelist.getTimes() != null && timelist.getTimes().size() > 0) {
                            for(Integer time: timelist.getTimes()){
                                // The insertion keeps ascending order only when the server list is
                                // ascending: the cook time goes before the first larger entry and
                                // is then cleared so it is added only once.
                                if (cookTime != null && cookTime.intValue() == time.intValue()) {
                                    cookTime = null;
                                }else if(cookTime !=null && cookTime < time){
                                    mRecvTimeList.add(cookTime);
                                    cookTime = null;
                                }
                                mRecvTimeList.add(time);
                            }
                            if(cookTime != null){
                                mRecvTimeList.add(cookTime);
                            }

                        }else{
                            mRecvTimeList.add(cookTime);
                        }

                    }else {
                        mRecvTimeList = timelist.getTimes();
                    }
                    setDropdownView(delayTime);
                }
                // For a new call every time-list response is followed by a charge request. This is
                // how the initial flow, from initView through setEndPoint and GETTIMELIST to
                // GETDLVRCHRGE, fills the price fields.
                if (mCall == null) {
                    requestGetDlvrChrge(mShop.getMrhstId(), false);
                }

                break;
            case GETDLVRCHRGE: {
                // Stores the charge and shows its distance. The fee field becomes chrge +
                // chrgePrimium with nulls as 0, so 3000 and 500 show "3500"; the surcharge field
                // shows conditionPrimium alone.
                GetDlvrChrgeResp charge = (GetDlvrChrgeResp) response;
                boolean isCallIn = resultData.getBoolean("req_call");
                mCharge = charge;
                v_distance.setValue(UString.formatDistance(charge.getDistance()));
                v_delivery_price.setInputText((((charge.getChrge() == null) ? 0 : charge.getChrge()) + ((charge.getChrgePrimium() == null) ? 0 : charge.getChrgePrimium())) + "");
                v_surcharge.setValue(UString.changeNumberWon((charge.getConditionPrimium() != null) ? charge.getConditionPrimium() : 0L));
                // For a chained request the flag is cleared before resubmitting, so
                // onClickDeliveryReception takes the posting path instead of starting another
                // address lookup.
                if(isCallIn) {
                    isChangeDestBeonji = false;
                    onClickDeliveryReception();
                }
                break;
            }
            // After a successful post or edit, RESULT_OK is set before the delayed finish so the
            // caller sees the result.
            case POSTCALL:
                Toast.makeText(mContext, R.string.success_delivery_post, Toast.LENGTH_SHORT).show();
                setResult(RESULT_OK);
                delayFinish();
                break;
            case PUTCALL:
                Toast.makeText(mContext, R.string.success_delivery_modify, Toast.LENGTH_SHORT).show();
                setResult(RESULT_OK);
                delayFinish();
                break;
        }

        return true;
    }

    @Override
    public void onFail(int requestId, int code, String message) {

        ULog.d(TAG, "onFail: " + requestId + " , " + code + " , " + message);
        // A 401 code forces a logout instead of showing the message.
        if (code == 401) {
            onForceLogout();
        } else {
            // Geocoding failures appear in a dialog; all others appear as a toast. A failed charge
            // request also leaves the screen through onBackPressed, so the form is closed when no
            // fee could be computed.
            if (API.PROTO.valueOf(requestId) == API.PROTO.GETSEARCHCOORD) {
                showAlertPopup("", message, getString(R.string.confirm), null, "");
            } else {
                Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
                if (API.PROTO.valueOf(requestId) == API.PROTO.GETDLVRCHRGE) {
                    onBackPressed();
                }
            }
        }
    }

    /**
     * Dropdown selections need no immediate handling because the submit and the food-price
     * formatter read the selected text and index straight from the views.
     */
    @Override
    public void onDropdownSelect(View v, int index, String network) {
    }

    /**
     * The Daum API key authentication result is received here and not acted on.
     */
    @Override
    public void onDaumMapOpenAPIKeyAuthenticationResult(net.daum.mf.map.api.MapView mapView, int i, String s) {

    }
}
