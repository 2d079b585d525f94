/*
 * Four input kinds: free text, number, dropdown choice and date.
 */
package com.example.habib.metermarkcustomer.admin.activities.gisMaps.repository.enums

enum class InputType { TEXT, NUMBER, DROPDOWN, DATE }
