// Part of the stand-in backend for tests and local runs (not the real server).
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static standin.server.StandInServer.intVar;

/** NRW, lab, IoT (HTTP side), HR attendance, water distribution schedules and the GIS service. */
final class OpsApi {
  private OpsApi() {}

  private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS");
  private static final DateTimeFormatter HOUR = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH);
  private static final DateTimeFormatter DAY_HOUR = DateTimeFormatter.ofPattern("yyyy-MM-dd hh a", Locale.ENGLISH);
  private static final DateTimeFormatter READ_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd hh:mm a", Locale.ENGLISH);
  private static final String[] FREQUENCIES = {"Daily", "Weekly", "Monthly", "Quarterly"};

  static void register(StandInServer.Router r, Store s) {
    // NRW
    r.get("nrw/fiscalList/464", (q, v) -> {
      List<JsonObject> rows = new ArrayList<>();
      for (JsonObject f : s.seedList("fiscalYears")) rows.add(J.o("fyId", J.i(f, "fyId"), "fyName", J.s(f, "fyName")));
      return J.ok("code", "1", "ficalDetailList", rows);
    });
    r.get("nrw/nrwDeviceList/464", (q, v) -> {
      List<JsonObject> rows = new ArrayList<>();
      for (JsonObject d : s.seedList("nrwDevices")) rows.add(J.o("deviceName", J.s(d, "deviceName"), "id", J.i(d, "id")));
      return J.ok("code", "1", "deviceList", rows);
    });
    r.get("nrw/nrwProductionAnalysisReport/464/{fyId}/{monthIndex}", (q, v) -> nrw(s, v[0], v[1], "production"));
    r.get("nrw/nrwConsumerAnalysisReport/464/{fyId}/{monthIndex}", (q, v) -> nrw(s, v[0], v[1], "consumer"));
    r.get("nrw/nrwSupplyAnalysisReport/464/{fyId}/{monthIndex}", (q, v) -> nrw(s, v[0], v[1], "supply"));
    r.get("nrw/consumerReport/464/{fyId}/{monthIndex}", (q, v) -> nrw(s, v[0], v[1], "consumption"));
    r.get("nrw/nrwProductionAnalysisReport/464/{type}/{fyId}/{data}", (q, v) -> nrwSummary(s, v[0], v[1], v[2]));

    // lab
    r.get("nrw/labDashBoard/464", (q, v) -> labDashboard(s));
    r.get("nrw/pendingLabSample/464/{date}", (q, v) -> {
      LocalDate d = NepDates.parse(v[0]);
      List<JsonObject> rows = new ArrayList<>();
      for (JsonObject p : s.seedList("labParams")) {
        LocalDate due = due(p);
        if (!due.isAfter(d)) rows.add(J.o("parameterName", J.s(p, "name"), "periodicFrequency", J.s(p, "frequency"),
            "sampleCollectionDate", due.toString()));
      }
      return J.ok("code", "1", "resultList", rows);
    });
    r.post("nrw/labEntryReport", (q, v) -> labEntryReport(s, q.json()));
    r.post("nrw/labSampleCustomer", (q, v) -> J.o("customer", samples(s, false, J.iOrNull(q.json(), "customerId")), "statusCode", 1, "message", "OK"));
    r.post("nrw/labSampleSource", (q, v) -> J.o("source", samples(s, true, null), "statusCode", 1, "message", "OK"));
    r.post("nrw/customerTestReport", (q, v) -> J.o("list", tests(s, false, J.iOrNull(q.json(), "customerId")), "statusCode", 1, "message", "OK"));
    r.post("nrw/sourceTestReport", (q, v) -> J.o("list", tests(s, true, null), "statusCode", 1, "message", "OK"));
    r.post("nrw/testDetailReport", (q, v) -> testDetail(s, J.i(q.json(), "labId")));

    // IoT
    r.get("admin/rmuDevice/464", (q, v) -> rmu(s));
    r.get("admin/pumpStatusRecords/464", (q, v) -> pumpRecords(s));
    r.get("admin/pumpAction/464/{pumpIndex}", (q, v) -> togglePump(s, v[0]));
    r.get("admin/iotDeviceLatestRecord/464", (q, v) -> {
      long now = Instant.now().getEpochSecond();
      List<JsonObject> rows = new ArrayList<>();
      for (JsonElement e : s.seed.getAsJsonObject("rmu").getAsJsonArray("params")) {
        JsonObject p = e.getAsJsonObject();
        if (!J.has(p, "labParam")) continue;
        rows.add(J.o("sourceName", J.s(p, "source"), "iotParam", J.s(p, "name"), "labParam", J.s(p, "labParam"),
            "latestRecord", Device.fmt(Device.value(p, now)), "lowerLimit", J.d(p, "lower"), "upperLimit", J.d(p, "upper")));
      }
      return J.ok("code", "1", "resultList", rows);
    });
    r.get("admin/iotParamSelectives/464", (q, v) -> {
      JsonObject rmu = s.seed.getAsJsonObject("rmu");
      return J.ok("code", "1", "paramList", List.of(
          J.o("paramCode", "OVER_HEAD_TANK_LEVEL", "paramName", "Overhead Tank Level", "subParamList", subParams(rmu, "tanks", "tankName")),
          J.o("paramCode", "DEPTH_VALUE_OF_BORING", "paramName", "Boring Water Depth", "subParamList", subParams(rmu, "borewells", "borewellName"))));
    });
    r.get("admin/iotParam", (q, v) -> {
      List<JsonObject> rows = new ArrayList<>();
      for (JsonElement e : s.seed.getAsJsonObject("rmu").getAsJsonArray("params"))
        rows.add(J.o("paramCode", J.s(e.getAsJsonObject(), "paramValue"), "paramName", J.s(e.getAsJsonObject(), "name")));
      rows.add(J.o("paramCode", "PUMP_MODE", "paramName", "Pump Mode"));
      rows.add(J.o("paramCode", "PUMP_STATUS", "paramName", "Pump Status"));
      return J.ok("code", "1", "paramList", rows);
    });
    r.post("admin/iotDeviceLog", (q, v) -> sensorLog(s, q.json()));
    r.get("admin/iotDevice/464", (q, v) -> {
      JsonObject rmu = s.seed.getAsJsonObject("rmu");
      JsonArray bores = rmu.getAsJsonArray("borewells");
      int level = bores.size() == 0 ? 0 : (int) J.d(bores.get(0).getAsJsonObject(), "sensorPosition");
      return J.ok("code", "1", "iotDeviceList", List.of(J.o("deviceCode", J.s(rmu, "deviceCode"), "deviceName", J.s(rmu, "deviceName"),
          "levelSensorPosition", level)));
    });

    // HR
    r.get("hr/dailyAttendance/464/{date}", (q, v) -> attendance(s, NepDates.parse(v[0])));

    // water distribution schedule
    r.get("nrw/wdMasterList/464", (q, v) -> J.ok("code", "1", "masterList", s.seed.get("waterSchedules")));
    r.get("nrw/v2/wdScheduleList/464/{masterId}", (q, v) -> waterSchedule(s, intVar(v[0], "masterId")));

    // GIS service
    r.post("auth/login", (q, v) -> {
      List<JsonObject> users = s.seedList("adminUsers"); // staff sign in with their own user name and password
      for (JsonElement e : s.seed.getAsJsonObject("gis").getAsJsonArray("users")) users.add(e.getAsJsonObject());
      JsonObject u = Store.signIn(users, q.json());
      if (u == null) throw new Http.Fail(401, "Invalid username or password");
      String name = J.first(u, "username", "userName");
      String token = "standin-gis-" + Integer.toHexString((name + s.nextId()).hashCode());
      return J.o("status", 1, "message", "Login successful", "token", token, "accessToken", token, "tokenType", "Bearer",
          "username", name, "name", J.s(u, "name"), "isWaterMark", true);
    });
    r.get("setup/features", (q, v) -> s.seed.getAsJsonObject("gis").get("featureSetups"));
    r.get("customer/customerNumberAndName", (q, v) -> {
      JsonArray out = new JsonArray();
      for (JsonObject c : s.customers) out.add(J.o("customerNumber", J.s(c, "number"), "customerName", J.s(c, "name")));
      return out;
    });
    r.get("featureData", (q, v) -> features(s));
    r.get("dedicatedApp/coordinatesForComplain/{id}", (q, v) -> {
      Store.Complaint c = AdminApi.complaintOr404(s, v[0]);
      return J.o("latitude", c.lat, "longitude", c.lon);
    });
  }

  // ---------------------------------------------------------------- NRW

  private static JsonObject fiscalYear(Store s, String fyText) {
    int id = intVar(fyText, "fyId");
    JsonObject fy = null;
    for (JsonObject f : s.seedList("fiscalYears")) if (J.i(f, "fyId") == id) fy = f;
    if (fy == null) throw new Http.Fail(404, "Unknown fiscal year " + fyText);
    return fy;
  }

  /** BS {year, month} for each month the request covers: monthIndex 0..11 (0 = Baisakh) or the whole fiscal year. */
  private static List<int[]> months(JsonObject fy, int monthIndex) {
    int start = J.i(fy, "startBs");
    List<int[]> out = new ArrayList<>();
    if (monthIndex >= 0 && monthIndex <= 11) {
      int m = monthIndex + 1;
      out.add(new int[]{m >= 4 ? start : start + 1, m});
    } else {
      for (int i = 0; i < 12; i++) { int m = (i + 3) % 12 + 1; out.add(new int[]{m >= 4 ? start : start + 1, m}); }
    }
    return out;
  }

  /** The stored fiscal year (Shrawan to Asar) that BS month {@code y}/{@code m} falls in, or null. */
  private static JsonObject fiscalYearOf(Store s, int y, int m) {
    for (JsonObject f : s.seedList("fiscalYears")) if (J.i(f, "startBs") == (m >= 4 ? y : y - 1)) return f;
    return null;
  }

  private static double flow(Store s, JsonObject fy, int deviceId, int month) {
    if (fy == null) return 0;
    JsonArray a = J.arr(s.seed.getAsJsonObject("nrwFlows"), J.i(fy, "fyId") + ":" + deviceId);
    int pos = (month - 4 + 12) % 12;
    return a.size() > pos ? a.get(pos).getAsDouble() : 0;
  }

  private static double consumed(Store s, int y, int m, Integer zoneId) {
    double u = 0;
    for (Store.Reading x : s.readings)
      if (x.year == y && x.month == m && (zoneId == null || J.i(s.customer(x.customerId), "zoneId") == zoneId)) u += x.units();
    return u;
  }

  private static double billed(Store s, int y, int m) {
    double a = 0;
    for (Store.Reading x : s.readings) if (x.year == y && x.month == m) a += x.amount;
    return a;
  }

  private static double pct(double loss, double base) { return base <= 0 ? 0 : J.round2(loss * 100.0 / base); }

  private static JsonObject nrw(Store s, String fyText, String monthText, String kind) {
    JsonObject fy = fiscalYear(s, fyText);
    List<int[]> months = months(fy, intVar(monthText, "monthIndex"));
    List<JsonObject> devices = s.seedList("nrwDevices");
    Map<Integer, Double> perDevice = new LinkedHashMap<>();
    double production = 0, supply = 0, consumption = 0;
    for (JsonObject d : devices) {
      double f = 0;
      for (int[] ym : months) f += flow(s, fy, J.i(d, "id"), ym[1]);
      perDevice.put(J.i(d, "id"), f);
      if ("PRODUCTION".equals(J.s(d, "kind"))) production += f; else supply += f;
    }
    List<JsonObject> consRows = new ArrayList<>();
    for (int[] ym : months) {
      double c = consumed(s, ym[0], ym[1], null);
      consumption += c;
      consRows.add(J.o("consumeUnit", c, "amount", billed(s, ym[0], ym[1]), "readingMth", CustomerApi.monthLabel(ym[0], ym[1])));
    }
    List<JsonObject> prodRows = new ArrayList<>(), supRows = new ArrayList<>();
    for (JsonObject d : devices) {
      double f = perDevice.get(J.i(d, "id"));
      boolean prod = "PRODUCTION".equals(J.s(d, "kind"));
      double share = prod ? (production <= 0 ? 0 : supply * f / production) : f;
      double sales = prod ? (production <= 0 ? 0 : consumption * f / production) : (supply <= 0 ? 0 : consumption * f / supply);
      double loss = J.round2(prod ? f - share : f - sales);
      share = J.round2(share);
      sales = J.round2(sales);
      JsonObject row = J.o("concattedDevicename", J.s(d, "sourceName") + " - " + J.s(d, "deviceName"), "deviceName", J.s(d, "deviceName"),
          "lossPercentage", pct(loss, f), "lossUnit", loss, "nrwDeviceId", J.i(d, "id"), "productionUnit", f,
          "salesUnit", sales, "sourceName", J.s(d, "sourceName"), "supplyUnit", share);
      (prod ? prodRows : supRows).add(row);
    }
    switch (kind) {
      case "production":
        return J.o("analysisReportProduction", prodRows, "analysisReportSupply", supRows, "code", "1",
            "lossCalculate", pct(production - supply, production), "message", "OK", "totalProduction", production, "totalSupply", supply);
      case "consumer":
        return J.o("analysisReportConsumption", stripAmount(consRows), "analysisReportProduction", prodRows, "code", "1",
            "lossCalculate", pct(production - consumption, production), "message", "OK", "totalConsumption", consumption,
            "totalProduction", production);
      case "supply":
        return J.o("analysisReportConsumption", consRows, "analysisReportSupply", supRows, "code", "1",
            "lossCalculate", pct(supply - consumption, supply), "message", "OK", "totalConsumption", consumption, "totalSupply", supply);
      default:
        return J.o("analysisReportConsumption", stripAmount(consRows), "code", "1", "message", "OK", "totalConsumption", consumption);
    }
  }

  private static List<JsonObject> stripAmount(List<JsonObject> rows) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject r : rows) { JsonObject c = r.deepCopy(); c.remove("amount"); out.add(c); }
    return out;
  }

  private static JsonObject unitRow(int id, String source, double production, double sales) {
    return J.o("lossPercentage", 0.0, "lossUnit", 0.0, "nrwDeviceId", id, "productionUnit", J.round2(production), "salesUnit", J.round2(sales),
        "sourceName", source, "supplyUnit", 0.0);
  }

  /**
   * type daily/monthly/yearly (or 0/1/2); data = a date (daily: a month's figures / its days), a month index
   * (0 = Baisakh) or name in the fiscal year (monthly), or a BS year (yearly: Baisakh to Chaitra, each month's flows
   * from the fiscal year it falls in). Consumption rows repeat the billed units in productionUnit: the app sums that field.
   */
  private static JsonObject nrwSummary(Store s, String type, String fyText, String data) {
    JsonObject fy = fiscalYear(s, fyText);
    String t = type.toLowerCase(Locale.ROOT);
    boolean yearly = t.startsWith("y") || t.equals("2");
    List<int[]> months;
    double scale = 1, production = 0, consumption = 0, unbilled = 0;
    if (t.startsWith("d") || t.equals("0")) {
      int[] bs = NepDates.toBs(NepDates.parse(data));
      months = List.of(new int[]{bs[0], bs[1]});
      scale = 1.0 / NepDates.monthLength(bs[0], bs[1]);
    } else if (t.startsWith("m") || t.equals("1")) {
      int idx = data.trim().matches("\\d+") ? Integer.parseInt(data.trim()) : NepDates.month(data) - 1;
      if (idx < 0 || idx > 11) throw new Http.Fail(400, "Unknown month: " + data);
      months = months(fy, idx);
    } else if (yearly) {
      int year = intVar(data, "year");
      months = new ArrayList<>();
      for (int m = 1; m <= 12; m++) months.add(new int[]{year, m});
    } else {
      throw new Http.Fail(400, "type must be daily, monthly or yearly");
    }
    List<JsonObject> fys = new ArrayList<>(); // the fiscal year each month's flows are stored under
    for (int[] ym : months) fys.add(yearly ? fiscalYearOf(s, ym[0], ym[1]) : fy);
    List<JsonObject> prodRows = new ArrayList<>(), consRows = new ArrayList<>();
    for (JsonObject d : s.seedList("nrwDevices")) {
      if (!"PRODUCTION".equals(J.s(d, "kind"))) continue;
      double f = 0;
      for (int i = 0; i < months.size(); i++) f += flow(s, fys.get(i), J.i(d, "id"), months.get(i)[1]) * scale;
      production += f;
      prodRows.add(unitRow(J.i(d, "id"), J.s(d, "sourceName"), f, 0));
    }
    for (JsonObject z : s.zones) {
      double c = 0;
      for (int[] ym : months) c += consumed(s, ym[0], ym[1], J.i(z, "id")) * scale;
      consumption += c;
      consRows.add(unitRow(J.i(z, "id"), J.s(z, "name"), c, c));
    }
    for (int i = 0; i < months.size(); i++) unbilled += flow(s, fys.get(i), 0, months.get(i)[1]) * scale; // device 0 = unbilled use (public taps, flushing)
    return J.ok("code", "1", "nrwInPercent", pct(production - consumption, production), "productionList", prodRows,
        "consumptionList", consRows, "unbilledConsumptionList", List.of(unitRow(0, "Public taps and flushing", unbilled, 0)));
  }

  // ---------------------------------------------------------------- lab

  private static LocalDate due(JsonObject param) {
    LocalDate last = LocalDate.parse(J.s(param, "lastCollected"));
    switch (J.s(param, "frequency")) {
      case "Daily": return last.plusDays(1);
      case "Weekly": return last.plusWeeks(1);
      case "Monthly": return last.plusMonths(1);
      default: return last.plusMonths(3);
    }
  }

  private static JsonObject labDashboard(Store s) {
    LocalDate today = LocalDate.now();
    List<JsonObject> freq = new ArrayList<>();
    for (String f : FREQUENCIES) {
      int total = 0, pending = 0;
      for (JsonObject p : s.seedList("labParams")) {
        if (!f.equals(J.s(p, "frequency"))) continue;
        total++;
        if (!due(p).isAfter(today)) pending++;
      }
      freq.add(J.o("countTotal", total, "pendingCount", pending, "period", f, "testedCount", total - pending));
    }
    return J.ok("code", "1", "frequencyWiseTest", freq, "sample", sampleCounts(s, false), "sourceSample", sampleCounts(s, true));
  }

  private static List<JsonObject> sampleCounts(Store s, boolean source) {
    int tested = 0, pending = 0;
    for (JsonObject x : s.seedList("labSamples")) {
      if (J.b(x, "isSource") != source) continue;
      if (testOf(s, J.s(x, "sampleNo")) != null) tested++; else pending++;
    }
    return List.of(J.o("testCount", tested, "testStatus", "Tested"), J.o("testCount", pending, "testStatus", "Pending"));
  }

  private static JsonObject testOf(Store s, String sampleNo) {
    for (JsonObject t : s.seedList("labTests")) if (J.s(t, "sampleNo").equals(sampleNo)) return t;
    return null;
  }

  private static JsonObject sample(Store s, String sampleNo) {
    for (JsonObject x : s.seedList("labSamples")) if (J.s(x, "sampleNo").equals(sampleNo)) return x;
    return null;
  }

  private static List<JsonObject> samples(Store s, boolean source, Integer customerId) {
    List<JsonObject> rows = new ArrayList<>();
    for (JsonObject x : s.seedList("labSamples")) {
      if (J.b(x, "isSource") != source) continue;
      if (customerId != null && (!J.has(x, "customerId") || J.i(x, "customerId") != customerId)) continue;
      rows.add(J.o("collectedBy", J.s(x, "collectedBy"), "collectionDate", NepDates.bs(LocalDate.parse(J.s(x, "date"))),
          "commonName", J.s(x, "commonName"), "isSource", source, "sampleNo", J.s(x, "sampleNo"),
          "status", testOf(s, J.s(x, "sampleNo")) != null ? "Tested" : "Pending"));
    }
    return rows;
  }

  private static List<JsonObject> tests(Store s, boolean source, Integer customerId) {
    List<JsonObject> rows = new ArrayList<>();
    for (JsonObject t : s.seedList("labTests")) {
      JsonObject x = sample(s, J.s(t, "sampleNo"));
      if (x == null || J.b(x, "isSource") != source) continue;
      if (customerId != null && (!J.has(x, "customerId") || J.i(x, "customerId") != customerId)) continue;
      rows.add(J.o("commonName", J.s(x, "commonName"), "labId", J.i(t, "labId"), "testDate", NepDates.bs(LocalDate.parse(J.s(t, "testDate"))),
          "testNo", J.i(t, "testNo"), "sampleNo", J.s(t, "sampleNo"), "status", J.s(t, "status"), "isSource", source));
    }
    return rows;
  }

  private static JsonObject testDetail(Store s, int labId) {
    JsonObject t = null;
    for (JsonObject x : s.seedList("labTests")) if (J.i(x, "labId") == labId) t = x;
    if (t == null) throw new Http.Fail(404, "Lab test " + labId + " not found");
    JsonObject x = sample(s, J.s(t, "sampleNo"));
    List<JsonObject> rows = new ArrayList<>();
    for (JsonElement e : t.getAsJsonArray("results")) {
      JsonArray a = e.getAsJsonArray();
      JsonObject p = s.seedById("labParams", a.get(0).getAsInt());
      rows.add(J.o("category", J.s(p, "category"), "lowerLimit", J.d(p, "lower"), "observeValue", a.get(1).getAsDouble(),
          "paramName", J.s(p, "name"), "periodic", J.s(p, "frequency"), "remarks", a.get(2).getAsString(), "units", J.s(p, "unit"),
          "upperLimit", J.d(p, "upper")));
    }
    boolean source = J.b(x, "isSource");
    JsonObject detail = J.o("isSource", source ? 1 : 0, "commonName", J.s(x, "commonName"),
        "primarySource", source ? J.s(x, "commonName") : null, "reportDate", NepDates.bs(LocalDate.parse(J.s(t, "reportDate"))),
        "sampleCollectionDate", NepDates.bs(LocalDate.parse(J.s(x, "date"))), "testCode", J.i(t, "testNo"),
        "testDate", NepDates.bs(LocalDate.parse(J.s(t, "testDate"))), "breakDown", rows);
    return J.ok("code", "1", "labDetail", detail);
  }

  private static JsonObject labEntryReport(Store s, JsonObject b) {
    JsonObject device = s.seedById("nrwDevices", J.i(b, "deviceId"));
    if (device == null) return J.o("code", "0", "message", "Unknown device", "labReportList", new JsonArray());
    int ordinal = J.i(b, "periodicOrdinal");
    LocalDate from, to;
    Integer year = J.iOrNull(b, "yearSelect");
    int[] today = NepDates.todayBs();
    int y = year == null ? today[0] : year;
    if (ordinal == 0 && J.has(b, "dateSelect")) {
      from = to = NepDates.parse(J.s(b, "dateSelect"));
    } else if (ordinal == 1) {
      int m = Math.max(1, Math.min(12, J.i(b, "monthSelect")));
      from = NepDates.monthStart(y, m);
      to = NepDates.monthEnd(y, m);
    } else if (ordinal == 2) {
      int qtr = Math.max(1, Math.min(4, J.i(b, "quarterSelect")));
      from = NepDates.monthStart(y, (qtr - 1) * 3 + 1);
      to = NepDates.monthEnd(y, qtr * 3);
    } else {
      from = NepDates.monthStart(y, 1);
      to = NepDates.monthEnd(y, 12);
    }
    Map<Integer, double[]> sums = new LinkedHashMap<>();
    for (JsonElement e : s.seed.getAsJsonArray("labEntries")) {
      JsonArray a = e.getAsJsonArray();
      LocalDate d = LocalDate.now().minusDays(a.get(1).getAsInt()); // entries are dated in days before today
      if (a.get(0).getAsInt() != J.i(device, "id") || d.isBefore(from) || d.isAfter(to)) continue;
      double[] acc = sums.computeIfAbsent(a.get(2).getAsInt(), k -> new double[2]);
      acc[0] += a.get(3).getAsDouble();
      acc[1]++;
    }
    List<JsonObject> rows = new ArrayList<>();
    for (Map.Entry<Integer, double[]> e : sums.entrySet()) {
      JsonObject p = s.seedById("labParams", e.getKey());
      rows.add(J.o("labEntryValue", Device.fmt(e.getValue()[0] / e.getValue()[1]), "nrwDeviceName", J.s(device, "deviceName"),
          "nrwLowerLimit", J.d(p, "lower"), "nrwParamName", J.s(p, "name"), "nrwParamUnit", J.s(p, "unit"), "nrwUpperLimit", J.d(p, "upper")));
    }
    return J.ok("code", "1", "labReportList", rows);
  }

  // ---------------------------------------------------------------- IoT

  private static List<JsonObject> subParams(JsonObject rmu, String list, String nameKey) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonElement e : rmu.getAsJsonArray(list))
      out.add(J.o("paramCode", J.s(e.getAsJsonObject(), "mqttKey"), "paramName", J.s(e.getAsJsonObject(), nameKey)));
    return out;
  }

  private static JsonObject rmu(Store s) {
    JsonObject rmu = s.seed.getAsJsonObject("rmu");
    long now = Instant.now().getEpochSecond();
    List<JsonObject> tanks = new ArrayList<>(), bores = new ArrayList<>(), pumps = new ArrayList<>(), params = new ArrayList<>();
    for (JsonElement e : rmu.getAsJsonArray("tanks")) {
      JsonObject t = e.getAsJsonObject();
      tanks.add(J.o("tankName", J.s(t, "tankName"), "mqttKey", J.s(t, "mqttKey"), "lowerLimit", J.d(t, "lowerLimit"),
          "tankLength", J.d(t, "tankLength"), "upperLimit", J.d(t, "upperLimit"), "currentValue", Device.value(t, now)));
    }
    for (JsonElement e : rmu.getAsJsonArray("borewells")) {
      JsonObject t = e.getAsJsonObject();
      bores.add(J.o("borewellDepth", J.d(t, "borewellDepth"), "borewellName", J.s(t, "borewellName"), "mqttKey", J.s(t, "mqttKey"),
          "sensorPosition", J.d(t, "sensorPosition"), "currentValue", Device.value(t, now)));
    }
    for (JsonObject p : s.pumps)
      pumps.add(J.o("mqttKey", J.s(p, "mqttKey"), "pumpName", J.s(p, "pumpName"), "pumpPosition", J.d(p, "pumpPosition"),
          "status", J.b(p, "on") ? "ON" : "OFF"));
    for (JsonElement e : rmu.getAsJsonArray("params")) {
      JsonObject p = e.getAsJsonObject();
      params.add(J.o("paramKey", J.s(p, "paramKey"), "paramValue", J.s(p, "paramValue"), "currentValue", Device.display(p, now)));
    }
    return J.ok("code", 1, "deviceCode", J.s(rmu, "deviceCode"), "deviceName", J.s(rmu, "deviceName"),
        "readingDate", LocalDateTime.now().format(READ_TIME), "borewellList", bores, "pumpList", pumps, "tankList", tanks,
        "mqttParamList", params);
  }

  /** Completed runs (runSeconds) plus the current run when the pump is on. */
  private static long runSeconds(JsonObject p) {
    long run = (long) J.d(p, "runSeconds");
    if (J.b(p, "on") && J.has(p, "onTime"))
      run += Math.max(0, Duration.between(LocalDateTime.parse(J.s(p, "onTime"), STAMP), LocalDateTime.now()).getSeconds());
    return run;
  }

  private static JsonObject pumpRecords(Store s) {
    JsonObject rmu = s.seed.getAsJsonObject("rmu");
    List<JsonObject> rows = new ArrayList<>();
    for (JsonObject p : s.pumps) {
      long run = runSeconds(p);
      rows.add(J.o("pumpIndex", J.i(p, "index"), "onTime", J.s(p, "onTime"), "offTime", J.s(p, "offTime"),
          "totalRunTime", String.format("%02d:%02d:%02d", run / 3600, run / 60 % 60, run % 60), "latestStatus", J.b(p, "on") ? "ON" : "OFF"));
    }
    long now = Instant.now().getEpochSecond();
    List<JsonObject> oht = new ArrayList<>();
    for (JsonElement e : rmu.getAsJsonArray("tanks")) {
      JsonObject t = e.getAsJsonObject();
      double level = Device.value(t, now);
      String state = level <= J.d(t, "lowerLimit") ? "LOW" : level >= J.d(t, "upperLimit") ? "FULL" : "NORMAL";
      oht.add(J.o("latestStatus", state, "lowerLimit", J.d(t, "lowerLimit"), "pumpAutomation", false, "tankLength", J.d(t, "tankLength"),
          "thresholdLimit", J.d(t, "lowerLimit"), "upperLimit", J.d(t, "upperLimit")));
    }
    return J.ok("code", 1, "deviceName", J.s(rmu, "deviceName"), "deviceCode", J.s(rmu, "deviceCode"),
        "resultList", rows, "ohtList", oht);
  }

  /** Switches the pump over; the device publishes the new state right away. */
  private static JsonObject togglePump(Store s, String indexText) {
    int idx;
    try { idx = Integer.parseInt(indexText.trim()); } catch (NumberFormatException e) { idx = -1; }
    for (JsonObject p : s.pumps) {
      if (J.i(p, "index") != idx) continue;
      String now = LocalDateTime.now().format(STAMP);
      boolean on = !J.b(p, "on");
      p.addProperty("runSeconds", runSeconds(p));
      p.addProperty("on", on);
      if (on) p.addProperty("onTime", now); else p.addProperty("offTime", now);
      s.log("pumpAction", "pumpIndex", idx, "on", on);
      s.pumpChanged.run();
      return J.o("code", "1", "message", J.s(p, "pumpName") + " switched " + (on ? "ON" : "OFF"), "resultList", new JsonArray(),
          "tableReportList", new JsonArray());
    }
    return J.o("code", "0", "message", "No pump with index " + indexText, "resultList", new JsonArray(), "tableReportList", new JsonArray());
  }

  private static JsonObject sensor(Store s, String code) {
    JsonObject rmu = s.seed.getAsJsonObject("rmu");
    for (String list : new String[]{"tanks", "borewells"})
      for (JsonElement e : rmu.getAsJsonArray(list)) if (code.equalsIgnoreCase(J.s(e.getAsJsonObject(), "mqttKey"))) return e.getAsJsonObject();
    for (JsonElement e : rmu.getAsJsonArray("params")) {
      JsonObject p = e.getAsJsonObject();
      if (code.equalsIgnoreCase(J.s(p, "paramKey")) || code.equalsIgnoreCase(J.s(p, "paramValue"))) return p;
    }
    return null;
  }

  /** Sensor history from the device's deterministic wave: hourly for one day, 3-hourly up to a week, 12-hourly beyond. */
  private static JsonObject sensorLog(Store s, JsonObject b) {
    String code = J.first(b, "paramName", "iParamCode", "paramCode", "paramSubCode");
    JsonObject sensor = code == null ? null : sensor(s, code);
    if (sensor == null) return J.o("code", "0", "message", "Unknown parameter " + code, "resultList", new JsonArray(), "tableReportList", new JsonArray());
    LocalDate from = NepDates.parse(J.first(b, "fromDate", "iFromDate", "startTime"));
    LocalDate to = NepDates.parse(J.first(b, "toDate", "iToDate", "endTime"));
    if (to.isBefore(from)) { LocalDate x = from; from = to; to = x; }
    long days = Duration.between(from.atStartOfDay(), to.atStartOfDay()).toDays();
    int step = days == 0 ? 1 : days <= 7 ? 3 : 12;
    ZoneId zone = ZoneId.systemDefault();
    LocalDateTime end = to.atTime(LocalTime.MAX), now = LocalDateTime.now();
    if (end.isAfter(now)) end = now;
    List<JsonObject> points = new ArrayList<>();
    Map<LocalDate, double[]> perDay = new LinkedHashMap<>();
    for (LocalDateTime t = from.atStartOfDay(); !t.isAfter(end); t = t.plusHours(step)) {
      double v = Device.value(sensor, t.atZone(zone).toEpochSecond());
      points.add(J.o("paramValue", Device.fmt(v), "timeFormat", t.format(days == 0 ? HOUR : DAY_HOUR)));
      double[] a = perDay.computeIfAbsent(t.toLocalDate(), k -> new double[]{0, 0, Double.MAX_VALUE, -Double.MAX_VALUE});
      a[0] += v; a[1]++; a[2] = Math.min(a[2], v); a[3] = Math.max(a[3], v);
    }
    List<JsonObject> table = new ArrayList<>();
    for (Map.Entry<LocalDate, double[]> e : perDay.entrySet()) {
      double[] a = e.getValue();
      table.add(J.o("eventDate", e.getKey().toString(), "paramValueAvg", J.round2(a[0] / a[1]), "paramValueMax", Device.fmt(a[3]), "paramValueMin", Device.fmt(a[2])));
    }
    return J.ok("code", "1", "resultList", points, "tableReportList", table);
  }

  // ---------------------------------------------------------------- HR, schedules, GIS

  private static String hm(long minutes) { return String.format("%02d:%02d", minutes / 60, minutes % 60); }

  private static String ampm(String hhmm) { return LocalTime.parse(hhmm).format(HOUR); }

  private static JsonObject attendance(Store s, LocalDate date) {
    JsonObject shift = s.seed.getAsJsonObject("shift");
    LocalTime start = LocalTime.parse(J.s(shift, "start")), end = LocalTime.parse(J.s(shift, "end"));
    long shiftMin = Duration.between(start, end).toMinutes();
    List<JsonObject> rows = new ArrayList<>();
    int present = 0, sort = 0;
    for (JsonObject emp : s.seedList("employees")) {
      JsonArray punch = null;
      for (JsonElement e : s.seed.getAsJsonArray("attendance")) {
        JsonArray a = e.getAsJsonArray();
        if (a.get(0).getAsInt() == J.i(emp, "empId") && a.get(1).getAsString().equals(date.toString())) punch = a;
      }
      String in = punch == null ? null : punch.get(2).getAsString(), out = punch == null || punch.get(3).isJsonNull() ? null : punch.get(3).getAsString();
      long worked = in != null && out != null ? Duration.between(LocalTime.parse(in), LocalTime.parse(out)).toMinutes() : 0;
      String remarks = in == null ? "Absent" : out == null ? "Out punch missing"
          : LocalTime.parse(in).isAfter(start) ? "Late arrival" : LocalTime.parse(out).isBefore(end) ? "Early departure" : "-";
      if (in != null) present++;
      rows.add(J.o("absentFlg", in == null, "attendanceCount", in == null ? 0 : 1, "biometricId", J.s(emp, "biometricId"), "count", 1,
          "empId", J.i(emp, "empId"), "employeeId", J.s(emp, "employeeId"), "employeeName", J.s(emp, "name"), "footerFlg", false,
          "inRecord", in == null ? "-" : ampm(in), "inRecordDate", in == null ? "-" : date.toString(),
          "outRecord", out == null ? "-" : ampm(out), "outRecordDate", out == null ? "-" : date.toString(), "remarks", remarks,
          "sortIndex", ++sort, "workTime", in == null || out == null ? "-" : hm(worked), "workedTimeFormat", hm(worked),
          "workingTimeFormat", hm(shiftMin)));
    }
    int total = rows.size();
    rows.add(J.o("absentFlg", false, "attendanceCount", present, "biometricId", "", "count", total, "empId", 0, "employeeId", "",
        "employeeName", "Total present " + present + " of " + total, "footerFlg", true, "inRecord", "-", "inRecordDate", "-",
        "outRecord", "-", "outRecordDate", "-", "remarks", "-", "sortIndex", ++sort, "workTime", "-", "workedTimeFormat", "",
        "workingTimeFormat", ""));
    return J.ok("code", "1", "resultList", rows);
  }

  private static JsonObject waterSchedule(Store s, int masterId) {
    if (s.seedById("waterSchedules", masterId) == null) throw new Http.Fail(404, "Schedule " + masterId + " not found");
    String[] days = {"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"};
    Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
    int id = 0;
    for (JsonElement e : s.seed.getAsJsonArray("waterScheduleSlots")) {
      JsonArray a = e.getAsJsonArray();
      id++;
      if (a.get(0).getAsInt() != masterId) continue;
      String source = a.get(2).getAsString(), part = a.get(3).getAsString();
      int wd = a.get(4).getAsInt();
      groups.computeIfAbsent(source + "\n" + part, k -> new ArrayList<>()).add(J.o("dayPart", part,
          "fromTime", a.get(5).isJsonNull() ? null : a.get(5).getAsString(), "scheduleDetailId", masterId * 100 + id,
          "secSource", source, "secSourceId", a.get(1).getAsInt(), "toTime", a.get(6).isJsonNull() ? null : a.get(6).getAsString(),
          "weekDay", String.valueOf(wd), "weekDayName", days[(wd - 1) % 7]));
    }
    List<JsonObject> rows = new ArrayList<>();
    for (Map.Entry<String, List<JsonObject>> g : groups.entrySet()) {
      String[] k = g.getKey().split("\n");
      rows.add(J.o("secSource", k[0], "dayPart", k[1], "scheduleDetailList", g.getValue()));
    }
    return J.ok("code", 1, "resultList", rows);
  }

  private static JsonObject feature(String setupId, JsonObject geometry, List<JsonObject> props, String customerNo) {
    return J.o("type", "Feature", "geometry", geometry, "properties", J.o("featureSetupId", setupId, "customerId", customerNo,
        "images", new JsonArray(), "propertySetup", props));
  }

  private static JsonArray features(Store s) {
    JsonObject gis = s.seed.getAsJsonObject("gis");
    Map<String, String> labels = new LinkedHashMap<>();
    for (JsonElement e : gis.getAsJsonArray("featureSetups"))
      for (JsonElement p : e.getAsJsonObject().getAsJsonArray("propertySetups"))
        labels.put(J.s(p.getAsJsonObject(), "id"), J.s(p.getAsJsonObject(), "label"));
    JsonArray out = new JsonArray();
    for (JsonElement e : gis.getAsJsonArray("features")) {
      JsonObject f = e.getAsJsonObject();
      List<JsonObject> props = new ArrayList<>();
      for (Map.Entry<String, JsonElement> p : f.getAsJsonObject("props").entrySet())
        props.add(J.o("propertyId", p.getKey(), "label", labels.getOrDefault(p.getKey(), p.getKey()), "value", p.getValue().getAsString()));
      JsonObject geometry = J.has(f, "point") ? J.o("type", "Point", "coordinates", f.get("point"))
          : J.o("type", "LineString", "coordinates", f.get("line"));
      out.add(feature(J.s(f, "setup"), geometry, props, null));
    }
    for (JsonObject c : s.customers) {
      JsonArray pt = new JsonArray();
      pt.add(J.d(c, "lon"));
      pt.add(J.d(c, "lat"));
      out.add(feature("fs-customer", J.o("type", "Point", "coordinates", pt),
          List.of(J.o("propertyId", "p-cust-no", "label", "Customer No.", "value", J.s(c, "number"))), J.s(c, "number")));
    }
    return out;
  }
}
