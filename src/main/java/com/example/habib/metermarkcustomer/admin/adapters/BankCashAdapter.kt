/*
 * Shows each total, such as cash or bank, with its amount after the rs string. Only rows whose
 * detail text contains "bank" open the bank balance screen. The adapter keeps the list it was
 * given and reads that list for rows and count.
 */
package com.example.habib.metermarkcustomer.admin.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.admin.activities.BankBalanceActivity
import com.example.habib.metermarkcustomer.admin.modelClass.BankCashDTO
import com.example.habib.metermarkcustomer.appUtils.AppUtils
import com.example.habib.metermarkcustomer.databinding.RowBankCashBinding

/**
 * One row per total (cash, bank); the bank row opens the balances of the bank accounts.
 */
class BankCashAdapter(private val context: Context, private val list: MutableList<BankCashDTO>) :
    RecyclerView.Adapter<BankCashAdapter.ViewHolder>() {

    class ViewHolder(val binding: RowBankCashBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(RowBankCashBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.binding.tVDetail.text = item.detail
        /**
         * formattedAmounts formats the number, and the rs string is placed before it with a space
         * between.
         */
        holder.binding.tVAmount.text = context.getString(R.string.rs) + " " + AppUtils.formattedAmounts(item.amount)
        holder.binding.lLBankCashDetails.setOnClickListener {
            // The match ignores case, so "Bank" or "BANK" also open the screen. A null detail
            // never opens anything. Every row gets a click listener, but on other rows it does
            // nothing.
            if (item.detail?.contains("bank", true) == true) {
                context.startActivity(Intent(context, BankBalanceActivity::class.java))
            }
        }
    }

    override fun getItemCount() = list.size
}
