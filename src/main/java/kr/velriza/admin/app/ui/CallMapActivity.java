/*
 * Shows on a map the calls belonging to one merchant or one driver, whose id, name and owner kind
 * arrive as intent extras. onCreate checks those extras, builds a delivery-status filter from the
 * map type and owner kind, and starts a background request; onSuccess stores the returned calls in
 * mList and triggers a redraw. Drawing goes through one of two map views, chosen by the
 * CFG_SCR_MAP preference: 1 selects the Naver view (usable only after onMapReady), and any other
 * value selects a Daum MapView that is rebuilt inside v_map on each resume and torn down on each
 * pause. Each redraw removes the previous overlays. It then draws, for every call, a shop marker,
 * a destination marker and a connecting line, plus the assigned driver's marker for the statuses
 * in its switch. Finally it fits the camera unless a location broadcast asked to keep it.
 */
package kr.velriza.admin.app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import kr.velriza.admin.app.utils.AmMapUtils;
import kr.velriza.lib.app.network.WorkInThread;
import kr.velriza.lib.app.network.data.MqttUtil;
import kr.velriza.lib.app.ui.view.TitleBarView;
import kr.velriza.lib.app.utils.ULog;
import kr.velriza.lib.app.utils.UString;
import kr.velriza.lib.app.utils.Utils;
import kr.lantevo.bhf.api.resp.call.GetDriverCallListResp;
import kr.lantevo.bhf.api.resp.call.GetMrhstCallListResp;
import kr.lantevo.bhf.api.resp.orgnzt.Mrhst;
import kr.lantevo.bhf.api.resp.user.Driver;
import kr.lantevo.lib.api.resp.HCallResp;
import kr.lantevo.lib.api.resp.call.Call;
import kr.lantevo.lib.api.validation.Validation;
import kr.lantevo.lib.type.DLVR_STTUS;
import kr.lantevo.lib.type.OWNER_SE;

import net.daum.mf.map.api.CameraUpdateFactory;
import net.daum.mf.map.api.MapPOIItem;
import net.daum.mf.map.api.MapPoint;
import net.daum.mf.map.api.MapPointBounds;
import net.daum.mf.map.api.MapPolyline;
import net.daum.mf.map.api.MapView;

/**
 * Acts as its own listener for background request results, title bar clicks, Daum key
 * authentication and Naver map readiness, so all of these callbacks land on this activity's state.
 */
