package kr.lantevo.lib.type;

/**
 * Unit of an amount (금액 구분, group 1300). Dropdowns list values() and map the picked
 * index back through values(), so the won unit stays first.
 */
public enum AMOUNT_SE {
	WON(1301, "원"),
	PERCENTABE(1302, "%");

	private final int code;
	private final String label;

	AMOUNT_SE(int code, String label) {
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
	public static AMOUNT_SE valueOf(int code) {
		for (AMOUNT_SE item : values()) {
			if (item.code == code)
				return item;
		}
		return null;
	}
}
