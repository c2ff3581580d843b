package kr.lantevo.lib.type;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.google.gson.Gson;

import org.junit.Test;

import kr.lantevo.lib.api.resp.HCallResp;
import kr.lantevo.lib.api.validation.Validation;

/**
 * Rules of the model library that callers rely on: enums are found by their code (not by
 * ordinal), dropdown names read back, and a response's code is the one success is checked on.
 */
public class ModelRulesTest {

	@Test
	public void enumsAreLookedUpByCodeNotOrdinal() {
		for (DLVR_STTUS s : DLVR_STTUS.values())
			assertSame(s, DLVR_STTUS.valueOf(s.getCode()));
		for (OWNER_SE s : OWNER_SE.values())
			assertSame(s, OWNER_SE.valueOf(s.getCode()));
		assertSame(DLVR_STTUS.접수, DLVR_STTUS.valueOf(Integer.valueOf(7010)));
		assertSame(SETLE_SE.카드, SETLE_SE.valueOf(Integer.valueOf(SETLE_SE.카드.getCode())));
		assertNull(DLVR_STTUS.valueOf(0));
		assertNull(ATTEND_SE.valueOf(1));
		assertNull(USE_SE.valueOfCode(null));
	}

	@Test
	public void dropdownNamesReadBackAsConstants() {
		for (SETLE_SE s : SETLE_SE.values())
			assertSame(s, SETLE_SE.valueOf(s.getName()));
		for (WORK_SE s : WORK_SE.values())
			assertSame(s, WORK_SE.valueOf(s.getName()));
	}

	@Test
	public void successIsCheckedOnTheServersCode() {
		Gson gson = new Gson();
		HCallResp ok = gson.fromJson("{\"code\":200,\"msg\":\"ok\"}", HCallResp.class);
		assertEquals(Validation.SUCCESS.getCode(), ok.getCode().intValue());
		assertEquals("ok", ok.getMsg());

		// What the network layer writes on an HTTP failure is what callers read back.
		HCallResp failed = new HCallResp();
		failed.setCd(401);
		assertNotEquals(Validation.SUCCESS.getCode(), failed.getCode().intValue());
		assertEquals(Validation.INVALID_SESSION.getCode(), failed.getCode().intValue());
		assertEquals(401, gson.fromJson(gson.toJson(failed), HCallResp.class).getCode().intValue());
	}
}
