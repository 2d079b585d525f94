// Part of the stand-in backend for tests and local runs (not the real server).
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The in-memory data of the stand-in: loaded from seed.json, changed by the app's POSTs, never written
 * back. Every access happens under the store's monitor (see StandInServer), so plain collections are used.
 */
final class Store {
  final JsonObject seed;
  final JsonObject org;
  final List<JsonObject> zones = new ArrayList<>(), wards = new ArrayList<>(), customers = new ArrayList<>();
  final List<Reading> readings = new ArrayList<>();
  final List<Payment> payments = new ArrayList<>();
  final List<Complaint> complaints = new ArrayList<>();
  final List<JsonObject> news = new ArrayList<>();
  final List<JsonObject> paymentRequests = new ArrayList<>();
  final List<JsonObject> changeLog = new ArrayList<>();
  final Map<Integer, Map<String, String>> documents = new HashMap<>(); // customerId -> title -> file name
  final Map<String, byte[]> files = new HashMap<>();
  final Map<String, String> fileTypes = new HashMap<>();
  final List<JsonObject> pumps = new ArrayList<>();
  /** Set by Device: publish at once after a pump changes state. */
  Runnable pumpChanged = () -> { };
  private int seq = 1000;

  static final class Reading {
    int id, customerId, year, month, day, current, previous, statusId, batchId;
    String uploadedBy, source, image;
    LocalDate date;
    double amount;
    int units() { return Math.max(0, current - previous); }
    int yearMonth() { return year * 100 + month; }
  }

  static final class Payment {
    int id, customerId, createdBy, receiptIndex;
    LocalDate date;
    double amount, discount;
    String mode, source;
  }

  static final class Complaint {
    long id;
    int customerId, typeId;
    String text, status, assignedTo;
    LocalDate date;
    double lat, lon;
    final List<String> images = new ArrayList<>();
    final List<JsonObject> history = new ArrayList<>();
  }

  /** One line of a customer's ledger: a bill (reading) or a payment, in date order. */
  static final class Entry {
    LocalDate date;
    Reading bill;
    Payment payment;
    double debit, credit, balance;
    LocalDate paidOn; // for bills: the date the running credit covered it
  }

