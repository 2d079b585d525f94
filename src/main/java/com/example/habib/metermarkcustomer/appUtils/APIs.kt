/*
 * Collects the server URLs as strings, all built once when the object is first used. Each host
 * root comes from a system property or a built-in default. The base paths are joined onto those
 * roots, and the endpoints are joined onto the admin, billing, customer and info paths. Endpoints
 * that end in a slash are left open for a further path segment.
 */
package com.example.habib.metermarkcustomer.appUtils

object APIs {
    // One setting per host: system property "pathari.url.<host>", default the host the app was built for
    private fun host(name: String, scheme: String = "https") = System.getProperty("pathari.url.$name", "$scheme://$name/")!!
    /**
     * JvmField exposes each value to Java as a plain static field. The properties are read only
     * during object initialisation, so setting one afterwards changes nothing.
     */
    @JvmField val WATER_TARIFF = host("watertariff.example")
    @JvmField val GIS = host("203.0.113.10", "http")
    @JvmField val TARIFF_SERVER = host("tariff-server.example")
    @JvmField val WWW_TARIFF_SERVER = host("www.tariff-server.example", "http")
    @JvmField val TARIFF = host("tariff.example")
    @JvmField val TARIFF_API = host("tariff-api.example")
    @JvmField val API = host("api.example")
    @JvmField val BILLING = host("billing.example")

    @JvmField val BASE_URL = "${WATER_TARIFF}WaterTariffSystem-web/webresources/"
    @JvmField val GIS_BASE_URL = "${GIS}gis/"
    @JvmField val PRIVACY_BASE_URL = "${WATER_TARIFF}WaterTariffSystem-web/"

    /**
     * These section roots have no trailing slash, so each endpoint below starts with one. For
     * example, login becomes "...webresources/customer/login".
     */
    private val billingAPI = "${BASE_URL}billing"
    private val adminAPI = "${BASE_URL}admin"
    private val customerAPI = "${BASE_URL}customer"
    private val info = "${BASE_URL}info"

    val customerBreakdown = "$adminAPI/customerBreakdown"
    val customerSummary = "$adminAPI/customerSummary"
    val meterStatusSummary = "$adminAPI/meterStatusSummary"
    val cashDetailsSummary = "$adminAPI/cashDetailsSummary"
    val bankDetailsSummary = "$adminAPI/bankDetailsSummary"
    val cashBankTotal = "$adminAPI/cashBankTotal"
    val advanceAmountSummary = "$adminAPI/advanceAmountSummary"
    val outstandingSummary = "$adminAPI/outstandingSummary"
    val collectionSummary = "$adminAPI/collectionSummary"
    val monthlyTariffByOrg = "$adminAPI/monthlyTarrifByOrg/"
    val customerReadingBreakDown = "$adminAPI/customerReadingBreakDown"
    val readingScheduleBreakDown = "$adminAPI/readingScheduleBreakDown"
    val outstandingSummaryZoneWard = "$adminAPI/outstandingSummaryZoneWard"
    val outstandingSummaryZoneWardPayable = "$adminAPI/outstandingSummaryZoneWardPayable"
    val readingScheduleMain = "$adminAPI/readingScheduleMain"
    val fetchAllZone = "$adminAPI/fetchAllZone/"
    val updateCustomerInfo = "$adminAPI/updateCustomerBasicInfo"
    val readingsBreakdown = "$adminAPI/readingsBreakdown"
    /**
     * Built from the info root, not the admin root, although it is listed with the admin
     * endpoints.
     */
    val uploadAdminDocs = "$info/uploadAdminDocs"
    val fetchDocument = "$adminAPI/fetchDocument/"
    val updateMobileNum = "$adminAPI/updateMobileNum"
    val closingStockSummary = "$adminAPI/closingStockSummary"
    val stockDetailSummary = "$adminAPI/stockDetailSummary"

    val payment = "$billingAPI/payment"
    val khaltiTransactionVerify = "$billingAPI/khaltiTransactionVerify"
    val sdkPaymentInitiate = "$billingAPI/sdkPaymentInitiate"
    val sdkPaymentPostProcess = "$billingAPI/sdkPaymentPostProcess"
    val billingStatement = "$billingAPI/statement"

    val login = "$customerAPI/login"
    val readingSchedule = "$customerAPI/readingSchedule/"
    val readingHistory = "$customerAPI/reading/"
    val statement = "$customerAPI/allStatement/"
    val customerStatement = "$customerAPI/statement/"
    val monthlyReadingForCustomer = "$customerAPI/monthlyReadingForCustomer/"
    val feedback = "$customerAPI/feedback/"
    val saveNewsAndUpdate = "$customerAPI/saveNewsAndUpdate"
}
