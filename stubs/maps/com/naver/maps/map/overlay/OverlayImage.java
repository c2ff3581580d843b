// Stand-in for the Naver map SDK's OverlayImage: names a marker icon (a bitmap or a drawable id).
package com.naver.maps.map.overlay;

import android.graphics.Bitmap;

/** A marker icon, from a bitmap or from a drawable resource id. */
public final class OverlayImage {
	private final Bitmap bitmap;
	private final int resourceId;

	private OverlayImage(Bitmap bitmap, int resourceId) {
		this.bitmap = bitmap;
		this.resourceId = resourceId;
	}

	public static OverlayImage fromBitmap(Bitmap bitmap) {
		return new OverlayImage(bitmap, 0);
	}

	public static OverlayImage fromResource(int resourceId) {
		return new OverlayImage(null, resourceId);
	}

	/** The bitmap given to fromBitmap, else null. */
	public Bitmap getBitmap() {
		return bitmap;
	}

	/** The id given to fromResource, else 0. */
	public int getResourceId() {
		return resourceId;
	}
}
