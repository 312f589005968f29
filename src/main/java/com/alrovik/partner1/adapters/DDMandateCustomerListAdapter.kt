/*
 * Shows a list of DDMandateCustomerModel entries as rows with two text lines, a right-hand label
 * and a creation date, and passes row taps to the optional listener along with the row position
 * and model. The isFromMandateHistory flag picks between two row modes. With it off, a row shows
 * name and email and is labelled "View". With it on, the row shows status as the label, with email
 * and phone lines that hide when empty. notifyList swaps the backing list and redraws every row.
 */
package com.alrovik.partner1.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alrovik.partner1.R
import com.alrovik.partner1.common.CommonFunctions
import com.alrovik.partner1.common.Validators
import com.alrovik.partner1.interfaces.RecyclerViewItemClickListener
import com.alrovik.partner1.models.DDMandateCustomerModel

class DDMandateCustomerListAdapter(
    private var isFromMandateHistory :Boolean = false,
    private var ddCustomerList: ArrayList<DDMandateCustomerModel>,
    private val recyclerViewItemClickListener: RecyclerViewItemClickListener?
) :
    RecyclerView.Adapter<DDMandateCustomerListAdapter.CaxTonTransactioListViewHolder>() {

    /**
     * Keeps the caller's list object itself, not a copy, so later edits the caller makes to it
     * appear on the next bind.
     */
    fun notifyList(ddCustomerList: ArrayList<DDMandateCustomerModel>) {
        this.ddCustomerList = ddCustomerList
        notifyDataSetChanged()
    }


    class CaxTonTransactioListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvDescription = itemView.findViewById<TextView>(R.id.tvDescription)
        val tvCategory = itemView.findViewById<TextView>(R.id.tvCategory)
        val tvAmount = itemView.findViewById<TextView>(R.id.tvAmount)
        val tvDate = itemView.findViewById<TextView>(R.id.tvDate)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CaxTonTransactioListViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_customer_mandate, parent, false)
        return CaxTonTransactioListViewHolder(view)
    }

    override fun onBindViewHolder(holder: CaxTonTransactioListViewHolder, position: Int) {
        val model = ddCustomerList[position]


        holder.tvDescription.text = model.name
        holder.tvCategory.text = model.email

        // Browse mode keeps the name and email set above, and only history mode overwrites those
        // two lines.
        if(isFromMandateHistory.not()) holder.tvAmount.text = "View"
        else{
            holder.tvAmount.text = model.status
            // Hidden first and shown again only when there is an email, because a recycled holder
            // may still carry the visibility from an earlier row.
            holder.tvDescription.visibility = View.GONE

            if(!Validators.isNullOrEmpty(model.email)) {
                holder.tvDescription.visibility = View.VISIBLE
                holder.tvDescription.text = "${model.email}"
            }
            holder.tvCategory.visibility = View.GONE

            // In history mode the second line shows the phone instead of the email, so a model
            // with an empty email and a phone of "123" shows only one line, "123".
            if(!Validators.isNullOrEmpty(model.phone_number)) {
                holder.tvCategory.visibility = View.VISIBLE
                holder.tvCategory.text = "${model.phone_number}"
            }
        }

        holder.tvDate.text = CommonFunctions.formatUnknownDateTime(model.created_at,"yyyy-MM-dd'T'HH:mm:ss.SSSSSS","dd-MM-yyyy hh:mm a")


        // The position is captured when the row is bound and is passed unchanged to onItemClick.
        holder.itemView.setOnClickListener { recyclerViewItemClickListener?.onItemClick(position, model) }
    }

    override fun getItemCount(): Int {
        return ddCustomerList.size
    }
}
