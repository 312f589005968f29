/*
 * Feeds a RecyclerView from one mixed list of status header rows and restaurant order cards,
 * picking each row's layout from the element's runtime type. Each order card is styled from its
 * status, whether it is dine-in, a pre-order, or past its confirmed preparation time; these decide
 * card and chip colours, the chip label, and which views are shown. Taps on the card, its view
 * link, print icon, action chip and RTC chip go to callbacks given at construction, with the row's
 * position and order. The same list also answers the sticky header decoration, which finds the
 * nearest header at or above a row and binds its title into its own header view.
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
import com.alrovik.partner1.MyApp;
import com.alrovik.partner1.R;
import com.alrovik.partner1.common.CommonFunctions;
import com.alrovik.partner1.common.StickHeaderItemDecoration;
import com.alrovik.partner1.common.Validators;
import com.alrovik.partner1.interfaces.RecyclerItemViewClickListener;
import com.alrovik.partner1.models.OrderStatusIndicatorHeader;
import com.alrovik.partner1.models.RestaurantOrder;
import com.alrovik.partner1.utils.OnSingleClickListener;

import java.util.ArrayList;
import java.util.Date;

public class OrdersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements StickHeaderItemDecoration.StickyHeaderInterface {
    /**
     * Holds OrderStatusIndicatorHeader and RestaurantOrder entries in display order. The adapter
     * keeps the caller's list reference, so changes the caller makes show up only after the
     * adapter is notified.
     */
    private ArrayList<Object> ordersList;
    /**
     * The chip tap goes to itemViewClickListener; card and view-link taps go to viewClickListener;
     * the print icon goes to printClickListener; and the RTC chip goes to rtcClicked.
     */
    private RecyclerItemViewClickListener itemViewClickListener;
    private RecyclerItemViewClickListener viewClickListener;
    private RecyclerItemViewClickListener printClickListener;
    private RecyclerItemViewClickListener rtcClicked;

    public OrdersAdapter(ArrayList<Object> ordersList, RecyclerItemViewClickListener itemViewClickListener, RecyclerItemViewClickListener viewClickListener, RecyclerItemViewClickListener printClickListener, RecyclerItemViewClickListener rtcClicked) {
        this.ordersList = ordersList;
        this.itemViewClickListener = itemViewClickListener;
        this.viewClickListener = viewClickListener;
        this.printClickListener = printClickListener;
        this.rtcClicked = rtcClicked;
    }
    /**
     * Leaves the view, print and RTC callbacks null, so taps on those views do nothing. Only the
     * action chip reports taps.
     */
    public OrdersAdapter(ArrayList<Object> ordersList, RecyclerItemViewClickListener itemViewClickListener) {
        this.ordersList = ordersList;
        this.itemViewClickListener = itemViewClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the layout resource id itself, which lets onCreateViewHolder inflate it
        // directly. Any element that is not a RestaurantOrder is treated as a header and later
        // cast to OrderStatusIndicatorHeader.
        if (ordersList.get(position) instanceof RestaurantOrder)
            return R.layout.item_order_list;
        else
            return R.layout.item_orders_status_indicator;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(viewType, parent, false);

        // Header layouts get a holder exposing only the title view. Order layouts get a holder
        // with every card view looked up once.
        return viewType == R.layout.item_order_list ? new OrderViewHolder(itemView) : new OrderStatusHeaderViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The branch is chosen by layout id. A holder built for the other type would fail the cast
        // below.
        if (getItemViewType(position) == R.layout.item_orders_status_indicator) {
            OrderStatusHeaderViewHolder headerViewHolder = (OrderStatusHeaderViewHolder) holder;
            OrderStatusIndicatorHeader header = (OrderStatusIndicatorHeader) ordersList.get(position);
            headerViewHolder.tvTitle.setText(header.title);
        }
        if (getItemViewType(position) == R.layout.item_order_list) {
            OrderViewHolder orderViewHolder = (OrderViewHolder) holder;
            Context context = orderViewHolder.tvAddress.getContext();
            RestaurantOrder order = (RestaurantOrder) ordersList.get(position);
            // Orders without an order type are dine-in (table) orders
            boolean isTable = Validators.isNullOrEmpty(order.order_type);
            // Only orders with a type and a delivery date can be pre-orders. Dine-in orders, which
            // have no type, never get the pre-order colouring.
            boolean isPreOrder = false;
            if (!Validators.isNullOrEmpty(order.order_type) && order.delivery_date != null)
                isPreOrder = CommonFunctions.isPreOrderNew(order.delivery_date, order.status);

            // A payment status of "p", in either case, reads as Paid. Any other value reads as
            // Unpaid.
            String payment = order.payment_status.equalsIgnoreCase("p") ? "Paid" : "Unpaid";

            // The chip label defaults to "View". This covers pending orders and any status not
            // matched below.
            String CHIPS_OR_ORDERSTATUS_TXT = "View";

            // Holders are recycled, so the RTC chip is hidden on every bind. Otherwise a card
            // reused from an earlier pickup order could keep showing it; it is shown again only in
            // the pickup branch below.
            orderViewHolder.chipRtc.setVisibility(View.GONE);
            boolean showOrderTypeForDelay = false;

            String CUSTOMER_ADDRESS_TXT = "";
            String TIME_TXT = "";
            if (order.status.equalsIgnoreCase("pending")) {
            } else if (order.status.equalsIgnoreCase("delivered")) {
                // For delivered orders, dine-in reads "Served", type "delivery" reads "Delivered",
                // and any other type reads "Picked up".
                if (isTable) {
                    CHIPS_OR_ORDERSTATUS_TXT = "Served";
                } else {
                    if (order.order_type.equalsIgnoreCase("delivery"))
                        CHIPS_OR_ORDERSTATUS_TXT = "Delivered";
                    else CHIPS_OR_ORDERSTATUS_TXT = "Picked up";
                }
            } else if (order.status.equalsIgnoreCase("accepted") || order.status.equalsIgnoreCase("waiting") || order.status.equalsIgnoreCase("driver accepted")) {
                if (isTable) {
                    CHIPS_OR_ORDERSTATUS_TXT = "Ready to serve";
                } else {
                    if (order.order_type.equalsIgnoreCase("delivery")) {
                        CHIPS_OR_ORDERSTATUS_TXT = "Mark as delivered";
                    } else {
                        // The RTC chip appears only on non-delivery take-away orders in an
                        // accepted or waiting state, and only when the logged-in restaurant's RTC
                        // setting is "yes".
                        if (MyApp.getInstance().getMyPreferences().getLoggedInRestaurant().RTC.equalsIgnoreCase("yes")) {
                            orderViewHolder.chipRtc.setVisibility(View.VISIBLE);
                        }
                        CHIPS_OR_ORDERSTATUS_TXT = "Mark as picked up";
                    }
                    // Delayed when the confirmed preparation time is already past
                    Date preparationDate = CommonFunctions.convertStringDateToDate(order.preparation, "hh:mm a");
                    String dateString = CommonFunctions.getCurrentTimeFormatted("hh:mm a");
                    Date currentDate = CommonFunctions.convertStringDateToDate(dateString, "hh:mm a");
                    if (preparationDate.getTime() < currentDate.getTime())
                        showOrderTypeForDelay = true;
                }
            } else if (order.status.equalsIgnoreCase("failed")) {
                CHIPS_OR_ORDERSTATUS_TXT = "Rejected";
            }

            // Pending cards are orange for pre-orders and green otherwise, with white text.
            // Pending cards also hide the view link, and the print icon is hidden just below.
            if (order.status.equalsIgnoreCase("pending")) {
                if (isPreOrder) {
                    orderViewHolder.cvOrder.setCardBackgroundColor(ContextCompat.getColor(context, R.color.orders_card_bg_orange));
                } else {
                    orderViewHolder.cvOrder.setCardBackgroundColor(ContextCompat.getColor(context, R.color.orders_card_bg_green));
                }
                orderViewHolder.tvOrderStatus.setTextColor(context.getResources().getColor(R.color.white));
                orderViewHolder.tvCustomerName.setTextColor(context.getResources().getColor(R.color.white));
                orderViewHolder.tvAddress.setTextColor(context.getResources().getColor(R.color.white));
                orderViewHolder.tvTime.setTextColor(context.getResources().getColor(R.color.white));
                orderViewHolder.tvPreparationTime.setTextColor(context.getResources().getColor(R.color.white));
                orderViewHolder.tvOrderId.setTextColor(context.getResources().getColor(R.color.white));
                orderViewHolder.tvView.setVisibility(View.INVISIBLE);
                orderViewHolder.ivPrint.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.white)));
            } else {
                // A delayed non-pending card gets the delay background with white text. Every
                // other non-pending card is grey with light_black text and a black print icon.
                if (showOrderTypeForDelay) {
                    orderViewHolder.cvOrder.setCardBackgroundColor(ContextCompat.getColor(context, R.color.orders_card_bg_delay));
                    orderViewHolder.tvOrderStatus.setTextColor(context.getResources().getColor(R.color.white));
                    orderViewHolder.tvCustomerName.setTextColor(context.getResources().getColor(R.color.white));
                    orderViewHolder.tvAddress.setTextColor(context.getResources().getColor(R.color.white));
                    orderViewHolder.tvTime.setTextColor(context.getResources().getColor(R.color.white));
                    orderViewHolder.tvPreparationTime.setTextColor(context.getResources().getColor(R.color.white));
                    orderViewHolder.tvView.setTextColor(context.getResources().getColor(R.color.white));
                    orderViewHolder.tvOrderId.setTextColor(context.getResources().getColor(R.color.white));
                    orderViewHolder.ivPrint.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.white)));
                } else {
                    orderViewHolder.cvOrder.setCardBackgroundColor(ContextCompat.getColor(context, R.color.orders_card_bg_grey));
                    orderViewHolder.tvOrderStatus.setTextColor(context.getResources().getColor(R.color.light_black));
                    orderViewHolder.tvCustomerName.setTextColor(context.getResources().getColor(R.color.light_black));
                    orderViewHolder.tvAddress.setTextColor(context.getResources().getColor(R.color.light_black));
                    orderViewHolder.tvTime.setTextColor(context.getResources().getColor(R.color.light_black));
                    orderViewHolder.tvPreparationTime.setTextColor(context.getResources().getColor(R.color.light_black));
                    orderViewHolder.tvView.setTextColor(context.getResources().getColor(R.color.light_black));
                    orderViewHolder.tvOrderId.setTextColor(context.getResources().getColor(R.color.light_black));
                    orderViewHolder.ivPrint.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.black)));
                }
                // Non-pending cards show the view link underlined. This undoes the INVISIBLE state
                // a recycled pending card may have left behind.
                orderViewHolder.tvView.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
                orderViewHolder.tvView.setVisibility(View.VISIBLE);
            }

            if (order.status.equalsIgnoreCase("pending")) {
                orderViewHolder.ivPrint.setVisibility(View.INVISIBLE);
            } else {
                orderViewHolder.ivPrint.setVisibility(View.VISIBLE);
            }

            // Delivered and failed orders get a disabled chip with a trailing done or close icon,
            // in green or orange. Every other status gets an enabled chip.
            if (order.status.equalsIgnoreCase("delivered")) {
                orderViewHolder.chip.setEnabled(false);
                orderViewHolder.chip.setCloseIconVisible(true);
                orderViewHolder.chip.setCloseIcon(ContextCompat.getDrawable(context, R.drawable.ic_baseline_green_done_24));
                orderViewHolder.chip.setCloseIconTint(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.chip_green_color)));
                orderViewHolder.chip.setTextColor(context.getResources().getColor(R.color.chip_green_color));
                orderViewHolder.chip.setChipBackgroundColor(ContextCompat.getColorStateList(context, R.color.orders_card_bg_grey));
            } else if (order.status.equalsIgnoreCase("failed")) {
                orderViewHolder.chip.setEnabled(false);
                orderViewHolder.chip.setCloseIconVisible(true);
                orderViewHolder.chip.setCloseIcon(ContextCompat.getDrawable(context, R.drawable.ic_baseline_close_24));
                orderViewHolder.chip.setCloseIconTint(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.chip_orange_color)));
                orderViewHolder.chip.setTextColor(context.getResources().getColor(R.color.chip_orange_color));
                orderViewHolder.chip.setChipBackgroundColor(ContextCompat.getColorStateList(context, R.color.orders_card_bg_grey));
            } else {
                orderViewHolder.chip.setEnabled(true);
                orderViewHolder.chip.setCloseIconVisible(false);
                orderViewHolder.chip.setTextColor(context.getResources().getColor(R.color.white));

                // Pre-order takes precedence over delay for the enabled chip's background. A
                // pre-order that is also past its preparation time still shows the pre-order
                // orange.
                if (isPreOrder)
                    orderViewHolder.chip.setChipBackgroundColor(ContextCompat.getColorStateList(context, R.color.chip_orange_color));
                else {
                    if (showOrderTypeForDelay)
                        orderViewHolder.chip.setChipBackgroundColor(ContextCompat.getColorStateList(context, R.color.delay_chip_orange_color));
                    else
                        orderViewHolder.chip.setChipBackgroundColor(ContextCompat.getColorStateList(context, R.color.chip_green_color));
                }
            }
            // Reset on every bind so a recycled card does not keep the delay line. The delayed
            // branch below turns it back on.
            orderViewHolder.tvOrderTypeForDelay.setVisibility(View.GONE);

            // The order number is the default text for the name view. The pre-order branch
            // replaces it with the type and payment on one line and the number on the next.
            orderViewHolder.tvCustomerName.setText("#" + order.order_number);
            if (isTable) {
                // Dine-in cards show "Dine in - Paid/Unpaid", then the table number where the
                // address goes and the guest count where the time goes.
                orderViewHolder.tvOrderStatus.setText("Dine in - " + payment);
                CUSTOMER_ADDRESS_TXT = "Table No: " + order.table_no;
                TIME_TXT = "Guests: " + order.no_of_guest;
            } else {
                //Capitalize order type
                String orderType = order.order_type.substring(0, 1).toUpperCase() + order.order_type.substring(1);
                if (isPreOrder) {
                    orderViewHolder.tvOrderStatus.setText("Pre-order: " + CommonFunctions.formatUnknownDateTime( order.delivery_date, MyApp.DEL_TIMEFORMAT, "dd/MM/yyyy"));
                    orderViewHolder.tvCustomerName.setText(orderType + " - " + payment + "\n#" + order.order_number);
                } else {
                    // A delayed card shows "Delayed" as its status. It moves the type and payment
                    // into the extra delay line and leaves just the order number in the name view.
                    if (showOrderTypeForDelay) {
                        orderViewHolder.tvOrderStatus.setText("Delayed");
                        orderViewHolder.tvOrderTypeForDelay.setVisibility(View.VISIBLE);
                        orderViewHolder.tvOrderTypeForDelay.setText(orderType + " - " + payment);
                        orderViewHolder.tvCustomerName.setText("#" + order.order_number);
                    } else {
                        orderViewHolder.tvOrderTypeForDelay.setVisibility(View.GONE);
                        orderViewHolder.tvOrderStatus.setText(orderType + " - " + payment);
                    }
                }
                // Take-away orders use the order address and show the requested delivery time,
                // passed through convertTimeFormat.
                CUSTOMER_ADDRESS_TXT = order.address;
                TIME_TXT = "Req. by: " + CommonFunctions.convertTimeFormat(order.delivery_time);
            }
            orderViewHolder.tvAddress.setText(CUSTOMER_ADDRESS_TXT);
            orderViewHolder.tvTime.setText(TIME_TXT);
            orderViewHolder.chip.setText(CHIPS_OR_ORDERSTATUS_TXT);

            // The address line is hidden when it is empty and always for pickup orders. This
            // happens even though the address text was set above.
            if (Validators.isNullOrEmpty(CUSTOMER_ADDRESS_TXT) || (order.order_type != null && order.order_type.equalsIgnoreCase("pickup")))
                orderViewHolder.tvAddress.setVisibility(View.GONE);
            else
                orderViewHolder.tvAddress.setVisibility(View.VISIBLE);

            // Empty time text hides the row. The text is only empty when neither branch above
            // assigned it.
            if (Validators.isNullOrEmpty(TIME_TXT))
                orderViewHolder.tvTime.setVisibility(View.GONE);
            else
                orderViewHolder.tvTime.setVisibility(View.VISIBLE);

            // The confirmed preparation time appears only for status "accepted" that has a
            // preparation value. Waiting or driver-accepted orders still feed that value into the
            // delay check but do not display it.
            orderViewHolder.tvPreparationTime.setVisibility(View.GONE);
            if (order.status.equalsIgnoreCase("accepted") && !Validators.isNullOrEmpty(order.preparation)) {
                orderViewHolder.tvPreparationTime.setVisibility(View.VISIBLE);
                orderViewHolder.tvPreparationTime.setText("Conf. for: " + order.preparation);
            }
            // Each listener captures the position and order from this bind. Every callback is
            // null-checked, so the two-argument constructor works without the extra callbacks.
            orderViewHolder.tvView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (viewClickListener != null) {
                        viewClickListener.onItemClick(v, position, order);
                    }
                }
            });
            orderViewHolder.ivPrint.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (printClickListener != null) {
                        printClickListener.onItemClick(v, position, order);
                    }
                }
            });
            orderViewHolder.chip.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (itemViewClickListener != null) {
                        itemViewClickListener.onItemClick(v, position, order);
                    }
                }
            });
            // A tap on the whole card goes to the same callback as the view link.
            orderViewHolder.cvOrder.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (viewClickListener != null) {
                        viewClickListener.onItemClick(v, position, order);
                    }
                }
            });
            orderViewHolder.chipRtc.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (rtcClicked != null) {
                        rtcClicked.onItemClick(v, position, order);
                    }
                }
            });
            // The order id view is always hidden, even though its text colour is set above.
            orderViewHolder.tvOrderId.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return ordersList.size();
    }

    @Override
    public int getHeaderPositionForItem(int itemPosition) {
        // Walks back from the row until it finds a header. For rows [header0, order1, order2,
        // header3, order4], row 2 gives 0 and row 4 gives 3. If no header lies at or above the
        // row, it returns 0 whatever that row holds.
        while (true) {
            if (isHeader(itemPosition)) {
                break;
            }
            itemPosition -= 1;
            if (itemPosition < 0) {
                itemPosition = 0;
                break;
            }
        }
        return itemPosition;
    }

    @Override
    public int getHeaderLayout(int headerPosition) {
        // Every sticky header uses the same layout as the inline header rows.
        return R.layout.item_orders_status_indicator;
    }

    @Override
    public void bindHeaderData(View header, int headerPosition) {
        // The decoration supplies a separately inflated header view, so the title is looked up
        // here rather than through a holder. The element at headerPosition must be an
        // OrderStatusIndicatorHeader.
        TextView tvTitle = header.findViewById(R.id.tvTitle);
        tvTitle.setText(((OrderStatusIndicatorHeader) ordersList.get(headerPosition)).title);
    }

    @Override
    public boolean isHeader(int itemPosition) {
        // A row is a header exactly when getItemViewType gives it the header layout, meaning it is
        // not a RestaurantOrder.
        return getItemViewType(itemPosition) == R.layout.item_orders_status_indicator;
    }

    /**
     * Caches every view of an order card so that binding does no further view lookups.
     */
    protected static class OrderViewHolder extends RecyclerView.ViewHolder {
        private MaterialCardView cvOrder;
        private TextView tvOrderStatus, tvCustomerName, tvAddress, tvTime, tvPreparationTime, tvView, tvOrderId, tvOrderTypeForDelay;
        private AppCompatImageView ivPrint;
        private Chip chip,chipRtc;

        public OrderViewHolder(View itemView) {
            super(itemView);
            cvOrder = itemView.findViewById(R.id.cvOrder);
            tvOrderStatus = itemView.findViewById(R.id.tvOrderStatus);
            // Bound to the view with id tvName. The bind code fills it with the order number, and
            // in some cases the type and payment too.
            tvCustomerName = itemView.findViewById(R.id.tvName);
            tvAddress = itemView.findViewById(R.id.tvAddress);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvPreparationTime = itemView.findViewById(R.id.tvPreparationTime);
            ivPrint = itemView.findViewById(R.id.ivPrint);
            chip = itemView.findViewById(R.id.Chip);
            chipRtc = itemView.findViewById(R.id.chipRtc);
            tvView = itemView.findViewById(R.id.tvView);
            tvOrderId = itemView.findViewById(R.id.tvOrderId);
            tvOrderTypeForDelay = itemView.findViewById(R.id.tvOrderTypeForDelay);
        }
    }

    /**
     * Holds only the title view of an inline header row.
     */
    protected static class OrderStatusHeaderViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle;

        public OrderStatusHeaderViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
        }
    }
}
