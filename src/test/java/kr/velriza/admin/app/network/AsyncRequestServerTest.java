/*
 * Drives AsyncRequest's blocking calls straight against a new stub server for each test and checks
 * the codes and fields in each response, with no screen involved. setUp gives the API factory the
 * Robolectric application and writes the server's address into the API_SERVER setting. Logging in
 * comes first in every test: postSession stores the session id in UMem, and the helpers send that
 * id with each later request. Counts are read before a test acts and then compared as changes.
 */
package kr.velriza.admin.app.network;

import android.content.Context;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.HttpURLConnection;

import kr.lantevo.bhf.api.resp.call.GetCallListResp;
import kr.lantevo.bhf.api.resp.session.PostSessionResp;
import kr.lantevo.lib.api.resp.call.Call;
import kr.lantevo.lib.api.resp.etc.PairInteger;
import kr.lantevo.lib.api.validation.Validation;
import kr.lantevo.lib.type.DLVR_SE;
import kr.lantevo.lib.type.DLVR_STTUS;
import kr.lantevo.lib.type.OWNER_SE;
import kr.lantevo.lib.type.SETLE_SE;
import kr.velriza.admin.app.config.UMem;
import kr.velriza.admin.app.config.UPref;
import stubserver.Server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

/**
 * AsyncRequest against the replacement API server (stubs/server), started in-process on a free
 * port; the app finds it through the API_SERVER setting. Seed account admin / 1234, shop 1001,
 * driver d03.
 */
@RunWith(RobolectricTestRunner.class)
public class AsyncRequestServerTest {
	/**
	 * Each response code is compared with the library's success code instead of a literal number.
	 */
	private static final int OK = Validation.SUCCESS.getCode();

	private Server server;

	@Before
	public void setUp() throws Exception {
		// Port 0 lets the server pick any free port, and baseUrl gives the address it bound; null
		// stands where ServerTestBase passes its broker address, as these tests make only HTTP
		// requests.
		server = Server.start(0, null);
		Context context = RuntimeEnvironment.getApplication();
		// UMem keeps its values from one test to the next, so the cached server and session are
		// cleared before the setting is written.
		API.Factory.mContext = context;
		UMem.Inst.setApiServer(null);
		UMem.Inst.setSessionId(null);
		UPref.setString(context, UPref.StringKey.API_SERVER, server.baseUrl());
	}

	@After
	public void tearDown() {
		server.stop();
	}

	@Test
	public void loginStoresTheSessionId() throws Exception {
		// The refused login is tried first, so the session id read after the good login can only
		// come from that login.
		assertNotEquals(OK, AsyncRequest.postSession("admin", "wrong", "test", 1).getCode().intValue());

		PostSessionResp resp = AsyncRequest.postSession("admin", "1234", "test", 1);
		assertEquals(OK, resp.getCode().intValue());
		assertEquals(OWNER_SE.BHF.getCode(), resp.getOwnerSe().intValue());
		assertNotNull(resp.getBhfId());
		String sessionId = UMem.Inst.getSessionId();
		assertNotNull(sessionId);
		assertFalse(sessionId.isEmpty());
		// the stored id is the one the server accepts
		assertEquals(OK, AsyncRequest.getState(sessionId).getCode().intValue());
	}

	@Test
	public void callLifeShowsInListAndCounts() throws Exception {
		String sid = login();
		// Taking both counts before acting means the assertions check changes of one, not totals
		// that other seed calls also add to.
		int newBefore = count(sid, DLVR_STTUS.접수);
		int doneBefore = count(sid, DLVR_STTUS.완료);

		// register (the form CallRegistActivity sends), destination "테스트고객"
		assertEquals(OK, AsyncRequest.postCall(1001L, DLVR_SE.FOOD.getCode(), "N", SETLE_SE.현금.getCode(), 15, null,
				"역삼치킨", "서울특별시", "강남구", "역삼동", "1층", "서울특별시 강남구 테헤란로 152", "서울특별시 강남구 역삼동 737",
				127.0364, 37.5000, "02-555-1001",
				"테스트고객", "서울특별시", "강남구", "역삼동", "", "역삼푸른아파트", "3동 101호", "서울특별시 강남구 역삼로 180",
				"서울특별시 강남구 역삼동 736-1", 127.0376, 37.4960, "010-5555-0000",
				3000, 0, 20000, "", 9932, sid).getCode().intValue());
		// only() also asserts that exactly one call with this destination has that status, so a
		// second such call would fail here.
		Call call = only(sid, DLVR_STTUS.접수);
		assertEquals(newBefore + 1, count(sid, DLVR_STTUS.접수));

		assertEquals(OK, AsyncRequest.putAllotCall(call.getCallSn(), "d03", sid).getCode().intValue());
		Call allotted = only(sid, DLVR_STTUS.배차);
		assertEquals(call.getCallSn(), allotted.getCallSn());
		assertEquals("d03", allotted.getDriverId());
		// The waiting count falls back to its value from before registration, showing the call
		// moved to 배차 and was not copied.
		assertEquals(newBefore, count(sid, DLVR_STTUS.접수));

		assertEquals(OK, AsyncRequest.putCompleteCall(call.getCallSn(), sid).getCode().intValue());
		assertEquals(call.getCallSn(), only(sid, DLVR_STTUS.완료).getCallSn());
		assertEquals(doneBefore + 1, count(sid, DLVR_STTUS.완료));
		// a completed call is refused a new driver
		assertNotEquals(OK, AsyncRequest.putAllotCall(call.getCallSn(), "d03", sid).getCode().intValue());
	}

	@Test
	public void droppedSessionGets401() throws Exception {
		String sid = login();
		// The same request is made before and after deleteSession, so the 401 can only come from
		// the dropped session; Validation.INVALID_SESSION has this same code, as ModelRulesTest
		// checks.
		assertEquals(OK, AsyncRequest.getCallCounts(null, null, sid).getCode().intValue());
		assertEquals(OK, AsyncRequest.deleteSession(sid).getCode().intValue());
		assertEquals(HttpURLConnection.HTTP_UNAUTHORIZED, AsyncRequest.getCallCounts(null, null, sid).getCode().intValue());
	}

	/**
	 * Returns the id that postSession stored in UMem; every later request in the test is sent with
	 * it.
	 */
	private String login() throws Exception {
		assertEquals(OK, AsyncRequest.postSession("admin", "1234", "test", 1).getCode().intValue());
		return UMem.Inst.getSessionId();
	}

	/** The one call of the test's destination in that status, from the call list. */
	private Call only(String sid, DLVR_STTUS status) throws Exception {
		// Filtered by one status code and the destination name used in the registered call, so
		// only that call can match.
		GetCallListResp resp = AsyncRequest.getCallList(new Integer[] {status.getCode()}, null, null, "테스트고객",
				3, 2, 1, 20, null, sid);
		assertEquals(OK, resp.getCode().intValue());
		assertEquals(1, resp.getCalls().size());
		return resp.getCalls().get(0);
	}

	/**
	 * Looks up the status in the per-status counts, where number1 holds the status code and
	 * number2 its count; a status with no entry fails the test, and the -1 is there only because
	 * the method has to return a value.
	 */
	private int count(String sid, DLVR_STTUS status) throws Exception {
		for (PairInteger pair : AsyncRequest.getCallCounts(null, null, sid).getCallCounts()) {
			if (pair.getNumber1() == status.getCode())
				return pair.getNumber2();
		}
		fail("no count for " + status);
		return -1;
	}
}
