package com.example.habib.metermarkcustomer.activities.customer.customerStatement

import com.example.habib.metermarkcustomer.activities.customer.repo.CustomerStatementRepo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The customer statement's view model: the statement load of StatementReadingVM under the name
 * the Hilt component registers for the statement screen.
 */
@HiltViewModel
class CustomerStatementVM @Inject constructor(
    customerStatementRepo: CustomerStatementRepo
) : StatementReadingVM(customerStatementRepo)
