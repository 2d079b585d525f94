/*
 * The stages an operation moves through, with a message when it fails.
 */
package com.example.habib.metermarkcustomer.activities.customer

sealed class SaveState {
    object Init: SaveState()
    object Loading: SaveState()
    class Error(val message: String): SaveState()
    object Complete: SaveState()
}
