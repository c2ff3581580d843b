package kr.lantevo.lib.api.resp.etc;

import java.io.Serializable;

/**
 * App version information of the login reply; no caller reads a member.
 */
public class Version implements Serializable {
	private static final long serialVersionUID = 1067730718474385166L;
}
