// Replacement of the office's backend API server, used by tests and the start command.
// HTTP side: the routes of Retrofit2Api on the JDK HttpServer, the sessionId header check, request
// parameters (query string and form body) and JSON answers written by Gson.
package stubserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kr.lantevo.bhf.api.resp.call.GetDriverCallListResp;
import kr.lantevo.bhf.api.resp.call.GetMrhstCallListResp;
import kr.lantevo.bhf.api.resp.message.GetDriverMessageListResp;
import kr.lantevo.bhf.api.resp.message.GetMessageListResp;
import kr.lantevo.bhf.api.resp.message.GetMrhstMessageListResp;
import kr.lantevo.bhf.api.resp.message.PostDriverMessageResp;
import kr.lantevo.bhf.api.resp.message.PostMessageResp;
import kr.lantevo.bhf.api.resp.message.PostMrhstMessageResp;
import kr.lantevo.lib.api.resp.HCallResp;
import kr.lantevo.lib.api.validation.Validation;
import kr.lantevo.lib.type.DLVR_STTUS;

/**
 * Start with {@link #start(int, String)} (tests) or {@link #main(String[])} (alone). Every route
 * but login and the server-info look-ups needs a live session in the sessionId header; without one
 * it answers HTTP 401. Refusals are HTTP 200 with an error code and a Korean message in the body.
 */
public final class Server {
	private static final Gson GSON = new Gson();

	private final Store store;
	private final List<Route> routes = new ArrayList<>();
	private HttpServer http;
	private ExecutorService executor;

