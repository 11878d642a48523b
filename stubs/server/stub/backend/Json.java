/*
 * Serializes null, numbers, maps, lists and other objects into JSON text by recursive descent,
 * writing map keys and non-numeric values as escaped strings.
 */
package stub.backend;

import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the company's back-end: a tiny JSON writer for its replies
 * (null, String, Number, Map, List).
 */
final class Json {

	private Json() {
	}

	static String write(Object value) {
		StringBuilder out = new StringBuilder();
		value(out, value);
		return out.toString();
	}

	private static void value(StringBuilder out, Object value) {
		if (value == null) {
			out.append("null");
		} else if (value instanceof Number) {
			out.append(value);
		} else if (value instanceof Map) {
			out.append('{');
			String comma = "";
			for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
				out.append(comma);
				string(out, String.valueOf(e.getKey()));
				out.append(':');
				value(out, e.getValue());
				comma = ",";
			}
			out.append('}');
		} else if (value instanceof List) {
			out.append('[');
			String comma = "";
			for (Object item : (List<?>) value) {
				out.append(comma);
				value(out, item);
				comma = ",";
			}
			out.append(']');
		} else {
			string(out, value.toString());
		}
	}

	private static void string(StringBuilder out, String s) {
		out.append('"');
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
			case '"': out.append("\\\""); break;
			case '\\': out.append("\\\\"); break;
			case '\n': out.append("\\n"); break;
			case '\r': out.append("\\r"); break;
			case '\t': out.append("\\t"); break;
			default:
				if (c < 0x20) {
					out.append(String.format("\\u%04x", (int) c));
				} else {
					out.append(c);
				}
			}
		}
		out.append('"');
	}
}
