// Stand-in for the Naver map SDK's CameraUpdate: a camera move that NaverMap.moveCamera applies.
package com.naver.maps.map;

import com.naver.maps.geometry.LatLng;
import com.naver.maps.geometry.LatLngBounds;

/** Either a move to a point (zoom kept) or a fit to a box. */
public final class CameraUpdate {
	private final LatLng target;
	private final LatLngBounds bounds;

	private CameraUpdate(LatLng target, LatLngBounds bounds) {
		this.target = target;
		this.bounds = bounds;
	}

	/**
	 * Fits the camera to the box. The padding is in screen pixels; nothing is drawn here, so it is
	 * not applied. A zero-size box zooms to the map's max zoom.
	 */
	public static CameraUpdate fitBounds(LatLngBounds bounds, int padding) {
		return new CameraUpdate(null, bounds);
	}

	/** Centres the camera on the point and keeps the zoom. */
	public static CameraUpdate scrollTo(LatLng target) {
		return new CameraUpdate(target, null);
	}

	void applyTo(NaverMap map) {
		if (bounds == null) {
			map.setCamera(target, map.getZoom());
			return;
		}
		LatLng sw = bounds.getSouthWest();
		LatLng ne = bounds.getNorthEast();
		double span = Math.max(ne.latitude - sw.latitude, ne.longitude - sw.longitude);
		// Each zoom step halves the span shown; zoom 0 shows the whole 360 degrees.
		double zoom = span > 0 ? Math.log(360 / span) / Math.log(2) : map.getMaxZoom();
		map.setCamera(bounds.getCenter(), Math.min(zoom, map.getMaxZoom()));
	}
}
