// Stand-in for the Kakao (Daum) map SDK's MapPolyline: an ordered point list with a tag and colour.
package net.daum.mf.map.api;

import java.util.ArrayList;
import java.util.List;

/** A line through points, in the order added. */
public class MapPolyline {
	private final List<MapPoint> points = new ArrayList<>();
	private int tag;
	private int lineColor;

	public MapPolyline() {
	}

	public void addPoint(MapPoint point) {
		points.add(point);
	}

	public void addPoints(MapPoint[] newPoints) {
		for (MapPoint point : newPoints) {
			points.add(point);
		}
	}

	/** The points in order; an empty array when there are none. */
	public MapPoint[] getMapPoints() {
		return points.toArray(new MapPoint[0]);
	}

	public int getPointCount() {
		return points.size();
	}

	public MapPoint getPoint(int index) {
		return points.get(index);
	}

	public void setTag(int tag) {
		this.tag = tag;
	}

	public int getTag() {
		return tag;
	}

	public void setLineColor(int lineColor) {
		this.lineColor = lineColor;
	}

	public int getLineColor() {
		return lineColor;
	}
}
