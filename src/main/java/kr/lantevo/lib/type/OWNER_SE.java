package kr.lantevo.lib.type;

/**
 * Organisation type (조직 유형): the ORGNZT_TY of the login and of hierarchy nodes.
 */
public enum OWNER_SE {
	HEDOFC(1401),	// 본사, head office
	ECLL(1402),	// 총판
	BRFFC(1403),	// 지사
	BHF(1404),	// 지점, branch office
	MRHST(1405),	// 가맹점, shop
	DRVER(1406);	// 기사, driver

	private final int code;

	OWNER_SE(int code) {
		this.code = code;
	}

	public int getCode() {
		return code;
	}

	/**
	 * @return the constant with this code (not the ordinal), or null when none has it
	 */
	public static OWNER_SE valueOf(int code) {
		for (OWNER_SE item : values()) {
			if (item.code == code)
				return item;
		}
		return null;
	}
}
