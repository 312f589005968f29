/*
 * Feeds a RecyclerView a mixed list of reservation rows and status header rows, and supplies the
 * sticky-header callbacks that StickHeaderItemDecoration uses. The class of each list element
 * picks its view type: Reservation objects get the order card layout and any other element is
 * treated as an OrderStatusIndicatorHeader. Binding a reservation maps its status text to a chip
 * label, recolours the card to match, fills the text fields and wires optional listeners for
 * viewing, printing and accepting. The list is stored by reference, so changes the caller makes to
 * it show up on the next count or bind.
 */
package com.alrovik.partner1.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.alrovik.partner1.R;
import com.alrovik.partner1.common.CommonFunctions;
import com.alrovik.partner1.common.StickHeaderItemDecoration;
import com.alrovik.partner1.interfaces.RecyclerItemViewClickListener;
import com.alrovik.partner1.models.OrderStatusIndicatorHeader;
import com.alrovik.partner1.models.Reservation;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class ReservationsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements StickHeaderItemDecoration.StickyHeaderInterface {
    /**
     * Reservations and headers in display order; every element that is not a Reservation must be
     * an OrderStatusIndicatorHeader, or the casts in binding throw ClassCastException.
     */
    private ArrayList<Object> ordersList;
    /**
     * Any of these listeners may be null; each click handler checks before calling.
     */
    private RecyclerItemViewClickListener itemViewClickListener;
    private RecyclerItemViewClickListener itemAcceptClickListener;
    private RecyclerItemViewClickListener itemCancelClickListener;
    private RecyclerItemViewClickListener printClickListener;
    Calendar todayCalendar = Calendar.getInstance();
    Date todayDate = new Date();

    public ReservationsAdapter(ArrayList<Object> ordersList, RecyclerItemViewClickListener itemViewClickListener,
                               RecyclerItemViewClickListener itemAcceptClickListener, RecyclerItemViewClickListener itemCancelClickListener, RecyclerItemViewClickListener printClickListener) {
        // Moves todayCalendar back one day, to the same time on the day before construction.
        todayCalendar.add(Calendar.DAY_OF_MONTH, -1);
        this.ordersList = ordersList;
        this.itemViewClickListener = itemViewClickListener;
        this.itemAcceptClickListener = itemAcceptClickListener;
        this.itemCancelClickListener = itemCancelClickListener;
        this.printClickListener = printClickListener;
    }

    /**
     * Returns a layout resource ID as the view type, so onCreateViewHolder can inflate it directly
     * and isHeader can compare against the same ID.
     */
    @Override
    public int getItemViewType(int position) {
        if (this.ordersList.get(position) instanceof Reservation)
            return R.layout.item_order_list;
        else
            return R.layout.item_orders_status_indicator;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        if (viewType == R.layout.item_order_list)
            return new OrderViewHolder(v);
        else
            return new OrderStatusHeaderViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A header row only shows its title.
        if (getItemViewType(position) == R.layout.item_orders_status_indicator) {
            OrderStatusHeaderViewHolder viewHolder = (OrderStatusHeaderViewHolder) holder;
            OrderStatusIndicatorHeader header = (OrderStatusIndicatorHeader) ordersList.get(position);
            viewHolder.tvTitle.setText(header.title);
        }
        if (getItemViewType(position) == R.layout.item_order_list) {
            OrderViewHolder viewHolder = (OrderViewHolder) holder;
            final Reservation mOrder = (Reservation) ordersList.get(position);

            Context context = viewHolder.tvView.getContext();

            // Default label for any status other than pending, cancel/cancelled and approved;
            // status must be non-null because equalsIgnoreCase is called on it. Example: "PENDING"
            // becomes "Accept", "Approved" becomes "Completed", "seated" stays "View".
            String orderStatus = "View";

            if (mOrder.status.equalsIgnoreCase("pending")) {
                orderStatus = "Accept";
            } else if (mOrder.status.equalsIgnoreCase("cancelled") || mOrder.status.equalsIgnoreCase("cancel")) {
                orderStatus = "Cancelled";
            } else if (mOrder.status.equalsIgnoreCase("approved")) {
                orderStatus = "Completed";
            }

            // Only pending reservations get the green card with white text and a white print icon;
            // every other status gets the grey card with dark text. Both branches set every colour
            // because a recycled holder keeps the colours of the item it showed before.
            if (mOrder.status.equalsIgnoreCase("pending")) {
                viewHolder.cvOrder.setCardBackgroundColor(ContextCompat.getColor
                        (context, R.color.orders_card_bg_green));
                viewHolder.tvOrderStatus.setTextColor(context.getResources().getColor(R.color.white));
                viewHolder.tvView.setTextColor(context.getResources().getColor(R.color.white));
                viewHolder.tvCustomerName.setTextColor(context.getResources().getColor(R.color.white));
                viewHolder.tvAddress.setTextColor(context.getResources().getColor(R.color.white));
                viewHolder.tvTime.setTextColor(context.getResources().getColor(R.color.white));
                viewHolder.tvReservationId.setTextColor(context.getResources().getColor(R.color.white));
                viewHolder.ivPrint.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context,R.color.white)));
            } else {
                viewHolder.cvOrder.setCardBackgroundColor(ContextCompat.getColor
                        (context, R.color.orders_card_bg_grey));
                viewHolder.tvOrderStatus.setTextColor(context.getResources().getColor(R.color.light_black));
                viewHolder.tvView.setTextColor(context.getResources().getColor(R.color.light_black));
                viewHolder.tvCustomerName.setTextColor(context.getResources().getColor(R.color.light_black));
                viewHolder.tvAddress.setTextColor(context.getResources().getColor(R.color.light_black));
                viewHolder.tvTime.setTextColor(context.getResources().getColor(R.color.light_black));
                viewHolder.tvReservationId.setTextColor(context.getResources().getColor(R.color.light_black));
                viewHolder.ivPrint.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context,R.color.black)));
            }
            viewHolder.ivPrint.setVisibility(View.VISIBLE);
            viewHolder.tvView.setVisibility(View.VISIBLE);
            // setPaintFlags replaces all paint flags with the underline flag alone.
            viewHolder.tvView.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
            // Completed and Cancelled chips are disabled and show a status icon in the close-icon
            // slot on a grey background; Accept and View chips stay enabled, with the icon hidden
            // and white text on green.
            if (orderStatus.equalsIgnoreCase("completed")) {
                viewHolder.chip.setEnabled(false);
                viewHolder.chip.setCloseIconVisible(true);
                viewHolder.chip.setCloseIcon(ContextCompat.getDrawable(context, R.drawable.ic_baseline_green_done_24));
                viewHolder.chip.setCloseIconTint(ColorStateList.valueOf(ContextCompat.getColor(context,R.color.chip_green_color)));
                viewHolder.chip.setTextColor(context.getResources().getColor(R.color.chip_green_color));
                viewHolder.chip.setChipBackgroundColor(ContextCompat.getColorStateList(context,R.color.orders_card_bg_grey));

            }else if (orderStatus.equalsIgnoreCase("cancelled")){
                viewHolder.chip.setEnabled(false);
                viewHolder.chip.setCloseIconVisible(true);
                viewHolder.chip.setCloseIcon(ContextCompat.getDrawable(context, R.drawable.ic_baseline_close_24));
                viewHolder.chip.setCloseIconTint(ColorStateList.valueOf(ContextCompat.getColor(context,R.color.chip_orange_color)));
                viewHolder.chip.setTextColor(context.getResources().getColor(R.color.chip_orange_color));
                viewHolder.chip.setChipBackgroundColor( ContextCompat.getColorStateList(context,R.color.orders_card_bg_grey));

            }else {
                viewHolder.chip.setEnabled(true);
                viewHolder.chip.setCloseIconVisible(false);
                viewHolder.chip.setTextColor(context.getResources().getColor(R.color.white));
                viewHolder.chip.setChipBackgroundColor(ContextCompat.getColorStateList(context,R.color.chip_green_color));
            }
            // The status field shows the guest count, e.g. 4 becomes "4 guests", and the address
            // field shows the booking phone.
            viewHolder.tvOrderStatus.setText(mOrder.guest_count+" guests");
            viewHolder.tvCustomerName.setText(mOrder.customer_name);
            viewHolder.tvAddress.setText(mOrder.booking_phone);
            // booking_date is run through CommonFunctions.formatUnknownDateTime with the two
            // patterns, then " at " and booking_time are appended.
            viewHolder.tvTime.setText(CommonFunctions.formatUnknownDateTime(mOrder.booking_date,"yyyy-MM-dd","dd MMM yyyy")+" at "+mOrder.booking_time);

            viewHolder.chip.setText(orderStatus);
            // Each lambda captures the position and reservation at bind time, and those are what
            // the callback receives; the card and the View link report to the same listener.
            viewHolder.tvView.setOnClickListener(view -> {
                if (itemViewClickListener != null) {
                    itemViewClickListener.onItemClick(view, position, mOrder);
                }
            });
            viewHolder.cvOrder.setOnClickListener(view -> {
                if (itemViewClickListener != null) {
                    itemViewClickListener.onItemClick(view, position, mOrder);
                }
            });
            viewHolder.ivPrint.setOnClickListener(view -> {
                if (printClickListener != null) {
                    printClickListener.onItemClick(view, position, mOrder);
                }
            });
            // Copied into a final local so the chip lambda can read it; a tap on an Accept chip
            // goes to itemAcceptClickListener, and labels that match neither check do nothing.
            final String chipStatus = orderStatus;
            viewHolder.chip.setOnClickListener(view -> {
                if (chipStatus.equalsIgnoreCase("accept")) {
                    if (itemAcceptClickListener != null) {
                        itemAcceptClickListener.onItemClick(view, position, mOrder);
                    }
                }
                if (chipStatus.equalsIgnoreCase("cancel")) {
                    if (itemCancelClickListener != null) {
                        itemCancelClickListener.onItemClick(view, position, mOrder);
                    }
                }
            });
            // Replaces the customer name set above, so tvCustomerName ends up showing booking_id.
            viewHolder.tvCustomerName.setText(mOrder.booking_id);

            // The separate ID field is hidden on every bind.
            viewHolder.tvReservationId.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Counts header rows as well as reservations.
        return ordersList.size();
    }

    /**
     * Caches the card's views once per inflated row; note that tvCustomerName maps to R.id.tvName
     * and tvReservationId to R.id.tvOrderId.
     */
    protected static class OrderViewHolder extends RecyclerView.ViewHolder {
        private MaterialCardView cvOrder;
        private TextView tvOrderStatus, tvCustomerName, tvAddress, tvTime;
        private AppCompatImageView ivPrint;
        private Chip chip;
        private TextView tvView, tvReservationId;

        public OrderViewHolder(@NonNull View itemView) {
            super(itemView);

            cvOrder = itemView.findViewById(R.id.cvOrder);
            tvOrderStatus = itemView.findViewById(R.id.tvOrderStatus);
            tvCustomerName = itemView.findViewById(R.id.tvName);
            tvAddress = itemView.findViewById(R.id.tvAddress);
            tvTime = itemView.findViewById(R.id.tvTime);
            ivPrint = itemView.findViewById(R.id.ivPrint);
            chip = itemView.findViewById(R.id.Chip);
            tvView = itemView.findViewById(R.id.tvView);
            tvReservationId = itemView.findViewById(R.id.tvOrderId);
        }
    }

    /**
     * Holds the single title view of a status header row.
     */
    protected static class OrderStatusHeaderViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle;

        public OrderStatusHeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
        }
    }

    /**
     * Walks back from the item to the nearest header, the item itself included. Example: for [H0,
     * R1, R2, H3, R4], item 2 gives 0 and item 4 gives 3. With no header at or before the item the
     * loop finds nothing and 0 is returned.
     */
    @Override
    public int getHeaderPositionForItem(int itemPosition) {
        int headerPosition = 0;
        for (int i = itemPosition; i >= 0; i--) {
            if (isHeader(i)) {
                headerPosition = i;
                break;
            }
        }
        return headerPosition;
    }


    @Override
    public int getHeaderLayout(int headerPosition) {
        return R.layout.item_orders_status_indicator;
    }

    @Override
    public void bindHeaderData(View header, int headerPosition) {
        TextView tvTitle = header.findViewById(R.id.tvTitle);
        tvTitle.setText(((OrderStatusIndicatorHeader) ordersList.get(headerPosition)).title);
    }

    @Override
    public boolean isHeader(int itemPosition) {
        return getItemViewType(itemPosition) == R.layout.item_orders_status_indicator;
    }
}
