// Part of the stand-in backend for tests and local runs (not the real server).
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static standin.server.StandInServer.intVar;

/** Public information, customer login/profile, statements, readings, reading upload and payments. */
final class CustomerApi {
  private CustomerApi() {}

  static void register(StandInServer.Router r, Store s) {
    r.get("customer/organizationUser/464", (q, v) -> J.o("merchantId", J.s(s.org, "merchantId"),
        "merchantSecret", J.s(s.org, "merchantSecret"), "status", 1, "message", "OK", "user", J.s(s.org, "user")));
    r.post("customer/login", (q, v) -> login(s, q, q.json()));
    r.get("customer/basicCustomerDetail/{number}/464", (q, v) -> profile(s, q, v[0]));
    r.get("customer/sliderImages/464", (q, v) -> {
      List<String> urls = new ArrayList<>();
      for (JsonElement e : J.arr(s.org, "slider")) urls.add(q.fileUrl(e.getAsString()));
      return J.o("imagesList", urls, "status", 1);
    });
    r.get("customer/newsAndUpdate/464", (q, v) -> J.o("aboutUsNewsAndImg", news(s, q), "status", 1));
    r.get("customer/aboutUs/464", (q, v) -> J.o("aboutUsDetails", s.seed.get("aboutUs"), "status", 1));
    r.get("customer/salientFeatures/464", (q, v) -> J.o("aboutUsDetails", s.seed.get("salientFeatures"), "status", 1));
    r.get("customer/contactList/464", (q, v) -> J.o("contactsList", s.seed.get("contacts"), "status", 1));
    r.get("customer/staffCommittee/464", (q, v) -> J.o("committee", committees(s, q), "status", 1));
    r.get("customer/organizationBasicDetail/464", (q, v) -> J.o("status", 1, "calculationType", J.s(s.org, "calculationType"),
        "customerType", s.seed.get("customerTypes"), "tapSize", s.seed.get("tapSizes"), "water", J.b(s.org, "water")));
    r.get("customer/allTariffDetails/464", (q, v) -> J.o("status", 1, "allTariffParams", tariffs(s)));
    r.get("customer/allStatement/{customerId}", (q, v) -> statement(s, v[0]));
    r.get("customer/monthlyReadingForCustomer/{customerId}", (q, v) -> monthly(s, v[0]));
    r.get("customer/readingSchedule/464/{customerId}", (q, v) -> {
      JsonObject c = s.customer(intVar(v[0], "customerId"));
      if (c == null) return J.o("successCode", "WM404", "message", "Customer not found");
      JsonObject z = s.zone(J.i(c, "zoneId"));
      return J.o("successCode", "WM200", "readerName", J.s(z, "reader", ""), "dayOfMth", J.i(z, "readingDay"),
          "zone", J.s(z, "name"), "message", "OK");
    });
    r.get("customer/readingSchedule/464", (q, v) -> {
      List<JsonObject> out = new ArrayList<>();
      String month = NepDates.MONTHS[NepDates.todayBs()[1] - 1];
      for (JsonObject z : s.zones)
        out.add(J.o("dayOfMth", J.i(z, "readingDay"), "zone", J.s(z, "name"), "readerName", J.s(z, "reader", ""), "readingMonth", month));
      return J.o("successCode", 1, "results", out, "message", "OK");
    });
    r.get("customer/reading/{customerId}", (q, v) -> readingHistory(s, v[0]));
    r.get("customer/feedback/{customerId}", (q, v) -> feedback(s, v[0]));
    r.post("customer/saveCustomerReadingEntry", (q, v) -> uploadReading(s, q));
    r.post("billing/statement", (q, v) -> billingStatement(s, q.json()));
    r.post("billing/sdkPaymentInitiate", (q, v) -> initiate(s, q.json()));
    r.post("billing/khaltiTransactionVerify", (q, v) -> khaltiVerify(s, q.json()));
    r.post("billing/sdkPaymentPostProcess", (q, v) -> postProcess(s, q.json()));
    r.get("privacyPolicy/464", (q, v) -> new Http.Raw(200, "text/html; charset=utf-8",
        J.s(s.org, "privacyPolicy").getBytes(StandardCharsets.UTF_8)));
  }

