package kr.lantevo.lib.type;

/**
 * Unit of a fee (처리비 구분). Same codes as AMOUNT_SE, whose labels fill the fee dropdown.
 */
public enum FEE_SE {
	WON(1301),
	PERCENTAGE(1302);

	private final int code;

	FEE_SE(int code) {
		this.code = code;
	}

	public int getCode() {
		return code;
	}

	/**
	 * @return the constant with this code (not the ordinal), or null when none has it
	 */
	public static FEE_SE valueOf(int code) {
		for (FEE_SE item : values()) {
			if (item.code == code)
				return item;
		}
		return null;
	}
}
