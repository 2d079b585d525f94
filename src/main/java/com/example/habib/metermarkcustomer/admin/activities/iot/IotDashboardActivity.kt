/*
 * Shows an IoT dashboard screen. A view model exposes water tanks, bore wells, pumps, other
 * parameters, a loading flag, a reading time and a device value as flows, and the activity pushes
 * each one into a list adapter, a progress indicator, a text view or the view pager's adapter.
 * initViews must run before collection starts, because the device collector uses the lateinit
 * iotDashboardAdapter that initViews assigns. Under the pager, a row of dot images mirrors the
 * selected page.
 */
package com.example.habib.metermarkcustomer.admin.activities.iot

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager.widget.ViewPager
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.activities.BaseActivity
import com.example.habib.metermarkcustomer.databinding.ActivityIotDashboardBinding
import com.example.habib.metermarkcustomer.databinding.LayoutRmuBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseActivity::class)
class IotDashboardActivity : Hilt_IotDashboardActivity() {

    private lateinit var rmuBinding: LayoutRmuBinding

    private val iotDashboardVM: IotDashboardVM by viewModels()

    private val tanksAdapter by lazy { TanksAdapter() }

    private val boreWellAdapter by lazy { BoringAdapter() }

    private val pumpAdapter by lazy { PumpDetailAdapter() }


    private val otherParamsAdapter by lazy { IotMiscParamAdapter() }

    /**
     * Set once in initViews to the pager adapter's page count, and used as the loop bound whenever
     * the dots are redrawn.
     */
    private var dotscount = 0


    /**
     * Holds one indicator image per pager page, indexed by page position.
     */
    private var dots: Array<ImageView>? = null


    /**
     * Assigned in initViews. Reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var iotDashboardAdapter: IOTDashboardAdapter

    lateinit var binding: ActivityIotDashboardBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIotDashboardBinding.inflate(layoutInflater)
        rmuBinding = LayoutRmuBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()



        // repeatOnLifecycle cancels every child collector when the activity drops below STARTED
        // and relaunches them when it starts again, so the UI is not updated while hidden. Each
        // flow gets its own launch because collect suspends, and sequential collects would block
        // the ones after them.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {

                launch {
                    iotDashboardVM.waterTanks.collect {
                        tanksAdapter.submitList(it)
                    }
                }
                launch {
                    iotDashboardVM.boreWells.collect { boreWellAdapter.submitList(it) }
                }
                launch {
                    iotDashboardVM.pumpList.collect {
                        pumpAdapter.submitList(it)
                    }
                }
                launch {
                    iotDashboardVM.otherParams.collect {
                        otherParamsAdapter.submitList(it)
                    }
                }
                launch {

                    iotDashboardVM.loading.collect {


                        // GONE rather than INVISIBLE, so the indicator takes no layout space when
                        // the flag is false.
                        binding.loadingIndicator.visibility = if (it) View.VISIBLE else View.GONE
                    }


                }
                launch {
                    iotDashboardVM.time.collect {
                        binding.tVReadingTime.text = it
                    }
                }
                launch {
                    // Each device value is handed to the pager adapter through setRMUData, so the
                    // pager pages show the latest device data.
                    iotDashboardVM.device.collect {
                        println("device:::: $it")
                        iotDashboardAdapter.setRMUData(it)


                    }
                }

            }
        }


    }


    /**
     * Only the toolbar's top padding and the scroll view's bottom padding are replaced; the other
     * sides keep their current values. For example, a 24px status bar and a 48px navigation bar
     * give a toolbar paddingTop of 24 and a scroll view paddingBottom of 48. setPadding overwrites
     * rather than adds, so repeated inset passes do not accumulate. The insets are returned as
     * received.
     */
    override fun applyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        val systemBars =
            WindowInsetsCompat.toWindowInsetsCompat(insets)
                .getInsets(WindowInsetsCompat.Type.systemBars())
        binding.toolbar.setPadding(
            binding.toolbar.paddingLeft,
            systemBars.top,
            binding.toolbar.paddingRight,
            binding.toolbar.paddingBottom
        )
        binding.scrollView.setPadding(
            binding.scrollView.paddingLeft,
            binding.scrollView.paddingTop,
            binding.scrollView.paddingRight,
            systemBars.bottom
        )
        return insets
    }

    private fun initViews() {
        binding.toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
        binding.toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        iotDashboardAdapter = IOTDashboardAdapter(supportFragmentManager)
        binding.viewPagerIOT.adapter = iotDashboardAdapter

        // The page count is read only once, so the dots do not follow later changes to the
        // adapter's count.
        val count = iotDashboardAdapter.count

        dotscount = count
        dots = Array(dotscount) { ImageView(this) }


        for (i in 0 until dotscount) {
            dots!![i].setImageDrawable(
                ContextCompat.getDrawable(
                    applicationContext, R.drawable.non_active
                )
            )
            val lp = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // These margins are raw pixels, not dp.
            lp.setMargins(8, 0, 8, 0)
            binding.dotLayout.addView(dots!![i], lp)
        }
        // Expects at least one page. Page 0 starts highlighted to match the pager's initial
        // position.
        dots!![0].setImageDrawable(
            ContextCompat.getDrawable(
                applicationContext, R.drawable.active_dot
            )
        )
        binding.viewPagerIOT.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

            // Every dot is reset before one is highlighted. For example, moving from page 0 to
            // page 2 with three pages sets all three dots to non_active, then sets dots[2] to
            // active_dot.
            override fun onPageSelected(position: Int) {
                for (i in 0 until dotscount) {
                    dots!![i].setImageDrawable(
                        ContextCompat.getDrawable(
                            applicationContext, R.drawable.non_active
                        )
                    )
                }
                dots!![position].setImageDrawable(
                    ContextCompat.getDrawable(
                        applicationContext, R.drawable.active_dot
                    )
                )
            }


        })

        binding.rvTanks.adapter = tanksAdapter
        binding.rvTanks.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(this)

        binding.rvBoreWell.adapter = boreWellAdapter
        binding.rvBoreWell.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(this)

        binding.rvPump.adapter = pumpAdapter
        // Pumps scroll horizontally, while the other three lists use LinearLayoutManager's default
        // vertical orientation.
        binding.rvPump.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(
            this, androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL, false
        )

        binding.rvOtherParams.adapter = otherParamsAdapter
        binding.rvOtherParams.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(this)

    }
}
