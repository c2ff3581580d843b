package kr.lantevo.lib.api.validation;

/**
 * Result codes in {@link kr.lantevo.lib.api.resp.HCallResp#getCode()}. They follow HTTP status
 * codes.
 */
public enum Validation {
	/** The request succeeded. */
	SUCCESS(200),
	/** The address cannot be registered: no coordinates were found for it (coordinate search). */
	COORD_NOT_FOUND(303),
	/** The session is missing or expired: the app logs out. */
	INVALID_SESSION(401);

	private final int code;

	Validation(int code) {
		this.code = code;
	}

	public int getCode() {
		return code;
	}
}
