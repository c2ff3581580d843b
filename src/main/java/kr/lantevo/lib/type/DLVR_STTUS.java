package kr.lantevo.lib.type;

/**
 * Status of a call (배달 상태). The codes name the colour and sound settings
 * (CFG_COLOR_7010, CFG_WAVE_7005, ...).
 */
public enum DLVR_STTUS {
	보류(7001),	// on hold; shares the sound of 대기
	대기완료(7002),	// waiting call completed
	대기취소(7003),	// waiting call cancelled
	대기(7005),	// waiting
	예약(7007),	// reserved
	접수지연대기(7009),	// receipt delayed
	접수(7010),	// new, not yet allotted
	배차(7015),	// allotted to a driver
	운행(7020),	// driving
	픽업(7030),	// picked up
	완료(7035),	// completed
	취소(7080);	// cancelled

	private final int code;

	DLVR_STTUS(int code) {
		this.code = code;
	}

	public int getCode() {
		return code;
	}

	/**
	 * @return the constant with this code (not the ordinal), or null when none has it
	 */
	public static DLVR_STTUS valueOf(int code) {
		for (DLVR_STTUS item : values()) {
			if (item.code == code)
				return item;
		}
		return null;
	}
}
