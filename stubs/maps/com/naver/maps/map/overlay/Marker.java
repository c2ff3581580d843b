// Stand-in for the Naver map SDK's Marker: keeps position, icon and its open info window.
package com.naver.maps.map.overlay;

import com.naver.maps.geometry.LatLng;

/** A point marker. */
public class Marker extends Overlay {
	private LatLng position;
	private OverlayImage icon;
	private int captionColor;
	/** The info window open on this marker; set and cleared by InfoWindow. */
	InfoWindow infoWindow;

	public Marker() {
	}

	public void setPosition(LatLng position) {
		this.position = position;
	}

	public LatLng getPosition() {
		return position;
	}

	public void setIcon(OverlayImage icon) {
		this.icon = icon;
	}

	public OverlayImage getIcon() {
		return icon;
	}

	public void setCaptionColor(int captionColor) {
		this.captionColor = captionColor;
	}

	/** The app sets no caption text, so it is always empty. */
	public String getCaptionText() {
		return "";
	}

	/** The info window last opened on this marker and not closed since, else null. */
	public InfoWindow getInfoWindow() {
		return infoWindow;
	}
}
