package stub.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * Stand-in for the company's back-end (the server behind www.oa-server.example and the other hosts
 * the app names). One small HTTP server on the loopback, reached by the app as an HTTP proxy: the
 * request's path selects the action, whatever the host. Its data lives in memory, seeded from
 * stubs/server/seed.txt, and every reply is computed from the data and the request.
 */
public final class Backend {

	private static final int PAGE = 10;
	private static final String SEED = "stubs/server/seed.txt";

	/** the columns of each table; a reply row carries all of them, null where a row has no value */
	private static final Map<String, String[]> COLUMNS = new LinkedHashMap<>();
	/** the time column that orders each list, newest first */
	private static final Map<String, String> TIME = new HashMap<>();
	/** the order number and status columns of each kind of order */
	private static final Map<String, String[]> ORDER = new HashMap<>();

	static {
		table("user", null, "tel", "password", "employeeno", "employeename", "token", "competence", "groupid",
				"groupname", "group_level", "headimgurl", "sex", "birthday", "email", "address", "device_token",
				"session_token");
		table("customer", "creattime", "id", "token", "name", "tel", "email", "company", "remark", "cusno",
				"creattime", "employeeno");
		table("notice", "time", "id", "token", "title", "content", "author_no", "notice_id", "time");
		table("approval", "creattime", "token", "orderno", "title", "type", "status", "creater", "createName",
				"approver", "approveName", "content", "creattime", "starttime", "endtime", "lastday", "remark",
				"feel", "tripPerson", "updatetime");
		table("sign", "time", "id", "token", "employeeno", "employeename", "lat", "lng", "address", "time", "img");
		table("rescue", "book_time", "id", "token", "rescue_number", "status", "book_time", "location_x",
				"location_y", "address", "rescue_type", "tel", "rescue_employeeno", "employeename");
		table("reserve", "book_time", "id", "token", "reserve_number", "re_status", "reserve_time", "book_time",
				"tel", "reserve_employeeno", "employeename", "remarks");
		table("maintain", "book_time", "id", "token", "maintain_number", "status", "maintain_kind", "reserve_time",
				"book_time", "re_name", "re_tel", "car_model", "tra_km", "license_plate", "remark",
				"maintain_employeeno", "maintain_employeename", "received_time", "returned_time");
		table("insurance", "book_time", "id", "token", "insurance_number", "order_status", "book_time", "re_name",
				"tel", "re_license_plate", "jqxian", "dszxian", "dszxian_price", "chyxian", "chsxian", "dqxian",
				"blxian", "bjxian", "remarks", "comments_status", "reserve_employeeno", "employeename", "response");
		table("stats", null, "token", "promotion_day", "promotion_count", "cartraded_day", "cartraded_count",
				"car_count", "s_count");
		ORDER.put("rescue", new String[] { "rescue_number", "status" });
		ORDER.put("reserve", new String[] { "reserve_number", "re_status" });
		ORDER.put("maintain", new String[] { "maintain_number", "status" });
		ORDER.put("insurance", new String[] { "insurance_number", "order_status" });
	}

	private static void table(String name, String time, String... columns) {
		COLUMNS.put(name, columns);
		TIME.put(name, time);
	}

	private final Map<String, List<Map<String, String>>> tables = new LinkedHashMap<>();
	/** uploaded photos by file name, served under /upload/ */
	private final Map<String, byte[]> photos = new HashMap<>();
	private final HttpServer server;

	private Backend() throws IOException {
		for (String name : COLUMNS.keySet())
			tables.put(name, new ArrayList<>());
		// Data lives only in memory and is read again from the seed file on each start, so nothing
		// written during a run outlasts it.
		seed();
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", this::handle);
	}

