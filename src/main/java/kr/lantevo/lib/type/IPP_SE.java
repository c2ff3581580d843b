package kr.lantevo.lib.type;

/**
 * Direction of a saved-money transfer (입출금 구분).
 */
public enum IPP_SE {
	IN(1701),	// charge: the target gains, the branch gives
	OUT(1702);	// deduct: the target gives back to the branch

	private final int code;

	IPP_SE(int code) {
		this.code = code;
	}

	public int getCode() {
		return code;
	}

	/**
	 * @return the constant with this code (not the ordinal), or null when none has it
	 */
	public static IPP_SE valueOf(int code) {
		for (IPP_SE item : values()) {
			if (item.code == code)
				return item;
		}
		return null;
	}
}