	private Server(Store store) {
		this.store = store;
		// session, login
		open("POST", "apiv2/sessions", store::login);
		open("POST", "apiv2/m/setting/serverinfo", store::serverInfo);
		open("POST", "apiv2/m/setting/serverinfo/all", store::serverInfo);
		on("DELETE", "apiv2/sessions", store::logout);
		on("POST", "bhf/api/orgnzt/changePwd", store::changePassword);
		on("GET", "apiv2/hierarchy", store::hierarchy);
		on("GET", "apiv2/callcountstat", store::callCountStat);
		on("GET", "apiv2/state", store::state);
		// calls
		on("GET", "apiv2/calls", store::callList);
		on("GET", "apiv2/call/counts", store::callCounts);
		on("GET", "apiv2/calls/{}", store::getCall);
		on("PUT", "apiv2/calls/{}", store::editCall);
		on("POST", "apiv2/calls/{}", store::copyCall);
		on("GET", "apiv2/calls/{}/chghsts", store::callHistory);
		on("PUT", "apiv2/calls/{}/dlvrsttus/allot", r -> store.changeStatus(r, DLVR_STTUS.배차));
		on("PUT", "apiv2/calls/{}/dlvrsttus/point", r -> store.changeStatus(r, DLVR_STTUS.운행));
		on("PUT", "apiv2/calls/{}/dlvrsttus/hold", r -> store.changeStatus(r, DLVR_STTUS.보류));
		on("PUT", "apiv2/calls/{}/dlvrsttus/open", r -> store.changeStatus(r, DLVR_STTUS.접수));
		on("PUT", "apiv2/calls/{}/dlvrsttus/complete", r -> store.changeStatus(r, DLVR_STTUS.완료));
		on("PUT", "apiv2/calls/{}/dlvrsttuss/cancel", r -> store.changeStatus(r, DLVR_STTUS.취소));
		on("POST", "apiv2/mrhsts/{}/calls", store::registerCall);
		on("GET", "apiv2/mrhsts/{}/calls", r -> store.callsOf(r, true, GetMrhstCallListResp.class));
		on("GET", "apiv2/drivers/{}/calls", r -> store.callsOf(r, false, GetDriverCallListResp.class));
		on("GET", "apiv2/mrhsts/{}/dlvrchrge", store::deliveryCharge);
		on("GET", "apiv2/mrhsts/{}/times", store::cookTimes);
		// drivers
		on("GET", "apiv2/drivers", store::driverList);
		on("POST", "apiv2/driver/add", store::addDriver);
		on("GET", "apiv2/drivers/{}", store::getDriver);
		on("PUT", "apiv2/drivers/{}", store::editDriver);
		on("PUT", "apiv2/drivers/{}/password", store::driverPassword);
		on("GET", "apiv2/drivers/{}/rsrvmny", store::driverMoney);
		on("PUT", "apiv2/drivers/{}/rsrvmny", store::moveDriverMoney);
		// shops
		on("GET", "apiv2/mrhsts", store::shopList);
		on("GET", "apiv2/mrhsts/{}", store::getShop);
		on("PUT", "apiv2/mrhsts/{}", store::editShop);
		on("PUT", "apiv2/mrhsts/{}/password", store::shopPassword);
		on("GET", "apiv2/mrhsts/{}/rsrvmny", store::shopMoney);
		on("PUT", "apiv2/mrhsts/{}/rsrvmny", store::moveShopMoney);
		on("GET", "apiv2/mrhsts/{}/cstmrs", store::customers);
		on("GET", "apiv2/mrhsts/{}/dongs", store::dongs);
		on("GET", "apiv2/mrhsts/{}/buildings", store::buildings);
		// messages and notices
		on("GET", "apiv2/messages", r -> store.messages(r, store.groupKey(r), GetMessageListResp.class));
		on("POST", "apiv2/messages", r -> store.postMessage(r, store.groupKey(r), PostMessageResp.class));
		on("GET", "apiv2/drivers/{}/messages", r -> store.messages(r, store.driverKey(r), GetDriverMessageListResp.class));
		on("POST", "apiv2/drivers/{}/messages", r -> store.postMessage(r, store.driverKey(r), PostDriverMessageResp.class));
		on("GET", "apiv2/mrhsts/{}/messages", r -> store.messages(r, store.shopKey(r), GetMrhstMessageListResp.class));
		on("POST", "apiv2/mrhsts/{}/messages", r -> store.postMessage(r, store.shopKey(r), PostMrhstMessageResp.class));
		on("GET", "apiv2/notices", r -> store.notices(r, 0));
		on("POST", "apiv2/notices", r -> store.addNotice(r, 0));
		on("GET", "apiv2/driver/notices", r -> store.notices(r, 1));
		on("POST", "apiv2/driver/notices", r -> store.addNotice(r, 1));
		on("GET", "apiv2/mrhst/notices", r -> store.notices(r, 2));
		on("POST", "apiv2/mrhst/notices", r -> store.addNotice(r, 2));
		on("POST", "apiv2/drver/onelinenotice", r -> store.setOnelineNotice(r, true));
		on("POST", "apiv2/mrhst/onelinenotice", r -> store.setOnelineNotice(r, false));
		on("GET", "apiv2/onelinenotice", store::onelineNotice);
		// settings
		on("GET", "apiv2/setting/info", store::info);
		on("PUT", "apiv2/setting/info", store::putInfo);
		on("GET", "apiv2/setting/time", store::timeSetting);
		on("PUT", "apiv2/setting/time", store::putTimeSetting);
		on("GET", "apiv2/setting/cnrss", store::shareSettings);
		on("PUT", "apiv3/setting/cnrss", store::putShareSettings);
		on("GET", "apiv2/setting/newcalllistcountlimit", store::newCallLimit);
		on("POST", "apiv2/setting/newcalllistcountlimit", store::putNewCallLimit);
		// money, addresses, codes
		on("GET", "apiv2/rsrvmny", store::officeMoney);
		on("GET", "apiv2/coord/search", store::searchCoord);
		on("GET", "apiv2/coord", store::coord);
		on("GET", "apiv2/addresses", store::addresses);
		on("GET", "apiv2/codes/{}", store::codes);
		on("GET", "apiv2/banks", store::banks);
	}

