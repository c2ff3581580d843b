package kr.lantevo.lib.type;

/**
 * Duty of an office account (업무 구분). A lower code has more rights: callers allow an
 * action when the code is at most SALESPERSION's.
 */
public enum DUTY_SE {
	SUPER_ADMIN(4001),
	TOP_ADMIN(4002),
	SALESPERSION(4003);

	private final int code;

	DUTY_SE(int code) {
		this.code = code;
	}

	public int getCode() {
		return code;
	}

	/**
	 * @return the constant with this code (not the ordinal), or null when none has it
	 */
	public static DUTY_SE valueOf(int code) {
		for (DUTY_SE item : values()) {
			if (item.code == code)
				return item;
		}
		return null;
	}
}
