// Stand-in for the Naver map SDK's InfoWindow: a text window opened on a marker; draws nothing.
package com.naver.maps.map.overlay;

import android.content.Context;

import com.naver.maps.map.NaverMap;

/** A window opened on a marker (open) and closed with setMap(null). Its text comes from the adapter. */
public class InfoWindow extends Overlay {
	private Adapter adapter;
	private Marker marker;

	public InfoWindow() {
	}

	public void setAdapter(Adapter adapter) {
		this.adapter = adapter;
	}

	public Adapter getAdapter() {
		return adapter;
	}

	/** Opens the window on the marker, on the marker's map; it is closed wherever it was open before. */
	public void open(Marker marker) {
		setMap(null);
		this.marker = marker;
		marker.infoWindow = this;
		super.setMap(marker.getMap());
	}

	/** The marker the window is open on, else null. */
	public Marker getMarker() {
		return marker;
	}

	/** setMap(null) closes the window: the marker no longer holds it. */
	@Override
	public void setMap(NaverMap map) {
		super.setMap(map);
		if (map == null && marker != null) {
			if (marker.infoWindow == this) marker.infoWindow = null;
			marker = null;
		}
	}

	/** Supplies a window's content. */
	public abstract static class Adapter {
	}

	/** Content that is a line of text. */
	public abstract static class DefaultTextAdapter extends Adapter {
		/** The context would build the text view; nothing is drawn here. */
		public DefaultTextAdapter(Context context) {
		}

		public abstract CharSequence getText(InfoWindow infoWindow);
	}
}
