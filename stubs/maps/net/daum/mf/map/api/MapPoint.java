// Stand-in for the Kakao (Daum) map SDK's MapPoint: a plain coordinate value.
package net.daum.mf.map.api;

/** A point on the map in latitude/longitude degrees. */
public final class MapPoint {
	private final double latitude;
	private final double longitude;

	private MapPoint(double latitude, double longitude) {
		this.latitude = latitude;
		this.longitude = longitude;
	}

	public static MapPoint mapPointWithGeoCoord(double latitude, double longitude) {
		return new MapPoint(latitude, longitude);
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	@Override
	public String toString() {
		return "MapPoint(" + latitude + ", " + longitude + ")";
	}
}