public class CallMapActivity extends AppBaseActivity
        implements WorkInThread.OnResultListener, TitleBarView.TitleClickListener, MapView.OpenAPIKeyAuthenticationResultListener,
        OnMapReadyCallback {

    /**
     * Values of the "ext_call_map_type" extra, which default to TYPE_ALL. onCreate uses them only
     * to pick which delivery statuses to request.
     */
    public static final int TYPE_ALL = 0;
    public static final int TYPE_RUN = 1;
    public static final int TYPE_CMP = 2;           //완료 콜

    private Context mContext;

    @BindView(R.id.v_titlebar) TitleBarView v_titlebar;

    private String TAG = CallMapActivity.class.getSimpleName();

    /**
     * Comes from "ext_chat_owner". -1 means the extra was missing and the activity finishes.
     * Otherwise it is compared with the OWNER_SE MRHST and DRVER codes to choose the merchant or
     * driver request, the fallback marker and the broadcast handling.
     */
    public int OWNER_SE_CODE = -1;         //가맹정, 기사 구분

    /**
     * Set to true by the marker adders when a driver or shop marker is placed. Each redraw resets
     * isDrawDriver before it adds markers.
     */
    private boolean isDrawDriver = false;  //기사 좌표 생성여부
    private boolean isDrawShop = false;    //가맹점 좌표 생성여부

    /**
     * v_map hosts the Daum MapView and map_View is the Naver view. Only the one matching the
     * preference is made visible in onCreate.
     */
    @BindView(R.id.v_map) LinearLayout v_map;
    @BindView(R.id.map_naver)
    com.naver.maps.map.MapView map_View;
    /**
     * Stays null until onMapReady, and addNaverMarkers returns early while it is null, so a server
     * response that arrives first is drawn later by onMapReady.
     */
    private NaverMap naverMap;

    /**
     * Created lazily in initMap and set back to null in onPause. Being null makes addKakaoMarkers
     * return without drawing.
     */
    private MapView mapView;

    /**
     * Holds the calls from the latest successful response. When it is empty, the redraw shows only
     * the user's own driver or shop position instead.
     */
    private List<Call> mList = new ArrayList<>();

    /**
     * Holds a driver id string, or a merchant id that must parse as a Long on the merchant path.
     */
    public String mUserId;
    private String mUserName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_call_map);
        mContext = CallMapActivity.this;
        ButterKnife.bind(this);

        // The Naver view needs every lifecycle event forwarded, starting with
        // onCreate(savedInstanceState). getMapAsync later calls onMapReady on this activity.
        if(UPref.getInt(mContext,UPref.IntKey.CFG_SCR_MAP) == 1){
            map_View.onCreate(savedInstanceState);
            map_View.getMapAsync(this);
            map_View.setVisibility(View.VISIBLE);
        }
        else{
            v_map.setVisibility(View.VISIBLE);
        }

        //data 받아오기...=================================
        registerReceiver(locationBroadcastReceiver, new IntentFilter("kr.lantevo.app.config.LOCATION_CHANGE_BROADCAST"));

        // All three extras are required, and the guard below finishes the activity when any is
        // missing.
        mUserId = getIntent().getStringExtra("ext_chat_id");
        mUserName = getIntent().getStringExtra("ext_chat_name");
        OWNER_SE_CODE = getIntent().getIntExtra("ext_chat_owner", -1);

        final int mapType = getIntent().getIntExtra("ext_call_map_type", TYPE_ALL);

        // The receiver is registered above this guard, so even after an early finish, onDestroy's
        // unregisterReceiver still has a matching registration.
        if (UString.isEmpty(mUserId) || UString.isEmpty(mUserName) || OWNER_SE_CODE == -1) {
            Toast.makeText(mContext, "아이디와 이름, 위치정보를 확인해 주세요.", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        initView();
        // Builds the status filter. For example, a merchant with TYPE_RUN gets 배차, 픽업, 운행, 접수 and
        // 보류, while a driver with TYPE_CMP gets only 완료. TYPE_ALL and TYPE_RUN produce the same
        // base list, and an unlisted map type leaves the base list empty.
        List<Integer> dlvrSttusList = new ArrayList<>();
        if (mapType == TYPE_RUN) {
            dlvrSttusList.add(DLVR_STTUS.배차.getCode());
            dlvrSttusList.add(DLVR_STTUS.픽업.getCode());
            dlvrSttusList.add(DLVR_STTUS.운행.getCode());
        }else if (mapType == TYPE_CMP) {
            dlvrSttusList.add(DLVR_STTUS.완료.getCode());
        }else if (mapType == TYPE_ALL) {
            dlvrSttusList.add(DLVR_STTUS.배차.getCode());
            dlvrSttusList.add(DLVR_STTUS.픽업.getCode());
            dlvrSttusList.add(DLVR_STTUS.운행.getCode());
        }
        // Merchants also see 접수 and 보류 calls unless only completed calls were asked for.
        // Long.valueOf throws NumberFormatException if mUserId is not numeric.
        if (OWNER_SE_CODE == OWNER_SE.MRHST.getCode()) {
            if (mapType != TYPE_CMP) {
                dlvrSttusList.add(DLVR_STTUS.접수.getCode());
                dlvrSttusList.add(DLVR_STTUS.보류.getCode());
            }
            requestGetMrhstCallList(Long.valueOf(mUserId), dlvrSttusList.toArray(new Integer[dlvrSttusList.size()]));
        } else {
            requestGetDriverCallList(mUserId, dlvrSttusList.toArray(new Integer[dlvrSttusList.size()]));
        }
    }

    @Override
    public void onResume() {
        // Forwards resume to the Naver view, then redraws through initMap on every resume. On the
        // first resume mList is still empty, so only the fallback position is drawn, or nothing if
        // the Naver map is not ready yet.
        super.onResume();
        if(UPref.getInt(mContext,UPref.IntKey.CFG_SCR_MAP) == 1) {
            map_View.onResume();
        }

        initMap();
    }

    @Override
    public void onPause() {
        // On the Daum path, the view is emptied, detached from v_map and dropped at each pause, so
        // the next initMap builds and attaches a fresh instance.
        super.onPause();
        if(UPref.getInt(mContext,UPref.IntKey.CFG_SCR_MAP) == 1) {
            map_View.onPause();
        }else {
            if (mapView != null) {
                mapView.removeAllPOIItems();
                mapView.removeAllPolylines();
            }

            if (v_map.getChildCount() > 0) {
                v_map.removeAllViews();
            }
            mapView = null;
        }
    }
    @Override
    public void onStart() {
        // Forwards the start event to the Naver view only; the Daum view needs no forwarding.
        super.onStart();
        if(UPref.getInt(mContext,UPref.IntKey.CFG_SCR_MAP) == 1) {
            map_View.onStart();
        }
    }
    @Override
    public void onStop() {
        // Forwards the stop event to the Naver view only, matching onStart.
        super.onStop();
        if(UPref.getInt(mContext,UPref.IntKey.CFG_SCR_MAP) == 1) {
            map_View.onStop();
        }
    }
    @Override
    public void onLowMemory() {
        // Passes low-memory notices to the Naver view when it is the active map.
        super.onLowMemory();
        if(UPref.getInt(mContext,UPref.IntKey.CFG_SCR_MAP) == 1) {
            map_View.onLowMemory();
        }
    }
    @Override
    public void onDestroy() {
        // Unregisters the receiver registered in onCreate and detaches any Naver overlays still
        // tracked in allMarkers and allPaths.
        super.onDestroy();
        if(UPref.getInt(mContext,UPref.IntKey.CFG_SCR_MAP) == 1) {
            map_View.onDestroy();
        }
        unregisterReceiver(locationBroadcastReceiver);
        removeNaverAllMarkers();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Only the title bar's menu icon is handled, and it behaves like the back key.
     */
    @Override
    public void onTitleClick(View view) {
        switch (view.getId()) {
            case R.id.img_menu:
                onBackPressed();
                break;
        }
    }

    //init view
    private void initView() {
        initTitleBar();
    }

    /**
     * Sets the title to the user name followed by " 지도보기" when a name is present.
     */
    private void initTitleBar() {
        v_titlebar.setTitleClickListener(this);
        if (!UString.isEmpty(mUserName)) {
            v_titlebar.setTitle(mUserName + " 지도보기");
        }
    }

    //INIT
    private void initMap(){
        // Picks the map view by preference on each resume. The Naver path only redraws, because
        // its view already exists; the Daum path first ensures a view exists and is attached.
        if(UPref.getInt(mContext,UPref.IntKey.CFG_SCR_MAP) == 1) {
            addNaverMarkers(false);
        }else {
            // Blocks the calling thread for 100 ms before the Daum view is created or reused. An
            // interrupt is only printed and does not stop the setup.
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            // The view and its four listeners are set up only when no instance exists, which after
            // a pause is always the case.
            if (null == mapView) {
                mapView = new MapView(this);

                mapView.setMapType(MapView.MapType.Standard);
                mapView.setOpenAPIKeyAuthenticationResultListener(this);
                mapView.setMapViewEventListener(mapViewEventListener);
                mapView.setPOIItemEventListener(poiItemEventListener);
                mapView.setCurrentLocationEventListener(currentLocationEventListener);
            }
            // Attaches the view only when the container is empty, so the same view is never added
            // twice.
            if (v_map.getChildCount() == 0) {
                v_map.addView(mapView);
            }

            addKakaoMarkers(false);
        }
    }

    //지도에 마커 추가하기
    private synchronized void addNaverMarkers(boolean keepCamera) {
        // Redraws the Naver overlays from mList and UMem's lists. keepCamera true (from the
        // location broadcast) leaves the viewport alone, while false fits it to every drawn point.
        if (naverMap == null) return;

        // Works on a copy of the shared driver list so that removing matched drivers never changes
        // UMem's list. Example: if two calls share one driver, the first call draws that driver
        // and removes it, and the second finds no match, so only one driver marker appears.
        List<Driver> drivers = new ArrayList<>();
        if (UMem.Inst.getDriverList() != null) {
            drivers.addAll(UMem.Inst.getDriverList());
        }

        // Clears the previous overlays first so repeated redraws do not stack markers and paths.
        removeNaverAllMarkers();
        // 만들어진 마커가 삭제 되었기 때문에 지도좌표 그리기 여부를 초기화시켜준다.
        isDrawDriver = false;

        List<LatLng> mapPoints = new ArrayList<>();

        if (mList.size() > 0) {
            for (int i = 0; i < mList.size(); i++) {
                Call call = mList.get(i);

                // A null merchant call count is shown as 0, giving a label like "name(0)".
                int markerCount = 0;
                if (call.getMrhstCallCount() != null) {
                    markerCount = call.getMrhstCallCount();
                }
                String marker;
                LatLng shop_point, user_point;
                marker = call.getMrhstNm() + "(" + markerCount + ")";
                shop_point = addNaverMarker(0, marker, call.getStrtpntLa(), call.getStrtpntLo(), call);
                mapPoints.add(shop_point);

                // Elapsed minutes since the request, truncated by integer division. Example: a
                // request 330,000 ms ago gives 330000 / 1000 / 60 = 5, so the label ends in "(5)".
                Long mins = (Calendar.getInstance().getTimeInMillis() - call.getReqTime()) / 1000 / 60;

                marker = MqttUtil.getAlocName(call) + "(" + mins + ")";
                user_point = addNaverMarker(1, marker, call.getAlocLa(), call.getAlocLo(), call);
                mapPoints.add(user_point);

                // Joins the start point and the destination with a line coloured by delivery
                // status. Keeping the line in allPaths lets removeNaverAllMarkers take it off the
                // map later.
                PathOverlay pathOverlay = new PathOverlay();
                pathOverlay.setCoords(Arrays.asList(
                        new LatLng(call.getStrtpntLa(), call.getStrtpntLo()),
                        new LatLng(call.getAlocLa(), call.getAlocLo())
                ));
                pathOverlay.setColor(Utils.getLineColor(call.getDlvrSttus()));
                pathOverlay.setWidth(6);
                pathOverlay.setOutlineWidth(2);
                pathOverlay.setMap(naverMap);
                pathOverlay.setTag(call);
                allPaths.add(pathOverlay);

                // A driver marker is added only for the statuses listed here. Any other status
                // gets just the shop, destination and line.
                switch (DLVR_STTUS.valueOf(call.getDlvrSttus())) {
                    case 배차:
                    case 픽업:
                    case 운행:
                    case 완료:
                    case 대기완료:
                    case 취소:
                        int driverCount = 0;
                        if (call.getDriverCallCount() != null) {
                            driverCount = call.getDriverCallCount();
                        }

                        // Matches the driver by id and stops at the first match. A driver without
                        // a full coordinate is still removed from the copy but gets no marker.
                        for (Driver driver : drivers) {
                            if (driver.getDrverId().equals(call.getDriverId())) {
                                drivers.remove(driver);
                                marker = call.getDriverNm() + "(" + driverCount + ")";
                                if (driver.getCoord() != null && driver.getCoord().getLa() != null && driver.getCoord().getLo() != null) {
                                    mapPoints.add(addNaverMarker(2, marker, driver.getCoord().getLa(), driver.getCoord().getLo(), call));
                                }
                                break;
                            }
                        }
                        break;
                }
            }
        } else {
            // With no calls, a driver sees their own position from UMem's driver list, and a
            // merchant sees their shop from the shop list. If the entry or its coordinates are
            // missing, no point is added and the camera uses the saved-position fallback below.
            if (OWNER_SE_CODE != OWNER_SE.MRHST.getCode()) {
                for (Driver driver : drivers) {
                    if (driver.getDrverId().equals(mUserId)) {
                        if (driver.getCoord() != null && driver.getCoord().getLa() != null && driver.getCoord().getLo() != null) {
                            String marker = driver.getDrverNm() + "(" + driver.getRunningCallCount() + ")";
                            mapPoints.add(addNaverMarker(2, marker, driver.getCoord().getLa(), driver.getCoord().getLo(), null));
                        }
                        break;
                    }
                }
            } else {
                if (UMem.Inst.getShopList() != null) {
                    for (Mrhst mrhst : UMem.Inst.getShopList()) {
                        if (mrhst.getMrhstId().equals(Long.valueOf(mUserId))) {
                            if (mrhst.getCoord() != null && mrhst.getCoord().getLa() != null && mrhst.getCoord().getLo() != null) {
                                String marker = mrhst.getMrhstNm() + "(" + mrhst.getRunningCallCount() + ")";
                                mapPoints.add(addNaverMarker(0, marker, mrhst.getCoord().getLa(), mrhst.getCoord().getLo(), null));
                            }
                            break;
                        }
                    }
                }
            }
        }
        // The bounds cover every shop, destination and driver point drawn above, with 200 of
        // padding.
        if (!keepCamera) {
            if (mapPoints.size() > 0) {
                LatLngBounds.Builder builder = new LatLngBounds.Builder();

                for (LatLng point : mapPoints) {
                    builder.include(point);
                }

                LatLngBounds bounds = builder.build();
                CameraUpdate cameraUpdate = CameraUpdate.fitBounds(bounds, 200);

                // A single point gives zero-size bounds, which would zoom in as far as possible;
                // the cap of 16 limits that. The cap is lifted again right after the move.
                if (mapPoints.size() == 1) {
                    naverMap.setMaxZoom(16);
                }

                naverMap.moveCamera(cameraUpdate);
                naverMap.setMaxZoom(NaverMap.MAXIMUM_ZOOM);
            } else {
                // With nothing drawn, the camera scrolls to the LA/LO preference strings without
                // changing zoom. If either string is empty, the camera does not move.
                String la = UPref.getString(mContext,UPref.StringKey.LA);
                String lo = UPref.getString(mContext,UPref.StringKey.LO);

                if(!UString.isEmpty(la) && !UString.isEmpty(lo)){
                    LatLng initialPosition = new LatLng(Float.valueOf(la), Float.valueOf(lo));
                    naverMap.moveCamera(CameraUpdate.scrollTo(initialPosition));
                }
            }
        }
    }

    /**
     * Own every marker and path currently on the Naver map. removeNaverAllMarkers detaches
     * everything listed here and empties both lists.
     */
    protected List<Marker> allMarkers = new ArrayList<>();
    protected List<PathOverlay> allPaths = new ArrayList<>();

    /**
     * Places one Naver marker and returns its position, or null when the map is not ready. Type 0
     * is a shop, 2 is a driver and any other value is a destination. The bitmap comes from
     * AmMapUtils.createMarkerBitmap with the type and a style index.
     */
    private LatLng addNaverMarker(int type, String name, Double latitude, Double longitude, Call call) {
        if(naverMap == null) return null;

        final LatLng point = new LatLng(latitude, longitude);

        Marker marker = new com.naver.maps.map.overlay.Marker();
        marker.setTag(type);
        marker.setPosition(point);
        marker.setCaptionColor(ContextCompat.getColor(this, R.color.c_000000));

        // For destinations, the style index follows the call status: 접수지연대기, 보류, 접수 and 배차 use 0,
        // 운행 uses 1, and 픽업, any other status or a null call use 2.
        if (type == 0) {
            marker.setIcon(OverlayImage.fromBitmap(AmMapUtils.createMarkerBitmap(mContext, name, 0, 0, true)));
            isDrawShop = true;
        }
        else if (type == 2) {
            marker.setIcon(OverlayImage.fromBitmap(AmMapUtils.createMarkerBitmap(mContext, name, 2, 0, true)));
            isDrawDriver = true;
        } else {
            if (call == null) {
                marker.setIcon(OverlayImage.fromBitmap(AmMapUtils.createMarkerBitmap(mContext, name, 1, 2, true)));
            } else {
                if (DLVR_STTUS.valueOf(call.getDlvrSttus()).getCode() == DLVR_STTUS.접수지연대기.getCode() ||
                        DLVR_STTUS.valueOf(call.getDlvrSttus()).getCode() == DLVR_STTUS.보류.getCode() ||
                        DLVR_STTUS.valueOf(call.getDlvrSttus()).getCode() == DLVR_STTUS.접수.getCode() ||
                        DLVR_STTUS.valueOf(call.getDlvrSttus()).getCode() == DLVR_STTUS.배차.getCode()) {
                    marker.setIcon(OverlayImage.fromBitmap(AmMapUtils.createMarkerBitmap(mContext, name, 1, 0, true)));
                } else if (DLVR_STTUS.valueOf(call.getDlvrSttus()).getCode() == DLVR_STTUS.운행.getCode()) {
                    marker.setIcon(OverlayImage.fromBitmap(AmMapUtils.createMarkerBitmap(mContext, name, 1, 1, true)));
                } else if (DLVR_STTUS.valueOf(call.getDlvrSttus()).getCode() == DLVR_STTUS.픽업.getCode()) {
                    marker.setIcon(OverlayImage.fromBitmap(AmMapUtils.createMarkerBitmap(mContext, name, 1, 2, true)));
                } else {
                    marker.setIcon(OverlayImage.fromBitmap(AmMapUtils.createMarkerBitmap(mContext, name, 1, 2, true)));
                }
            }
        }
        marker.setMap(naverMap);
        allMarkers.add(marker);
        return point;
    }
    /**
     * Also closes any info window attached to a marker before detaching the marker. It runs at the
     * start of each Naver redraw and in onDestroy.
     */
    private void removeNaverAllMarkers() {
        for (Marker marker : allMarkers) {
            if (marker.getInfoWindow() != null) {
                marker.getInfoWindow().setMap(null);
            }
            marker.setMap(null);
        }
        allMarkers.clear();

        for (PathOverlay pathOverlay : allPaths) {
            pathOverlay.setMap(null);
        }
        allPaths.clear();
    }

    //지도 준비
    @Override
    public void onMapReady(NaverMap naverMap) {
        // Stores the map and draws immediately, which covers calls that arrived while naverMap was
        // still null.
        this.naverMap = naverMap;
        addNaverMarkers(false);
    }


    //다음 지도

    //지도에 마커 추가하기
    private synchronized void addKakaoMarkers(boolean keepCamera) {
        // Does the same as addNaverMarkers on the Daum view. Markers and lines are removed through
        // the view itself rather than through tracked lists.
        if (mapView == null) return;

        List<Driver> drivers = new ArrayList<>();
        if(UMem.Inst.getDriverList() != null) {
            drivers.addAll(UMem.Inst.getDriverList());
        }

        // 만들어진 마커가 삭제 되었기 때문에 지도좌표 그리기 여부를 초기화시켜준다.
        isDrawDriver = false;

        mapView.removeAllPOIItems();
        mapView.removeAllPolylines();

        // Never added to the map; it only gathers the drawn points so their bounds can be computed
        // for the camera.
        MapPolyline mapPoint = new MapPolyline();

        if (mList.size() > 0) {
            for (int i = 0; i < mList.size(); i++) {
                Call call = mList.get(i);

                int markerCount = 0;
                if (call.getMrhstCallCount() != null) {
                    markerCount = call.getMrhstCallCount();
                }
                String marker;
                MapPoint shop_point, user_point;
                marker = call.getMrhstNm() + "(" + markerCount + ")";
                shop_point = addMarker(0, marker, call.getStrtpntLa(), call.getStrtpntLo(), call);
                mapPoint.addPoint(shop_point);

                Long mins = (Calendar.getInstance().getTimeInMillis() - call.getReqTime()) / 1000 / 60;

                marker = MqttUtil.getAlocName(call) + "(" + mins + ")";
                user_point = addMarker(1, marker, call.getAlocLa(), call.getAlocLo(), call);
                mapPoint.addPoint(user_point);

                //polyline add
                MapPolyline polyline = new MapPolyline();
                polyline.setTag(1000);

                polyline.setLineColor(Utils.getLineColor(call.getDlvrSttus()));
                polyline.addPoint(MapPoint.mapPointWithGeoCoord(call.getStrtpntLa(), call.getStrtpntLo()));
                polyline.addPoint(MapPoint.mapPointWithGeoCoord(call.getAlocLa(), call.getAlocLo()));
                // Each call gets its own two-point line from start to destination, coloured by
                // status.
                mapView.addPolyline(polyline);

                switch (DLVR_STTUS.valueOf(call.getDlvrSttus())) {
                    case 배차:
                    case 픽업:
                    case 운행:
                    case 완료:
                    case 대기완료:
                    case 취소:
                        int driverCount = 0;
                        if (call.getDriverCallCount() != null) {
                            driverCount = call.getDriverCallCount();
                        }

                        // As in the Naver path, the local copy means each driver is drawn at most
                        // once per redraw.
                        for (Driver driver : drivers) {
                            if (driver.getDrverId().equals(call.getDriverId())) {
                                drivers.remove(driver);
                                marker = call.getDriverNm() + "(" + driverCount + ")";
                                if (driver.getCoord() != null && driver.getCoord().getLa() != null && driver.getCoord().getLo() != null) {
                                    mapPoint.addPoint(addMarker(2, marker, driver.getCoord().getLa(), driver.getCoord().getLo(), call));
                                }
                                break;
                            }
                        }
                        break;
                }
            }
        } else {
            if (OWNER_SE_CODE != OWNER_SE.MRHST.getCode()) {
                for (Driver driver : drivers) {
                    if (driver.getDrverId().equals(mUserId)) {
                        if (driver.getCoord() != null && driver.getCoord().getLa() != null && driver.getCoord().getLo() != null) {
                            String marker = driver.getDrverNm() + "(" + driver.getRunningCallCount() + ")";
                            mapPoint.addPoint(addMarker(2, marker, driver.getCoord().getLa(), driver.getCoord().getLo(), null));
                        }
                        break;
                    }
                }
            } else {
                if (UMem.Inst.getShopList() != null) {
                    for (Mrhst mrhst : UMem.Inst.getShopList()) {
                        if (mrhst.getMrhstId().equals(Long.valueOf(mUserId))) {
                            if (mrhst.getCoord() != null && mrhst.getCoord().getLa() != null && mrhst.getCoord().getLo() != null) {
                                String marker = mrhst.getMrhstNm() + "(" + mrhst.getRunningCallCount() + ")";
                                mapPoint.addPoint(addMarker(0, marker, mrhst.getCoord().getLa(), mrhst.getCoord().getLo(), null));
                            }
                            break;
                        }
                    }
                }
            }
        }
        // Fits the drawn points with 150 of padding. With no points, the view is asked to show all
        // POI items instead.
        if (!keepCamera) {
            if (mapPoint.getMapPoints().length > 0) {
                MapPointBounds bounds = new MapPointBounds(mapPoint.getMapPoints());
                mapView.moveCamera(CameraUpdateFactory.newMapPointBounds(bounds, 150));
            } else {
                mapView.fitMapViewAreaToShowAllPOIItems();
            }
        }
    }

    /**
     * Adds one Daum POI and returns its map point. The icon choice mirrors addNaverMarker: a flag
     * for shops, a pilot icon for drivers, and home_03, home_02 or home_01 for destinations by
     * status, with home_01 when the call is null.
     */
    private MapPoint addMarker(int type, String name, Double latitude, Double longitude, Call call) {
        MapPoint point = MapPoint.mapPointWithGeoCoord(latitude, longitude);

        MapPOIItem item = new MapPOIItem();

        item.setItemName(name);
        item.setTag(type);
        item.setMapPoint(point);
        item.setMarkerType(MapPOIItem.MarkerType.CustomImage);
        if (type == 0) {
            item.setCustomImageResourceId(R.drawable.map_ico_flag_01);
            isDrawShop = true;
        }
        else if (type == 2) {
            item.setCustomImageResourceId(R.drawable.map_ico_pilot_01);
            isDrawDriver = true;
        } else {
            if (call == null) {
                item.setCustomImageResourceId(R.drawable.map_ico_home_01);
            } else {
                if (DLVR_STTUS.valueOf(call.getDlvrSttus()).getCode() == DLVR_STTUS.접수지연대기.getCode() ||
                        DLVR_STTUS.valueOf(call.getDlvrSttus()).getCode() == DLVR_STTUS.보류.getCode() ||
                        DLVR_STTUS.valueOf(call.getDlvrSttus()).getCode() == DLVR_STTUS.접수.getCode() ||
                        DLVR_STTUS.valueOf(call.getDlvrSttus()).getCode() == DLVR_STTUS.배차.getCode()) {
                    item.setCustomImageResourceId(R.drawable.map_ico_home_03);
                } else if (DLVR_STTUS.valueOf(call.getDlvrSttus()).getCode() == DLVR_STTUS.운행.getCode()) {
                    item.setCustomImageResourceId(R.drawable.map_ico_home_02);
                } else if (DLVR_STTUS.valueOf(call.getDlvrSttus()).getCode() == DLVR_STTUS.픽업.getCode()) {
                    item.setCustomImageResourceId(R.drawable.map_ico_home_01);
                } else {
                    item.setCustomImageResourceId(R.drawable.map_ico_home_01);
                }
            }
        }

        item.setCustomImageAutoscale(true);        // custom 마커 이미지 크기 자동 조정
        item.setCustomImageAnchor(0.5f, 0.5f);      // 마커 이미지 중심을 기준으로 설정
        item.setShowDisclosureButtonOnCalloutBalloon(false);

        // Each item is selected as soon as it is added, with the animation flag set.
        mapView.addPOIItem(item);
        mapView.selectPOIItem(item, true);
        return item.getMapPoint();
    }
    //다음 지도 선언
    private MapView.CurrentLocationEventListener currentLocationEventListener = new MapView.CurrentLocationEventListener() {
        // These location callbacks only log. They do not touch markers, mList or the camera.
        @Override
        public void onCurrentLocationUpdate(MapView mapView, MapPoint mapPoint, float v) {
            ULog.d(TAG, "onCurrentLocationUpdate");
        }
        @Override
        public void onCurrentLocationDeviceHeadingUpdate(MapView mapView, float v) {
            ULog.d(TAG, "onCurrentLocationDeviceHeadingUpdate");
        }
        @Override
        public void onCurrentLocationUpdateFailed(MapView mapView) {
            ULog.d(TAG, "onCurrentLocationUpdateFailed");
        }
        @Override
        public void onCurrentLocationUpdateCancelled(MapView mapView) {
            ULog.d(TAG, "onCurrentLocationUpdateCancelled");
        }
    };

    /**
     * Every callback is empty, so map gestures and zoom changes cause no redraw. Camera moves come
     * only from addKakaoMarkers.
     */
    private MapView.MapViewEventListener mapViewEventListener = new MapView.MapViewEventListener() {

        @Override
        public void onMapViewCenterPointMoved(MapView mapView, MapPoint mapPoint) {

        }
        @Override
        public void onMapViewDoubleTapped(MapView mapView, MapPoint mapPoint) {

        }

        @Override
        public void onMapViewDragEnded(MapView mapView, MapPoint mapPoint) {

        }

        @Override
        public void onMapViewDragStarted(MapView mapView, MapPoint mapPoint) {

        }

        @Override
        public void onMapViewInitialized(MapView mapView) {

        }

        @Override
        public void onMapViewLongPressed(MapView mapView, MapPoint mapPoint) {
        }

        @Override
        public void onMapViewMoveFinished(MapView mapView, MapPoint mapPoint) {

        }

        @Override
        public void onMapViewSingleTapped(MapView mapView, MapPoint mapPoint) {

        }
        @Override
        public void onMapViewZoomLevelChanged(MapView mapView, int i) {

        }

    };
    /**
     * Selecting or touching a POI or its balloon changes no state in this activity.
     */
    private MapView.POIItemEventListener poiItemEventListener = new MapView.POIItemEventListener() {
        @Override
        public void onPOIItemSelected(MapView mapView, MapPOIItem mapPOIItem) {
            mapPOIItem.getTag();
        }

        @Override
        public void onCalloutBalloonOfPOIItemTouched(MapView mapView, MapPOIItem mapPOIItem) {
            mapPOIItem.getTag();
        }

        @Override
        public void onCalloutBalloonOfPOIItemTouched(MapView mapView, MapPOIItem mapPOIItem, MapPOIItem.CalloutBalloonButtonType calloutBalloonButtonType) {

        }

        @Override
        public void onDraggablePOIItemMoved(MapView mapView, MapPOIItem mapPOIItem, MapPoint mapPoint) {

        }
    };


    /**
     * The key authentication result is not acted on, so a failed authentication does not stop
     * initMap from drawing.
     */
    @Override
    public void onDaumMapOpenAPIKeyAuthenticationResult(MapView mapView, int i, String s) {

    }

    /**
     * 서버 통신
     */
    private void requestGetDriverCallList(String driverId, Integer[] dlvrSttusList) {

        // Runs the fetch in doWork through WorkInThread and stores the response under "resp". The
        // API.PROTO ordinal becomes the requestId that onSuccess uses to route the result, and a
        // progress message is shown while the request runs.
        final Bundle params = new Bundle();
        final WorkInThread worker = new WorkInThread(mContext, API.PROTO.GETDRIVERCALLLIST.ordinal(), this) {
            @Override
            public void doWork(Bundle data) throws IOException {
                GetDriverCallListResp resp = AsyncRequest.getDriverCallList(driverId, dlvrSttusList, UMem.Inst.getSessionId());
                data.putSerializable("resp", resp);
            }
        };
        worker.setData(params).setProgress(true).setMessage("요청중입니다...").start();
    }

    private void requestGetMrhstCallList(Long mrhstId, Integer[] dlvrSttusList) {

        final Bundle params = new Bundle();
        // Same pattern as the driver request, keyed by the GETMRHSTCALLLIST ordinal and sending
        // the numeric merchant id.
        final WorkInThread worker = new WorkInThread(mContext, API.PROTO.GETMRHSTCALLLIST.ordinal(), this) {
            @Override
            public void doWork(Bundle data) throws IOException {
                GetMrhstCallListResp resp = AsyncRequest.getMrhstCallList(mrhstId, dlvrSttusList, UMem.Inst.getSessionId());
                data.putSerializable("resp", resp);
            }
        };
        worker.setData(params).setProgress(true).setMessage("요청중입니다...").start();
    }


    /**
     * 통신 리턴 함수
     */
    @Override
    public boolean onSuccess(int requestId, Bundle bundle) {
        // Every response is read as HCallResp from "resp". A non-success code goes to onFail, so a
        // 401 here also leads to a forced logout.
        HCallResp result = (HCallResp) bundle.getSerializable("resp");

        if (result.getCode() == Validation.SUCCESS.getCode()) {

            switch (API.PROTO.valueOf(requestId)) {
                case GETMRHSTCALLLIST:
                    GetMrhstCallListResp resp = (GetMrhstCallListResp) result;

                    // Empties the current list, then replaces it only when the response has calls.
                    // A null call list therefore leaves mList empty and the redraw shows the
                    // own-position fallback.
                    if(mList != null) mList.clear();
                    if (resp.getCalls() != null) {
                        mList = resp.getCalls();
                    }

                    // Redraws with the map view chosen by preference, refitting the camera to the
                    // new calls.
                    if(UPref.getInt(mContext,UPref.IntKey.CFG_SCR_MAP) == 1) {
                        addNaverMarkers(false);
                    }else {
                        addKakaoMarkers(false);
                    }
                    break;

                case GETDRIVERCALLLIST:
                    GetDriverCallListResp resp2 = (GetDriverCallListResp) result;

                    if(mList != null) mList.clear();
                    if (resp2.getCalls() != null) {
                        mList = resp2.getCalls();
                    }

                    if(UPref.getInt(mContext,UPref.IntKey.CFG_SCR_MAP) == 1) {
                        addNaverMarkers(false);
                    }else {
                        addKakaoMarkers(false);
                    }
                    break;

                default:
                    break;
            }
        } else {
            onFail(requestId, result.getCode(), result.getMsg());
        }
        return true;
    }

    @Override
    public void onFail(int requestId, int code, String message) {
        // Status 401 forces a logout; any other failure shows the server message as a toast.
        ULog.d(TAG, "onFail: " + requestId + " , " + code + " , " + message);
        if (code == 401) {
            onForceLogout();
        } else {
            Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Listens for the location broadcast registered in onCreate. A missing "lat" or "lot" extra
     * reads as -1 and is ignored.
     */
    private BroadcastReceiver locationBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String id = intent.getStringExtra("driver_id");
            double lat = intent.getDoubleExtra("lat", -1);
            double lon = intent.getDoubleExtra("lot", -1);

            // 기사회원일때
            // 자신의 아이디가 들어왔을때만 처리해준다.
            if (OWNER_SE_CODE == (OWNER_SE.DRVER.getCode())) {
                // Only a driver owner reacts, and only to broadcasts carrying their own id. The
                // redraw keeps the camera still and reads positions from UMem's driver list rather
                // than from the broadcast values.
                if (mUserId.equals(id)) {
                    if (lat != -1 && lon != -1)
                        if(UPref.getInt(mContext,UPref.IntKey.CFG_SCR_MAP) == 1) {
                            addNaverMarkers(true);
                        }else {
                            addKakaoMarkers(true);
                        }
                }
            }
        }
    };

}
