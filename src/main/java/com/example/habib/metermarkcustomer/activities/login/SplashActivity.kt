/*
 * Shows the splash screen, first offering a flexible in-app update through the Play Core update
 * manager and otherwise moving on to login after a short delay. onCreate creates the manager and
 * asks for update info. If a flexible update is available, it registers the install-state listener
 * and starts the update flow through the activity-result launcher. Otherwise, or when the info
 * request fails or the flow returns anything but RESULT_OK, it calls checkLoginStatus. The
 * listener swaps the splash layout for a progress layout while downloading and shows an install
 * snackbar once the download ends; onResume re-checks for a finished download and onDestroy
 * unregisters the listener.
 */
package com.example.habib.metermarkcustomer.activities.login

import android.annotation.SuppressLint
import android.app.ActivityOptions
import android.content.Intent
import android.content.IntentSender
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager

import com.example.habib.metermarkcustomer.R
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.common.IntentSenderForResultStarter
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

class SplashActivity : AppCompatActivity() {

    private lateinit var appUpdateManager:AppUpdateManager
    /**
     * This is the request code handed to startUpdateFlowForResult; the starter below ignores it
     * because the result comes back through updateFlowResultLauncher.
     */
    var UPDATE_CODE = 111
    private lateinit var preferences: SharedPreferences


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        appUpdateManager = AppUpdateManagerFactory.create(this)
        inAppUpdate()

    }

    private fun inAppUpdate() {
        appUpdateManager.appUpdateInfo.addOnSuccessListener ( object:OnSuccessListener<AppUpdateInfo>{
            override fun onSuccess(appUpdateInfo: AppUpdateInfo) {
                if (appUpdateInfo.updateAvailability()== UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(
                        AppUpdateType.FLEXIBLE)){

                    // The listener is registered before the flow starts so progress is reported
                    // from the first download update, and it is removed again in onDestroy.
                    appUpdateManager.registerListener(listener)

                    // Routes the update flow through the activity result launcher
                    val starter = object : IntentSenderForResultStarter{
                        override fun startIntentSenderForResult(
                            intent: IntentSender,
                            requestCode: Int,
                            fillInIntent: Intent?,
                            flagsMask: Int,
                            flagsValues: Int,
                            extraFlags: Int,
                            options: Bundle?
                        ) {
                            // Play Core passes its IntentSender and flags here. The builder's
                            // setFlags takes values first and mask second, the reverse of this
                            // method's parameter order.
                            val request = IntentSenderRequest.Builder(intent)
                                .setFillInIntent(fillInIntent)
                                .setFlags(flagsValues,flagsMask).build()
                            updateFlowResultLauncher.launch(request)

                        }
                    }

                   // Nothing navigates away at this point: the splash stays up while the user
                   // answers the update dialog, and login is reached only through the launcher's
                   // non-OK branch.
                   appUpdateManager.startUpdateFlowForResult(
                       appUpdateInfo,
                       AppUpdateType.FLEXIBLE,
                       starter,
                       UPDATE_CODE
                   )
                }else{
                checkLoginStatus()
                }
            }
        } ).addOnFailureListener { checkLoginStatus() }

    }

    /**
     * The launcher is declared as a property initialiser so it is registered during construction,
     * before the activity starts, as the Activity Result API requires.
     */
    private val updateFlowResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()){
            println("resultCode:::: ${it.resultCode}")
            // RESULT_OK means the user accepted and the download continues, so the splash stays
            // and the listener takes over. Any other code, such as a cancel, falls through to the
            // normal login route.
            if (it.resultCode == RESULT_OK){
                println("OK..........")
            }else{
                checkLoginStatus()
                Toast.makeText(this, "Update Failed due to some issues or cancelled by user!!", Toast.LENGTH_SHORT).show()
            }
        }

    @SuppressLint("MissingInflatedId")
    var listener = InstallStateUpdatedListener {
        if (it.installStatus() == InstallStatus.DOWNLOADING){
           findViewById<LinearLayout>(R.id.lLProgress).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.lLSplash).visibility = View.GONE
            println("downloading")
            val bytesDownloaded = it.bytesDownloaded()
            val totalBytesToDownload = it.totalBytesToDownload()
            println("data:::: ${bytesDownloaded.toInt()} ---- ${totalBytesToDownload.toInt()}")
            if (bytesDownloaded.toInt() == totalBytesToDownload.toInt())
                println("end.................")
            // Sizes are in decimal megabytes, so 5,000,000 of 20,000,000 bytes shows as "5.0 /
            // 20.0".
            val totalSizeMB = totalBytesToDownload/1000000.0
            val downloadedMB = bytesDownloaded/1000000.0
            // The guard avoids dividing by zero before the total is known. For example, 5,000,000
            // * 100 / 20,000,000 gives 25, which goes to both the percent text and the progress
            // bar.
            val percent = if (totalBytesToDownload > 0) bytesDownloaded * 100 / totalBytesToDownload else 0L
            findViewById<TextView>(R.id.tVTotalPercent).text = percent.toString()
            findViewById<TextView>(R.id.tVTotalDownload).text = "$downloadedMB / $totalSizeMB"
            findViewById<ProgressBar>(R.id.progress).progress = percent.toInt()
        }

        // Once downloaded, the splash layout returns and the user is asked to install; this branch
        // does not navigate onward.
        if (it.installStatus() ==InstallStatus.DOWNLOADED){
            findViewById<LinearLayout>(R.id.lLProgress).visibility = View.GONE
            findViewById<LinearLayout>(R.id.lLSplash).visibility = View.VISIBLE
            println("downloaded:::::::::::")
            popUpBar()
        }
    }

    private fun popUpBar() {
        // LENGTH_INDEFINITE keeps the prompt up until the user acts on it, and the Install action
        // calls completeUpdate to install the downloaded update.
        val snackbar = Snackbar.make(
            findViewById(android.R.id.content),
            "Download Completed. App is ready for installation.",
            Snackbar.LENGTH_INDEFINITE
        )
        snackbar.setAction("Install") { appUpdateManager.completeUpdate() }
        snackbar.setTextColor(ContextCompat.getColor(this,R.color.colorPrimary))
        snackbar.show()
    }

    override fun onResume() {
        super.onResume()
        // Update info is re-queried on each resume, so a download that is already complete still
        // gets the install prompt.
        appUpdateManager.appUpdateInfo.addOnSuccessListener {
            if (it.installStatus()==InstallStatus.DOWNLOADED)
                popUpBar()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        appUpdateManager.unregisterListener(listener)
    }

    private fun checkLoginStatus() {

            // The 2200 ms delay keeps the splash visible before moving on. The languageSelected
            // flag, written by Splash2Activity on proceed, picks LoginActivity when true and the
            // language screen when missing or false.
            Handler(Looper.getMainLooper()).postDelayed({

                preferences = PreferenceManager.getDefaultSharedPreferences(this@SplashActivity)

                startActivity(
                    if (preferences.getBoolean("languageSelected", false)) {
                        Intent(this@SplashActivity, LoginActivity::class.java)
                    } else {
                        Intent(this@SplashActivity, Splash2Activity::class.java)
                    },
                    ActivityOptions.makeCustomAnimation(
                        this@SplashActivity,
                        R.anim.anim1,
                        R.anim.anim2
                    ).toBundle()
                )
                // Finishing drops the splash from the back stack, so Back from the next screen
                // does not return here.
                finish()
            }, 2200)

    }

    private fun handleNotificationLaunch() {}

}
