/*
 * Two menu groups that separate report entries from activity entries.
 */
package com.example.habib.metermarkcustomer.admin

enum class MenuType {
    REPORT,
    ACTIVITY
}
