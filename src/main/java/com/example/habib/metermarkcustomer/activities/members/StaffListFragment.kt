/*
 * Shows one group of staff from the committee data held by the activity-scoped BoardMemberVM. The
 * "ID" argument is an index into the committee list. Each emission of allCommitteeLiveData
 * replaces the fragment's list with that group's subHeaders and refreshes the CommitteeAdapter.
 * The list also pads its bottom by the system window inset.
 */
package com.example.habib.metermarkcustomer.activities.members

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.appUtils.nonNullObserve
import com.example.habib.metermarkcustomer.repo.local.db.entities.Staff

class StaffListFragment : Fragment() {

    private lateinit var boardMemberVM: BoardMemberVM
    private val staffList: MutableList<Staff> = mutableListOf()
    private var position: Int = 0
    private lateinit var committeeAdapter: CommitteeAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so this fragment reads the same view model instance as its host
        // activity.
        boardMemberVM = ViewModelProvider(requireActivity())[BoardMemberVM::class.java]
        // Used as a list index in the observer, so it must be below the committee list size at
        // every emission; requireArguments throws if the fragment was created without arguments.
        position = requireArguments().getInt("ID")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_staff_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter keeps a reference to staffList itself, so clearing and refilling that list
        // and then calling notifyDataSetChanged redraws the rows.
        committeeAdapter = CommitteeAdapter(staffList)
        requireView().findViewById<RecyclerView>(R.id.rvStaff).adapter = committeeAdapter
        requireView().findViewById<RecyclerView>(R.id.rvStaff).layoutManager =
            LinearLayoutManager(context)
        boardMemberVM.allCommitteeLiveData.nonNullObserve(viewLifecycleOwner) {
            staffList.clear()
            println("data::: ${it[position].subHeaders}")
            staffList.addAll(it[position].subHeaders)
            committeeAdapter.notifyDataSetChanged()
        }

        requireView().findViewById<RecyclerView>(R.id.rvStaff).systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION

        // Each time insets are applied, the bottom padding is set to the system window bottom
        // inset while the other sides keep their padding; the insets are returned unchanged.
        requireView().findViewById<RecyclerView>(R.id.rvStaff).setOnApplyWindowInsetsListener { v, windowInsets ->
            val insets = windowInsets
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, insets.systemWindowInsetBottom)
            windowInsets
        }
    }
}
