// Part of the stand-in backend for tests and local runs (not the real server).
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's backends on this machine: one HTTP server answering every host the app calls
 * (routes are matched on the part after ".../webresources/", "/gis/" or the context root), an in-memory
 * MQTT broker, and a device stand-in publishing IoT readings.
 *
 * <pre>
 *   StandInServer s = StandInServer.start(0, 0);   // free ports
 *   String base = "http://127.0.0.1:" + s.httpPort() + "/";
 *   ...
 *   s.stop();
 * </pre>
 */
public final class StandInServer {

  interface Handler {
    Object handle(Http req, String[] vars);
  }

  private static final class Route {
    final String method; final String[] seg; final Handler h;
    Route(String method, String pattern, Handler h) {
      this.method = method; this.seg = trim(pattern).split("/"); this.h = h;
    }
  }

  /** Route table; registered by CustomerApi, AdminApi and OpsApi. */
  static final class Router {
    final List<Route> routes = new ArrayList<>();
    void get(String pattern, Handler h) { routes.add(new Route("GET", pattern, h)); }
    void post(String pattern, Handler h) { routes.add(new Route("POST", pattern, h)); }
  }

  private final Store store = new Store();
  private final Router router = new Router();
  private final HttpServer http;
  private final ExecutorService pool;
  private final Device device;

  private StandInServer(String host, int httpPort, int mqttPort) throws IOException {
    CustomerApi.register(router, store);
    AdminApi.register(router, store);
    OpsApi.register(router, store);
    http = HttpServer.create(new InetSocketAddress(host, httpPort), 0);
    pool = Executors.newFixedThreadPool(8, r -> {
      Thread t = new Thread(r, "standin-http");
      t.setDaemon(true);
      return t;
    });
    http.setExecutor(pool);
    http.createContext("/", this::serve);
    device = new Device(store, host, mqttPort == 0 ? freePort() : mqttPort);
    http.start();
    try {
      device.start();
    } catch (IOException | RuntimeException e) {
      http.stop(0);
      pool.shutdownNow();
      throw e;
    }
  }

  /** Starts HTTP and MQTT on 127.0.0.1 (override with -Dstandin.host); 0 picks a free port. */
  public static StandInServer start(int httpPort, int mqttPort) {
    try {
      return new StandInServer(System.getProperty("standin.host", "127.0.0.1"), httpPort, mqttPort);
    } catch (IOException e) {
      throw new IllegalStateException("stand-in server could not start: " + e.getMessage(), e);
    }
  }

  public int httpPort() { return http.getAddress().getPort(); }

  public int mqttPort() { return device.port(); }

  /** MQTT topic the device stand-in publishes on (the deviceCode of admin/rmuDevice and admin/pumpStatusRecords). */
  public String mqttTopic() { return device.topic(); }

  /** The device token the app sent with this customer's last login ("" if none): where a push would go. */
  public String deviceToken(String customerNo) {
    JsonObject c = store.customerByNumber(customerNo);
    return c == null ? "" : J.s(c, "deviceToken", "");
  }

  public void stop() {
    device.stop();
    http.stop(0);
    pool.shutdownNow();
  }

  /** java -jar ... [httpPort] [mqttPort]  (or -Dstandin.httpPort / -Dstandin.mqttPort); defaults 8089 / 1883. */
  public static void main(String[] args) {
    int hp = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("standin.httpPort", "8089"));
    int mp = Integer.parseInt(args.length > 1 ? args[1] : System.getProperty("standin.mqttPort", "1883"));
    StandInServer s = start(hp, mp);
    String host = System.getProperty("standin.host", "127.0.0.1");
    System.out.println("Stand-in backend (not the real server) running:");
    System.out.println("  HTTP base URL : http://" + host + ":" + s.httpPort() + "/");
    System.out.println("  MQTT broker   : tcp://" + host + ":" + s.mqttPort() + "  topic " + s.mqttTopic());
    Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
  }

  private static int freePort() throws IOException {
    try (ServerSocket s = new ServerSocket(0)) { return s.getLocalPort(); }
  }

  static String trim(String p) {
    while (p.startsWith("/")) p = p.substring(1);
    while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
    return p;
  }

  /** The route: what follows "webresources/", "gis/" or a context root, without slashes at the ends. */
  static String routeOf(String rawPath) {
    String p = rawPath == null ? "" : rawPath;
    int i = p.indexOf("/webresources/");
    if (i >= 0) return trim(p.substring(i + "/webresources/".length()));
    if (p.startsWith("/gis/")) return trim(p.substring(5));
    i = p.indexOf("/privacyPolicy/");
    if (i >= 0) return trim(p.substring(i));
    return trim(p);
  }

  private void serve(HttpExchange ex) throws IOException {
    try {
      String route = routeOf(ex.getRequestURI().getRawPath());
      if (route.startsWith("files/")) {
        Http.Raw f;
        synchronized (store) { f = store.file(route.substring(6)); }
        if (f == null) Http.sendJson(ex, 404, J.o("message", "No such file", "errorCode", 404));
        else Http.send(ex, 200, f.type, f.body);
        return;
      }
      Http req = new Http(ex, route);
      String method = req.method.equals("HEAD") ? "GET" : req.method;
      boolean pathKnown = false;
      for (Route r : router.routes) {
        if (r.seg.length != req.seg.length) continue;
        String[] vars = match(r.seg, req.seg);
        if (vars == null) continue;
        pathKnown = true;
        if (!r.method.equals(method)) continue;
        Object out;
        synchronized (store) { out = r.h.handle(req, vars); }
        reply(ex, out);
        return;
      }
      if (pathKnown) Http.sendJson(ex, 405, J.o("message", "Method " + req.method + " not allowed on " + route, "errorCode", 405));
      else Http.sendJson(ex, 404, J.o("message", "No such route: " + route, "errorCode", 404));
    } catch (Http.Fail f) {
      Http.sendJson(ex, f.status, J.o("message", f.getMessage(), "errorCode", f.status));
    } catch (RuntimeException e) {
      e.printStackTrace();
      Http.sendJson(ex, 500, J.o("message", "Stand-in server error: " + e, "errorCode", 500));
    } finally {
      ex.close();
    }
  }

  private static String[] match(String[] pattern, String[] actual) {
    List<String> vars = new ArrayList<>();
    for (int i = 0; i < pattern.length; i++) {
      if (pattern[i].startsWith("{")) vars.add(actual[i]);
      else if (!pattern[i].equals(actual[i])) return null;
    }
    return vars.toArray(new String[0]);
  }

  private static void reply(HttpExchange ex, Object out) throws IOException {
    if (out instanceof Http.Raw) {
      Http.Raw r = (Http.Raw) out;
      Http.send(ex, r.status, r.type, r.body);
    } else if (out instanceof JsonElement) {
      Http.sendJson(ex, 200, (JsonElement) out);
    } else if (out instanceof String) {
      Http.send(ex, 200, "text/plain; charset=utf-8", ((String) out).getBytes(StandardCharsets.UTF_8));
    } else {
      Http.sendJson(ex, 404, J.o("message", "Not found", "errorCode", 404));
    }
  }

  static int intVar(String v, String what) {
    try {
      return Integer.parseInt(v.trim());
    } catch (NumberFormatException e) {
      throw new Http.Fail(400, what + " must be a number: " + v);
    }
  }

}
