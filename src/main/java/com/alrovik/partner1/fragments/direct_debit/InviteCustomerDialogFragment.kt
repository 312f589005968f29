/*
 * Shows a dialog where a merchant invites a customer to a direct-debit mandate by email or by
 * phone number. Two radio buttons switch the label, hint and keyboard type of one input field. The
 * submit button checks that input and passes the chosen type and value to inviteMandateUser, which
 * posts them together with the stored business id. The progress dialog built in onViewCreated is
 * shown while the request runs. A successful reply closes both dialogs; an error closes the
 * progress dialog and shows a message, and also logs the user out on 401 or 403.
 */
package com.alrovik.partner1.fragments.direct_debit

import android.os.Bundle
import android.text.InputType
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import android.app.Dialog
import androidx.fragment.app.DialogFragment
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.alrovik.partner1.MyApp
import com.alrovik.partner1.R
import com.alrovik.partner1.common.CommonFunctions
import com.alrovik.partner1.common.Validators
import com.alrovik.partner1.models.ApiError
import com.alrovik.partner1.models.DDMandateCustomerModel
import com.alrovik.partner1.network.ApiEndPoints
import com.alrovik.partner1.utils.ToastUtils
import java.util.HashMap

class InviteCustomerDialogFragment : DialogFragment() {

    /**
     * Created in onViewCreated, so it stays null until the view exists; every use goes through a
     * null-checked call.
     */
    protected var progressDialog: Dialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.invite_customer_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        progressDialog = CommonFunctions.customProgressDialog(activity, "Loading...")

        val btnClose = view.findViewById<ImageView>(R.id.btnClose)
        val rbEmail = view.findViewById<RadioButton>(R.id.rbEmail)
        val rbPhone = view.findViewById<RadioButton>(R.id.rbPhone)
        val tvInputLabel = view.findViewById<TextView>(R.id.tvInputLabel)
        val etInput = view.findViewById<EditText>(R.id.etInput)
        val btnSubmit = view.findViewById<Button>(R.id.btnSubmit)

        // Only the event for the newly checked button changes the field, so the other button's
        // unchecked event has no effect.
        rbEmail.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                tvInputLabel.text = "Email"
                etInput.hint = "Email"
                etInput.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            }
        }

        rbPhone.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                tvInputLabel.text = "Phone Number"
                etInput.hint = "Phone Number"
                etInput.inputType = InputType.TYPE_CLASS_PHONE
            }
        }

        btnSubmit.setOnClickListener {
            // Clears the message from an earlier attempt, so a corrected value does not keep
            // showing the old error.
            etInput.error = null
            if (etInput.text.isEmpty()) {
                etInput.error = if (rbEmail.isChecked) "Please enter email." else "Please enter phone number."
                etInput.requestFocus()
                return@setOnClickListener
            }
            // Phone numbers are only checked for being non-empty; only the email branch runs a
            // format check.
            if (rbEmail.isChecked) {
                if (!Validators.isEmail(etInput.text.toString())) {
                    etInput.error = "Please enter a valid email address."
                    etInput.requestFocus()
                    return@setOnClickListener
                }
            }

            // This string is sent as the request's "type" value and also picks which body key
            // carries the entered value.
            inviteMandateUser(if (rbEmail.isChecked) "email" else "phone_number", etInput.text.toString())
        }

        btnClose.setOnClickListener {
            dismiss()
        }
    }

    /**
     * The dialog's window exists by onStart, so the size can be set here: full screen width, with
     * the height wrapping the content.
     */
    override fun onStart() {
        super.onStart()
        val dialog = getDialog()
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                val width = ViewGroup.LayoutParams.MATCH_PARENT
                val height = ViewGroup.LayoutParams.WRAP_CONTENT

                window.setLayout(width, height)
            }
        }
    }

    private fun inviteMandateUser(type: String, value: String) {
        progressDialog?.show()
        val myApp = MyApp.getInstance()

        val url = ApiEndPoints.mandate_invite_customer

        val params = HashMap<String, String>()
        // Depends on merchantBusinesses already holding the selected business in preferences.
        params["business_id"] = myApp.myPreferences.merchantBusinesses.id
        params["is_user"] = "1"
        params["type"] = type

        if (type.equals("email", ignoreCase = true)){
            params["email"] = value
        }else{
            params["phone_number"] = value
        }

        // The reply is parsed as a list of DDMandateCustomerModel, but its content is not read;
        // success only closes the progress dialog and this dialog.
        AndroidNetworking.post(url)
            .addBodyParameter(params)
            .build()
            .getAsObjectList(
                DDMandateCustomerModel::class.java,
                object : ParsedRequestListener<ArrayList<DDMandateCustomerModel>> {
                    override fun onResponse(response: ArrayList<DDMandateCustomerModel>) {

                        progressDialog?.dismiss()
                        dismiss()
                    }

                    override fun onError(anError: ANError) {
                        try {
                            progressDialog?.dismiss()
                            // Both the merchant session and the user session are cleared before
                            // the expiry toast is shown.
                            if (anError.errorCode == 401 || anError.errorCode == 403) {
                                myApp.myPreferences.logoutMerchant()
                                myApp.myPreferences.logout()
                                ToastUtils.makeLongToast(requireActivity(), "Session expired")
                            } else if (anError.errorCode > 200) {
                                val errorResponse = anError.getErrorAsObject<ApiError>(
                                    ApiError::class.java
                                )
                                Log.e("onError", "onError " + anError.errorCode)
                                if (anError.errorCode == 500) {
                                    ToastUtils.makeSnackToast(
                                        requireActivity(),
                                        "Internal Server Error:- " + anError.errorCode
                                    )
                                } else {
                                    ToastUtils.makeSnackToast(
                                        requireActivity(),
                                        errorResponse?.code ?: "Something went wrong!!"
                                    )
                                }
                            } else {
                                ToastUtils.makeSnackToast(
                                    requireActivity(),
                                    "Something went wrong!!"
                                )
                            }
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                })
    }
}
