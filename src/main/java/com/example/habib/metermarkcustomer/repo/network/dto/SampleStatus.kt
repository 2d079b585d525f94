/*
 * Two sample states; Gson reads and writes them by constant name.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

enum class SampleStatus { Pending, Tested }