  Store() {
    try (InputStream in = Store.class.getResourceAsStream("/seed.json")) {
      if (in == null) throw new IllegalStateException("seed.json missing from the classpath");
      seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
    org = seed.getAsJsonObject("org");
    list(seed, "zones", zones);
    list(seed, "wards", wards);
    list(seed, "customers", customers);
    list(seed, "news", news);
    for (JsonElement e : seed.getAsJsonArray("readings")) {
      JsonArray r = e.getAsJsonArray();
      JsonObject c = customer(r.get(0).getAsInt());
      int zone = J.i(c, "zoneId");
      addReading(r.get(0).getAsInt(), r.get(1).getAsInt(), r.get(2).getAsInt(), r.get(3).getAsInt(), r.get(4).getAsInt(),
          r.get(5).getAsInt(), (r.get(1).getAsInt() % 100) * 10000 + r.get(2).getAsInt() * 100 + zone,
          readerOf(zone), "READER", null);
    }
    for (JsonElement e : seed.getAsJsonArray("payments")) {
      JsonArray p = e.getAsJsonArray();
      addPayment(p.get(0).getAsInt(), LocalDate.parse(p.get(1).getAsString()), p.get(2).getAsDouble(), p.get(3).getAsString(),
          p.get(4).getAsInt(), "Counter");
    }
    for (JsonElement e : seed.getAsJsonArray("complaints")) {
      JsonObject o = e.getAsJsonObject();
      Complaint c = new Complaint();
      c.id = o.get("id").getAsLong();
      c.customerId = J.i(o, "customerId");
      c.typeId = J.i(o, "typeId");
      c.text = J.s(o, "text");
      c.status = J.s(o, "status");
      c.assignedTo = J.s(o, "assignedTo", "");
      c.date = LocalDate.parse(J.s(o, "date"));
      c.lat = J.d(o, "lat");
      c.lon = J.d(o, "lon");
      for (JsonElement i : J.arr(o, "images")) c.images.add(i.getAsString());
      for (JsonElement h : J.arr(o, "history")) {
        JsonArray a = h.getAsJsonArray();
        c.history.add(history(a.get(0).getAsString(), LocalDate.parse(a.get(1).getAsString()), a.get(2).getAsString(),
            a.get(3).isJsonNull() ? null : NepDates.bs(LocalDate.parse(a.get(3).getAsString()))));
      }
      complaints.add(c);
    }
    list(seed.getAsJsonObject("rmu"), "pumps", pumps);
    for (JsonObject p : pumps) { // completed run time from the seeded on/off stamps
      long run = 0;
      if (!J.b(p, "on") && J.has(p, "onTime") && J.has(p, "offTime"))
        run = java.time.Duration.between(LocalDateTime.parse(J.s(p, "onTime")), LocalDateTime.parse(J.s(p, "offTime"))).getSeconds();
      p.addProperty("runSeconds", Math.max(0, run));
    }
    for (JsonObject c : customers) documents.put(J.i(c, "id"), new LinkedHashMap<>());
  }

  private static void list(JsonObject src, String key, List<JsonObject> into) {
    for (JsonElement e : src.getAsJsonArray(key)) into.add(e.getAsJsonObject().deepCopy());
  }

  List<JsonObject> seedList(String key) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonElement e : seed.getAsJsonArray(key)) out.add(e.getAsJsonObject());
    return out;
  }

  /** The one of {@code users} whose user name (any case) and password the login request {@code body} gives, or null. */
  static JsonObject signIn(List<JsonObject> users, JsonObject body) {
    for (JsonObject u : users)
      if (J.first(u, "userName", "username").equalsIgnoreCase(J.s(body, "username", "").trim()) && J.s(u, "password").equals(J.s(body, "password"))) return u;
    return null;
  }

  int nextId() { return ++seq; }

  // ---------------------------------------------------------------- lookups

  JsonObject customer(int id) {
    for (JsonObject c : customers) if (J.i(c, "id") == id) return c;
    return null;
  }

  JsonObject customerByNumber(String number) {
    if (number == null) return null;
    for (JsonObject c : customers) if (number.trim().equals(J.s(c, "number"))) return c;
    return null;
  }

  JsonObject zone(int id) { return byId(zones, id); }

  JsonObject ward(int id) { return byId(wards, id); }

  static JsonObject byId(List<JsonObject> list, int id) {
    for (JsonObject o : list) if (J.i(o, "id") == id) return o;
    return null;
  }

  JsonObject seedById(String key, int id) { return byId(seedList(key), id); }

  String zoneName(JsonObject c) { JsonObject z = zone(J.i(c, "zoneId")); return z == null ? "" : J.s(z, "name"); }

  String wardName(JsonObject c) { JsonObject w = ward(J.i(c, "wardId")); return w == null ? "" : J.s(w, "name"); }

  String typeName(JsonObject c) {
    JsonObject t = seedById("customerTypes", J.i(c, "typeId"));
    return t == null ? "" : J.s(t, "displayValue");
  }

  String statusName(int statusId) {
    JsonObject s = seedById("meterStatuses", statusId);
    return s == null ? "Unknown" : J.s(s, "statusName");
  }

  String readerOf(int zoneId) {
    JsonObject z = zone(zoneId);
    String r = z == null ? "" : J.s(z, "reader", "");
    return r.isEmpty() ? "Meter Reader" : r;
  }

  String adminName(int id) {
    JsonObject a = seedById("adminUsers", id);
    return a == null ? "System" : J.s(a, "name");
  }

  Complaint complaint(long id) {
    for (Complaint c : complaints) if (c.id == id) return c;
    return null;
  }

  String complaintType(int typeId) {
    JsonObject t = seedById("complaintTypes", typeId);
    return t == null ? "" : J.s(t, "type");
  }

  // ---------------------------------------------------------------- tariffs and bills

  /** Slabs [fromUnit, toUnit, minimumPrice, perUnitPrice] of the tariff in force for that BS month. */
  List<double[]> slabs(int typeId, int tapId, int year, int month) {
    JsonObject best = null;
    int bestYm = -1;
    for (JsonObject t : seedList("tariffs")) {
      int ym = J.i(t, "yearBs") * 100 + J.i(t, "monthBs");
      if (ym <= year * 100 + month && ym > bestYm) { best = t; bestYm = ym; }
    }
    List<double[]> out = new ArrayList<>();
    if (best == null) return out;
    for (JsonElement r : best.getAsJsonArray("rates")) {
      JsonObject rate = r.getAsJsonObject();
      if (J.i(rate, "type") != typeId || J.i(rate, "tap") != tapId) continue;
      for (JsonElement s : rate.getAsJsonArray("slabs")) {
        JsonArray a = s.getAsJsonArray();
        out.add(new double[]{a.get(0).getAsDouble(), a.get(1).getAsDouble(), a.get(2).getAsDouble(), a.get(3).getAsDouble()});
      }
    }
    out.sort(Comparator.comparingDouble(x -> x[0]));
    return out;
  }

  /** "BASIC" calculation: first slab is a minimum charge, later slabs charge per unit (inclusive ranges). */
  static double basic(List<double[]> slabs, double units) {
    double total = 0, remaining = units;
    for (int i = 0; i < slabs.size(); i++) {
      double[] s = slabs.get(i);
      if (i == 0) {
        total += s[2];
        remaining -= s[1];
      } else {
        double range = s[1] - s[0];
        if (remaining - range > 0) {
          total += (range + 1) * s[3];
          remaining -= range + 1;
        } else {
          if (remaining > 0) total += remaining * s[3];
          break;
        }
      }
    }
    return total;
  }

  Reading addReading(int customerId, int year, int month, int day, int current, int statusId, int batchId,
           String uploadedBy, String source, String image) {
    JsonObject c = customer(customerId);
    Reading r = new Reading();
    r.id = nextId();
    r.customerId = customerId;
    r.year = year;
    r.month = month;
    r.day = day;
    r.current = current;
    Reading prev = lastReading(customerId, year * 100 + month);
    r.previous = prev == null ? J.i(c, "initialReading") : prev.current;
    r.statusId = statusId;
    r.batchId = batchId;
    r.uploadedBy = uploadedBy;
    r.source = source;
    r.image = image;
    r.date = NepDates.toAd(year, month, day);
    r.amount = basic(slabs(J.i(c, "typeId"), J.i(c, "tapId"), year, month), r.units());
    readings.add(r);
    return r;
  }

  /** Latest reading strictly before the BS year-month (yyyymm), or null. */
  Reading lastReading(int customerId, int beforeYm) {
    Reading best = null;
    for (Reading r : readings)
      if (r.customerId == customerId && r.yearMonth() < beforeYm && (best == null || r.yearMonth() > best.yearMonth())) best = r;
    return best;
  }

  List<Reading> readingsOf(int customerId) {
    List<Reading> out = new ArrayList<>();
    for (Reading r : readings) if (r.customerId == customerId) out.add(r);
    out.sort(Comparator.comparingInt(Reading::yearMonth));
    return out;
  }

  Payment addPayment(int customerId, LocalDate date, double amount, String mode, int createdBy, String source) {
    Payment p = new Payment();
    p.id = nextId();
    p.customerId = customerId;
    p.date = date;
    p.amount = amount;
    p.mode = mode;
    p.createdBy = createdBy;
    p.source = source;
    int idx = 0;
    for (Payment q : payments) idx = Math.max(idx, q.receiptIndex);
    p.receiptIndex = idx + 1;
    payments.add(p);
    return p;
  }

  /** Bills and payments of a customer in date order (bills first on the same day), with running balance. */
  List<Entry> ledger(int customerId) {
    List<Entry> out = new ArrayList<>();
    for (Reading r : readingsOf(customerId)) {
      Entry e = new Entry();
      e.date = r.date;
      e.bill = r;
      e.debit = r.amount;
      out.add(e);
    }
    for (Payment p : payments) {
      if (p.customerId != customerId) continue;
      Entry e = new Entry();
      e.date = p.date;
      e.payment = p;
      e.credit = p.amount + p.discount;
      out.add(e);
    }
    out.sort(Comparator.comparing((Entry e) -> e.date).thenComparing(e -> e.bill == null ? 1 : 0));
    double bal = 0, billed = 0;
    for (Entry e : out) {
      bal += e.debit - e.credit;
      e.balance = J.round2(bal);
    }
    // which bill was settled when: payments are applied oldest bill first
    double credit = 0;
    List<Payment> pays = new ArrayList<>();
    for (Entry e : out) if (e.payment != null) pays.add(e.payment);
    for (Entry e : out) {
      if (e.bill == null) continue;
      billed += e.debit;
      credit = 0;
      for (Payment p : pays) {
        credit += p.amount + p.discount;
        if (credit + 0.001 >= billed) { e.paidOn = p.date.isAfter(e.date) ? p.date : e.date; break; }
      }
    }
    return out;
  }

  /** Balance (positive = due, negative = advance) counting entries dated on or before asOf. */
  double balance(int customerId, LocalDate asOf) {
    double bal = 0;
    for (Entry e : ledger(customerId)) if (!e.date.isAfter(asOf)) bal += e.debit - e.credit;
    return J.round2(bal);
  }

  double due(int customerId) { return Math.max(0, balance(customerId, FAR)); }

  /** Unpaid bills (oldest first) with the amount still open, counting bills and payments up to asOf. */
  List<Object[]> openBills(int customerId, LocalDate asOf) {
    List<Object[]> out = new ArrayList<>();
    double paid = 0;
    for (Payment p : payments) if (p.customerId == customerId && !p.date.isAfter(asOf)) paid += p.amount + p.discount;
    for (Reading r : readingsOf(customerId)) {
      if (r.date.isAfter(asOf)) continue;
      double covered = Math.min(paid, r.amount);
      paid -= covered;
      if (r.amount - covered > 0.001) out.add(new Object[]{r, J.round2(r.amount - covered)});
    }
    return out;
  }

  static final LocalDate FAR = LocalDate.of(2999, 1, 1);

  // ---------------------------------------------------------------- complaints

  JsonObject history(String status, LocalDate date, String remarks, String dueDateBs) {
    return J.o("complainStatus", status, "createdDateEng", date.toString(), "createdDateNep", NepDates.bs(date),
        "dueDate", dueDateBs, "remarks", remarks);
  }

  // ---------------------------------------------------------------- files

  /** Stores bytes under a fresh name (keeps the extension) and returns that name. */
  String putFile(String hint, byte[] data, String type) {
    String ext = ".jpg";
    if (hint != null && hint.lastIndexOf('.') > 0) ext = hint.substring(hint.lastIndexOf('.')).replaceAll("[^A-Za-z0-9.]", "");
    String name = "up" + nextId() + ext;
    files.put(name, data);
    fileTypes.put(name, type == null || type.contains("*") ? guessType(name) : type);
    return name;
  }

  /** A stored file, or a generated placeholder image for the seeded names (news1.png, slide2.png ...). */
  Http.Raw file(String name) {
    byte[] b = files.get(name);
    if (b != null) return new Http.Raw(200, fileTypes.getOrDefault(name, guessType(name)), b);
    if (name.matches("[A-Za-z0-9_-]+\\.(png|jpg|jpeg)") && !name.startsWith("up")) {
      return new Http.Raw(200, "image/png", PLACEHOLDER);
    }
    return null;
  }

  static String guessType(String name) {
    String n = name.toLowerCase();
    return n.endsWith(".png") ? "image/png" : n.endsWith(".jpg") || n.endsWith(".jpeg") ? "image/jpeg" : "application/octet-stream";
  }

  /** A small solid-colour PNG served for every seeded picture name (news1.png, slide2.png ...). */
  private static final byte[] PLACEHOLDER = java.util.Base64.getDecoder().decode(
      "iVBORw0KGgoAAAANSUhEUgAAABAAAAAKCAIAAAAy3EnLAAAAFElEQVR42mOw6d1DEmIY1TA0NQAAbSLzIZb9c4gAAAAASUVORK5CYII=");

  void log(String what, Object... kv) {
    JsonObject o = J.o(kv);
    o.addProperty("what", what);
    o.addProperty("at", LocalDateTime.now().toString());
    changeLog.add(o);
  }
}
