// Stand-in for the Naver map SDK's PathOverlay: keeps a line's points and style; draws nothing.
package com.naver.maps.map.overlay;

import com.naver.maps.geometry.LatLng;

import java.util.ArrayList;
import java.util.List;

/** A line through coordinates. */
public class PathOverlay extends Overlay {
	private List<LatLng> coords = new ArrayList<>();
	private int color;
	private int width;
	private int outlineWidth;

	public PathOverlay() {
	}

	/** Keeps a copy of the list. */
	public void setCoords(List<LatLng> coords) {
		this.coords = new ArrayList<>(coords);
	}

	public List<LatLng> getCoords() {
		return new ArrayList<>(coords);
	}

	public void setColor(int color) {
		this.color = color;
	}

	public int getColor() {
		return color;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public void setOutlineWidth(int outlineWidth) {
		this.outlineWidth = outlineWidth;
	}
}
