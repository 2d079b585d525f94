/*
 * Exercises the tariff screen opened from the home screen. Chips pick a customer type and a tap
 * size. The screen's TariffDetailsVM, fetched through ViewModelProvider on the same activity,
 * holds the loaded slabs, and the tests wait on it before calculating. The calculator's amount
 * text and the range dialog's RecyclerView rows are checked against bills worked out from the
 * seeded slabs. The range test moves the NumberPicker through its private setter so the listeners
 * fire as they would for a user.
 */
package com.example.habib.metermarkcustomer

import android.app.Activity
import android.view.View
import android.widget.NumberPicker
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.example.habib.metermarkcustomer.activities.login.LoginActivity
import com.example.habib.metermarkcustomer.activities.tariff.TariffDetailsVM
import com.example.habib.metermarkcustomer.databinding.RowTraiffBreakdownBinding
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/** The tariff details, the bill calculator and the table for a unit range, on the seeded slabs. */
@RunWith(RobolectricTestRunner::class)
class TariffJobsTest {

    /**
     * The expected texts such as "Domestic" and "Rs. 650.00" are English.
     */
    @Before
    fun english() = AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags("en"))

    private fun tariffScreen(): Activity {
        val home = open(LoginActivity::class.java)
        home.click(R.id.lLTariff)
        // Two tap chips mean the tariff options have loaded, so choose can find its chips.
        return home.next().also { waitUntil { it.findViewById<ChipGroup>(R.id.chipGroupTap).childCount == 2 } }
    }

    /**
     * Asking the provider with the activity as owner returns the same view model the screen uses,
     * not a new one.
     */
    private fun Activity.legs() = ViewModelProvider(this as AppCompatActivity)[TariffDetailsVM::class.java].tariffJoinedParams

    /** Chooses a customer type and a tap size as the user taps their chips; waits for their slabs. */
    private fun Activity.choose(type: String, tap: String, minimum: Double) {
        // first throws if no chip has the text. A chip already checked is left alone, so a second
        // choose with the same tap does not click it again.
        for ((group, text) in listOf(R.id.chipGroupCustomer to type, R.id.chipGroupTap to tap)) {
            val chips = findViewById<ChipGroup>(group)
            (0 until chips.childCount).map { chips.getChildAt(it) as Chip }.first { it.text.toString() == text }.takeUnless { it.isChecked }?.performClick()
        }
        // The first slab's minimum tells this type's slabs apart (150 for Domestic, 300 for
        // Commercial), so the wait ends only once they are loaded.
        waitUntil { legs().firstOrNull()?.minimumPrice == minimum }
    }

    /**
     * single fails unless the amount view holds exactly one text.
     */
    private fun Activity.amount() = texts(findViewById(R.id.textViewAmount)).single()

    /** The unit and the bill the table's rows show at these positions. */
    @Suppress("UNCHECKED_CAST")
    private fun rows(table: RecyclerView, vararg at: Int) = at.map { i ->
        val adapter = table.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // A fresh holder bound at position i gives the row's texts without depending on which rows
        // the list has laid out.
        val row = adapter.createViewHolder(table, 0).also { adapter.bindViewHolder(it, i) }.itemView
        // Each row is read as its starting unit and its formatted bill.
        RowTraiffBreakdownBinding.bind(row).run { tVUnitFrom.text.toString() to tVAmount.text.toString() }
    }

    @Test
    fun billCalculator_forTheChosenTypeTapAndUnits_andTheTariffDetails() {
        val tariff = tariffScreen()
        tariff.click(R.id.buttonCalculate)
        // Calculating before any choice shows the required-fields message.
        assertTrue(tariff.shows(app.getString(R.string.required_fields)))

        tariff.choose("Domestic", "1/2 inch", 150.0)
        tariff.click(R.id.buttonCalculate)
        // With a type and a tap chosen but no units, the error sits on the units field's layout.
        assertEquals(app.getString(R.string.required), tariff.findViewById<TextInputLayout>(R.id.tiLayoutUnit).error)
        tariff.type(R.id.editTextUnits, "25")
        tariff.click(R.id.buttonCalculate)
        // minimum charge 150 up to 10 units, 10 units at 30, 5 units at 40
        waitUntil { tariff.amount() == "Rs. 650.00" }

        // Commercial's first slab has a minimum of 300, which marks its slabs as loaded.
        tariff.choose("Commercial", "1/2 inch", 300.0)
        tariff.click(R.id.buttonCalculate)
        // minimum charge 300 up to 10 units, 15 units at 50
        waitUntil { tariff.amount() == "Rs. 1,050.00" }

        // Page 1 of the pager shows the tariff details, including other type and tap combinations.
        tariff.findViewById<ViewPager>(R.id.viewPagerWaterTariff).currentItem = 1
        waitUntil { tariff.shows("Domestic - 1/2 inch") }
        assertTrue(tariff.texts().containsAll(listOf("Commercial - 3/4 inch", "Rs. 150.00", "Rs. 30.00", "51", "1000")))
    }

    @Test
    fun tariffTable_forAUnitRange() {
        val tariff = tariffScreen()
        tariff.choose("Domestic", "1/2 inch", 150.0)
        tariff.click(R.id.btnCalculateRange)
        // Looked up again on each call, because the dialog fragment is added after the click.
        val range = { (tariff as AppCompatActivity).supportFragmentManager.findFragmentByTag("tariffRange")?.view }
        waitUntil { range() != null }
        val dialog = range()!!
        val table = dialog.findViewById<RecyclerView>(R.id.rvTariffList)
        // 20 rows are rows for units 1 to 20, so positions 0, 9, 10 and 19 are units 1, 10, 11 and
        // 20.
        waitUntil { table.adapter!!.itemCount == 20 }
        assertEquals(listOf("1" to "Rs. 150.00", "10" to "Rs. 150.00", "11" to "Rs. 180.00", "20" to "Rs. 450.00"), rows(table, 0, 9, 10, 19))

        // the user turns the lower bound past the upper one: the upper bound follows it
        val min = dialog.findViewById<NumberPicker>(R.id.npMin)
        // NumberPicker.setValue does not notify the value-change listener; the private
        // setValueInternal with notify=true does, as a user's scroll would.
        ReflectionHelpers.callInstanceMethod<Unit>(min, "setValueInternal",
            ClassParameter.from(Int::class.javaPrimitiveType, 30), ClassParameter.from(Boolean::class.javaPrimitiveType, true))
        // Raising the lower bound to 30 pushes the upper bound to 31.
        assertEquals(31, dialog.findViewById<NumberPicker>(R.id.npMax).value)
        dialog.findViewById<View>(R.id.btnCalculateRange).performClick()
        waitUntil { table.adapter!!.itemCount == 2 }
        // 30 units = 150 + 10 × 30 + 10 × 40 = 850; the 31st unit is still in the 21-50 leg,
        // adding 40 for 890.
        assertEquals(listOf("30" to "Rs. 850.00", "31" to "Rs. 890.00"), rows(table, 0, 1))
    }
}
