/*
 * Shows a list of MyPayeModel payees in the item_financial_accounts row layout and sends taps on a
 * row, its transfer icon and its delete icon to three optional listeners. The list is held by
 * reference and replaced as a whole through notifyList, which redraws every row, and
 * getCurrentList returns that same list. Each bind fills in the name, email and phone text, hides
 * the bank-account widgets of the shared layout and sets new click handlers that carry the bound
 * position and model.
 */
package com.alrovik.partner1.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alrovik.partner1.MyApp
import com.alrovik.partner1.R
import com.alrovik.partner1.interfaces.RecyclerViewItemClickListener
import com.alrovik.partner1.models.MyPayeModel
import com.alrovik.partner1.utils.toNonNullString

/**
 * Any of the three listeners may be null, and then the matching tap does nothing.
 */
class MyPayessListAdapter(
    private var bankList: ArrayList<MyPayeModel>,
    private val recyclerViewItemClickListener: RecyclerViewItemClickListener?,
    private val fundTransferClickListener: RecyclerViewItemClickListener?  ,private val deleteItemClickListener: RecyclerViewItemClickListener?



) :
    RecyclerView.Adapter<MyPayessListAdapter.FinancialAccountsAdapterViewHolder>() {

    /**
     * Finds every child view once per inflated row, so binding does not search the view tree
     * again; each id must exist in item_financial_accounts, since these fields are non-null.
     */
    class FinancialAccountsAdapterViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val imgFundTransfer: ImageView
        val imgDelete: ImageView
        val imgViewBalance:ImageView
        val imgDownload:ImageView
        val tvBankName: TextView
        val tvAccountHolderName: TextView
        val tvAccountNumber: TextView
        val tvSortCode: TextView
        val tvStatus: TextView

        init {

            imgFundTransfer = itemView.findViewById(R.id.imgFundTransfer)
            imgDelete = itemView.findViewById(R.id.imgDelete)
            imgViewBalance = itemView.findViewById(R.id.imgViewBalance)
            imgDownload = itemView.findViewById(R.id.imgDownload)
            tvBankName = itemView.findViewById(R.id.tvBankName)
            tvAccountHolderName = itemView.findViewById(R.id.tvAccountHolderName)
            tvAccountNumber = itemView.findViewById(R.id.tvAccountNumber)
            tvSortCode = itemView.findViewById(R.id.tvSortCode)
            tvStatus = itemView.findViewById(R.id.tvStatus)
        }
    }

    /**
     * Keeps the caller's list itself rather than a copy and redraws all rows, because no per-item
     * diff is worked out.
     */
    fun notifyList(bankList: ArrayList<MyPayeModel>) {
        this.bankList = bankList
        notifyDataSetChanged()
    }

    /**
     * Returns the live backing list, so changes to it show in the rows after the next notify.
     */
    fun getCurrentList():ArrayList<MyPayeModel>{

   return bankList
    }

    override fun onBindViewHolder(
        holder: FinancialAccountsAdapterViewHolder,
        position: Int,
    ) {
        val model = bankList[position]
        val currencySymbol = MyApp.getInstance().currencySymbol

        holder.tvAccountHolderName.text = toNonNullString(model.display_name)


        // The email goes into the view named for the account number. Both branches set visibility
        // because recycled rows may still hold the state of an earlier payee, and GONE frees the
        // space when there is no email.
        if (toNonNullString(model.contact_email) != "") {
            holder.tvAccountNumber.visibility = View.VISIBLE
            holder.tvAccountNumber.text = toNonNullString(model.contact_email)
        } else {
            holder.tvAccountNumber.visibility = View.GONE
        }

        if (toNonNullString(model.phone) != "") {
            holder.tvSortCode.visibility = View.VISIBLE
            holder.tvSortCode.text = toNonNullString(model.phone)
        } else {
            holder.tvSortCode.visibility = View.GONE
        }


        // The recipient id is written into the text but hidden right away, so it is kept in the
        // row without being shown.
        holder.tvBankName.text = toNonNullString(model.s_recipient_id)
        holder.tvBankName.visibility=View.GONE

        // Every icon's visibility is set on each bind because the layout is shared with other
        // lists; only delete and transfer stay visible here.
        holder.tvStatus.visibility=View.GONE
        holder.imgDownload.visibility=View.GONE
        holder.imgViewBalance.visibility=View.GONE
        holder.imgDelete.visibility=View.VISIBLE
        holder.imgFundTransfer.visibility=View.VISIBLE


        // The lambda keeps the position from bind time, so if rows move without a rebind, the
        // listener gets that earlier index.
        holder.imgFundTransfer.setOnClickListener {
            fundTransferClickListener?.onItemClick(position, model)
        }


        // All rows are redrawn before the row listener hears of the tap.
        holder.itemView.setOnClickListener {
            notifyDataSetChanged()
            recyclerViewItemClickListener?.onItemClick(position, model)
        }


        holder.imgDelete.setOnClickListener {

            deleteItemClickListener?.onItemClick(position, model)

        }


    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): FinancialAccountsAdapterViewHolder {
        val signupView =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_financial_accounts, parent, false)
        return FinancialAccountsAdapterViewHolder(signupView)
    }


    override fun getItemCount(): Int {
        return bankList.size
    }


}
