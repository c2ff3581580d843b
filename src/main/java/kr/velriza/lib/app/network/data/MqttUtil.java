package kr.velriza.lib.app.network.data;

import android.content.Context;

import kr.lantevo.lib.api.resp.address.Address;
import kr.lantevo.lib.api.resp.call.Call;
import kr.lantevo.lib.api.resp.message.Message;
import kr.lantevo.lib.api.resp.mrhst.Addr;
import kr.lantevo.lib.api.resp.user.MrhstCstmr;
import kr.lantevo.lib.type.DLVR_STTUS;
import kr.velriza.admin.app.R;
import kr.velriza.lib.app.utils.UString;

/**
 * Conversions between calls, address search results, MQTT events and the address object
 * (MrhstCstmr) of the call screens, and the destination texts shown for a call.
 * <p>
 * Masking: once a call is finished (완료 or 취소) its customer details are no longer needed, so
 * the texts built here show the mask ("****") instead of the 법정리, the nickname or building,
 * the 번지 and the 동호수, and the phone number is shown masked.
 */
public class MqttUtil {

	/**
	 * Whether the destination details of the call must be hidden: the call is completed or
	 * cancelled.
	 */
	public static boolean needMasking(Call call) {
		Integer sttus = call.getDlvrSttus();
		return sttus != null
				&& (sttus == DLVR_STTUS.완료.getCode() || sttus == DLVR_STTUS.취소.getCode());
	}

	/**
	 * Short destination label for map captions and popups: dong plus nickname (or building),
	 * e.g. "역삼동 래미안". Masked calls show the dong only.
	 */
	public static String getAlocName(Call call) {
		String place = needMasking(call) ? null : firstNotEmpty(call.getNickNm(), call.getAlocBuld());
		return join(call.getAlocDong(), place);
	}

	/**
	 * Same label for an address object (start or destination being edited).
	 */
	public static String getAlocName(MrhstCstmr addr) {
		return join(firstNotEmpty(addr.getEmdDong(), addr.getDong()), firstNotEmpty(addr.getNickNm(), addr.getBuldNm()));
	}

	/**
	 * Destination as "dong 법정리 nickname-or-building 번지 동호수", masked when needMasking holds.
	 * withRegion puts 시도 and 시군구 in front.
	 */
	public static String getAlocMaskAddr(Context context, Call call, boolean withRegion) {
		String text = getAlocAddrUntilBuilding(context, call);
		if (withRegion) {
			text = join(join(call.getAlocCtprvn(), call.getAlocSigngu()), text);
		}
		return appendDetail(context, text, call);
	}

	/**
	 * Destination road-name address without 시도 and 시군구, then 동호수 (masked when
	 * needMasking holds). Without a road-name address, the dong form of getAlocMaskAddr.
	 */
	public static String getAlocMaskFullRoad(Context context, Call call) {
		String road = call.getAlocRdnmadr();
		if (UString.isEmpty(road)) {
			return getAlocMaskAddr(context, call, false);
		}
		if (!UString.isEmpty(call.getAlocCtprvn())) {
			road = road.replace(call.getAlocCtprvn(), "");
		}
		if (!UString.isEmpty(call.getAlocSigngu())) {
			road = road.replace(call.getAlocSigngu(), "");
		}
		road = road.trim();
		if (!UString.isEmpty(call.getAlocOtlnmap())) {
			road = join(road, needMasking(call) ? mask(context) : call.getAlocOtlnmap());
		}
		return road;
	}

	/**
	 * Destination as "dong 법정리 nickname-or-building", without 번지 and 동호수. Masked calls show
	 * the mask once in place of the parts after the dong.
	 */
	public static String getAlocAddrUntilBuilding(Context context, Call call) {
		String rest = join(call.getAlocLegalli(), firstNotEmpty(call.getNickNm(), call.getAlocBuld()));
		if (needMasking(call) && rest.length() > 0) {
			rest = mask(context);
		}
		return join(call.getAlocDong(), rest);
	}

	/**
	 * Phone number with the middle group masked, e.g. "010-****-5678". Numbers without that
	 * shape keep only their last 4 digits.
	 */
	public static String getMaskedPhone(String phone) {
		if (UString.isEmpty(phone)) {
			return "";
		}
		String formatted = UString.getPhoneNumberFormat(phone);
		String[] parts = formatted.split("-");
		if (parts.length == 3) {
			return parts[0] + "-" + parts[1].replaceAll(".", "*") + "-" + parts[2];
		}
		int keep = Math.min(4, formatted.length());
		return formatted.substring(0, formatted.length() - keep).replaceAll(".", "*")
				+ formatted.substring(formatted.length() - keep);
	}

	/**
	 * The official name of a 시도 written in any usual form, e.g. "서울", "서울시" or "서울특별시"
	 * give "서울특별시". Unknown names come back trimmed; null gives "".
	 */
	public static String getNormalizedSido(Context context, String ctprvn) {
		if (ctprvn == null) {
			return "";
		}
		String name = ctprvn.trim();
		// Each entry: official name, then its short forms, separated by "|".
		for (String entry : context.getResources().getStringArray(R.array.sido_names)) {
			String[] names = entry.split("\\|");
			for (String n : names) {
				if (name.equals(n)) {
					return names[0];
				}
			}
		}
		return name;
	}