	/**
	 * Starts the server on 127.0.0.1. Port 0 takes a free port. Without a broker URL (null or
	 * empty) or with an unreachable broker it runs without publishing.
	 */
	public static Server start(int port, String brokerUrl) throws IOException {
		Server s;
		try (Reader seed = openSeed()) {
			s = new Server(new Store(seed, new Mqtt(brokerUrl)));
		}
		s.http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
		s.executor = Executors.newCachedThreadPool(r -> {
			Thread t = new Thread(r, "stubserver");
			t.setDaemon(true);
			return t;
		});
		s.http.setExecutor(s.executor);
		s.http.createContext("/", s::handle);
		s.http.start();
		return s;
	}

	public int port() {
		return http.getAddress().getPort();
	}

	/** In the form of BuildConfig.API_SERVER, e.g. "http://127.0.0.1:18031/". */
	public String baseUrl() {
		return "http://127.0.0.1:" + port() + "/";
	}

	public void stop() {
		http.stop(0);
		executor.shutdownNow();
		store.close();
	}

	/** Runs alone until killed: --port (default 18031), --broker (default tcp://127.0.0.1:1883; "" for none). */
	public static void main(String[] args) throws Exception {
		int port = 18031;
		String broker = "tcp://127.0.0.1:1883";
		for (int i = 0; i + 1 < args.length; i += 2) {
			if ("--port".equals(args[i]))
				port = Integer.parseInt(args[i + 1]);
			else if ("--broker".equals(args[i]))
				broker = args[i + 1];
		}
		Server s = start(port, broker);
		System.out.println("stubserver: API on " + s.baseUrl() + (s.store.publishing() ? ", publishing to " + broker : ", not publishing"));
		Thread.currentThread().join();
	}

	/** seed.json beside this class: from the class path, else from the source tree. */
	private static Reader openSeed() throws IOException {
		InputStream in = Server.class.getResourceAsStream("seed.json");
		if (in == null) {
			List<File> bases = new ArrayList<>();
			bases.add(new File("").getAbsoluteFile());
			try {
				File f = new File(Server.class.getProtectionDomain().getCodeSource().getLocation().toURI());
				for (int i = 0; i < 4 && f != null; i++, f = f.getParentFile())
					bases.add(f);
			} catch (Exception e) {
				// only the working directory then
			}
			for (File base : bases) {
				File f = new File(base, "stubs/server/stubserver/seed.json");
				if (f.isFile()) {
					in = new FileInputStream(f);
					break;
				}
			}
		}
		if (in == null)
			throw new IOException("stubserver: seed.json not found");
		return new InputStreamReader(in, StandardCharsets.UTF_8);
	}

	// ---- requests ----

	interface Handler {
		Object handle(Req r);
	}

	private static final class Route {
		final String method;
		final String[] segments;
		final boolean open;
		final Handler handler;

		Route(String method, String pattern, boolean open, Handler handler) {
			this.method = method;
			this.segments = pattern.split("/");
			this.open = open;
			this.handler = handler;
		}

		/** The path's {} values, or null when the route does not match. */
		List<String> match(String method, String[] path) {
			if (!this.method.equals(method) || path.length != segments.length)
				return null;
			List<String> vars = new ArrayList<>();
			for (int i = 0; i < path.length; i++) {
				if (segments[i].equals("{}"))
					vars.add(decode(path[i].replace("+", "%2B")));
				else if (!segments[i].equals(path[i]))
					return null;
			}
			return vars;
		}
	}

	private void on(String method, String pattern, Handler h) {
		routes.add(new Route(method, pattern, false, h));
	}

	private void open(String method, String pattern, Handler h) {
		routes.add(new Route(method, pattern, true, h));
	}

	/** One request: path values, parameters (query string, then form body), headers, the session. */
	static final class Req {
		final List<String> vars;
		final Map<String, List<String>> params = new LinkedHashMap<>();
		final Headers headers;
		Store.Admin admin;
		String token;
		/** Set by login: goes out in the sessionId response header. */
		String newSession;

