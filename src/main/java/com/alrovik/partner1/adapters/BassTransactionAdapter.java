/*
 * Shows a list of bank transactions, one row per model, each with a signed, coloured amount,
 * sender, recipient details, a date and a status badge. The list can be replaced through
 * notifyList, which rebinds every row. Each bind resets every colour, text and visibility it
 * touches, because rows are recycled. A tap on a row is passed to an optional listener along with
 * its model.
 */
package com.alrovik.partner1.adapters;

import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.alrovik.partner1.MyApp;
import com.alrovik.partner1.R;
import com.alrovik.partner1.common.CommonFunctions;
import com.alrovik.partner1.common.Validators;
import com.alrovik.partner1.interfaces.RecyclerViewItemClickListener;
import com.alrovik.partner1.models.CaxTonTransactionListModel;

import java.util.ArrayList;
import java.util.Locale;

public class BassTransactionAdapter extends RecyclerView.Adapter<BassTransactionAdapter.CaxTonTransactioListViewHolder> {

    /**
     * Holds the caller's list by reference. notifyList swaps in a new reference rather than
     * copying the items.
     */
    private ArrayList<CaxTonTransactionListModel> caxTonTransactionListModels;
    private RecyclerViewItemClickListener recyclerViewItemClickListener;
    private boolean isFromPendingTrans = false, isFromUbsidiWallet = false;


    public BassTransactionAdapter(ArrayList<CaxTonTransactionListModel> caxTonCardListModels, RecyclerViewItemClickListener recyclerViewItemClickListener) {
        this.caxTonTransactionListModels = caxTonCardListModels;
        this.recyclerViewItemClickListener = recyclerViewItemClickListener;
    }

    /**
     * Same as the two-argument form, but also stores the pending-transactions flag.
     */
    public BassTransactionAdapter(ArrayList<CaxTonTransactionListModel> caxTonCardListModels, boolean isFromPendingTrans, RecyclerViewItemClickListener recyclerViewItemClickListener) {
        this.isFromPendingTrans = isFromPendingTrans;
        this.caxTonTransactionListModels = caxTonCardListModels;
        this.recyclerViewItemClickListener = recyclerViewItemClickListener;
    }

    public void notifyList(ArrayList<CaxTonTransactionListModel> caxTonCardListModels) {
        this.caxTonTransactionListModels = caxTonCardListModels;
        notifyDataSetChanged();
    }

