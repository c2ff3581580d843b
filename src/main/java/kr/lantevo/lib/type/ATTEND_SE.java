package kr.lantevo.lib.type;

/**
 * A driver's attendance (출퇴근 현황).
 */
public enum ATTEND_SE {
	출근(1601),
	퇴근(1602);

	private final int code;

	ATTEND_SE(int code) {
		this.code = code;
	}

	public int getCode() {
		return code;
	}

	/**
	 * @return the constant with this code (not the ordinal), or null when none has it
	 */
	public static ATTEND_SE valueOf(int code) {
		for (ATTEND_SE item : values()) {
			if (item.code == code)
				return item;
		}
		return null;
	}
}
