/*
 * Shows one of two lists for the signed-in customer, chosen by the listType intent extra: a
 * customer statement loaded through StatementReadingVM, or a reading history fetched with a Volley
 * GET request and parsed with Gson. onCreate runs setup in a fixed order: getIntentData,
 * initToolbar, init, initListeners, checkAndTakeAction. init must come before the last two,
 * because they use the preferences, the adapter and the PDF launcher it creates. Statement states
 * flow from uiState into onStatementListLoaded, which stores originalList. The filter sheet copies
 * a date range of that list into filteredList. The PDF export writes whichever of the two lists
 * filterSelected picks, through iText, into a document the user creates.
 */
package com.example.habib.metermarkcustomer.activities.customer.customerStatement

import com.example.habib.metermarkcustomer.appUtils.APIs
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.ParseException
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import android.content.SharedPreferences
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.Volley
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.activities.customer.modelclass.StatementList
import com.example.habib.metermarkcustomer.adapters.CustomerStatementAdapter
import com.example.habib.metermarkcustomer.adapters.ReadingHistoryAdapter
import com.example.habib.metermarkcustomer.appUtils.APIRequest
import com.example.habib.metermarkcustomer.appUtils.AppUtils
import com.example.habib.metermarkcustomer.appUtils.DateConvertorClass
import com.example.habib.metermarkcustomer.repo.network.dto.ReadingHistoryDTO
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.card.MaterialCardView
import com.google.gson.Gson
import com.hornet.dateconverter.DateConverter
import com.hornet.dateconverter.DatePicker.DatePickerDialog
import com.itextpdf.text.BaseColor
import com.itextpdf.text.Document
import com.itextpdf.text.DocumentException
import com.itextpdf.text.Element
import com.itextpdf.text.Element.ALIGN_CENTER
import com.itextpdf.text.Element.ALIGN_LEFT
import com.itextpdf.text.Element.ALIGN_MIDDLE
import com.itextpdf.text.Element.ALIGN_RIGHT
import com.itextpdf.text.Font
import com.itextpdf.text.Font.BOLD
import com.itextpdf.text.Font.NORMAL
import com.itextpdf.text.Image
import com.itextpdf.text.PageSize
import com.itextpdf.text.Phrase
import com.itextpdf.text.Rectangle
import com.itextpdf.text.pdf.PdfPCell
import com.itextpdf.text.pdf.PdfPTable
import com.itextpdf.text.pdf.PdfWriter
import dagger.hilt.android.AndroidEntryPoint
import java.io.ByteArrayOutputStream
import java.io.FileOutputStream
import java.text.DecimalFormat
import java.text.DateFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Hilt entry point, so the view model obtained through viewModels() can receive injected
 * dependencies.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class StatementReadingsActivity : Hilt_StatementReadingsActivity() {
    /**
     * Scoped to this activity by viewModels(); its uiState is collected in onCreate and drives
     * onStatementListLoaded.
     */
    internal val statementVM: StatementReadingVM by viewModels()

    private lateinit var requestQueue: RequestQueue
    private lateinit var preferences: SharedPreferences
    /**
     * 0 loads the statement, 1 hides the PDF and filter icons, and any other value fetches reading
     * history, as decided in init and checkAndTakeAction.
     */
    private var listType = 0
    private var title = ""
    private lateinit var gson: Gson
    private lateinit var calendar: Calendar
    private lateinit var calendarTemp1: Calendar
    private lateinit var calendarTemp2: Calendar
    /**
     * Recreated on every filter tap and read by nepaliDateListener, so the picker writes into
     * whichever sheet is currently open.
     */
    private var bottomSheetDialog: BottomSheetDialog? = null

    /**
     * Full statement from the last Success state; the filter always starts from this list, and the
     * PDF uses it when no filter is active.
     */
    var originalList: List<StatementList> = emptyList()
    /**
     * Holds the entries kept by the last accepted search; it is cleared and refilled on each
     * search.
     */
    private val filteredList = mutableStateListOf<StatementList>()

    /**
     * True after an accepted search and false after reset; onPdfDocumentCreated uses it to pick
     * which list to export.
     */
    private var filterSelected = false
    private var resetSelected = false
    /**
     * Picker text as shown in the sheet; savePdf prints "Duration : All" only while both are
     * empty.
     */
    private var fromDate = ""
    private var toDate = ""

    private lateinit var adapter: CustomerStatementAdapter
    private lateinit var dateConvertorClass: DateConvertorClass

    /**
     * Receives the picked date and writes it into whichever date view is selected, also converting
     * it through DateConverter into calendarTemp2.
     */
    private val nepaliDateListener =
        DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            val monthOfYearFinal = monthOfYear + 1
            // Padding gives "05" for May, but the padded strings are parsed back to Int before
            // conversion, so the converter always receives plain numbers.
            var month = monthOfYearFinal.toString()
            if (monthOfYearFinal < 10) {
                val formatter: NumberFormat = DecimalFormat("00")
                month = formatter.format(monthOfYearFinal)
            }
            var day = dayOfMonth.toString() + ""
            if (dayOfMonth < 10) {
                val formatter: NumberFormat = DecimalFormat("00")
                day = formatter.format(dayOfMonth.toLong())
            }
            val date = DateConverter().getEnglishDate(year, month.toInt(), day.toInt())
            // Calendar.set(year, month, date) with the converter's fields; this does not touch the
            // text shown in the sheet.
            calendarTemp2[date.year, date.month] = date.day
            // Built from unpadded values, so year 2080, month index 4, day 7 gives "2080-5-7"; the
            // search later parses this text.
            val nepaliDate = "$year-$monthOfYearFinal-$dayOfMonth"
            // The isSelected flags are set by the date view click listeners just before the picker
            // opens, so at most one of these branches runs per pick.
            if (bottomSheetDialog!!.findViewById<TextView>(R.id.tVFromDate)!!.isSelected) {
                bottomSheetDialog!!.findViewById<TextView>(R.id.tVFromDate)!!.setText(nepaliDate)
            }
            if (bottomSheetDialog!!.findViewById<TextView>(R.id.tVToDate)!!.isSelected) {
                bottomSheetDialog!!.findViewById<TextView>(R.id.tVToDate)!!.setText(nepaliDate)
            }
        }
    /**
     * Pattern yyyy-MM-dd.
     */
    var df: DateFormat? = null
    private lateinit var bmp: Bitmap
    /**
     * Parses each entry's createdDate during filtering; the Z is a quoted literal, so the
     * timestamp is read in the device's default time zone.
     */
    var dateFormat: DateFormat? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_statement_readings)
        getIntentData()
        initToolbar()
        init()
        initListeners()
        checkAndTakeAction()

        // repeatOnLifecycle stops collecting when the activity drops below STARTED and starts
        // again on return, so the UI is updated only while visible.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                statementVM.uiState.collect { list ->
                    onStatementListLoaded(list)
                }
            }
        }

    }



    /**
     * Maps each view model state onto the progress overlay, the balance card and the adapter.
     */
    private fun onStatementListLoaded(statement: StatementState) {
        when (statement) {
            is StatementState.Error -> {
                // The overlay is hidden before the alert, so the error is not covered by the
                // spinner.
                findViewById<MaterialCardView>(R.id.progressOverlay).visibility = View.GONE
                AppUtils.showAlertBox(
                    this@StatementReadingsActivity,
                    getString(R.string.error),
                    statement.message
                )
            }
            StatementState.Loading -> {
                findViewById<MaterialCardView>(R.id.progressOverlay).visibility = View.VISIBLE
            }
            // Init also shows the overlay, so the spinner appears from first collection until a
            // result arrives.
            StatementState.Init -> {
                findViewById<MaterialCardView>(R.id.progressOverlay).visibility = View.VISIBLE
            }
            is StatementState.Success -> {
                findViewById<MaterialCardView>(R.id.progressOverlay).visibility = View.GONE
                findViewById<CardView>(R.id.cVBillAmount).visibility = View.VISIBLE
                // The payable balance card shows the balance of the first entry in the returned
                // list, formatted by AppUtils.formatAmount.
                findViewById<TextView>(R.id.tVPayableBalance).text =
                    AppUtils.formatAmount(statement.statementList[0].balance)

                adapter.notifyDataSetChanged()
                adapter.submitList(statement.statementList)
                // Saved after display, so later filtering and PDF export work on this exact list.
                originalList = statement.statementList
            }
        }

    }

    /**
     * A missing listType becomes -1, which follows the reading-history path; a missing title
     * becomes empty.
     */
    private fun getIntentData() {
        listType = intent.getIntExtra("listType", -1)
        title = intent.getStringExtra("title")?:""
    }

    /**
     * setSupportActionBar must run first, otherwise supportActionBar is null and the !! calls
     * throw.
     */
    private fun initToolbar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar!!.title = title
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
    }

    /**
     * Creates the shared objects used by later steps; it must run before initListeners and
     * checkAndTakeAction.
     */
    private fun init() {
        findViewById<TextView>(R.id.tVTitle).text = title
        // Only type 1 hides the export and filter icons; 0, -1 and other values show them.
        if (listType == 1) {
            findViewById<ImageView>(R.id.iVPdf).visibility = View.GONE
            findViewById<ImageView>(R.id.iVFilter).visibility = View.GONE
        } else {
            findViewById<ImageView>(R.id.iVPdf).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iVFilter).visibility = View.VISIBLE
        }
        // One queue per activity; onDestroy stops it.
        requestQueue = Volley.newRequestQueue(this)
        preferences = PreferenceManager.getDefaultSharedPreferences(this)
        findViewById<RecyclerView>(R.id.rVReadingStatementList).layoutManager = LinearLayoutManager(this)
        gson = Gson()
        calendar = Calendar.getInstance()
        calendarTemp1 = Calendar.getInstance()
        calendarTemp2 = Calendar.getInstance()
        df = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
        dateConvertorClass = DateConvertorClass()
        adapter = CustomerStatementAdapter()
        findViewById<RecyclerView>(R.id.rVReadingStatementList).adapter = adapter
        findViewById<RecyclerView>(R.id.rVReadingStatementList).layoutManager =
            LinearLayoutManager(this@StatementReadingsActivity)
        // Replaced by the launcher bitmap each time savePdf runs.
        bmp = BitmapFactory.decodeResource(resources, R.drawable.user)

        // registerForActivityResult has to be called before the activity reaches STARTED, which
        // holds because init runs inside onCreate.
        createPdfLauncher = registerForActivityResult(
            ActivityResultContracts.CreateDocument("application/pdf")
        ) { uri -> onPdfDocumentCreated(uri) }
    }

    /**
     * Last document location chosen by the user.
     */
    private var uri1: Uri? = null
    private lateinit var createPdfLauncher: ActivityResultLauncher<String>

    /**
     * CreateDocument returns null when the user cancels the picker, and then nothing is written.
     */
    private fun onPdfDocumentCreated(uri: Uri?) {
        if (uri != null) {
            uri1 = uri
            if (filterSelected) {
                savePdf(uri1!!, filteredList)
            } else {
                savePdf(uri1!!, originalList)
            }
        }
    }



    /**
     * Builds the page as a stack of iText tables, adds them to the document in one pass, and
     * closes it. The stack is a header with logo, customer details, title, duration, column
     * headers, one row per entry, and a footer. Only DocumentException is caught and shown in an
     * alert; any other exception propagates after the finally block has closed the document and
     * the descriptor.
     */
    private fun savePdf(uri: Uri, statementList: List<StatementList>) {
        val doc = Document(PageSize.A4)
        var pFile: ParcelFileDescriptor? = null

        try {
            // Opens the user's chosen document for writing through the content resolver; PdfWriter
            // streams into its file descriptor.
            pFile = contentResolver.openFileDescriptor(uri, "w")
            PdfWriter.getInstance(doc, FileOutputStream(pFile!!.fileDescriptor))

            // The document must be open before any element is added, and every add happens after
            // this point.
            doc.open()
            val fontH1 = Font(Font.FontFamily.HELVETICA, 14f, BOLD)

            // header table with logo and company details
            val companyTable = PdfPTable(2)
            companyTable.widthPercentage = 100f
            companyTable.horizontalAlignment = ALIGN_LEFT
            // Relative widths 1:4, so the logo column takes one fifth of the page width.
            companyTable.setWidths(floatArrayOf(1f, 4f))

            // trimIndent strips the shared indentation, leaving three left-aligned lines: name,
            // address and "Contact : ..." from string resources.
            val companyName = """
                ${getString(R.string.app_name_pdf)}
                ${getString(R.string.address_pdf)}
                Contact : ${getString(R.string.contact_pdf)}
                """.trimIndent()

            val compName = Phrase(companyName, fontH1)

            val companyCell = PdfPCell(compName)
            companyCell.borderWidth = 0f
            companyCell.setPadding(5f)
            companyCell.extraParagraphSpace = 3f
            companyCell.horizontalAlignment = Element.ALIGN_CENTER
            companyCell.verticalAlignment = Element.ALIGN_MIDDLE

            // logo cell
            val cellImg = PdfPCell()
            val launcherDrawable = resources.getDrawable(R.drawable.ic_launcher)
            // Taking .bitmap assumes the launcher drawable resolves to a BitmapDrawable; the field
            // bmp is overwritten here.
            bmp = (launcherDrawable as BitmapDrawable).bitmap

            val stream = ByteArrayOutputStream()
            // PNG is lossless, so the quality argument has no effect; the bytes only pass the
            // image to iText.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, stream)
            val bitmapData = stream.toByteArray()

            val logoImage = Image.getInstance(bitmapData)
            // scaleToFit keeps the aspect ratio while fitting inside an 80 by 80 point box.
            logoImage.scaleToFit(80f, 80f)
            cellImg.addElement(logoImage)

            cellImg.borderWidth = 0f
            cellImg.setPadding(5f)
            cellImg.horizontalAlignment = ALIGN_CENTER
            cellImg.verticalAlignment = ALIGN_MIDDLE

            companyTable.addCell(cellImg)
            companyTable.addCell(companyCell)


            // separator row
            val separatorTable = PdfPTable(1)
            // Only the top edge is set as the default border, but the explicit cell below sets its
            // own border width.
            separatorTable.defaultCell.border = Rectangle.TOP
            separatorTable.widthPercentage = 100f
            separatorTable.horizontalAlignment = ALIGN_LEFT
            separatorTable.setWidths(floatArrayOf(1f))

            val separatorPhrase = Phrase(" ", fontH1)

            val separatorCell = PdfPCell(separatorPhrase)
            separatorCell.borderWidth = 1f
            // Negative padding and paragraph space shrink the row, so the single blank phrase
            // mostly shows as its 1pt border.
            separatorCell.setPadding(-5f)
            separatorCell.extraParagraphSpace = -3f
            separatorCell.horizontalAlignment = ALIGN_CENTER
            separatorCell.verticalAlignment = ALIGN_MIDDLE

            separatorTable.addCell(separatorCell)


            // customer name and number
            val customerNoTable = PdfPTable(2)
            customerNoTable.defaultCell.border = Rectangle.BOX
            customerNoTable.widthPercentage = 100f
            customerNoTable.horizontalAlignment = ALIGN_LEFT
            customerNoTable.setWidths(floatArrayOf(1f, 1f))

            // The blank first and last lines are dropped by trimIndent, and the one content line
            // sets the indent, so the result is "Name : <value>"; a missing preference prints
            // "Name : ".
            val customerNameText = """
                 Name : ${preferences.getString("customerName", "")}
                """.trimIndent()

            val customerNamePhrase = Phrase(customerNameText, fontH1)

            val customerNameCell = PdfPCell(customerNamePhrase)
            customerNameCell.borderWidth = 0f
            customerNameCell.setPadding(5f)
            customerNameCell.extraParagraphSpace = 3f
            customerNameCell.horizontalAlignment = Element.ALIGN_LEFT
            // Both columns share width 1:1, so the name sits at the left half and the customer
            // number at the right.
            customerNameCell.verticalAlignment = Element.ALIGN_LEFT

            val customerNoText = """
                 Customer No. : ${preferences.getString("customerNo", "")}
                """.trimIndent()

            val customerNoPhrase = Phrase(customerNoText, fontH1)

            val customerNoCell = PdfPCell(customerNoPhrase)
            customerNoCell.borderWidth = 0f
            customerNoCell.setPadding(5f)
            customerNoCell.extraParagraphSpace = 3f
            customerNoCell.horizontalAlignment = ALIGN_RIGHT
            customerNoCell.verticalAlignment = ALIGN_RIGHT

            customerNoTable.addCell(customerNameCell)
            customerNoTable.addCell(customerNoCell)


            // customer address and meter number
            val addressTable = PdfPTable(2)
            addressTable.defaultCell.border = Rectangle.BOX
            addressTable.widthPercentage = 100f
            addressTable.horizontalAlignment = ALIGN_LEFT
            addressTable.setWidths(floatArrayOf(1f, 1f))

            // Same trimIndent pattern as the name, giving "Address : <value>" with an empty value
            // when nothing is stored.
            val addressText = """
                 Address : ${preferences.getString("customerAddress", "")}
                """.trimIndent()

            val addressPhrase = Phrase(addressText, fontH1)

            val cellAddress = PdfPCell(addressPhrase)
            cellAddress.borderWidth = 0f
            cellAddress.setPadding(5f)
            cellAddress.extraParagraphSpace = 3f
            cellAddress.horizontalAlignment = ALIGN_LEFT
            cellAddress.verticalAlignment = ALIGN_LEFT

            val meterText = """
                 Meter No. : ${preferences.getString("meterNumber", "")}
                """.trimIndent()

            val meterPhrase = Phrase(meterText, fontH1)

            val cellMeter = PdfPCell(meterPhrase)
            cellMeter.borderWidth = 0f
            cellMeter.setPadding(5f)
            cellMeter.extraParagraphSpace = 3f
            cellMeter.horizontalAlignment = ALIGN_RIGHT
            cellMeter.verticalAlignment = ALIGN_RIGHT

            addressTable.addCell(cellAddress)
            addressTable.addCell(cellMeter)

            // statement title
            val fontTitle = Font(Font.FontFamily.HELVETICA, 18f, BOLD)

            val tableTitle = PdfPTable(1)
            tableTitle.defaultCell.border = Rectangle.BOX
            tableTitle.widthPercentage = 100f
            tableTitle.horizontalAlignment = ALIGN_LEFT
            tableTitle.setWidths(floatArrayOf(1f))

            val titleText = "Customer Statement"
            val titlePhrase = Phrase(titleText, fontTitle)

            val cellTitle = PdfPCell(titlePhrase)
            cellTitle.borderColor = BaseColor.BLACK
            cellTitle.borderWidth = 0f
            cellTitle.setPadding(5f)
            cellTitle.extraParagraphSpace = 3f
            cellTitle.horizontalAlignment = ALIGN_CENTER
            cellTitle.verticalAlignment = ALIGN_MIDDLE

            tableTitle.addCell(cellTitle)

            // duration row
            val durationTable = PdfPTable(1)
            durationTable.defaultCell.border = Rectangle.BOX
            durationTable.widthPercentage = 100f
            durationTable.horizontalAlignment = ALIGN_LEFT
            durationTable.setWidths(floatArrayOf(1f))

            // Reset clears both dates and an accepted search sets both, so in practice the output
            // is either "All" or a from/to pair in picker format.
            val durationText = if(fromDate.isEmpty() && toDate.isEmpty()) {
                "Duration : All"
            } else {
                """
            Duration : $fromDate   To   $toDate
            """.trimIndent()
            }

            val durationPhrase = Phrase(durationText, fontH1)

            val durationCell = PdfPCell(durationPhrase)
            durationCell.borderColor = BaseColor.BLACK
            durationCell.borderWidth = 0f
            durationCell.setPadding(5f)
            durationCell.extraParagraphSpace = 3f
            durationCell.horizontalAlignment = ALIGN_CENTER
            durationCell.verticalAlignment = ALIGN_MIDDLE

            durationTable.addCell(durationCell)

            // blank spacer row
            val spacerTable = PdfPTable(1)
            spacerTable.defaultCell.border = Rectangle.TOP
            spacerTable.widthPercentage = 100f
            spacerTable.horizontalAlignment = ALIGN_LEFT
            spacerTable.setWidths(floatArrayOf(1f))

            val spacerPhrase = Phrase(" ", fontH1)

            val spacerCell = PdfPCell(spacerPhrase)
            spacerCell.borderWidth = 0f
            spacerCell.setPadding(5f)
            spacerCell.extraParagraphSpace = 3f
            spacerCell.horizontalAlignment = ALIGN_CENTER
            spacerCell.verticalAlignment = ALIGN_MIDDLE

            spacerTable.addCell(spacerCell)


            // column headers
            val fontStat = Font(Font.FontFamily.HELVETICA, 16f, NORMAL)
            fontStat.color = BaseColor.BLACK

            // Five relative widths summing to 11.5, so Description gets about 35 percent;
            // tableRows repeats these widths so data columns line up under the headers.
            val tableStat = PdfPTable(5)
            tableStat.defaultCell.border = Rectangle.BOX
            tableStat.widthPercentage = 100f
            tableStat.horizontalAlignment = ALIGN_LEFT
            tableStat.setWidths(floatArrayOf(1f, 4f, 2f, 2f, 2.5f))

            val snHeaderText = "S.N"
            val snHeaderPhrase = Phrase(snHeaderText, fontStat)

            val snHeaderCell = PdfPCell(snHeaderPhrase)
            snHeaderCell.borderColor = BaseColor.BLACK
            snHeaderCell.borderWidth = 1f
            snHeaderCell.setPadding(5f)
            snHeaderCell.extraParagraphSpace = 3f
            snHeaderCell.horizontalAlignment = Element.ALIGN_CENTER
            snHeaderCell.verticalAlignment = Element.ALIGN_MIDDLE

            val descriptionHeaderText = "Description"
            val descriptionHeaderPhrase = Phrase(descriptionHeaderText, fontStat)

            val descriptionHeaderCell = PdfPCell(descriptionHeaderPhrase)
            descriptionHeaderCell.borderColor = BaseColor.BLACK
            descriptionHeaderCell.borderWidth = 1f
            descriptionHeaderCell.setPadding(5f)
            descriptionHeaderCell.extraParagraphSpace = 3f
            descriptionHeaderCell.horizontalAlignment = Element.ALIGN_CENTER
            descriptionHeaderCell.verticalAlignment = Element.ALIGN_MIDDLE

            val debitText = "Debit(Rs)"
            val debitPhrase = Phrase(debitText, fontStat)

            val debitCell = PdfPCell(debitPhrase)
            debitCell.borderColor = BaseColor.BLACK
            debitCell.borderWidth = 1f
            debitCell.setPadding(5f)
            debitCell.extraParagraphSpace = 3f
            debitCell.horizontalAlignment = Element.ALIGN_CENTER
            debitCell.verticalAlignment = Element.ALIGN_MIDDLE

            val creditText = "Credit(Rs)"
            val creditPhrase = Phrase(creditText, fontStat)

            val creditCell = PdfPCell(creditPhrase)
            creditCell.borderColor = BaseColor.BLACK
            creditCell.borderWidth = 1f
            creditCell.setPadding(5f)
            creditCell.extraParagraphSpace = 3f
            creditCell.horizontalAlignment = Element.ALIGN_CENTER
            creditCell.verticalAlignment = Element.ALIGN_MIDDLE

            val balanceText = "Balance(Rs)"
            val balancePhrase = Phrase(balanceText, fontStat)

            val balanceCell = PdfPCell(balancePhrase)
            balanceCell.borderColor = BaseColor.BLACK
            balanceCell.borderWidth = 1f
            balanceCell.setPadding(5f)
            balanceCell.extraParagraphSpace = 3f
            balanceCell.horizontalAlignment = Element.ALIGN_CENTER
            balanceCell.verticalAlignment = Element.ALIGN_MIDDLE

            tableStat.addCell(snHeaderCell)
            tableStat.addCell(descriptionHeaderCell)
            tableStat.addCell(debitCell)
            tableStat.addCell(creditCell)
            tableStat.addCell(balanceCell)


            // font for table rows
            val rowFont = Font(Font.FontFamily.HELVETICA, 12f, NORMAL)

            // statement rows
            val tableRows = PdfPTable(5)

            // One row of five cells per entry, in list order; an empty list adds no rows, and the
            // header table still prints.
            for (item in statementList){
                tableRows.defaultCell.border = Rectangle.BOX
                tableRows.widthPercentage = 100f
                tableRows.horizontalAlignment = ALIGN_LEFT
                tableRows.setWidths(floatArrayOf(1f, 4f, 2f, 2f, 2.5f))

                // indexOf returns the first position holding an equal entry, plus one, so the
                // third entry normally prints 3.
                val rowsSNo = (statementList.indexOf(item) + 1).toString()
                val rowsSNPhrase = Phrase(rowsSNo, rowFont)

                val rowSNCell = PdfPCell(rowsSNPhrase)
                rowSNCell.borderColor = BaseColor.BLACK
                rowSNCell.borderWidth = 1f
                rowSNCell.setPadding(5f)
                rowSNCell.extraParagraphSpace = 3f
                rowSNCell.horizontalAlignment = ALIGN_CENTER
                rowSNCell.verticalAlignment = ALIGN_MIDDLE


                // Source and remarks are appended only when non-empty: description "Bill", source
                // "Counter" and remarks "Paid" give "Bill , Counter-Paid".
                val description = if(item.entrySource.isNullOrEmpty()){
                    item.description
                } else {
                    "${item.description} , ${item.entrySource}"
                }

                val finalDescription = if(item.remarks.isNullOrEmpty()){
                    description
                } else {
                    "$description-${item.remarks}"
                }

                val descriptionPhrase = Phrase(finalDescription, rowFont)

                val descriptionCell = PdfPCell(descriptionPhrase)
                descriptionCell.borderColor = BaseColor.BLACK
                descriptionCell.borderWidth = 1f
                descriptionCell.setPadding(5f)
                descriptionCell.extraParagraphSpace = 3f
                descriptionCell.horizontalAlignment = ALIGN_CENTER
                descriptionCell.verticalAlignment = ALIGN_MIDDLE

                val creditAmount = item.credit
                // Only positive amounts print; zero or negative credit leaves the cell blank.
                val creditPhrase =  if(creditAmount > 0) {
                    Phrase(AppUtils.formattedAmounts(creditAmount), rowFont)
                } else {
                    Phrase("", rowFont)
                }

                val creditCell = PdfPCell(creditPhrase)
                creditCell.borderColor = BaseColor.BLACK
                creditCell.borderWidth = 1f
                creditCell.setPadding(5f)
                creditCell.extraParagraphSpace = 3f
                creditCell.horizontalAlignment = ALIGN_RIGHT
                creditCell.verticalAlignment = ALIGN_RIGHT

                val debitAmount = item.debit
                // Same rule as credit: a debit of 0 shows an empty cell rather than "0".
                val debitPhrase =   if(debitAmount > 0) {
                    Phrase(AppUtils.formattedAmounts(debitAmount), rowFont)
                } else {
                    Phrase("", rowFont)
                }

                val debitCell = PdfPCell(debitPhrase)
                debitCell.borderColor = BaseColor.BLACK
                debitCell.borderWidth = 1f
                debitCell.setPadding(5f)
                debitCell.extraParagraphSpace = 3f
                debitCell.horizontalAlignment = ALIGN_RIGHT
                debitCell.verticalAlignment = ALIGN_RIGHT

                val balance = item.balance
                // Balance always prints, including zero and negative values.
                val balancePhrase = Phrase(AppUtils.formattedAmounts(balance), rowFont)

                val balanceCell = PdfPCell(balancePhrase)
                balanceCell.borderColor = BaseColor.BLACK
                balanceCell.borderWidth = 1f
                balanceCell.setPadding(5f)
                balanceCell.extraParagraphSpace = 3f
                balanceCell.horizontalAlignment = ALIGN_RIGHT
                balanceCell.verticalAlignment = ALIGN_RIGHT


                // Cells fill the five columns strictly in add order: debit, then credit, as the headers.
                tableRows.addCell(rowSNCell)
                tableRows.addCell(descriptionCell)
                tableRows.addCell(debitCell)
                tableRows.addCell(creditCell)
                tableRows.addCell(balanceCell)

            }

            //----- font below table -------------------
            val footerFont = Font(Font.FontFamily.HELVETICA, 14f, BOLD)
            // RGB components for the footer text colour.
            footerFont.color = BaseColor(0, 186, 139)

            // footer table
            val tableStatic = PdfPTable(1)
            tableStatic.defaultCell.border = Rectangle.BOX
            tableStatic.widthPercentage = 100f
            tableStatic.horizontalAlignment = ALIGN_LEFT
            tableStatic.setWidths(floatArrayOf(1f))

            // Table footer Text
            val footerText = "Powered By - Sample App | Sample Technologies"

            val footerStatic = Phrase(footerText, footerFont)

            val cellFooterStatic = PdfPCell(footerStatic)
            cellFooterStatic.borderWidth = 0f
            cellFooterStatic.setPadding(5f)
            cellFooterStatic.extraParagraphSpace = 3f
            cellFooterStatic.horizontalAlignment = ALIGN_RIGHT
            cellFooterStatic.verticalAlignment = ALIGN_RIGHT

            tableStatic.addCell(cellFooterStatic)


            // Tables stack on the page in this add order, top to bottom.
            doc.add(companyTable)
            doc.add(separatorTable)
            doc.add(customerNoTable)
            doc.add(addressTable)
            doc.add(tableTitle)
            doc.add(durationTable)
            doc.add(spacerTable)
            doc.add(tableStat)
            doc.add(tableRows)
            doc.add(tableStatic)

            // Closing flushes the PDF to the descriptor; afterwards isOpen is false, so the
            // finally block does not close it again.
            doc.close()

            Toast.makeText(applicationContext, getString(R.string.pdf_downloaded), Toast.LENGTH_LONG)
                .show()
            // After a save, the next export uses the same list that is shown on screen.
        } catch (e: DocumentException) {
            e.printStackTrace()
            AppUtils.showAlertBox(
                this@StatementReadingsActivity,
                getString(R.string.error),
                e.message ?: getString(R.string.error)
            )
        } finally {
            try {
                // Covers the exception path, where the document may still be open; errors from
                // this second close are only logged.
                if (doc.isOpen) doc.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Released on every path, including failure, whenever the descriptor was opened.
            pFile?.close()
        }
    }

    private fun initListeners() {
        findViewById<ImageView>(R.id.iVPdf).setOnClickListener {
            // The argument is the suggested file name: a stored customer name "Ram" suggests
            // "Ram.pdf", and no stored name gives "Customer Statement.pdf".
            createPdfLauncher.launch(
                preferences.getString(
                    "customerName",
                    "Customer Statement"
                ) + ".pdf"
            )
        }

        findViewById<ImageView>(R.id.iVFilter).setOnClickListener {
            // A fresh sheet is built on each tap, so its fields start from the defaults below
            // rather than from the last search.
            bottomSheetDialog = BottomSheetDialog(this)
            bottomSheetDialog!!.setContentView(R.layout.layout_bottom_sheet_reading)

            // Defaults come from DateConvertorClass applied to the current Date:
            // convertEngToNepaliDatePrevMonth for the start and convertEngToNepaliDate for the
            // end.
            bottomSheetDialog!!.findViewById<TextView>(R.id.tVFromDate)!!.text =
                DateConvertorClass().convertEngToNepaliDatePrevMonth(Date())
            bottomSheetDialog!!.findViewById<TextView>(R.id.tVToDate)!!.text =
                DateConvertorClass().convertEngToNepaliDate(Date())
            bottomSheetDialog!!.findViewById<TextView>(R.id.tVFromDate)!!.setOnClickListener {
                // Marks which view the picker result should fill; nepaliDateListener checks these
                // flags.
                bottomSheetDialog!!.findViewById<TextView>(R.id.tVFromDate)!!.isSelected = true
                bottomSheetDialog!!.findViewById<TextView>(R.id.tVToDate)!!.isSelected = false
                showNepaliDatePicker()
            }
            bottomSheetDialog!!.findViewById<TextView>(R.id.tVToDate)!!.setOnClickListener {
                bottomSheetDialog!!.findViewById<TextView>(R.id.tVFromDate)!!.isSelected = false
                bottomSheetDialog!!.findViewById<TextView>(R.id.tVToDate)!!.isSelected = true
                showNepaliDatePicker()
            }
            bottomSheetDialog!!.findViewById<Button>(R.id.btnSearch)!!.setOnClickListener {
                // fromDate and toDate are stored only once the range is accepted, so a rejected
                // search leaves the previous values in place.
                val newFromDate = bottomSheetDialog!!.findViewById<TextView>(R.id.tVFromDate)!!.text.toString()
                val newToDate = bottomSheetDialog!!.findViewById<TextView>(R.id.tVToDate)!!.text.toString()
                // Both stay null if conversion throws, because the exception is only logged.
                var start: Date? = null
                var end: Date? = null
                try {
                    start = dateConvertorClass.convertToEnglishDate(newFromDate)
                    end = dateConvertorClass.convertToEnglishDate(newToDate)
                } catch (e: ParseException) {
                    e.printStackTrace()
                }

                // Equal dates pass, so a single-day range is accepted; only a start later than the
                // end shows the date error.
                if (start!!.after(end)) {
                    AppUtils.showAlertBox(
                        this@StatementReadingsActivity,
                        getString(R.string.error),
                        getString(R.string.date_error)
                    )
                } else {
                    filterSelected = true
                    resetSelected = false
                    fromDate = newFromDate
                    toDate = newToDate
                    bottomSheetDialog!!.dismiss()
                    filteredList.clear()
                    // The filter scans originalList, not the previous result, so each search
                    // starts from the full statement.
                    for (item in originalList) {
                        val time = dateFormat?.parse(item.createdDate)
                        // The end date counts whole: entries before the next day's midnight are kept.
                        if (time!!.after(start) && time.before(Date(end!!.time + 86_400_000L))) {
                            filteredList.add(item)
                        }
                    }
                    // The adapter receives the same filteredList instance that savePdf exports
                    // while filterSelected is true.
                    adapter.notifyDataSetChanged()
                    adapter.submitList(filteredList)
                }
            }
            // Clears the range so the list and any later PDF show the whole statement, with
            // "Duration : All".
            bottomSheetDialog!!.findViewById<Button>(R.id.btnReset)!!.setOnClickListener {
                filterSelected = false
                resetSelected = true
                fromDate = ""
                toDate = ""
                adapter.notifyDataSetChanged()
                adapter.submitList(originalList)
                bottomSheetDialog!!.dismiss()
            }
            bottomSheetDialog!!.findViewById<ImageView>(R.id.iVClose)!!.setOnClickListener {
                bottomSheetDialog!!.dismiss()
            }
            bottomSheetDialog!!.show()
            // Once non-cancelable, only the close icon, an accepted search or reset dismisses the
            // sheet.
            bottomSheetDialog!!.setCancelable(false)
        }
    }

    /**
     * Opens the Nepali picker at the date held in calendar and caps selection at that same date.
     */
    private fun showNepaliDatePicker() {
        val converter = DateConverter()
        // Calendar months are zero-based, and getNepaliDate takes a one-based month.
        val month = calendar[Calendar.MONTH] + 1
        // calendar is set in init and not changed afterwards here, so the picker opens on the date
        // the activity was created.
        val date = converter.getNepaliDate(calendar[Calendar.YEAR], month, calendar[Calendar.DATE])
        val nepaliDate = converter.getNepaliDate(calendar)
        val datePickerDialog = DatePickerDialog.newInstance(
            nepaliDateListener,
            date.year, date.month, date.day
        )
        datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_1)
        // Dates after this maximum cannot be picked.
        datePickerDialog.setMaxDate(nepaliDate)
        datePickerDialog.show(supportFragmentManager, "")
    }

    /**
     * Needs listType from getIntentData and preferences from init. Offline, it shows the internet
     * dialog and closes the screen without loading.
     */
    private fun checkAndTakeAction() {
        if (AppUtils.checkInternetConnection(this)) {
            if (listType == 0) {
                // A missing customerId sends "-1" to the view model.
                statementVM.getCustomerStatement(preferences.getInt("customerId", -1).toString())

            } else {
                getReadingHistory()
            }
        } else {
            AppUtils.showInternetDialog(this)
            finish()
        }
    }


    /**
     * Reading history goes through Volley directly, not the view model; the overlay stays visible
     * until one of the two listeners runs.
     */
    private fun getReadingHistory() {
        // The customer id is appended to the path, so id 42 ends the URL in
        // "/customer/reading/42".
        val URL =
            "${APIs.BILLING}TariffSystem-web/webresources/customer/reading/" + preferences.getInt(
                "customerId",
                -1
            )
        findViewById<MaterialCardView>(R.id.progressOverlay).visibility = View.VISIBLE
        val jsonReq: Request<JSONObject> = APIRequest(
            this, //context,
            Request.Method.GET,  //method
            URL,  //URL
            false,  //isParamsRequired
            historySuccessResponse, activityErrorResponse //success and error listeners
        )

        //call method to change the params of JSONRequest
        AppUtils.customizeRequest(jsonReq)

        //add request to request queue
        requestQueue.add(jsonReq)
    }

    /**
     * A status of 1 fills the list and the reading labels; any other status shows the server's
     * message. A JSONException is only logged, leaving the overlay hidden and the list unchanged.
     */
    private val historySuccessResponse = Response.Listener<JSONObject> { response ->
        findViewById<MaterialCardView>(R.id.progressOverlay).visibility = View.GONE
        try {
            val status = response.getInt("status")
            if (status == 1) {
                val readings: JSONArray = response.getJSONArray("readings")
                populateReadingHistoryList(readings)
                // Month and year are joined with a space, for example "Baisakh 2080".
                findViewById<TextView>(R.id.tVCurrentReading).text =
                    response.getString("readingMonth") + " " + response.getString("readingYear")
                findViewById<TextView>(R.id.tVNextReading).text = response.getString("readingDate")
                findViewById<LinearLayout>(R.id.lLReadingData).visibility = View.VISIBLE
            } else {
                AppUtils.showAlertBox(
                    this,
                    getString(R.string.error),
                    response.getString("message")
                )
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Each array element is turned back into a string and mapped by Gson onto ReadingHistoryDTO;
     * an empty array gives an empty list.
     */
    @Throws(JSONException::class)
    private fun populateReadingHistoryList(readings: JSONArray) {
        val customerReadingList: MutableList<ReadingHistoryDTO> =
            ArrayList()
        var i = 0
        while (i < readings.length()) {
            val readingObj: JSONObject = readings.getJSONObject(i)
            val dto = gson.fromJson(
                readingObj.toString(),
                ReadingHistoryDTO::class.java
            )
            customerReadingList.add(dto)
            i++
        }
        val readingHistoryAdapter =
            ReadingHistoryAdapter(customerReadingList)
        // Replaces the statement adapter set in init for this RecyclerView.
        findViewById<RecyclerView>(R.id.rVReadingStatementList).adapter = readingHistoryAdapter
    }

    /**
     * Volley failures only hide the overlay and log the error; the user sees no message.
     */
    private val activityErrorResponse = Response.ErrorListener { error ->
        findViewById<MaterialCardView>(R.id.progressOverlay).visibility = View.GONE
        error.printStackTrace()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar Up arrow acts as Back; other items go to the default handler.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        // Stops the queue's dispatchers before the activity is destroyed; requestQueue is always
        // set here, because init runs in onCreate before any finish call.
        requestQueue.stop()
        super.onDestroy()
    }
}
