/*
 * Committee screen whose tabs are rebuilt from scratch on every emission of BoardMemberVM's
 * committee list. The TabAdapter is emptied, refilled with one page per committee in list order,
 * and then notified; its POSITION_NONE answer makes the ViewPager drop the old pages. Each page
 * gets only its index, and the page and this activity share the same view model.
 */
package com.example.habib.metermarkcustomer.activities.members

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.adapters.TabAdapter
import com.example.habib.metermarkcustomer.appUtils.nonNullObserve
import com.example.habib.metermarkcustomer.databinding.ActivityBoardMemberBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Committee members: one tab per committee, each a StaffListFragment that reads the committee at
 * its position from this activity's BoardMemberVM.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class BoardMemberActivity : Hilt_BoardMemberActivity() {

    private lateinit var binding: ActivityBoardMemberBinding
    private val boardMemberVM: BoardMemberVM by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBoardMemberBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.title = getString(R.string.committee)
        binding.toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }

        // Read once when the activity is created; every rebuild of the tabs below uses this same
        // value.
        val isNepali = AppCompatDelegate.getApplicationLocales().getFirstMatch(arrayOf("ne"))?.language == "ne"
        val adapter = TabAdapter(supportFragmentManager)
        binding.viewPager.adapter = adapter
        // Linked after the adapter is set, so tab labels come from TabAdapter.getPageTitle and
        // follow each notifyDataSetChanged.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // Without the clear() in this block, each new list would append a second set of tabs after
        // the old ones.
        boardMemberVM.allCommitteeLiveData.nonNullObserve(this) { committees ->
            adapter.clear()
            committees.forEachIndexed { position, committee ->
                val fragment = StaffListFragment()
                // "ID" is the list index, not a committee id, so a page shows whichever committee
                // now sits at that index.
                fragment.arguments = Bundle().apply { putInt("ID", position) }
                adapter.addFragment(fragment, if (isNepali) committee.nameNp else committee.name)
            }
            adapter.notifyDataSetChanged()
        }
    }
}
