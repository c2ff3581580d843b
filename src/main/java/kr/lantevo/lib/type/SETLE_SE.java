package kr.lantevo.lib.type;

/**
 * Payment kind (결제 구분). Dropdowns show getName() and read the pick back with
 * valueOf(String), so getName() is the constant's name; 신용 stays last (left out of some lists).
 */
public enum SETLE_SE {
	현금(2201),	// cash
	카드(2202),	// card
	선결제(2203),	// paid in advance
	신용(2204);	// credit

	private final int code;

	SETLE_SE(int code) {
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
	public static SETLE_SE valueOf(int code) {
		for (SETLE_SE item : values()) {
			if (item.code == code)
				return item;
		}
		return null;
	}
}
