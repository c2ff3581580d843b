package kr.lantevo.lib.type;

/**
 * How a driver's saved money works (적립금 구분).
 */
public enum ACCML_SE {
	선입금(1801),	// prepaid
	지입제(1802);	// owner-operator

	private final int code;

	ACCML_SE(int code) {
		this.code = code;
	}

	public int getCode() {
		return code;
	}

	/**
	 * @return the constant with this code (not the ordinal), or null when none has it
	 */
	public static ACCML_SE valueOf(int code) {
		for (ACCML_SE item : values()) {
			if (item.code == code)
				return item;
		}
		return null;
	}

	/**
	 * @return as valueOf(int); null also for a null code
	 */
	public static ACCML_SE valueOfCode(Integer code) {
		return code == null ? null : valueOf(code.intValue());
	}
}
