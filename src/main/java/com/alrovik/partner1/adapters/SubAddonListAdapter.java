/*
 * Lists sub-addons as rows of the shared multiple-products layout, showing each name with an
 * underlined Edit link and a checkbox, with the price hidden and the required section removed.
 * Toggling the checkbox writes its state into the item's status field and then notifies
 * requiredClickListener; tapping Edit notifies editClickListener. Both receive the bind-time
 * position and item, and the constructor takes the edit listener before the required one.
 */
package com.alrovik.partner1.adapters;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.alrovik.partner1.R;
import com.alrovik.partner1.interfaces.RecyclerViewItemClickListener;
import com.alrovik.partner1.models.SubAddon;

import java.util.ArrayList;

public class SubAddonListAdapter extends RecyclerView.Adapter<SubAddonListAdapter.ViewHolder> {
    /**
     * Stored by reference, so status changes made from the checkbox land in the caller's list.
     */
    private ArrayList<SubAddon> subAddon;
    private RecyclerViewItemClickListener requiredClickListener;
    private RecyclerViewItemClickListener editClickListener;

    public SubAddonListAdapter(ArrayList<SubAddon> variant, RecyclerViewItemClickListener editClickListener, RecyclerViewItemClickListener requiredClickListener) {
        subAddon = variant;
        this.requiredClickListener = requiredClickListener;
        this.editClickListener = editClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_multiple_products, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        final SubAddon subAddon1 = subAddon.get(position);
        viewHolder.tvVariants.setText(subAddon1.subaddons_name);

        // The listener is replaced on each bind, so a recycled row reports to its current item;
        // status is updated before the callback, so the listener sees the new value.
        viewHolder.checkBox.setOnCheckedChangeListener((compoundButton, b) -> {
            subAddon1.status = viewHolder.checkBox.isChecked();
            if (requiredClickListener != null) {
                requiredClickListener.onItemClick(position, subAddon1);
            }
        });
        viewHolder.tvEdit.setOnClickListener(view -> {
            if (editClickListener != null) {
                editClickListener.onItemClick(position, subAddon1);
            }
        });
    }

    @Override
    public int getItemCount() {
        return subAddon.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout llVarients, llRequired;
        private TextView tvVariants, tvPrice, tvEdit;
        private AppCompatCheckBox checkBox;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            llVarients = itemView.findViewById(R.id.ll_PriceVariants);
            llRequired = itemView.findViewById(R.id.llRequired);
            tvVariants = itemView.findViewById(R.id.tvVariants);
            tvPrice = itemView.findViewById(R.id.tvPrice);
            tvEdit = itemView.findViewById(R.id.tvEdit);
            checkBox = itemView.findViewById(R.id.cbRequired);
            // INVISIBLE keeps the price's space in the row, while GONE removes the required
            // section from the layout.
            tvPrice.setVisibility(View.INVISIBLE);
            llRequired.setVisibility(View.GONE);
            tvEdit.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        }
    }
}