  static String devanagari(String s) {
    if (s == null) return "";
    StringBuilder b = new StringBuilder();
    for (char ch : s.toCharArray()) b.append(ch >= '0' && ch <= '9' ? (char) ('०' + (ch - '0')) : ch);
    return b.toString();
  }

  static String digits(String s) {
    String d = s == null ? "" : s.replaceAll("[^0-9]", "");
    return d.startsWith("977") && d.length() > 10 ? d.substring(3) : d;
  }

  static String monthLabel(int y, int m) { return NepDates.MONTHS[m - 1] + " " + y; }

  static String iso(LocalDate d) { return d + "T10:00:00.000Z"; }

  private static JsonObject login(Store s, Http q, JsonObject body) {
    JsonObject c = s.customerByNumber(J.s(body, "customer_number"));
    String mobile = digits(J.s(body, "mobile_number"));
    if (c == null || mobile.isEmpty() || !mobile.equals(digits(J.s(c, "mobile"))))
      throw new Http.Fail(401, "Mobile number and customer number do not match our records.");
    String token = J.s(body, "device_token", "");
    if (!token.isEmpty()) c.addProperty("deviceToken", token);
    List<JsonObject> gateways = new ArrayList<>();
    for (JsonElement g : J.arr(s.org, "gateways")) {
      JsonObject o = g.getAsJsonObject();
      gateways.add(J.o("gatewayLabelEnglish", J.s(o, "gatewayLabelEnglish"), "gatewayLabelNepali", J.s(o, "gatewayLabelNepali"),
          "paymentGatewayId", J.i(o, "paymentGatewayId")));
    }
    String photo = J.s(c, "photo");
    return J.o("address", J.s(c, "address"), "customerId", J.i(c, "id"), "customerNo", J.s(c, "number"),
        "meterId", J.i(c, "meterId"), "name", J.s(c, "name"), "oldSystemId", J.s(c, "oldSystemId", ""),
        "photoUrl", photo == null ? "" : q.fileUrl(photo), "serialNumber", J.s(c, "serialNumber"), "status", 1,
        "statusEnum", J.s(c, "status"), "allowedPaymentGateways", gateways, "water", J.b(s.org, "water"));
  }

  private static JsonObject profile(Store s, Http q, String number) {
    JsonObject c = s.customerByNumber(number);
    if (c == null) return J.o("status", 0, "message", "No customer with number " + number, "customerDetail", null);
    JsonObject z = s.zone(J.i(c, "zoneId"));
    LocalDate conn = LocalDate.parse(J.s(c, "connectionDate"));
    String photo = J.s(c, "photo");
    JsonObject d = J.o("addressEnglish", J.s(c, "address"), "addressNepali", J.s(c, "addressNp"),
        "citizenshipNumberEnglish", J.s(c, "citizenship"), "citizenshipNumberNepali", J.s(c, "citizenshipNp"),
        "connectionDateEnglish", conn.toString(), "connectionDateNepali", devanagari(NepDates.bs(conn)),
        "mobileNumberEnglish", J.s(c, "mobile"), "mobileNumberNepali", devanagari(J.s(c, "mobile")),
        "nameEnglish", J.s(c, "name"), "nameNepali", J.s(c, "nameNp"),
        "numberEnglish", J.s(c, "number"), "numberNepali", devanagari(J.s(c, "number")),
        "photoUrl", photo == null ? null : q.fileUrl(photo),
        "zoneEnglish", J.s(z, "name"), "zoneNepali", J.s(z, "nameNp"));
    return J.o("customerDetail", d, "message", "OK", "status", 1);
  }

  static JsonArray news(Store s, Http q) {
    List<JsonObject> sorted = new ArrayList<>(s.news);
    sorted.sort((a, b) -> {
      int c = J.s(b, "date").compareTo(J.s(a, "date"));
      return c != 0 ? c : Integer.compare(J.i(b, "id"), J.i(a, "id"));
    });
    JsonArray out = new JsonArray();
    int order = 1;
    for (JsonObject n : sorted) {
      List<String> gallery = new ArrayList<>();
      for (JsonElement g : J.arr(n, "gallery")) gallery.add(q.fileUrl(g.getAsString()));
      out.add(J.o("id", J.i(n, "id"), "header", J.s(n, "header"), "order", order++, "message", J.s(n, "message"),
          "newsDate", J.s(n, "date"), "newsTime", J.s(n, "time"), "imageUrl", q.fileUrl(J.s(n, "image")),
          "createdBy", J.s(n, "createdBy"), "galleryUrls", gallery));
    }
    return out;
  }

