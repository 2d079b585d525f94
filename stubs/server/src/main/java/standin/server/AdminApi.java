// Part of the stand-in backend for tests and local runs (not the real server).
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static standin.server.StandInServer.intVar;

/** Complaints, admin login, admin reports (collection, meter status, customers, receivable/payable, bank, stock), customer updates. */
final class AdminApi {
  private AdminApi() {}

  static final String[] STATUSES = {"OPEN", "APPROVE", "REJECT", "WORK_IN_PROGRESS", "COMPLETE"};

  static void register(StandInServer.Router r, Store s) {
    // complaints
    r.get("customer/complainDashboardCount/464", (q, v) -> {
      List<JsonObject> rows = new ArrayList<>();
      rows.add(J.o("trackCount", s.complaints.size(), "trackName", "ALL"));
      for (String st : STATUSES) {
        int n = 0;
        for (Store.Complaint c : s.complaints) if (st.equals(c.status)) n++;
        rows.add(J.o("trackCount", n, "trackName", st));
      }
      return J.o("countList", rows, "code", 1, "message", "OK");
    });
    r.get("customer/complainHistoryBreakDown/464/{id}", (q, v) -> {
      Store.Complaint c = complaintOr404(s, v[0]);
      List<String> images = new ArrayList<>();
      for (String i : c.images) images.add(q.fileUrl(i));
      return J.o("message", "OK", "resultList", c.history, "complainDetail", complaintJson(s, c), "imageList", images, "code", 1);
    });
    r.get("customer/complaintType/464", (q, v) -> J.o("complaintType", s.seed.get("complaintTypes"), "status", 1, "message", "OK"));
    r.post("customer/complain/v2", (q, v) -> newComplaint(s, q));
    r.post("admin/updateComplainFromDedicatedApp", (q, v) -> updateComplaint(s, q));
    r.get("admin/complainReportList/464", (q, v) -> complaintList(s, null));
    r.get("customer/complainReportList/464/{customerId}", (q, v) -> {
      int cid;
      try { cid = Integer.parseInt(v[0].trim()); } catch (NumberFormatException e) { cid = -1; }
      return complaintList(s, cid);
    });

    // admin session
    r.post("admin/loginRequest", (q, v) -> {
      JsonObject u = Store.signIn(s.seedList("adminUsers"), q.json());
      if (u == null) return J.o("successCode", 0, "message", "Invalid user name or password");
      return J.o("successCode", 1, "message", "Login successful", "water", J.b(s.org, "water"), "createdById", J.i(u, "id"),
          "roleList", u.get("roles"), "name", J.s(u, "name"), "userName", J.s(u, "userName"));
    });

    // collection / meter status / customer / reading summaries
    r.post("admin/collectionSummary", (q, v) -> collectionSummary(s, q.json()));
    r.post("admin/collectionBreakdown", (q, v) -> collectionBreakdown(s, q.json()));
    r.post("admin/meterStatusSummary", (q, v) -> meterStatusSummary(s, q.json()));
    r.post("admin/meterStatusBreakdown", (q, v) -> readingRows(s, q.json(), J.s(J.obj(q.json(), "meterStatusSummary"), "statusType")));
    r.post("admin/readingsBreakdown", (q, v) -> {
      JsonObject sum = J.obj(q.json(), "readingSummary");
      String t = J.first(sum == null ? new JsonObject() : sum, "actionType", "label");
      return readingRows(s, q.json(), t);
    });
    r.post("admin/readingsSummary", (q, v) -> readingsSummary(s, q.json()));
    r.post("admin/customerSummary", (q, v) -> customerSummary(s, q.json()));
    r.post("admin/customerBreakdown", (q, v) -> customerBreakdown(s, q.json()));
    r.post("admin/readingScheduleMain", (q, v) -> scheduleMain(s, q.json()));
    r.post("admin/readingScheduleBreakDown", (q, v) -> scheduleBreakdown(s, q.json()));
    r.post("admin/customerReadingBreakDown", (q, v) -> customerReadingBreakdown(s, q.json()));
    r.get("admin/monthlyTarrifByOrg/464", (q, v) -> {
      Map<Integer, double[]> byMonth = new java.util.TreeMap<>();
      for (Store.Reading x : s.readings) {
        double[] a = byMonth.computeIfAbsent(x.yearMonth(), k -> new double[2]);
        a[0] += x.units();
        a[1] += x.amount;
      }
      List<JsonObject> rows = new ArrayList<>();
      for (Map.Entry<Integer, double[]> e : byMonth.entrySet())
        rows.add(J.o("readingForMonth", NepDates.MONTHS[e.getKey() % 100 - 1], "readingForYear", String.valueOf(e.getKey() / 100),
            "consumedUnit", e.getValue()[0], "tariffAmount", e.getValue()[1]));
      return J.ok("successCode", "WM200", "readingDetailsForOrganization", rows);
    });

    // receivable / payable
    r.get("admin/fetchAllZone/464", (q, v) -> {
      List<String> names = new ArrayList<>();
      for (JsonObject z : s.zones) names.add(J.s(z, "name"));
      return J.ok("successCode", "WM200", "zoneList", names);
    });
    r.post("admin/outstandingSummaryZoneWard", (q, v) -> zoneWardReceivable(s, q.json()));
    r.post("admin/outstandingSummaryZoneWardPayable", (q, v) -> zoneWardPayable(s, q.json()));
    r.post("admin/outstandingSummary", (q, v) -> outstanding(s));
    r.post("admin/advanceAmountSummary", (q, v) -> {
      List<JsonObject> rows = new ArrayList<>();
      for (JsonObject c : s.customers) {
        double bal = s.balance(J.i(c, "id"), Store.FAR);
        if (bal < 0) rows.add(J.o("customerId", J.i(c, "id"), "customerName", J.s(c, "name"), "customerNumber", J.s(c, "number"),
            "oldSystemId", J.s(c, "oldSystemId"), "ward", s.wardName(c), "zone", s.zoneName(c), "advanceAmount", -bal,
            "contact", J.s(c, "mobile")));
      }
      return J.ok("successCode", 1, "advanceAmountList", rows);
    });

    // bank, cash, stock
    r.post("admin/cashBankTotal", (q, v) -> {
      double cash = 0, bank = 0;
      for (JsonObject a : s.seedList("accounts")) {
        if ("CASH".equals(J.s(a, "type"))) cash += closing(s, a, Store.FAR); else bank += closing(s, a, Store.FAR);
      }
      return J.ok("successCode", 1, "bankAndCashTotal", List.of(
          J.o("detail", "Cash", "type", "CASH", "amount", cash), J.o("detail", "Bank", "type", "BANK", "amount", bank)));
    });
    r.post("admin/bankDetailsSummary", (q, v) -> {
      List<JsonObject> rows = new ArrayList<>();
      for (JsonObject a : s.seedList("accounts"))
        if ("BANK".equals(J.s(a, "type")))
          rows.add(J.o("bankName", J.s(a, "bankName"), "accountName", J.s(a, "accountName"), "closingBalance", closing(s, a, Store.FAR)));
      return J.ok("successCode", 1, "bankClosingList", rows);
    });
    r.post("admin/closingStockSummary", (q, v) -> {
      JsonObject b = q.json();
      LocalDate asOf = J.has(b, "fromDate") ? NepDates.parse(J.s(b, "fromDate")) : LocalDate.now();
      List<JsonObject> rows = new ArrayList<>();
      for (JsonObject it : s.seedList("stockItems")) {
        double qty = stock(s, it, null, asOf)[6];
        rows.add(J.o("name", J.s(it, "name"), "code", J.s(it, "code"), "category", J.s(it, "category"),
            "subCategory", J.s(it, "subCategory"), "closingQty", qty, "rate", J.d(it, "rate"), "amount", qty * J.d(it, "rate")));
      }
      return J.ok("successCode", 1, "closingStockList", rows);
    });
    r.post("admin/stockDetailSummary", (q, v) -> {
      LocalDate[] range = range(q.json());
      if (range == null) return J.o("successCode", 0, "message", "fromDate and toDate are required");
      List<JsonObject> rows = new ArrayList<>();
      for (JsonObject it : s.seedList("stockItems")) {
        double[] m = stock(s, it, range[0], range[1]);
        rows.add(J.o("itemName", J.s(it, "name"), "openingStock", m[0], "purchaseBetween", m[1], "purchaseReturnBetween", m[2],
            "salesBetween", m[3], "salesReturnBetween", m[4], "consumeBetween", m[5], "available", m[6]));
      }
      return J.ok("successCode", 1, "outstandingSummaryList", rows);
    });

    // customer documents and updates
    r.get("admin/fetchDocument/464/{number}", (q, v) -> document(s, q, v[0]));
    r.post("admin/updateMobileNum", (q, v) -> updateMobile(s, q.json()));
    r.post("admin/updateCustomerBasicInfo", (q, v) -> updateBasic(s, q.json()));
    r.post("info/uploadAdminDocs", (q, v) -> uploadDoc(s, q));
    r.post("customer/saveNewsAndUpdate", (q, v) -> saveNews(s, q));

    // read / unread, zones, wards, meter statuses
    r.post("info/monthlyReadUnreadReport", (q, v) -> readUnread(s, q.json()));
    r.get("v2/info/zones/464", (q, v) -> {
      List<JsonObject> rows = new ArrayList<>();
      for (JsonObject z : s.zones) rows.add(J.o("id", J.i(z, "id"), "displayValue", J.s(z, "name"), "displayValueNp", J.s(z, "nameNp")));
      return J.o("displayLabelEnglish", "Zone", "displayLabelNepali", "क्षेत्र", "label", "zone", "zones", rows);
    });
    r.get("v2/info/wards/464", (q, v) -> {
      List<JsonObject> rows = new ArrayList<>();
      for (JsonObject w : s.wards)
        rows.add(J.o("id", J.i(w, "id"), "zoneId", J.i(w, "zoneId"), "displayValue", J.s(w, "name"), "displayValueNp", J.s(w, "nameNp")));
      return J.o("displayLabelEnglish", "Ward", "displayLabelNepali", "वडा", "label", "ward", "wards", rows);
    });
    r.get("info/meterStatus", (q, v) -> J.ok("code", "1", "resultList", s.seed.get("meterStatuses")));
  }

