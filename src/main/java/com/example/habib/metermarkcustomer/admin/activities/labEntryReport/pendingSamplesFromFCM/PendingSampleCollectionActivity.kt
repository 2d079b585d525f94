/*
 * Lists the pending sample collections from PendingSampleCollectionVM with a hand-written
 * RecyclerView adapter. The collector copies each emission's resultList into the samples field and
 * then tells the adapter to redraw. The adapter reads that field for both its count and its rows,
 * so the field and the notify call must change together.
 */
package com.example.habib.metermarkcustomer.admin.activities.labEntryReport.pendingSamplesFromFCM

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.habib.metermarkcustomer.databinding.ActivityPendingSampleCollectionBinding
import com.example.habib.metermarkcustomer.databinding.RowPendingSampleBinding
import com.example.habib.metermarkcustomer.repo.network.dto.PendingSamples
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The lab parameters whose samples are due for collection today.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class PendingSampleCollectionActivity : Hilt_PendingSampleCollectionActivity() {
    private val viewModel: PendingSampleCollectionVM by viewModels()
    /**
     * The adapter's only data source. It is replaced as a whole on each emission and is never
     * changed in place.
     */
    private var samples: List<PendingSamples> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityPendingSampleCollectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.iVBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.rVSamples.layoutManager = LinearLayoutManager(this)
        // adapter is a property that is initialised when the activity is constructed, so it
        // already exists at this point.
        binding.rVSamples.adapter = adapter
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.pendingSampleCollection.collect { res ->
                    samples = res?.resultList.orEmpty()
                    // Redraws every row, because the new list is not compared with the old one.
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    private val adapter = object : RecyclerView.Adapter<SampleViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            SampleViewHolder(RowPendingSampleBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: SampleViewHolder, position: Int) {
            val sample = samples[position]
            holder.binding.tVParameter.text = sample.parameterName
            // The row text joins the frequency and the collection date with a middle dot, so a
            // frequency F and a date D show as "F · D".
            holder.binding.tVFrequency.text = "${sample.periodicFrequency} · ${sample.sampleCollectionDate}"
        }

        override fun getItemCount() = samples.size
    }

    /**
     * Holds the row binding so that onBindViewHolder sets the texts directly.
     */
    class SampleViewHolder(val binding: RowPendingSampleBinding) : RecyclerView.ViewHolder(binding.root)
}
