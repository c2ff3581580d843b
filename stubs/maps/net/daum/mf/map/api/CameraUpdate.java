// Stand-in for the Kakao (Daum) map SDK's CameraUpdate: a camera move that MapView.moveCamera applies.
package net.daum.mf.map.api;

/** A fit of the camera to a box (see CameraUpdateFactory). */
public final class CameraUpdate {
	final MapPointBounds bounds;

	CameraUpdate(MapPointBounds bounds) {
		this.bounds = bounds;
	}
}
