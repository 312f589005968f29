/*
 * Shows DDPaymentModel entries as rows with a subscription name, a status badge coloured by
 * status, an amount prefixed with the app currency symbol and a creation date. Taps go to the
 * optional listener with the position and model. The list is fed in two ways. notifyList replaces
 * the list and redraws everything. addTransaction appends one entry and animates only that new
 * row.
 */
package com.alrovik.partner1.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alrovik.partner1.MyApp
import com.alrovik.partner1.R
import com.alrovik.partner1.common.CommonFunctions
import com.alrovik.partner1.common.Validators
import com.alrovik.partner1.interfaces.RecyclerViewItemClickListener
import com.alrovik.partner1.models.DDPaymentModel
import java.util.Calendar

class DDMandateTransactionListAdapter(
    private var ddCustomerList: ArrayList<DDPaymentModel>,
    private val recyclerViewItemClickListener: RecyclerViewItemClickListener?
) :
    RecyclerView.Adapter<DDMandateTransactionListAdapter.CaxTonTransactioListViewHolder>() {

    fun notifyList(ddCustomerList: ArrayList<DDPaymentModel>) {
        this.ddCustomerList = ddCustomerList
        notifyDataSetChanged()
    }
    /**
     * Appends to the same list object that was last passed in and notifies just the last index, so
     * a list of 3 becomes 4 with index 3 inserted.
     */
    fun addTransaction(ddPaymentModel: DDPaymentModel) {
        ddCustomerList.add(ddPaymentModel)
        notifyItemInserted(ddCustomerList.size - 1)
    }


    class CaxTonTransactioListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvSubscriptionName = itemView.findViewById<TextView>(R.id.tvSubscriptionName)
        val tvCustomerName = itemView.findViewById<TextView>(R.id.tvCustomerName)
        val tvAmount = itemView.findViewById<TextView>(R.id.tvAmount)
        val tvCreatedDate = itemView.findViewById<TextView>(R.id.tvCreatedDate)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CaxTonTransactioListViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_mandate_transaction, parent, false)
        return CaxTonTransactioListViewHolder(view)
    }

    override fun onBindViewHolder(holder: CaxTonTransactioListViewHolder, position: Int) {
        val model = ddCustomerList[position]

        // A null subscription_name is shown as "One-Off".
        holder.tvSubscriptionName.text = model.subscription_name?: "One-Off"
        // The badge text is the status in title case, so "PENDING" shows as "Pending".
        holder.tvCustomerName.text = toTitleCase(model.status)

        // Matching on the lowercased status lets "Success" and "SUCCESS" both get the success
        // colour, and any other value falls to grey. The tint is set on every bind, so a recycled
        // row never keeps the colour of its previous status.
        when (model.status.lowercase()) {
            "success" -> {
                val successColor = ContextCompat.getColorStateList(holder.tvCustomerName.context, R.color.success_color)
                holder.tvCustomerName.backgroundTintList = successColor
            }

            "pending" -> {
                val pendingColor = ContextCompat.getColorStateList(holder.tvCustomerName.context, R.color.pending_color)
                holder.tvCustomerName.backgroundTintList = pendingColor
            }

            "failed" -> {
                val failedColor = ContextCompat.getColorStateList(holder.tvCustomerName.context, R.color.failed_color)
                holder.tvCustomerName.backgroundTintList = failedColor
            }

            else -> {
                val defaultColor = ContextCompat.getColorStateList(holder.tvCustomerName.context, R.color.grey)
                holder.tvCustomerName.backgroundTintList = defaultColor
            }
        }

        // A null or empty created_at shows the current time instead, which is read again on every
        // bind. Otherwise the stored timestamp is parsed with the microsecond pattern and shown as
        // day-month-year with 12-hour time.
        holder.tvCreatedDate.text = if(Validators.isNullOrEmpty(model.created_at)) CommonFunctions.formatMiliToDesireFormat(Calendar.getInstance().timeInMillis,"dd-MM-yyyy hh:mm a") else  CommonFunctions.formatUnknownDateTime(model.created_at,"yyyy-MM-dd'T'HH:mm:ss.SSSSSS","dd-MM-yyyy hh:mm a")
        // The symbol and the amount are joined as plain text, with no number formatting applied.
        holder.tvAmount.text = MyApp.getInstance().currencySymbol+model.amount


        holder.itemView.setOnClickListener { recyclerViewItemClickListener?.onItemClick(position, model) }
    }

    /**
     * Lowercases the whole string, splits it on single spaces and capitalises the first character
     * of each word, so "PAYMENT FAILED" becomes "Payment Failed". Empty pieces from repeated
     * spaces are kept, so the spacing is preserved.
     */
    fun toTitleCase(strMessage: String): String = strMessage.lowercase().split(" ").joinToString(" ") { word ->
        word.replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() }
    }

    override fun getItemCount(): Int {
        return ddCustomerList.size
    }
}
