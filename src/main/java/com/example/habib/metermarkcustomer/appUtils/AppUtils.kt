/*
 * Stateless helpers shared across screens, mostly thin wrappers over Android and Volley. Several
 * read the context or the system display metrics, so results depend on the device. The alerts,
 * network check and image folder need a live Context, while the formatting helpers work on plain
 * values.
 */
package com.example.habib.metermarkcustomer.appUtils

import android.app.AlertDialog
import android.content.Context
import android.content.res.Resources
import android.net.ConnectivityManager
import com.android.volley.AuthFailureError
import com.android.volley.DefaultRetryPolicy
import com.android.volley.NoConnectionError
import com.android.volley.ParseError
import com.android.volley.Request
import com.android.volley.TimeoutError
import com.android.volley.VolleyError
import java.io.File
import java.text.DecimalFormat

object AppUtils {
    /**
     * Index 0 is January; getMonthName subtracts one from its 1-based month.
     */
    private val months = arrayOf("Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec")

    @JvmStatic
    fun showAlertBox(context: Context?, title: String?, message: String?) {
        // A null context shows nothing instead of throwing.
        if (context == null) return
        AlertDialog.Builder(context).setTitle(title).setMessage(message)
            .setPositiveButton(AppText.ok) { dialog, _ -> dialog.dismiss() }.show()
    }

    /** Volley timeout for the slow report endpoints; no automatic retry of a POST. */
    @JvmStatic
    fun customizeRequest(request: Request<*>) {
        // 60,000 ms timeout and zero retries, so a slow POST is not sent twice; the backoff
        // multiplier only matters when retrying.
        request.retryPolicy = DefaultRetryPolicy(60_000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
    }

    /**
     * Each Volley error subclass gets its own user text; anything unmatched, such as a server
     * error response, gets the generic network message.
     */
    fun errorMessage(error: VolleyError): String = when (error) {
        is NoConnectionError -> AppText.NO_INTERNET_MESSAGE
        is TimeoutError -> AppText.CONNECTION_TIMEOUT_ERROR_MESSAGE
        is AuthFailureError -> AppText.AUTHENTICATION_ERROR_MESSAGE
        is ParseError -> AppText.PARSE_ERROR_MESSAGE
        else -> AppText.NETWORK_ERROR_MESSAGE
    }

    /** Message for a failed "successCode" of the report endpoints (WM200 is success). */
    fun errorMessageForCode(successCode: String): String = when (successCode.takeLast(3)) {
        "401", "403" -> AppText.AUTHENTICATION_ERROR_MESSAGE
        else -> AppText.SOMETHING_WRONG
    }

    /**
     * A new DecimalFormat on each call, using the default locale's symbols; grouped thousands and
     * exactly two decimals, e.g. 1234.5 gives "1,234.50" and 0.0 gives "0.00".
     */
    fun formattedAmounts(amount: Double): String = DecimalFormat("#,##0.00").format(amount)

    fun formatAmount(amount: Double): String = "${AppText.CURRENCY} ${formattedAmounts(amount)}"

    /**
     * A new mutable map on each call, so a caller can add headers without changing what other
     * callers get.
     */
    fun getAuthorization(): MutableMap<String, String>? =
        mutableMapOf("Authorization" to "Basic <BASIC_AUTH_TOKEN>", "User" to "demo:samplewater")

    /**
     * Multiplies by the screen density and truncates, e.g. 10 at density 2.75 gives 27.
     */
    fun getDp(value: Int): Int = (value * Resources.getSystem().displayMetrics.density).toInt()

    /**
     * Matched case-insensitively; any unknown type gets the info icon.
     */
    fun getIconForURI(contactType: String): Int = when (contactType.lowercase()) {
        "phone", "mobile" -> android.R.drawable.ic_menu_call
        "email" -> android.R.drawable.ic_dialog_email
        "website" -> android.R.drawable.ic_menu_view
        else -> android.R.drawable.ic_menu_info_details
    }

    /** English short name of a 1-based month, as SimpleDateFormat's "MMM" reads it. */
    fun getMonthName(month: Int): String = months[month - 1]

    /**
     * Creates the folder under internal files storage when missing; the result of mkdirs is not
     * checked.
     */
    fun getOutputDirectory(context: Context): File =
        File(context.filesDir, AppText.dirNameforImages).apply { mkdirs() }

    /**
     * Each ASCII digit becomes the Devanagari digit at the same offset from '०', other characters
     * stay; null gives "", e.g. "12-3" becomes "१२-३".
     */
    fun convertToNepaliNumber(number: String?): String =
        number.orEmpty().map { if (it in '0'..'9') '०' + (it - '0') else it }.joinToString("")

    /**
     * No active network counts as not connected.
     */
    @Suppress("DEPRECATION")
    fun checkInternetConnection(context: Context): Boolean =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true

    fun showInternetDialog(context: Context) = showAlertBox(context, AppText.error, AppText.NO_INTERNET_MESSAGE)

    fun deleteFile(file: File) {
        file.delete()
    }

    /** Removes the photos taken for uploads (see getOutputDirectory). */
    fun deleteDirectory(context: Context) {
        // getOutputDirectory recreates the folder if absent before it is deleted with all its
        // contents.
        getOutputDirectory(context).deleteRecursively()
    }
}
