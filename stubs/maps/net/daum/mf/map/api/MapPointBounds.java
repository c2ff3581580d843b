// Stand-in for the Kakao (Daum) map SDK's MapPointBounds: the box around a set of points.
package net.daum.mf.map.api;

/** The smallest latitude/longitude box holding the given points. */
public final class MapPointBounds {
	private double south = Double.POSITIVE_INFINITY;
	private double west = Double.POSITIVE_INFINITY;
	private double north = Double.NEGATIVE_INFINITY;
	private double east = Double.NEGATIVE_INFINITY;

	public MapPointBounds(MapPoint[] points) {
		for (MapPoint point : points) {
			south = Math.min(south, point.getLatitude());
			north = Math.max(north, point.getLatitude());
			west = Math.min(west, point.getLongitude());
			east = Math.max(east, point.getLongitude());
		}
	}

	MapPoint getCenter() {
		return MapPoint.mapPointWithGeoCoord((south + north) / 2, (west + east) / 2);
	}
}
