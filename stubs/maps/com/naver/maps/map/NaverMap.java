// Stand-in for the Naver map SDK's NaverMap: keeps overlays, camera and click listener; draws nothing.
package com.naver.maps.map;

import android.graphics.PointF;

import com.naver.maps.geometry.LatLng;
import com.naver.maps.map.overlay.Overlay;

import java.util.ArrayList;
import java.util.List;

/** The map of one MapView, handed out by MapView.getMapAsync. */
public final class NaverMap {
	/** Zoom cap until setMaxZoom is called. */
	public static final double MAXIMUM_ZOOM = 21;

	private final List<Overlay> overlays = new ArrayList<>();
	private OnMapClickListener onMapClickListener;
	private LatLng cameraTarget;
	private double zoom;
	private double maxZoom = MAXIMUM_ZOOM;

	NaverMap() {
	}

	public void moveCamera(CameraUpdate update) {
		update.applyTo(this);
	}

	public void setMaxZoom(double maxZoom) {
		this.maxZoom = maxZoom;
		if (zoom > maxZoom) zoom = maxZoom;
	}

	public double getMaxZoom() {
		return maxZoom;
	}

	/** Where the camera points; null until the app first moves it. */
	public LatLng getCameraTarget() {
		return cameraTarget;
	}

	public double getZoom() {
		return zoom;
	}

	void setCamera(LatLng target, double zoom) {
		this.cameraTarget = target;
		this.zoom = zoom;
	}

	public void setOnMapClickListener(OnMapClickListener listener) {
		this.onMapClickListener = listener;
	}

	/** Test hook: a tap on the map at the given point (screen point 0,0: there is no screen). */
	public void performMapClick(LatLng latLng) {
		if (onMapClickListener != null) onMapClickListener.onMapClick(new PointF(), latLng);
	}

	/** The overlays currently on this map (their map is set to it), in the order they were added. */
	public List<Overlay> getOverlays() {
		return new ArrayList<>(overlays);
	}

	/** Called by Overlay.setMap only. */
	public void addOverlay(Overlay overlay) {
		overlays.add(overlay);
	}

	/** Called by Overlay.setMap only. */
	public void removeOverlay(Overlay overlay) {
		overlays.remove(overlay);
	}

	public interface OnMapClickListener {
		void onMapClick(PointF pointF, LatLng latLng);
	}
}
