/*
 * Connects the views of the fragment_moto_payment layout to typed final fields. The root is a
 * LinearLayout holding text inputs, a CreditCardEditText, two MaterialButtons, a back image and a
 * tip container. Both inflate overloads end in bind. bind looks up every required child in a fixed
 * order and either returns a binding with all fields set or throws. getRoot hands back the same
 * root view that bind received.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.alrovik.partner1.R;
import com.alrovik.partner1.common.ccwatchers.CreditCardEditText;

public final class FragmentMotoPaymentBinding implements ViewBinding {
    /**
     * Same object as llMainLayout, because bind fills both from the root view itself.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton btnCancel;

    @NonNull
    public final MaterialButton btnPay;

    @NonNull
    public final EditText etAddress;

    @NonNull
    public final EditText etAmount;

    @NonNull
    public final CreditCardEditText etCardNumber;

    @NonNull
    public final EditText etCvv;

    @NonNull
    public final EditText etExpDate;

    @NonNull
    public final EditText etPostalCode;

    @NonNull
    public final EditText etTip;

    @NonNull
    public final ImageView ivBack;

    /**
     * This field is not looked up by ID. bind casts the root view to fill it, so it is the
     * instance getRoot returns.
     */
    @NonNull
    public final LinearLayout llMainLayout;

    @NonNull
    public final LinearLayout llTip;

    private FragmentMotoPaymentBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnCancel,
            @NonNull MaterialButton btnPay, @NonNull EditText etAddress, @NonNull EditText etAmount,
            @NonNull CreditCardEditText etCardNumber, @NonNull EditText etCvv, @NonNull EditText etExpDate,
            @NonNull EditText etPostalCode, @NonNull EditText etTip, @NonNull ImageView ivBack,
            @NonNull LinearLayout llMainLayout, @NonNull LinearLayout llTip) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnPay = btnPay;
        this.etAddress = etAddress;
        this.etAmount = etAmount;
        this.etCardNumber = etCardNumber;
        this.etCvv = etCvv;
        this.etExpDate = etExpDate;
        this.etPostalCode = etPostalCode;
        this.etTip = etTip;
        this.ivBack = ivBack;
        this.llMainLayout = llMainLayout;
        this.llTip = llTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMotoPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the inflated root gets no layout params from a parent and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMotoPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching is done afterwards by addView, so bind always receives the layout's own root
        // rather than the parent.
        View root = inflater.inflate(R.layout.fragment_moto_payment, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMotoPaymentBinding bind(@NonNull View rootView) {
        // id holds the ID of the view being looked up. When a lookup fails, the break leaves id at
        // that value, so the error names the first missing view in lookup order. For example, if
        // btnCancel is found but btnPay is not, the block exits with id equal to R.id.btnPay.
        int id;
        missingId: {
            id = R.id.btnCancel;
            MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnPay;
            MaterialButton btnPay = ViewBindings.findChildViewById(rootView, id);
            if (btnPay == null) {
                break missingId;
            }

            id = R.id.etAddress;
            EditText etAddress = ViewBindings.findChildViewById(rootView, id);
            if (etAddress == null) {
                break missingId;
            }

            id = R.id.etAmount;
            EditText etAmount = ViewBindings.findChildViewById(rootView, id);
            if (etAmount == null) {
                break missingId;
            }

            id = R.id.etCardNumber;
            CreditCardEditText etCardNumber = ViewBindings.findChildViewById(rootView, id);
            if (etCardNumber == null) {
                break missingId;
            }

            id = R.id.etCvv;
            EditText etCvv = ViewBindings.findChildViewById(rootView, id);
            if (etCvv == null) {
                break missingId;
            }

            id = R.id.etExpDate;
            EditText etExpDate = ViewBindings.findChildViewById(rootView, id);
            if (etExpDate == null) {
                break missingId;
            }

            id = R.id.etPostalCode;
            EditText etPostalCode = ViewBindings.findChildViewById(rootView, id);
            if (etPostalCode == null) {
                break missingId;
            }

            id = R.id.etTip;
            EditText etTip = ViewBindings.findChildViewById(rootView, id);
            if (etTip == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            // The root is cast rather than searched for. A root that is not a LinearLayout
            // therefore fails here with a ClassCastException instead of the missing-ID error.
            LinearLayout llMainLayout = (LinearLayout) rootView;

            id = R.id.llTip;
            LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
            if (llTip == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded, which is what lets every field be declared
            // @NonNull.
            return new FragmentMotoPaymentBinding((LinearLayout) rootView, btnCancel, btnPay, etAddress, etAmount,
                    etCardNumber, etCvv, etExpDate, etPostalCode, etTip, ivBack, llMainLayout, llTip);
        }
        // Fails at once with the resource name, such as "com.alrovik.partner1:id/btnPay",
        // instead of returning a binding with null fields.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
