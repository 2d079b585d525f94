/*
 * Carries a list of image strings along with an integer status code.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

data class SliderImagesDTO(
    val imagesList: List<String>,
    val status: Int
)
