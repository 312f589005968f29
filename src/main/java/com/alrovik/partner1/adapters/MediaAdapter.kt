/*
 * Shows the partner's pictures, each as a title and an image that Glide loads. The list is fixed
 * at construction, and the adapter has no method to replace it.
 */
package com.alrovik.partner1.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.alrovik.partner1.R
import com.alrovik.partner1.databinding.ItemPartnerMediaBinding
import com.alrovik.partner1.models.PartnerMedia

/** The partner's pictures on the restaurant overview. */
class MediaAdapter(private val mediaList: ArrayList<PartnerMedia>) :
    RecyclerView.Adapter<MediaAdapter.ViewHolder>() {

    /**
     * Holds the generated binding, so bind code reaches tvTitle and ivMedia without findViewById.
     */
    inner class ViewHolder(val binding: ItemPartnerMediaBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemPartnerMediaBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mediaList[position]
        holder.binding.tvTitle.text = item.title
        /**
         * Starting a new Glide load into the same ImageView replaces any earlier request for that
         * recycled view. The placeholder shows until the new image arrives or if loading fails.
         */
        Glide.with(holder.itemView.context).load(item.image_url)
            .placeholder(R.drawable.user_profile_image_placeholder)
            .into(holder.binding.ivMedia)
    }

    override fun getItemCount() = mediaList.size
}