	/** Starts on a free loopback port, seeded, and points the JVM's http.proxyHost/http.proxyPort at it. */
	public static Backend start() {
		try {
			Backend backend = new Backend();
			backend.server.start();
			System.setProperty("http.proxyHost", "127.0.0.1");
			System.setProperty("http.proxyPort", String.valueOf(backend.server.getAddress().getPort()));
			return backend;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void stop() {
		server.stop(0);
		if (String.valueOf(server.getAddress().getPort()).equals(System.getProperty("http.proxyPort"))) {
			System.clearProperty("http.proxyHost");
			System.clearProperty("http.proxyPort");
		}
	}

	/** The rows of a table as they are now (copies). */
	public synchronized List<Map<String, String>> table(String name) {
		List<Map<String, String>> copy = new ArrayList<>();
		for (Map<String, String> row : tables.get(name))
			copy.add(new LinkedHashMap<>(row));
		return copy;
	}

	// ---------------------------------------------------------------- HTTP

	private void handle(HttpExchange exchange) throws IOException {
		try {
			// Only the path is matched, so the same action answers whatever host the request
			// named.
			String path = exchange.getRequestURI().getPath();
			if (path.startsWith("/upload/")) {
				byte[] photo;
				synchronized (this) {
					photo = photos.get(path.substring("/upload/".length()));
				}
				send(exchange, photo == null ? 404 : 200, "image/jpeg", photo == null ? new byte[0] : photo);
				return;
			}
			Request request = new Request(exchange);
			Map<String, Object> reply;
			synchronized (this) {
				reply = answer(path, request);
			}
			if (reply == null) {
				send(exchange, 404, "text/plain", "no such path".getBytes(StandardCharsets.UTF_8));
			} else {
				send(exchange, 200, "application/json; charset=utf-8", Json.write(reply).getBytes(StandardCharsets.UTF_8));
			}
		} catch (RuntimeException e) {
			e.printStackTrace();
			send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
		} finally {
			exchange.close();
		}
	}

	private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	// ---------------------------------------------------------------- actions

	private Map<String, Object> answer(String path, Request r) {
		String token = r.get("token");
		switch (path) {
		case "/Mobile/OA/login": {
			Map<String, String> user = first("user", u -> is(u, "tel", r.get("tel"))
					&& is(u, "password", r.get("password")));
			if (user == null)
				return reply("0", "用户名或密码错误");
			String session = r.get("session_token", "S" + UUID.randomUUID().toString().replace("-", ""));
			for (Map<String, String> other : tables.get("user"))
				if (session.equals(other.get("session_token")))
					other.put("session_token", null);
			user.put("session_token", session);
			Map<String, Object> reply = reply("1", "登录成功");
			reply.put("session_token", session);
			for (String key : new String[] { "token", "employeeno", "employeename", "competence" })
				reply.put(key, user.get(key) == null ? "" : user.get(key));
			return reply;
		}

		case "/Mobile/OA/getNotice":
			return page("notice", n -> is(n, "token", token), r);

		case "/Mobile/OA/sendNotice":
			if ("1".equals(r.get("md"))) {
				Map<String, String> notice = first("notice", n -> is(n, "token", token)
						&& is(n, "notice_id", r.get("notice_id")));
				if (notice == null)
					return reply("0", "公告不存在");
				notice.put("title", r.get("title"));
				notice.put("content", r.get("content"));
				notice.put("time", now());
				return reply("1", "修改成功");
			}
			insert("notice", "id", next("notice"), "notice_id", "N" + pad(next("notice")), "token", token,
					"title", r.get("title"), "content", r.get("content"), "author_no", r.get("author_no"), "time", now());
			return reply("1", "发布成功");

		case "/Mobile/OA/getPriCustomer":
			return page("customer", c -> is(c, "token", token) && is(c, "employeeno", r.get("employeeno")), r);

		case "/Mobile/OA/createPriCustomer":
			if ("1".equals(r.get("md"))) {
				Map<String, String> customer = first("customer", c -> is(c, "token", token)
						&& is(c, "cusno", r.get("cusno")));
				if (customer == null)
					return reply("0", "客户不存在");
				for (String key : new String[] { "name", "tel", "email", "company", "remark" })
					customer.put(key, r.get(key));
				return reply("1", "修改成功");
			}
			insert("customer", "id", next("customer"), "cusno", "C" + pad(next("customer")), "token", token,
					"name", r.get("name"), "tel", r.get("tel"), "email", r.get("email"), "company", r.get("company"),
					"remark", r.get("remark"), "creattime", now(), "employeeno", r.get("employeeno"));
			return reply("1", "创建成功");

		case "/Mobile/OA/getApproveTask": {
			String who = "1".equals(r.get("dw")) ? "approver" : "creater";
			return page("approval", a -> is(a, "token", token) && is(a, who, r.get("tasker")), r);
		}

		case "/Mobile/OA/createApproveTask": {
			Map<String, String> approver = staff(token, r.get("approver"));
			if ("1".equals(r.get("md"))) {
				Map<String, String> task = first("approval", a -> is(a, "token", token)
						&& is(a, "orderno", r.get("orderno")));
				if (task == null || approver == null)
					return reply("0", task == null ? "申请不存在" : "审批人不存在");
				task.put("approver", approver.get("employeeno"));
				task.put("approveName", approver.get("employeename"));
				for (String key : new String[] { "starttime", "endtime", "lastday", "remark" })
					if (r.get(key) != null)
						task.put(key, r.get(key));
				// a revised application waits for approval again
				task.put("status", "1");
				task.put("updatetime", null);
				return reply("1", "修改成功");
			}
			Map<String, String> creater = staff(token, r.get("creater"));
			if (creater == null || approver == null)
				return reply("0", creater == null ? "申请人不存在" : "审批人不存在");
			String kind = "2".equals(r.get("type")) ? "出差" : "3".equals(r.get("type")) ? "报销" : "请假";
			insert("approval", "token", token, "orderno", "AP" + pad(next("approval")),
					"title", creater.get("employeename") + "的" + kind + "申请", "type", r.get("type"), "status", "1",
					"creater", creater.get("employeeno"), "createName", creater.get("employeename"),
					"approver", approver.get("employeeno"), "approveName", approver.get("employeename"),
					"content", r.get("content"), "creattime", now(), "starttime", r.get("starttime"),
					"endtime", r.get("endtime"), "lastday", r.get("lastday"), "remark", r.get("remark"),
					"feel", r.get("feel"), "tripPerson", r.get("tripPerson"));
			return reply("1", "提交成功");
		}

		case "/Mobile/OA/reviewApproveTask": {
			Map<String, String> task = first("approval", a -> is(a, "token", token)
					&& is(a, "orderno", r.get("orderno")));
			if (task == null)
				return reply("0", "申请不存在");
			task.put("status", r.get("status"));
			task.put("updatetime", now());
			return reply("1", "审批成功");
		}

		case "/Mobile/OA/setLocation": {
			Map<String, String> user = staff(token, r.get("employeeno"));
			String img = null;
			byte[] photo = r.files.get("uploadPicFile");
			if ("1".equals(r.get("upimg")) && photo != null) {
				String name = "sign" + next("sign") + "_" + System.currentTimeMillis() + ".jpg";
				photos.put(name, photo);
				img = "http://" + (r.host == null ? "www.oa-server.example" : r.host) + "/upload/" + name;
			}
			insert("sign", "id", next("sign"), "token", token, "employeeno", r.get("employeeno"),
					"employeename", user == null ? null : user.get("employeename"), "lat", r.get("lat"),
					"lng", r.get("lng"), "address", r.get("address"), "time", now(), "img", img);
			return reply("1", "签到成功");
		}

		case "/Mobile/OA/getLocation":
			return page("sign", s -> is(s, "token", token), r);

		case "/Mobile/OA/getMyLocation":
			return page("sign", s -> is(s, "token", token) && is(s, "employeeno", r.get("employeeno")), r);

		case "/Mobile/Report/getContact":
		case "/Mobile/Report/getDepList": {
			String dpno = path.endsWith("getDepList") ? r.get("dpno") : null;
			List<Object> rows = new ArrayList<>();
			for (Map<String, String> user : tables.get("user"))
				if (is(user, "token", token) && (dpno == null || dpno.equals(user.get("groupid"))))
					rows.add(out("user", user));
			return rows.isEmpty() ? reply("0", "null") : reply("1", rows);
		}

		case "/Mobile/Report/getSumReport":
			// the report of the account the phone number names, when it is the session's
			return sumReport(first("user", u -> is(u, "session_token", r.get("session_token"))
					&& is(u, "tel", r.get("tel"))));

		case "/Mobile/Report/getRescueList":
		case "/Mobile/Report/getReserveList":
		case "/Mobile/Report/getMaintainList":
		case "/Mobile/Report/getInsuranceList": {
			String kind = path.substring("/Mobile/Report/get".length(), path.length() - "List".length()).toLowerCase();
			String status = ORDER.get(kind)[1];
			return page(kind, o -> is(o, "token", token)
					&& (r.get("status") == null || is(o, status, r.get("status"))), r);
		}

		case "/Mobile/Report/submit_resuce":
			return submit("rescue", r, "rescue_employeeno", "employeename", null);
		case "/Mobile/Report/submit_reserve":
			return submit("reserve", r, "reserve_employeeno", "employeename", "remarks");
		case "/Mobile/Report/submit_insurance": {
			Map<String, Object> reply = submit("insurance", r, "reserve_employeeno", "employeename", "remarks");
			if ("1".equals(reply.get("status"))) {
				Map<String, String> order = order("insurance", r);
				order.put("order_status", r.get("status"));
				for (String key : new String[] { "jqxian", "dszxian", "dszxian_price", "chyxian", "chsxian", "dqxian",
						"blxian", "bjxian" })
					order.put(key, r.get(key));
			}
			return reply;
		}
		case "/Mobile/Report/submit_maintain": {
			Map<String, Object> reply = submit("maintain", r, "maintain_employeeno", "maintain_employeename", "remark");
			if ("1".equals(reply.get("status"))) {
				Map<String, String> order = order("maintain", r);
				for (String key : new String[] { "status", "received_time", "returned_time" })
					if (r.get(key) != null)
						order.put(key, r.get(key));
			}
			return reply;
		}

		default:
			return null;
		}
	}

	/** Assigns an order to an employee (and keeps the remarks); the reply carries "status", not "sta". */
	private Map<String, Object> submit(String kind, Request r, String employeeKey, String nameKey, String remarkKey) {
		Map<String, String> order = order(kind, r);
		Map<String, String> employee = staff(r.get("token"), r.get("employeeno"));
		Map<String, Object> reply = new LinkedHashMap<>();
		if (order == null || employee == null) {
			reply.put("status", "0");
			reply.put("msg", order == null ? "订单不存在" : "员工不存在");
			return reply;
		}
		order.put(employeeKey, employee.get("employeeno"));
		order.put(nameKey, employee.get("employeename"));
		if (remarkKey != null)
			order.put(remarkKey, r.get("remarks"));
		reply.put("status", "1");
		reply.put("msg", "提交成功");
		return reply;
	}

	private Map<String, String> order(String kind, Request r) {
		String numberKey = ORDER.get(kind)[0];
		return first(kind, o -> is(o, "token", r.get("token")) && is(o, numberKey, r.get("orderno")));
	}

	/** Counters for the user's shop: new customers (the user's own) and orders today, this week, this month. */
	private Map<String, Object> sumReport(Map<String, String> user) {
		if (user == null)
			return reply("0", "请重新登录");
		String token = user.get("token");
		ZoneId zone = ZoneId.systemDefault();
		LocalDate today = LocalDate.now(zone);
		long[] since = { today.atStartOfDay(zone).toEpochSecond(),
				today.with(DayOfWeek.MONDAY).atStartOfDay(zone).toEpochSecond(),
				today.withDayOfMonth(1).atStartOfDay(zone).toEpochSecond() };
		String[] periods = { "_day", "_week", "_month" };
		Map<String, Object> sum = new LinkedHashMap<>();
		Predicate<Map<String, String>> mine = c -> is(c, "token", token)
				&& is(c, "employeeno", user.get("employeeno"));
		for (int i = 0; i < 3; i++) {
			long from = since[i];
			sum.put("user" + periods[i], count("customer", c -> mine.test(c) && seconds(c.get("creattime")) >= from));
		}
		sum.put("userTotal", count("customer", mine));
		for (String kind : new String[] { "reserve", "insurance", "maintain", "rescue" }) {
			for (int i = 0; i < 3; i++) {
				long from = since[i];
				sum.put(kind + periods[i], count(kind, o -> is(o, "token", token) && seconds(o.get("book_time")) >= from));
			}
			if (kind.equals("reserve") || kind.equals("maintain")) {
				String status = ORDER.get(kind)[1];
				sum.put(kind + "_untreated", count(kind, o -> is(o, "token", token) && "0".equals(o.get(status))));
			}
		}
		Map<String, String> stats = first("stats", s -> is(s, "token", token));
		for (String key : COLUMNS.get("stats"))
			if (!key.equals("token"))
				sum.put(key, stats == null || stats.get(key) == null ? "0" : stats.get(key));
		return reply("1", sum);
	}

	// ---------------------------------------------------------------- data

	/** One page (of 10, newest first) of the matching rows; p=1 with no rows is "null". */
	private Map<String, Object> page(String table, Predicate<Map<String, String>> filter, Request r) {
		List<Map<String, String>> rows = new ArrayList<>();
		for (Map<String, String> row : tables.get(table))
			if (filter.test(row))
				rows.add(row);
		Collections.reverse(rows);
		String time = TIME.get(table);
		rows.sort(Comparator.comparingLong((Map<String, String> row) -> seconds(row.get(time))).reversed());
		int p = Math.max(1, Integer.parseInt(r.get("p", "1")));
		List<Object> page = new ArrayList<>();
		for (int i = (p - 1) * PAGE; i < rows.size() && i < p * PAGE; i++)
			page.add(out(table, rows.get(i)));
		if (page.isEmpty() && p == 1)
			return reply("0", "null");
		return reply("1", page);
	}

	/** A row as a reply object: every column, null where absent; coordinates as numbers; no secrets of the staff. */
	private static Map<String, Object> out(String table, Map<String, String> row) {
		Map<String, Object> object = new LinkedHashMap<>();
		for (String key : COLUMNS.get(table)) {
			String value = row.get(key);
			if (value != null && (key.equals("lat") || key.equals("lng") || key.startsWith("location_"))) {
				try {
					object.put(key, Double.valueOf(value));
					continue;
				} catch (NumberFormatException e) {
					// kept as text
				}
			}
			if (key.equals("password") || key.equals("session_token"))
				value = "";
			object.put(key, value);
		}
		return object;
	}

	private static Map<String, Object> reply(String sta, Object msg) {
		Map<String, Object> reply = new LinkedHashMap<>();
		reply.put("sta", sta);
		reply.put("msg", msg);
		return reply;
	}

	private Map<String, String> first(String table, Predicate<Map<String, String>> filter) {
		for (Map<String, String> row : tables.get(table))
			if (filter.test(row))
				return row;
		return null;
	}

	private String count(String table, Predicate<Map<String, String>> filter) {
		int n = 0;
		for (Map<String, String> row : tables.get(table))
			if (filter.test(row))
				n++;
		return String.valueOf(n);
	}

	/** whether the row's column holds the value (a null matches nothing) */
	private static boolean is(Map<String, String> row, String key, String value) {
		return row.get(key) != null && row.get(key).equals(value);
	}

	private Map<String, String> staff(String token, String employeeno) {
		return first("user", u -> is(u, "token", token) && is(u, "employeeno", employeeno));
	}

	/** Adds a row: every column of the table, null unless given. */
	private Map<String, String> insert(String table, String... keyValues) {
		String[] columns = COLUMNS.get(table);
		if (columns == null)
			throw new IllegalArgumentException("no table " + table);
		Map<String, String> row = new LinkedHashMap<>();
		for (String column : columns)
			row.put(column, null);
		for (int i = 0; i < keyValues.length; i += 2) {
			if (!row.containsKey(keyValues[i]))
				throw new IllegalArgumentException("no column " + table + "." + keyValues[i]);
			row.put(keyValues[i], keyValues[i + 1]);
		}
		tables.get(table).add(row);
		return row;
	}

	private String next(String table) {
		return String.valueOf(tables.get(table).size() + 1);
	}

	private static String pad(String number) {
		return String.format("%04d", Integer.parseInt(number));
	}

	private static String now() {
		return String.valueOf(System.currentTimeMillis() / 1000);
	}

	private static long seconds(String value) {
		try {
			return Long.parseLong(value);
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/**
	 * Reads the seed: one row a line, {@code table|key=value|key=value}; '#' starts a comment line.
	 * A value {@code now}, {@code now-3d} or {@code now+2h} (units s, m, h, d) is a time in Unix seconds.
	 */
	private void seed() throws IOException {
		for (String line : Files.readAllLines(Paths.get(SEED), StandardCharsets.UTF_8)) {
			line = line.trim();
			if (line.isEmpty() || line.startsWith("#"))
				continue;
			String[] fields = line.split("\\|");
			List<String> keyValues = new ArrayList<>();
			for (int i = 1; i < fields.length; i++) {
				int eq = fields[i].indexOf('=');
				keyValues.add(fields[i].substring(0, eq).trim());
				keyValues.add(time(fields[i].substring(eq + 1).trim()));
			}
			insert(fields[0].trim(), keyValues.toArray(new String[0]));
		}
	}

	private static String time(String value) {
		if (!value.matches("now([+-]\\d+[smhd])?"))
			return value;
		long seconds = System.currentTimeMillis() / 1000;
		if (value.length() > 3) {
			long n = Long.parseLong(value.substring(4, value.length() - 1));
			long unit = "smhd".indexOf(value.charAt(value.length() - 1));
			n *= new long[] { 1, 60, 3600, 86400 }[(int) unit];
			seconds += value.charAt(3) == '-' ? -n : n;
		}
		return String.valueOf(seconds);
	}
}
