/*
 * Pairs a text label with an integer count as one report row.
 */
package com.velvilix.gis.repo.local.projection

data class FeatureDataReport(
    val label:String,
    val count:Int
)
