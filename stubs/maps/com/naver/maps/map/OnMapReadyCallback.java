// Stand-in for the Naver map SDK's OnMapReadyCallback.
package com.naver.maps.map;

/** Receives the NaverMap of a MapView once it is ready (see MapView.getMapAsync). */
public interface OnMapReadyCallback {
	void onMapReady(NaverMap naverMap);
}
