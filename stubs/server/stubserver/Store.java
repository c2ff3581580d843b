// Replacement of the office's backend API server, used by tests and the start command.
// The in-memory state, seeded from seed.json, and what each route reads from it or does to it.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.Reader;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kr.lantevo.bhf.api.resp.address.GetAddressListResp;
import kr.lantevo.bhf.api.resp.address.GetCoordResp;
import kr.lantevo.bhf.api.resp.address.GetSearchCoordResp;
import kr.lantevo.bhf.api.resp.call.GetCallChghstListResp;
import kr.lantevo.bhf.api.resp.call.GetCallCountsResp;
import kr.lantevo.bhf.api.resp.call.GetCallListResp;
import kr.lantevo.bhf.api.resp.call.GetCallResp;
import kr.lantevo.bhf.api.resp.etc.Bank;
import kr.lantevo.bhf.api.resp.etc.Code;
import kr.lantevo.bhf.api.resp.etc.GetBankListResp;
import kr.lantevo.bhf.api.resp.etc.GetCodeListResp;
import kr.lantevo.bhf.api.resp.etc.GetNewCallListCountLimitResp;
import kr.lantevo.bhf.api.resp.message.GetDriverNoticeListResp;
import kr.lantevo.bhf.api.resp.message.GetMessageListResp;
import kr.lantevo.bhf.api.resp.message.GetMrhstNoticeListResp;
import kr.lantevo.bhf.api.resp.message.GetNoticeListResp;
import kr.lantevo.bhf.api.resp.message.GetOnelineNoticeResp;
import kr.lantevo.bhf.api.resp.message.Notice;
import kr.lantevo.bhf.api.resp.message.NoticeHistory;
import kr.lantevo.bhf.api.resp.message.PostMessageResp;
import kr.lantevo.bhf.api.resp.money.GetDriverMoneyResp;
import kr.lantevo.bhf.api.resp.money.GetMrhstMoneyResp;
import kr.lantevo.bhf.api.resp.money.GetOrgnztMoneyResp;
import kr.lantevo.bhf.api.resp.money.ReserveMoney;
import kr.lantevo.bhf.api.resp.orgnzt.GetBuildingListResp;
import kr.lantevo.bhf.api.resp.orgnzt.GetDlvrChrgeResp;
import kr.lantevo.bhf.api.resp.orgnzt.GetDongListResp;
import kr.lantevo.bhf.api.resp.orgnzt.GetMrhstListResp;
import kr.lantevo.bhf.api.resp.orgnzt.GetMrhstResp;
import kr.lantevo.bhf.api.resp.orgnzt.GetStateResp;
import kr.lantevo.bhf.api.resp.orgnzt.GetTimeListResp;
import kr.lantevo.bhf.api.resp.orgnzt.MrhstDetail;
import kr.lantevo.bhf.api.resp.session.PostSessionResp;
import kr.lantevo.bhf.api.resp.setting.Cnrs;
import kr.lantevo.bhf.api.resp.setting.GetCnrsSettingListResp;
import kr.lantevo.bhf.api.resp.setting.GetInfoResp;
import kr.lantevo.bhf.api.resp.setting.GetTimeSettingResp;
import kr.lantevo.bhf.api.resp.setting.Premium;
import kr.lantevo.bhf.api.resp.user.DriverDetail;
import kr.lantevo.bhf.api.resp.user.GetDriverListResp;
import kr.lantevo.bhf.api.resp.user.GetDriverResp;
import kr.lantevo.lib.api.resp.HCallResp;
import kr.lantevo.lib.api.resp.address.Address;
import kr.lantevo.lib.api.resp.call.Call;
import kr.lantevo.lib.api.resp.call.CallChghst;
import kr.lantevo.lib.api.resp.etc.Adv;
import kr.lantevo.lib.api.resp.etc.Coord;
import kr.lantevo.lib.api.resp.etc.GetHierarchyResp;
import kr.lantevo.lib.api.resp.etc.GetServerInfoResp;
import kr.lantevo.lib.api.resp.etc.HeirarchyNode;
import kr.lantevo.lib.api.resp.etc.PairInteger;
import kr.lantevo.lib.api.resp.message.Message;
import kr.lantevo.lib.api.resp.mrhst.Addr;
import kr.lantevo.lib.api.resp.user.GetMrhstCstmrListResp;
import kr.lantevo.lib.api.resp.user.MrhstCstmr;
import kr.lantevo.lib.api.validation.Validation;
import kr.lantevo.lib.type.AMOUNT_SE;
import kr.lantevo.lib.type.ATTEND_SE;
import kr.lantevo.lib.type.DLVR_SE;
import kr.lantevo.lib.type.DLVR_STTUS;
import kr.lantevo.lib.type.FEE_SE;
import kr.lantevo.lib.type.IPP_SE;
import kr.lantevo.lib.type.MQTT_MESSAGE_TYPE;
import kr.lantevo.lib.type.MRHST_SE;
import kr.lantevo.lib.type.OWNER_SE;
import kr.lantevo.lib.type.PRMIUM_CODE;
import kr.lantevo.lib.type.SETLE_SE;
import kr.lantevo.lib.type.USE_SE;
import kr.lantevo.lib.type.WORK_SE;

import stubserver.Server.Req;

final class Store {
	static final int OK = Validation.SUCCESS.getCode();
	static final int BAD = 400, DENIED = 403, NOT_FOUND = 404, CONFLICT = 409;
	/** Waiting for a driver, on a driver (running), and done. */
	private static final int[] WAITING = {DLVR_STTUS.접수.getCode(), DLVR_STTUS.보류.getCode(), DLVR_STTUS.접수지연대기.getCode(),
			DLVR_STTUS.대기.getCode(), DLVR_STTUS.예약.getCode()};
	private static final int[] RUNNING = {DLVR_STTUS.배차.getCode(), DLVR_STTUS.운행.getCode(), DLVR_STTUS.픽업.getCode()};
	private static final int[] COMPLETE = {DLVR_STTUS.완료.getCode()};
	private static final int SHARED = 2002;
	private static final ZoneId ZONE = ZoneId.systemDefault();

	/** A refusal: an error code and the message the app shows. */
	static final class Refusal extends RuntimeException {
		final int code;

		Refusal(int code, String msg) {
			super(msg);
			this.code = code;
		}
	}

	static Refusal refuse(int code, String msg) {
		return new Refusal(code, msg);
	}

	// ---- seed shapes (seed.json) ----

	static final class Org {
		long id;
		int ty;
		String nm;
		Long parent;
		Coord coord;
		int accmlBlce;
		GetInfoResp info;
		GetTimeSettingResp time;
		List<Cnrs> cnrss = new ArrayList<>();
		int newCallListCountLimit;
		String driverNotice = "", mrhstNotice = "";
		List<Notice> notices = new ArrayList<>();
		List<NoticeHistory> driverNotices = new ArrayList<>(), mrhstNotices = new ArrayList<>();
	}

	static final class Admin {
		String account, password, bankNm, bankAccount, virtualBankNm, virtualBankAccount, passwordUpdatedAt;
		long orgId;
		int dutySe;
		List<Adv> advs;
	}

	static final class DriverData {
		long orgId;
		String password;
		DriverDetail driver;
	}

	static final class ShopData {
		long orgId;
		String password;
		MrhstDetail shop;
		List<MrhstCstmr> customers = new ArrayList<>();
		List<Addr> dongs = new ArrayList<>(), buildings = new ArrayList<>();
	}

	/** An address-book entry with its coordinate. */
	static final class Place {
		Address address;
		Coord coord;
	}

	private static final class Seed {
		List<Org> orgs;
		List<Admin> admins;
		List<DriverData> drivers;
		List<ShopData> shops;
		List<JsonObject> calls;
		List<Place> places;
		Map<String, List<Code>> codes;
		List<Bank> banks;
		Map<String, List<JsonObject>> messages;
	}

	/** One money transfer between the office (BHF) and a driver or shop. */
	private static final class Entry {
		long time, orgId;
		int ippSe, amount;
	}

	// ---- state ----

