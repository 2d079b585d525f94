// Part of the stand-in backend for tests and local runs (not the real server).
package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.Collection;
import java.util.Map;

/** Small JSON helpers: build objects from key/value pairs and read fields leniently. */
final class J {
  static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

  private J() {}

  /** o("a", 1, "b", "x") builds {"a":1,"b":"x"}; values may be JSON elements, lists, maps or scalars. */
  static JsonObject o(Object... kv) {
    JsonObject o = new JsonObject();
    for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], el(kv[i + 1]));
    return o;
  }

  /** o(codeKey, codeValue, "message", "OK", rest...): the usual success envelope. */
  static JsonObject ok(String codeKey, Object code, Object... rest) {
    JsonObject o = o(rest);
    JsonObject out = o(codeKey, code, "message", "OK");
    for (Map.Entry<String, JsonElement> e : o.entrySet()) out.add(e.getKey(), e.getValue());
    return out;
  }

  static JsonArray a(Collection<?> items) {
    JsonArray a = new JsonArray();
    for (Object x : items) a.add(el(x));
    return a;
  }

  static JsonElement el(Object v) {
    if (v == null) return JsonNull.INSTANCE;
    if (v instanceof JsonElement) return (JsonElement) v;
    if (v instanceof String) return new JsonPrimitive((String) v);
    if (v instanceof Double || v instanceof Float) return new JsonPrimitive(Math.round(((Number) v).doubleValue() * 1e6) / 1e6);
    if (v instanceof Number) return new JsonPrimitive((Number) v);
    if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
    if (v instanceof Collection) return a((Collection<?>) v);
    if (v instanceof Map) {
      JsonObject o = new JsonObject();
      for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) o.add(String.valueOf(e.getKey()), el(e.getValue()));
      return o;
    }
    return GSON.toJsonTree(v);
  }

  static double round2(double d) {
    return Math.round(d * 100.0) / 100.0;
  }

  static JsonObject parse(String s) {
    if (s == null || s.isBlank()) return new JsonObject();
    JsonElement e = JsonParser.parseString(s);
    if (!e.isJsonObject()) throw new Http.Fail(400, "JSON object expected");
    return e.getAsJsonObject();
  }

  static boolean has(JsonObject o, String k) {
    return o != null && o.has(k) && !o.get(k).isJsonNull();
  }

  static String s(JsonObject o, String k) {
    if (!has(o, k)) return null;
    JsonElement e = o.get(k);
    return e.isJsonPrimitive() ? e.getAsString() : e.toString();
  }

  static String s(JsonObject o, String k, String def) {
    String v = s(o, k);
    return v == null ? def : v;
  }

  static double d(JsonObject o, String k) {
    String v = s(o, k);
    if (v == null || v.isBlank()) return 0;
    try { return Double.parseDouble(v.trim()); } catch (NumberFormatException e) { return 0; }
  }

  static int i(JsonObject o, String k) {
    return (int) Math.round(d(o, k));
  }

  /** Integer value or null when absent / not numeric. */
  static Integer iOrNull(JsonObject o, String k) {
    String v = s(o, k);
    if (v == null) return null;
    try { return (int) Math.round(Double.parseDouble(v.trim())); } catch (NumberFormatException e) { return null; }
  }

  static boolean b(JsonObject o, String k) {
    String v = s(o, k);
    return v != null && (v.equalsIgnoreCase("true") || v.equals("1"));
  }

  static JsonObject obj(JsonObject o, String k) {
    return has(o, k) && o.get(k).isJsonObject() ? o.getAsJsonObject(k) : null;
  }

  static JsonArray arr(JsonObject o, String k) {
    return has(o, k) && o.get(k).isJsonArray() ? o.getAsJsonArray(k) : new JsonArray();
  }

  /** First present key among alternatives. */
  static String first(JsonObject o, String... keys) {
    for (String k : keys) if (has(o, k)) return s(o, k);
    return null;
  }
}