	/**
	 * Address object from a road-address search result. The 지번 (e.g. "123-4") becomes 번지.
	 */
	public static MrhstCstmr convertCall(Address address) {
		MrhstCstmr addr = new MrhstCstmr();
		addr.setCtprvn(address.getSiNm());
		addr.setSigngu(address.getSggNm());
		addr.setDong(address.getEmdNm());
		addr.setEmdDong(address.getEmdNm());
		addr.setLegalli(address.getLiNm());
		addr.setBuldNm(address.getBdNm());
		addr.setRdnmadr(address.getRoadAddr());
		addr.setAdres(address.getJibunAddr());
		String beonji = null;
		if (address.getLnbrMnnm() != null) {
			beonji = String.valueOf(address.getLnbrMnnm());
			if (address.getLnbrSlno() != null && address.getLnbrSlno() != 0) {
				beonji += "-" + address.getLnbrSlno();
			}
		}
		addr.setBeonji(beonji);
		addr.setAdresDtl(beonji);
		return addr;
	}

	/**
	 * Address object from a dong or building entry of the shop's area: 행정동 as dong, 읍면동,
	 * 법정리, building and nickname.
	 */
	public static MrhstCstmr convertCall(Addr a) {
		MrhstCstmr addr = new MrhstCstmr();
		addr.setCtprvn(a.getCtprvnNm());
		addr.setSigngu(a.getSignguNm());
		addr.setDong(a.getAdstrdNm());
		addr.setEmdDong(a.getEmdNm());
		addr.setLegalli(a.getLegalliNm());
		addr.setBuldNm(a.getSignguBuldNm());
		addr.setNickNm(a.getNickNm());
		return addr;
	}

	/**
	 * The call's start point (pickup) as an address object.
	 */
	public static MrhstCstmr convertStartFromCall(Call call) {
		MrhstCstmr addr = new MrhstCstmr();
		addr.setCstmrNm(call.getStartInfo());
		addr.setCtprvn(call.getStartCtprvn());
		addr.setSigngu(call.getStartSigngu());
		addr.setDong(call.getStrtpntDong());
		addr.setBeonji(call.getStrtpntAdresDtl());
		addr.setAdresDtl(call.getStrtpntAdresDtl());
		addr.setRdnmadr(call.getStrtpntRdnmadr());
		addr.setOtlnmap(call.getStrtpntOtlnmap());
		addr.setTelno(call.getStrtpntTelno());
		addr.setLa(toText(call.getStrtpntLa()));
		addr.setLo(toText(call.getStrtpntLo()));
		return addr;
	}

	/**
	 * The call's destination as an address object, unmasked (the screens mask what they show).
	 */
	public static MrhstCstmr convertDestFromCall(Call call) {
		MrhstCstmr addr = new MrhstCstmr();
		addr.setCstmrNm(call.getAlocInfo());
		addr.setNickNm(call.getNickNm());
		addr.setCtprvn(call.getAlocCtprvn());
		addr.setSigngu(call.getAlocSigngu());
		addr.setDong(call.getAlocDong());
		addr.setLegalli(call.getAlocLegalli());
		addr.setBuldNm(call.getAlocBuld());
		addr.setBeonji(call.getAlocAdresDtl());
		addr.setAdresDtl(call.getAlocAdresDtl());
		addr.setRdnmadr(call.getAlocRdnmadr());
		addr.setOtlnmap(call.getAlocOtlnmap());
		addr.setTelno(call.getAlocTelno());
		addr.setLa(toText(call.getAlocLa()));
		addr.setLo(toText(call.getAlocLo()));
		return addr;
	}

	/**
	 * Chat message from a chat event. Without REGIST_DT the time of arrival is used.
	 */
	public static Message convertMsgFromMqtt(MqttCall mqtt) {
		Message msg = new Message();
		msg.setMessageid(mqtt.getMESSAGE_ID());
		msg.setMessage(mqtt.getMESSAGE());
		msg.setSendernm(mqtt.getTRNSMITER_NM());
		msg.setRegdt(mqtt.getREGIST_DT() != null ? mqtt.getREGIST_DT() : System.currentTimeMillis());
		return msg;
	}

	private static String appendDetail(Context context, String text, Call call) {
		boolean masking = needMasking(call);
		if (!UString.isEmpty(call.getAlocAdresDtl())) {
			text = join(text, masking ? mask(context) : call.getAlocAdresDtl());
		}
		if (!UString.isEmpty(call.getAlocOtlnmap())) {
			text = join(text, masking ? mask(context) : call.getAlocOtlnmap());
		}
		return text;
	}

	private static String mask(Context context) {
		return context.getString(R.string.mask_text);
	}

	private static String toText(Double value) {
		return value == null ? null : value.toString();
	}

	private static String firstNotEmpty(String a, String b) {
		return !UString.isEmpty(a) ? a : b;
	}

	/** Joins the non-empty parts with one space; never returns null. */
	private static String join(String a, String b) {
		if (UString.isEmpty(a)) {
			return UString.isEmpty(b) ? "" : b;
		}
		return UString.isEmpty(b) ? a : a + " " + b;
	}
}
