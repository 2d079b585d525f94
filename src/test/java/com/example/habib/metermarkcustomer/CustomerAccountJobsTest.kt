/*
 * Robolectric tests that log a customer in, walk the home screen's account features and compare
 * what each screen shows with the local server's own JSON answers for customer 101. Each test
 * starts from home(), which waits until the customer's name is shown, then drives taps, date
 * pickers or the PDF export. Because expected values are fetched from the server at test time, the
 * tests hold for any data that meets their size assumptions, such as at least four bills or more
 * than one month.
 */
package com.example.habib.metermarkcustomer

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.habib.metermarkcustomer.CustomerKit.objects
import com.example.habib.metermarkcustomer.CustomerKit.pickDate
import com.example.habib.metermarkcustomer.CustomerKit.rows
import com.example.habib.metermarkcustomer.CustomerKit.server
import com.example.habib.metermarkcustomer.activities.customer.ReadingScheduleActivity
import com.example.habib.metermarkcustomer.activities.customer.customerStatement.CustomerStatementActivity
import com.example.habib.metermarkcustomer.activities.customer.customerStatement.CustomerStatementVM
import com.example.habib.metermarkcustomer.activities.customer.customerStatement.StatementReadingsActivity
import com.example.habib.metermarkcustomer.activities.customer.customerStatement.StatementState
import com.example.habib.metermarkcustomer.activities.main.MainActivity
import com.example.habib.metermarkcustomer.appUtils.AppUtils
import com.example.habib.metermarkcustomer.appUtils.DateConvertorClass
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.LineDataSet
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.navigation.NavigationView
import com.lowagie.text.pdf.PdfReader
import com.lowagie.text.pdf.parser.FinalText
import com.lowagie.text.pdf.parser.ParsedText
import com.lowagie.text.pdf.parser.ParsedTextImpl
import com.lowagie.text.pdf.parser.PdfTextExtractor
import com.lowagie.text.pdf.parser.TextAssembler
import com.lowagie.text.pdf.parser.Word
import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.util.Date
import kotlin.math.abs

/** The customer's account as the home screen offers it, against the stand-in's records of customer 101. */
@RunWith(RobolectricTestRunner::class)
class CustomerAccountJobsTest {

    /**
     * Waiting for the customer's name lets every test start from a home screen that already shows
     * the customer's data.
     */
    private fun home(): MainActivity {
        val main = loginCustomer() as MainActivity
        waitUntil { main.shows("Sita Sharma") }
        return main
    }

    /**
     * Waits until the list holds exactly as many rows as the server's statementList, so callers
     * can compare row by row with the returned server rows.
     */
    private fun statement(): Pair<StatementReadingsActivity, List<org.json.JSONObject>> {
        val main = home()
        main.click(R.id.lLBillingStatement)
        val st = main.next() as StatementReadingsActivity
        val rows = server("customer/allStatement/101").getJSONArray("statementList").objects()
        waitUntil { st.rows(R.id.rVReadingStatementList) == rows.size }
        return st to rows
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun homeShowsTheSummaryTheGraphAndTheDuesOfTheServer() {
        val main = home()
        val bill = server("billing/statement", """{"customerId":"1001"}""")
        for (key in listOf("address", "meterno", "zone")) assertTrue(key, main.shows(bill.getString(key)))
        // The total must appear as Kotlin prints a Double, e.g. a grandTotal of 1500 must show as
        // "Rs. 1500.0".
        assertTrue(main.shows("Rs. " + bill.getDouble("grandTotal")))

        val months = server("customer/monthlyReadingForCustomer/101").getJSONArray("monthlyDetails").objects()
        assertTrue(months.size > 1)
        val chart = main.findViewById<LineChart>(R.id.chart)
        waitUntil { chart.data != null }
        // Data set 0 must hold the months' amounts and set 1 their consumed units, as floats in
        // server order, e.g. amounts 100 and 250 give y values [100.0, 250.0].
        for ((set, key) in listOf(0 to "amount", 1 to "consumeUnit"))
            assertEquals(months.map { it.getString(key).toFloat() }, (chart.data.getDataSetByIndex(set) as LineDataSet).values.map { it.y })

        main.tapShown(R.id.lLDetails)
        val dues = bill.getJSONArray("statement").objects()
        val list = ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.lVStatement)
        // Requiring more than one due, like more than one month above, keeps a screen that shows
        // only the first entry from passing.
        assertTrue(dues.size > 1)
        assertEquals(dues.size, list.adapter.count)
        waitUntil { main.shows(dues[0].getString("desc")) }
    }

