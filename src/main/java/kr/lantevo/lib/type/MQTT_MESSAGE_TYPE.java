package kr.lantevo.lib.type;

/**
 * Type of a pushed MQTT message (the "msg_type" of the broadcast).
 */
public enum MQTT_MESSAGE_TYPE {
	채팅(8001),	// chat message
	콜(8002),	// a call registered or changed (CALL holds it)
	로그인(8003),	// a driver or shop logged in or out (LOGIN_AT)
	출근(8004),	// a driver's attendance (ATTEND_SE)
	위치(8005);	// a driver's location (LA, LO)

	private final int code;

	MQTT_MESSAGE_TYPE(int code) {
		this.code = code;
	}

	public int getCode() {
		return code;
	}

	/**
	 * @return the constant with this code (not the ordinal), or null when none has it
	 */
	public static MQTT_MESSAGE_TYPE valueOf(int code) {
		for (MQTT_MESSAGE_TYPE item : values()) {
			if (item.code == code)
				return item;
		}
		return null;
	}
}
