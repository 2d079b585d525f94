/*
 * The three shapes a point can be drawn with.
 */
package com.example.habib.metermarkcustomer.admin.activities.gisMaps.repository.enums

enum class PointShape { CIRCLE, SQUARE, TRIANGLE }