  // ---------------------------------------------------------------- complaints

  static Store.Complaint complaintOr404(Store s, String idText) {
    long id;
    try { id = Long.parseLong(idText.trim()); } catch (NumberFormatException e) { throw new Http.Fail(404, "Complaint not found"); }
    Store.Complaint c = s.complaint(id);
    if (c == null) throw new Http.Fail(404, "Complaint " + id + " not found");
    return c;
  }

  static JsonObject complaintJson(Store s, Store.Complaint c) {
    JsonObject cu = s.customer(c.customerId);
    return J.o("complainId", c.id, "complainDate", NepDates.bs(c.date), "complainNo", String.format("CMP-%04d", c.id),
        "complainStatus", c.status, "complainType", s.complaintType(c.typeId), "complainerContact", J.s(cu, "mobile"),
        "complainerName", J.s(cu, "name"), "complains", c.text, "createdDate", c.date.toString(), "createdDateNp", NepDates.bs(c.date),
        "customerAddress", J.s(cu, "address"), "customerContact", J.s(cu, "mobile"), "customerId", c.customerId,
        "customerName", J.s(cu, "name"), "customerNo", J.s(cu, "number"), "wardName", s.wardName(cu), "zoneName", s.zoneName(cu),
        "assignedTo", c.assignedTo);
  }

