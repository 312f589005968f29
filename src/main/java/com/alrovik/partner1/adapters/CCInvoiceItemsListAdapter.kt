/*
 * Shows an editable list of invoice rows (rate, quantity, description) backed by a mutable list of
 * CCInvoiceItem objects. Typing in a row writes the parsed value straight into that row's item and
 * then passes the whole list to onAfterTextChanged. The remove button deletes the row from the
 * list before calling onRemoveItemClicked. Each holder keeps a record of the text listeners it was
 * given, so every bind detaches the old ones before filling fields and attaching new ones.
 */
package com.alrovik.partner1.adapters

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.alrovik.partner1.R
import com.alrovik.partner1.interfaces.PenceMoneyTextWatcher
import com.alrovik.partner1.models.CCInvoiceItem

class CCInvoiceItemsListAdapter(
    private var ccInvoiceItemsList: ArrayList<CCInvoiceItem>,
    private val onRemoveItemClicked: (Int, cCInvoiceItem: CCInvoiceItem) -> Unit,
    private val onAfterTextChanged: (Int, invoiceItemRows: ArrayList<CCInvoiceItem>) -> Unit
) : RecyclerView.Adapter<CCInvoiceItemsListAdapter.InvoiceItemsListViewHolder>() {

    /**
     * When true, rows bound from then on get non-focusable fields and a hidden remove button; rows
     * already on screen change only when rebound.
     */
    var isFromViewInvoice = false

    class InvoiceItemsListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val btnRemove: ImageView = itemView.findViewById(R.id.btnRemove)
        val etQty: TextInputEditText = itemView.findViewById(R.id.etQty)
        val etRate: TextInputEditText = itemView.findViewById(R.id.etRate)
        val etDescription: TextInputEditText = itemView.findViewById(R.id.etDescription)

        /**
         * Holds the listeners attached by the last bind so the next bind can detach them;
         * otherwise a recycled holder would still write into its previous item.
         */
        val textWatchers = ArrayList<Pair<TextInputEditText, TextWatcher>>()



    }


    /**
     * Stores the caller's list reference itself and redraws every row.
     */
    fun notifyList(ccInvoiceItemsList: ArrayList<CCInvoiceItem>){
        this.ccInvoiceItemsList = ccInvoiceItemsList
        notifyDataSetChanged()
    }


    /**
     * Returns the same list object that the row listeners change in place.
     */
    fun getCurrentItemsList() : ArrayList<CCInvoiceItem>{
        return ccInvoiceItemsList
    }

    fun addInvoiceItems(ccInvoiceItem: CCInvoiceItem) {
        ccInvoiceItemsList.add(ccInvoiceItem)
        notifyItemInserted(ccInvoiceItemsList.size - 1)
    }

    /**
     * Out-of-range positions, including any position on an empty list, do nothing.
     */
    private fun removeInvoiceItems(position: Int) {
        if (ccInvoiceItemsList.isNotEmpty() && position >= 0 && position < ccInvoiceItemsList.size) {
            ccInvoiceItemsList.removeAt(position)
            notifyItemRemoved(position)
        }
    }


    /**
     * Attaches a listener and records it in one step, so detaching at the next bind cannot miss
     * it.
     */
    private fun InvoiceItemsListViewHolder.watch(field: TextInputEditText, watcher: TextWatcher) {
        field.addTextChangedListener(watcher)
        textWatchers.add(field to watcher)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvoiceItemsListViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_invoice_row, parent, false)
        return InvoiceItemsListViewHolder(view)
    }

    override fun onBindViewHolder(holder: InvoiceItemsListViewHolder, position: Int) {

        val item = ccInvoiceItemsList[position];

        // Listeners are detached before the setText calls below, so filling the fields does not
        // write back into the item or fire callbacks.
        for ((field, watcher) in holder.textWatchers) {
            field.removeTextChangedListener(watcher)
        }
        holder.textWatchers.clear()

        if (isFromViewInvoice){

            holder.etRate.isFocusable = false
            holder.etRate.isFocusableInTouchMode = false

            holder.etDescription.isFocusable = false
            holder.etDescription.isFocusableInTouchMode = false

            holder.etQty.isFocusable = false
            holder.etQty.isFocusableInTouchMode = false

            holder.btnRemove.visibility = View.GONE
        }

        holder.btnRemove.setOnClickListener {
            // The position is read at click time because the bind-time position shifts after
            // earlier removals; NO_POSITION means the row is already leaving.
            val currentPosition = holder.adapterPosition
            if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            removeInvoiceItems(currentPosition);
            // By this point the item is already removed, so the given position now refers to the
            // next row, if there is one.
            onRemoveItemClicked(currentPosition, item)
        }

        // Fields are filled only when their text differs from the bound item, so matching text is
        // left as is on rebind.
        if (holder.etRate.text.toString() != "${item.rate}") {
            holder.etRate.setText("${item.rate}")
        }

        if (holder.etQty.text.toString() != "${item.quantity}") {
            holder.etQty.setText("${item.quantity}")
        }

        if (holder.etDescription.text.toString() != "${item.description}") {
            holder.etDescription.setText("${item.description}")
        }

        // Registered before the parsing listener, so it sees each rate change first.
        holder.watch(holder.etRate, PenceMoneyTextWatcher(holder.etRate))

        holder.watch(holder.etRate, object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Commas are stripped before parsing, so "1,250.50" becomes 1250.5; empty or
                // unparseable text becomes 0.0.
                val value = s.toString().replace(",","").toDoubleOrNull()?:0.0;
                item.rate = value.toFloat();
                // Uses the position captured at bind time, not the holder's current position.
                onAfterTextChanged(position,ccInvoiceItemsList)
            }
        })

        holder.watch(holder.etQty, object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty()) {
                    item.quantity = 0
                } else {
                    // "3" becomes 3.
                    item.quantity = s.toString().toInt()
                }
                onAfterTextChanged(position,ccInvoiceItemsList)
            }
        })

        holder.watch(holder.etDescription, object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Stored exactly as typed, with no trimming.
                item.description = s.toString()
                onAfterTextChanged(position,ccInvoiceItemsList)
            }
        })

    }

    override fun getItemCount(): Int {
        return ccInvoiceItemsList.size
    }

}
