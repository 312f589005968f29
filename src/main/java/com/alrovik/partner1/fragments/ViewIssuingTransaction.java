/*
 * Shows one card-issuing authorization in a bottom sheet and lets the user copy its transaction id
 * or open a dispute for it. getInstance packs the authorization JSON, card number and card id into
 * the arguments, and manageIntents reads them back from intentExtrasData and rebuilds the model
 * with Gson. Once the view exists, initView binds the text views and calls setData, which fills
 * them and then calls setListener. The model therefore has to be parsed before the view is
 * created. The dispute button forwards the same three values to the DisputeIssuing screen.
 */
package com.alrovik.partner1.fragments;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.alrovik.partner1.R;
import com.alrovik.partner1.activities.DisputeIssuing;
import com.alrovik.partner1.base.BaseBottomSheet;
import com.alrovik.partner1.common.CommonFunctions;
import com.alrovik.partner1.common.Validators;
import com.alrovik.partner1.interfaces.DialogDismissListener;
import com.alrovik.partner1.models.IssuingAuthorizationModel;
import com.alrovik.partner1.utils.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ViewIssuingTransaction extends BaseBottomSheet {

    /**
     * Filled only by manageIntents; String.valueOf turns a missing extra into the text "null"
     * rather than a null reference.
     */
    String cardId, card_number;
    private IssuingAuthorizationModel issuingAuthorizationModel;
    private ImageView imgClose;
    private CardView cardDispute;
    TextView txtTransactionIdValue, txtLast4Value, txtDateValue, txtStatusValue, txtDescriptionValue;
    private DialogDismissListener dialogDismissListener;


    public void setDialogDismissListener(DialogDismissListener dialogDismissListener) {
        this.dialogDismissListener = dialogDismissListener;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_view_transaction, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }


    /**
     * Views must be bound before setData runs, since setData writes to each of them.
     */
    private void initView(View view) {
        cardDispute = view.findViewById(R.id.cardDispute);
        imgClose = view.findViewById(R.id.img_close);
        txtTransactionIdValue = view.findViewById(R.id.txtTransactionIdValue);
        txtLast4Value = view.findViewById(R.id.txtLast4Value);
        txtDateValue = view.findViewById(R.id.txtDateValue);
        txtStatusValue = view.findViewById(R.id.txtStatusValue);
        txtDescriptionValue = view.findViewById(R.id.txtDescriptionValue);
        setData();
    }

    private void setData() {
        // The id comes from the linked transaction when there is one, otherwise from the
        // authorization itself.
        if (issuingAuthorizationModel.transaction != null)
            txtTransactionIdValue.setText(issuingAuthorizationModel.transaction.txn_id);
        else
            txtTransactionIdValue.setText(issuingAuthorizationModel.txn_id);

        // A copy icon is drawn at the end of the id, and tapping the id puts its displayed text on
        // the clipboard as plain text.
        txtTransactionIdValue.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.baseline_content_copy_24, 0);
        txtTransactionIdValue.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) requireActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("label", txtTransactionIdValue.getText());
            clipboard.setPrimaryClip(clip);
            ToastUtils.makeToast(requireContext(), "Text copied to clipboard");

        });
        txtLast4Value.setText(card_number);

        // Status precedence: a reversed authorization shows as refunded whatever its dispute or
        // approval state. Otherwise disputed beats approved, and anything not explicitly approved
        // is declined.
        if (!Validators.isNullOrEmpty(issuingAuthorizationModel.status) && issuingAuthorizationModel.status.equalsIgnoreCase("reversed")) {
            txtStatusValue.setText(getString(R.string.refunded));
            txtStatusValue.setTextColor(ContextCompat.getColor(requireContext(), R.color.toolbar_red));
        } else {
            try {
                boolean isDispute = issuingAuthorizationModel.transaction != null && !Validators.isNullOrEmpty(issuingAuthorizationModel.transaction.dispute);
                // request_history is parsed before the dispute check, so malformed JSON jumps to
                // the catch and leaves the layout's default status text, even for a disputed
                // transaction.
                JSONObject response = new JSONObject(issuingAuthorizationModel.request_history);
                if (isDispute) {
                    txtStatusValue.setText(R.string.disputed);
                    txtStatusValue.setTextColor(ContextCompat.getColor(requireContext(), R.color.holo_blue_light));

                } else if (response.has("approved") && response.getBoolean("approved")) {
                    txtStatusValue.setText(R.string.approved);
                    txtStatusValue.setTextColor(ContextCompat.getColor(requireContext(), R.color.green));

                } else {
                    // Reached when the approved key is absent or false.
                    txtStatusValue.setText(R.string.declined);
                    txtStatusValue.setTextColor(ContextCompat.getColor(requireContext(), R.color.toolbar_red));
                    txtStatusValue.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }


        }
        txtDescriptionValue.setText(issuingAuthorizationModel.merchant_name);
        // The value is treated as seconds: appending three zeros to its text multiplies it by
        // 1000, e.g. 1700 becomes "1700000" and is parsed as 1700000 milliseconds.
        txtDateValue.setText(CommonFunctions.formatMiliToDesireFormat(Long.parseLong(issuingAuthorizationModel.created + "000"), "dd MMM, hh:mm a"));
        setListener();
    }

    private void setListener() {
        imgClose.setOnClickListener(view -> {
            dismiss();
        });
        // Without a linked transaction there is nothing to dispute, so the button is hidden. Its
        // click listener is still attached but cannot be reached.
        if (issuingAuthorizationModel.transaction == null)
            cardDispute.setVisibility(View.GONE);

        cardDispute.setOnClickListener(v -> {
            // The sheet closes first. DisputeIssuing then receives the card id, the card number
            // and the model re-serialized to JSON, under the same keys this sheet reads.
            dismiss();
            Intent intent = new Intent(requireActivity(), DisputeIssuing.class);
            intent.putExtra("cardId", cardId);
            intent.putExtra("card_number", card_number);
            intent.putExtra("issuing_authorization_model", new Gson().toJson(issuingAuthorizationModel));
            startActivity(intent);
        });


    }


    @Override
    protected void manageIntents() {
        super.manageIntents();
        // Nothing is read unless the model key is present, which leaves all three fields null.
        if (intentExtrasData.containsKey("issuing_authorization_model")) {
            card_number = String.valueOf(this.intentExtrasData.get("card_number"));
            cardId = String.valueOf(this.intentExtrasData.get("cardId"));
            issuingAuthorizationModel = new Gson().fromJson(String.valueOf(this.intentExtrasData.get("issuing_authorization_model")), com.alrovik.partner1.models.IssuingAuthorizationModel.class);

        }
    }

    /**
     * Arguments are stored as plain strings, and the authorization stays JSON text until
     * manageIntents parses it.
     */
    public static ViewIssuingTransaction getInstance(String authorizationModel, String card_number, String cardId) {
        ViewIssuingTransaction viewTransaction = new ViewIssuingTransaction();
        Bundle bundle = new Bundle();
        bundle.putString("card_number", card_number);
        bundle.putString("issuing_authorization_model", authorizationModel);
        bundle.putString("cardId", cardId);
        viewTransaction.setArguments(bundle);
        return viewTransaction;
    }

}
