/*
 * Lists a plumber's complaints, filtered by status from the toolbar menu, and lets the plumber
 * open a complaint's details or start walking navigation to it. onCreate inflates the binding,
 * wires the views, then collects three view-model flows while the activity is at least STARTED.
 * The complaint list feeds the adapter, the loading flag drives the swipe-refresh spinner, and the
 * coordinates state drives the progress overlay, the error alert and the maps intent. Menu clicks,
 * refresh gestures and bottom-sheet choices go back to the view model as filter changes, refresh
 * calls and coordinate requests.
 */
package com.example.habib.metermarkcustomer.admin.activities.plumberTask.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.WindowInsets
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.activities.BaseActivity
import com.example.habib.metermarkcustomer.admin.activities.plumberTask.adapter.PlumberTaskAdapter
import com.example.habib.metermarkcustomer.appUtils.AppUtils
import com.example.habib.metermarkcustomer.databinding.ActivityPlumberTaskBinding
import com.example.habib.metermarkcustomer.repo.network.dto.ComplainStatus
import com.example.habib.metermarkcustomer.repo.network.dto.CustomerComplain
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt generates Hilt_PlumberTaskActivity with BaseActivity as its parent, so this class inherits
 * BaseActivity through it.
 */
@AndroidEntryPoint(BaseActivity::class)
class PlumberTaskActivity : Hilt_PlumberTaskActivity() {

    internal val viewModel: PlumberTaskVM by viewModels()
    private val plumberTaskAdapter: PlumberTaskAdapter by lazy { PlumberTaskAdapter() }

    internal lateinit var binding: ActivityPlumberTaskBinding

    /**
     * Held in a field so the option click handlers can dismiss it; each row click replaces it with
     * a new dialog.
     */
    private var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Set from the last Success state; if either value is 0.0, no navigation is started.
     */
    private var latitude = 0.0
    private var longitude = 0.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPlumberTaskBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()

        // repeatOnLifecycle cancels the collectors when the activity stops and restarts them on
        // STARTED. Each collector gets its own launch because collect suspends until cancelled.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.customerComplaints.collect(::onComplainsLoaded)
                }
                launch {
                    viewModel.loading.collect {
                        binding.swipeToRefresh.isRefreshing = it
                    }
                }
                launch {
                    viewModel.uiState.collect(::onCoordinatesLoaded)
                }
            }
        }
    }

    /**
     * Only the top system-bar inset is applied, as toolbar padding. The insets are returned
     * unchanged.
     */
    override fun applyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        val compat = WindowInsetsCompat.toWindowInsetsCompat(insets)
        val bars   = compat.getInsets(WindowInsetsCompat.Type.systemBars())

        binding.toolbar.updatePadding(top = bars.top)
        return insets
    }

    private fun initViews() {
        binding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
            setNavigationOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }
        }

        binding.toolbar.menu?.apply {
            // i counts the added items, so only the first status gets pre-checked.
            var i = 0
            ComplainStatus.values().forEach {
                val menu: MenuItem = this.add(1, it.id, 0, it.label)
                if (i == 0)
                    menu.isChecked = true
                i++
            }
            // Makes group 1 exclusive, so checking one status item unchecks the others.
            setGroupCheckable(
                1, true, true
            )
        }

        binding.toolbar.setOnMenuItemClickListener {
            println("============================================${it.itemId}")
            // Maps the clicked item id back to its status; an unknown id falls back to ALL.
            val status: ComplainStatus = when (it.itemId) {
                ComplainStatus.ALL.id -> ComplainStatus.ALL
                ComplainStatus.OPEN.id -> ComplainStatus.OPEN
                ComplainStatus.APPROVE.id -> ComplainStatus.APPROVE
                ComplainStatus.REJECT.id -> ComplainStatus.REJECT
                ComplainStatus.WORK_IN_PROGRESS.id -> ComplainStatus.WORK_IN_PROGRESS
                ComplainStatus.COMPLETE.id -> ComplainStatus.COMPLETE
                else -> ComplainStatus.ALL
            }
            it.isChecked = true

            viewModel.onFilterChanged(status)
            true
        }

        binding.rVTasksList.adapter = plumberTaskAdapter
        binding.rVTasksList.layoutManager = LinearLayoutManager(this)

        // The details intent is built before the sheet is shown, and every option dismisses the
        // sheet before acting.
        plumberTaskAdapter.setOnClickListener { complainId ->
            val intent = Intent(this@PlumberTaskActivity, ComplainDetailsActivity::class.java)
            intent.putExtra("complainId", complainId)

            bottomSheetDialog = BottomSheetDialog(this@PlumberTaskActivity).apply {
                setContentView(R.layout.layout_bottom_sheet_task_option)
                // The !! throws if the sheet layout lacks any of these ids.
                findViewById<TextView>(R.id.tVShowDetails)!!.setOnClickListener {
                    bottomSheetDialog?.dismiss()
                    startActivity(intent)
                }

                findViewById<TextView>(R.id.tVNavigate)!!.setOnClickListener {
                    bottomSheetDialog?.dismiss()
                    // The result arrives later through uiState and is handled in
                    // onCoordinatesLoaded.
                    viewModel.getCoordinates(complainId)
                }

                findViewById<TextView>(R.id.tVCancel)!!.setOnClickListener {
                    bottomSheetDialog?.dismiss()
                }

                show()
                // Because it is non-cancelable, back presses and outside taps do not close the
                // sheet; only its three options do.
                setCancelable(false)
            }
        }

        binding.swipeToRefresh.setOnRefreshListener {
            viewModel.refresh()
        }
    }

    internal fun onComplainsLoaded(complains: List<CustomerComplain>) {
        plumberTaskAdapter.submitList(complains)
    }

    internal fun onCoordinatesLoaded(coordinates: CoordinatesState) {
        // After an error alert, the state is reset with onStateChanged. Init hides the overlay and
        // Loading shows it.
        if (coordinates is CoordinatesState.Error) {
            binding.progressOverlay.visibility = View.GONE
            AppUtils.showAlertBox(
                this, getString(R.string.error), "Sorry no coordinates found for this complain"
            )
            viewModel.onStateChanged()
        } else if (coordinates == CoordinatesState.Init) {
            binding.progressOverlay.visibility = View.GONE
        } else if (coordinates == CoordinatesState.Loading) {
            binding.progressOverlay.visibility = View.VISIBLE
        } else if (coordinates is CoordinatesState.Success) {
            binding.progressOverlay.visibility = View.GONE
            latitude = coordinates.coordinates.latitude
            longitude = coordinates.coordinates.longitude

            // For example, latitude 24.8 with longitude 0.0 launches no map, and the state is not
            // reset.
            if (latitude != 0.0 && longitude != 0.0) {
                // The google.navigation URI asks for turn-by-turn directions, and mode=w selects
                // walking. setPackage limits the intent to the Google Maps app.
                val gmmIntentUri =
                    Uri.parse("google.navigation:q=$latitude,$longitude&mode=w")
                val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                mapIntent.setPackage("com.google.android.apps.maps")

                // The state is reset before the maps activity starts.
                viewModel.onStateChanged()
                startActivity(mapIntent)
            }
        }
    }
}
