/*
 * Shows scheduled payments in the item_baas_transaction row layout, filling in a description, the
 * arrival date, the account holder, a colour-coded status and a signed pound amount for each
 * entry. Taps on a row and on its delete icon go to two optional listeners, together with the
 * bound position and model. notifyList swaps in a new list by reference and redraws everything,
 * and getCurrentList returns that same list. Each bind sets the text or visibility of every view
 * it uses, so recycled rows do not show values from an earlier payment.
 */
package com.alrovik.partner1.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alrovik.partner1.MyApp
import com.alrovik.partner1.R
import com.alrovik.partner1.common.CommonFunctions
import com.alrovik.partner1.common.Validators
import com.alrovik.partner1.interfaces.RecyclerViewItemClickListener
import com.alrovik.partner1.models.SchedulePaymentModel
import com.alrovik.partner1.utils.toNonNullString
import com.alrovik.partner1.utils.toTitleCase

/**
 * Either listener may be null, and then that tap does nothing.
 */
class SchedulePaymentListAdapter(
    private var schedulePaymentList: ArrayList<SchedulePaymentModel>,
    private val recyclerViewItemClickListener: RecyclerViewItemClickListener?,
    private val deleteItemClickListener: RecyclerViewItemClickListener?) :
    RecyclerView.Adapter<SchedulePaymentListAdapter.FinancialAccountsAdapterViewHolder>() {

    /**
     * Finds the row's views once when it is inflated; every id must exist in
     * item_baas_transaction, since the fields are non-null.
     */
    class FinancialAccountsAdapterViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val imgDelete: ImageView
        val tvDescription: TextView
        val tvDate: TextView
        val tvFromAccount: TextView
        val tvStatus: TextView
        val tvAmount: TextView
        val txtFrom: TextView
        val tvCategory: TextView

        init {

            imgDelete = itemView.findViewById(R.id.imgDelete)
            tvCategory = itemView.findViewById(R.id.tvCategory)
            tvDescription = itemView.findViewById(R.id.tvDescription)
            tvDate = itemView.findViewById(R.id.tvDate)
            tvFromAccount = itemView.findViewById(R.id.tvFromAccount)
            tvStatus = itemView.findViewById(R.id.tvStatus)
            tvAmount = itemView.findViewById(R.id.tvAmount)
            txtFrom = itemView.findViewById(R.id.txtFrom)
        }
    }

    /**
     * Keeps the given list by reference, not a copy, and redraws every row because no diff is
     * worked out.
     */
    fun notifyList(schedulePaymentList: ArrayList<SchedulePaymentModel>) {
        this.schedulePaymentList = schedulePaymentList
        notifyDataSetChanged()
    }

    /**
     * Returns the live backing list, not a snapshot.
     */
    fun getCurrentList():ArrayList<SchedulePaymentModel>{

    return schedulePaymentList
    }

    override fun onBindViewHolder(
        holder: FinancialAccountsAdapterViewHolder,
        position: Int,
    ) {
        val model = schedulePaymentList[position]
        // The label next to the account always reads "To" for these rows.
        holder.txtFrom.text="To"
        val currencySymbol = MyApp.getInstance().currencySymbol

        // Joins the holder name and the nickname with " / ", so the separator always appears, even
        // when either part is missing from financial_account.
        holder.tvDescription.text = (toNonNullString(model.financial_account?.financial_addresses?.account_holder_name)+" / "+ toNonNullString(model.financial_account?.metadata?.nickname))

        // arrival_date is passed as a string to formatUnixTimestamp with a day, short month and
        // year pattern; an empty value hides the date instead of formatting it.
        if (toNonNullString(model.arrival_date) != "") {
            holder.tvDate.visibility = View.VISIBLE
            holder.tvDate.text =
                CommonFunctions.formatUnixTimestamp(toNonNullString(model.arrival_date), "dd MMM, yyyy")
        } else {
            holder.tvDate.visibility = View.GONE
        }

        // Both branches set visibility so that a recycled row with no holder name does not keep
        // the previous one.
        if (toNonNullString(model.bank_account?.account_holder_name) != "") {
            holder.tvFromAccount.visibility = View.VISIBLE
            holder.tvFromAccount.text = toNonNullString(model.bank_account?.account_holder_name)
        } else {
            holder.tvFromAccount.visibility = View.GONE
        }

        // The text is set before the colour. Each comparison lowercases the status, so "Pending"
        // and "PENDING" both get the pending colours.
        holder.tvStatus.text = toTitleCase(model.status)
        // A null or empty status skips every name check and falls to the grey else at the end.
        if (!Validators.isNullOrEmpty(toNonNullString(model.status))) {
            if ((toNonNullString(model.status).lowercase() == "pending" || toNonNullString(model.status).lowercase() == "processing")) {
                // pending and processing use a pale tint with dark text; failed and cancelled use
                // red, success uses green, and any other non-empty status uses grey, all with
                // white text.
                holder.tvStatus.backgroundTintList = ContextCompat.getColorStateList(
                    holder.tvStatus.context,
                    R.color._ffedd5
                )
                holder.tvStatus.setTextColor(
                    ContextCompat.getColor(holder.tvStatus.context, R.color._c2410c)
                )
            } else if ((toNonNullString(model.status).lowercase() == "failed" || toNonNullString(model.status).lowercase() == "cancelled")) {
                holder.tvStatus.backgroundTintList = ContextCompat.getColorStateList(
                    holder.tvStatus.context,
                    R.color.red
                )
                holder.tvStatus.setTextColor(
                    ContextCompat.getColor(holder.tvStatus.context, R.color.white)
                )
            } else if (toNonNullString(model.status).lowercase() == "success") {
                holder.tvStatus.backgroundTintList = ContextCompat.getColorStateList(
                    holder.tvStatus.context,
                    R.color.green
                )
                holder.tvStatus.setTextColor(
                    ContextCompat.getColor(holder.tvStatus.context, R.color.white)
                )
            } else {
                holder.tvStatus.backgroundTintList = ContextCompat.getColorStateList(
                    holder.tvStatus.context,
                    R.color.grey
                )
                holder.tvStatus.setTextColor(
                    ContextCompat.getColor(holder.tvStatus.context, R.color.white)
                )
            }
        } else {
            holder.tvStatus.backgroundTintList = ContextCompat.getColorStateList(
                holder.tvStatus.context,
                R.color.grey
            )
            holder.tvStatus.setTextColor(
                ContextCompat.getColor(holder.tvStatus.context, R.color.white)
            )
        }

        if (!Validators.isNullOrEmpty(model.amount)) {

            val amount = toNonNullString(model.amount).toDouble()
            if (amount <= 0.00) {

                val absoluteAmount = toNonNullString(model.amount).replace("-", "").toDouble()
                // Both "0" and "-0" reach this branch and show "£0.00" with no minus sign.
                if (absoluteAmount == 0.00) {
                    holder.tvAmount.text = "\u00a30.00"
                } else {
                    // The value goes through Float before formatting, so it is rounded to single
                    // precision before MyApp.df formats it.
                    val formattedAmount = MyApp.df.format(absoluteAmount.toFloat())
                    holder.tvAmount.text = "-\u00a3" + formattedAmount
                }

            } else {
                val formattedAmount = MyApp.df.format(amount.toFloat())
                holder.tvAmount.text = "\u00a3" + formattedAmount
            }

        } else {
            // A null or empty amount is shown as zero pounds.
            holder.tvAmount.text = "\u00a30.00"
        }

        // Category stays hidden, while delete and status are made visible on every bind.
        holder.tvCategory.visibility=View.GONE

        holder.imgDelete.visibility=View.VISIBLE

        holder.tvStatus.visibility=View.VISIBLE

        // All rows are redrawn before the row listener gets the tap with its position from bind
        // time.
        holder.itemView.setOnClickListener {
            notifyDataSetChanged()
            recyclerViewItemClickListener?.onItemClick(position, model)
        }


        // This adapter removes nothing itself; any change to the list has to come back through
        // notifyList.
        holder.imgDelete.setOnClickListener {

            deleteItemClickListener?.onItemClick(position, model)
        }
    }

    /**
     * Inflates with attachToRoot false, because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): FinancialAccountsAdapterViewHolder {
        val signupView =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_baas_transaction, parent, false)
        return FinancialAccountsAdapterViewHolder(signupView)
    }

    override fun getItemCount(): Int {
        return schedulePaymentList.size
    }
}
