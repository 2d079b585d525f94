/*
 * Holds a customer statement response: its list of entry rows, a status code and a message.
 */
package com.example.habib.metermarkcustomer.activities.customer.modelclass

data class StatementDTO(
	val statementList: List<StatementList>,
	val status: Int,
	val message: String
)
