package kr.lantevo.lib.type;

/**
 * Operating label of a shop; its codes are the USE_SE codes it labels.
 */
public enum OPER_SE {
	YES(1001, "운영"),
	NO(1002, "중지");

	private final int code;
	private final String label;

	OPER_SE(int code, String label) {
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
	public static OPER_SE valueOf(int code) {
		for (OPER_SE item : values()) {
			if (item.code == code)
				return item;
		}
		return null;
	}
}
