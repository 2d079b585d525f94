// Part of the stand-in backend for tests and local runs (not the real server).
package standin.server;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

/**
 * Bikram Sambat (BS) <-> Gregorian (AD) conversion for BS 2075..2084, enough for the seeded data and
 * the present. Month lengths are the published calendar figures; 2075-01-01 BS = 2018-04-14 AD.
 */
final class NepDates {
  private NepDates() {}

  static final int FIRST_YEAR = 2075;
  private static final LocalDate EPOCH = LocalDate.of(2018, 4, 14);
  private static final int[][] DAYS = {
      {31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30}, // 2075
      {31, 32, 31, 32, 31, 30, 30, 30, 29, 29, 30, 30}, // 2076
      {31, 32, 31, 32, 31, 30, 30, 30, 29, 30, 29, 31}, // 2077
      {31, 31, 31, 32, 31, 31, 30, 29, 30, 29, 30, 30}, // 2078
      {31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30}, // 2079
      {31, 32, 31, 32, 31, 30, 30, 30, 29, 29, 30, 30}, // 2080
      {31, 32, 31, 32, 31, 30, 30, 30, 29, 30, 29, 31}, // 2081
      {31, 31, 32, 31, 31, 31, 30, 29, 29, 30, 30, 30}, // 2082
      {31, 31, 32, 31, 31, 30, 30, 30, 29, 30, 29, 30}, // 2083
      {31, 32, 31, 32, 31, 30, 30, 30, 29, 29, 30, 31}, // 2084
  };
  static final String[] MONTHS = {"Baisakh", "Jestha", "Ashad", "Shrawan", "Bhadra", "Ashwin",
      "Kartik", "Mangsir", "Poush", "Magh", "Falgun", "Chaitra"};
  static final String[] MONTHS_NP = {"बैशाख", "जेठ", "असार", "साउन", "भदौ", "असोज",
      "कार्तिक", "मंसिर", "पुस", "माघ", "फागुन", "चैत"};
  // other spellings a client may send for a month (matched on their first three letters too)
  private static final String[][] ALIASES = {{"baishakh", "vaisakh"}, {"jeth", "jyestha"}, {"asar", "asadh", "ashadh"},
      {"saun", "sawan", "shrawn"}, {"bhadau", "bhadra"}, {"asoj", "ashoj", "aswin"}, {"kartik"},
      {"mangsir", "magsir", "marga"}, {"push", "paush", "pous"}, {"magh"}, {"falgun", "fagun", "phalgun"}, {"chait", "chaitra"}};

  /** BS date as {year, month(1..12), day}. */
  static int[] toBs(LocalDate ad) {
    long days = ChronoUnit.DAYS.between(EPOCH, ad);
    if (days < 0) throw new Http.Fail(400, "Date out of range: " + ad);
    for (int y = 0; y < DAYS.length; y++) {
      for (int m = 0; m < 12; m++) {
        if (days < DAYS[y][m]) return new int[]{FIRST_YEAR + y, m + 1, (int) days + 1};
        days -= DAYS[y][m];
      }
    }
    throw new Http.Fail(400, "Date out of range: " + ad);
  }

  static LocalDate toAd(int y, int m, int d) {
    if (y < FIRST_YEAR || y >= FIRST_YEAR + DAYS.length || m < 1 || m > 12)
      throw new Http.Fail(400, "Nepali date out of range: " + y + "-" + m + "-" + d);
    long days = 0;
    for (int yy = FIRST_YEAR; yy < y; yy++) for (int len : DAYS[yy - FIRST_YEAR]) days += len;
    for (int mm = 1; mm < m; mm++) days += DAYS[y - FIRST_YEAR][mm - 1];
    int dd = Math.max(1, Math.min(d, DAYS[y - FIRST_YEAR][m - 1]));
    return EPOCH.plusDays(days + dd - 1);
  }

  static int monthLength(int y, int m) {
    return DAYS[y - FIRST_YEAR][m - 1];
  }

  static LocalDate monthStart(int y, int m) { return toAd(y, m, 1); }

  static LocalDate monthEnd(int y, int m) { return toAd(y, m, monthLength(y, m)); }

  /** "2081-05-03" (zero padded). */
  static String bs(LocalDate ad) {
    int[] b = toBs(ad);
    return String.format("%04d-%02d-%02d", b[0], b[1], b[2]);
  }

  static int[] todayBs() { return toBs(LocalDate.now()); }

  /**
   * Parses a date the app may send: "yyyy-M-d", "yyyy/MM/dd", optionally followed by a time. A year of
   * 2050 or more is read as BS and converted; anything else is AD.
   */
  static LocalDate parse(String s) {
    if (s == null || s.isBlank()) throw new Http.Fail(400, "Date is required");
    String[] p = s.trim().split("[^0-9]+");
    if (p.length < 3 || p[0].isEmpty()) throw new Http.Fail(400, "Unreadable date: " + s);
    try {
      int y = Integer.parseInt(p[0]), m = Integer.parseInt(p[1]), d = Integer.parseInt(p[2]);
      return y >= 2050 ? toAd(y, m, d) : LocalDate.of(y, m, d);
    } catch (NumberFormatException | java.time.DateTimeException e) {
      throw new Http.Fail(400, "Unreadable date: " + s);
    }
  }

  /** Month number 1..12 from "5", "05", "Bhadra", "bhadau", "भदौ"; 0 when unknown. */
  static int month(String s) {
    if (s == null) return 0;
    String t = s.trim();
    try {
      int n = Integer.parseInt(t);
      return n >= 1 && n <= 12 ? n : 0;
    } catch (NumberFormatException ignored) { }
    String l = t.toLowerCase();
    for (int i = 0; i < 12; i++) {
      if (MONTHS[i].equalsIgnoreCase(t) || MONTHS_NP[i].equals(t)) return i + 1;
      for (String a : ALIASES[i]) if (a.equals(l)) return i + 1;
    }
    for (int i = 0; i < 12; i++) {
      if (l.length() >= 3 && MONTHS[i].toLowerCase().startsWith(l.substring(0, 3))) return i + 1;
    }
    return 0;
  }
}
