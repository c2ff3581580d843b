// Stand-in for the Kakao (Daum) map SDK's CameraUpdateFactory.
package net.daum.mf.map.api;

/** Builds camera moves for MapView.moveCamera. */
public final class CameraUpdateFactory {
	private CameraUpdateFactory() {
	}

	/** Fits the camera to the box. The padding is in screen pixels; nothing is drawn, so it is not applied. */
	public static CameraUpdate newMapPointBounds(MapPointBounds bounds, int padding) {
		return new CameraUpdate(bounds);
	}
}