  private static JsonObject complaintList(Store s, Integer customerId) {
    List<JsonObject> rows = new ArrayList<>();
    for (Store.Complaint c : s.complaints) if (customerId == null || c.customerId == customerId) rows.add(complaintJson(s, c));
    return J.ok("code", 1, "resultList", rows);
  }

  private static JsonObject newComplaint(Store s, Http q) {
    JsonObject b = q.jsonPart("requestBody");
    JsonObject cu = s.customer(J.i(b, "customerId"));
    if (cu == null) throw new Http.Fail(400, "Log in as a customer to register a complaint");
    int typeId = J.i(b, "complaintId");
    if (s.seedById("complaintTypes", typeId) == null) throw new Http.Fail(400, "Select a complaint type");
    String text = J.s(b, "description", "").trim();
    if (text.isEmpty()) throw new Http.Fail(400, "Describe the complaint");
    Store.Complaint c = new Store.Complaint();
    c.id = 1;
    for (Store.Complaint k : s.complaints) c.id = Math.max(c.id, k.id + 1);
    c.customerId = J.i(cu, "id");
    c.typeId = typeId;
    c.text = text;
    c.status = "OPEN";
    c.assignedTo = "";
    c.date = J.has(b, "date") ? safeDate(J.s(b, "date")) : LocalDate.now();
    c.lat = J.d(cu, "lat");
    c.lon = J.d(cu, "lon");
    for (Http.Part p : q.files("file")) c.images.add(s.putFile(p.fileName, p.data, p.contentType));
    c.history.add(s.history("OPEN", c.date, "Complaint registered", null));
    s.complaints.add(c);
    return J.o("statusCode", 1, "message", "Complaint registered: " + String.format("CMP-%04d", c.id));
  }

  private static LocalDate safeDate(String text) {
    try { return NepDates.parse(text); } catch (Http.Fail f) { return LocalDate.now(); }
  }

  private static JsonObject updateComplaint(Store s, Http q) {
    JsonObject b = q.jsonPart("requestBody");
    String id = J.first(b, "complainId", "complaintId", "id");
    if (id == null) throw new Http.Fail(400, "complainId is required");
    Store.Complaint c = complaintOr404(s, id);
    String status = J.first(b, "status", "complainStatus");
    status = status == null ? "" : status.trim().toUpperCase(Locale.ROOT).replace(' ', '_').replace('-', '_');
    if (!List.of(STATUSES).contains(status)) throw new Http.Fail(400, "Unknown status: " + status);
    String remarks = J.first(b, "description", "remarks", "remark");
    if (remarks != null && remarks.length() > 500) throw new Http.Fail(400, "Remarks are limited to 500 characters");
    String date = J.first(b, "date", "dueDate", "visitDate");
    LocalDate due = date == null ? null : safeDate(date);
    for (Http.Part p : q.files("file")) c.images.add(s.putFile(p.fileName, p.data, p.contentType));
    c.status = status;
    c.history.add(s.history(status, LocalDate.now(), remarks == null ? "" : remarks, due == null ? null : NepDates.bs(due)));
    return J.o("statusCode", 1, "message", "Complaint updated");
  }

  // ---------------------------------------------------------------- shared report helpers

  /** {fromDate, toDate} (AD or BS) or null when either is missing. */
  static LocalDate[] range(JsonObject b) {
    if (!J.has(b, "fromDate") || !J.has(b, "toDate")) return null;
    LocalDate f = NepDates.parse(J.s(b, "fromDate")), t = NepDates.parse(J.s(b, "toDate"));
    return new LocalDate[]{f, t};
  }

  static boolean in(LocalDate d, LocalDate[] r) { return !d.isBefore(r[0]) && !d.isAfter(r[1]); }

  private static JsonObject needRange() { return J.o("successCode", 0, "message", "fromDate and toDate are required"); }