	private final Gson gson = new Gson();
	private final Mqtt mqtt;
	private final List<Org> orgs;
	private final Map<Long, Org> orgById = new HashMap<>();
	private final List<Admin> admins;
	private final Map<String, Admin> sessions = new HashMap<>();
	private final Map<String, DriverData> drivers = new LinkedHashMap<>();
	private final Map<Long, ShopData> shops = new LinkedHashMap<>();
	private final Map<Long, Call> calls = new LinkedHashMap<>();
	private final Map<Long, List<CallChghst>> histories = new HashMap<>();
	private final Map<String, List<Message>> conversations = new HashMap<>();
	private final List<Place> places;
	private final Map<String, List<Code>> codes;
	private final List<Bank> banks;
	private final List<Entry> ledger = new ArrayList<>();
	private long lastCallSn, lastMessageId, lastNoticeId;

	Store(Reader seedJson, Mqtt mqtt) {
		this.mqtt = mqtt;
		Seed seed = gson.fromJson(seedJson, Seed.class);
		long now = System.currentTimeMillis();
		orgs = seed.orgs;
		for (Org o : orgs) {
			orgById.put(o.id, o);
			List<NoticeHistory> all = new ArrayList<>();
			all.addAll(o.notices);
			all.addAll(o.driverNotices);
			all.addAll(o.mrhstNotices);
			for (NoticeHistory n : all) {
				n.setNoticeId(++lastNoticeId);
				n.setRegDt(now - lastNoticeId * 86400000L);
				n.setWriterOrgnztNm(o.nm);
				n.setWriterOrgnztOwnerSe(o.ty);
			}
		}
		admins = seed.admins;
		for (DriverData d : seed.drivers) {
			d.driver.setBhfName(orgById.get(d.orgId).nm);
			d.driver.setBrffcName(name(ancestor(d.orgId, OWNER_SE.BRFFC)));
			drivers.put(d.driver.getDrverId(), d);
		}
		for (ShopData s : seed.shops) {
			s.shop.setBhfName(orgById.get(s.orgId).nm);
			s.shop.setBrffcName(name(ancestor(s.orgId, OWNER_SE.BRFFC)));
			shops.put(s.shop.getMrhstId(), s);
		}
		for (JsonObject o : seed.calls) {
			Call c = gson.fromJson(o, Call.class);
			long at = now - o.get("ago").getAsLong() * 60000L;
			lastCallSn = Math.max(lastCallSn, c.getCallSn());
			fillFromShop(c, shops.get(c.getMrhstId()));
			Fields.set(c, "reqTime", at);
			if (c.getDriverId() != null)
				fillDriver(c, drivers.get(c.getDriverId()));
			int st = c.getDlvrSttus();
			if (st == DLVR_STTUS.완료.getCode())
				Fields.set(c, "compTime", Math.min(now, at + 25 * 60000L));
			if (st == DLVR_STTUS.취소.getCode())
				Fields.set(c, "canclTime", Math.min(now, at + 5 * 60000L));
			calls.put(c.getCallSn(), c);
			history(c, "콜 등록", at);
			if (st != DLVR_STTUS.접수.getCode())
				history(c, DLVR_STTUS.접수.name() + " → " + DLVR_STTUS.valueOf(st).name() + driverNote(c), Math.min(now, at + 60000L));
		}
		List<Message> seeded = new ArrayList<>();
		for (Map.Entry<String, List<JsonObject>> e : seed.messages.entrySet()) {
			for (JsonObject o : e.getValue()) {
				Message m = gson.fromJson(o, Message.class);
				m.setRegdt(now - o.get("ago").getAsLong() * 60000L);
				conversation(e.getKey()).add(m);
				seeded.add(m);
			}
		}
		Collections.sort(seeded, Comparator.comparing(Message::getRegdt));
		for (Message m : seeded)
			m.setMessageid(++lastMessageId);
		for (List<Message> list : conversations.values())
			Collections.sort(list, Comparator.comparing(Message::getMessageid));
		places = seed.places;
		codes = seed.codes;
		banks = seed.banks;
	}

	boolean publishing() {
		return mqtt.publishing();
	}

	void close() {
		mqtt.close();
	}

	// ---- helpers ----

	private static <T extends HCallResp> T ok(Class<T> c, Object... nameValues) {
		return ok(Fields.make(c, nameValues));
	}

	private static <T extends HCallResp> T ok(T resp) {
		resp.setCd(OK);
		resp.setMsg("성공");
		return resp;
	}

	private static boolean empty(String s) {
		return s == null || s.trim().isEmpty();
	}

	private static boolean in(Integer v, int[] set) {
		if (v != null) {
			for (int x : set) {
				if (x == v)
					return true;
			}
		}
		return false;
	}

	/** Every word of the keyword appears in one of the texts (no keyword matches all). */
	private static boolean matches(String keyword, String... texts) {
		if (empty(keyword))
			return true;
		StringBuilder all = new StringBuilder();
		for (String t : texts) {
			if (t != null)
				all.append(t).append(' ');
		}
		for (String word : keyword.trim().split("\\s+")) {
			if (all.indexOf(word) < 0)
				return false;
		}
		return true;
	}

	/** One page (1-based) of the list; without page and size, all of it. */
	private static <T> List<T> page(List<T> list, Integer page, Integer size) {
		if (page == null || size == null || size <= 0)
			return list;
		int from = Math.min(list.size(), Math.max(0, (page - 1) * size));
		return new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
	}

	private static long startOfDay(LocalDate day) {
		return day.atStartOfDay(ZONE).toInstant().toEpochMilli();
	}

