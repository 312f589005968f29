/*
 * Binds bank account records to RecyclerView rows, showing holder name, masked account number,
 * sort code and bank name, plus a status badge parsed from the JSON in each record's
 * confirmation_of_payee. notifyList swaps the whole list and redraws every row. getCurrentList
 * returns only records whose archived flag is false, while rows are drawn from the full list.
 * Tapping the verify label passes the row position and record to the optional click listener. That
 * label is visible only for the awaiting_acknowledgement status.
 */
package com.alrovik.partner1.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.alrovik.partner1.MyApp
import com.alrovik.partner1.R
import com.alrovik.partner1.common.Validators
import com.alrovik.partner1.interfaces.RecyclerViewItemClickListener
import com.alrovik.partner1.models.BankDetail

import java.util.Locale

import org.json.JSONObject

class BankAccountsAdapter(private var bankList: ArrayList<BankDetail>, private val recyclerViewItemClickListener: RecyclerViewItemClickListener?) :
    RecyclerView.Adapter<BankAccountsAdapter.FinancialAccountsAdapterViewHolder>() {
    /**
     * Every row is redrawn because no difference between the old and new lists is computed.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun notifyList(bankList: ArrayList<BankDetail>) {
        this.bankList = bankList
        notifyDataSetChanged()
    }

    /**
     * Its size can be smaller than getItemCount, which also counts archived records.
     */
    fun getCurrentList(): List<BankDetail> {
        return this.bankList.filter { !it.archived }
    }
    class FinancialAccountsAdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgViewBalance: ImageView = itemView.findViewById(R.id.imgViewBalance)
        val imgDownload: ImageView = itemView.findViewById(R.id.imgDownload)
        val tvBankName: TextView = itemView.findViewById(R.id.tvBankName)
        val tvAccountHolderName: TextView = itemView.findViewById(R.id.tvAccountHolderName)
        val tvAccountNumber: TextView = itemView.findViewById(R.id.tvAccountNumber)
        val tvVerifyStatus: TextView = itemView.findViewById(R.id.tvVerifyStatus)
        val tvSortCode: TextView = itemView.findViewById(R.id.tvSortCode)
        val tvStatus: TextView = itemView.findViewById(R.id.tvStatus)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FinancialAccountsAdapterViewHolder {
        return FinancialAccountsAdapterViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_financial_accounts, parent, false)
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: FinancialAccountsAdapterViewHolder, position: Int) {
        val bankDetail = bankList[position]
        val currencySymbol = MyApp.getInstance().currencySymbol
        holder.tvAccountHolderName.text = bankDetail.account_holder_name
        // Only the last four digits are shown, e.g. last4 "1234" displays "XXXX1234".
        holder.tvAccountNumber.text = "XXXX${bankDetail.last4}"
        holder.tvSortCode.text = bankDetail.sort_code
        holder.tvBankName.text = bankDetail.bank_name
        // Visibility is reset on each bind because holders are recycled, so a view hidden for one
        // row would otherwise stay hidden when the holder is reused.
        holder.tvBankName.isVisible =true
        holder.tvStatus.isVisible =true
        holder.imgDownload.isVisible =false
        holder.imgViewBalance.isVisible =false
        holder.itemView.setOnClickListener {

        }
        // Captures the position at bind time and passes that value to the listener.
        holder.tvVerifyStatus.setOnClickListener {
            recyclerViewItemClickListener?.onItemClick(position,bankDetail)
        }
        // The JSONObject constructor throws JSONException when the text is not a JSON object, and
        // nothing here catches it.
        if (!Validators.isNullOrEmpty(bankDetail.confirmation_of_payee)) {
            val dataJson = JSONObject(bankDetail.confirmation_of_payee)
            if (dataJson.has("status")) {
                val status = dataJson.getString("status")
                // The comparison ignores case, so "Awaiting_Acknowledgement" also counts as
                // pending.
                if (!Validators.isNullOrEmpty(status) && status.lowercase() == "awaiting_acknowledgement") {
                    holder.tvStatus.text = "Pending"
                    holder.tvStatus.backgroundTintList = ContextCompat.getColorStateList(holder.tvStatus.context, R.color._ffedd5)
                    holder.tvStatus.setTextColor(ContextCompat.getColor(holder.tvStatus.context, R.color._c2410c)) // Dark Orange color

                     holder.tvVerifyStatus.isVisible= true
                }
                else if (!Validators.isNullOrEmpty(status) && status.lowercase() == "confirmed") {
                    // Confirmed and all other statuses share the grey badge; its text comes from
                    // transactionStatus, e.g. "confirmed" becomes "Confirmed".
                    holder.tvVerifyStatus.isVisible = false
                    holder.tvStatus.text = transactionStatus(status)
                    holder.tvStatus.backgroundTintList = ContextCompat.getColorStateList(holder.tvStatus.context, R.color.grey)
                    holder.tvStatus.setTextColor(ContextCompat.getColor(holder.tvStatus.context, R.color.white))
                }
                else{
                    // e.g. a status of "not_matched" is shown as "Not Matched".
                    holder.tvVerifyStatus.isVisible = false
                    holder.tvStatus.text = transactionStatus(status)
                    holder.tvStatus.backgroundTintList = ContextCompat.getColorStateList(holder.tvStatus.context, R.color.grey)
                    holder.tvStatus.setTextColor(ContextCompat.getColor(holder.tvStatus.context, R.color.white))
                }



            } else {
                // The JSON has no status key.
                holder.tvStatus.text = "Unknown"
                holder.tvStatus.backgroundTintList = ContextCompat.getColorStateList(holder.tvStatus.context, R.color.grey)
                holder.tvStatus.setTextColor(ContextCompat.getColor(holder.tvStatus.context, R.color.white))
                holder.tvVerifyStatus.isVisible = false
            }
        } else {
            // confirmation_of_payee is null or empty.
            holder.tvStatus.text = "Unknown"
            holder.tvStatus.backgroundTintList = ContextCompat.getColorStateList(holder.tvStatus.context, R.color.grey)
            holder.tvStatus.setTextColor(ContextCompat.getColor(holder.tvStatus.context, R.color.white))
            holder.tvVerifyStatus.isVisible= false

        }

    }

    override fun getItemCount(): Int {
        return bankList.size
    }

    /**
     * Splits on underscores, skips empty pieces, upper-cases each piece's first character and
     * lower-cases the rest in the default locale, then joins the pieces with spaces; e.g.
     * "ACCOUNT__NAME_" splits to "ACCOUNT", "", "NAME", "" and dropLastWhile removes the trailing
     * empty piece. Skipping the inner empty piece then gives "Account Name".
     */
    private fun transactionStatus(category: String): String {
        var category = category
        val updatedCat = category.split("_".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()
        category = ""
        for (value in updatedCat) {
            if (value.isNotEmpty()) {
                val char = value[0].uppercaseChar()
                category = category + char
                val remaining = value.substring(1)
                category += remaining.lowercase(Locale.getDefault()) + " "
            }
        }
        // Removes the space added after the last word; the <= ' ' test also strips control
        // characters at either end.
        return category.trim { it <= ' ' }
    }

}
