/*
 * Tracks calls, drivers and shops and draws them as map overlays in two parallel ways: POI items
 * and polylines on a passed-in MapView, and Marker and PathOverlay objects kept in this fragment's
 * own lists. POI items carry their Driver, Mrhst or Call as the user object, and the lookup
 * methods find items by scanning the map for that type and id. Update methods remove a driver or
 * shop item and build a fresh one so its label and count are current. In "only waiting" mode they
 * re-add it only when mCallList still holds a matching call for the current tab. Location updates
 * write coordinates into mDrivers, then move the driver item already on the map.
 */
package kr.velriza.admin.app.ui.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.naver.maps.map.overlay.Marker;
import com.naver.maps.map.overlay.PathOverlay;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kr.velriza.admin.app.R;
import kr.velriza.admin.app.config.UPref;
import kr.velriza.admin.app.network.data.CallUtil;
import kr.velriza.admin.app.utils.AmMapUtils;
import kr.velriza.lib.app.network.data.MqttCall;
import kr.velriza.lib.app.network.data.MqttUtil;
import kr.velriza.lib.app.utils.ULog;
import kr.velriza.lib.app.utils.UString;
import kr.velriza.lib.app.utils.Utils;
import kr.lantevo.bhf.api.resp.orgnzt.Mrhst;
import kr.lantevo.bhf.api.resp.user.Driver;
import kr.lantevo.lib.api.resp.call.Call;
import kr.lantevo.lib.api.resp.etc.Coord;
import kr.lantevo.lib.type.DLVR_STTUS;

import net.daum.mf.map.api.MapPOIItem;
import net.daum.mf.map.api.MapPoint;
import net.daum.mf.map.api.MapPolyline;
import net.daum.mf.map.api.MapView;

public class BaseMapFragment extends BaseFragment {
    /**
     * Log tag for some methods; others log under the fixed tag "maptrace".
     */
    private String TAG = BaseMapFragment.class.getSimpleName();

    // 지도위의 콜을 관리하기 위한 데이터
    protected List<Call> mCallList = new ArrayList<>();
    /**
     * Linear-searched by driver id; updateDriverLocation writes coordinates into these entries,
     * and updateDriverPos and updateLogin read positions back from them.
     */
    public List<Driver> mDrivers = new ArrayList<>();
    /**
     * A shop's position in this list becomes its POI item tag, through getShopIndex.
     */
    public List<Mrhst> mShops = new ArrayList<>();

    /**
     * Static, so one dialog reference is shared by every instance; hideProgressDialog dismisses it
     * and clears it.
     */
    public static ProgressDialog progressDialog;
    /** The list monitors' tab switch posted to wait out the 1500 ms gap, until it runs; onDestroy drops it. */
    protected final Handler tabHandler = new Handler();
    protected Runnable pendingTab;
    /**
     * Each Marker's tag must hold its Driver, Mrhst or Call, and each PathOverlay's tag its Call;
     * the get and remove methods below cast tags on that basis.
     */
    protected List<Marker> driverMarkers = new ArrayList<>();
    protected List<Marker> shopMarkers = new ArrayList<>();
    protected List<Marker> homeMarkers = new ArrayList<>();
    protected List<PathOverlay> allPaths = new ArrayList<>();

    public static final int TOGGLE_SHOW = 0;
    public static final int TOGGLE_HIDE = 1;
    public static final int TOGGLE_HALF = 2;

    public static final int TOGGLE_MAP = 1;
    public static final int TOGGLE_LIST = 0;

    /**
     * 0 makes updateDriver and updateShop count only 접수 calls; any other value counts 배차, 운행 and
     * 픽업 calls.
     */
    public int currentTab = 0;

