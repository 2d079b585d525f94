// Part of the stand-in backend for tests and local runs (not the real server).
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** One HTTP request as the handlers see it, plus the answer types and a multipart/form-data parser. */
final class Http {

  /** An error answer: HTTP status plus a JSON body {"message":..., "errorCode":...}. */
  static final class Fail extends RuntimeException {
    final int status;
    Fail(int status, String message) { super(message); this.status = status; }
  }

  /** A non-JSON answer (HTML, files). */
  static final class Raw {
    final int status; final String type; final byte[] body;
    Raw(int status, String type, byte[] body) { this.status = status; this.type = type; this.body = body; }
  }

  static final class Part {
    final String name, fileName, contentType; final byte[] data;
    Part(String name, String fileName, String contentType, byte[] data) {
      this.name = name; this.fileName = fileName; this.contentType = contentType; this.data = data;
    }
    String text() { return new String(data, StandardCharsets.UTF_8); }
  }

  final String method;
  final String route;          // path after the context prefix, no leading/trailing slash
  final String[] seg;          // route segments
  final byte[] body;
  final String contentType;
  final String host;
  private JsonObject json;
  private List<Part> parts;

  Http(HttpExchange ex, String route) throws IOException {
    this.method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
    this.route = route;
    this.seg = route.isEmpty() ? new String[0] : route.split("/");
    for (int i = 0; i < seg.length; i++) seg[i] = URLDecoder.decode(seg[i].replace("+", "%2B"), StandardCharsets.UTF_8);
    this.body = readAll(ex.getRequestBody());
    String ct = ex.getRequestHeaders().getFirst("Content-Type");
    this.contentType = ct == null ? "" : ct;
    String h = ex.getRequestHeaders().getFirst("Host");
    this.host = h == null || h.isBlank() ? "127.0.0.1" : h;
  }

  /** Absolute URL of a file this server keeps, as the app must load it (Picasso, WebView). */
  String fileUrl(String name) {
    if (name == null || name.isEmpty()) return "";
    if (name.startsWith("http://") || name.startsWith("https://")) return name;
    return "http://" + host + "/files/" + name;
  }

  JsonObject json() {
    if (json == null) {
      try {
        json = J.parse(new String(body, StandardCharsets.UTF_8));
      } catch (Fail f) {
        throw f;
      } catch (RuntimeException e) {
        throw new Fail(400, "Malformed JSON body");
      }
    }
    return json;
  }

  List<Part> parts() {
    if (parts == null) parts = parseMultipart(body, contentType);
    return parts;
  }

  Part part(String name) {
    for (Part p : parts()) if (p.name.equals(name)) return p;
    return null;
  }

  List<Part> files(String name) {
    List<Part> out = new ArrayList<>();
    for (Part p : parts()) if (p.name.equals(name) && p.fileName != null && p.data.length > 0) out.add(p);
    return out;
  }

  /** JSON carried in a text part (requestBody); a missing part is a 400. */
  JsonObject jsonPart(String name) {
    Part p = part(name);
    if (p == null) throw new Fail(400, "Missing multipart part '" + name + "'");
    try {
      return J.parse(p.text());
    } catch (RuntimeException e) {
      throw new Fail(400, "Part '" + name + "' is not a JSON object");
    }
  }

  static byte[] readAll(InputStream in) throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buf = new byte[8192];
    for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
    return out.toByteArray();
  }

  static List<Part> parseMultipart(byte[] body, String contentType) {
    String boundary = null;
    for (String p : contentType.split(";")) {
      p = p.trim();
      if (p.toLowerCase(Locale.ROOT).startsWith("boundary=")) boundary = unquote(p.substring(9));
    }
    if (!contentType.toLowerCase(Locale.ROOT).startsWith("multipart/") || boundary == null)
      throw new Fail(400, "multipart/form-data body expected");
    byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
    List<Part> parts = new ArrayList<>();
    int pos = indexOf(body, delim, 0);
    while (pos >= 0) {
      int start = pos + delim.length;
      if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break; // closing delimiter
      start = skipCrlf(body, start);
      int next = indexOf(body, delim, start);
      if (next < 0) break;
      int end = next;
      if (end >= 2 && body[end - 2] == '\r' && body[end - 1] == '\n') end -= 2;
      else if (end >= 1 && body[end - 1] == '\n') end -= 1;
      int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
      int sep = 4;
      if (headerEnd < 0 || headerEnd > end) { headerEnd = indexOf(body, "\n\n".getBytes(StandardCharsets.ISO_8859_1), start); sep = 2; }
      if (headerEnd >= 0 && headerEnd <= end) {
        String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
        String name = null, fileName = null, type = null;
        for (String line : headers.split("\r?\n")) {
          String l = line.toLowerCase(Locale.ROOT);
          if (l.startsWith("content-disposition:")) {
            name = attr(line, "name");
            fileName = attr(line, "filename");
          } else if (l.startsWith("content-type:")) {
            type = line.substring(13).trim();
          }
        }
        byte[] data = java.util.Arrays.copyOfRange(body, headerEnd + sep, Math.max(headerEnd + sep, end));
        if (name != null) parts.add(new Part(name, fileName, type, data));
      }
      pos = next;
    }
    return parts;
  }

  private static String attr(String header, String key) {
    for (String p : header.split(";")) {
      p = p.trim();
      int e = p.indexOf('=');
      if (e > 0 && p.substring(0, e).trim().equalsIgnoreCase(key)) return unquote(p.substring(e + 1).trim());
    }
    return null;
  }

  private static String unquote(String s) {
    return s.length() >= 2 && s.startsWith("\"") && s.endsWith("\"") ? s.substring(1, s.length() - 1) : s;
  }

  private static int skipCrlf(byte[] b, int i) {
    if (i < b.length && b[i] == '\r') i++;
    if (i < b.length && b[i] == '\n') i++;
    return i;
  }

  private static int indexOf(byte[] hay, byte[] needle, int from) {
    outer:
    for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
      for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
      return i;
    }
    return -1;
  }

  static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
    ex.getResponseHeaders().set("Content-Type", type);
    ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
    try (OutputStream os = ex.getResponseBody()) { os.write(body); }
  }

  static void sendJson(HttpExchange ex, int status, JsonElement e) throws IOException {
    send(ex, status, "application/json; charset=utf-8", J.GSON.toJson(e).getBytes(StandardCharsets.UTF_8));
  }
}
