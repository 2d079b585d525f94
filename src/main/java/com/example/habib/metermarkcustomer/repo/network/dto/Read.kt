/*
 * Carries one customer's reading and billing details: meter units, base and to-pay amounts, and
 * address, name, ward and zone each with an Np counterpart. It implements Parcelable by hand so
 * that it can be put into an Intent or Bundle. writeToParcel and Creator.createFromParcel walk the
 * same nineteen fields in the same order, and CREATOR exposes the Creator to the framework.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

import android.os.Parcel
import android.os.Parcelable

data class Read(
    val address: String,
    val addressNp: String,
    val baseAmount: Double,
    val consumedUnit: Double,
    val customerNumber: String,
    val fullName: String,
    val fullNameNp: String,
    val lagatiStatus: String,
    val mobileNumber: String,
    val oldCustomerNumber: String,
    val readUnit: Double,
    val reader: String,
    val registrationDate: String,
    val serialNumber: String,
    val topayAmount: Double,
    val ward: String,
    val wardNp: String,
    val zone: String,
    val zoneNp: String
) : Parcelable {
    /**
     * Parcels are read back by position, so this order must match the constructor arguments in
     * createFromParcel exactly; moving or adding a field on one side only would shift every later
     * value into the wrong property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(addressNp)
        parcel.writeDouble(baseAmount)
        parcel.writeDouble(consumedUnit)
        parcel.writeString(customerNumber)
        parcel.writeString(fullName)
        parcel.writeString(fullNameNp)
        parcel.writeString(lagatiStatus)
        parcel.writeString(mobileNumber)
        parcel.writeString(oldCustomerNumber)
        parcel.writeDouble(readUnit)
        parcel.writeString(reader)
        parcel.writeString(registrationDate)
        parcel.writeString(serialNumber)
        parcel.writeDouble(topayAmount)
        parcel.writeString(ward)
        parcel.writeString(wardNp)
        parcel.writeString(zone)
        parcel.writeString(zoneNp)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Read> {
        override fun createFromParcel(parcel: Parcel): Read {
            // Each readString result is forced non-null with !!, so a parcel whose strings don't
            // line up with this order fails with a NullPointerException instead of building a
            // partial Read.
            return Read(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Makes an empty typed array that the framework fills when it unparcels arrays of Read.
         */
        override fun newArray(size: Int): Array<Read?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Read> = Creator()
    }
}
