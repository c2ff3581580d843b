// Stand-in for the Kakao (Daum) map SDK's MapPOIItem: a marker's settings; draws nothing.
package net.daum.mf.map.api;

import android.graphics.Bitmap;

/** A marker (point of interest). The map reads its state live, so changing the point moves it. */
public class MapPOIItem {
	private Object userObject;
	private int tag;
	private String itemName;
	private MapPoint mapPoint;
	private MarkerType markerType;
	private Bitmap customImageBitmap;
	private int customImageResourceId;
	private boolean customImageAutoscale;
	private float customImageAnchorX;
	private float customImageAnchorY;
	private boolean showDisclosureButtonOnCalloutBalloon;

	public MapPOIItem() {
	}

	public void setUserObject(Object userObject) {
		this.userObject = userObject;
	}

	public Object getUserObject() {
		return userObject;
	}

	public void setTag(int tag) {
		this.tag = tag;
	}

	public int getTag() {
		return tag;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public String getItemName() {
		return itemName;
	}

	public void setMapPoint(MapPoint mapPoint) {
		this.mapPoint = mapPoint;
	}

	public MapPoint getMapPoint() {
		return mapPoint;
	}

	public void setMarkerType(MarkerType markerType) {
		this.markerType = markerType;
	}

	public MarkerType getMarkerType() {
		return markerType;
	}

	/** The bitmap is kept as given; whoever set it owns it (the app recycles it). */
	public void setCustomImageBitmap(Bitmap bitmap) {
		this.customImageBitmap = bitmap;
	}

	/** Exactly the bitmap that was set, else null. */
	public Bitmap getCustomImageBitmap() {
		return customImageBitmap;
	}

	public void setCustomImageResourceId(int resourceId) {
		this.customImageResourceId = resourceId;
	}

	public int getCustomImageResourceId() {
		return customImageResourceId;
	}

	public void setCustomImageAutoscale(boolean autoscale) {
		this.customImageAutoscale = autoscale;
	}

	/** The image point (fractions of width and height) that sits on the map point. */
	public void setCustomImageAnchor(float x, float y) {
		this.customImageAnchorX = x;
		this.customImageAnchorY = y;
	}

	public void setShowDisclosureButtonOnCalloutBalloon(boolean show) {
		this.showDisclosureButtonOnCalloutBalloon = show;
	}

	/** How the marker is drawn. The app uses custom images only. */
	public enum MarkerType {
		CustomImage
	}

	/** Which button of a callout balloon was touched. The app names none, so none is defined here. */
	public enum CalloutBalloonButtonType {
	}
}
