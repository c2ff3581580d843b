package kr.lantevo.lib.type;

/**
 * Whether a shop uses its saved money (적립금 사용 구분).
 */
public enum ACCML_BLCE_AT {
	예(1001),
	아니오(1002);

	private final int code;

	ACCML_BLCE_AT(int code) {
		this.code = code;
	}

	public int getCode() {
		return code;
	}

	/**
	 * @return the constant with this code (not the ordinal), or null when none has it
	 */
	public static ACCML_BLCE_AT valueOf(int code) {
		for (ACCML_BLCE_AT item : values()) {
			if (item.code == code)
				return item;
		}
		return null;
	}
}