    @Test
    fun statementListsTheServersRowsNewestFirstWithThePayableBalance() {
        val (st, rows) = statement()
        // The payable balance is the balance of the server's last row, formatted by
        // AppUtils.formatAmount.
        assertTrue(st.shows(AppUtils.formatAmount(rows.last().getDouble("balance"))))
        val first = texts(st.findViewById<RecyclerView>(R.id.rVReadingStatementList).getChildAt(0))
        // The top row must be the server's last row, so the screen shows the server order
        // reversed: with rows r1..r5, child 0 shows r5's date and a text beginning with r5's
        // description.
        assertTrue(first.contains(rows.last().getString("date")) && first.any { it.startsWith(rows.last().getString("description")) })
    }

    @Test
    fun filterKeepsTheRowsOfTheChosenNepaliDatesAndRefusesAStartAfterTheEnd() {
        val (st, rows) = statement()
        // Fills the filter sheet as a user would: it opens the sheet, picks each date in the
        // picker found under the empty tag, then presses search. The sheet is returned so its
        // state can be checked afterwards.
        fun search(from: String, to: String): BottomSheetDialog {
            st.click(R.id.iVFilter)
            val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
            for ((field, date) in listOf(R.id.tVFromDate to from, R.id.tVToDate to to)) {
                sheet.findViewById<TextView>(field)!!.performClick()
                // Dates are yyyy-mm-dd strings and the picker's month is zero-based, so
                // "2080-05-12" turns the wheels to 2080, 4 and 12.
                val (y, m, d) = date.split("-").map { it.toInt() }
                st.pickDate("", y, m - 1, d)
            }
            sheet.findViewById<TextView>(R.id.btnSearch)!!.performClick()
            return sheet
        }
        // This needs at least four debit rows. From and to are the second and fourth bill dates,
        // so the first bill lies before the range unless it shares a date.
        val bills = rows.filter { it.getDouble("debit") > 0 }
        val (from, to) = bills[1].getString("date") to bills[3].getString("date")
        search(from, to)
        // The date strings compare as text, which matches calendar order only because they are
        // zero-padded yyyy-mm-dd.
        val kept = rows.filter { it.getString("date") in from..to }
        // At least the three bills from..to must be kept, and fewer than all rows, so the filter
        // is shown to drop something.
        assertTrue(kept.size in 3 until rows.size)
        waitUntil { st.rows(R.id.rVReadingStatementList) == kept.size }

        // Swapping the ends must show the date_error text, leave the sheet open and keep the
        // previous filtered count.
        val refused = search(to, from)
        assertTrue(dialogTexts(ShadowDialog.getLatestDialog()).contains(app.getString(R.string.date_error)))
        assertTrue(refused.isShowing)
        assertEquals(kept.size, st.rows(R.id.rVReadingStatementList))

        // Reset must bring back every server row.
        refused.findViewById<TextView>(R.id.btnReset)!!.performClick()
        waitUntil { st.rows(R.id.rVReadingStatementList) == rows.size }
    }

