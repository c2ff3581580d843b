// Stand-in for the Naver map SDK's Overlay: the state common to markers, paths and info windows.
package com.naver.maps.map.overlay;

import com.naver.maps.map.NaverMap;

/** Something placed on a NaverMap. Setting the map adds it to that map's overlay list. */
public abstract class Overlay {
	private NaverMap map;
	private Object tag;
	private OnClickListener onClickListener;
	private boolean visible = true;

	/** Puts the overlay on the map, or takes it off with null. */
	public void setMap(NaverMap map) {
		if (this.map == map) return;
		if (this.map != null) this.map.removeOverlay(this);
		this.map = map;
		if (map != null) map.addOverlay(this);
	}

	public NaverMap getMap() {
		return map;
	}

	public void setTag(Object tag) {
		this.tag = tag;
	}

	public Object getTag() {
		return tag;
	}

	public void setOnClickListener(OnClickListener listener) {
		this.onClickListener = listener;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public boolean isVisible() {
		return visible;
	}

	/**
	 * Test hook: a tap on this overlay. Only a visible overlay that is on a map can be tapped.
	 * Returns what the click listener returned (true when it consumed the tap).
	 */
	public boolean performClick() {
		if (map == null || !visible || onClickListener == null) return false;
		return onClickListener.onClick(this);
	}

	public interface OnClickListener {
		boolean onClick(Overlay overlay);
	}
}
