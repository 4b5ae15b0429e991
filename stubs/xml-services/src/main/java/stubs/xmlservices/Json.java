package stubs.xmlservices;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the legacy app's XML services: reads the JSON bodies of the two sync services
 * (objects become Maps, arrays Lists, numbers Doubles).
 */
final class Json {

	private final String text;
	private int pos;

	private Json(String text) {
		this.text = text;
	}

	static Object parse(String text) {
		Json json = new Json(text);
		Object value = json.value();
		json.skipSpaces();
		if (json.pos != text.length()) {
			throw json.error();
		}
		return value;
	}

	private Object value() {
		skipSpaces();
		if (pos >= text.length()) {
			throw error();
		}
		char c = text.charAt(pos);
		if (c == '{') {
			Map<String, Object> map = new LinkedHashMap<>();
			pos++;
			skipSpaces();
			if (peek('}')) {
				return map;
			}
			do {
				skipSpaces();
				String key = string();
				skipSpaces();
				expect(':');
				map.put(key, value());
				skipSpaces();
			} while (peek(','));
			expect('}');
			return map;
		}
		if (c == '[') {
			List<Object> list = new ArrayList<>();
			pos++;
			skipSpaces();
			if (peek(']')) {
				return list;
			}
			do {
				list.add(value());
				skipSpaces();
			} while (peek(','));
			expect(']');
			return list;
		}
		if (c == '"') {
			return string();
		}
		for (String word : new String[] {"true", "false", "null"}) {
			if (text.startsWith(word, pos)) {
				pos += word.length();
				return "null".equals(word) ? null : Boolean.valueOf(word);
			}
		}
		int start = pos;
		while (pos < text.length() && "+-0123456789.eE".indexOf(text.charAt(pos)) >= 0) {
			pos++;
		}
		if (start == pos) {
			throw error();
		}
		return Double.valueOf(text.substring(start, pos));
	}

	private String string() {
		expect('"');
		StringBuilder sb = new StringBuilder();
		while (pos < text.length() && text.charAt(pos) != '"') {
			char c = text.charAt(pos++);
			if (c == '\\') {
				char e = text.charAt(pos++);
				switch (e) {
					case 'n': sb.append('\n'); break;
					case 't': sb.append('\t'); break;
					case 'r': sb.append('\r'); break;
					case 'b': sb.append('\b'); break;
					case 'f': sb.append('\f'); break;
					case 'u': sb.append((char) Integer.parseInt(text.substring(pos, pos + 4), 16)); pos += 4; break;
					default: sb.append(e);
				}
			} else {
				sb.append(c);
			}
		}
		expect('"');
		return sb.toString();
	}

	private boolean peek(char c) {
		if (pos < text.length() && text.charAt(pos) == c) {
			pos++;
			return true;
		}
		return false;
	}

	private void expect(char c) {
		if (!peek(c)) {
			throw error();
		}
	}

	private void skipSpaces() {
		while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) {
			pos++;
		}
	}

	private IllegalArgumentException error() {
		return new IllegalArgumentException("Bad JSON at " + pos);
	}
}
