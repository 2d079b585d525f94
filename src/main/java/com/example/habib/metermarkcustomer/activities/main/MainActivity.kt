/*
 * Runs the customer home screen: it reads the login data saved in default shared preferences,
 * shows only the payment cards the user is allowed, and loads a monthly chart and billing
 * statement through Volley requests on one queue. Drawer items and clicks are routed by id to
 * other screens, to the reading-schedule lookup, or into the payment flow. A payment runs
 * initiatePayment, then paymentDetailsResponse, then paymentAction, then either the eSewa activity
 * result or the Khalti checkout and verification, and finally callPaymentFinalizingAPI and
 * paymentResponse. paymentMethod, referenceNo, refId, transactionStatus, message and esewaCallBack
 * carry data between these steps, and paymentMethod must be set before initiatePayment runs. Water
 * quality cards are filled from effects that WaterQualityVM emits.
 */
package com.example.habib.metermarkcustomer.activities.main

import com.example.habib.metermarkcustomer.appUtils.APIs
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.WindowInsets
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.os.LocaleListCompat
import androidx.core.view.GravityCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.GridLayoutManager
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.Volley
import com.esewa.android.sdk.payment.ESewaConfiguration
import com.esewa.android.sdk.payment.ESewaPayment
import com.esewa.android.sdk.payment.ESewaPaymentActivity
import com.example.habib.metermarkcustomer.BuildConfig
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.activities.aboutsalient.AboutUsActivity
import com.example.habib.metermarkcustomer.activities.contact.ContactDialogFragment
import com.example.habib.metermarkcustomer.activities.customer.ComplaintActivity
import com.example.habib.metermarkcustomer.activities.customer.NotificationActivity
import com.example.habib.metermarkcustomer.activities.customer.ReadingScheduleActivity
import com.example.habib.metermarkcustomer.activities.customer.complain.CustomerComplainActivity
import com.example.habib.metermarkcustomer.activities.customer.customerStatement.StatementReadingsActivity
import com.example.habib.metermarkcustomer.activities.customer.waterQuality.WaterQualityActivity
import com.example.habib.metermarkcustomer.activities.login.LoginActivity
import com.example.habib.metermarkcustomer.activities.members.BoardMemberActivity
import com.example.habib.metermarkcustomer.activities.news.NewsActivity
import com.example.habib.metermarkcustomer.activities.tariff.WaterTariffActivity
import com.example.habib.metermarkcustomer.activities.upload.MeterReadingUploadActivity
import com.example.habib.metermarkcustomer.adapters.BillingStatementAdapter
import com.example.habib.metermarkcustomer.admin.activities.labEntryReport.LabActivity
import com.example.habib.metermarkcustomer.admin.activities.waterSchedule.WaterDistScheduleActivity
import com.example.habib.metermarkcustomer.appUtils.APIRequest
import com.example.habib.metermarkcustomer.appUtils.AppUtils.customizeRequest
import com.example.habib.metermarkcustomer.appUtils.AppUtils.errorMessage
import com.example.habib.metermarkcustomer.appUtils.AppUtils.errorMessageForCode
import com.example.habib.metermarkcustomer.appUtils.AppUtils.showAlertBox
import com.example.habib.metermarkcustomer.appUtils.CustomSnackBar
import com.example.habib.metermarkcustomer.appUtils.DateConvertorClass
import com.example.habib.metermarkcustomer.appUtils.MyMarkerView
import com.example.habib.metermarkcustomer.appUtils.setVisibleInVisible
import com.example.habib.metermarkcustomer.commonActivities.PrivacyPolicyActivity
import com.example.habib.metermarkcustomer.databinding.ActivityMainBinding
import com.example.habib.metermarkcustomer.repo.network.dto.BillingStatementDTO
import com.example.habib.metermarkcustomer.repo.network.dto.CustomerLoginDTO
import com.example.habib.metermarkcustomer.repo.network.dto.PaymentRequestDataDTO
import com.example.habib.metermarkcustomer.repo.network.dto.StatementBean
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.khalti.checkout.helper.Config
import com.khalti.checkout.helper.KhaltiCheckOut
import com.khalti.checkout.helper.OnCheckOutListener
import com.khalti.checkout.helper.PaymentPreference
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import com.example.habib.metermarkcustomer.activities.BaseActivity

@AndroidEntryPoint(BaseActivity::class)
class MainActivity : Hilt_MainActivity(), View.OnClickListener, NavigationView.OnNavigationItemSelectedListener {
    private lateinit var binding: ActivityMainBinding
    /**
     * Created in init. Every request method adds its request to this one queue, and onDestroy
     * stops it, so init must run before any request is made.
     */
    private lateinit var requestQueue: RequestQueue
    private lateinit var preferences: SharedPreferences
    private lateinit var gson: Gson

    /**
     * xLabel, amountEntries and consumedUnitEntries are rebuilt together by graphResponse with one
     * item per month at the same index, so x value i on the chart is labelled xLabel[i].
     */
    private var xLabel: ArrayList<String>? = null
    private var amountEntries: ArrayList<Entry>? = null
    private var consumedUnitEntries: ArrayList<Entry>? = null
    /**
     * Set from grandTotal by billingStatementResponse. It stays 0.0 until a statement loads, so a
     * payment card tapped before then shows the dues-cleared alert instead of paying.
     */
    private var totalDueAmount = 0.0
    /**
     * Computed once in onCreate from the app locale. It sets the language switch and picks message
     * or messageNepali in paymentDetailsResponse.
     */
    private var isNepali = false
    /**
     * Counts back presses outside the drawer: the first press only shows a toast, and any later
     * press finishes the activity.
     */
    private var closeCount = 0

    private val waterQualityVM by viewModels<WaterQualityVM>()
    private val waterQualityAdapter by lazy { WaterQualityAdapter() }

