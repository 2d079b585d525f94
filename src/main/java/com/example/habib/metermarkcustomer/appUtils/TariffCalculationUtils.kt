/*
 * Turns a tariff and a consumption figure into a bill amount, as a pure calculation with no stored
 * state. The single entry point gets the tariff's legs, the consumed units and a method code. A
 * when block picks one pricing scheme per code. Each scheme walks the legs and adds into one local
 * total, which is returned at the end, except where TWOWAY returns early from inside its leg loop.
 * Many schemes charge a flat minimumPrice for the first leg or legs and perUnitPrice for units
 * above it.
 */
package com.example.habib.metermarkcustomer.appUtils

import com.example.habib.metermarkcustomer.repo.local.db.entities.TariffJoined

object TariffCalculationUtils {
    /**
     * Computes the bill for the given units from legs ordered by unit range, using the method
     * named by tariffPaymentMethod. A null or unknown method gives 0.0. Most branches read
     * params[0] or the last leg directly, so an empty list throws, except in TWOWAY, which returns
     * 0.0, and the loop-only branches.
     */
    fun breakdown(params: List<TariffJoined>, units: Double,tariffPaymentMethod: String?): Double {
        // Stays 0.0 when a branch matches no leg, for example ADD_FIRST_MIN with units past the
        // last leg's toUnit.
        var totalAmount: Double = 0.0
        when (tariffPaymentMethod) {
                "BASIC_LAST_MIN" -> {
                    // Chooses between two ways of billing. With legs 0-10 (minimum 100), 11-20
                    // (price 5) and 21-30 (price 7), 25 units reach the last leg's fromUnit of 21,
                    // so all 25 units are billed at 7, giving 175. 15 units take the slab loop:
                    // 100 + 5*5 = 125.
                    if (!(units >= params[params.size - 1].fromUnit)) {
                        var remainingUnits = 0.0
                        for ((index, param) in params.withIndex()) {
                            if (index == 0) {
                                totalAmount = param.minimumPrice
                                // units.toInt() drops any fraction. When units are below the first
                                // toUnit, remainingUnits is negative, so the next leg takes the
                                // else path, adds nothing and stops; the bill is then only the
                                // minimum.
                                remainingUnits = units.toInt() - param.toUnit
                            } else {
                                // A leg from 11 to 20 holds rightRange + 1 = 10 whole units, so a
                                // full leg is billed for rightRange + 1 units. Because the test is
                                // strictly greater, remaining units equal to rightRange fall to
                                // the else branch and are billed there.
                                val rightRange = (param.toUnit - param.fromUnit)
                                if (remainingUnits - (rightRange) > 0) {
                                    totalAmount += (rightRange + 1) * param.perUnitPrice
                                    remainingUnits -= (rightRange + 1)
                                } else {
                                    // The break ends the walk at the leg where consumption runs
                                    // out, so later legs add nothing.
                                    if (remainingUnits > 0) totalAmount += remainingUnits * param.perUnitPrice
                                    break
                                }
                            }
                        }
                    } else {
                        // Consumption reaches the last leg: all units at the last leg's price
                        totalAmount = units * params[params.size - 1].perUnitPrice
                    }
                }
                "BASIC" -> {
                    // Unlike BASIC_LAST_MIN, the fraction is kept here: with a minimum of 100 up
                    // to 10 and price 5 above, 15.5 units give 100 + 5.5*5 = 127.5.
                    var remainingUnits = units
                    for ((index, param) in params.withIndex()) {
                        if (index == 0) {
                            totalAmount += param.minimumPrice
                            remainingUnits -= param.toUnit
                        } else {
                            val rightRange = (param.toUnit - param.fromUnit)
                            if (remainingUnits - (rightRange) > 0) {
                                totalAmount += (rightRange + 1) * param.perUnitPrice
                                remainingUnits -= (rightRange + 1)
                            } else {
                                if (remainingUnits > 0) totalAmount += remainingUnits * param.perUnitPrice
                                break
                            }
                        }
                        println("amount:::: ${totalAmount}")
                    }
                }
                "BASIC_NO_MIN" -> {
                    var remainingUnits = units
                    var rightRange: Double
                    for ((index, param) in params.withIndex()) {
                        if (index == 0) {
                            // The first leg has no minimum and is billed per unit, but only up to
                            // its toUnit.
                            if (units > param.toUnit) totalAmount += (param.perUnitPrice * (param.toUnit)) else totalAmount += (units * param.perUnitPrice)
                            remainingUnits = units.toInt().toDouble()
                            rightRange = param.toUnit
                        } else {
                            rightRange = (param.toUnit - param.fromUnit)
                            if (remainingUnits - (rightRange) > 0) {
                                rightRange += 1
                                totalAmount += rightRange * param.perUnitPrice
                            } else {
                                if (remainingUnits > 0) totalAmount += remainingUnits * param.perUnitPrice
                                break
                            }
                        }
                        remainingUnits -= rightRange
                    }
                }
                "FIRST_TWO_MIN" -> {
                    var amountCalculatedCounter = 0
                    for (i in 0 until params.size) {
                        // Counts only the unbroken run of leading legs that have a minimum and no
                        // unit price. The first leg with a unit price ends the count.
                        if (params[i].minimumPrice > 0 && params[i].perUnitPrice == 0.toDouble()) amountCalculatedCounter++
                        else break
                    }
                    // Two or more such legs means the second leg's minimum replaces the first once
                    // consumption passes the first leg.
                    if(amountCalculatedCounter > 1) {
                        var remainingUnits = 0.toDouble()
                        for ((index, param) in params.withIndex()) {
                            if (index == 0) {
                                totalAmount += param.minimumPrice

                                remainingUnits = units.toInt() - param.toUnit
                            } else if (index != 1) {
                                val rightRange = (param.toUnit - param.fromUnit)
                                if (remainingUnits - (rightRange) > 0) {
                                    totalAmount += (rightRange + 1) * param.perUnitPrice
                                    remainingUnits -= (rightRange + 1)
                                } else {
                                    if (remainingUnits > 0) totalAmount += remainingUnits * param.perUnitPrice
                                    break
                                }
                            } else {
                                // Second minimum replaces the first one
                                if (remainingUnits > 0) {
                                    // With legs 0-10 (minimum 100), 11-20 (minimum 150) and 21-30
                                    // (price 8), 25 units give a total of 150 here and 5 remaining
                                    // units. The third leg then adds 5*8, for 190. If consumption
                                    // stays within the first leg, this is skipped and the next leg
                                    // stops the loop.
                                    remainingUnits = units.toInt() - param.toUnit
                                    totalAmount = param.minimumPrice
                                }
                            }
                        }
                    }else{
                        // With fewer than two minimum-only legs, the same slab walk as
                        // BASIC_LAST_MIN is used.
                        var remainingUnits = 0.toDouble()
                        for ((index, param) in params.withIndex()) {
                            if (index == 0) {
                                totalAmount += param.minimumPrice
                                remainingUnits = units.toInt() - param.toUnit
                            } else{
                                val rightRange = (param.toUnit - param.fromUnit)
                                if (remainingUnits - (rightRange) > 0) {
                                    totalAmount += (rightRange + 1) * param.perUnitPrice
                                    remainingUnits -= (rightRange + 1)
                                } else {
                                    if (remainingUnits > 0) totalAmount += remainingUnits * param.perUnitPrice
                                    break
                                }
                            }
                        }
                    }
                }
                "MULTI_MIN" -> {
                    var countMinCounter = 0
                    for (i in 0 until params.size) {
                        if (params[i].minimumPrice > 0 && params[i].perUnitPrice == 0.toDouble()) countMinCounter++
                        else break
                    }
                    // Needs at least one leading minimum-only leg. With none, the index is -1 and
                    // the call throws.
                    val right = params[countMinCounter - 1].toUnit
                    if (units > right) {
                        totalAmount =
                            params[countMinCounter -1].minimumPrice + ((units - right) * params[params.size - 1].perUnitPrice)
                    } else {
                        for (i in 0 until countMinCounter) {
                            // The loop does not break, so the last minimum leg that contains the
                            // units wins. Units in no range leave the total at 0.0.
                            if (units.toInt() <= params[i].toUnit) if (units.toInt() >= params[i].fromUnit) {
                                totalAmount = params[i].minimumPrice
                            }
                        }
                    }
                }
                "MULTI_MIN_BASIC_ALL_LEGS" -> {
                    var countMinCounter = 0
                    for (i in 0 until params.size) {
                        // Unlike MULTI_MIN, a leg with a zero minimum still counts here, as long
                        // as its unit price is 0.
                        if (params[i].minimumPrice >= 0 && params[i].perUnitPrice == 0.toDouble()) countMinCounter++
                        else break
                    }
                    val right = params[countMinCounter - 1].toUnit
                    totalAmount = params[countMinCounter - 1].minimumPrice
                    //Units above the minimum slabs are billed leg by leg
                    var remainingBasic = units.toInt() - right.toInt()
                    if (units > right) {
                        for (i in countMinCounter until params.size) {
                            val brick = (params[i].toUnit - params[i].fromUnit).toInt()
                            if ((remainingBasic - brick) > 0) {
                                totalAmount += ((brick + 1) * (params[i].perUnitPrice))
                                remainingBasic -= ((brick + 1))
                            } else {
                                if (remainingBasic > 0) totalAmount += remainingBasic * params[i].perUnitPrice
                                break
                            }
                        }
                    } else {
                        totalAmount =0.0
                        //If actual consumption falls within min slabs
                        for (i in 0 until countMinCounter) {
                            if (units.toInt() <= params[i].toUnit) {
                                if (units.toInt() >= params[i].fromUnit) totalAmount = params[i].minimumPrice
                            }
                        }
                    }
            }
            "AMOUNT_FROM_PREVIOUS_LEG" -> {
                //Each leg is billed from the previous leg's upper bound
                if (units > params[0].toUnit) {
                    var remainingLegAmount = 0.0
                    var totalBricks = 0
                    // Counts legs with toUnit at or below units across the whole list, not only a
                    // prefix. So the count and the leftover are right only when toUnit values
                    // increase along the list.
                    params.forEach { point ->
                        val legBoundary = point.toUnit
                        // totalBricks counts legs whose toUnit value is at most units.
                        // remainingLegAmount keeps the units above the last such value.
                        if (units >= legBoundary) {
                            totalBricks++
                            remainingLegAmount = (units - legBoundary)
                        }
                    }
                    for (j in 0 until totalBricks) {
                        if (j == 0) {
                            totalAmount = params[j].minimumPrice
                        } else {
                            // The width is measured from the previous leg's toUnit, with no +1.
                            // With toUnit values 10 (minimum 100), 20 (price 5) and 30 (price 7),
                            // 25 units give 100 + 10*5 + 5*7 = 185.
                            totalAmount += ((params[j].toUnit - params[j - 1].toUnit) * params[j].perUnitPrice)
                        }
                    }
                    // Units must stay below some leg's toUnit value, otherwise
                    // params[totalBricks] is past the end and throws.
                    totalAmount += (remainingLegAmount * params[totalBricks].perUnitPrice)
                }
                else{
                    // Consumption within the first leg pays only its minimum.
                    totalAmount = params[0].minimumPrice
                }
            }
            "NEA_TARIFF" -> {
                if (params.size != 1) {
                    var bricksInvolved = 0
                    // Counts legs up to and including the first one whose closed range holds the
                    // truncated units. If no range holds them, the count equals the list size.
                    for (point in params) {
                        bricksInvolved++
                        if (units.toInt().toDouble() in point.fromUnit..point.toUnit) {
                            break
                        }
                    }
                    // True when consumption lands in the third leg or later, or when no leg
                    // matched in a list of more than two legs.
                    if (bricksInvolved > 2) {
                        /*Consumption reaches past the second leg: the first leg is left out*/
                        var remainingUnits = 0.0
                        for ((index, param) in params.withIndex()) {
                            if(index ==1) {
                                // Units of the first leg are also billed at the second leg's
                                // price, from zero up to its toUnit. With legs 0-20, 21-50 at 5
                                // and 51-150 at 7, 80 units give 50*5 + 30*7 = 460.
                                totalAmount += (param.perUnitPrice * param.toUnit)
                                remainingUnits = units.toInt() - param.toUnit
                            }else if (index > 1) {
                                val rightRange = (param.toUnit - param.fromUnit)
                                if (remainingUnits - (rightRange) > 0) {
                                    totalAmount += (rightRange + 1) * param.perUnitPrice
                                    remainingUnits -= (rightRange + 1)
                                } else {
                                    if (remainingUnits > 0) totalAmount += remainingUnits * param.perUnitPrice
                                    break
                                }
                            }
                        }

                    } else {
                        val count = params.size
                        var calculated = false
                        for (i in 0 until count) {
                            if (units.toInt() >= params[i].fromUnit && units.toInt() <= params[i].toUnit) {
                                // All units are billed at the price of the one leg that holds
                                // them. In the example above, 30 units give 30*5 = 150.
                                totalAmount = units * (params[i].perUnitPrice)
                                calculated = true
                                break
                            }
                        }
                        if (!calculated) {
                            // Reached only with two legs and units outside both ranges.
                            totalAmount = 0.0
                        }
                    }
                } else {
                    totalAmount = units * (params[0].perUnitPrice)
                }
            }
            "ADD_FIRST_MIN" -> {
                val minimumFromFirstChunk = params[0].minimumPrice
                // At or below the first leg's toUnit, only its minimum is charged.
                if (units <= params[0].toUnit) {
                    totalAmount =  minimumFromFirstChunk
                } else {
                    val count = params.size
                    for (i in 0 until count) {
                        if (units.toInt() >= params[i].fromUnit && units.toInt() <= params[i].toUnit) {
                            // The excess over the first leg is billed at the price of the leg that
                            // holds the units. With legs 0-10 (minimum 100), 11-20 at 5 and 21-40
                            // at 7, 25 units give 100 + 15*7 = 205.
                            totalAmount = minimumFromFirstChunk + ((units - params[0].toUnit) * params[i].perUnitPrice)
                            break
                        }
                    }
                }
            }
            "TWOWAY" -> {
                if(params.isEmpty()) totalAmount = 0.toDouble()
                else {
                    // params.size - params.size is always 0, so both values come from the first
                    // leg.
                    val firstLevelPerUnit = params[params.size - params.size].perUnitPrice
                    val firstLevelMin = params[params.size - params.size].minimumPrice
                    // A first leg with neither a minimum nor a unit price marks a free band. Units
                    // inside it bill that leg's minimum, which is 0.
                    if (firstLevelPerUnit == 0.toDouble() && firstLevelMin == 0.toDouble()) {
                        val div1stTo2ndChunk = params[0].toUnit
                        for (index in params.indices) {
                            when (index) {
                                0 ->
                                    if (units.toInt() >= params[index].fromUnit && units.toInt() <= params[index].toUnit) {
                                        totalAmount = params[index].minimumPrice
                                        break
                                    }
                                else ->
                                    if (units.toInt() >= params[index].fromUnit && units.toInt() <= params[index].toUnit) {
                                        // Units above the free band are billed at the price of the
                                        // leg that holds them. With the first leg 0-10 and 11-50
                                        // at 5, 30 units give 20*5 = 100.
                                        totalAmount = (units - div1stTo2ndChunk) * params[index].perUnitPrice
                                        break
                                    }
                            }
                        }
                    } else {
                        var remainingUnits = 0.0
                        params.forEachIndexed { index, param ->
                            when (index) {
                                0 -> {
                                    totalAmount += param.minimumPrice
                                    remainingUnits = units.toInt() - param.toUnit
                                    // This return leaves breakdown itself, not just the
                                    // forEachIndexed lambda.
                                    if (remainingUnits <= 0) return totalAmount
                                }
                                1 -> {
                                    remainingUnits = if (units <= param.toUnit)
                                        ((param.perUnitPrice * remainingUnits))
                                    else {
                                        ((param.toUnit - param.fromUnit) + 1) * (param.perUnitPrice)
                                    }
                                    totalAmount += remainingUnits
                                    remainingUnits = units.toInt() - param.toUnit
                                    if (remainingUnits <= 0) return totalAmount
                                }
                                else -> {
                                    if (units.toInt() >= param.fromUnit && units.toInt() <= param.toUnit) {
                                        totalAmount += remainingUnits * param.perUnitPrice
                                        return totalAmount
                                    }
                                }
                            }
                        }
                    }
                }
            }
            "DIRECT" -> {
                    var remainingUnits = 0.0
                    for ((index, param) in params.withIndex()) {
                        if (index == 0) {
                            // Units below the first leg's fromUnit skip the minimum and leave
                            // remainingUnits at 0, so any later matching leg adds 0.
                            if (units.toInt() >= param.fromUnit) {
                                totalAmount = param.minimumPrice
                                if (units.toInt() <= params[index].toUnit) break
                                remainingUnits = units.toInt() - param.toUnit
                            }
                        } else if (units.toInt() >= param.fromUnit && units.toInt() <= param.toUnit) {
                            // Like ADD_FIRST_MIN, but with truncated units. The whole excess is
                            // billed at the matching leg's price, and legs in between add nothing.
                            totalAmount += remainingUnits * param.perUnitPrice
                            break
                        }
                    }

            }
            "ELECTRICITY_ONE_LEG" -> {
                if(params.size == 1){
                    // A single leg is billed per unit with no minimum.
                    if(params[0].perUnitPrice == 0.toDouble()) totalAmount =  0.toDouble() else totalAmount = params[0].perUnitPrice * units
                }
               else {
                    // With more than one leg, the slab walk is the same as in BASIC_LAST_MIN. An
                    // empty list skips the loop and returns 0.0.
                    var remainingUnits = 0.0
                    for (index in params.indices) {
                        when (index) {
                            0 -> {
                                totalAmount = params[index].minimumPrice
                                remainingUnits = units.toInt() - params[index].toUnit
                            }
                            else -> {
                                val rightRange = (params[index].toUnit - params[index].fromUnit)
                                if (remainingUnits - (rightRange) > 0) {
                                    totalAmount += (rightRange + 1) * params[index].perUnitPrice
                                    remainingUnits -= (rightRange + 1)
                                } else {
                                    if (remainingUnits > 0) totalAmount += remainingUnits * params[index].perUnitPrice
                                    break
                                }
                            }
                        }
                    }
                }
            }
            else -> totalAmount =  0.toDouble()
        }
        // Every branch ends here except the early returns inside TWOWAY.
        return totalAmount
    }
}