  private static JsonObject collectionSummary(Store s, JsonObject b) {
    LocalDate[] range = range(b);
    if (range == null) return needRange();
    Map<String, double[]> byMode = new LinkedHashMap<>();
    for (Store.Payment p : s.payments) {
      if (!in(p.date, range)) continue;
      double[] a = byMode.computeIfAbsent(p.mode, k -> new double[2]);
      a[0]++;
      a[1] += p.amount;
    }
    List<JsonObject> rows = new ArrayList<>();
    for (Map.Entry<String, double[]> e : byMode.entrySet())
      rows.add(J.o("paymentMode", e.getKey(), "count", (int) e.getValue()[0], "amount", e.getValue()[1]));
    return J.ok("successCode", 1, "collectionsSummary", rows);
  }

  private static JsonObject collectionBreakdown(Store s, JsonObject b) {
    LocalDate[] range = range(b);
    if (range == null) return needRange();
    String mode = J.s(J.obj(b, "summary"), "paymentMode");
    List<JsonObject> rows = new ArrayList<>();
    for (Store.Payment p : s.payments) {
      if (!in(p.date, range) || (mode != null && !mode.equalsIgnoreCase(p.mode))) continue;
      JsonObject c = s.customer(p.customerId);
      Store.Reading last = null;
      for (Store.Reading x : s.readingsOf(p.customerId)) if (!x.date.isAfter(p.date)) last = x;
      rows.add(J.o("fullName", J.s(c, "name"), "oldCustomerId", J.s(c, "oldSystemId"), "customerNumber", J.s(c, "number"),
          "mobileNumber", J.s(c, "mobile"), "receiptIndex", String.valueOf(p.receiptIndex),
          "consumedUnits", last == null ? 0 : last.units(), "paidAmount", p.amount, "tariffAmount", p.amount + p.discount,
          "eventAmount", 0.0, "discountAmount", p.discount, "specialDiscountAmount", 0.0, "source", p.source + " (" + p.mode + ")",
          "createdDate", NepDates.bs(p.date), "createdBy", s.adminName(p.createdBy)));
    }
    return J.ok("successCode", 1, "breakdownList", rows);
  }

  private static JsonObject meterStatusSummary(Store s, JsonObject b) {
    LocalDate[] range = range(b);
    if (range == null) return needRange();
    Map<Integer, double[]> by = new java.util.TreeMap<>();
    for (Store.Reading x : s.readings) {
      if (!in(x.date, range)) continue;
      double[] a = by.computeIfAbsent(x.statusId, k -> new double[2]);
      a[0]++;
      a[1] += x.amount;
    }
    List<JsonObject> rows = new ArrayList<>();
    for (Map.Entry<Integer, double[]> e : by.entrySet())
      rows.add(J.o("statusType", s.statusName(e.getKey()), "statusId", e.getKey(), "count", (int) e.getValue()[0], "amount", e.getValue()[1]));
    return J.ok("successCode", 1, "statusSummaryList", rows);
  }

  /** Readings in the date range whose meter status (or "ALL") matches, as breakdown rows. */
  private static JsonObject readingRows(Store s, JsonObject b, String status) {
    LocalDate[] range = range(b);
    if (range == null) return needRange();
    boolean all = status == null || status.isBlank() || status.equalsIgnoreCase("ALL") || status.equalsIgnoreCase("READ");
    List<JsonObject> rows = new ArrayList<>();
    for (Store.Reading x : s.readings) {
      if (!in(x.date, range) || (!all && !s.statusName(x.statusId).equalsIgnoreCase(status.trim()))) continue;
      JsonObject c = s.customer(x.customerId);
      rows.add(J.o("customerName", J.s(c, "name"), "baseAmount", x.amount, "customerNumber", J.s(c, "number"),
          "mobileNumber", J.s(c, "mobile"), "oldSystemId", J.s(c, "oldSystemId"), "zone", s.zoneName(c), "ward", s.wardName(c),
          "readingYear", String.valueOf(x.year), "readingMonth", NepDates.MONTHS[x.month - 1], "meterStatus", s.statusName(x.statusId)));
    }
    return J.ok("successCode", 1, "readingsBreakdownList", rows);
  }

  /** Readings in the date range: all of them ("READ"), then one row per meter status, with count and billed amount. */
  private static JsonObject readingsSummary(Store s, JsonObject b) {
    LocalDate[] range = range(b);
    if (range == null) return needRange();
    Map<String, double[]> by = new LinkedHashMap<>();
    by.put("READ", new double[2]);
    for (Store.Reading x : s.readings) {
      if (!in(x.date, range)) continue;
      for (String k : new String[]{"READ", s.statusName(x.statusId)}) {
        double[] a = by.computeIfAbsent(k, n -> new double[2]);
        a[0]++;
        a[1] += x.amount;
      }
    }
    List<JsonObject> rows = new ArrayList<>();
    for (Map.Entry<String, double[]> e : by.entrySet())
      rows.add(J.o("label", "READ".equals(e.getKey()) ? "Readings" : e.getKey(), "count", (int) e.getValue()[0],
          "baseAmount", J.round2(e.getValue()[1]), "actionType", e.getKey()));
    return J.ok("successCode", 1, "readingSummary", rows);
  }

