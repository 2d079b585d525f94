// Part of the stand-in backend for tests and local runs (not the real server).
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttPublishMessage;
import io.netty.handler.codec.mqtt.MqttQoS;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.Locale;
import java.util.Properties;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * In-memory MQTT broker (MQTT 3.1.1, any user name/password accepted) and the device stand-in: every
 * second (-Dstandin.mqttIntervalMs) it publishes one flat JSON object on the RMU's deviceCode topic with a
 * value for every tank, borewell, pump and sensor key of admin/rmuDevice, plus pump states under "L","M","O".
 */
final class Device {
  private static final long EPOCH = Instant.parse("2025-01-01T00:00:00Z").getEpochSecond();
  static final String[] PUMP_KEYS = {"L", "M", "O"};

  private final Store store;
  private final String host;
  private final int port;
  private final Server broker = new Server();
  private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
    Thread t = new Thread(r, "standin-device");
    t.setDaemon(true);
    return t;
  });
  private volatile boolean running;

  Device(Store store, String host, int port) {
    this.store = store;
    this.host = host;
    this.port = port;
  }

  void start() throws IOException {
    Properties p = new Properties();
    p.setProperty("host", host);
    p.setProperty("port", String.valueOf(port));
    p.setProperty("allow_anonymous", "true");
    p.setProperty("allow_zero_byte_client_id", "true"); // clients built without an identifier send an empty one
    p.setProperty("persistence_enabled", "false");
    p.setProperty("telemetry_enabled", "false");
    p.setProperty("netty.mqtt.message_size", "65536");
    broker.startServer(new MemoryConfig(p));
    running = true;
    store.pumpChanged = () -> timer.execute(this::publish);
    long every = Long.getLong("standin.mqttIntervalMs", 1000L);
    timer.scheduleAtFixedRate(this::publish, 0, every, TimeUnit.MILLISECONDS);
  }

  int port() { return port; }

  String topic() {
    synchronized (store) { return J.s(store.seed.getAsJsonObject("rmu"), "deviceCode"); }
  }

  void stop() {
    running = false;
    timer.shutdownNow();
    try { timer.awaitTermination(2, TimeUnit.SECONDS); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
    broker.stopServer();
  }

  private void publish() {
    if (!running) return;
    try {
      String topic, payload;
      synchronized (store) {
        topic = J.s(store.seed.getAsJsonObject("rmu"), "deviceCode");
        payload = J.GSON.toJson(payload(store, Instant.now().getEpochSecond()));
      }
      MqttPublishMessage msg = MqttMessageBuilders.publish().topicName(topic).retained(true).qos(MqttQoS.AT_MOST_ONCE)
          .payload(Unpooled.copiedBuffer(payload, StandardCharsets.UTF_8)).build();
      broker.internalPublish(msg, "standin-device");
    } catch (RuntimeException e) {
      System.err.println("stand-in device: publish failed: " + e);
    }
  }

  /** The message the device sends at time t (epoch seconds). */
  static JsonObject payload(Store s, long t) {
    JsonObject rmu = s.seed.getAsJsonObject("rmu");
    JsonObject o = new JsonObject();
    for (JsonElement e : rmu.getAsJsonArray("tanks")) o.addProperty(J.s(e.getAsJsonObject(), "mqttKey"), fmt(value(e.getAsJsonObject(), t)));
    for (JsonElement e : rmu.getAsJsonArray("borewells")) o.addProperty(J.s(e.getAsJsonObject(), "mqttKey"), fmt(value(e.getAsJsonObject(), t)));
    for (JsonObject p : s.pumps) {
      String state = J.b(p, "on") ? "ON" : "OFF";
      o.addProperty(J.s(p, "mqttKey"), state);
      int idx = J.i(p, "index");
      if (idx >= 1 && idx <= 3) o.addProperty(PUMP_KEYS[idx - 1], state);
    }
    for (JsonElement e : rmu.getAsJsonArray("params")) o.addProperty(J.s(e.getAsJsonObject(), "paramKey"), display(e.getAsJsonObject(), t));
    return o;
  }

  /**
   * Deterministic wave: base + amp*sin(2*pi*t/period) plus a 3% ripple with a 97 s period (so live values
   * move every few seconds and hourly samples differ); a "rate" sensor counts up from 2025-01-01.
   */
  static double value(JsonObject sensor, long t) {
    if (J.has(sensor, "rate")) return J.round2(J.d(sensor, "rate") * Math.max(0, t - EPOCH) / 60.0);
    long period = (long) J.d(sensor, "period");
    double amp = J.d(sensor, "amp"), v = J.d(sensor, "base");
    if (period > 0) v += amp * Math.sin(2 * Math.PI * (t % period) / period) + 0.03 * amp * Math.sin(2 * Math.PI * (t % 97) / 97.0);
    return J.round2(v);
  }

  static String fmt(double v) { return String.format(Locale.ROOT, "%.2f", v); }

  static String display(JsonObject param, long t) {
    String unit = J.s(param, "unit", "");
    return fmt(value(param, t)) + (unit.isEmpty() ? "" : " " + unit);
  }
}
