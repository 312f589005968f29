/*
 * Shows a list of financial accounts as cards in a RecyclerView and passes row actions to an
 * optional listener. The held list is set at construction or replaced through notifyList, which
 * redraws every row. For each row, onBindViewHolder reads the item's financial_addresses and
 * metadata, fills the text fields, picks a border colour from the status and wires the click
 * handlers. The share icon builds a plain-text summary that shareBankDetail hands to the system
 * share chooser.
 */
package com.alrovik.partner1.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.alrovik.partner1.MyApp
import com.alrovik.partner1.R
import com.alrovik.partner1.common.Validators
import com.alrovik.partner1.interfaces.BassClickListener
import com.alrovik.partner1.models.FinancialAccountModel
import com.alrovik.partner1.utils.toNonNullString
import com.alrovik.partner1.utils.toTitleCase

/**
 * bankList is the only data the adapter reads. The listener is nullable, so every click handler
 * calls it with ?. and does nothing when it is null.
 */
class FinancialAccountsAdapter(
    private var bankList: ArrayList<FinancialAccountModel>,
    private val bassClickListener: BassClickListener?
) : RecyclerView.Adapter<FinancialAccountsAdapter.FinancialAccountsAdapterViewHolder>() {

    /**
     * Keeps the passed list itself rather than a copy. With no diffing, every row is rebound.
     */
    fun notifyList(bankList: ArrayList<FinancialAccountModel>) {
        this.bankList = bankList
        notifyDataSetChanged()
    }

    /**
     * Returns the held list object typed as read-only, so callers see the same list the adapter
     * draws from.
     */
    fun getCurrentList(): List<FinancialAccountModel> {
        return bankList
    }

    /**
     * Each view is looked up once when the holder is created, so binding a row does no
     * findViewById calls.
     */
    class FinancialAccountsAdapterViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView){
        val txtViewBalance: TextView =itemView.findViewById(R.id.txtViewBalance)
        val txtFundTransfer: TextView =itemView.findViewById(R.id.txtFundTransfer)
        val txtLoadMoney: TextView =itemView.findViewById(R.id.txtLoadMoney)
        val tvAccountHolderName: TextView = itemView.findViewById(R.id.tvAccountHolderName)
        val tvAccountNumber: TextView = itemView.findViewById(R.id.tvAccountNumber)
        val tvSortCode: TextView = itemView.findViewById(R.id.tvSortCode)
        val tvStatus: TextView = itemView.findViewById(R.id.tvStatus)
        val cardStatus: MaterialCardView = itemView.findViewById(R.id.cardStatus)
        val imgShare: ImageView = itemView.findViewById(R.id.imgShare)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FinancialAccountsAdapterViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        val binding = inflater.inflate(R.layout.item_financial_account_only, parent, false)
        return FinancialAccountsAdapterViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FinancialAccountsAdapterViewHolder, position: Int) {
        // position must be between 0 and size - 1.
        val item = bankList!![position]
        val currencySymbol = MyApp.getInstance().currencySymbol
        // A present nickname is put in brackets with no space, e.g. holder "Jo Ray" with nickname
        // "Main" shows "Jo Ray(Main)".
        if (!Validators.isNullOrEmpty(item.metadata?.nickname)) {
            holder.tvAccountHolderName.text =
                "${toNonNullString(item.financial_addresses?.account_holder_name)}(${item.metadata?.nickname})"
        } else {
            holder.tvAccountHolderName.text =
                "${toNonNullString(item.financial_addresses?.account_holder_name)}"
        }

        holder.tvAccountNumber.text = item.financial_addresses?.account_number
        holder.tvSortCode.text = item.financial_addresses?.routing_number
        // Card border colour reflects the account status
        when {
            // Only this branch lowercases the status, so "Active" and "ACTIVE" give green.
            // "Archived" or "FAILED" fall through to blue, and so do a null or empty status.
            !Validators.isNullOrEmpty(item.financial_addresses?.status) && item.financial_addresses?.status?.lowercase() == "active" -> {
                holder.cardStatus.strokeColor = ContextCompat.getColor(
                    holder.tvAccountHolderName.context,
                    R.color.green
                )
            }

            !Validators.isNullOrEmpty(item.financial_addresses?.status) && item.financial_addresses?.status == "archived" -> {
                holder.cardStatus.strokeColor = ContextCompat.getColor(
                    holder.tvAccountHolderName.context,
                    R.color.chip_orange_color
                )
            }

            !Validators.isNullOrEmpty(item.financial_addresses?.status) && item.financial_addresses?.status == "failed" -> {
                holder.cardStatus.strokeColor = ContextCompat.getColor(
                    holder.tvAccountHolderName.context,
                    R.color.red
                )
            }

            else -> {
                holder.cardStatus.strokeColor = ContextCompat.getColor(
                    holder.tvAccountHolderName.context,
                    R.color.holo_blue_light
                )
            }
        }

        holder.tvStatus.text = toTitleCase(item.financial_addresses?.status)

        // A row tap rebinds every row first and then reports the position and item captured at
        // bind time.
        holder.itemView.setOnClickListener {
            notifyDataSetChanged()
            bassClickListener?.onItemClick(position, item)
        }
        // Visibility is set on every bind because a recycled holder keeps whatever an earlier row
        // left on it.
        holder.txtFundTransfer.visibility = View.VISIBLE
        holder.txtFundTransfer.setOnClickListener {
            bassClickListener?.onFundTransferItemClick(position, item)
        }
        holder.txtViewBalance.setOnClickListener {
            bassClickListener?.onViewBalanceItemClick(position, item)
        }
        holder.txtLoadMoney.setOnClickListener {
            bassClickListener?.onLoadMoneyItemClick(position, item)
        }

        // The text is built during binding, so sharing sends the values as they were when the row
        // was last bound. Each field sits on its own line.
        val shareAndCopyText =
            "Account holder name: ${toNonNullString(item.financial_addresses?.account_holder_name)}" +
                    "\nAccount number: ${toNonNullString(item.financial_addresses?.account_number)}" +
                    "\nSort code: ${toNonNullString(item.financial_addresses?.routing_number)}" +
                    "\nSwift code: ${toNonNullString(item.financial_addresses?.swift_code)}"

        holder.imgShare.visibility = View.VISIBLE
        // Uses the row view's context to start the share chooser.
        holder.imgShare.setOnClickListener {
            shareBankDetail(shareAndCopyText, holder.txtViewBalance.context)
        }
    }

    override fun getItemCount(): Int {
        // The count comes from the current list, so after notifyList it matches the new list.
        return bankList!!.size
    }

    /**
     * Builds an ACTION_SEND intent with text/plain content and wraps it in a chooser titled from
     * share_using, so the user can pick the app that receives the text.
     */
    private fun shareBankDetail(shareAndCopyText: String, context: Context) {
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.type = "text/plain"
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareAndCopyText)
        context.startActivity(Intent.createChooser(sendIntent, context.getString(R.string.share_using)))
    }
}