    /**
     * Also stores the wallet flag before the full rebind.
     */
    public void notifyList(ArrayList<CaxTonTransactionListModel> caxTonCardListModels, boolean isFromUbsidiWallet) {
        this.isFromUbsidiWallet = isFromUbsidiWallet;
        this.caxTonTransactionListModels = caxTonCardListModels;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CaxTonTransactioListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View itemView = layoutInflater.inflate(R.layout.item_baas_transaction, parent, false);
        return new CaxTonTransactioListViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull CaxTonTransactioListViewHolder holder, int position) {
        CaxTonTransactionListModel caxTonCardListModel = caxTonTransactionListModels.get(position);
        // Logs every bound model as JSON at error level on each bind.
        Log.e("TAG", "onBindViewHolder: " + new Gson().toJson(caxTonCardListModel));
        // Reset to black first, so a recycled row never keeps the colour from an earlier amount.
        holder.tvAmount.setTextColor(Color.BLACK);
        // Amounts are strings in minor units and are divided by 100 for display. For example,
        // "-1250" becomes red "-£12.50" and "830" becomes green "£8.30". A non-numeric string
        // makes parseDouble throw NumberFormatException.
        if (!Validators.isNullOrEmpty(caxTonCardListModel.amount)) {
            if (Double.parseDouble(caxTonCardListModel.amount) <= 0) {
                double am = Double.parseDouble(caxTonCardListModel.amount.replace("-", ""));
                holder.tvAmount.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.red_));
                // Zero falls into the negative branch, so it shows red as "£0.00" with no minus
                // sign. An empty amount shows the same text but stays black.
                if (am == 0) {
                    holder.tvAmount.setText("£0.00");
                } else {
                    String pnc = MyApp.df.format((float) (am / 100));
                    holder.tvAmount.setText("-£" + pnc);
                }
            } else {
                holder.tvAmount.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.green));
                String pnc = "£" + MyApp.df.format((float) (Double.parseDouble(caxTonCardListModel.amount) / 100));
                holder.tvAmount.setText(pnc);
            }
        } else {
            holder.tvAmount.setText("£0.00");
        }
        // The text is always set, even to empty, so a reused row cannot show a previous sender.
        if (!Validators.isNullOrEmpty(caxTonCardListModel.from_user)) {
            holder.tvFromAccount.setText(caxTonCardListModel.from_user);
        } else {
            holder.tvFromAccount.setText("");
        }
        // When there is no recipient, the fee, category and description views are all hidden.
        // Otherwise each is shown only if its own data is present, and the account line needs both
        // the account number and the sort code.
        if (caxTonCardListModel.to_user != null) {
            if (!Validators.isNullOrEmpty(caxTonCardListModel.to_user.getBank_account()) && !Validators.isNullOrEmpty(caxTonCardListModel.to_user.getSort_code())) {
                holder.tvCategory.setText(caxTonCardListModel.to_user.getBank_account() + " | " + caxTonCardListModel.to_user.getSort_code());
                holder.tvCategory.setVisibility(View.VISIBLE);
            } else {
                holder.tvCategory.setVisibility(View.GONE);
            }

            if (!Validators.isNullOrEmpty(caxTonCardListModel.to_user.getName())) {
                holder.tvDescription.setText(caxTonCardListModel.to_user.getName());
                holder.tvDescription.setVisibility(View.VISIBLE);
            } else {
                holder.tvDescription.setVisibility(View.GONE);
            }
            if (caxTonCardListModel.to_user.is_fee()) {
                holder.tvFees.setVisibility(View.VISIBLE);
            } else {
                holder.tvFees.setVisibility(View.GONE);
            }

        } else {
            holder.tvFees.setVisibility(View.GONE);
            holder.tvCategory.setVisibility(View.GONE);
            holder.tvDescription.setVisibility(View.GONE);
        }
        // Converts a timestamp with six fractional digits into a 12-hour display such as
        // "dd-MM-yyyy hh:mm a".
        holder.tvDate.setText(CommonFunctions.formatUnknownDateTime(caxTonCardListModel.created_at, "yyyy-MM-dd'T'HH:mm:ss.SSSSSS", "dd-MM-yyyy hh:mm a"));
        // Only "posted", in any letter case, gets the green badge. A missing or different status
        // gets the grey one, and the text is white either way.
        if (!Validators.isNullOrEmpty(caxTonCardListModel.status) && caxTonCardListModel.status.toLowerCase(Locale.ROOT).equals("posted")) {
            holder.tvStatus.setBackgroundTintList(ContextCompat.getColorStateList(holder.tvDescription.getContext(), R.color.green));
            holder.tvStatus.setTextColor(ContextCompat.getColor(holder.tvDescription.getContext(), R.color.white));
        } else {
            holder.tvStatus.setBackgroundTintList(ContextCompat.getColorStateList(holder.tvDescription.getContext(), R.color.grey));
            holder.tvStatus.setTextColor(ContextCompat.getColor(holder.tvDescription.getContext(), R.color.white));
        }
        // "posted" displays as "Completed". Any other status is title-cased, and null becomes an
        // empty label.
        holder.tvStatus.setText(toTitleCase(caxTonCardListModel.status).equalsIgnoreCase("posted") ? "Completed" : toTitleCase(caxTonCardListModel.status));


        // Rebinds every row before calling the listener, which receives the position captured at
        // bind time.
        holder.itemView.setOnClickListener(v -> {
            notifyDataSetChanged();
            if (recyclerViewItemClickListener != null)
                recyclerViewItemClickListener.onItemClick(position, caxTonCardListModel);
        });

    }

    /**
     * Splits on underscores, skips empty pieces and capitalises each piece. For example,
     * "card__payment" becomes "Card Payment".
     */
    private String setCategoryName(String s) {
        StringBuilder builder = new StringBuilder();
        for (String str : s.split("_")) {
            if (!str.isEmpty()) {
                builder.append(Character.toUpperCase(str.charAt(0)));
                builder.append(str.substring(1).toLowerCase());
                builder.append(" ");
            }
        }
        return builder.toString().trim();
    }

    @Override
    public int getItemCount() {
        return caxTonTransactionListModels.size();
    }

    /**
     * Returns "" for null or blank input. Otherwise it trims, lowercases and capitalises the
     * character after each space, tab or newline, then collapses runs of whitespace. For example,
     * "  PENDING  review " becomes "Pending Review".
     */
    public String toTitleCase(String str) {
        if (str == null || str.trim().isEmpty()) {
            return "";
        } else {
            str = str.trim().toLowerCase();

            StringBuilder sb = new StringBuilder();
            boolean capitalizeNext = true;

            for (char c : str.toCharArray()) {
                if (Character.isSpaceChar(c) || c == '\t' || c == '\n') {
                    sb.append(' ');
                    capitalizeNext = true;
                } else if (capitalizeNext) {
                    sb.append(Character.toTitleCase(c));
                    capitalizeNext = false;
                } else {
                    sb.append(c);
                }
            }

            return sb.toString().replaceAll("\\s+", " ");
        }
    }

    /**
     * Holds the row's text views, found once when the row is created and reused on every bind.
     */
    public static class CaxTonTransactioListViewHolder extends RecyclerView.ViewHolder {

        private TextView tvFees;
        private TextView tvStatus;

        private TextView tvFromAccount;
        private TextView tvDate;
        private TextView tvAmount;
        private TextView tvDescription;
        private TextView tvCategory;

        public CaxTonTransactioListViewHolder(View view) {
            super(view);
            tvFees = view.findViewById(R.id.tvFees);
            tvStatus = view.findViewById(R.id.tvStatus);
            tvFromAccount = view.findViewById(R.id.tvFromAccount);
            tvDate = view.findViewById(R.id.tvDate);
            tvAmount = view.findViewById(R.id.tvAmount);
            tvAmount = view.findViewById(R.id.tvAmount);
            tvDescription = view.findViewById(R.id.tvDescription);
            tvCategory = view.findViewById(R.id.tvCategory);
        }
    }
}
