package kr.lantevo.lib.type;

/**
 * Kind of shop (가맹점 구분).
 */
public enum MRHST_SE {
	가맹점(1901),	// 일반
	브랜드샵(1905);	// 광역

	private final int code;

	MRHST_SE(int code) {
		this.code = code;
	}

	public int getCode() {
		return code;
	}

	/**
	 * @return the constant with this code (not the ordinal), or null when none has it
	 */
	public static MRHST_SE valueOf(int code) {
		for (MRHST_SE item : values()) {
			if (item.code == code)
				return item;
		}
		return null;
	}
}
