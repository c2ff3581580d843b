package kr.lantevo.lib.type;

/**
 * Kind of a call (배달 구분). The codes are the product segments of the MQTT topics.
 */
public enum DLVR_SE {
	FOOD(7201, "음식"),	// 배달 음식
	심부름(7202, "심부름"),	// 배달 심부름
	광역(7203, "광역"),	// 광역 (wide area, brand shops)
	편의점(7204, "편의점"),	// 편의점 배달
	기타(7209, "기타");

	private final int code;
	private final String label;

	DLVR_SE(int code, String label) {
		this.code = code;
		this.label = label;
	}

	public int getCode() {
		return code;
	}

	public String getName() {
		return label;
	}

	/**
	 * @return the constant with this code (not the ordinal), or null when none has it
	 */
	public static DLVR_SE valueOf(int code) {
		for (DLVR_SE item : values()) {
			if (item.code == code)
				return item;
		}
		return null;
	}
}
