/*
 * Checks TariffCalculationUtils.breakdown for each calculation type name against fixed slab lists,
 * with no Android screens involved. legs turns flat groups of four numbers into TariffJoined
 * slabs, and check asserts each units-to-bill pair within 1e-9. Each test groups types that follow
 * a similar rule: leg-by-leg billing, several minimum charges, or excess units billed at the rate
 * of the leg reached.
 */
package com.example.habib.metermarkcustomer

import com.example.habib.metermarkcustomer.appUtils.TariffCalculationUtils.breakdown
import com.example.habib.metermarkcustomer.repo.local.db.entities.TariffJoined
import org.junit.Assert.assertEquals
import org.junit.Test

/** Each calculation type of TariffCalculationUtils on its slabs: minimum charges, leg boundaries, the last leg. */
class TariffCalculationRulesTest {

    /**
     * Arguments are read in fours (from, to, minimum, per-unit price); a trailing group of fewer
     * than four fails on destructuring.
     */
    private fun legs(vararg l: Number) = l.toList().chunked(4).map { (from, to, min, price) ->
        TariffJoined(fromUnit = from.toDouble(), toUnit = to.toDouble(), minimumPrice = min.toDouble(), perUnitPrice = price.toDouble())
    }

    /** The seeded domestic 1/2 inch tariff: minimum 150 up to 10 units, then 30, 40 and 55 a unit. */
    private val seeded = legs(0, 10, 150, 0, 11, 20, 0, 30, 21, 50, 0, 40, 51, 1000, 0, 55)

    /**
     * The assertion message names the type and the units, so a failure shows which pair broke.
     */
    private fun check(type: String, params: List<TariffJoined>, vararg unitsToBill: Pair<Number, Double>) =
        unitsToBill.forEach { (units, bill) -> assertEquals("$type $units", bill, breakdown(params, units.toDouble(), type), 1e-9) }

    @Test
    fun slabsBilledLegByLeg() {
        // 25 units: 150 minimum for 0-10, then 10 × 30 for 11-20, then 5 × 40 gives 650. 60 units:
        // 150 + 300 + 30 × 40 + 10 × 55 = 2200.
        check("BASIC", seeded, 5 to 150.0, 10 to 150.0, 11 to 180.0, 20 to 450.0, 25 to 650.0, 60 to 2200.0)
        // At 60 units every unit is billed at the last leg's 55, giving 3300, while 25 units still
        // follow the leg-by-leg sum.
        check("BASIC_LAST_MIN", seeded, 25 to 650.0, 60 to 60 * 55.0)
        // With no minimum, 25 units = 10 × 10 + 10 × 30 + 5 × 40 = 600.
        check("BASIC_NO_MIN", legs(0, 10, 0, 10, 11, 20, 0, 30, 21, 50, 0, 40), 5 to 50.0, 10 to 100.0, 25 to 600.0)
        check("AMOUNT_FROM_PREVIOUS_LEG", seeded, 5 to 150.0, 20 to 450.0, 25 to 650.0)
        check("ELECTRICITY_ONE_LEG", seeded, 25 to 650.0)
        // A single leg bills every unit at its price: 25 × 12 = 300.
        check("ELECTRICITY_ONE_LEG", legs(0, 1000, 0, 12), 25 to 300.0)
        check("FIRST_TWO_MIN", seeded, 25 to 650.0)
    }

    @Test
    fun minimumLegs() {
        val twoMinimums = legs(0, 10, 100, 0, 11, 20, 180, 0, 21, 50, 0, 20, 51, 1000, 0, 30)
        // The second minimum replaces the first: 8 units give 100, 15 give 180, and 25 give 180 +
        // 5 × 20 = 280.
        check("FIRST_TWO_MIN", twoMinimums, 8 to 100.0, 15 to 180.0, 25 to 280.0)
        check("MULTI_MIN", legs(0, 10, 100, 0, 11, 20, 180, 0, 21, 1000, 0, 20), 10 to 100.0, 15 to 180.0, 30 to 380.0)
        // 35 units: 180 + 10 × 20 for 21-30, then 5 × 30, giving 530.
        check("MULTI_MIN_BASIC_ALL_LEGS", legs(0, 10, 100, 0, 11, 20, 180, 0, 21, 30, 0, 20, 31, 1000, 0, 30),
            5 to 100.0, 15 to 180.0, 35 to 530.0)
    }

    @Test
    fun excessAtTheRateOfTheLegReached() {
        // 25 units: the 150 minimum plus the 15 units above 10 at the reached leg's 40, giving
        // 750, not BASIC's 650.
        check("ADD_FIRST_MIN", seeded, 5 to 150.0, 25 to 750.0)
        check("DIRECT", seeded, 5 to 150.0, 25 to 750.0)
        check("TWOWAY", seeded, 5 to 150.0, 15 to 300.0, 25 to 650.0, 60 to 2650.0)
        check("TWOWAY", legs(0, 10, 0, 0, 11, 20, 0, 30, 21, 1000, 0, 40), 5 to 0.0, 25 to 600.0)
        // 25 units are all billed at the reached leg's 6.5, giving 162.5. 20.5 units fall between
        // 20 and 21 and are billed at 3, giving 61.5.
        check("NEA_TARIFF", legs(0, 20, 0, 3, 21, 30, 0, 6.5, 31, 50, 0, 8, 51, 1000, 0, 9.5), 15 to 45.0, 20.5 to 61.5, 25 to 162.5, 40 to 275.0)
        check("NEA_TARIFF", legs(0, 1000, 0, 9), 10 to 90.0)
        // A type name the function does not handle bills 0.
        check("UNKNOWN", seeded, 25 to 0.0)
    }
}