    /**
     * Replaced with an empty list at the start of every statement response, so a response with
     * code 0 leaves the details dialog with no rows.
     */
    private var statementBeanList : List<StatementBean> = listOf()

    /**
     * Built by initKhalti for each Khalti payment and then shown by paymentAction.
     */
    private var khaltiCheckOut: KhaltiCheckOut? = null
    private var config: Config? = null

    /**
     * The server's uniqueId for the current payment. It is sent back as watermarkRequestId in both
     * verification and finalizing.
     */
    private var referenceNo = ""
    /**
     * The gateway's own transaction id (eSewa referenceId or Khalti idx). It is sent as
     * receivedRequestId and is empty for a cancelled payment.
     */
    private var refId = ""
    /**
     * Only the exact value "COMPLETE" makes callPaymentFinalizingAPI send vendorTransactionStatus
     * true; any other value sends false.
     */
    private var transactionStatus = ""
    private var message = ""
    /**
     * Raw eSewa confirmation JSON, forwarded as responseMessage. It is empty for Khalti and for
     * cancellations.
     */
    private var esewaCallBack = ""
    /**
     * Either "eSewa" or "Khalti". It picks the gateway id in initiatePayment and the SDK in
     * paymentAction.
     */
    private var paymentMethod = ""

    /**
     * Compared with the user's allowedPaymentGateways in init and sent as paymentGatewayId in
     * payment requests.
     */
    private val esewaGatewayId = 1
    private val khaltiGatewayId = 7

