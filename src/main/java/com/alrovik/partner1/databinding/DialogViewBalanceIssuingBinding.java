/*
 * Holds typed references to the close image, the progress bar and three text views of the
 * dialog_view_balance_issuing layout, under its CardView root. The inflate overloads create the
 * tree and pass it to bind. bind looks up each of the five ids in turn and builds the binding only
 * when all are present; otherwise it throws, naming the first missing id.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrovik.partner1.R;

public final class DialogViewBalanceIssuingBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final ProgressBar progressBeneficiary;

    @NonNull
    public final TextView txtAmount;

    @NonNull
    public final TextView txtMessage;

    @NonNull
    public final TextView txtTitle;

    /**
     * Private, so a binding exists only once bind has found all five children.
     */
    private DialogViewBalanceIssuingBinding(@NonNull CardView rootView, @NonNull ImageView imgClose,
            @NonNull ProgressBar progressBeneficiary, @NonNull TextView txtAmount,
            @NonNull TextView txtMessage, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.progressBeneficiary = progressBeneficiary;
        this.txtAmount = txtAmount;
        this.txtMessage = txtMessage;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogViewBalanceIssuingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true; it is also passed to inflate, so the
     * root gets its layout parameters from it.
     */
    @NonNull
    public static DialogViewBalanceIssuingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_view_balance_issuing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogViewBalanceIssuingBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // A null from any lookup breaks to the error path with id still set to that lookup's id.
        // For example, a layout that lacks txtMessage stops at the fourth check, and the message
        // names txtMessage.
        missingId: {
            id = R.id.img_close;
            ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            // The id progressBeneficiary is bound to a field of the same name, while img_close and
            // txt_title map to camel-case fields.
            id = R.id.progressBeneficiary;
            ProgressBar progressBeneficiary = ViewBindings.findChildViewById(rootView, id);
            if (progressBeneficiary == null) {
                break missingId;
            }

            id = R.id.txtAmount;
            TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
            if (txtAmount == null) {
                break missingId;
            }

            id = R.id.txtMessage;
            TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
            if (txtMessage == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // Runs only when all five views were found; the cast then requires the root to be a
            // CardView.
            return new DialogViewBalanceIssuingBinding((CardView) rootView, imgClose,
                    progressBeneficiary, txtAmount, txtMessage, txtTitle);
        }
        // Turns the failing id back into its full resource name for the message, so the
        // NullPointerException points at the id that the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
