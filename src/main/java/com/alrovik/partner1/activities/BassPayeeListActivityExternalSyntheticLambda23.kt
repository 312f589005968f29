package com.alrovik.partner1.activities

import android.view.View
import android.widget.AutoCompleteTextView

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import kotlin.jvm.internal.Ref

/**
 * Click listener that holds the dialog's fields, list, refs and value, and passes them along with
 * the clicked view to addPayeeDialog$lambda$39 on each click.
 */
class BassPayeeListActivityExternalSyntheticLambda23(val dropdown: AutoCompleteTextView, val firstInput: TextInputEditText, val secondInput: TextInputEditText, val firstInputLayout: TextInputLayout, val secondInputLayout: TextInputLayout, val thirdInputLayout: TextInputLayout, val fourthInputLayout: TextInputLayout, val items: MutableList<Any?>, val firstRef: Ref.ObjectRef<Any?>, val activity: BassPayeeListActivity, val secondRef: Ref.ObjectRef<Any?>, val value: String) : View.OnClickListener {
    override fun onClick(view: View) {
        // Argument order must match that method's parameter order.
        BassPayeeListActivity.`addPayeeDialog$lambda$39`(this.dropdown, this.firstInput, this.secondInput, this.firstInputLayout, this.secondInputLayout, this.thirdInputLayout, this.fourthInputLayout, this.items, this.firstRef, this.activity, this.secondRef, this.value, view)
    }
}