    /**
     * Package-private, so it can only be called from subclasses or classes in this package.
     */
    BaseMapFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        // A tab switch still waiting would run on the detached fragment; it is dropped with the
        // request dialog shown for it.
        if (pendingTab != null) {
            tabHandler.removeCallbacks(pendingTab);
            hideProgressDialog();
        }
    }

    /**
     * Dismiss exceptions are caught and printed so teardown carries on. The reference is cleared
     * only when the dialog was showing; a dialog that is not showing stays referenced.
     */
    public static void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            try {
                progressDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            progressDialog = null;
        }
    }

    /**
     * Returns the position in mShops, or -1 when absent. Because the result is used as a marker
     * tag, a tag of -1 means the shop was not in the list. Comparison uses the stored id's equals,
     * so a null argument matches nothing.
     */
    private int getShopIndex(Long id) {
        if (mShops != null) {
            for (int i = 0; i < mShops.size(); i++) {
                if (mShops.get(i).getMrhstId().equals(id)) {
                    return i;
                }
            }
        }
        ULog.d("maptrace", "getShopIndex = shop is not founded = " + id );
        return  -1;
    }

    /**
     * Same search as getShopIndex over mDrivers, returning -1 without logging when absent.
     */
    private int getDriverIndex(String id) {
        if (mDrivers != null) {
            for (int i = 0; i < mDrivers.size(); i++) {
                if (mDrivers.get(i).getDrverId().equals(id)) {
                    return i;
                }
            }
        }

        return  -1;
    }

    /**
     * Returns the first driver whose id equals the argument, or null after logging.
     */
    public Driver getDriver(String id) {
        if (mDrivers != null) {
            for (int i = 0; i < mDrivers.size(); i++) {
                Driver driver = mDrivers.get(i);
                if (driver.getDrverId().equals(id)) {
                    return driver;
                }
            }
        }
        ULog.d("maptrace", "driver is null = " + id);
        return null;
    }

    /**
     * Returns the first shop with a matching id, or null after logging.
     */
    public Mrhst getShop(Long id) {
        if (mShops != null) {
            for (Mrhst shop : mShops) {
                if (shop.getMrhstId().equals(id)) {
                    return shop;
                }
            }
        }
        ULog.d(TAG, "getShop is null = " + id);
        return null;
    }

    /**
     * Matches on the Mrhst user object's id rather than the tag, because shop tags hold a list
     * index and not an id. Only the first matching item is returned.
     */
    public MapPOIItem getShopItem(MapView map, Long id) {
        MapPOIItem poiItem = null;
        if (map != null) {
            for (int i = 0; i < map.getPOIItems().length; i++) {
                poiItem = map.getPOIItems()[i];

                if (poiItem != null) {
                    if (poiItem.getUserObject() instanceof Mrhst) {
                        Mrhst shop = (Mrhst) poiItem.getUserObject();
                        if (shop != null) {
                            if (shop.getMrhstId().equals(id)) {
                                return poiItem;
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Same scan as getShopItem, keyed on the Driver user object's id.
     */
    public MapPOIItem getDriverItem(MapView map, String id) {
        MapPOIItem poiItem = null;
        if (map != null) {
            for (int i = 0; i < map.getPOIItems().length; i++) {
                poiItem = map.getPOIItems()[i];

                if (poiItem != null) {
                    if (poiItem.getUserObject() instanceof Driver) {
                        Driver driver = (Driver) poiItem.getUserObject();
                        if (driver != null) {
                            if (driver.getDrverId().equals(id)) {
                                return poiItem;
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Home items are the call destinations; they are identified by the Call user object's callSn.
     */
    public MapPOIItem getHomeItem(MapView map, Long id) {
        MapPOIItem poiItem = null;
        if (map != null) {
            for (int i = 0; i < map.getPOIItems().length; i++) {
                poiItem = map.getPOIItems()[i];

                if (poiItem != null) {
                    if (poiItem.getUserObject() instanceof Call) {
                        Call call = (Call) poiItem.getUserObject();
                        if (call != null) {
                            if (call.getCallSn().equals(id)) {
                                return poiItem;
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns null when there is no map or the shop lacks either coordinate. A null running count
     * is treated as 0. For example, shop "A" with 3 calls gets the label "A(3)". When
     * CFG_GPS_OPTION is 0, the icon is a bitmap generated from that label, styled 0 when idle and
     * 2 when busy. Otherwise it is flag drawable 03 when idle or 01 when busy. The item is added
     * only if no item for this shop id is already on the map. Either way, the point is returned,
     * and an existing item keeps its old label and image.
     */
    public MapPoint addShopMarker(Context context, MapView naverMapView, Mrhst shop) {
        if (naverMapView == null) {
            return null;
        }

        if (shop != null && shop.getCoord() != null && shop.getCoord().getLo() != null && shop.getCoord().getLa() != null) {
            MapPoint shopMapPoint = MapPoint.mapPointWithGeoCoord(shop.getCoord().getLa(), shop.getCoord().getLo());

            MapPOIItem marker = new MapPOIItem();
            marker.setUserObject(shop);
            marker.setTag(getShopIndex(shop.getMrhstId()));
            int callCount = shop.getRunningCallCount() == null ? 0 : shop.getRunningCallCount();
            marker.setItemName(shop.getMrhstNm() + "(" + callCount + ")");
            marker.setMapPoint(shopMapPoint);
            marker.setMarkerType(MapPOIItem.MarkerType.CustomImage);
            if (UPref.getInt(context, UPref.IntKey.CFG_GPS_OPTION) == 0) {
                marker.setCustomImageBitmap(AmMapUtils.createMarkerBitmap(context, marker.getItemName(), 0, callCount == 0 ? 0 : 2, false));
            } else {
                if (callCount == 0) {
                    marker.setCustomImageResourceId(R.drawable.map_ico_flag_03);
                } else {
                    marker.setCustomImageResourceId(R.drawable.map_ico_flag_01);
                }
            }
            marker.setCustomImageAutoscale(true);
            // Anchors the image at its bottom centre, so the icon's base sits on the coordinate.
            marker.setCustomImageAnchor(0.5f, 1.0f);
            marker.setShowDisclosureButtonOnCalloutBalloon(false);

            if (getShopItem(naverMapView, shop.getMrhstId()) == null)
            naverMapView.addPOIItem(marker);
            return marker.getMapPoint();
        }
        return null;
    }

    /**
     * Checks isUpdateDriver before anything else and returns null when it is off. Otherwise it
     * follows the same steps as addShopMarker: label "name(count)", generated bitmap (first style
     * 2) or pilot drawable 03 or 01, and no add if an item for this driver id already exists.
     */
    public MapPoint addDriverMarker (Context context, MapView naverMapView, Driver driver, boolean isUpdateDriver) {
        if (!isUpdateDriver) {
            return null;
        }

        if (naverMapView == null) {
            return null;
        }
        if (driver != null && driver.getCoord() != null && driver.getCoord().getLo() != null && driver.getCoord().getLa() != null) {
            MapPoint driverMapPoint = MapPoint.mapPointWithGeoCoord(driver.getCoord().getLa(), driver.getCoord().getLo());
            {
                MapPOIItem marker = new MapPOIItem();
                marker.setUserObject(driver);
                marker.setTag(getDriverIndex(driver.getDrverId()));
                int callCount = driver.getRunningCallCount() == null ? 0 : driver.getRunningCallCount();
                marker.setItemName(driver.getDrverNm() + "(" + callCount + ")");
                marker.setMapPoint(driverMapPoint);
                marker.setMarkerType(MapPOIItem.MarkerType.CustomImage);
                if (UPref.getInt(context, UPref.IntKey.CFG_GPS_OPTION) == 0) {
                    marker.setCustomImageBitmap(AmMapUtils.createMarkerBitmap(context, marker.getItemName(), 2, callCount == 0 ? 0 : 2, false));
                } else {
                    marker.setCustomImageResourceId(callCount == 0 ? R.drawable.map_ico_pilot_03 : R.drawable.map_ico_pilot_01);
                }
                marker.setCustomImageAutoscale(true);
                marker.setCustomImageAnchor(0.5f, 1.0f);
                marker.setShowDisclosureButtonOnCalloutBalloon(false);

                if (getDriverItem(naverMapView, driver.getDrverId()) == null)
                    naverMapView.addPOIItem(marker);
                return marker.getMapPoint();
            }
        }
        return null;
    }

    /**
     * waitTime is whole minutes since the request. For example, a 150000 ms gap gives 150 s, and
     * integer division turns that into 2, so the label ends in "(2)". The tag is callSn truncated
     * to int. Unlike the shop and driver methods, there is no duplicate check: calling this twice
     * for one callSn leaves two items unless removeCallLine ran in between.
     */
    public MapPoint addHomeMarker(MapView naverMapView, Call call) {
        if (naverMapView == null) {
            return null;
        }
        if (call != null && call.getAlocLa() != null && call.getAlocLo() != null) {
            long waitTime = (Calendar.getInstance().getTimeInMillis() - call.getReqTime()) / 1000 / 60;

            String waitString = "(" +  waitTime + ")";
            MapPoint callMapPoint = MapPoint.mapPointWithGeoCoord(call.getAlocLa(), call.getAlocLo());
            MapPOIItem marker = new MapPOIItem();
            marker.setUserObject(call);
            marker.setTag(call.getCallSn().intValue());
            marker.setItemName( MqttUtil.getAlocName(call) + waitString);
            marker.setMapPoint(callMapPoint);
            marker.setMarkerType(MapPOIItem.MarkerType.CustomImage);
            // Icon by status: 접수 gets home_03, 운행 and 픽업 get home_02, and every other status gets
            // home_01.
            if (DLVR_STTUS.valueOf(call.getDlvrSttus().intValue()).getCode() == DLVR_STTUS.접수.getCode()) {
                marker.setCustomImageResourceId(R.drawable.map_ico_home_03);
            } else if (DLVR_STTUS.valueOf(call.getDlvrSttus().intValue()).getCode() == DLVR_STTUS.운행.getCode()) {
                marker.setCustomImageResourceId(R.drawable.map_ico_home_02);
            } else if (DLVR_STTUS.valueOf(call.getDlvrSttus().intValue()).getCode() == DLVR_STTUS.픽업.getCode()) {
                marker.setCustomImageResourceId(R.drawable.map_ico_home_02);
            } else {
                marker.setCustomImageResourceId(R.drawable.map_ico_home_01);
            }
            marker.setCustomImageAutoscale(true);
            marker.setCustomImageAnchor(0.5f, 1.0f);
            marker.setShowDisclosureButtonOnCalloutBalloon(false);

            naverMapView.addPOIItem(marker);
            return marker.getMapPoint();
        }
        return null;
    }

    // 콜 업데이트가 들어왔을 때 처리 ..
    public void addNewCall (Context context, MapView naverMapView, Call call, Mrhst shop, MapPolyline boundLine, Boolean activeTab, boolean isUpdateAddCallMarker) {
        ULog.d("maptrace", "maptrace isUpdateAddCallMarker = " + isUpdateAddCallMarker);
        if (naverMapView == null)  {
            return;
        }
        if (!isUpdateAddCallMarker) {
            return;
        }

        MapPoint start = null;
        if (shop == null) {
            Mrhst mrhst = CallUtil.getMrhstFromCall(call);
            if (mrhst != null) {
                shop = mrhst;
            }
        }

        if (shop != null) {
            // Removes any existing shop item first, because addShopMarker skips the add when one
            // is present; this way the shop is redrawn with its current call count.
            MapPOIItem oldOne = getShopItem(naverMapView, shop.getMrhstId());
            if (oldOne != null) {
                naverMapView.removePOIItem(oldOne);
            }
            start = addShopMarker(context, naverMapView, shop);
        } else {
            // With no shop, the line starts at the call's start coordinates, and no marker is
            // placed there.
            start = MapPoint.mapPointWithGeoCoord(call.getStrtpntLa(), call.getStrtpntLo());
        }

        MapPoint end = addHomeMarker(naverMapView, call);

        if (boundLine != null) {
            if (start != null)
                boundLine.addPoint(start);

            if (end != null)
                boundLine.addPoint(end);
        }
        // activeTab is a Boolean object; a null value throws when it is unboxed here.
        if (activeTab) {
            MapPolyline line = new MapPolyline();
            line.setTag(call.getCallSn().intValue());
            line.setLineColor(Utils.getLineColor(call.getDlvrSttus()));
            // The line is tagged and coloured even when a point is missing, but it is added to the
            // map only when both ends exist.
            if (start != null && end != null) {
                line.addPoint(start);
                line.addPoint(end);
                naverMapView.addPolyline(line);
            }
        }
    }

    /**
     * Compares the tag against callSn.intValue(), the same truncation addNewCall used, so lines
     * drawn there are found again. Returns the first match.
     */
    public MapPolyline getCallLine(MapView naverMapView, Long callSn) {
        MapPolyline mapPolyline = null;
        if (naverMapView != null) {
            for (int i = 0; i < naverMapView.getPolylines().length; i++) {
                mapPolyline = naverMapView.getPolylines()[i];
                if (mapPolyline != null && mapPolyline.getTag() == callSn.intValue()) {
                    return mapPolyline;
                }
            }
        }
        return null;
    }

    /**
     * Removes the call's line and its home item, but leaves the shop and driver items in place.
     */
    public void removeCallLine(MapView naverMapView, Long callSn) {
        if (naverMapView == null) {
            return;
        }
        MapPolyline line = getCallLine(naverMapView, callSn);
        if (line != null) {
            naverMapView.removePolyline(line);
        }

        MapPOIItem home = getHomeItem(naverMapView, callSn);
        if (home != null) {
            naverMapView.removePOIItem(home);
        }
    }

    // 기사가 위치를 전송하면 마커를 이동
    public void updateDriverLocation(MapView naverMapView, Bundle bundle) {
        // Reads "driver_id", "lat" and "lot"; a missing coordinate defaults to -1, and that value
        // is written into the driver's Coord as is.
        String driverId = bundle.getString("driver_id");
        double lat = bundle.getDouble("lat", -1 );
        double lot = bundle.getDouble("lot" , -1);

        if (mDrivers != null) {
            for (Driver driver : mDrivers) {
                if (driver.getDrverId().equals(driverId)) {
                    if (driver.getCoord() == null) {
                        // Creates a Coord for drivers that had none, so the setters below have a
                        // target.
                        driver.setCoord(new Coord());

                    }
                    driver.getCoord().setLa(lat);
                    driver.getCoord().setLo(lot);
                    break;
                }
            }
        }
        // Runs even when the driver was not in mDrivers; in that case getDriver returns null and
        // the item stays where it was.
        updateDriverPos(naverMapView, driverId);
    }

    /**
     * Moves the existing item in place without rebuilding it, so its label and icon are unchanged.
     * Does nothing when the driver has no item on the map.
     */
    public void updateDriverPos(MapView naverMapView, String driverId) {
        MapPOIItem dItem = getDriverItem(naverMapView, driverId);
        if (dItem != null) {
            ULog.d(TAG, "updateDriverPos : " + dItem.getItemName());
            Driver driver = getDriver(driverId);
            if (driver != null) {
                dItem.setMapPoint(MapPoint.mapPointWithGeoCoord(driver.getCoord().getLa(), driver.getCoord().getLo()));
            }
        }
    }

    /**
     * 지도위의 기사 표시
     * @param naverMapView
     * @param call
     * @return
     */
    protected boolean updateDriver(Context context, MapView naverMapView, Call call, boolean mOnlyWaitingCall, boolean isUpdateDriver) {
        ULog.d(TAG, "maptrace isUpdateDriver = " + isUpdateDriver);
        if (!isUpdateDriver) {
            return false;
        }

        MapPOIItem dItem = getDriverItem(naverMapView, call.getDriverId());
        if (dItem != null) {
            ULog.d(TAG, "updateDriver : " + dItem.getItemName());

            Driver driver = CallUtil.getDriverFromCall(call);
            if (driver == null) {
                driver = getDriver(call.getDriverId());
            }

            if (driver == null) {
                driver = (Driver) dItem.getUserObject();
            }
            naverMapView.removePOIItem(dItem);

            // In waiting-only mode the driver reappears only if at least one listed call for this
            // driver matches the current tab; otherwise the driver vanishes from the map.
            if (mOnlyWaitingCall) {
                int dispatchedCount = 0;
                for (Call c : mCallList) {
                    if (!UString.isEmpty(c.getDriverId()) && c.getDriverId().equals(call.getDriverId())) {
                        // The ternary binds looser than ||, so the second branch is the whole OR.
                        // For example, with currentTab 1, a 운행 call counts and a 접수 call does not.
                        if (currentTab == 0 ? c.getDlvrSttus().intValue() == DLVR_STTUS.접수.getCode() : c.getDlvrSttus().intValue() == DLVR_STTUS.배차.getCode() || c.getDlvrSttus().intValue() == DLVR_STTUS.운행.getCode() || c.getDlvrSttus().intValue() == DLVR_STTUS.픽업.getCode()) {
                            dispatchedCount++;
                        }
                    }
                }
                if (dispatchedCount > 0) {
                    if (driver != null)
                        addDriverMarker(context, naverMapView, driver, isUpdateDriver);
                }
            } else {
                if (driver != null)
                    addDriverMarker(context, naverMapView, driver, isUpdateDriver);
            }

            return true;
        }

        return false;
    }

    /**
     * 지도위의 상점 표시
     * @param naverMapView
     * @param call
     */
    protected void updateShop(Context context, MapView naverMapView, Call call, Long mrhstId, boolean mOnlyWaitingCall, boolean isUpdateShop) {
        ULog.d(TAG, "maptrace isUpdateShop = " + isUpdateShop);
        if (!isUpdateShop) {
            return;
        }
        MapPOIItem shopItem = getShopItem(naverMapView, mrhstId);
        if (shopItem != null) {
            ULog.d(TAG, "updateShop  : " + shopItem.getItemName());

            if (call != null) {
                CallUtil.getMrhstFromCall(call);
            }

            Mrhst shop = getShop(mrhstId);

            if (shop == null) {
                shop = (Mrhst) shopItem.getUserObject();
            }

            naverMapView.removePOIItem(shopItem);

            if (mOnlyWaitingCall) { // 접수콜만  boolean으로 받아서 처리
                int newCallCountOfOrg = 0;
                for (Call c : mCallList) {
                    if (c.getMrhstId().equals(mrhstId)) {
                        // Same tab rule as in updateDriver, matched on the call's shop id instead
                        // of its driver id.
                        if (currentTab == 0 ? c.getDlvrSttus().intValue() == DLVR_STTUS.접수.getCode(): c.getDlvrSttus().intValue() == DLVR_STTUS.배차.getCode() || c.getDlvrSttus().intValue() == DLVR_STTUS.운행.getCode() || c.getDlvrSttus().intValue() == DLVR_STTUS.픽업.getCode()) {
                            newCallCountOfOrg++;
                        }
                    }
                }
                if (newCallCountOfOrg > 0) {
                    if (shop != null) {
                        addShopMarker(context, naverMapView, shop);
                    }
                }
            } else {
                if (shop != null) {
                    addShopMarker(context, naverMapView, shop);
                }
            }
        }
    }

    /**
     * For a driver message, any existing item is always removed first. When LOGIN_AT is "Y", the
     * driver is shown again; any other value leaves the driver off the map. A message without a
     * driver id but with a shop id rebuilds that shop's item unconditionally, because waiting-only
     * is false and the update flag is true.
     */
    protected void updateLogin(Context context, MapView naverMapView, MqttCall mqttCall, boolean isUpdateDriver) {
        ULog.d(TAG, "update driver shop");
        if (mqttCall != null) {
            if (mqttCall.getDRVER_ID() != null && !UString.isEmpty(mqttCall.getDRVER_ID())) {
                MapPOIItem dItem = getDriverItem(naverMapView, mqttCall.getDRVER_ID());

                if (dItem != null) naverMapView.removePOIItem(dItem);

                if ("Y".equals(mqttCall.getLOGIN_AT())) {
                    if (dItem != null) {
                        ULog.d(TAG, "updateDriverPos : " + dItem.getItemName());
                        Driver dr = getDriver(mqttCall.getDRVER_ID());
                        if (dr == null) {
                            dr = (Driver) dItem.getUserObject();
                        }

                        if (dr != null) {
                            // Reuses the removed item object with a fresh point, so the label and
                            // icon are those it had before.
                            dItem.setMapPoint(MapPoint.mapPointWithGeoCoord(dr.getCoord().getLa(), dr.getCoord().getLo()));
                            naverMapView.addPOIItem(dItem);
                        }
                    } else {
                        // Only when the driver had no item is a new one built, and only if
                        // isUpdateDriver is set.
                        Driver dr = getDriver(mqttCall.getDRVER_ID());

                        if (dr != null) {
                            if (isUpdateDriver) addDriverMarker(context, naverMapView, dr, true);
                        }
                    }
                }
            } else if (mqttCall.getMRHST_ID() != null) {
                updateShop(context, naverMapView, null, mqttCall.getMRHST_ID().longValue(), false, true);
            }
        }
    }

    /**
     * Linear scan of shopMarkers, casting each tag to Mrhst; returns null for a null id.
     */
    public Marker getNaverShopMarker(Long id) {
        if (id == null)
            return null;

        for (Marker marker : shopMarkers) {
            Mrhst shop = (Mrhst) marker.getTag();
            if (id.equals(shop.getMrhstId()))
                return marker;
        }
        return null;
    }

    /**
     * Same scan over driverMarkers, casting tags to Driver.
     */
    public Marker getNaverDriverMarker(String id) {

        for (Marker marker : driverMarkers) {
            Driver driver = (Driver) marker.getTag();
            if (id.equals(driver.getDrverId()))
                return marker;
        }
        return null;
    }

    /**
     * Same scan over homeMarkers, matching the Call tag's callSn.
     */
    public Marker getNaverHomeMarker(Long id) {
        if (id == null)
            return null;

        for (Marker marker : homeMarkers) {
            Call call = (Call) marker.getTag();
            if (id.equals(call.getCallSn()))
                return marker;
        }
        return null;
    }

    /**
     * Detaches the info window and then the marker from the map before dropping it from the list.
     * The break right after remove is required: continuing a for-each after modifying the list
     * would throw ConcurrentModificationException. Only the first match is removed.
     */
    public void removeNaverShopMarker(Long id) {
        if (id == null)
            return;

        for (Marker marker : shopMarkers) {
            Mrhst shop = (Mrhst) marker.getTag();
            if (id.equals(shop.getMrhstId())) {
                if (marker.getInfoWindow() != null) {
                    marker.getInfoWindow().setMap(null);
                }
                marker.setMap(null);
                shopMarkers.remove(marker);
                break;
            }
        }
    }

    /**
     * Same detach-then-remove sequence for a driver marker, stopping after the first match.
     */
    public void removeNaverDriverMarker(String id) {
        for (Marker marker : driverMarkers) {
            Driver driver = (Driver) marker.getTag();
            if (id.equals(driver.getDrverId())) {
                if (marker.getInfoWindow() != null) {
                    marker.getInfoWindow().setMap(null);
                }
                marker.setMap(null);
                driverMarkers.remove(marker);
                break;
            }
        }
    }

    /**
     * Same detach-then-remove sequence for a home marker keyed by callSn.
     */
    public void removeNaverHomeMarker(Long id) {
        if (id == null)
            return;

        for (Marker marker : homeMarkers) {
            Call call = (Call) marker.getTag();
            if (id.equals(call.getCallSn())) {
                if (marker.getInfoWindow() != null) {
                    marker.getInfoWindow().setMap(null);
                }
                marker.setMap(null);
                homeMarkers.remove(marker);
                break;
            }
        }
    }

    /**
     * Returns the first path whose Call tag has this callSn, or null.
     */
    public PathOverlay getNaverCallLine(Long id) {
        if (id == null)
            return null;

        for (PathOverlay call : allPaths) {
            Call data = (Call) call.getTag();
            if (id.equals(data.getCallSn())){
                return call;
            }
        }
        return null;
    }

    /**
     * The count includes this call itself while it is still in mCallList. For example, two listed
     * calls for shop 7 give a count of 2, so the shop marker stays. If the call was already
     * removed from the list, one other remaining call gives a count of 1, and the shop marker is
     * removed too.
     */
    public void removeNaverCall(Call call) {

        int count = 0;
        for (Call c : mCallList ){
            if (call.getMrhstId().equals(c.getMrhstId()))
                count++;
        }

        // 상점 마커를 제거 할 것인지 결정 한다.
        if (count <= 1)
            removeNaverShopMarker(call.getMrhstId());

        // 콜 마커
        removeNaverHomeMarker(call.getCallSn());

        // 콜 라인을 지운다.
        removeNaverCallLine(call.getCallSn());
    }

    /**
     * Detaches the first matching path and removes it from allPaths, breaking at once for the same
     * iteration reason as removeNaverShopMarker.
     */
    public void removeNaverCallLine(Long id) {
        if (id == null)
            return;

        for (PathOverlay call : allPaths) {
            Call data = (Call) call.getTag();
            if (id.equals(data.getCallSn())) {
                call.setMap(null);
               {
                    allPaths.remove(call);
                   break;
               }
            }
        }
    }

    /**
     * Detaches every info window, marker and path, then clears each list after its loop; clearing
     * inside the loops would break the iteration.
     */
    public void removeNaverAllMarkers() {
        for (Marker marker : driverMarkers) {
            if (marker.getInfoWindow() != null) {
                marker.getInfoWindow().setMap(null);
            }
            marker.setMap(null);
        }
        driverMarkers.clear();

        for (Marker marker : shopMarkers) {
            if (marker.getInfoWindow() != null) {
                marker.getInfoWindow().setMap(null);
            }
            marker.setMap(null);
        }
        shopMarkers.clear();

        for (Marker marker : homeMarkers) {
            if (marker.getInfoWindow() != null) {
                marker.getInfoWindow().setMap(null);
            }
            marker.setMap(null);
        }
        homeMarkers.clear();

        for (PathOverlay path : allPaths) {
            path.setMap(null);
        }
        allPaths.clear();
    }
}
