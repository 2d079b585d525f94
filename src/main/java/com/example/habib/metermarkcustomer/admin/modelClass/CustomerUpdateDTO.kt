package com.example.habib.metermarkcustomer.admin.modelClass

/**
 * A customer's editable details and documents, as fetched for the update screen.
 */
data class CustomerUpdateDTO(
    val successCode: String,
    val message: String?,
    val customerId: Int,
    val customerName: String?,
    val mobNum: String?,
    val address: String?,
    val addressNp: String?,
    val fatherName: String?,
    val fatherNameNp: String?,
    val grandFatherName: String?,
    val grandFatherNameNp: String?,
    val imgDocDetailsList: MutableList<ImgDocDetails>?
)
