package com.example.habib.metermarkcustomer.admin.activities.plumberTask.activities

import com.example.habib.metermarkcustomer.admin.activities.plumberTask.modelClass.Coordinates

sealed class CoordinatesState {
    object Init : CoordinatesState()
    object Loading : CoordinatesState()
    class Error(val message: String) : CoordinatesState()
    class Success(val coordinates: Coordinates) : CoordinatesState()
}
