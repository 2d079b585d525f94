package com.example.habib.metermarkcustomer.activities.customer.customerStatement

import com.example.habib.metermarkcustomer.activities.customer.modelclass.StatementList

/**
 * State of the customer statement load; Success holds the rows, newest first.
 */
sealed class StatementState {
    object Init : StatementState()
    object Loading : StatementState()
    class Error(val message: String) : StatementState()
    class Success(val statementList: List<StatementList>) : StatementState()
}