  private static JsonObject staff(Http q, JsonObject m, int parentId, List<JsonObject> staffs) {
    String photo = J.s(m, "photo");
    return J.o("id", J.i(m, "id"), "name", J.s(m, "name"), "nameNp", J.s(m, "nameNp"), "parentId", parentId,
        "staffContactNumber1", J.s(m, "phone"), "staffContactNumber2", null,
        "staffDesignation", J.s(m, "designation"), "staffDesignationNp", J.s(m, "designationNp"),
        "staffEmail", J.s(m, "email", ""), "staffJoinedOn", J.s(m, "joined", ""),
        "photoUrl", photo == null ? null : q.fileUrl(photo), "staffs", staffs);
  }

  private static List<JsonObject> committees(Store s, Http q) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject c : s.seedList("committees")) {
      List<JsonObject> sub = new ArrayList<>();
      for (JsonElement m : J.arr(c, "members")) sub.add(staff(q, m.getAsJsonObject(), J.i(c, "id"), null));
      for (JsonElement g : J.arr(c, "groups")) {
        JsonObject grp = g.getAsJsonObject();
        List<JsonObject> members = new ArrayList<>();
        for (JsonElement m : J.arr(grp, "members")) members.add(staff(q, m.getAsJsonObject(), J.i(grp, "id"), null));
        sub.add(J.o("id", J.i(grp, "id"), "name", J.s(grp, "name"), "nameNp", J.s(grp, "nameNp"), "parentId", J.i(c, "id"),
            "staffContactNumber1", null, "staffContactNumber2", null, "staffDesignation", null, "staffDesignationNp", null,
            "staffEmail", "", "staffJoinedOn", "", "photoUrl", null, "staffs", members));
      }
      out.add(J.o("id", J.i(c, "id"), "name", J.s(c, "name"), "nameNp", J.s(c, "nameNp"), "subHeaders", sub));
    }
    return out;
  }

  /** The tariff in force today (the app merges every period it receives, so only one is sent). */
  private static List<JsonObject> tariffs(Store s) {
    int[] t = NepDates.todayBs();
    JsonObject cur = null;
    for (JsonObject x : s.seedList("tariffs")) {
      int ym = J.i(x, "yearBs") * 100 + J.i(x, "monthBs");
      if (ym <= t[0] * 100 + t[1] && (cur == null || ym > J.i(cur, "yearBs") * 100 + J.i(cur, "monthBs"))) cur = x;
    }
    List<JsonObject> out = new ArrayList<>();
    if (cur == null) return out;
    List<JsonObject> combos = new ArrayList<>();
    for (JsonElement e : cur.getAsJsonArray("rates")) {
      JsonObject rate = e.getAsJsonObject();
      JsonObject type = s.seedById("customerTypes", J.i(rate, "type")), tap = s.seedById("tapSizes", J.i(rate, "tap"));
      List<JsonObject> details = new ArrayList<>();
      for (double[] sl : s.slabs(J.i(rate, "type"), J.i(rate, "tap"), J.i(cur, "yearBs"), J.i(cur, "monthBs"))) {
        String desc = sl[2] > 0 ? "Minimum charge up to " + (int) sl[1] + " units" : (int) sl[0] + " - " + (int) sl[1] + " units";
        details.add(J.o("demandFee", 0, "description", desc, "fromUnit", (int) sl[0], "minimumPrice", (int) sl[2],
            "perUnitPrice", sl[3], "toUnit", (int) sl[1]));
      }
      combos.add(J.o("allTariffDetails", details, "customerType", J.s(type, "displayValue"), "customerTypeNp", J.s(type, "displayValueNp"),
          "customerTypeAndTapSizeCombined", J.s(type, "displayValue") + " - " + J.s(tap, "displayValue"),
          "customerTypeAndTapSizeCombinedNp", J.s(type, "displayValueNp") + " - " + J.s(tap, "displayValueNp"),
          "customerTypeId", J.i(type, "id"), "tapSize", J.s(tap, "displayValue"), "tapSizeNp", J.s(tap, "displayValueNp"),
          "tapSizeId", J.i(tap, "id")));
    }
    out.add(J.o("customerTypeAndTapSize", combos, "month", NepDates.MONTHS[J.i(cur, "monthBs") - 1],
        "year", J.s(cur, "yearBs"), "yearMonth", J.i(cur, "yearBs") * 100 + J.i(cur, "monthBs")));
    return out;
  }

  private static JsonObject customerOr(Store s, String idText) {
    try {
      return s.customer(Integer.parseInt(idText.trim()));
    } catch (NumberFormatException e) {
      return null;
    }
  }

  private static JsonObject statement(Store s, String idText) {
    JsonObject c = customerOr(s, idText);
    if (c == null) return J.o("status", 0, "message", "Customer not found", "statementList", new JsonArray());
    List<Store.Entry> ledger = s.ledger(J.i(c, "id"));
    List<JsonObject> rows = new ArrayList<>();
    LocalDate start = ledger.isEmpty() ? LocalDate.parse(J.s(c, "connectionDate")) : ledger.get(0).date;
    rows.add(J.o("balance", 0.0, "billingType", 0, "createdDate", iso(start), "credit", 0.0, "dailyTableId", 0,
        "date", NepDates.bs(start), "debit", 0.0, "description", "Opening balance", "disableReceiptSelection", true,
        "entrySource", "", "openingRow", true, "readingAndPaidFromMigration", false, "receiptIndex", 0, "remarks", ""));
    for (Store.Entry e : ledger) {
      boolean bill = e.bill != null;
      String desc = bill ? "Water charge " + monthLabel(e.bill.year, e.bill.month) + " (" + e.bill.units() + " units)"
          : "Payment received";
      String remarks = bill ? s.statusName(e.bill.statusId) : "Receipt #" + e.payment.receiptIndex;
      rows.add(J.o("balance", e.balance, "billingType", bill ? 1 : 2, "createdDate", iso(e.date), "credit", e.credit,
          "dailyTableId", bill ? e.bill.id : e.payment.id, "date", NepDates.bs(e.date), "debit", e.debit,
          "description", desc, "disableReceiptSelection", bill, "entrySource", bill ? e.bill.source : e.payment.mode,
          "openingRow", false, "readingAndPaidFromMigration", false, "receiptIndex", bill ? 0 : e.payment.receiptIndex,
          "remarks", remarks));
    }
    return J.ok("status", 1, "statementList", rows);
  }

  private static JsonObject monthly(Store s, String idText) {
    JsonObject c = customerOr(s, idText);
    if (c == null) return J.o("successCode", "WM404", "message", "Customer not found");
    List<JsonObject> rows = new ArrayList<>();
    for (Store.Reading r : s.readingsOf(J.i(c, "id")))
      rows.add(J.o("readingMth", monthLabel(r.year, r.month), "amount", r.amount, "consumeUnit", r.units()));
    return J.ok("successCode", "WM200", "monthlyDetails", rows);
  }

  private static JsonObject readingHistory(Store s, String idText) {
    JsonObject c = customerOr(s, idText);
    if (c == null) return J.o("status", 0, "message", "Customer not found");
    int cid = J.i(c, "id");
    List<Store.Reading> list = s.readingsOf(cid);
    List<Store.Entry> ledger = s.ledger(cid);
    List<JsonObject> rows = new ArrayList<>();
    for (Store.Reading r : list) {
      LocalDate paidOn = null;
      for (Store.Entry e : ledger) if (e.bill == r) paidOn = e.paidOn;
      rows.add(J.o("year", String.valueOf(r.year), "month", NepDates.MONTHS[r.month - 1], "previousUnit", r.previous,
          "currentUnit", r.current, "consumedUnit", r.units(), "readingDate", NepDates.bs(r.date), "tariffAmount", r.amount,
          "paid", paidOn == null ? "Not Paid" : NepDates.bs(paidOn), "readingId", r.id));
    }
    Collections.reverse(rows);
    String month = "", year = "", next = "";
    if (!list.isEmpty()) {
      Store.Reading last = list.get(list.size() - 1);
      month = NepDates.MONTHS[last.month - 1];
      year = String.valueOf(last.year);
      int ny = last.month == 12 ? last.year + 1 : last.year, nm = last.month == 12 ? 1 : last.month + 1;
      int day = J.i(s.zone(J.i(c, "zoneId")), "readingDay");
      next = String.format("%04d-%02d-%02d", ny, nm, day);
    }
    return J.ok("status", 1, "readings", rows, "readingMonth", month, "readingYear", year, "readingDate", next);
  }

  private static JsonObject feedback(Store s, String idText) {
    JsonObject c = customerOr(s, idText);
    if (c == null) return J.o("status", 0, "message", "Customer not found");
    List<JsonObject> rows = new ArrayList<>();
    for (Store.Complaint k : s.complaints) {
      if (k.customerId != J.i(c, "id")) continue;
      JsonObject last = k.history.isEmpty() ? null : k.history.get(k.history.size() - 1);
      String detail = k.text + (last == null ? "" : " — " + J.s(last, "remarks"));
      rows.add(J.o("complaint_type", s.complaintType(k.typeId), "detail", detail, "solved", "COMPLETE".equals(k.status),
          "date", NepDates.bs(k.date), "notification_id", String.format("FB-%06d", k.id)));
    }
    return J.ok("status", 1, "complaint", rows);
  }

  private static JsonObject uploadReading(Store s, Http q) {
    JsonObject b = q.jsonPart("requestBody");
    JsonObject c = s.customerByNumber(J.s(b, "customerNumber"));
    if (c == null) return J.o("responseCode", 0, "message", "Customer not found");
    List<Http.Part> images = q.files("meterImage");
    if (images.isEmpty()) return J.o("responseCode", 0, "message", "Meter image is required");
    Integer year = J.iOrNull(b, "readingYear"), unit = J.iOrNull(b, "readingUnit");
    int month = NepDates.month(J.s(b, "readingMonth"));
    if (year == null || month == 0) return J.o("responseCode", 0, "message", "Reading year and month are required");
    if (unit == null || unit < 0) return J.o("responseCode", 0, "message", "Reading unit is required");
    int[] today = NepDates.todayBs();
    int ym = year * 100 + month, cid = J.i(c, "id");
    if (ym > today[0] * 100 + today[1]) return J.o("responseCode", 0, "message", "Reading month is in the future");
    for (Store.Reading r : s.readingsOf(cid)) {
      if (r.yearMonth() == ym) return J.o("responseCode", 0, "message", "A reading for " + monthLabel(year, month) + " already exists");
      if (r.yearMonth() > ym) return J.o("responseCode", 0, "message", "A later reading already exists");
    }
    Store.Reading prev = s.lastReading(cid, ym);
    int prevUnit = prev == null ? J.i(c, "initialReading") : prev.current;
    if (unit < prevUnit) return J.o("responseCode", 0, "message", "Reading is lower than the previous reading (" + prevUnit + ")");
    Http.Part img = images.get(0);
    String file = s.putFile(img.fileName, img.data, img.contentType);
    int day = ym == today[0] * 100 + today[1] ? today[2] : J.i(s.zone(J.i(c, "zoneId")), "readingDay");
    Store.Reading r = s.addReading(cid, year, month, day, unit, 1, 0, "Customer (self reading)", "SELF", file);
    r.batchId = 900000 + r.id;
    return J.o("responseCode", 1, "message", "Reading for " + monthLabel(year, month) + " uploaded");
  }

  private static JsonObject billingStatement(Store s, JsonObject body) {
    // the app sends the customer NUMBER under the key "customerId"
    String key = J.s(body, "customerId");
    JsonObject c = s.customerByNumber(key);
    if (c == null) c = customerOr(s, key == null ? "" : key);
    if (c == null) return J.o("code", 0, "message", "Customer not found");
    int cid = J.i(c, "id");
    List<JsonObject> items = new ArrayList<>();
    for (Object[] o : s.openBills(cid, Store.FAR)) {
      Store.Reading r = (Store.Reading) o[0];
      items.add(J.o("desc", "Water charge " + monthLabel(r.year, r.month) + " (" + r.units() + " units)", "amt", o[1],
          "date", NepDates.bs(r.date)));
    }
    List<Store.Reading> rs = s.readingsOf(cid);
    return J.ok("code", 1, "grandTotal", s.due(cid), "customerName", J.s(c, "name"),
        "merchant", J.s(s.org, "name"), "name", J.s(s.org, "name"), "address", J.s(c, "address"),
        "meterno", J.s(c, "serialNumber"), "meterstatus", rs.isEmpty() ? 1 : rs.get(rs.size() - 1).statusId,
        "zone", s.zoneName(c), "ward", s.wardName(c), "type", s.typeName(c), "statement", items);
  }

  private static JsonObject initiate(Store s, JsonObject body) {
    int gatewayId = J.i(body, "paymentGatewayId");
    JsonObject c = s.customer(J.i(body, "customerId"));
    JsonObject gw = null;
    for (JsonElement g : J.arr(s.org, "gateways")) if (J.i(g.getAsJsonObject(), "paymentGatewayId") == gatewayId) gw = g.getAsJsonObject();
    if (c == null) return J.o("statusCode", 0, "message", "Customer not found", "messageNepali", "ग्राहक फेला परेन");
    if (gw == null) return J.o("statusCode", 0, "message", "Payment gateway not enabled", "messageNepali", "भुक्तानी माध्यम उपलब्ध छैन");
    double due = s.due(J.i(c, "id"));
    if (due <= 0) return J.o("statusCode", 0, "message", "No dues to pay", "messageNepali", "तिर्न बाँकी रकम छैन");
    int id = s.nextId();
    String unique = "WMR" + id;
    s.paymentRequests.add(J.o("uniqueId", unique, "referenceNo", id, "customerId", J.i(c, "id"), "paymentGatewayId", gatewayId,
        "amount", due, "status", "INITIATED", "initiatedAt", java.time.LocalDateTime.now().toString()));
    return J.o("statusCode", 1, "message", "Payment initiated",
        "postRequestData", J.o("merchantKey", J.s(gw, "merchantKey"), "merchantSecret", J.s(gw, "merchantSecret"),
            "uniqueId", unique, "headerUser", J.s(s.org, "user"), "billAmount", due));
  }

  private static JsonObject request(Store s, String uniqueId) {
    for (JsonObject p : s.paymentRequests) if (J.s(p, "uniqueId").equals(uniqueId)) return p;
    return null;
  }

  /** Records the token; the gateway is not reachable from here, so nothing is confirmed. */
  private static JsonObject khaltiVerify(Store s, JsonObject body) {
    JsonObject p = request(s, J.s(body, "watermarkRequestId", ""));
    if (p == null) return J.o("statusCode", 0, "message", "Unknown payment request");
    p.addProperty("khaltiToken", J.s(body, "token", ""));
    p.addProperty("reportedAmountPaisa", J.s(body, "amount", ""));
    p.addProperty("status", "VERIFY_REQUESTED");
    return J.o("statusCode", 0, "message", "The payment could not be verified with the gateway; nothing was charged to your dues.");
  }

  /** Records what the app reports; no payment is posted to the ledger without gateway confirmation. */
  private static JsonObject postProcess(Store s, JsonObject body) {
    JsonObject p = request(s, J.s(body, "watermarkRequestId", ""));
    if (p == null) return J.o("code", 0, "message", "Unknown payment request", "messageNepali", "भुक्तानी अनुरोध फेला परेन");
    boolean ok = J.b(body, "vendorTransactionStatus");
    p.addProperty("receivedRequestId", J.s(body, "receivedRequestId", ""));
    p.addProperty("vendorTransactionMessage", J.s(body, "vendorTransactionMessage", ""));
    p.addProperty("responseMessage", J.s(body, "responseMessage", ""));
    p.addProperty("status", ok ? "REPORTED_UNVERIFIED" : "CANCELLED");
    return ok ? J.o("code", 0, "referenceNo", J.i(p, "referenceNo"), "message", "Payment reported but not confirmed by the gateway",
        "messageNepali", "भुक्तानी पुष्टि हुन सकेन")
        : J.o("code", 0, "referenceNo", J.i(p, "referenceNo"), "message", "Payment cancelled", "messageNepali", "भुक्तानी रद्द भयो");
  }
}
