package kr.lantevo.lib.type;

/**
 * Whether a shop is in use (운영 여부). Dropdowns list values() and map index 0 to YES.
 */
public enum USE_SE {
	YES(1001, "사용"),
	NO(1002, "미사용");

	private final int code;
	private final String label;

	USE_SE(int code, String label) {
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
	public static USE_SE valueOf(int code) {
		for (USE_SE item : values()) {
			if (item.code == code)
				return item;
		}
		return null;
	}

	/**
	 * @return as valueOf(int); null also for a null code
	 */
	public static USE_SE valueOfCode(Integer code) {
		return code == null ? null : valueOf(code.intValue());
	}
}
