package kr.lantevo.lib.type;

/**
 * A driver's employment (재직 구분). Dropdowns show getName() and read the pick back with
 * valueOf(String), so getName() is the constant's name; 재직 stays first (the default pick).
 */
public enum WORK_SE {
	재직(1501),	// employed
	휴직(1502),	// on leave
	퇴직(1503);	// retired

	private final int code;

	WORK_SE(int code) {
		this.code = code;
	}

	public int getCode() {
		return code;
	}

	/**
	 * @return the constant's name, so that valueOf(getName()) finds it again
	 */
	public String getName() {
		return name();
	}

	/**
	 * @return the constant with this code (not the ordinal), or null when none has it
	 */
	public static WORK_SE valueOf(int code) {
		for (WORK_SE item : values()) {
			if (item.code == code)
				return item;
		}
		return null;
	}
}