		Req(List<String> vars, Headers headers) {
			this.vars = vars;
			this.headers = headers;
		}

		String var(int i) {
			return vars.get(i);
		}

		Long varLong(int i) {
			return Long.valueOf(vars.get(i));
		}

		String s(String key) {
			List<String> v = params.get(key);
			return v == null || v.isEmpty() ? null : v.get(0);
		}

		Integer i(String key) {
			return (Integer) Fields.convert(s(key), Integer.class);
		}

		Long l(String key) {
			return (Long) Fields.convert(s(key), Long.class);
		}

		Double d(String key) {
			return (Double) Fields.convert(s(key), Double.class);
		}

		Boolean b(String key) {
			return (Boolean) Fields.convert(s(key), Boolean.class);
		}

		/** Every value of a repeated key (arrays are sent as key=a&key=b). */
		List<String> all(String key) {
			return params.containsKey(key) ? params.get(key) : Collections.<String>emptyList();
		}

		String header(String name) {
			return headers.getFirst(name);
		}
	}

	private void handle(HttpExchange ex) throws IOException {
		int status = 200;
		Req r = null;
		byte[] out;
		synchronized (store) {
			Object body;
			try {
				String[] path = ex.getRequestURI().getRawPath().replaceFirst("^/+", "").split("/");
				Route route = null;
				for (Route x : routes) {
					List<String> vars = x.match(ex.getRequestMethod(), path);
					if (vars != null) {
						route = x;
						r = new Req(vars, ex.getRequestHeaders());
						break;
					}
				}
				if (route == null) {
					status = 404;
					body = fail(404, "없는 요청입니다.");
				} else {
					parse(ex.getRequestURI().getRawQuery(), r.params);
					parse(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8), r.params);
					r.token = r.header("sessionId");
					r.admin = store.session(r.token);
					if (route.open || r.admin != null) {
						body = route.handler.handle(r);
					} else {
						status = 401;
						body = fail(Validation.INVALID_SESSION.getCode(), "세션이 만료되었습니다. 다시 로그인해 주세요.");
					}
				}
			} catch (Store.Refusal e) {
				body = fail(e.code, e.getMessage());
			} catch (NumberFormatException e) {
				body = fail(Store.BAD, "요청 값이 올바르지 않습니다.");
			} catch (RuntimeException e) {
				e.printStackTrace();
				status = 500;
				body = fail(500, "서버 오류가 발생하였습니다.");
			}
			// written while the state cannot change under it
			out = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
		}
		ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
		if (r != null && r.newSession != null)
			ex.getResponseHeaders().set("sessionId", r.newSession);
		ex.sendResponseHeaders(status, out.length);
		try (OutputStream os = ex.getResponseBody()) {
			os.write(out);
		}
	}

	private static HCallResp fail(int code, String msg) {
		HCallResp resp = new HCallResp();
		resp.setCd(code);
		resp.setMsg(msg);
		return resp;
	}

	private static byte[] readAll(InputStream in) throws IOException {
		java.io.ByteArrayOutputStream buf = new java.io.ByteArrayOutputStream();
		byte[] b = new byte[4096];
		for (int n; (n = in.read(b)) > 0; )
			buf.write(b, 0, n);
		return buf.toByteArray();
	}

	/** key=value&key=value, URL-encoded ('+' is a space). */
	private static void parse(String text, Map<String, List<String>> into) {
		if (text == null || text.isEmpty())
			return;
		for (String pair : text.split("&")) {
			if (pair.isEmpty())
				continue;
			int eq = pair.indexOf('=');
			String key = decode(eq < 0 ? pair : pair.substring(0, eq));
			String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
			if (!into.containsKey(key))
				into.put(key, new ArrayList<String>());
			into.get(key).add(value);
		}
	}

	private static String decode(String s) {
		try {
			return URLDecoder.decode(s, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}
}