  private static boolean connectedBy(JsonObject c, LocalDate d) { return !LocalDate.parse(J.s(c, "connectionDate")).isAfter(d); }

  private static JsonObject customerSummary(Store s, JsonObject b) {
    LocalDate[] range = range(b);
    if (range == null) return needRange();
    List<JsonObject> rows = new ArrayList<>();
    for (String action : new String[]{"NEW_CONNECTION", "ACTIVE", "DISCONNECTED"}) {
      int n = 0;
      double amt = 0;
      for (JsonObject c : customersFor(s, action, range)) {
        n++;
        amt += "NEW_CONNECTION".equals(action) ? J.d(c, "connectionCharge") : s.due(J.i(c, "id"));
      }
      String label = "NEW_CONNECTION".equals(action) ? "New connections" : "ACTIVE".equals(action) ? "Active customers" : "Disconnected customers";
      rows.add(J.o("displayLabel", label, "count", n, "amount", amt, "actionType", action));
    }
    return J.ok("successCode", 1, "customerSummary", rows);
  }

  private static List<JsonObject> customersFor(Store s, String action, LocalDate[] range) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject c : s.customers) {
      boolean ok;
      if ("NEW_CONNECTION".equals(action)) ok = in(LocalDate.parse(J.s(c, "connectionDate")), range);
      else ok = connectedBy(c, range[1]) && action.equalsIgnoreCase(J.s(c, "status"));
      if (ok) out.add(c);
    }
    return out;
  }

  private static JsonObject customerBreakdown(Store s, JsonObject b) {
    LocalDate[] range = range(b);
    if (range == null) return needRange();
    JsonObject dto = J.obj(b, "customerSummaryDetailDTO");
    String action = J.s(dto, "actionType", "ACTIVE");
    List<JsonObject> rows = new ArrayList<>();
    for (JsonObject c : customersFor(s, action.toUpperCase(Locale.ROOT), range))
      rows.add(J.o("fullName", J.s(c, "name"), "chargeAmount", "NEW_CONNECTION".equalsIgnoreCase(action) ? J.d(c, "connectionCharge") : s.due(J.i(c, "id")),
          "newCustomerNumber", J.s(c, "number"), "mobileNumber", J.s(c, "mobile"), "oldCustomerId", J.s(c, "oldSystemId"),
          "zone", s.zoneName(c), "ward", s.wardName(c), "customerType", s.typeName(c)));
    return J.ok("successCode", 1, "customerBreakdownList", rows);
  }

  private static JsonObject scheduleMain(Store s, JsonObject b) {
    Integer year = J.iOrNull(b, "year");
    int month = NepDates.month(J.s(b, "month"));
    if (year == null || month == 0) return J.o("successCode", "WM400", "message", "year and month are required");
    List<JsonObject> rows = new ArrayList<>();
    for (JsonObject z : s.zones) {
      int zid = J.i(z, "id"), total = 0, read = 0;
      for (JsonObject c : s.customers) {
        if (J.i(c, "zoneId") != zid) continue;
        boolean got = false;
        for (Store.Reading x : s.readingsOf(J.i(c, "id"))) if (x.yearMonth() == year * 100 + month) got = true;
        if (got) read++;
        if (got || "ACTIVE".equals(J.s(c, "status"))) total++;
      }
      rows.add(J.o("zone", J.s(z, "name"), "zoneID", zid, "dayForReading", J.i(z, "readingDay"),
          "forReading", CustomerApi.monthLabel(year, month), "noOfCustomers", total, "remarks", read + " of " + total + " read"));
    }
    return J.ok("successCode", "WM200", "summaryList", rows);
  }

  private static JsonObject scheduleBreakdown(Store s, JsonObject b) {
    int zid = J.i(b, "zoneId");
    Integer year = J.iOrNull(b, "year");
    int month = NepDates.month(J.s(b, "month"));
    JsonObject z = s.zone(zid);
    if (z == null) return J.o("successCode", "WM404", "message", "Zone not found");
    if (year == null || month == 0) return J.o("successCode", "WM400", "message", "year and month are required");
    Map<Integer, List<Store.Reading>> batches = new LinkedHashMap<>();
    for (Store.Reading x : s.readings)
      if (x.yearMonth() == year * 100 + month && J.i(s.customer(x.customerId), "zoneId") == zid)
        batches.computeIfAbsent(x.batchId, k -> new ArrayList<>()).add(x);
    LocalDate scheduled = NepDates.toAd(year, month, J.i(z, "readingDay"));
    List<JsonObject> rows = new ArrayList<>();
    for (Map.Entry<Integer, List<Store.Reading>> e : batches.entrySet()) {
      LocalDate up = e.getValue().get(0).date;
      for (Store.Reading x : e.getValue()) if (x.date.isAfter(up)) up = x.date;
      long diff = ChronoUnit.DAYS.between(scheduled, up);
      String d = diff == 0 ? "On schedule" : Math.abs(diff) + (Math.abs(diff) == 1 ? " day " : " days ") + (diff > 0 ? "late" : "early");
      rows.add(J.o("uploadDate", NepDates.bs(up), "uploadedBy", e.getValue().get(0).uploadedBy, "uploadDateDiff", d,
          "noOfReadings", e.getValue().size(), "metermarkId", e.getKey()));
    }
    return J.ok("successCode", "WM200", "breakdownList", rows);
  }

  private static JsonObject customerReadingBreakdown(Store s, JsonObject b) {
    Integer mm = J.iOrNull(b, "metermarkId");
    List<JsonObject> rows = new ArrayList<>();
    for (Store.Reading x : s.readings) {
      if (mm != null && x.batchId != mm) continue;
      JsonObject c = s.customer(x.customerId);
      LocalDate paid = null;
      for (Store.Entry e : s.ledger(x.customerId)) if (e.bill == x) paid = e.paidOn;
      rows.add(J.o("baseAmount", x.amount, "consumedUnit", x.units(), "customerNumber", J.s(c, "number"), "demandFee", 0.0,
          "fullName", J.s(c, "name"), "meterStatus", s.statusName(x.statusId), "oldCustomerNumber", J.s(c, "oldSystemId"),
          "paidDate", paid == null ? "" : NepDates.bs(paid), "paidStatus", paid == null ? "Unpaid" : "Paid",
          "readingDate", NepDates.bs(x.date), "readingUnit", x.current, "yearMonth", String.format("%04d-%02d", x.year, x.month)));
    }
    if (mm != null && rows.isEmpty()) return J.o("successCode", "WM404", "message", "No readings for upload " + mm, "readingBreakdowns", rows);
    return J.ok("successCode", "WM200", "readingBreakdowns", rows);
  }

  private static JsonObject zoneWardReceivable(Store s, JsonObject b) {
    LocalDate asOf = J.has(b, "fromDate") ? NepDates.parse(J.s(b, "fromDate")) : LocalDate.now();
    boolean byZone = J.b(b, "zoneWiseSummary");
    Map<String, double[]> groups = new LinkedHashMap<>();
    for (JsonObject g : byZone ? s.zones : s.wards) groups.put(J.s(g, "name"), new double[3]);
    for (JsonObject c : s.customers) {
      double[] a = groups.get(byZone ? s.zoneName(c) : s.wardName(c));
      for (Object[] o : s.openBills(J.i(c, "id"), asOf)) {
        a[0] += ((Store.Reading) o[0]).units();
        a[1] += (Double) o[1];
      }
      double bal = s.balance(J.i(c, "id"), asOf);
      if (bal < 0) a[2] += -bal;
    }
    List<JsonObject> rows = new ArrayList<>();
    for (Map.Entry<String, double[]> e : groups.entrySet())
      rows.add(J.o("displayValue", e.getKey(), "unitSum", e.getValue()[0], "tariffSum", e.getValue()[1], "eventSum", 0.0,
          "emiSum", 0.0, "advanceSum", e.getValue()[2]));
    return J.ok("successCode", 1, "outstandingSummaryList", rows);
  }

  private static JsonObject zoneWardPayable(Store s, JsonObject b) {
    boolean byZone = J.b(b, "zoneSummary");
    Map<String, double[]> groups = new LinkedHashMap<>();
    for (JsonObject g : byZone ? s.zones : s.wards) groups.put(J.s(g, "name"), new double[2]);
    for (JsonObject c : s.customers) {
      double bal = s.balance(J.i(c, "id"), Store.FAR);
      if (bal >= 0) continue;
      double[] a = groups.get(byZone ? s.zoneName(c) : s.wardName(c));
      a[0] += -bal;
      a[1]++;
    }
    List<JsonObject> rows = new ArrayList<>();
    for (Map.Entry<String, double[]> e : groups.entrySet())
      rows.add(J.o("displayName", e.getKey(), "displayValue", e.getKey(), "totalAdvanceAmount", e.getValue()[0], "customerCount", (int) e.getValue()[1]));
    return J.ok("successCode", "WM200", "outstandingSummaryPayableList", rows);
  }

  private static JsonObject outstanding(Store s) {
    List<JsonObject> rows = new ArrayList<>();
    int order = 0;
    for (JsonObject c : s.customers) {
      int cid = J.i(c, "id");
      List<Object[]> open = s.openBills(cid, Store.FAR);
      if (open.isEmpty()) continue;
      double toPay = 0;
      int units = 0;
      for (Object[] o : open) { toPay += (Double) o[1]; units += ((Store.Reading) o[0]).units(); }
      Store.Reading first = (Store.Reading) open.get(0)[0], last = (Store.Reading) open.get(open.size() - 1)[0];
      rows.add(J.o("customerId", cid, "name", J.s(c, "name"), "customerNumber", J.s(c, "number"), "oldSystemId", J.s(c, "oldSystemId"),
          "zone", s.zoneName(c), "ward", s.wardName(c), "month", NepDates.MONTHS[first.month - 1] + " " + first.year,
          "noOfMonth", open.size(), "duration", CustomerApi.monthLabel(first.year, first.month) + " - " + CustomerApi.monthLabel(last.year, last.month),
          "toPay", toPay, "totalOutstanding", toPay, "unit", units, "contact", J.s(c, "mobile"), "phone", J.s(c, "mobile"),
          "address", J.s(c, "address"), "advanceAmount", 0.0, "discPenal", 0.0, "emiAmount", 0.0, "emiDiscPenal", 0.0,
          "eventCharge", 0.0, "readingOrder", ++order, "schemeDiscount", 0.0, "specialDiscount", 0.0));
    }
    return J.ok("successCode", 1, "outstandingList", rows);
  }

  /** Account closing balance: opening plus payments received through the account's payment modes up to asOf. */
  static double closing(Store s, JsonObject account, LocalDate asOf) {
    double bal = J.d(account, "opening");
    List<String> modes = new ArrayList<>();
    for (JsonElement m : J.arr(account, "modes")) modes.add(m.getAsString());
    for (Store.Payment p : s.payments) if (modes.contains(p.mode) && !p.date.isAfter(asOf)) bal += p.amount;
    return J.round2(bal);
  }

  /** {opening, purchase, purchaseReturn, sales, salesReturn, consume, available}; from==null means from the beginning. */
  static double[] stock(Store s, JsonObject item, LocalDate from, LocalDate to) {
    double[] m = new double[7];
    m[0] = J.d(item, "opening");
    for (JsonElement e : s.seed.getAsJsonArray("stockMoves")) {
      com.google.gson.JsonArray a = e.getAsJsonArray();
      if (!a.get(0).getAsString().equals(J.s(item, "code"))) continue;
      LocalDate d = LocalDate.parse(a.get(1).getAsString());
      if (d.isAfter(to)) continue;
      String type = a.get(2).getAsString();
      double q = a.get(3).getAsDouble(), sign = type.equals("P") || type.equals("SR") ? 1 : -1;
      if (from != null && d.isBefore(from)) { m[0] += sign * q; continue; }
      int idx = type.equals("P") ? 1 : type.equals("PR") ? 2 : type.equals("S") ? 3 : type.equals("SR") ? 4 : 5;
      m[idx] += q;
    }
    m[6] = m[0] + m[1] - m[2] - m[3] + m[4] - m[5];
    return m;
  }

  // ---------------------------------------------------------------- customer documents and updates

  private static JsonObject document(Store s, Http q, String number) {
    JsonObject c = s.customerByNumber(number);
    if (c == null) return J.o("successCode", "WM404", "message", "No customer with number " + number);
    Map<String, String> docs = s.documents.get(J.i(c, "id"));
    List<JsonObject> list = new ArrayList<>();
    for (JsonElement t : J.arr(s.org, "documentTitles")) {
      String title = t.getAsString(), file = docs.get(title);
      list.add(J.o("title", title, "url", file == null ? null : q.fileUrl(file), "localPath", null));
    }
    return J.ok("successCode", "WM200", "customerName", J.s(c, "name"), "customerId", J.i(c, "id"),
        "mobNum", J.s(c, "mobile"), "fatherName", J.s(c, "fatherName"), "fatherNameNp", J.s(c, "fatherNameNp"),
        "grandFatherName", J.s(c, "grandFatherName"), "grandFatherNameNp", J.s(c, "grandFatherNameNp"),
        "address", J.s(c, "address"), "addressNp", J.s(c, "addressNp"), "imgDocDetailsList", list);
  }

  private static JsonObject updateMobile(Store s, JsonObject b) {
    JsonObject c = s.customer(J.i(b, "custId"));
    if (c == null) return J.o("statusCode", "WM404", "message", "Customer not found");
    String cur = CustomerApi.digits(J.s(b, "mobileNum")), next = CustomerApi.digits(J.s(b, "newMobileNum"));
    if (!cur.equals(CustomerApi.digits(J.s(c, "mobile")))) return J.o("statusCode", "WM400", "message", "Current mobile number does not match our records");
    if (next.length() < 7) return J.o("statusCode", "WM400", "message", "Enter a valid new mobile number");
    if (next.equals(cur)) return J.o("statusCode", "WM400", "message", "The new mobile number is the same as the current one");
    c.addProperty("mobile", next);
    s.log("updateMobileNum", "custId", J.i(c, "id"), "userId", J.i(b, "userId"), "old", cur, "new", next);
    return J.o("statusCode", "WM200", "message", "Mobile number updated");
  }

  private static JsonObject updateBasic(Store s, JsonObject b) {
    JsonObject c = s.customer(J.i(b, "custId"));
    if (c == null) return J.o("statusCode", "WM404", "message", "Customer not found");
    String[] keys;
    switch (J.i(b, "updateIndex")) {
      case 1: keys = new String[]{"fatherName", "fatherNameNp"}; break;
      case 2: keys = new String[]{"grandFatherName", "grandFatherNameNp"}; break;
      case 3: keys = new String[]{"address", "addressNp"}; break;
      default: return J.o("statusCode", "WM400", "message", "Unknown updateIndex " + J.s(b, "updateIndex"));
    }
    for (String k : keys) if (J.s(b, k, "").isBlank()) return J.o("statusCode", "WM400", "message", k + " is required");
    for (String k : keys) {
      s.log("updateCustomerBasicInfo", "custId", J.i(c, "id"), "userId", J.i(b, "userId"), "field", k, "old", J.s(c, k), "new", J.s(b, k));
      c.addProperty(k, J.s(b, k).trim());
    }
    return J.o("statusCode", "WM200", "message", "Customer details updated");
  }

  /** File name "<title>_<customerId>-<createdBy>.jpg" names the document and the customer. */
  private static Object uploadDoc(Store s, Http q) {
    List<Http.Part> files = q.files("file");
    if (files.isEmpty()) throw new Http.Fail(400, "No file part");
    Http.Part f = files.get(0);
    String n = f.fileName.replaceAll("\\.[A-Za-z]+$", "");
    int us = n.lastIndexOf('_'), dash = n.lastIndexOf('-');
    if (us <= 0 || dash < us) throw new Http.Fail(400, "File name must be <title>_<customerId>-<userId>.jpg");
    String title = n.substring(0, us);
    int cid = intVar(n.substring(us + 1, dash), "customerId");
    if (s.customer(cid) == null) throw new Http.Fail(404, "Customer " + cid + " not found");
    String stored = s.putFile(f.fileName, f.data, f.contentType);
    s.documents.get(cid).put(title, stored);
    s.log("uploadAdminDocs", "custId", cid, "title", title, "file", stored);
    return J.o("statusCode", "WM200", "message", "Document uploaded", "url", q.fileUrl(stored));
  }

  private static Object saveNews(Store s, Http q) {
    JsonObject b = q.jsonPart("requestBody");
    String header = J.s(b, "header", "").trim(), message = J.s(b, "message", "").trim();
    if (header.isEmpty() || message.isEmpty()) throw new Http.Fail(400, "header and message are required");
    List<Http.Part> img = q.files("titleImg");
    if (img.isEmpty()) throw new Http.Fail(400, "titleImg is required");
    String created = J.s(b, "createdDate", "");
    LocalDate date = LocalDate.now();
    String time = "";
    java.util.regex.Matcher m = java.util.regex.Pattern.compile("(\\d{4}-\\d{1,2}-\\d{1,2})\\s*(.*)").matcher(created.trim());
    if (m.matches()) { date = safeDate(m.group(1)); time = m.group(2).trim(); }
    int id = 0;
    for (JsonObject n : s.news) id = Math.max(id, J.i(n, "id"));
    s.news.add(J.o("id", id + 1, "order", id + 1, "header", header, "message", message, "date", date.toString(), "time", time,
        "image", s.putFile(img.get(0).fileName, img.get(0).data, img.get(0).contentType),
        "createdBy", s.adminName(J.i(b, "createdBy")), "gallery", new ArrayList<>()));
    return J.o("statusCode", "WM200", "message", "News saved", "id", id + 1);
  }

  private static JsonObject readUnread(Store s, JsonObject b) {
    Integer year = J.iOrNull(b, "searchYear");
    int month = NepDates.month(J.s(b, "searchMonth"));
    if (year == null || month == 0) return J.o("code", "0", "message", "searchYear and searchMonth are required");
    int zone = J.i(b, "zoneId"), ward = J.i(b, "wardId");
    List<Integer> statuses = new ArrayList<>();
    for (JsonElement e : J.arr(b, "meterStatusList")) statuses.add(e.getAsInt());
    List<JsonObject> read = new ArrayList<>(), unread = new ArrayList<>();
    for (JsonObject c : s.customers) {
      if ((zone > 0 && J.i(c, "zoneId") != zone) || (ward > 0 && J.i(c, "wardId") != ward)) continue;
      Store.Reading got = null;
      for (Store.Reading x : s.readingsOf(J.i(c, "id"))) if (x.yearMonth() == year * 100 + month) got = x;
      JsonObject z = s.zone(J.i(c, "zoneId")), w = s.ward(J.i(c, "wardId"));
      JsonObject row = J.o("address", J.s(c, "address"), "addressNp", J.s(c, "addressNp"), "customerNumber", J.s(c, "number"),
          "fullName", J.s(c, "name"), "fullNameNp", J.s(c, "nameNp"), "lagatiStatus", J.s(c, "status"), "mobileNumber", J.s(c, "mobile"),
          "oldCustomerNumber", J.s(c, "oldSystemId"), "registrationDate", NepDates.bs(LocalDate.parse(J.s(c, "connectionDate"))),
          "serialNumber", J.s(c, "serialNumber"), "topayAmount", s.due(J.i(c, "id")), "ward", J.s(w, "name"), "wardNp", J.s(w, "nameNp"),
          "zone", J.s(z, "name"), "zoneNp", J.s(z, "nameNp"));
      if (got == null) {
        Store.Reading prev = s.lastReading(J.i(c, "id"), year * 100 + month);
        row.addProperty("lastReadUnit", prev == null ? J.i(c, "initialReading") : prev.current);
        row.addProperty("lastReadMonth", prev == null ? "" : CustomerApi.monthLabel(prev.year, prev.month));
        unread.add(row);
      } else if (statuses.isEmpty() || statuses.contains(got.statusId)) {
        row.addProperty("baseAmount", got.amount);
        row.addProperty("consumedUnit", got.units());
        row.addProperty("readUnit", got.current);
        row.addProperty("reader", got.uploadedBy);
        row.addProperty("meterStatus", s.statusName(got.statusId));
        read.add(row);
      }
    }
    return J.ok("code", "1", "readList", read, "unreadList", unread);
  }
}