	/** Straight-line distance in km, 0 when a point is missing. */
	private static double km(Double la1, Double lo1, Double la2, Double lo2) {
		if (la1 == null || lo1 == null || la2 == null || lo2 == null)
			return 0;
		double p1 = Math.toRadians(la1), p2 = Math.toRadians(la2);
		double a = Math.pow(Math.sin((p2 - p1) / 2), 2)
				+ Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(Math.toRadians(lo2 - lo1) / 2), 2);
		return Math.round(6371 * 2 * Math.asin(Math.sqrt(a)) * 100) / 100.0;
	}

	private static Coord coord(Double la, Double lo) {
		Coord c = new Coord();
		c.setLa(la);
		c.setLo(lo);
		return c;
	}

	private Org org(long id) {
		return orgById.get(id);
	}

	private Org parent(Org o) {
		return o.parent == null ? null : orgById.get(o.parent);
	}

	private static String name(Org o) {
		return o == null ? null : o.nm;
	}

	/** The org of that type above (or at) the given org, or null. */
	private Org ancestor(long orgId, OWNER_SE ty) {
		for (Org o = org(orgId); o != null; o = parent(o)) {
			if (o.ty == ty.getCode())
				return o;
		}
		return null;
	}

	private Long ancestorId(long orgId, OWNER_SE ty) {
		Org o = ancestor(orgId, ty);
		return o == null ? null : o.id;
	}

	private boolean under(Long orgId, long rootId) {
		for (Org o = orgId == null ? null : org(orgId); o != null; o = parent(o)) {
			if (o.id == rootId)
				return true;
		}
		return false;
	}

	/** The org a request works on: its subOrgnztId when that lies under the login's org, else the login's org. */
	private Org scope(Req r) {
		Long sub = r.l("subOrgnztId");
		return sub != null && under(sub, r.admin.orgId) ? org(sub) : org(r.admin.orgId);
	}

	/** The branch office (BHF) holding the settings of an org: itself, or the first one under it. */
	private Org bhfOf(Org o) {
		if (o.ty == OWNER_SE.BHF.getCode())
			return o;
		for (Org x : orgs) {
			if (x.ty == OWNER_SE.BHF.getCode() && under(x.id, o.id))
				return x;
		}
		return o;
	}

	private String today() {
		return LocalDate.now(ZONE).toString();
	}

	// ---- session ----

	Admin session(String token) {
		return token == null ? null : sessions.get(token);
	}

	/**
	 * POST apiv2/sessions: the account and password open a session, sent in the sessionId header.
	 * An account has one session: a new login ends the earlier one, whose next request gets 401.
	 */
	Object login(Req r) {
		Admin a = null;
		for (Admin x : admins) {
			if (x.account.equals(r.s("account")))
				a = x;
		}
		if (a == null || !a.password.equals(r.s("password")))
			throw refuse(DENIED, "아이디 또는 비밀번호가 일치하지 않습니다.");
		r.newSession = UUID.randomUUID().toString().replace("-", "");
		sessions.values().removeAll(Collections.singleton(a));
		sessions.put(r.newSession, a);
		Org o = org(a.orgId);
		return ok(PostSessionResp.class, "hedofcId", ancestorId(o.id, OWNER_SE.HEDOFC), "ecllId", ancestorId(o.id, OWNER_SE.ECLL),
				"brffcId", ancestorId(o.id, OWNER_SE.BRFFC), "bhfId", ancestorId(o.id, OWNER_SE.BHF), "orgnztNm", o.nm,
				"ownerSe", o.ty, "dutySe", a.dutySe, "coord", o.coord, "bankNm", a.bankNm, "bankAccount", a.bankAccount,
				"virtualBankNm", a.virtualBankNm, "virtualBankAccount", a.virtualBankAccount, "advs", a.advs,
				"passwordUpdatedAt", a.passwordUpdatedAt);
	}

	Object logout(Req r) {
		sessions.remove(r.token);
		return ok(HCallResp.class);
	}

	Object serverInfo(Req r) {
		return ok(GetServerInfoResp.class);
	}

	Object changePassword(Req r) {
		if (!r.admin.password.equals(r.s("password")))
			throw refuse(DENIED, "현재 비밀번호가 일치하지 않습니다.");
		if (empty(r.s("passwordNew")))
			throw refuse(BAD, "새 비밀번호를 입력해 주세요.");
		r.admin.password = r.s("passwordNew");
		r.admin.passwordUpdatedAt = today();
		return ok(HCallResp.class);
	}

	// ---- organisation ----

	/** The org and its subtree, each with today's waiting, running and completed call counts. */
	private HeirarchyNode node(Org o) {
		HeirarchyNode n = new HeirarchyNode();
		n.setOrgnzt_id(o.id);
		n.setOrgnzt_ty(o.ty);
		n.setOrgnzt_nm(o.nm);
		n.setNew_count(countOwn(o, WAITING));
		n.setRunning_count(countOwn(o, RUNNING));
		n.setComplete_count(countOwn(o, COMPLETE));
		List<HeirarchyNode> children = new ArrayList<>();
		for (Org c : orgs) {
			if (c.parent != null && c.parent == o.id)
				children.add(node(c));
		}
		Fields.set(n, "children", children);
		return n;
	}

	private int countOwn(Org o, int[] statuses) {
		int n = 0;
		for (Call c : calls.values()) {
			if (under(c.getOrgnztId(), o.id) && in(c.getDlvrSttus(), statuses))
				n++;
		}
		return n;
	}

	Object hierarchy(Req r) {
		return ok(GetHierarchyResp.class, "node", node(org(r.admin.orgId)));
	}

	Object callCountStat(Req r) {
		return ok(GetHierarchyResp.class, "node", node(scope(r)));
	}

	/** The office balance at a moment: today's balance minus what moved since. */
	private int balanceAt(Org bhf, long time) {
		int balance = bhf.accmlBlce;
		for (Entry e : ledger) {
			if (e.orgId == bhf.id && e.time >= time)
				balance -= e.ippSe == IPP_SE.IN.getCode() ? -e.amount : e.amount;
		}
		return balance;
	}

	private Long lastIncoming(String conversationKey) {
		Long last = null;
		for (Message m : conversation(conversationKey)) {
			if (!empty(m.getSendernm()) && (last == null || m.getRegdt() > last))
				last = m.getRegdt();
		}
		return last;
	}

	/** GET apiv2/state: office balance (start of day, now) and the newest message from a driver or shop. */
	Object state(Req r) {
		Org bhf = bhfOf(scope(r));
		Long last = null;
		for (String key : new ArrayList<>(conversations.keySet())) {
			Long t = lastIncoming(key);
			if (t != null && (last == null || t > last))
				last = t;
		}
		return ok(GetStateResp.class, "accmlBlce", new PairInteger(balanceAt(bhf, startOfDay(LocalDate.now(ZONE))), bhf.accmlBlce),
				"lastMessageDt", last);
	}

	// ---- calls ----

	private boolean shared(Call c, Org scope) {
		for (Org o : orgs) {
			if (!under(o.id, scope.id))
				continue;
			for (Cnrs n : o.cnrss) {
				if (n.getOtherId() != null && n.getOtherId().equals(c.getOrgnztId()) && Integer.valueOf(SHARED).equals(n.getDescnSe()))
					return true;
			}
		}
		return false;
	}

	/** other: null = own and shared calls, false = own only, true = shared only. */
	private boolean visible(Call c, Org scope, Boolean other) {
		boolean own = under(c.getOrgnztId(), scope.id);
		return other == null ? own || shared(c, scope) : other ? !own && shared(c, scope) : own;
	}

	private Call call(Req r) {
		Call c = calls.get(r.varLong(0));
		if (c == null || !visible(c, org(r.admin.orgId), null))
			throw refuse(NOT_FOUND, "콜을 찾을 수 없습니다.");
		return c;
	}

	private int running(String driverId, Long mrhstId) {
		int n = 0;
		for (Call c : calls.values()) {
			if (in(c.getDlvrSttus(), RUNNING) && (driverId != null ? driverId.equals(c.getDriverId()) : mrhstId.equals(c.getMrhstId())))
				n++;
		}
		return n;
	}

	/** A call as sent: with the running-call counts of its shop and driver. */
	private Call out(Call c) {
		c.setMrhstCallCount(running(null, c.getMrhstId()));
		c.setDriverCallCount(c.getDriverId() == null ? 0 : running(c.getDriverId(), null));
		return c;
	}

	private List<Call> out(List<Call> list) {
		for (Call c : list)
			out(c);
		return list;
	}

	private void history(Call c, String text, long time) {
		if (!histories.containsKey(c.getCallSn()))
			histories.put(c.getCallSn(), new ArrayList<CallChghst>());
		histories.get(c.getCallSn()).add(Fields.make(CallChghst.class, "chghst", text, "regDt", time));
	}

	private static String driverNote(Call c) {
		return c.getDriverNm() == null ? "" : " (" + c.getDriverNm() + ")";
	}

	private boolean isCard(Call c) {
		Integer se = c.getRealSetleSe() != null ? c.getRealSetleSe() : c.getSetleSe();
		return se != null && se == SETLE_SE.카드.getCode();
	}

	/** Shop, office and start point data of a new call. */
	private void fillFromShop(Call c, ShopData s) {
		MrhstDetail m = s.shop;
		Org bhf = org(s.orgId);
		Fields.set(c, "mrhstId", m.getMrhstId());
		Fields.set(c, "mrhstNm", m.getMrhstNm());
		Fields.set(c, "mrhstAccmlBlceAt", m.getAccmlBlceAt());
		Fields.set(c, "orgnztId", bhf.id);
		Fields.set(c, "ecllId", ancestorId(bhf.id, OWNER_SE.ECLL));
		Fields.set(c, "brffcId", ancestorId(bhf.id, OWNER_SE.BRFFC));
		Fields.set(c, "bhfName", bhf.nm);
		Fields.set(c, "brffcName", name(ancestor(bhf.id, OWNER_SE.BRFFC)));
		Fields.set(c, "wdrAt", m.getMrhstSe() != null && m.getMrhstSe() == MRHST_SE.브랜드샵.getCode());
		if (c.getStrtpntLa() == null && m.getCoord() != null) {
			Fields.set(c, "strtpntLa", m.getCoord().getLa());
			Fields.set(c, "strtpntLo", m.getCoord().getLo());
		}
		defaults(c, "dlvrSe", DLVR_SE.FOOD.getCode(), "setleSe", SETLE_SE.현금.getCode(), "cookTime", 0, "dlvrChrge", 0,
				"primiumAmt", 0, "foodChrge", 0, "adtFee", 0, "afterAsign", "N", "delayTime", bhfOf(bhf).time.getDelayTime());
		if (c.getRealSetleSe() == null)
			Fields.set(c, "realSetleSe", c.getSetleSe());
		Fields.set(c, "distance", km(c.getStrtpntLa(), c.getStrtpntLo(), c.getAlocLa(), c.getAlocLo()));
	}

	private static void defaults(Object o, Object... nameValues) {
		for (int i = 0; i < nameValues.length; i += 2) {
			if (Fields.get(o, (String) nameValues[i]) == null)
				Fields.set(o, (String) nameValues[i], nameValues[i + 1]);
		}
	}

	private void fillDriver(Call c, DriverData d) {
		DriverDetail x = d == null ? null : d.driver;
		Fields.set(c, "driverId", x == null ? null : x.getDrverId());
		Fields.set(c, "driverNm", x == null ? null : x.getDrverNm());
		Fields.set(c, "driverTelno", x == null ? null : x.getMobilePhone());
		Fields.set(c, "driverCoord", x == null ? null : x.getCoord());
		Fields.set(c, "driverBhfId", x == null ? null : d.orgId);
		Fields.set(c, "driverBrffcId", x == null ? null : ancestorId(d.orgId, OWNER_SE.BRFFC));
	}

	/** Tells the app over MQTT: topic M/1404/{kind of call}/{HEDOFC}/{ECLL}/{BRFFC}/{BHF}, sender the office account. */
	private void publish(Call c, Admin by) {
		JsonObject p = new JsonObject();
		p.addProperty("MSG_TY", MQTT_MESSAGE_TYPE.콜.getCode());
		p.addProperty("TRNSMITER_ID", by.account);
		p.addProperty("TRNSMITER_SE", String.valueOf(org(by.orgId).ty));
		p.addProperty("TRNSMITER_NM", org(by.orgId).nm);
		p.addProperty("CALL_SN", c.getCallSn());
		p.addProperty("DLVR_STTUS", c.getDlvrSttus());
		p.addProperty("MRHST_ID", c.getMrhstId());
		p.addProperty("DRVER_ID", c.getDriverId());
		p.add("CALL", gson.toJsonTree(out(c)));
		int kind = c.getDlvrSe() >= DLVR_SE.FOOD.getCode() && c.getDlvrSe() <= DLVR_SE.편의점.getCode() ? c.getDlvrSe() : DLVR_SE.FOOD.getCode();
		mqtt.publish(topic(OWNER_SE.BHF.getCode(), kind, c.getOrgnztId(), null), p);
	}

	/** M/{user type}/{product}/{HEDOFC}/{ECLL}/{BRFFC}/{BHF}[/{user}], ids 0 where the chain has none. */
	private String topic(int userType, int product, long orgId, String user) {
		StringBuilder t = new StringBuilder("M/" + userType + "/" + product);
		for (OWNER_SE ty : new OWNER_SE[] {OWNER_SE.HEDOFC, OWNER_SE.ECLL, OWNER_SE.BRFFC, OWNER_SE.BHF}) {
			Long id = ancestorId(orgId, ty);
			t.append('/').append(id == null ? 0 : id);
		}
		return user == null ? t.toString() : t + "/" + user;
	}

	/** GET apiv2/calls: status, card, own/shared, keyword filters; sorted by request time; paged. */
	Object callList(Req r) {
		Org scope = scope(r);
		List<String> statuses = r.all("dlvrSttusList");
		Boolean other = r.b("other");
		boolean card = Boolean.TRUE.equals(r.b("card"));
		String kw = r.s("keyword");
		List<Call> list = new ArrayList<>();
		for (Call c : calls.values()) {
			if (visible(c, scope, other) && (statuses.isEmpty() || statuses.contains(String.valueOf(c.getDlvrSttus())))
					&& (!card || isCard(c))
					&& matches(kw, String.valueOf(c.getCallSn()), c.getMrhstNm(), c.getDriverNm(), c.getAlocInfo(), c.getAlocTelno(),
					c.getAlocDong(), c.getAlocBuld(), c.getAlocAdresDtl(), c.getAlocRdnmadr(), c.getAlocOtlnmap(), c.getNickNm()))
				list.add(c);
		}
		Comparator<Call> order = Integer.valueOf(3).equals(r.i("sortKey")) || r.i("sortKey") == null
				? Comparator.comparing(Call::getReqTime) : Comparator.comparing(Call::getCallSn);
		Collections.sort(list, Integer.valueOf(1).equals(r.i("sortValue")) ? order : order.reversed());
		return ok(GetCallListResp.class, "calls", out(page(list, r.i("page"), r.i("cntPerPage"))), "totalCount", list.size());
	}

	/** GET apiv2/call/counts: per status, plus 9999 = all and 3333 = completed card calls. */
	Object callCounts(Req r) {
		Org scope = scope(r);
		Boolean other = r.b("other");
		Map<Integer, Integer> n = new LinkedHashMap<>();
		for (DLVR_STTUS s : DLVR_STTUS.values())
			n.put(s.getCode(), 0);
		int total = 0, card = 0;
		for (Call c : calls.values()) {
			if (!visible(c, scope, other))
				continue;
			n.put(c.getDlvrSttus(), n.get(c.getDlvrSttus()) + 1);
			total++;
			if (c.getDlvrSttus() == DLVR_STTUS.완료.getCode() && isCard(c))
				card++;
		}
		List<PairInteger> counts = new ArrayList<>();
		for (Map.Entry<Integer, Integer> e : n.entrySet())
			counts.add(new PairInteger(e.getKey(), e.getValue()));
		counts.add(new PairInteger(9999, total));
		counts.add(new PairInteger(3333, card));
		return ok(GetCallCountsResp.class, "callCounts", counts);
	}

	Object getCall(Req r) {
		return ok(GetCallResp.class, "call", out(call(r)));
	}

	Object callHistory(Req r) {
		Call c = call(r);
		return ok(GetCallChghstListResp.class, "chghsts", histories.get(c.getCallSn()));
	}

	/** GET apiv2/mrhsts/{id}/calls and apiv2/drivers/{id}/calls: that shop's or driver's calls. */
	Object callsOf(Req r, boolean ofShop, Class<? extends GetCallListResp> type) {
		Org login = org(r.admin.orgId);
		List<String> statuses = r.all("dlvrSttusList");
		List<Call> list = new ArrayList<>();
		for (Call c : calls.values()) {
			boolean his = ofShop ? r.var(0).equals(String.valueOf(c.getMrhstId())) : r.var(0).equals(c.getDriverId());
			if (his && visible(c, login, null) && (statuses.isEmpty() || statuses.contains(String.valueOf(c.getDlvrSttus()))))
				list.add(c);
		}
		return ok(type, "calls", out(list), "totalCount", list.size());
	}

	/** POST apiv2/mrhsts/{id}/calls: a new call (접수) of that shop. */
	Object registerCall(Req r) {
		ShopData s = shop(r);
		Call c = new Call();
		Fields.apply(c, r.params, "registPth", "dlvrSttus");
		Fields.set(c, "callSn", ++lastCallSn);
		Fields.set(c, "dlvrSttus", DLVR_STTUS.접수.getCode());
		Fields.set(c, "reqTime", System.currentTimeMillis());
		fillFromShop(c, s);
		calls.put(c.getCallSn(), c);
		history(c, "콜 등록 (" + r.admin.account + ")", c.getReqTime());
		publish(c, r.admin);
		return ok(HCallResp.class);
	}

	/** PUT apiv2/calls/{sn}: changes the given fields. */
	Object editCall(Req r) {
		Call c = call(r);
		if (c.getDlvrSttus() == DLVR_STTUS.취소.getCode())
			throw refuse(CONFLICT, "취소된 콜은 수정할 수 없습니다.");
		Integer status = r.i("dlvrSttus");
		if (status != null && DLVR_STTUS.valueOf(status) == null)
			throw refuse(BAD, "배달 상태가 올바르지 않습니다.");
		Fields.apply(c, r.params, "callSn", "mrhstId", "orgnztId");
		Fields.set(c, "distance", km(c.getStrtpntLa(), c.getStrtpntLo(), c.getAlocLa(), c.getAlocLo()));
		history(c, "콜 수정 (" + r.admin.account + ")", System.currentTimeMillis());
		publish(c, r.admin);
		return ok(HCallResp.class);
	}

	/** POST apiv2/calls/{sn}: the same order again, as a new call without driver. */
	Object copyCall(Req r) {
		Call from = call(r);
		if (from.getDlvrSttus() == DLVR_STTUS.취소.getCode())
			throw refuse(CONFLICT, "취소된 콜은 복사할 수 없습니다.");
		Call c = gson.fromJson(gson.toJson(from), Call.class);
		Fields.set(c, "callSn", ++lastCallSn);
		Fields.set(c, "dlvrSttus", DLVR_STTUS.접수.getCode());
		Fields.set(c, "reqTime", System.currentTimeMillis());
		Fields.set(c, "compTime", null);
		Fields.set(c, "canclTime", null);
		Fields.set(c, "realSetleSe", c.getSetleSe());
		fillDriver(c, null);
		calls.put(c.getCallSn(), c);
		history(c, "콜 복사 등록 (원본 " + from.getCallSn() + ")", c.getReqTime());
		publish(c, r.admin);
		return ok(HCallResp.class);
	}

	/** Which status changes the office may make (as the call menu offers them). */
	private static boolean allowed(DLVR_STTUS from, DLVR_STTUS to) {
		switch (to) {
			case 배차:
			case 운행:
				return from != DLVR_STTUS.완료 && from != DLVR_STTUS.취소;
			case 보류:
				return from != DLVR_STTUS.보류 && from != DLVR_STTUS.접수지연대기 && from != DLVR_STTUS.완료 && from != DLVR_STTUS.취소;
			case 접수:
				return from != DLVR_STTUS.접수;
			case 완료:
				return from != DLVR_STTUS.접수 && from != DLVR_STTUS.보류 && from != DLVR_STTUS.완료 && from != DLVR_STTUS.취소;
			case 취소:
				return from != DLVR_STTUS.취소;
			default:
				return false;
		}
	}

	/** PUT apiv2/calls/{sn}/dlvrsttus/...: allot, point (drverId), hold, open, complete, cancel. */
	Object changeStatus(Req r, DLVR_STTUS to) {
		Call c = call(r);
		DLVR_STTUS from = DLVR_STTUS.valueOf(c.getDlvrSttus());
		if (!allowed(from, to))
			throw refuse(CONFLICT, "'" + from.name() + "' 상태의 콜은 '" + to.name() + "' 처리할 수 없습니다.");
		long now = System.currentTimeMillis();
		if (to == DLVR_STTUS.배차 || to == DLVR_STTUS.운행) {
			if (empty(r.s("drverId")))
				throw refuse(BAD, "기사를 선택해 주세요.");
			fillDriver(c, driver(r.s("drverId"), r));
		} else if (to == DLVR_STTUS.접수 || to == DLVR_STTUS.보류) {
			fillDriver(c, null);
			Fields.set(c, "compTime", null);
			Fields.set(c, "canclTime", null);
		} else if (to == DLVR_STTUS.완료) {
			Fields.set(c, "compTime", now);
			if (c.getRealSetleSe() == null)
				Fields.set(c, "realSetleSe", c.getSetleSe());
		} else if (to == DLVR_STTUS.취소) {
			Fields.set(c, "canclTime", now);
		}
		Fields.set(c, "dlvrSttus", to.getCode());
		history(c, from.name() + " → " + to.name() + driverNote(c), now);
		publish(c, r.admin);
		return ok(HCallResp.class);
	}

	/** GET apiv2/mrhsts/{id}/dlvrchrge: base charge plus distance, time and weather premiums. */
	Object deliveryCharge(Req r) {
		ShopData s = shop(r);
		Coord at = s.shop.getCoord() != null ? s.shop.getCoord() : coord(null, null);
		double km = km(r.d("startLa") != null ? r.d("startLa") : at.getLa(), r.d("startLo") != null ? r.d("startLo") : at.getLo(),
				r.d("alocLa"), r.d("alocLo"));
		Org bhf = bhfOf(org(s.orgId));
		int base = bhf.info.getDlvyBassChrge() == null ? 0 : bhf.info.getDlvyBassChrge();
		int charge = base + 500 * (int) Math.ceil(Math.max(0, km - 2));
		int timePremium = 0, weatherPremium = 0;
		LocalDateTime now = LocalDateTime.now(ZONE);
		PRMIUM_CODE today = new PRMIUM_CODE[] {PRMIUM_CODE.SUN, PRMIUM_CODE.MON, PRMIUM_CODE.TUE, PRMIUM_CODE.WED,
				PRMIUM_CODE.THE, PRMIUM_CODE.FRI, PRMIUM_CODE.SAT}[now.getDayOfWeek().getValue() % 7];
		List<Premium> premiums = bhf.time.getPremiums() == null ? Collections.<Premium>emptyList() : bhf.time.getPremiums();
		for (Premium p : premiums) {
			if (!"Y".equals(p.getUse_at()) || p.getPrmium_se() == null || p.getPrmium_co() == null)
				continue;
			PRMIUM_CODE code = PRMIUM_CODE.valueOf(p.getPrmium_se().intValue());
			int amount = Integer.valueOf(AMOUNT_SE.PERCENTABE.getCode()).equals(p.getPrmium_co_se()) ? base * p.getPrmium_co() / 100 : p.getPrmium_co();
			if (code == today && Boolean.TRUE.equals(s.shop.getWkPrmiumAt()))
				timePremium += amount;
			else if (code != null && code.name().startsWith("NIGHT") && Boolean.TRUE.equals(s.shop.getMdghtPrmiumAt()) && within(p, now.toLocalTime()))
				timePremium += amount;
			else if (code == PRMIUM_CODE.RAIN && Boolean.TRUE.equals(s.shop.getWethrPrmiumAt())
					|| code == PRMIUM_CODE.SNOW && Boolean.TRUE.equals(s.shop.getSnwPrmiumAt()))
				weatherPremium += amount;
		}
		return ok(GetDlvrChrgeResp.class, "chrge", charge, "chrgePrimium", timePremium, "distance", km,
				"conditionPrimium", weatherPremium, "aditChrge", 0);
	}

	/** Whether a premium's HH:mm window (it may pass midnight) holds the time. */
	private static boolean within(Premium p, LocalTime t) {
		if (empty(p.getBgn_time()) || empty(p.getEnd_time()))
			return true;
		LocalTime from = LocalTime.parse(p.getBgn_time()), to = LocalTime.parse(p.getEnd_time());
		return from.isBefore(to) ? !t.isBefore(from) && t.isBefore(to) : !t.isBefore(from) || t.isBefore(to);
	}

	/** GET apiv2/mrhsts/{id}/times: the cook times the shop offers, else the office's, and the delay time. */
	Object cookTimes(Req r) {
		ShopData s = shop(r);
		Org bhf = bhfOf(org(s.orgId));
		List<Integer> times = new ArrayList<>();
		for (Object flags : new Object[] {s.shop, bhf.time}) {
			for (int m = 5; m <= 40; m += 5) {
				if (Boolean.TRUE.equals(Fields.get(flags, "m" + m + "Min")))
					times.add(m);
			}
			if (!times.isEmpty())
				break;
		}
		return ok(GetTimeListResp.class, "times", times, "delayTime", bhf.time.getDelayTime());
	}

	// ---- drivers ----

	private DriverData driver(String id, Req r) {
		DriverData d = drivers.get(id);
		if (d == null || !under(d.orgId, r.admin.orgId))
			throw refuse(NOT_FOUND, "기사를 찾을 수 없습니다.");
		return d;
	}

	private DriverDetail out(DriverData d, boolean withRunningList) {
		DriverDetail x = d.driver;
		ArrayList<Call> running = new ArrayList<>();
		int complete = 0;
		for (Call c : calls.values()) {
			if (!x.getDrverId().equals(c.getDriverId()))
				continue;
			if (in(c.getDlvrSttus(), RUNNING))
				running.add(c);
			else if (in(c.getDlvrSttus(), COMPLETE))
				complete++;
		}
		x.setRunningCallCount(running.size());
		x.setCompleteCallCount(complete);
		x.setRunningCalls(withRunningList ? running : null);
		x.setLastMessageDt(lastIncoming("driver:" + x.getDrverId()));
		return x;
	}

	/** GET apiv2/drivers: work state, logged-in and keyword filters; paged. */
	Object driverList(Req r) {
		Org scope = scope(r);
		Integer workSe = r.i("workSe");
		boolean loggedIn = Boolean.TRUE.equals(r.b("loginAt"));
		List<DriverDetail> list = new ArrayList<>();
		for (DriverData d : drivers.values()) {
			DriverDetail x = d.driver;
			if (under(d.orgId, scope.id) && (workSe == null || workSe.equals(x.getWorkSe())) && (!loggedIn || Boolean.TRUE.equals(x.getLogin()))
					&& matches(r.s("keyword"), x.getDrverId(), x.getDrverNm(), x.getMobilePhone()))
				list.add(out(d, Boolean.TRUE.equals(r.b("withRunningList"))));
		}
		return ok(GetDriverListResp.class, "drivers", page(list, r.i("page"), r.i("cntPerPage")), "totalCount", list.size());
	}

	Object getDriver(Req r) {
		return ok(GetDriverResp.class, "driver", out(driver(r.var(0), r), false));
	}

	/** The insurance flags arrive as injuryAt and employAt. */
	private static Map<String, List<String>> driverParams(Req r) {
		Map<String, List<String>> p = new LinkedHashMap<>(r.params);
		if (p.containsKey("injuryAt"))
			p.put("injuryInsurance", p.remove("injuryAt"));
		if (p.containsKey("employAt"))
			p.put("employInsurance", p.remove("employAt"));
		return p;
	}

	/** POST apiv2/driver/add: a new driver; the id must be free. */
	Object addDriver(Req r) {
		String id = r.s("drverId");
		if (empty(id) || empty(r.s("drverNm")) || empty(r.s("password")))
			throw refuse(BAD, "아이디, 이름, 비밀번호를 입력해 주세요.");
		if (drivers.containsKey(id))
			throw refuse(CONFLICT, "이미 사용 중인 아이디입니다. (" + id + ")");
		Org bhf = bhfOf(scope(r));
		DriverData d = new DriverData();
		d.orgId = bhf.id;
		d.password = r.s("password");
		d.driver = new DriverDetail();
		Fields.apply(d.driver, driverParams(r), "password", "subOrgnztId");
		if (d.driver.getWorkSe() == null)
			d.driver.setWorkSe(WORK_SE.재직.getCode());
		d.driver.setLogin(false);
		d.driver.setAttendSe(ATTEND_SE.퇴근.getCode());
		d.driver.setAccmlBlce(0);
		d.driver.setCoord(coord(bhf.coord.getLa(), bhf.coord.getLo()));
		d.driver.setRegistBgnde(today());
		d.driver.setBhfName(bhf.nm);
		d.driver.setBrffcName(name(ancestor(bhf.id, OWNER_SE.BRFFC)));
		drivers.put(id, d);
		return ok(HCallResp.class);
	}

	Object editDriver(Req r) {
		DriverData d = driver(r.var(0), r);
		Fields.apply(d.driver, driverParams(r), "drverId", "password", "subOrgnztId");
		return ok(HCallResp.class);
	}

	/** PUT apiv2/drivers/{id}/password: the new password comes in the password header. */
	Object driverPassword(Req r) {
		DriverData d = driver(r.var(0), r);
		if (empty(r.header("password")))
			throw refuse(BAD, "비밀번호를 입력해 주세요.");
		d.password = r.header("password");
		return ok(HCallResp.class);
	}

	private ReserveMoney reserve(String name, Integer money, long orgId) {
		ReserveMoney m = new ReserveMoney();
		m.setTargetName(name);
		m.setTargetMoeny(money == null ? 0 : money);
		m.setBhfMoeny(bhfOf(org(orgId)).accmlBlce);
		return m;
	}

	/** IN: the office gives saved money to the target; OUT: takes it back. Returns the target's new balance. */
	private int transfer(long orgId, Integer balance, Req r) {
		Org bhf = bhfOf(org(orgId));
		Integer ippSe = r.i("ippSe"), money = r.i("money");
		int have = balance == null ? 0 : balance;
		if (money == null || money <= 0)
			throw refuse(BAD, "금액을 입력해 주세요.");
		if (Integer.valueOf(IPP_SE.IN.getCode()).equals(ippSe)) {
			if (bhf.accmlBlce < money)
				throw refuse(CONFLICT, "지점 적립금이 부족합니다.");
			bhf.accmlBlce -= money;
			have += money;
		} else if (Integer.valueOf(IPP_SE.OUT.getCode()).equals(ippSe)) {
			if (have < money)
				throw refuse(CONFLICT, "차감할 적립금이 부족합니다.");
			have -= money;
			bhf.accmlBlce += money;
		} else {
			throw refuse(BAD, "입출금 구분이 올바르지 않습니다.");
		}
		Entry e = new Entry();
		e.time = System.currentTimeMillis();
		e.orgId = bhf.id;
		e.ippSe = ippSe;
		e.amount = money;
		ledger.add(e);
		return have;
	}

	Object driverMoney(Req r) {
		DriverData d = driver(r.var(0), r);
		return ok(GetDriverMoneyResp.class, "money", reserve(d.driver.getDrverNm(), d.driver.getAccmlBlce(), d.orgId));
	}

	Object moveDriverMoney(Req r) {
		DriverData d = driver(r.var(0), r);
		d.driver.setAccmlBlce(transfer(d.orgId, d.driver.getAccmlBlce(), r));
		return ok(HCallResp.class);
	}

	// ---- shops ----

	private ShopData shop(Req r) {
		ShopData s = shops.get(r.varLong(0));
		if (s == null || !under(s.orgId, r.admin.orgId))
			throw refuse(NOT_FOUND, "가맹점을 찾을 수 없습니다.");
		return s;
	}

	private MrhstDetail out(ShopData s) {
		MrhstDetail m = s.shop;
		int complete = 0;
		for (Call c : calls.values()) {
			if (m.getMrhstId().equals(c.getMrhstId()) && in(c.getDlvrSttus(), COMPLETE))
				complete++;
		}
		m.setRunningCallCount(running(null, m.getMrhstId()));
		m.setCompleteCallCount(complete);
		m.setLastMessageDt(lastIncoming("mrhst:" + m.getMrhstId()));
		return m;
	}

	/** GET apiv2/mrhsts: use and keyword filters; paged. */
	Object shopList(Req r) {
		Org scope = scope(r);
		Integer useSe = r.i("useSe");
		List<MrhstDetail> list = new ArrayList<>();
		int open = 0, all = 0;
		for (ShopData s : shops.values()) {
			MrhstDetail m = s.shop;
			if (!under(s.orgId, scope.id))
				continue;
			all++;
			if (Integer.valueOf(USE_SE.YES.getCode()).equals(m.getUseSe()))
				open++;
			if ((useSe == null || useSe.equals(m.getUseSe())) && matches(r.s("keyword"), m.getMrhstNm(), m.getTelno(), m.getMobilephone(), m.getAccount()))
				list.add(out(s));
		}
		return ok(GetMrhstListResp.class, "mrshts", page(list, r.i("page"), r.i("cntPerPage")), "totalCount", list.size(),
				"openCount", open, "allCount", all);
	}

	Object getShop(Req r) {
		return ok(GetMrhstResp.class, "mrhst", out(shop(r)));
	}

	/** PUT apiv2/mrhsts/{id}: changes the given fields; lo and la make the coordinate. */
	Object editShop(Req r) {
		ShopData s = shop(r);
		Fields.apply(s.shop, r.params, "mrhstId", "lo", "la", "account");
		if (r.d("la") != null && r.d("lo") != null)
			s.shop.setCoord(coord(r.d("la"), r.d("lo")));
		return ok(HCallResp.class);
	}

	/** PUT apiv2/mrhsts/{shop user id}/password: the new password comes in the password header. */
	Object shopPassword(Req r) {
		for (ShopData s : shops.values()) {
			if ((r.var(0).equals(s.shop.getAccount()) || r.var(0).equals(String.valueOf(s.shop.getMrhstId()))) && under(s.orgId, r.admin.orgId)) {
				if (empty(r.header("password")))
					throw refuse(BAD, "비밀번호를 입력해 주세요.");
				s.password = r.header("password");
				return ok(HCallResp.class);
			}
		}
		throw refuse(NOT_FOUND, "가맹점을 찾을 수 없습니다.");
	}

	Object shopMoney(Req r) {
		ShopData s = shop(r);
		return ok(GetMrhstMoneyResp.class, "money", reserve(s.shop.getMrhstNm(), s.shop.getAccmlBlce(), s.orgId));
	}

	Object moveShopMoney(Req r) {
		ShopData s = shop(r);
		s.shop.setAccmlBlce(transfer(s.orgId, s.shop.getAccmlBlce(), r));
		return ok(HCallResp.class);
	}

	/** GET apiv2/mrhsts/{id}/cstmrs: the shop's customers matching kywrd; paged. */
	Object customers(Req r) {
		List<MrhstCstmr> list = new ArrayList<>();
		for (MrhstCstmr c : shop(r).customers) {
			if (matches(r.s("kywrd"), c.getCstmrNm(), c.getTelno(), c.getNickNm(), c.getDong(), c.getBuldNm(), c.getAdres(),
					c.getAdresDtl(), c.getRdnmadr()))
				list.add(c);
		}
		return ok(GetMrhstCstmrListResp.class, "cstmrs", page(list, r.i("page"), r.i("cntPerPage")), "srchCnt", list.size());
	}

	Object dongs(Req r) {
		return ok(GetDongListResp.class, "dongs", shop(r).dongs);
	}

	/** GET apiv2/mrhsts/{id}/buildings: the shop's buildings, within a dong when one is given. */
	Object buildings(Req r) {
		List<Addr> list = new ArrayList<>();
		for (Addr a : shop(r).buildings) {
			if ((empty(r.s("adstrdNm")) || r.s("adstrdNm").equals(a.getAdstrdNm()))
					&& (empty(r.s("legalliNm")) || r.s("legalliNm").equals(a.getLegalliNm())))
				list.add(a);
		}
		return ok(GetBuildingListResp.class, "buildings", list);
	}

	// ---- messages and notices ----

	private List<Message> conversation(String key) {
		if (!conversations.containsKey(key))
			conversations.put(key, new ArrayList<Message>());
		return conversations.get(key);
	}

	String groupKey(Req r) {
		return "group:" + bhfOf(scope(r)).id;
	}

	String driverKey(Req r) {
		return "driver:" + driver(r.var(0), r).driver.getDrverId();
	}

	String shopKey(Req r) {
		return "mrhst:" + shop(r).shop.getMrhstId();
	}

	/** The newest cntPerPage messages (older than lastMsgId unless it is -1 or absent), oldest first. */
	Object messages(Req r, String key, Class<? extends GetMessageListResp> type) {
		List<Message> all = conversation(key), older = new ArrayList<>();
		Long last = r.l("lastMsgId");
		for (Message m : all) {
			if (last == null || last < 0 || m.getMessageid() < last)
				older.add(m);
		}
		int n = r.i("cntPerPage") == null ? 20 : r.i("cntPerPage");
		return ok(type, "messages", new ArrayList<>(older.subList(Math.max(0, older.size() - n), older.size())), "totalCount", all.size());
	}

	/**
	 * The office's message (no sender name: the app draws it as its own). MQTT: a group message on
	 * the office topic M/1404/7209/.. with TO_ALL "Y"; a message to one driver or shop on that
	 * driver's or shop's own topic (M/1406/7209/../{id}, M/1405/7209/../{id}).
	 */
	Object postMessage(Req r, String key, Class<? extends PostMessageResp> type) {
		if (empty(r.s("message")))
			throw refuse(BAD, "메시지를 입력해 주세요.");
		Message m = new Message();
		m.setMessageid(++lastMessageId);
		m.setMessage(r.s("message"));
		m.setSendernm("");
		m.setRegdt(System.currentTimeMillis());
		conversation(key).add(m);

		Org login = org(r.admin.orgId);
		JsonObject p = new JsonObject();
		p.addProperty("MSG_TY", MQTT_MESSAGE_TYPE.채팅.getCode());
		p.addProperty("TRNSMITER_ID", r.admin.account);
		p.addProperty("TRNSMITER_SE", String.valueOf(login.ty));
		p.addProperty("TRNSMITER_NM", login.nm);
		p.addProperty("MESSAGE_ID", m.getMessageid());
		p.addProperty("MESSAGE", m.getMessage());
		p.addProperty("REGIST_DT", m.getRegdt());
		String id = key.substring(key.indexOf(':') + 1);
		if (key.startsWith("group:")) {
			p.addProperty("TO_ALL", "Y");
			mqtt.publish(topic(OWNER_SE.BHF.getCode(), DLVR_SE.기타.getCode(), Long.parseLong(id), null), p);
		} else if (key.startsWith("driver:")) {
			p.addProperty("DRVER_ID", id);
			mqtt.publish(topic(OWNER_SE.DRVER.getCode(), DLVR_SE.기타.getCode(), drivers.get(id).orgId, id), p);
		} else {
			p.addProperty("MRHST_ID", Long.parseLong(id));
			mqtt.publish(topic(OWNER_SE.MRHST.getCode(), DLVR_SE.기타.getCode(), shops.get(Long.parseLong(id)).orgId, id), p);
		}
		return ok(type, "message", m);
	}

	/** Notices of kind 0 (office), 1 (to drivers), 2 (to shops), of the org and those above it; newest first. */
	private List<? extends NoticeHistory> noticesOf(Org o, int kind) {
		return kind == 0 ? o.notices : kind == 1 ? o.driverNotices : o.mrhstNotices;
	}

	Object notices(Req r, int kind) {
		List<NoticeHistory> all = new ArrayList<>();
		for (Org o = scope(r); o != null; o = parent(o))
			all.addAll(noticesOf(o, kind));
		Collections.sort(all, Comparator.comparing(NoticeHistory::getRegDt).reversed());
		List<NoticeHistory> shown = page(all, r.i("page"), r.i("cntPerPage"));
		Class<? extends HCallResp> type = kind == 0 ? GetNoticeListResp.class : kind == 1 ? GetDriverNoticeListResp.class : GetMrhstNoticeListResp.class;
		return ok(type, "notices", shown, "totalCount", all.size());
	}

	@SuppressWarnings("unchecked")
	Object addNotice(Req r, int kind) {
		if (empty(r.s("notice")) || kind == 0 && empty(r.s("title")))
			throw refuse(BAD, "공지 내용을 입력해 주세요.");
		Org o = scope(r);
		NoticeHistory n = kind == 0 ? new Notice() : new NoticeHistory();
		if (kind == 0)
			((Notice) n).setTitle(r.s("title"));
		n.setNoticeId(++lastNoticeId);
		n.setNotice(r.s("notice"));
		n.setRegDt(System.currentTimeMillis());
		n.setWriterOrgnztNm(o.nm);
		n.setWriterOrgnztOwnerSe(o.ty);
		((List<NoticeHistory>) noticesOf(o, kind)).add(n);
		return ok(HCallResp.class);
	}

	Object setOnelineNotice(Req r, boolean toDrivers) {
		Org o = bhfOf(scope(r));
		String text = r.s("notice") == null ? "" : r.s("notice");
		if (toDrivers)
			o.driverNotice = text;
		else
			o.mrhstNotice = text;
		return ok(HCallResp.class);
	}

	Object onelineNotice(Req r) {
		Org o = bhfOf(scope(r));
		return ok(GetOnelineNoticeResp.class, "mrhstNotice", o.mrhstNotice, "driverNotice", o.driverNotice);
	}

	// ---- settings ----

	Object info(Req r) {
		return ok(bhfOf(scope(r)).info);
	}

	Object putInfo(Req r) {
		Org o = bhfOf(scope(r));
		Fields.apply(o.info, r.params, "subOrgnztId");
		if (!empty(r.s("bhfNm")))
			o.nm = r.s("bhfNm");
		return ok(HCallResp.class);
	}

	Object timeSetting(Req r) {
		return ok(bhfOf(scope(r)).time);
	}

	/** PUT apiv2/setting/time: the delay and cook-time flags; premiums come as the JSON text of the list. */
	Object putTimeSetting(Req r) {
		GetTimeSettingResp t = bhfOf(scope(r)).time;
		Fields.apply(t, r.params, "subOrgnztId", "premiums");
		if (r.s("premiums") != null) {
			List<Premium> p = empty(r.s("premiums")) ? new ArrayList<Premium>()
					: gson.<List<Premium>>fromJson(r.s("premiums"), new TypeToken<List<Premium>>() {}.getType());
			t.setPremiums(p);
		}
		return ok(HCallResp.class);
	}

	Object shareSettings(Req r) {
		return ok(GetCnrsSettingListResp.class, "cnrss", bhfOf(org(r.admin.orgId)).cnrss);
	}

	/** PUT apiv3/setting/cnrss: parallel arrays; each index updates the row (ownerId, otherId). */
	Object putShareSettings(Req r) {
		List<String> owners = r.all("ownerIds"), others = r.all("otherIds"), delays = r.all("delayTimes"),
				decisions = r.all("decsnSes"), local = r.all("viewLocal");
		for (int i = 0; i < owners.size() && i < others.size(); i++) {
			Org o = org(Long.parseLong(owners.get(i)));
			if (o == null || !under(o.id, r.admin.orgId))
				throw refuse(NOT_FOUND, "공유 설정을 찾을 수 없습니다.");
			for (Cnrs c : o.cnrss) {
				if (!others.get(i).equals(String.valueOf(c.getOtherId())))
					continue;
				if (i < delays.size())
					c.setDelayTime(Integer.valueOf(delays.get(i)));
				if (i < decisions.size())
					c.setDescnSe(Integer.valueOf(decisions.get(i)));
				if (i < local.size())
					c.setViewLocal(local.get(i));
			}
		}
		return ok(HCallResp.class);
	}

	Object newCallLimit(Req r) {
		return ok(GetNewCallListCountLimitResp.class, "newCallListCountLimit", org(r.admin.orgId).newCallListCountLimit);
	}

	Object putNewCallLimit(Req r) {
		if (r.i("newCallListCountLimit") == null)
			throw refuse(BAD, "값을 선택해 주세요.");
		org(r.admin.orgId).newCallListCountLimit = r.i("newCallListCountLimit");
		return ok(HCallResp.class);
	}

	// ---- money ----

	/** GET apiv2/rsrvmny?date=yyyy-MM-dd: the office's day: balances, the day's completed calls and fees. */
	Object officeMoney(Req r) {
		Org bhf = bhfOf(scope(r));
		LocalDate day = empty(r.s("date")) ? LocalDate.now(ZONE) : LocalDate.parse(r.s("date"));
		long from = startOfDay(day), to = startOfDay(day.plusDays(1));
		int received = 0;
		for (Entry e : ledger) {
			if (e.orgId == bhf.id && e.time >= from && e.time < to && e.ippSe == IPP_SE.OUT.getCode())
				received += e.amount;
		}
		int sum = 0, cash = 0, credit = 0, count = 0;
		for (Call c : calls.values()) {
			if (!under(c.getOrgnztId(), bhf.id) || c.getDlvrSttus() != DLVR_STTUS.완료.getCode() || c.getCompTime() == null
					|| c.getCompTime() < from || c.getCompTime() >= to)
				continue;
			int amount = c.getDlvrChrge() + c.getPrimiumAmt();
			Integer se = c.getRealSetleSe() != null ? c.getRealSetleSe() : c.getSetleSe();
			sum += amount;
			count++;
			if (se != null && se == SETLE_SE.현금.getCode())
				cash += amount;
			if (se != null && se == SETLE_SE.신용.getCode())
				credit += amount;
		}
		int processCo = bhf.info.getProcessCo() == null ? 0 : bhf.info.getProcessCo();
		int fee = Integer.valueOf(FEE_SE.PERCENTAGE.getCode()).equals(bhf.info.getProcessCtSe()) ? sum * processCo / 100 : count * processCo;
		int saved = 0;
		for (DriverData d : drivers.values())
			saved += under(d.orgId, bhf.id) && d.driver.getAccmlBlce() != null ? d.driver.getAccmlBlce() : 0;
		for (ShopData s : shops.values())
			saved += under(s.orgId, bhf.id) && s.shop.getAccmlBlce() != null ? s.shop.getAccmlBlce() : 0;
		int begin = balanceAt(bhf, from);
		return ok(GetOrgnztMoneyResp.class, "bfrtBlce", begin, "ddctAmount", fee, "beginAmount", begin, "cashAmount", cash,
				"rsrvmneyAmount", saved, "credtAmount", credit, "smAmount", sum, "feeAmount", fee, "cnsgnmAmount", 0,
				"todayErn", fee, "todayRcpmny", received, "nowBlce", balanceAt(bhf, to), "empinsu", 0);
	}

	// ---- addresses and codes ----

	private static String text(Address a) {
		return a.getSiNm() + " " + a.getSggNm() + " " + a.getEmdNm() + " " + (a.getLiNm() == null ? "" : a.getLiNm() + " ")
				+ a.getRoadAddr() + " " + a.getJibunAddr() + " " + (a.getBdNm() == null ? "" : a.getBdNm());
	}

	/** GET apiv2/coord/search: a road or lot address, else the first place holding every word. 303 when none. */
	Object searchCoord(Req r) {
		String kw = r.s("keyword") == null ? "" : r.s("keyword").trim().replaceAll("\\s+", " ");
		Place hit = null;
		for (Place p : places) {
			if (hit == null && (kw.equals(p.address.getRoadAddr()) || kw.equals(p.address.getJibunAddr())))
				hit = p;
		}
		for (Place p : places) {
			if (hit == null && !kw.isEmpty() && matches(kw, text(p.address)))
				hit = p;
		}
		if (hit == null)
			throw refuse(Validation.COORD_NOT_FOUND.getCode(), "주소의 좌표를 찾을 수 없습니다.");
		return ok(GetSearchCoordResp.class, "coord", hit.coord, "roadNm", hit.address.getRoadAddr());
	}

	/** GET apiv2/coord: by the road-address keys of an address-book entry. */
	Object coord(Req r) {
		for (Place p : places) {
			Address a = p.address;
			if ((r.s("admCd") == null || r.s("admCd").equals(a.getAdmCd())) && (r.s("rnMgtSn") == null || r.s("rnMgtSn").equals(a.getRnMgtSn()))
					&& (r.s("udrtYn") == null || r.s("udrtYn").equals(a.getUdrtYn()))
					&& (r.i("buldMnnm") == null || r.i("buldMnnm").equals(a.getBuldMnnm()))
					&& (r.i("buldSlno") == null || r.i("buldSlno").equals(a.getBuldSlno())))
				return ok(GetCoordResp.class, "coord", p.coord, "roadNm", a.getRoadAddr());
		}
		throw refuse(NOT_FOUND, "주소의 좌표를 찾을 수 없습니다.");
	}

	/** GET apiv2/addresses: address-book entries holding every word of the keyword; paged. */
	Object addresses(Req r) {
		List<Address> list = new ArrayList<>();
		for (Place p : places) {
			if (matches(r.s("keyword"), text(p.address)))
				list.add(p.address);
		}
		return ok(GetAddressListResp.class, "addresses", page(list, r.i("page"), r.i("cntPerPage")), "totalCount", (long) list.size());
	}

	Object codes(Req r) {
		List<Code> list = codes.get(r.var(0));
		if (list == null)
			throw refuse(NOT_FOUND, "코드를 찾을 수 없습니다. (" + r.var(0) + ")");
		return ok(GetCodeListResp.class, "codes", list);
	}

	Object banks(Req r) {
		return ok(GetBankListResp.class, "banks", banks);
	}
}
