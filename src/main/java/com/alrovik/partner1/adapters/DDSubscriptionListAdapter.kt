/*
 * Feeds a RecyclerView with subscription rows, one for each entry in a mutable list that callers
 * can replace wholesale or extend by appending. onCreateViewHolder inflates a row, and the holder
 * caches its five text views. onBindViewHolder fills those views from the entry at the given
 * position and attaches a click that passes the position and the entry to the optional listener.
 * Status and frequency are shown through toTitleCase, and the amount is prefixed with the app-wide
 * currency symbol.
 */
package com.alrovik.partner1.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alrovik.partner1.MyApp
import com.alrovik.partner1.R
import com.alrovik.partner1.common.CommonFunctions
import com.alrovik.partner1.interfaces.RecyclerViewItemClickListener
import com.alrovik.partner1.models.DDSubscriptionModel

import java.util.ArrayList

class DDSubscriptionListAdapter(
    private var ddSubscriptionList: ArrayList<DDSubscriptionModel>,
    private val recyclerViewItemClickListener: RecyclerViewItemClickListener?,
) :
    RecyclerView.Adapter<DDSubscriptionListAdapter.DDSubscriptionListViewHolder>() {

    /**
     * Stores the caller's list reference rather than a copy, so changes the caller later makes to
     * that object are seen here. notifyDataSetChanged redraws every row because no per-item change
     * is known.
     */
    fun notifyList(ddSubscriptionList: ArrayList<DDSubscriptionModel>) {
        this.ddSubscriptionList = ddSubscriptionList
        notifyDataSetChanged()
    }

    fun addSubscription(ddSubscription: DDSubscriptionModel) {
        ddSubscriptionList.add(ddSubscription)
        // The new entry goes at the end, so its index after the add is size - 1; for example, a
        // list of 3 becomes 4 and row 3 is inserted.
        notifyItemInserted(ddSubscriptionList.size - 1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DDSubscriptionListViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_subscription, parent, false)
        return DDSubscriptionListViewHolder(
            view
        )
    }

    override fun onBindViewHolder(holder: DDSubscriptionListViewHolder, position: Int) {
        val item = ddSubscriptionList[position]
        holder.tvSubscriptionName.text = item.name
        // A null status falls back to "active" and is shown as "Active". The status text goes into
        // the view held as tvCustomerName.
        holder.tvCustomerName.text = toTitleCase(item.status ?: "active")
        // The source pattern expects six fractional-second digits, and the display pattern is
        // day-month-year on a 12-hour clock with an AM/PM marker.
        holder.tvCreatedDate.text = CommonFunctions.formatUnknownDateTime(
            item.created_at,
            "yyyy-MM-dd'T'HH:mm:ss.SSSSSS",
            "dd-MM-yyyy hh:mm a"
        )

        // A null frequency becomes an empty string, so the row reads just "Frequency:- ".
        holder.tvSubscriptionFrequency.text = "Frequency:- ${toTitleCase(item.subscription_frequency ?: "")}"
        holder.tvAmount.text = MyApp.getInstance().currencySymbol + item.amount
        holder.itemView.setOnClickListener {
            // The position is captured at bind time, so a click reports the index the row had when
            // it was last bound.
            recyclerViewItemClickListener?.onItemClick(position, item)
        }
    }

    override fun getItemCount(): Int {
        return ddSubscriptionList.size
    }

    class DDSubscriptionListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvSubscriptionName: TextView = itemView.findViewById(R.id.tvSubscriptionName)
        val tvCustomerName: TextView = itemView.findViewById(R.id.tvCustomerName)
        val tvAmount: TextView = itemView.findViewById(R.id.tvAmount)
        val tvCreatedDate: TextView = itemView.findViewById(R.id.tvCreatedDate)
        val tvSubscriptionFrequency: TextView = itemView.findViewById(R.id.tvSubscriptionFrequency)
    }

    // Lowercases the text and capitalises the first letter of each space-separated word.
    fun toTitleCase(strMessage: String): String {
        return strMessage.lowercase().split(" ").joinToString(" ") { word ->
            word.replaceFirstChar {
                // For example, "hello  WORLD" becomes "Hello  World". The empty word between the
                // double space is kept, so the spacing survives. titlecase is used instead of
                // uppercase because some characters have a distinct titlecase form; characters
                // that are not lowercase are left unchanged.
                if (it.isLowerCase()) it.titlecase() else it.toString()
            }
        }
    }
}
