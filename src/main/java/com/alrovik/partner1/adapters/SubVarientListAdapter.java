/*
 * Lists variants as rows of the shared multiple-products layout with name, price, an underlined
 * Edit link and a checkbox tied to each item's selected flag. Binding first restores the checkbox
 * from the model, then attaches a listener that writes changes back and notifies
 * itemClickListener; Edit taps go to editClickListener. Both listeners may be null, and the
 * constructor takes the edit listener before the item listener.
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

public class SubVarientListAdapter extends RecyclerView.Adapter<SubVarientListAdapter.ViewHolder> {
    /**
     * Stored by reference, so selected flags set from the checkbox land in the caller's list.
     */
    private ArrayList<SubAddon> subAddon;
    private RecyclerViewItemClickListener itemClickListener;
    private RecyclerViewItemClickListener editClickListener;

    public SubVarientListAdapter(ArrayList<SubAddon> variant,RecyclerViewItemClickListener editClickListener, RecyclerViewItemClickListener itemClickListener) {
        subAddon = variant;
        this.itemClickListener = itemClickListener;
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
        viewHolder.tvPrice.setText(subAddon1.subaddons_price);
        // Detach the listener of a recycled row so setChecked does not change the previous item
        viewHolder.checkBox.setOnCheckedChangeListener(null);
        // Restores the saved selection while no listener is attached, so binding alone fires no
        // callback.
        viewHolder.checkBox.setChecked(subAddon1.selected);

        viewHolder.checkBox.setOnCheckedChangeListener((compoundButton, b) -> {
            // Writes the state into selected before notifying, so the listener and any later
            // rebind see the new value.
            subAddon1.selected = viewHolder.checkBox.isChecked();
            if (itemClickListener != null) {
                // The position is the one captured at bind time.
                itemClickListener.onItemClick(position, subAddon1);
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

        private LinearLayout llVarients;
        private TextView tvVariants, tvPrice, tvEdit;
        private AppCompatCheckBox checkBox;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            llVarients = itemView.findViewById(R.id.ll_PriceVariants);
            tvVariants = itemView.findViewById(R.id.tvVariants);
            tvPrice = itemView.findViewById(R.id.tvPrice);
            tvEdit = itemView.findViewById(R.id.tvEdit);
            checkBox = itemView.findViewById(R.id.cbRequired);
            // Underlines the Edit text by replacing the view's paint flags.
            tvEdit.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        }
    }
}
