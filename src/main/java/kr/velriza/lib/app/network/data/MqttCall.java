package kr.velriza.lib.app.network.data;

import java.io.Serializable;

import kr.lantevo.lib.api.resp.call.Call;

/**
 * One MQTT event as the server publishes it: a JSON object whose keys are these field names
 * (read with Gson). Which fields are set depends on the event: a call change (MSG_TY, CALL_SN,
 * DLVR_STTUS, MRHST_ID, DRVER_ID, CALL), a driver or shop login (DRVER_ID or MRHST_ID, LOGIN_AT),
 * a driver's attendance (DRVER_ID, ATTEND_SE) or location (DRVER_ID, LA, LO), or a chat message
 * (MSG_TY, TRNSMITER_*, MESSAGE_ID, MESSAGE, REGIST_DT, TO_ALL "Y" for the group chat).
 */
public class MqttCall implements Serializable {
	private static final long serialVersionUID = 2316495811023658467L;

	/** Message type, MQTT_MESSAGE_TYPE code */
	private Integer MSG_TY;
	private Integer CALL_SN;
	/** DLVR_STTUS code */
	private Integer DLVR_STTUS;
	/** The call as the REST API returns it */
	private Call CALL;
	private String DRVER_ID;
	private Long MRHST_ID;
	/** "Y" logged in, anything else logged out */
	private String LOGIN_AT;
	/** ATTEND_SE code */
	private Integer ATTEND_SE;
	private Double LA;
	private Double LO;
	/** Sender of a chat message */
	private String TRNSMITER_ID;
	private String TRNSMITER_NM;
	/** Sender's OWNER_SE code, as text */
	private String TRNSMITER_SE;
	private Long MESSAGE_ID;
	private String MESSAGE;
	/** Epoch milliseconds */
	private Long REGIST_DT;
	/** "Y" for a message to the whole group */
	private String TO_ALL;

	public Integer getMSG_TY() {
		return MSG_TY;
	}

	public Integer getCALL_SN() {
		return CALL_SN;
	}

	public Integer getDLVR_STTUS() {
		return DLVR_STTUS;
	}

	public Call getCALL() {
		return CALL;
	}

	public String getDRVER_ID() {
		return DRVER_ID;
	}

	public Long getMRHST_ID() {
		return MRHST_ID;
	}

	public String getLOGIN_AT() {
		return LOGIN_AT;
	}

	public Integer getATTEND_SE() {
		return ATTEND_SE;
	}

	public Double getLA() {
		return LA;
	}

	public Double getLO() {
		return LO;
	}

	public String getTRNSMITER_ID() {
		return TRNSMITER_ID;
	}

	public String getTRNSMITER_NM() {
		return TRNSMITER_NM;
	}

	public String getTRNSMITER_SE() {
		return TRNSMITER_SE;
	}

	public Long getMESSAGE_ID() {
		return MESSAGE_ID;
	}

	public String getMESSAGE() {
		return MESSAGE;
	}

	public Long getREGIST_DT() {
		return REGIST_DT;
	}

	public String getTO_ALL() {
		return TO_ALL;
	}
}