    @Test
    fun pdfHoldsTheStatementsRowsWithDebitAndCreditInTheirOwnColumns() {
        val (st, rows) = statement()
        st.click(R.id.iVPdf)
        // The export must ask the system to create a document titled with the customer's name plus
        // ".pdf".
        val create = shadowOf(st).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, create.action)
        assertEquals("Sita Sharma.pdf", create.getStringExtra(Intent.EXTRA_TITLE))
        // An empty cache file is returned as the chosen document, so the screen writes its PDF
        // into it through the Uri.
        val file = File(app.cacheDir, "statement.pdf").apply { writeBytes(ByteArray(0)) }
        shadowOf(st).receiveResult(create, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))

        // Only the ParsedText callback records anything: each chunk's horizontal midpoint and
        // trimmed text. The other TextAssembler methods do nothing.
        val chunks = mutableListOf<Pair<Float, String>>()
        val reader = PdfReader(file.readBytes())
        val extractor = PdfTextExtractor(reader, object : TextAssembler {
            override fun process(t: ParsedText, id: String?) { chunks += (t.startPoint.get(0) + t.endPoint.get(0)) / 2 to t.text.trim() }
            override fun process(t: FinalText, id: String?) {}
            override fun process(t: Word, id: String?) {}
            override fun renderText(t: FinalText) {}
            override fun renderText(t: ParsedTextImpl) {}
            override fun endParsingContext(id: String?): FinalText? = null
            override fun getWordId() = ""
            override fun setPage(page: Int) {}
            override fun reset() {}
        })
        for (page in 1..reader.numberOfPages) extractor.getTextFromPage(page)
        val texts = chunks.map { it.second }
        assertTrue(texts.contains("Customer Statement") && texts.contains("Name : Sita Sharma"))
        // Row numbers 1..N must appear and N+1 must not, so the PDF numbers exactly one line per
        // statement row.
        assertTrue(texts.containsAll((1..rows.size).map { "$it" }) && !texts.contains("${rows.size + 1}"))
        val headers = listOf("Debit(Rs)", "Credit(Rs)", "Balance(Rs)").map { h -> chunks.first { it.second == h }.first }
        // Each amount-looking chunk goes to the header with the nearest midpoint, e.g. headers at
        // x 300, 380 and 460 put an amount centred at 372 in column 1, Credit. Column 2, Balance,
        // is not checked.
        val column = chunks.filter { it.second.matches(Regex("[\\d,]+\\.\\d\\d")) }
            .groupBy({ c -> headers.indices.minByOrNull { abs(headers[it] - c.first) } }, { it.second })
        for ((i, key) in listOf(0 to "debit", 1 to "credit"))
            // Each column must hold exactly the formatted positive amounts of its key. The lists
            // are compared sorted, so order does not matter. A zero printed as an amount makes
            // them differ, and an empty column fails on the !!.
            assertEquals(key, rows.map { it.getDouble(key) }.filter { it > 0 }.map(AppUtils::formattedAmounts).sorted(), column[i]!!.sorted())
    }

    @Test
    fun readingHistoryListsTheServersReadingsWithTheNextReadingDate() {
        val main = home()
        main.click(R.id.lLMeterReadingHistory)
        val history = main.next()
        val answer = server("customer/reading/101")
        val readings = answer.getJSONArray("readings").objects()
        waitUntil { history.rows(R.id.rVReadingStatementList) == readings.size }
        assertTrue(readings.size > 1)
        // The header must show the reading month and year joined by a space, and then the next
        // reading date.
        assertTrue(history.shows(answer.getString("readingMonth") + " " + answer.getString("readingYear")))
        assertTrue(history.shows(answer.getString("readingDate")))
        val first = texts(history.findViewById<RecyclerView>(R.id.rVReadingStatementList).getChildAt(0))
        // Unlike the statement, the history keeps server order: row 0 must show readings[0]'s
        // month, year and current unit.
        assertTrue(first.containsAll(listOf(readings[0].getString("month") + " " + readings[0].getString("year"), readings[0].getString("currentUnit"))))
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun nextReadingDateIsTheZonesDayByItsReader() {
        val main = home()
        main.tapShown(R.id.lLDistributionSchedule)
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val text = dialogTexts(ShadowDialog.getLatestDialog()).joinToString(" ")
        // Takes the first yyyy-mm-dd date in the dialog's joined texts; group 2 is its day.
        val date = Regex("(\\d{4}-\\d{2}-(\\d{2}))").find(text)!!.groupValues
        assertTrue(text, text.contains("Ram Bahadur Thapa"))
        assertEquals("05", date[2])
        // The day must be 05, and the date must not be earlier than today's Nepali date, compared
        // as zero-padded strings.
        assertTrue(date[1] >= DateConvertorClass().convertToNepaliIsoDate(Date()))
    }

    @Test
    fun readingScheduleListsEveryZoneAndSearchesThem() {
        val main = home()
        main.findViewById<NavigationView>(R.id.navigationView).menu.performIdentifierAction(R.id.readingSchedule, 0)
        val schedule = main.next() as ReadingScheduleActivity
        // The schedule must list three zones, one of which shows N/A.
        waitUntil { schedule.rows(R.id.rVReadingSchedule) == 3 }
        assertTrue(schedule.shows("Ram Bahadur Thapa") && schedule.shows("Gita Rai") && schedule.shows("N/A"))
        schedule.click(R.id.iVSearch)
        schedule.type(R.id.eTSearch, "zone c")
        // Searching "zone c" must narrow the list to one row that shows its reader and the value
        // 20.
        waitUntil { schedule.rows(R.id.rVReadingSchedule) == 1 }
        assertTrue(schedule.shows("Gita Rai") && schedule.shows("20"))
    }

    @Test
    fun customerStatementScreenShowsItsTitleAndItsVmLoadsTheStatement() {
        // nothing in the app starts this screen, and the screen itself does not use CustomerStatementVM
        val screen = open(CustomerStatementActivity::class.java, Intent().putExtra("title", "My statement"))
        assertTrue(screen.shows("My statement"))
        // The VM is obtained through the screen's ViewModelProvider, since the screen never uses
        // it itself.
        val vm = ViewModelProvider(screen)[CustomerStatementVM::class.java]
        vm.getCustomerStatement("101")
        waitUntil { vm.uiState.value is StatementState.Success }
        val rows = server("customer/allStatement/101").getJSONArray("statementList").objects()
        // The VM must give the server's statementList in reverse order, compared by description,
        // e.g. rows [a, b, c] give [c, b, a].
        assertEquals(rows.reversed().map { it.getString("description") }, (vm.uiState.value as StatementState.Success).statementList.map { it.description })
    }
}
