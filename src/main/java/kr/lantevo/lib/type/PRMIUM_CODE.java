package kr.lantevo.lib.type;

/**
 * Kind of premium (할증 구분, group 3600).
 */
public enum PRMIUM_CODE {
	SUN(3601),
	MON(3602),
	TUE(3603),
	WED(3604),
	THE(3605),	// Thursday
	FRI(3606),
	SAT(3607),
	RAIN(3608),
	NIGHT1(3609),
	NIGHT2(3610),
	NIGHT3(3611),
	NIGHT4(3612),
	NIGHT5(3613),
	SNOW(3614);

	private final int code;

	PRMIUM_CODE(int code) {
		this.code = code;
	}

	public int getCode() {
		return code;
	}

	/**
	 * @return the constant with this code (not the ordinal), or null when none has it
	 */
	public static PRMIUM_CODE valueOf(int code) {
		for (PRMIUM_CODE item : values()) {
			if (item.code == code)
				return item;
		}
		return null;
	}

	/**
	 * @return as valueOf(int); null also for a null code
	 */
	public static PRMIUM_CODE valueOfCode(Integer code) {
		return code == null ? null : valueOf(code.intValue());
	}
}
