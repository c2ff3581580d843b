// Stand-in for the Kakao (Daum) map SDK's MapView: keeps state, draws nothing real.
package net.daum.mf.map.api;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A flat view created in code. It keeps its markers (POI items) and polylines in the order added,
 * the selected item, the listeners and the camera (centre point and zoom level). It needs no
 * lifecycle calls and fires nothing by itself; performPOIItemClick and performMapClick stand for
 * a user's taps.
 */
public class MapView extends View {
	private final List<MapPOIItem> poiItems = new ArrayList<>();
	private final List<MapPolyline> polylines = new ArrayList<>();
	private MapPOIItem selectedItem;
	private MapType mapType;
	private OpenAPIKeyAuthenticationResultListener openAPIKeyAuthenticationResultListener;
	private MapViewEventListener mapViewEventListener;
	private POIItemEventListener poiItemEventListener;
	private CurrentLocationEventListener currentLocationEventListener;
	private MapPoint mapCenterPoint;
	private int zoomLevel;

	public MapView(Context context) {
		super(context);
		setBackgroundColor(0xFFF0ECDC);
	}

	public void setMapType(MapType mapType) {
		this.mapType = mapType;
	}

	public void setOpenAPIKeyAuthenticationResultListener(OpenAPIKeyAuthenticationResultListener listener) {
		this.openAPIKeyAuthenticationResultListener = listener;
	}

	public void setMapViewEventListener(MapViewEventListener listener) {
		this.mapViewEventListener = listener;
	}

	public void setPOIItemEventListener(POIItemEventListener listener) {
		this.poiItemEventListener = listener;
	}

	public void setCurrentLocationEventListener(CurrentLocationEventListener listener) {
		this.currentLocationEventListener = listener;
	}

	public void addPOIItem(MapPOIItem item) {
		poiItems.add(item);
	}

	/** Removes that very item (by identity). */
	public void removePOIItem(MapPOIItem item) {
		for (int i = 0; i < poiItems.size(); i++) {
			if (poiItems.get(i) == item) {
				poiItems.remove(i);
				break;
			}
		}
		if (selectedItem == item) selectedItem = null;
	}

	public void removeAllPOIItems() {
		poiItems.clear();
		selectedItem = null;
	}

	/** The items on the map, in the order added; an empty array when there are none. */
	public MapPOIItem[] getPOIItems() {
		return poiItems.toArray(new MapPOIItem[0]);
	}

	public void selectPOIItem(MapPOIItem item, boolean animated) {
		selectedItem = item;
	}

	/** The item last selected (by selectPOIItem or a tap) while still on the map, else null. */
	public MapPOIItem getSelectedPOIItem() {
		return selectedItem;
	}

	public void addPolyline(MapPolyline polyline) {
		polylines.add(polyline);
	}

	/** Removes that very polyline (by identity). */
	public void removePolyline(MapPolyline polyline) {
		for (int i = 0; i < polylines.size(); i++) {
			if (polylines.get(i) == polyline) {
				polylines.remove(i);
				break;
			}
		}
	}

	public void removeAllPolylines() {
		polylines.clear();
	}

	/** The polylines on the map, in the order added; an empty array when there are none. */
	public MapPolyline[] getPolylines() {
		return polylines.toArray(new MapPolyline[0]);
	}

	/** Centres the camera on the box; the zoom level is kept (there is no screen to fit). */
	public void moveCamera(CameraUpdate update) {
		mapCenterPoint = update.bounds.getCenter();
	}

	public void setMapCenterPointAndZoomLevel(MapPoint point, int zoomLevel, boolean animated) {
		this.mapCenterPoint = point;
		this.zoomLevel = zoomLevel;
	}

	/** Centres the camera on the box around every item; does nothing when there are none. */
	public void fitMapViewAreaToShowAllPOIItems() {
		if (poiItems.isEmpty()) return;
		MapPoint[] points = new MapPoint[poiItems.size()];
		for (int i = 0; i < points.length; i++) {
			points[i] = poiItems.get(i).getMapPoint();
		}
		mapCenterPoint = new MapPointBounds(points).getCenter();
	}

	/** Where the camera points; null until the app first moves it. */
	public MapPoint getMapCenterPoint() {
		return mapCenterPoint;
	}

	public int getZoomLevel() {
		return zoomLevel;
	}

	/** Test hook: a tap on the item. It becomes the selected item and the POI listener hears of it. */
	public void performPOIItemClick(MapPOIItem item) {
		selectedItem = item;
		if (poiItemEventListener != null) poiItemEventListener.onPOIItemSelected(this, item);
	}

	/** Test hook: a single tap on the map at the point. */
	public void performMapClick(MapPoint point) {
		if (mapViewEventListener != null) mapViewEventListener.onMapViewSingleTapped(this, point);
	}

	/** Map styles. The app uses the standard map only. */
	public enum MapType {
		Standard
	}

	public interface OpenAPIKeyAuthenticationResultListener {
		void onDaumMapOpenAPIKeyAuthenticationResult(MapView mapView, int resultCode, String resultMessage);
	}

	public interface MapViewEventListener {
		void onMapViewInitialized(MapView mapView);

		void onMapViewCenterPointMoved(MapView mapView, MapPoint mapCenterPoint);

		void onMapViewZoomLevelChanged(MapView mapView, int zoomLevel);

		void onMapViewSingleTapped(MapView mapView, MapPoint mapPoint);

		void onMapViewDoubleTapped(MapView mapView, MapPoint mapPoint);

		void onMapViewLongPressed(MapView mapView, MapPoint mapPoint);

		void onMapViewDragStarted(MapView mapView, MapPoint mapPoint);

		void onMapViewDragEnded(MapView mapView, MapPoint mapPoint);

		void onMapViewMoveFinished(MapView mapView, MapPoint mapPoint);
	}

	public interface POIItemEventListener {
		void onPOIItemSelected(MapView mapView, MapPOIItem item);

		void onCalloutBalloonOfPOIItemTouched(MapView mapView, MapPOIItem item);

		void onCalloutBalloonOfPOIItemTouched(MapView mapView, MapPOIItem item, MapPOIItem.CalloutBalloonButtonType buttonType);

		void onDraggablePOIItemMoved(MapView mapView, MapPOIItem item, MapPoint mapPoint);
	}

	public interface CurrentLocationEventListener {
		void onCurrentLocationUpdate(MapView mapView, MapPoint currentLocation, float accuracyInMeters);

		void onCurrentLocationDeviceHeadingUpdate(MapView mapView, float headingAngle);

		void onCurrentLocationUpdateFailed(MapView mapView);

		void onCurrentLocationUpdateCancelled(MapView mapView);
	}
}
