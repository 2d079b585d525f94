/*
 * Lists the admin menu roles. Each role is tied to the string and drawable resources used to show
 * it, and to a MenuType group. The @SerializedName strings let Gson read a role from its numeric
 * value in JSON, so "3" becomes CUSTOMER_REPORT.
 */
package com.example.habib.metermarkcustomer.admin

import com.example.habib.metermarkcustomer.R
import com.google.gson.annotations.SerializedName

/**
 * id is a plain constructor parameter, not a property, so it cannot be read back from a constant.
 * Only the SerializedName string links a constant to its number. roleString and img hold Android
 * resource ids, not text or images.
 */
enum class RoleEnum(id: Int, val roleString: Int, val img: Int, val menuType: MenuType) {

    @SerializedName("0") COLLECTION_REPORT(0, R.string.collection, R.drawable.ic_collection, MenuType.ACTIVITY),
    @SerializedName("1") METER_STATUS_REPORT(1, R.string.meter_status, R.drawable.ic_meter_status, MenuType.ACTIVITY),
    @SerializedName("2") METER_READING_REPORT(2, R.string.meter_reading, R.drawable.ic_meter_reading, MenuType.ACTIVITY),
    @SerializedName("3") CUSTOMER_REPORT(3, R.string.customer, R.drawable.ic_customer, MenuType.ACTIVITY),
    @SerializedName("4") CREATE_NEWS(4, R.string.news, R.drawable.ic_news, MenuType.ACTIVITY),
    @SerializedName("5") LAB_REPORT(5, R.string.lab, R.drawable.ic_lab, MenuType.ACTIVITY),
    @SerializedName("6") NRW_REPORT(6, R.string.nrw, R.drawable.ic_nrw, MenuType.ACTIVITY),
    @SerializedName("7") PUMP_CONTROL(7, R.string.pump_control, R.drawable.ic_pump_control, MenuType.ACTIVITY),
    @SerializedName("8") COMPLAINT_REPORT(8, R.string.complaint, R.drawable.ic_complaint, MenuType.ACTIVITY),
    @SerializedName("9") UPDATE_CUSTOMER(9, R.string.update_customer, R.drawable.ic_user, MenuType.ACTIVITY),
    @SerializedName("10") COMMIITTEE_DETAILS(10, R.string.committee, R.drawable.members, MenuType.ACTIVITY),
    /**
     * Entries 11 through 16 are the only REPORT ones; every other constant is in the ACTIVITY
     * group.
     */
    @SerializedName("11") DUE_AMOUNT_REPORT(11, R.string.outstanding, R.drawable.ic_receivable, MenuType.REPORT),
    @SerializedName("12") ADVANCE_AMOUNT_REPORT(12, R.string.payable, R.drawable.ic_payable, MenuType.REPORT),
    @SerializedName("13") BANK_CASH_REPORT(13, R.string.bank_cash, R.drawable.ic_bank, MenuType.REPORT),
    @SerializedName("14") CLOSING_STOCK_REPORT(14, R.string.stock_report, R.drawable.ic_stock_report, MenuType.REPORT),
    @SerializedName("15") STOCK_DETAIL_SUMMARY(15, R.string.stock_detail_summary, R.drawable.ic_increasing_stocks_graphic, MenuType.REPORT),
    @SerializedName("16") SALES_ANALYSIS(16, R.string.sales_analysis_graph, R.drawable.graph, MenuType.REPORT),
    @SerializedName("17") BORING_REPORT(17, R.string.smart_water, R.drawable.borewell, MenuType.ACTIVITY),
    /**
     * The numbering skips 18, so no constant is matched from or written as "18".
     */
    @SerializedName("19") SCHEDULE_REPORT(19, R.string.water_schedule, R.drawable.ic_baseline_calendar_month_24, MenuType.ACTIVITY),
    @SerializedName("20") CONSUMPTION_REPORT(20, R.string.consumption, R.drawable.consumption, MenuType.ACTIVITY),
    @SerializedName("21") CUSTOMER_DETAILS(21, R.string.customer_details, R.drawable.user, MenuType.ACTIVITY),
    @SerializedName("22") READ_UNREAD_REPORT(22, R.string.read_unread_report, R.drawable.ic_baseline_assignment_24, MenuType.ACTIVITY),
    @SerializedName("23") ATTENDANCE_REPORT(23, R.string.attendance_report, R.drawable.ic_baseline_file_24, MenuType.ACTIVITY),
    /**
     * COMPLAIN_TASK uses the same ic_complaint drawable as COMPLAINT_REPORT, so only their strings
     * tell them apart on screen.
     */
    @SerializedName("24") COMPLAIN_TASK(24, R.string.complaint_task, R.drawable.ic_complaint, MenuType.ACTIVITY),
}
