/*
 * Shows business documents in a RecyclerView through view binding, one row for each item in a
 * fixed list. Each bound row gets an icon chosen from the file type, the document name, a
 * formatted expiry line, and two action icons. Their clicks pass the item to onClick or
 * onDownload. The canView and canDownload flags, both false by default, decide whether those icons
 * appear at all.
 */
package com.alrovik.partner1.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.alrovik.partner1.MyApp
import com.alrovik.partner1.R
import com.alrovik.partner1.common.CommonFunctions
import com.alrovik.partner1.databinding.ItemDocumentBinding
import com.alrovik.partner1.models.BusinessDocument

class DocumentAdapter(private val canView: Boolean = false,
                      private val canDownload:Boolean = false,
                      private val list: List<BusinessDocument>, private val onDownload: (BusinessDocument) -> Unit, private val onClick: (BusinessDocument) -> Unit) :
    RecyclerView.Adapter<DocumentAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemDocumentBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ItemDocumentBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        /**
         * Matching is exact and case-sensitive, so "PDF" or any unlisted type falls to the generic
         * document icon. All image types share one placeholder rather than a preview.
         */
        val imgRes = when (item.fileType) {
            "pdf" -> R.drawable.img_pdf
            "xlsx", "xls" -> R.drawable.img_excel
            "docx", "doc" -> R.drawable.img_docs
            "png", "jpg", "jpeg" ->R.drawable.img_doc_placeholder
            else -> R.drawable.ic_document
        }
        holder.binding.ivFileIcon.setImageResource(imgRes)
        holder.binding.tvFileName.text = item.name
        /**
         * The expiry date is parsed with MyApp.DEL_TIMEFORMAT and shown as day-month-year only,
         * with no time.
         */
        holder.binding.tvExpiry.text =
            "Expiry: ${CommonFunctions.formatUnknownDateTime(item.expiryDate,MyApp.DEL_TIMEFORMAT, "dd-MM-yyyy")}"

        holder.binding.ivActionView.setOnClickListener { onClick(item) }
        holder.binding.ivAction.setOnClickListener { onDownload(item) }
        /**
         * The listeners are attached even when the icons are hidden; GONE keeps a hidden icon from
         * being tapped and frees its space in the layout.
         */
        holder.binding.ivActionView.visibility = if(canView) View.VISIBLE else View.GONE
        holder.binding.ivAction.visibility = if(canDownload)View.VISIBLE else View.GONE
    }

    override fun getItemCount() = list.size
}
