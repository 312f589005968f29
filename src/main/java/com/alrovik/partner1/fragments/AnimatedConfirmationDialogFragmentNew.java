/*
 * Shows a confirmation dialog that back press and outside touches cannot cancel, with the same
 * argument flow as AnimatedConfirmationDialogFragment but on its own layout. getInstance writes
 * title, message, labels and type into the arguments, onViewCreated copies them into fields,
 * initViews fills the views and setListeners wires the buttons. type 1 and 2 select the accept or
 * reject title colour and the matching animation; other values hide the animation. There is no
 * NoConfirm marker and no pound-sign handling, and the confirm button is always made visible at
 * the end of initViews.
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
import com.alrovik.partner1.databinding.DialogConfirmationNewBinding;
import com.alrovik.partner1.interfaces.DialogDismissListener;

public class AnimatedConfirmationDialogFragmentNew extends DialogFragment {
    private String title, info, positiveButton, negativeButton;
    private int type;
    private DialogDismissListener dialogDismissListener;
    private DialogConfirmationNewBinding dialogConfirmationNewBinding;
    @Override
    public int getTheme() {
        return R.style.MyDialog;
    }
    @Override
    public void onStart() {
        super.onStart();
        // With cancel turned off, only the two buttons or code can close the dialog.
        getDialog().setCancelable(false);
        getDialog().getWindow().setLayout(MATCH_PARENT, WRAP_CONTENT);
    }

    public AnimatedConfirmationDialogFragmentNew() {
        // Required empty public constructor
    }

    public static AnimatedConfirmationDialogFragmentNew getInstance(String title, String info, int type, String positiveButton, String negativeButton) {
        AnimatedConfirmationDialogFragmentNew fragment = new AnimatedConfirmationDialogFragmentNew();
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
        dialogConfirmationNewBinding = DialogConfirmationNewBinding.inflate(inflater, container, false);
        return dialogConfirmationNewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Missing arguments throw inside this block and are caught, so neither initViews nor
        // setListeners runs and the buttons get no handlers.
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

            // Null or empty title and message hide their views rather than leaving blank space.
            if(Validators.isNullOrEmpty(title)){
                dialogConfirmationNewBinding.tvTitle.setVisibility(View.GONE);
            }else{
                dialogConfirmationNewBinding.tvTitle.setText(title);
            }
            if(Validators.isNullOrEmpty(info)){
                dialogConfirmationNewBinding.tvInfo.setVisibility(View.GONE);
            }else{
                dialogConfirmationNewBinding.tvInfo.setText(info);
            }
            if(type == 2){
                dialogConfirmationNewBinding.tvTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.dialog_title_reject));
            }else if (type == 1){
                dialogConfirmationNewBinding.tvTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.dialog_title_accept));
            }
            // A labelled cancel button keeps the visibility the layout gives it; only an empty
            // label hides it.
            if(Validators.isNullOrEmpty(negativeButton)){
                dialogConfirmationNewBinding.btnCancel.setVisibility(View.GONE);
            }else {
                dialogConfirmationNewBinding.btnCancel.setText(negativeButton);
            }
            if(Validators.isNullOrEmpty(positiveButton)){
                dialogConfirmationNewBinding.btnConfirm.setVisibility(View.GONE);
            }else{
                dialogConfirmationNewBinding.btnConfirm.setText(positiveButton);
            }
            // Animation choice follows the same type values as the title colour, so type 1 pairs
            // the accept colour with the success animation and type 2 pairs the reject colour with
            // the failure animation.
            if (type == 1) {
                dialogConfirmationNewBinding.animationView.setAnimation(R.raw.payment_successful);
            } else if (type == 2) {
                dialogConfirmationNewBinding.animationView.setAnimation(R.raw.payment_failed);
            } else {
                dialogConfirmationNewBinding.animationView.setVisibility(View.GONE);
            }
            // This line runs last, so the confirm button is shown in every case, even after the
            // empty-label branch above hid it.
            dialogConfirmationNewBinding.btnConfirm.setVisibility(View.VISIBLE);
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    private void setListeners() {
        // The animator callbacks are empty, so the animation has no effect on buttons or
        // dismissal.
        dialogConfirmationNewBinding.animationView.addAnimatorListener(new Animator.AnimatorListener() {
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

        // Each button reports a fixed string, confirm or cancel, before dismissing; without a
        // listener the dialog just closes.
        dialogConfirmationNewBinding.btnConfirm.setOnClickListener(view -> {
            if(dialogDismissListener != null){
                dialogDismissListener.onDialogDismiss("confirm");
            }
            dismiss();
        });
        dialogConfirmationNewBinding.btnCancel.setOnClickListener(view -> {
            if(dialogDismissListener!= null){
                dialogDismissListener.onDialogDismiss("cancel");
            }
            dismiss();
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is cleared because the fragment can outlive its view, and keeping it would
        // hold the destroyed view hierarchy.
        dialogConfirmationNewBinding = null;
    }
}
