/*
 * Shows a confirmation dialog that back press and outside touches cannot cancel; its title,
 * message, button labels and optional animation all come from arguments written by getInstance.
 * onViewCreated copies those arguments into fields, initViews decides what is shown, and
 * setListeners wires the buttons, which report "confirm" or "cancel" to the DialogDismissListener
 * and then dismiss. type 1 and 2 pick the accept or reject title colour and the matching
 * animation, while any other value hides the animation. A positive label of NoConfirm hides the
 * confirm button. A type 1 message containing a pound sign moves into a separate description view
 * under a fixed title.
 */
package com.alrovik.partner1.fragments;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.animation.Animator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.alrovik.partner1.R;
import com.alrovik.partner1.common.Validators;
import com.alrovik.partner1.databinding.DialogAnimatedConfirmationFragmentBinding;
import com.alrovik.partner1.interfaces.DialogDismissListener;

public class AnimatedConfirmationDialogFragment extends DialogFragment {
    private String title, info, positiveButton, negativeButton;
    private int type;
    private DialogDismissListener dialogDismissListener;
    private DialogAnimatedConfirmationFragmentBinding dialogAnimatedConfirmationFragmentBinding;
    /**
     * Set by initViews from the positive label and read again at the end of initViews to decide
     * whether the confirm button is finally shown.
     */
    private boolean noConfirm=false;
    @Override
    public int getTheme() {
        return R.style.MyDialog;
    }
    @Override
    public void onStart() {
        super.onStart();
        // Turning off cancel here means the dialog closes only through its buttons or from code.
        getDialog().setCancelable(false);
        getDialog().getWindow().setLayout(MATCH_PARENT, WRAP_CONTENT);
    }

    public AnimatedConfirmationDialogFragment() {
        // Required empty public constructor
    }

    /**
     * type is kept as an int argument; only 1 and 2 change colour and animation, and any other
     * value gives a plain dialog without animation.
     */
    public static AnimatedConfirmationDialogFragment getInstance(String title, String info, int type, String positiveButton, String negativeButton) {
        AnimatedConfirmationDialogFragment fragment = new AnimatedConfirmationDialogFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("info", info);
        args.putString("positive_button", positiveButton);
        args.putString("negative_button", negativeButton);
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    public void setDialogDismissListener(DialogDismissListener dialogDismissListener) {
        this.dialogDismissListener = dialogDismissListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        dialogAnimatedConfirmationFragmentBinding = DialogAnimatedConfirmationFragmentBinding.inflate(inflater, container, false);
        return dialogAnimatedConfirmationFragmentBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // If the arguments are missing, the exception is caught here and neither initViews nor
        // setListeners runs, which leaves the raw layout without button handlers.
        try {
            title = getArguments().getString("title");
            info = getArguments().getString("info");
            positiveButton = getArguments().getString("positive_button");
            negativeButton = getArguments().getString("negative_button");
            type = getArguments().getInt("type");

            initViews();
            setListeners();
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    private void initViews() {
        try {
            // Empty or null texts hide their views instead of showing blank lines.
            if(Validators.isNullOrEmpty(title)){
                dialogAnimatedConfirmationFragmentBinding.tvTitle.setVisibility(View.GONE);
            }else{
                dialogAnimatedConfirmationFragmentBinding.tvTitle.setText(title);
            }
            if(Validators.isNullOrEmpty(info)){
                dialogAnimatedConfirmationFragmentBinding.tvInfo.setVisibility(View.GONE);
            }else{
                dialogAnimatedConfirmationFragmentBinding.tvInfo.setText(info);
            }
            if(type == 2){
                dialogAnimatedConfirmationFragmentBinding.tvTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.dialog_title_reject));
            }else if (type == 1){
                dialogAnimatedConfirmationFragmentBinding.tvTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.dialog_title_accept));
            }
            // The cancel button is made visible explicitly when it has a label, so its state does
            // not depend on the layout default.
            if(Validators.isNullOrEmpty(negativeButton)){
                dialogAnimatedConfirmationFragmentBinding.btnCancel.setVisibility(View.GONE);
            }else {
                dialogAnimatedConfirmationFragmentBinding.btnCancel.setVisibility(View.VISIBLE);
                dialogAnimatedConfirmationFragmentBinding.btnCancel.setText(negativeButton);
            }
            if(Validators.isNullOrEmpty(positiveButton)){
                dialogAnimatedConfirmationFragmentBinding.btnConfirm.setVisibility(View.GONE);
            }else{
                // NoConfirm is a marker, not a label: it hides the confirm button and sets the
                // flag, although the text is still written to the hidden button below.
                if (positiveButton.equalsIgnoreCase("NoConfirm")) {
                    noConfirm = true;
                    dialogAnimatedConfirmationFragmentBinding.btnConfirm.setVisibility(View.GONE);
                } else {
                    noConfirm = false;
                    dialogAnimatedConfirmationFragmentBinding.btnConfirm.setVisibility(View.VISIBLE);
                }
                dialogAnimatedConfirmationFragmentBinding.btnConfirm.setText(positiveButton);
            }
            if (type == 1) {
                dialogAnimatedConfirmationFragmentBinding.animationView.setAnimation(R.raw.payment_successful);
            } else if (type == 2) {
                dialogAnimatedConfirmationFragmentBinding.animationView.setAnimation(R.raw.payment_failed);
            } else {

                dialogAnimatedConfirmationFragmentBinding.animationView.setVisibility(View.GONE);
            }
            // This runs after the positive-label branch, so it has the last word on visibility:
            // unless NoConfirm was given, the confirm button ends up visible, even when the
            // earlier step hid it for an empty label.
            if (!noConfirm)
                dialogAnimatedConfirmationFragmentBinding.btnConfirm.setVisibility(View.VISIBLE);
            // Example: type 1 with info "£12.50 paid" hides tvInfo, shows the same text in tvDesc
            // and replaces any given title with Payment Approved. Type 2, or a message without the
            // pound sign, keeps the normal layout.
            if (type == 1 && info != null && !info.equalsIgnoreCase("") && info.contains("£")) {
                dialogAnimatedConfirmationFragmentBinding.tvInfo.setVisibility(View.GONE);
                dialogAnimatedConfirmationFragmentBinding.tvDesc.setVisibility(View.VISIBLE);
                dialogAnimatedConfirmationFragmentBinding.tvTitle.setText("Payment Approved");
                dialogAnimatedConfirmationFragmentBinding.tvDesc.setText(info);
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    private void setListeners() {
        try {
            // The animation callbacks are all empty, so the animation never drives dismissal or
            // button state.
            dialogAnimatedConfirmationFragmentBinding.animationView.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {

                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });

            // The listener receives the plain string confirm or cancel, so callers tell the two
            // outcomes apart by that value.
            dialogAnimatedConfirmationFragmentBinding.btnConfirm.setOnClickListener(view -> {
                if (dialogDismissListener != null) {
                    dialogDismissListener.onDialogDismiss("confirm");
                }
                dismiss();
            });
            dialogAnimatedConfirmationFragmentBinding.btnCancel.setOnClickListener(view -> {
                if (dialogDismissListener != null) {
                    dialogDismissListener.onDialogDismiss("cancel");
                }
                dismiss();
            });
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is released because the fragment may outlive its view; later access would
        // see null.
        dialogAnimatedConfirmationFragmentBinding = null;
    }
}
