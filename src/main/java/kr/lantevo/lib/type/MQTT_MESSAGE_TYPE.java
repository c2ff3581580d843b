package kr.lantevo.lib.type;

/**
 * Type of a pushed MQTT message (the "msg_type" of the broadcast).
 */
public enum MQTT_MESSAGE_TYPE {
	채팅(8001);	// chat message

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
