// Stand-in for the Naver map SDK's LatLngBounds: the box around a set of coordinates.
package com.naver.maps.geometry;

/** The smallest latitude/longitude box holding every point given to its Builder. */
public final class LatLngBounds {
	private final LatLng southWest;
	private final LatLng northEast;

	private LatLngBounds(LatLng southWest, LatLng northEast) {
		this.southWest = southWest;
		this.northEast = northEast;
	}

	public LatLng getSouthWest() {
		return southWest;
	}

	public LatLng getNorthEast() {
		return northEast;
	}

	public LatLng getCenter() {
		return new LatLng((southWest.latitude + northEast.latitude) / 2, (southWest.longitude + northEast.longitude) / 2);
	}

	/** Grows a box point by point. */
	public static final class Builder {
		private double south = Double.POSITIVE_INFINITY;
		private double west = Double.POSITIVE_INFINITY;
		private double north = Double.NEGATIVE_INFINITY;
		private double east = Double.NEGATIVE_INFINITY;

		public Builder include(LatLng point) {
			south = Math.min(south, point.latitude);
			north = Math.max(north, point.latitude);
			west = Math.min(west, point.longitude);
			east = Math.max(east, point.longitude);
			return this;
		}

		public LatLngBounds build() {
			return new LatLngBounds(new LatLng(south, west), new LatLng(north, east));
		}
	}
}
