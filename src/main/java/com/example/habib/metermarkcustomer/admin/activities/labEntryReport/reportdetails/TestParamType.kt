package com.example.habib.metermarkcustomer.admin.activities.labEntryReport.reportdetails

/**
 * Category of a lab test parameter, matched against BreakDown.category.
 */
enum class TestParamType { PHYSICAL, CHEMICAL, MICROBIOLOGICAL }