    companion object {
        /**
         * Passed to startActivityForResult for the eSewa activity; onActivityResult ignores
         * results with any other code.
         */
        private const val REQUEST_CODE_PAYMENT = 1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // isNepali is true only when the matched locale's language is "ne"; a null match leaves it
        // false. It is set before init because init copies it into the switch.
        val appLocale: LocaleListCompat = AppCompatDelegate.getApplicationLocales()
        val lan = appLocale.getFirstMatch(arrayOf("ne"))

        isNepali = lan?.language == "ne"

        // init must come first: it creates gson, the request queue and preferences, which the
        // later calls read.
        init()
        setUserProfile()
        setListener()
        initNavigationBar()
        getGraphData()
        billingStatement()

        // repeatOnLifecycle starts collecting each time the activity reaches STARTED and cancels
        // it on stop, so effects are not handled while the screen is in the background.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                waterQualityVM.effects.onEach {
                    when(it) {
                        // A failed water quality load shows an error snackbar and hides the card.
                        WaterQualityEffects.SnackBar -> {
                            CustomSnackBar().showErrorSnackBar(binding.root, getString(R.string.oopsTryAgain))
                            binding.cVWaterQuality.setVisibleInVisible(false)
                        }
                        is WaterQualityEffects.WaterQualityFetchData -> {
                            waterQualityAdapter.submitList(it.waterQualityList)
                            waterQualityAdapter.notifyDataSetChanged()
                        }
                        is WaterQualityEffects.ApiStatus -> {
                            // The card's visibility follows the status the view model reports.
                            binding.cVWaterQuality.setVisibleInVisible(it.status)
                        }
                    }
                }.launchIn(this)
            }
        }

    }
    /**
     * Puts the top system-bar inset on the toolbar's top padding and the bottom inset on the
     * scroll view's bottom padding, keeping the other sides' padding. For example, a 24px status
     * bar and 48px navigation bar give the toolbar 24px top padding and the scroll view 48px
     * bottom padding. The insets are returned unchanged.
     */
    override fun applyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        val systemBarsInsets = WindowInsetsCompat.toWindowInsetsCompat(insets).getInsets(WindowInsetsCompat.Type.systemBars())
        // Apply padding to the toolbar
        binding.toolbar.setPadding(
            binding.toolbar.paddingLeft,
            systemBarsInsets.top,
            binding.toolbar.paddingRight,
            binding.toolbar.paddingBottom
        )
        // Apply bottom padding to the scroll view
        binding.scrollView.setPadding(
            binding.scrollView.paddingLeft,
            binding.scrollView.paddingTop,
            binding.scrollView.paddingRight,
            systemBarsInsets.bottom
        )
        return insets
    }

    private fun initNavigationBar(){
        // The toggle links the toolbar's navigation icon to the drawer, and syncState makes the
        // icon match the drawer's current open or closed state.
        val mDrawerToggle = ActionBarDrawerToggle(this, binding.drawerLayout, findViewById<Toolbar>(R.id.toolbar), R.string.open, R.string.close)
        binding.drawerLayout.addDrawerListener(mDrawerToggle)
        mDrawerToggle.syncState()
        binding.navigationView.setNavigationItemSelectedListener(this)
        // Null tint keeps each menu icon in its own drawable colors.
        binding.navigationView.itemIconTintList = null
    }

    private fun init(){
        gson = Gson()
        requestQueue = Volley.newRequestQueue(this)
        preferences = PreferenceManager.getDefaultSharedPreferences(this)

        // Relies on userDetail having been saved with a non-null allowedPaymentGateways list; the
        // !! throws if that list is null.
        val user = gson.fromJson(preferences.getString("userDetail", ""), CustomerLoginDTO::class.java)

        // Only cards whose id matches are made visible here; cards for other gateway ids keep the
        // visibility the layout gives them.
        for (paymentGateway in user.allowedPaymentGateways!!){
            if (paymentGateway.paymentGatewayId == esewaGatewayId){
                findViewById<CardView>(R.id.cVeSewa).visibility = View.VISIBLE
            }else if (paymentGateway.paymentGatewayId == khaltiGatewayId){
                findViewById<CardView>(R.id.cVKhalti).visibility = View.VISIBLE
            }
        }

        // Checked means English. The state is set before the listener is attached, so setting it
        // does not trigger a locale change at startup.
        binding.switchLanguage.isChecked = !isNepali

        binding.rvWaterQuality.adapter = waterQualityAdapter
        binding.rvWaterQuality.layoutManager = GridLayoutManager(this, 2)

        // Passes "en" or "ne" to AppCompatDelegate.setApplicationLocales, which applies the new
        // locale to the app's activities.
        binding.switchLanguage.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                val appLocale: LocaleListCompat = LocaleListCompat.forLanguageTags("en")
                AppCompatDelegate.setApplicationLocales(appLocale)
            } else {
                val appLocale: LocaleListCompat = LocaleListCompat.forLanguageTags("ne")
                AppCompatDelegate.setApplicationLocales(appLocale)
            }
        }
    }

    private fun setUserProfile(){
        // The photo loads only when the stored URL is non-empty and is not the literal text
        // "null"; fit() scales the image to the ImageView.
        if (preferences.getString("photoUrl", "")?.isNotEmpty() == true && preferences.getString("photoUrl", "") != "null") {
            Picasso.get().load(preferences.getString("photoUrl", "")).fit().into(findViewById<ImageView>(R.id.iVProfile))
        }

    }

    private fun setListener(){
        binding.cVeSewa.setOnClickListener(this)
        binding.cVImePay.setOnClickListener(this)
        binding.cVKhalti.setOnClickListener(this)
        binding.cVConnectIPS.setOnClickListener(this)
        binding.cVFonePay.setOnClickListener(this)
        binding.iVNotifications.setOnClickListener(this)
        binding.iVPayEsewa.setOnClickListener(this)
        binding.cVWaterQuality.setOnClickListener(this)

        binding.lLSelfReading.setOnClickListener(this)
        binding.lLFeedback.setOnClickListener(this)
        binding.lLMeterReadingHistory.setOnClickListener(this)
        binding.lLBillingStatement.setOnClickListener(this)
        binding.lLDetails.setOnClickListener(this)
        binding.lLEducation.setOnClickListener(this)
        binding.lLDistributionSchedule.setOnClickListener(this)
        binding.lLServiceRequest.setOnClickListener(this)
        binding.lLWaterSchedule.setOnClickListener(this)
        binding.lLLabReport.setOnClickListener(this)

        binding.iVRefresh.setOnClickListener(this)

    }

    private fun getGraphData(){

        binding.progressOverlay.visibility = View.VISIBLE

        // Uses the stored int customerId; -1 is used when none is saved. graphResponse hides the
        // progress overlay when the reply arrives.
        val url = "${APIs.TARIFF_SERVER}WaterTariffSystem-web/webresources/customer/monthlyReadingForCustomer/" + preferences.getInt("customerId", -1)
        binding.progressOverlay.visibility = View.VISIBLE
        val request = APIRequest(this, Request.Method.GET, url, false, graphResponse, activityErrorListener())
        customizeRequest(request)
        requestQueue.add(request)
    }

    /**
     * A reply counts as successful only when successCode is "WM200"; any other code is turned into
     * text by errorMessageForCode. An empty monthlyDetails array shows a no-data alert and leaves
     * the chart as it was.
     */
    private val graphResponse = Response.Listener<JSONObject> { response ->
        println("response:: $response")
        binding.progressOverlay.visibility = View.GONE
        try {
            if (response.getString("successCode") == "WM200") {
                val monthlyDetailsArr = response.getJSONArray("monthlyDetails")

                if (monthlyDetailsArr.length() > 0){

                // New lists on every successful reply, so a refresh replaces the previous months
                // instead of appending to them.
                xLabel = ArrayList()
                amountEntries = ArrayList()
                consumedUnitEntries = ArrayList()

                for (i in 0 until monthlyDetailsArr.length()) {
                    val jsonObject = monthlyDetailsArr.getJSONObject(i)
                    if (xLabel != null) {
                        xLabel!!.add(jsonObject.getString("readingMth"))
                    }
                    if (amountEntries != null) {
                        // amount and consumeUnit arrive as strings and are parsed to Float. For
                        // example, two months with amounts "500" and "620" give entries (0, 500)
                        // and (1, 620).
                        amountEntries!!.add(Entry((i).toFloat(), jsonObject.getString("amount").toFloat()))
                    }
                    if (consumedUnitEntries != null) {
                        consumedUnitEntries!!.add(Entry((i).toFloat(), jsonObject.getString("consumeUnit").toFloat()))
                    }
                }
                setData()

                }else{
                    showAlertBox(this, getString(R.string.error), getString(R.string.no_data))
                }

            }else{
                val msg = errorMessageForCode(response.getString("successCode"))
                showAlertBox(this, getString(R.string.error), msg)
            }
        }catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Both datasets share the same x indices and the left axis, since the right axis is disabled.
     * This lets a month's amount and consumed units line up vertically.
     */
    private fun setData() {
        println("setData")
        binding.chart.setTouchEnabled(true)
        binding.chart.setPinchZoom(true)

        binding.chart.description.text = getString(R.string.month)
        val mv = MyMarkerView(applicationContext, R.layout.custom_marker_view)
        mv.setChartView(binding.chart)
        binding.chart.marker = mv

        val xAxis: XAxis = binding.chart.xAxis
        xAxis.setDrawLimitLinesBehindData(true)
        // A granularity of 1 keeps axis ticks on whole indices, so each tick maps to exactly one
        // label from xLabel.
        xAxis.granularity = 1f
        xAxis.isGranularityEnabled = true

        val leftAxis: YAxis = binding.chart.axisLeft
        leftAxis.removeAllLimitLines()
        leftAxis.setDrawZeroLine(false)
        leftAxis.setDrawLimitLinesBehindData(false)

        val rightAxis: YAxis = binding.chart.axisRight
        rightAxis.setEnabled(false)

        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        // IndexAxisValueFormatter turns x value i into xLabel[i]; for example, x 1 shows the
        // second month's readingMth.
        binding.chart.xAxis.valueFormatter = IndexAxisValueFormatter(xLabel)

        // create a dataset and give it a type
        val set1 = LineDataSet(amountEntries, getString(R.string.tariff_amount))

        set1.setDrawIcons(false)

        // green lines and points
        set1.color = Color.GREEN
        set1.setCircleColor(Color.GREEN)

        // line thickness and point size
        set1.lineWidth = 2f
        set1.circleRadius = 2f

        // draw points as solid circles
        set1.setDrawCircleHole(false)

        // text size of values
        set1.valueTextSize = 6f

        val set2 = LineDataSet(consumedUnitEntries, getString(R.string.consume_unit))

        set2.setDrawIcons(false)

        // blue lines and points
        set2.color = Color.BLUE
        set2.setCircleColor(Color.BLUE)

        // line thickness and point size
        set2.lineWidth = 2f
        set2.circleRadius = 2f

        // draw points as solid circles
        set2.setDrawCircleHole(false)

        // text size of values
        set2.valueTextSize = 6f

        // create a data object with the data sets
        val dataSets = ArrayList<ILineDataSet>()
        dataSets.add(set1)
        dataSets.add(set2)
        val data = LineData(dataSets)
        binding.chart.animateX(2000)
        binding.chart.animateY(2000)

        // set data
        binding.chart.data = data
    }

    private fun billingStatement(){

        val postObject = JSONObject()
        try {
            // The customer number string is sent under the key customerId, unlike the other
            // requests, which send the stored int customerId.
            postObject.put("customerId", preferences.getString("customerNo", ""))
        }catch (e: JSONException){
            e.printStackTrace()
        }

        val url = "${APIs.TARIFF_SERVER}WaterTariffSystem-web/webresources/billing/statement"
        println("URL:: $url")
        println("postObject:: $postObject")

        val request = APIRequest(this, Request.Method.POST, url, true, postObject, billingStatementResponse(), activityErrorListener())
        customizeRequest(request)
        requestQueue.add(request)
    }

    /**
     * Any code other than 0 is treated as success. The whole reply is parsed into
     * BillingStatementDTO, its meter number, name and address are saved to preferences, and the
     * header views are filled. Otherwise the server's message is shown.
     */
    private fun billingStatementResponse(): Response.Listener<JSONObject> {
        return Response.Listener { response ->
            println("response:: $response")

            statementBeanList = ArrayList()

            try {

                if (response.getInt("code") != 0) {

                    val dto = Gson().fromJson(response.toString(), BillingStatementDTO::class.java)

                    binding.tVCN.text = preferences.getString("customerNo", "")
                    preferences.edit()?.putString("meterNumber", dto.meterno)?.apply()
                    preferences.edit()?.putString("customerName", dto.customerName)?.apply()
                    preferences.edit()?.putString("customerAddress", dto.address)?.apply()
                    // This feeds the payment guards in onClick. For example, a grandTotal of
                    // 1250.5 shows as the rs string followed by "1250.5".
                    totalDueAmount = dto.grandTotal
                    statementBeanList = dto.statement
                    findViewById<TextView>(R.id.textViewDueAmount).text = getString(R.string.rs) + " " + totalDueAmount.toString()
                    binding.tVName.text = dto.customerName
                    binding.tVAddress.text = dto.address
                    binding.tVMeterNum.text = dto.meterno
                    binding.tVZone.text = dto.zone

                    // An exact 0.0 shows the dues-cleared label in place of the amount. onClick
                    // then reads that label's visibility to decide whether the details dialog may
                    // open.
                    if (dto.grandTotal == 0.0) {
                        binding.tVDuesCleared.visibility = View.VISIBLE
                        findViewById<TextView>(R.id.textViewDueAmount).visibility = View.GONE
                    } else {
                        binding.tVDuesCleared.visibility = View.GONE
                        findViewById<TextView>(R.id.textViewDueAmount).visibility = View.VISIBLE
                    }

                    Toast.makeText(this, getString(R.string.data_loaded), Toast.LENGTH_SHORT).show()
                }else{
                    showAlertBox(this, getString(R.string.error), response.getString("message"))
                }
            }catch (e: JSONException){
                e.printStackTrace()
            }
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Home opens the login screen and finishes this activity.
            R.id.home -> loginScreenAction()
            R.id.aboutUs -> startActivity(Intent(this, AboutUsActivity::class.java))
            R.id.tariffCal -> startActivity(Intent(this, WaterTariffActivity::class.java))
            R.id.contact -> ContactDialogFragment().show(supportFragmentManager, "contacts")
            R.id.committe -> startActivity(Intent(this, BoardMemberActivity::class.java))
            R.id.acStatement -> acStatementAction()
            R.id.complaint -> startActivity(Intent(this, ComplaintActivity::class.java))
            R.id.notificationHistory -> {
                val intent = Intent(this, NotificationActivity::class.java)
                intent.putExtra("intentType", 0)
                startActivity(intent)
            }
            R.id.readingHistory -> readingHistoryAction()
            R.id.readingSchedule -> startActivity(Intent(this, ReadingScheduleActivity::class.java))
            // This drawer item always starts an eSewa payment and does not check totalDueAmount,
            // unlike the card clicks.
            R.id.payment -> {
                paymentMethod = "eSewa"
                initiatePayment()
            }
            R.id.privacyPolicy -> startActivity(Intent(this, PrivacyPolicyActivity::class.java))
            R.id.upload -> startActivity(Intent(this, MeterReadingUploadActivity::class.java))
            // Blanks the stored session and user keys, sets customerId to 0 and isLoggedIn to
            // false, and removes savedFeedback in one apply. It then opens login and finishes so
            // back does not return here.
            R.id.logOut -> {
                val editor = preferences.edit()
                editor?.putString("organizationUser", "")
                editor?.putString("merchantId" , "")
                editor?.putString("merchantSecret" , "")
                editor?.putString("userDetail", "")
                editor?.putInt("customerId", 0)
                editor?.putString("customerNo", "")
                editor?.putString("oldSystemId", "")
                editor?.putString("photoUrl", "")
                editor?.putBoolean("isLoggedIn", false)
                editor?.putString("meterNumber", "")
                editor?.putString("customerName", "")
                editor?.putString("customerAddress", "")
                editor?.remove("savedFeedback")
                editor?.apply()
                startActivity(Intent(this, LoginActivity::class.java))
                finish()
            }
        }
        // Closes the drawer after every item, and returning true marks the item as handled.
        binding.drawerLayout.closeDrawers()
        return true
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.cVeSewa -> {
                // Each payment entry first checks totalDueAmount; 0.0 shows the dues-cleared alert
                // instead of paying.
                if (totalDueAmount == 0.0){
                    showAlertBox(this, getString(R.string.info), getString(R.string.dues_cleared))
                }else {
                    paymentMethod = "eSewa"
                    initiatePayment()
                }
            }
            R.id.cVImePay -> Toast.makeText(this, getString(R.string.currently_working), Toast.LENGTH_SHORT).show()
            R.id.cVKhalti -> {
                if (totalDueAmount == 0.0){
                    showAlertBox(this, getString(R.string.info), getString(R.string.dues_cleared))
                }else{
                    paymentMethod = "Khalti"
                    initiatePayment()
                }

            }
            R.id.cVConnectIPS -> Toast.makeText(this, getString(R.string.currently_working), Toast.LENGTH_SHORT).show()
            R.id.cVFonePay -> Toast.makeText(this, getString(R.string.currently_working), Toast.LENGTH_SHORT).show()
            R.id.iVNotifications -> {
                val intent = Intent(this, NotificationActivity::class.java)
                intent.putExtra("intentType", 0)
                startActivity(intent)
            }
            R.id.iVPayEsewa -> {
                if (totalDueAmount == 0.0){
                    showAlertBox(this, getString(R.string.info), getString(R.string.dues_cleared))
                }else {
                    paymentMethod = "eSewa"
                    initiatePayment()
                }
            }

            R.id.lLWaterSchedule -> {
                val intent = Intent(this, WaterDistScheduleActivity::class.java)
                intent.putExtra("intentData", getString(R.string.water_schedule))
                startActivity(intent)
            }

            R.id.lLDistributionSchedule -> {
                fetchReadingSchedule()
            }

            R.id.cVWaterQuality -> startActivity(Intent(this, WaterQualityActivity::class.java))
            R.id.lLEducation -> startActivity(Intent(this, NewsActivity::class.java))
            R.id.lLFeedback -> startActivity(Intent(this, CustomerComplainActivity::class.java))
            R.id.lLServiceRequest -> Toast.makeText(this, getString(R.string.currently_working), Toast.LENGTH_SHORT).show()
            R.id.lLMeterReadingHistory -> readingHistoryAction()
            R.id.lLBillingStatement -> acStatementAction()
            R.id.lLSelfReading -> startActivity(Intent(this, MeterReadingUploadActivity::class.java))
            R.id.lLLabReport -> startActivity(Intent(this, LabActivity::class.java))
            R.id.lLDetails -> {
                // Opens the statement dialog unless tVDuesCleared is visible, which
                // billingStatementResponse sets when grandTotal is 0.0.
                if (binding.tVDuesCleared.visibility != View.VISIBLE){
                    showBillingStatement()
                }else{
                    showAlertBox(this, getString(R.string.info), getString(R.string.dues_cleared))
                }

            }
            // Reloads both the chart and the statement; the responses arrive independently.
            R.id.iVRefresh -> {
                getGraphData()
                billingStatement()
            }
        }
    }

    /**
     * Works out the next reading date. It joins the year and month from DateConvertorClass with
     * the server's dayOfMth, converts that to a date, and moves to the same day of the following
     * month if today is already past it. The result is shown with readerName, or the default
     * reader string when that is null or empty. A reply without "WM200" shows the server's
     * message.
     */
    private val readingScheduleResponse = Response.Listener<JSONObject> { response ->
        println("response:: $response")

        binding.progressOverlay.visibility = View.GONE

        try {
            if (response.getString("successCode") == "WM200") {

                val readerName = if (response.isNull("readerName")) null else response.getString("readerName")
                val dayOfMonth = response.getInt("dayOfMth")

                val today = Calendar.getInstance()
                // Today is cut to midnight so that the time of day adds nothing when today is
                // compared with the scheduled date.
                today.set(Calendar.HOUR_OF_DAY, 0)
                today.set(Calendar.MINUTE, 0)
                today.set(Calendar.SECOND, 0)
                today.set(Calendar.MILLISECOND, 0)
                val currentYear = DateConvertorClass().getNepaliYear(today.time)
                val currentMonth = DateConvertorClass().getNepaliMonth(today.time)


                val date = currentYear.toString() + "-" + currentMonth + "-" + dayOfMonth
                val scheduledDate = DateConvertorClass().convertToEnglishDate(date)
                // Month 12 rolls over to month 1 of the next year. For example, month 12 with
                // dayOfMth 15 gives year+1, month 1, day 15.
                val nextMonth = DateConvertorClass().convertToEnglishDate(if (currentMonth == 12) "${currentYear + 1}-1-$dayOfMonth" else "$currentYear-${currentMonth + 1}-$dayOfMonth")

                var dateString = ""

                if(readerName.isNullOrEmpty()){
                    val defaultReaderName = getString(R.string.reader)

                    val calendar = Calendar.getInstance()
                    calendar.time = scheduledDate

                    // compareTo is above 0 only when today is later than the scheduled date, so a
                    // schedule for today still shows today's date.
                    if(today.compareTo(calendar) > 0){
                        calendar.time = nextMonth
                        dateString = DateConvertorClass().convertToNepaliIsoDate(calendar.time)

                    }else{
                        dateString = DateConvertorClass().convertToNepaliIsoDate(calendar.time)
                    }

                    showAlertBox(this, getString(R.string.info), getString(R.string.reading_schedule_msg, dateString, defaultReaderName))

                }else{

                    val calendar = Calendar.getInstance()
                    calendar.time = scheduledDate

                    if(today.compareTo(calendar) > 0) {
                        calendar.time = nextMonth
                        dateString = DateConvertorClass().convertToNepaliIsoDate(calendar.time)
                    }else{
                        dateString = DateConvertorClass().convertToNepaliIsoDate(calendar.time)
                    }

                    showAlertBox(this, getString(R.string.info), getString(R.string.reading_schedule_msg, dateString, readerName))
                }

            }else {
                showAlertBox(this, getString(R.string.error), response.getString("message"))
            }
        }catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    private fun fetchReadingSchedule() {
        binding.progressOverlay.visibility = View.VISIBLE
        // The URL path carries the build's organization id followed by the stored customerId.
        val stringUrl = "${APIs.TARIFF_SERVER}WaterTariffSystem-web/webresources/customer/readingSchedule/" + BuildConfig.ORGANIZATION_ID + "/" + preferences.getInt("customerId", -1)
        println("url:: $stringUrl")
        val request = APIRequest(this, Request.Method.GET, stringUrl, false, readingScheduleResponse, activityErrorListener())
        customizeRequest(request)
        requestQueue.add(request)
    }

    private fun loginScreenAction() {
        startActivity(Intent(this, LoginActivity::class.java))
        finish()
    }

    private fun acStatementAction() {
        val intent = Intent(this, StatementReadingsActivity::class.java)
        // The account statement and reading history both open StatementReadingsActivity, told
        // apart only by listType 0 or 1 and the title.
        intent.putExtra("listType", 0)
        intent.putExtra("title", getString(R.string._account_statement))
        startActivity(intent)
    }

    private fun readingHistoryAction() {
        val intent = Intent(this, StatementReadingsActivity::class.java)
        intent.putExtra("listType", 1)
        intent.putExtra("title", getString(R.string.reading_history))
        startActivity(intent)
    }

    /**
     * Reads paymentMethod, which the caller must set first. The overlay stays visible until a
     * response branch, callEsewaSDK, or khaltiResponse hides it.
     */
    private fun initiatePayment(){
        binding.progressOverlay.visibility = View.VISIBLE

        val postObject = JSONObject()
        try {

            // Any paymentMethod other than "eSewa" or "Khalti" posts no paymentGatewayId.
            if(paymentMethod == "eSewa"){
                postObject.put("paymentGatewayId", esewaGatewayId)
            }else if(paymentMethod == "Khalti"){
                postObject.put("paymentGatewayId", khaltiGatewayId)
            }

            postObject.put("customerId", preferences.getInt("customerId", -1))

        }catch (e: JSONException){e.printStackTrace()}
        println("postObj::: $postObject")

        val listUrl = "${APIs.TARIFF_SERVER}WaterTariffSystem-web/webresources/billing/sdkPaymentInitiate"
        println("url:: $listUrl")

        binding.progressOverlay.visibility = View.VISIBLE
        val request = APIRequest(this, Request.Method.POST, listUrl, true, postObject, paymentDetailsResponse(), activityErrorListener())
        customizeRequest(request)
        requestQueue.add(request)
    }

    /**
     * statusCode 1 means the server created the payment: postRequestData becomes a
     * PaymentRequestDataDTO and is passed to paymentAction. Any other code hides the overlay and
     * shows the error message in the current language.
     */
    private fun paymentDetailsResponse(): Response.Listener<JSONObject> {
        return Response.Listener { response ->
            try {
                val statusCode = response.getInt("statusCode")
                if (statusCode == 1) {

                    println("success....")
                    val data = response.getJSONObject("postRequestData")
                    val dto = gson.fromJson(data.toString(), PaymentRequestDataDTO::class.java)
                    paymentAction(dto)

                }else{
                    binding.progressOverlay.visibility = View.GONE

                    // The Nepali message is shown while the app's locale is Nepali (isNepali).
                    val appLang = applicationContext?.getSharedPreferences("languageSettings", Context.MODE_PRIVATE)
                    val language = appLang?.getString("language", "")

                    println("lan:::: $language")

                    if(isNepali){
                        showAlertBox(this, getString(R.string.error), response.getString("messageNepali"))
                    }else{
                        showAlertBox(this, getString(R.string.error), response.getString("message"))
                    }
                }
            }catch (e: JSONException){
                e.printStackTrace()
            }
        }
    }

    /**
     * eSewa gets the DTO as it is. Khalti needs a non-empty merchantKey before the checkout is
     * built and shown; otherwise a payment error is shown.
     */
    private fun paymentAction(data: PaymentRequestDataDTO){
        if(paymentMethod == "eSewa"){
            callEsewaSDK(data)
        } else {
            if(data.merchantKey.isEmpty()){
                findViewById<FrameLayout>(R.id.progressOverlay).visibility = View.GONE
                showAlertBox(this, getString(R.string.error), getString(R.string.payment_error))
            }else{
                initKhalti(data)
                khaltiCheckOut?.show()
            }

        }

    }

    private fun initKhalti(data: PaymentRequestDataDTO) {

        // Khalti expects the amount in paisa
        var billAmount = data.billAmount
        // For example, a billAmount of 150.5 becomes 15050.0, which the checkout receives as
        // 15050.
        billAmount *= 100

        // The server's uniqueId is reused as the Khalti product identity, so verification can send
        // it back as watermarkRequestId.
        referenceNo = data.uniqueId
        val extraParams: MutableMap<String, Any> = HashMap()
        // The customer number is sent to Khalti as merchant_extra; the !! requires customerNo to
        // be stored.
        extraParams["merchant_extra"] = preferences.getString("customerNo", "")!!

        val builder = Config.Builder(data.merchantKey, referenceNo, "WaterMark", billAmount.toLong(), object : OnCheckOutListener {
            override fun onError(action: String, errorMap: Map<String, String>) {
                Log.i(action, errorMap.toString())
                val msg = errorMap["detail"]
                // Shows the detail entry from Khalti's error map; the message is null when that
                // key is absent.
                showAlertBox(this@MainActivity, "Error!", msg)
            }
            // On success, idx is saved as refId and the token is sent for verification together
            // with the amount already in paisa.
            override fun onSuccess(successMap: Map<String, Any>) {
                Log.i("success:::::: ", successMap["token"].toString())
                refId = successMap["idx"].toString()
                paymentMethod = "Khalti"
                callKhaltiVerificationMethod(successMap["token"].toString(), billAmount, referenceNo)
            }
        }).paymentPreferences(object : ArrayList<PaymentPreference>() {
            init {
                add(PaymentPreference.KHALTI)
            }
        }).additionalData(extraParams).productUrl(APIs.TARIFF_SERVER)
        config = builder.mobile(preferences.getString("image", "")).build()
        khaltiCheckOut = KhaltiCheckOut( this, config!!)
    }

    /**
     * Posts the Khalti token, the amount in paisa as a Long (for example, 15050), the server's
     * payment id and the Khalti gateway id. khaltiResponse handles the reply.
     */
    private fun callKhaltiVerificationMethod(khaltiToken: String, amount: Double, paymentUniqueId: String) {

        val jObj = JSONObject()
        try {
            jObj.put("token", khaltiToken)
            jObj.put("amount", amount.toLong())
            jObj.put("watermarkRequestId", paymentUniqueId)
            jObj.put("paymentGatewayId", khaltiGatewayId)

        }catch (e: JSONException){e.printStackTrace()}
        println("jObj::: $jObj")

        val transactionUrl = "${APIs.TARIFF_SERVER}WaterTariffSystem-web/webresources/billing/khaltiTransactionVerify"

        val request = APIRequest(this, Request.Method.POST, transactionUrl, true, jObj, khaltiResponse(), activityErrorListener())
        customizeRequest(request)
        requestQueue.add(request)

    }

    /**
     * statusCode 1 marks the transaction COMPLETE and clears message and esewaCallBack before
     * finalizing. Any other code only shows a generic error and does not call the finalizing API.
     */
    private fun khaltiResponse(): Response.Listener<JSONObject> {
        return Response.Listener { response ->
            println("response:: $response")

            binding.progressOverlay.visibility = View.GONE

            val statusCode = response.getInt("statusCode")
            if (statusCode == 1) {

                transactionStatus = "COMPLETE"
                message = ""
                esewaCallBack = ""

                callPaymentFinalizingAPI()

            }else{
                showAlertBox(this, getString(R.string.error), getString(R.string.something_wrong))
            }
        }

    }

    /**
     * Lists the statement rows from the last statement response in a Material dialog.
     */
    private fun showBillingStatement(){
        val dialogBuilder = MaterialAlertDialogBuilder(this, R.style.ThemeOverlay_MaterialComponents_MaterialAlertDialog)
        val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_statement_layout, null, false)

        val listView: ListView = dialogView.findViewById(R.id.lVStatement)
        val adapter = BillingStatementAdapter(this, statementBeanList)
        listView.adapter = adapter
        dialogBuilder.setView(dialogView)
        dialogBuilder.setTitle(getString(R.string.billing_statement))

        val alert = dialogBuilder.create()
        alert.show()
    }

    private fun callEsewaSDK(data: PaymentRequestDataDTO) {

        // The overlay is hidden first because the eSewa screen takes over from here.
        binding.progressOverlay.visibility = View.GONE

        println("inside method")
        referenceNo = data.uniqueId
        println("referenceNo:: $referenceNo")
        println("totalDueAmount:: ${data.billAmount}")

        val merchantId = data.merchantKey
        val merchantSecret = data.merchantSecret

        // Both the merchant key and the secret must be non-empty; otherwise only a snackbar is
        // shown and no payment starts.
        if (merchantId.isNotEmpty() && merchantSecret.isNotEmpty()) {

            val eSewaConfiguration = ESewaConfiguration().clientId(merchantId).secretKey(merchantSecret).environment("live")
            // The amount is the string form of billAmount (for example, 150.5 becomes "150.5").
            // The product id joins referenceNo and customerNo with " - ".
            val eSewaPayment = ESewaPayment(data.billAmount.toString(), getString(R.string.app_name), "$referenceNo - ${preferences.getString("customerNo", "")}", APIs.WWW_TARIFF_SERVER)

            val eSeWaIntent = Intent(this, ESewaPaymentActivity::class.java)
            eSeWaIntent.putExtra("com.esewa.android.sdk.config", eSewaConfiguration)
            eSeWaIntent.putExtra("com.esewa.android.sdk.payment", eSewaPayment)
            startActivityForResult(eSeWaIntent, REQUEST_CODE_PAYMENT)

        }else{
            Snackbar.make(findViewById<Toolbar>(R.id.toolbar), getString(R.string.payment_error), Snackbar.LENGTH_LONG).show()
        }



    }

    /**
     * Handles only REQUEST_CODE_PAYMENT from the eSewa activity. Success and cancel both finalize
     * with the server, while the eSewa error code only shows an alert.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_PAYMENT) {
            when (resultCode) {

                RESULT_OK -> {
                    val s = data?.getStringExtra("com.esewa.android.sdk.paymentConfirmation")
                    // From the confirmation JSON it reads transactionDetails.referenceId as refId,
                    // transactionDetails.status as transactionStatus and message.successMessage as
                    // message. The raw string is kept to forward as esewaCallBack.
                    val responseObject = JSONObject(s)
                    refId = responseObject.getJSONObject("transactionDetails").getString("referenceId")
                    transactionStatus = responseObject.getJSONObject("transactionDetails").getString("status")
                    message = responseObject.getJSONObject("message").getString("successMessage")
                    esewaCallBack = s!!
                    callPaymentFinalizingAPI()
                    Log.i("Proof of Payment", s)

                }

                // A cancellation is still finalized, sending an empty receivedRequestId and
                // vendorTransactionStatus false.
                RESULT_CANCELED -> {
                    refId = ""
                    transactionStatus = "CANCELLED"
                    message = "Canceled By User"
                    esewaCallBack = ""
                    callPaymentFinalizingAPI()
                    Toast.makeText(this, "Canceled By User", Toast.LENGTH_SHORT).show()
                }

                // eSewa reports invalid payment extras
                2 -> {
                    val s = data!!.getStringExtra("com.esewa.android.sdk.paymentConfirmation")
                    showAlertBox(this, getString(R.string.error), s + "\n " + getString(R.string.try_again))
                }
            }
        }
    }

    /**
     * Builds the finalizing body from the shared payment fields, so those fields must be set
     * before the call. For example, after a cancel it sends receivedRequestId "",
     * vendorTransactionStatus false and vendorTransactionMessage "Canceled By User".
     */
    private fun callPaymentFinalizingAPI(){
        val jObj = JSONObject()
        try {
            jObj.put("watermarkRequestId", referenceNo)
            jObj.put("receivedRequestId", refId)

            if(transactionStatus == "COMPLETE"){
                jObj.put("vendorTransactionStatus", true)
            }else{
                jObj.put("vendorTransactionStatus", false)
            }

            jObj.put("vendorTransactionMessage", message)
            jObj.put("responseMessage", esewaCallBack)

        } catch (e: JSONException) { e.printStackTrace() }
        println("jObj::: $jObj")

        val advanceUrl = "${APIs.TARIFF_SERVER}WaterTariffSystem-web/webresources/billing/sdkPaymentPostProcess"

        val request = APIRequest(this, Request.Method.POST, advanceUrl, true, jObj, paymentResponse(), activityErrorListener())
        customizeRequest(request)
        requestQueue.add(request)

    }

    /**
     * code 1 shows a dialog that cannot be cancelled, with the server's referenceNo read as an
     * int. Its OK button reloads the statement so the due amount updates. Any other code shows
     * messageNepali whatever the app language.
     */
    private fun paymentResponse(): Response.Listener<JSONObject> {
        return Response.Listener { response ->
            println("response:: $response")
            binding.progressOverlay.visibility = View.GONE

            try {
                if (response.getInt("code") == 1) {

                    val msg = getString(R.string.dues_cleared_successful) + "\n" + getString(R.string.referenceId) + " : " + response.getInt("referenceNo")

                    AlertDialog.Builder(this).setTitle(getString(R.string.payment_successful)).setMessage(msg)
                        .setCancelable(false)
                        .setPositiveButton(getString(R.string.ok)) { dialog, _ ->
                            dialog.dismiss()
                            billingStatement()
                        }.show()

                }else{
                    showAlertBox(this, getString(R.string.error), response.getString("messageNepali"))
                }
            }catch (e: JSONException){
                e.printStackTrace()
            }
        }
    }

    private fun callPaymentAPI(){
        val postObject = JSONObject()
        try {
            postObject.put("customerId", preferences.getString("customerNo", ""))
            postObject.put("amount", totalDueAmount)
            postObject.put("requestId", referenceNo)
        }catch (e: JSONException){
            e.printStackTrace()
        }
        val paymentUrl = "${APIs.TARIFF_SERVER}WaterTariffSystem-web/webresources/billing/payment"
        println("url:: $paymentUrl")
        println("postObject:: $postObject")
        val request = APIRequest(this, Request.Method.POST, paymentUrl, true, postObject, paymentResponseListener(), activityErrorListener())
        customizeRequest(request)
        requestQueue.add(request)
    }

    private fun paymentResponseListener(): Response.Listener<JSONObject> {
        return Response.Listener { response ->
            try {
                if (response.getString("code") == "1") {
                    AlertDialog.Builder(this)
                        .setTitle(getString(R.string.payment_successful)).setMessage(getString(R.string.dues_cleared_successful)).setCancelable(false)
                        .setPositiveButton(getString(R.string.ok)) { dialog, _ ->
                            dialog.dismiss()
                            billingStatement()
                        }
                        .show()
                }else{
                    showAlertBox(this, getString(R.string.error), response.getString("message"))
                }
            }catch (e: JSONException){e.printStackTrace() }
        }
    }

    /**
     * A new listener is made for each request. It prints the Volley error and shows the text
     * errorMessage gives for it.
     */
    private fun activityErrorListener(): Response.ErrorListener {
        return Response.ErrorListener { error: VolleyError ->
            error.printStackTrace()
            showAlertBox(this, getString(R.string.error), errorMessage(error))
        }
    }

    override fun onBackPressed() {
        // An open drawer is closed first. Otherwise the first back press shows a hint and any
        // later one finishes the activity.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) binding.drawerLayout.closeDrawers()
        else {
           if (closeCount == 0) {
                closeCount++
                Toast.makeText(this, getString(R.string.press_back), Toast.LENGTH_SHORT).show()
            } else finish()
        }
    }

    override fun onDestroy() {
        // Stops the queue's cache and network dispatchers before the activity is torn down.
        requestQueue.stop()
        super.onDestroy()
    }
}
