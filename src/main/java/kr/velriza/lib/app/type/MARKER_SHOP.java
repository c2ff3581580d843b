package kr.velriza.lib.app.type;

import kr.velriza.admin.app.R;

/**
 * Map marker icons of a shop (the pickup), one per status. Order matters: AmMapUtils.createMarkerBitmap picks
 * values()[status], the same index as the balloon colour (0 접수, 1 운행, 2 픽업).
 */
public enum MARKER_SHOP {
	STTUS_7010(R.drawable.lib_marker_shop_7010)
	,STTUS_7020(R.drawable.lib_marker_shop_7020)
	,STTUS_7030(R.drawable.lib_marker_shop_7030)
	;

	private final int rscId;

	MARKER_SHOP(int resourceId) {
		this.rscId = resourceId;
	}

	public int getResource() {
		return rscId;
	}
}
