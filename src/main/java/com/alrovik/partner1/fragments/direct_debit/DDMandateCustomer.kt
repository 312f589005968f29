/*
 * Lists a business's direct debit mandate customers and, when a row is tapped, loads that
 * customer's details into a full-screen dialog from which a subscription or a one-off payment can
 * be added. onViewCreated builds the adapter, wires the buttons and then fetches the list; a row
 * tap calls callFetchCustomerMandateApi, whose parsed response builds the details dialog. The two
 * form dialogs check their input, post it through callAddSubscriptionApi or callMakeOneOffApiCall,
 * and pass the server's returned model to a callback that appends it to the matching adapter in
 * the details dialog, so no refetch is needed. Every request shows the shared progressDialog first
 * and dismisses it either in its success handler or in handleApiError.
 */
package com.alrovik.partner1.fragments.direct_debit

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.google.android.material.button.MaterialButton
import com.alrovik.partner1.R
import com.alrovik.partner1.adapters.DDMandateCustomerListAdapter
import com.alrovik.partner1.adapters.DDMandateTransactionListAdapter
import com.alrovik.partner1.adapters.DDSubscriptionListAdapter
import com.alrovik.partner1.adapters.SizeArrayAdapter
import com.alrovik.partner1.base.BaseFragment
import com.alrovik.partner1.common.CommonFunctions
import com.alrovik.partner1.common.Validators
import com.alrovik.partner1.databinding.FragmentDDMandateCustomerBinding
import com.alrovik.partner1.interfaces.PenceMoneyTextWatcher
import com.alrovik.partner1.models.ApiError
import com.alrovik.partner1.models.CaxTonBeneficiaresModel
import com.alrovik.partner1.models.DDCustomerDetails
import com.alrovik.partner1.models.DDMandateCustomerModel
import com.alrovik.partner1.models.DDPaymentModel
import com.alrovik.partner1.models.DDSubscriptionModel
import com.alrovik.partner1.network.ApiEndPoints
import com.alrovik.partner1.utils.ToastUtils

import java.util.Calendar
import java.util.concurrent.atomic.AtomicReference

/**
 * Fragment for the mandate customer screen; progressDialog, merchantBusiness and myApp are not
 * declared in this class and are used here as inherited members.
 */
class DDMandateCustomer : BaseFragment() {
    /**
     * Created in initAdapter and filled by fetchMandateCustomerList's response through notifyList,
     * so initAdapter must run before that request is made.
     */
    private lateinit var ddMandateCustomerListAdapter: DDMandateCustomerListAdapter
    /**
     * Assigned in onCreateView; every helper reads views through it, so none of them may run
     * before the view has been inflated.
     */
    private lateinit var fragmentDDMandateCustomerBinding: FragmentDDMandateCustomerBinding
    private val fromCalendar = Calendar.getInstance()
    private val toCalendar = Calendar.getInstance()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself; passing true would attach it twice.
        fragmentDDMandateCustomerBinding =
            FragmentDDMandateCustomerBinding.inflate(inflater, container, false);
        return fragmentDDMandateCustomerBinding.root


    }


    /**
     * The order matters: the adapter must exist before the list request's response can reach it,
     * and the listeners are set before any data arrives.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAdapter()
        setListener()
        fetchMandateCustomerList()
    }


    private fun initAdapter() {
        // The back arrow acts like the system back key and so pops whatever back stack entry led
        // to this screen.
        fragmentDDMandateCustomerBinding.imgBack.setOnClickListener {
            requireActivity().onBackPressed()
        }
        // Shows the transactions link and the bottom bar whatever visibility the layout gives
        // them.
        fragmentDDMandateCustomerBinding.txtTransactionView.visibility = View.VISIBLE
        fragmentDDMandateCustomerBinding.constBottom.visibility = View.VISIBLE
        // Starts with an empty list that fetchMandateCustomerList replaces. The click callback
        // receives an untyped item and casts it, so an item of any other type would throw
        // ClassCastException; a successful cast uses the customer's id to load the details.
        ddMandateCustomerListAdapter =
            DDMandateCustomerListAdapter(false, arrayListOf()) { view, any ->
                val mandateCustomerModel = any as DDMandateCustomerModel
                callFetchCustomerMandateApi(mandateCustomerModel.id)
            }
        fragmentDDMandateCustomerBinding.rvDDCustomers.adapter = ddMandateCustomerListAdapter
    }

    private fun setListener() {
        fragmentDDMandateCustomerBinding.txtTransactionView.setOnClickListener {
            // Both links go through changeFragment, so back from either screen returns here.
            changeFragment(DDMandateTransactions())
        }
        fragmentDDMandateCustomerBinding.txtViewHistory.setOnClickListener {
            changeFragment(DDMandateCustomerHistory())
        }

        fragmentDDMandateCustomerBinding.txtInviteCustomer.setOnClickListener {
            // Shown on the activity's fragment manager under a fixed tag.
            InviteCustomerDialogFragment().show(requireActivity().supportFragmentManager,"InviteCustomerDialog")
        }
    }

    /**
     * Replaces the content of nav_host_fragment and records the step on the back stack, so back
     * returns to this list. Each target gets a new, empty arguments bundle, and all of them share
     * the one tag and back stack name.
     */
    private fun changeFragment(fragment: Fragment) {
        val transaction = requireActivity().supportFragmentManager.beginTransaction()
        val bundle = Bundle()
        fragment.arguments = bundle
        transaction.replace(R.id.nav_host_fragment, fragment, "dd_mandate_customer");
        transaction.addToBackStack("dd_mandate_customer")
        transaction.commit()
    }

    /**
     * GETs the customer list for the current business with is_user and nopaginate both set to "1",
     * sent as query parameters, and expects a JSON array that is parsed into
     * DDMandateCustomerModel items.
     */
    private fun fetchMandateCustomerList() {
        progressDialog.show()

        val url = ApiEndPoints.mandate_customer_list
        val hashMapRequest = java.util.HashMap<String, String>()
        hashMapRequest["business_id"] = merchantBusiness.id
        hashMapRequest["is_user"] = "1"
        hashMapRequest["nopaginate"] = "1"

        AndroidNetworking.get(url)
            .addQueryParameter(hashMapRequest)
            .build()
            .getAsObjectList(DDMandateCustomerModel::class.java,
                object : ParsedRequestListener<java.util.ArrayList<DDMandateCustomerModel>> {
                    override fun onResponse(response: java.util.ArrayList<DDMandateCustomerModel>) {
                        // The dismiss runs first, so an exception thrown later by notifyList still
                        // leaves the progress dialog closed; the exception is only printed, and
                        // the list keeps its previous content.
                        try {
                            progressDialog.dismiss()
                            Log.e("response", "fetchMandateCustomerList $response")
                            ddMandateCustomerListAdapter.notifyList(response)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    // Failures go to handleApiError, which also dismisses the progress dialog.
                    override fun onError(anError: ANError) {
                        handleApiError(anError)
                    }
                })

    }

    /**
     * Fetches one customer's details by adding the id as a path segment to the list endpoint, for
     * example id 42 gives the list URL followed by "/42", with the same three query parameters as
     * the list request.
     */
    private fun callFetchCustomerMandateApi(customerId: String) {
        progressDialog.show()

        val url = ApiEndPoints.mandate_customer_list + "/" + customerId
        val hashMapRequest = java.util.HashMap<String, String>()
        hashMapRequest["business_id"] = merchantBusiness.id
        hashMapRequest["is_user"] = "1"
        hashMapRequest["nopaginate"] = "1"

        Log.e("urlurlurl", "callFetchCustomerMandateApi $url")
        AndroidNetworking.get(url)
            .addQueryParameter(hashMapRequest)
            .build()
            .getAsObject(DDCustomerDetails::class.java,
                object : ParsedRequestListener<DDCustomerDetails> {
                    override fun onResponse(response: DDCustomerDetails) {
                        try {
                            progressDialog.dismiss()
                            Log.e("response", "callFetchCustomerMandateApi $response")
                            // The dialog is built only after a successful parse; an exception
                            // while building it is caught and printed, so no dialog appears, but
                            // the progress dialog has already been closed.
                            showTransferSummaryDialog(response)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onError(anError: ANError) {
                        handleApiError(anError)
                    }
                })
    }


    /**
     * Builds a new details dialog on each call. Its two RecyclerViews hold adapters created from
     * the response's subscriptions and payments, and the add callbacks below append to those same
     * adapters, so new entries appear without fetching the customer again.
     */
    private fun showTransferSummaryDialog(ddMandateCustomerModel: DDCustomerDetails) {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_dd_mandate_customer)
        dialog.setCanceledOnTouchOutside(false)


        // A Dialog created from a context normally has a window; the !! throws
        // NullPointerException if it does not.
        val window: Window = dialog.getWindow()!!
        val windowParams = window.attributes
        // The explicit cast throws if the layout has no view with this id; the generic lookups
        // below fail later, on first use, instead.
        val imgClose = dialog.findViewById(R.id.img_close) as ImageView
        val txtCustomerName = dialog.findViewById<TextView>(R.id.txtCustomerNameValue)
        val txtOneOfPayment = dialog.findViewById<TextView>(R.id.txtOneOfPayment)
        val txtEmail = dialog.findViewById<TextView>(R.id.txtEmailValue)
        val txtPhone = dialog.findViewById<TextView>(R.id.txtPhoneValue)
        val txtCreated = dialog.findViewById<TextView>(R.id.txtCreatedValue)
        val txtSortCode = dialog.findViewById<TextView>(R.id.txtSortCodeValue)
        val txtAccountNumber = dialog.findViewById<TextView>(R.id.txtAccountNumberValue)
        val txtSubscription = dialog.findViewById<TextView>(R.id.txtSubscription)
        val rvSubscription = dialog.findViewById<RecyclerView>(R.id.rvSubscription)
        val rvPayments = dialog.findViewById<RecyclerView>(R.id.rvPayments)

        // Both row callbacks are empty, so tapping a subscription or a payment here does nothing.
        rvSubscription.adapter =
            DDSubscriptionListAdapter(ddMandateCustomerModel.subscriptions) { view, any -> }
        rvPayments.adapter =
            DDMandateTransactionListAdapter(ddMandateCustomerModel.payments) { view, any -> }

        txtAccountNumber.text = ddMandateCustomerModel.bank_detils.account_number
        txtSortCode.text = ddMandateCustomerModel.bank_detils.sort_code
        txtCustomerName.text = ddMandateCustomerModel.customer.name
        txtEmail.text = ddMandateCustomerModel.customer.email
        txtPhone.text = ddMandateCustomerModel.customer.phone_number
        // created_at is read with a pattern that has six fractional-second digits and is shown as
        // day-month-year with a 12-hour clock and an AM/PM marker.
        txtCreated.text = CommonFunctions.formatUnknownDateTime(
            ddMandateCustomerModel.customer.created_at,
            "yyyy-MM-dd'T'HH:mm:ss.SSSSSS",
            "dd-MM-yyyy hh:mm a"
        )

        imgClose.setOnClickListener {
            dialog.dismiss()
        }

        // The subscription dialog calls back with the model the server returned; the adapter is
        // cast back from the RecyclerView to append it.
        txtSubscription.setOnClickListener {
            addSubscriptionDialog(ddMandateCustomerModel) {
                (rvSubscription.adapter as DDSubscriptionListAdapter).addSubscription(it)
            }
        }
        // The one-off payment dialog likewise calls back with the server's DDPaymentModel, which
        // is appended to the payments list.
        txtOneOfPayment.setOnClickListener {
            addOnOffPayment(ddMandateCustomerModel) {
                (rvPayments.adapter as DDMandateTransactionListAdapter).addTransaction(
                    it
                )
            }
        }

        // The window fills the screen and enters with DialogAnimation; the layout params are
        // changed on the object that window.attributes returned.
        window.setGravity(Gravity.CENTER)
        windowParams.height = ViewGroup.LayoutParams.MATCH_PARENT	//To change the height of the dialog
        windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT    //To change the width of the dialog
        windowParams.gravity = Gravity.BOTTOM
        windowParams.windowAnimations = R.style.DialogAnimation


        // Assigning the params back makes the window apply the changed height, width, gravity and
        // animation.
        window.attributes = windowParams
        // A transparent window background means only the layout's own background is drawn, not the
        // default dialog frame.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    /**
     * Asks for an amount and posts it as a one-off payment for the customer in the details dialog;
     * the dialog stays open until the request succeeds.
     */
    @SuppressLint("SetTextI18n")
    private fun addOnOffPayment(
        ddMandateCustomerModel: DDCustomerDetails,
        onSubsciptionAdded: ((DDPaymentModel) -> Unit)? = null
    ) {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_one_off_payment)
        dialog.setCanceledOnTouchOutside(false)

        val window: Window = dialog.getWindow()!!
        val windowParams = window.attributes


        val etAmount = dialog.findViewById<AppCompatEditText>(R.id.etAmount)
        val btnConfirm = dialog.findViewById<MaterialButton>(R.id.btnConfirm)
        val btnCancel = dialog.findViewById<MaterialButton>(R.id.btnCancel)




        // The text sent is whatever the field holds after PenceMoneyTextWatcher has handled each
        // edit.
        etAmount.addTextChangedListener(PenceMoneyTextWatcher(etAmount))
        btnCancel.setOnClickListener {
            dialog.dismiss()
        }
        btnConfirm.setOnClickListener {
            // Clears any earlier error so that a second attempt starts without the old message.
            etAmount.error = null
            // Only an empty field is rejected; the value is trimmed only after this check, so a
            // field holding just spaces passes.
            if (etAmount.text.toString().isEmpty()) {
                etAmount.error = "Please enter amount"
                etAmount.requestFocus()
            } else {
                // The amount is written onto the shared customer object in place and overwritten
                // on each confirm; callMakeOneOffApiCall reads it from there.
                ddMandateCustomerModel.customer.amount = etAmount.text.toString().trim()
                // The dialog is dismissed only through the success callback, so on an error it
                // stays open with the amount still entered.
                callMakeOneOffApiCall(ddMandateCustomerModel.customer, ddMandateCustomerModel.customer.id,
                    {
                        onSubsciptionAdded?.invoke(it)
                        dialog.dismiss()
                    })

            }

        }

        window.setGravity(Gravity.CENTER)
        // Unlike the details dialog, this one wraps its content and is centred.
        windowParams.height = ViewGroup.LayoutParams.WRAP_CONTENT    //To change the height of the dialog
        windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT    //To change the width of the dialog
        windowParams.gravity = Gravity.CENTER
        windowParams.windowAnimations = R.style.DialogAnimation


        window.attributes = windowParams
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    /**
     * Collects a subscription's name, amount, frequency, optional custom range, collection timing
     * and payment limit, checks them, and posts them for the customer in the details dialog.
     */
    @SuppressLint("SetTextI18n")
    private fun addSubscriptionDialog(
        ddMandateCustomerModel: DDCustomerDetails,
        onSubsciptionAdded: ((DDSubscriptionModel) -> Unit)? = null
    ) {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.add_subscription_dialog)
        dialog.setCanceledOnTouchOutside(false)

        val window: Window = dialog.getWindow()!!
        // Each picker stores its chosen date as yyyy-MM-dd in one of these holders; they start
        // empty, and the pickers check them through Validators.isNullOrEmpty before setting date
        // limits.
        var fromDate = AtomicReference<String>("")
        var nextBillingDate = AtomicReference<String>("")
        var collectionDate = AtomicReference<String>("")
        var toDate = AtomicReference<String>("")
        val windowParams = window.attributes


        val edtSubscriptionAmount = dialog.findViewById<EditText>(R.id.edtSubscriptionAmount)

        // As in the one-off dialog, the amount sent is the text left after PenceMoneyTextWatcher
        // has run.
        edtSubscriptionAmount.addTextChangedListener(PenceMoneyTextWatcher(edtSubscriptionAmount))
        val edtSubscriptionName = dialog.findViewById<EditText>(R.id.edtSubscriptionName)
        val imgClose = dialog.findViewById(R.id.imgClose) as ImageView
        val rlCustomDate = dialog.findViewById(R.id.rlCustomDate) as RelativeLayout

        val spinnerSubscriptionFrequency =
            dialog.findViewById(R.id.spinnerSubscriptionFrequency) as Spinner

        val tvToDate = dialog.findViewById(R.id.tvToDate) as TextView
        val rgWherePayment = dialog.findViewById(R.id.rgWherePayment) as RadioGroup
        val rbAsap = dialog.findViewById(R.id.rbAsap) as RadioButton
        val rdOnDate = dialog.findViewById(R.id.rdOnDate) as RadioButton
        val edtNoOfPayments = dialog.findViewById(R.id.edtNoOfPayments) as EditText
        val txtNoOfPayments = dialog.findViewById(R.id.txtNoOfPayments) as TextView

        val tvNextBillingDate = dialog.findViewById(R.id.tvNextBillingDate) as TextView
        val tvCollectionDate = dialog.findViewById(R.id.tvCollectionDate) as TextView
        val txtNextBillingDate = dialog.findViewById(R.id.txtNextBillingDate) as TextView
        val txtCollectionDate = dialog.findViewById(R.id.txtCollectionDate) as TextView
        val tvFromDate = dialog.findViewById(R.id.tvFromDate) as TextView


        val llCollectionDate = dialog.findViewById(R.id.llCollectionDate) as RelativeLayout
        val llNextBillingDate = dialog.findViewById(R.id.llNextBillingDate) as RelativeLayout
        val btnAddSubscription = dialog.findViewById(R.id.btnAddSubscription) as Button
        val llFromDate = dialog.findViewById(R.id.llFromDate11) as RelativeLayout
        val llToDate = dialog.findViewById(R.id.llToDate11) as RelativeLayout


        // CaxTonBeneficiaresModel is used only to carry a display name for SizeArrayAdapter; a
        // spinner position indexes straight into these lists.
        val spinnerList = ArrayList<CaxTonBeneficiaresModel>()
        val validPaymentList = ArrayList<CaxTonBeneficiaresModel>()

        // Frequency labels in spinner order; the chosen label is lowercased before sending, so
        // "Month" goes out as "month".
        spinnerList.add(CaxTonBeneficiaresModel().apply {
            name = "Week"
        })
        spinnerList.add(CaxTonBeneficiaresModel().apply {
            name = "Month"
        })
        spinnerList.add(CaxTonBeneficiaresModel().apply {
            name = "Year"
        })
        spinnerList.add(CaxTonBeneficiaresModel().apply {
            name = "Custom"
        })

        var spinnerFrequency = SizeArrayAdapter(requireContext(), spinnerList)

        // The two labels are turned into the API values until_further_notice and
        // specific_number_of_payments when the model is built.
        validPaymentList.add(CaxTonBeneficiaresModel().apply {
            name = "Until Further Notice"
        })
        validPaymentList.add(CaxTonBeneficiaresModel().apply {
            name = "Specific Number Of Payments"
        })

        // The default equals the first entry, so the value is correct even before the spinner
        // reports a selection.
        var validPaymentSelected = "Until Further Notice"
        val spinnerValidPayment = dialog.findViewById(R.id.spinnerValidPayment) as Spinner
        val spinnerValidPaymentAdapter = SizeArrayAdapter(requireContext(), validPaymentList)
        spinnerValidPaymentAdapter.setDropDownViewResource(R.layout.spinner_item)
        spinnerValidPayment.adapter = spinnerValidPaymentAdapter
        spinnerValidPayment.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapter: AdapterView<*>, v: View?,
                                        position: Int, arg3: Long) {
                validPaymentSelected = validPaymentList.get(position).name
                // A case-insensitive match on the label decides whether the number of payments row
                // is shown.
                if (validPaymentSelected.equals("Specific Number Of Payments",true)){
                    txtNoOfPayments.visibility = View.VISIBLE
                    edtNoOfPayments.visibility = View.VISIBLE
                }else{
                    txtNoOfPayments.visibility = View.GONE
                    edtNoOfPayments.visibility = View.GONE
                }
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
            }

        }
        // Like validPaymentSelected, the default equals the first spinner entry.
        var selectedFrequency = "Week"
        // Holds the next billing date; myCalendar2 holds the from date, myCalendar3 the collection
        // date and myCalendar4 the to date. Each starts at the current time, so a picker opens on
        // today until a date has been picked and then on the last date picked.
        val myCalendar = Calendar.getInstance()
        val myCalendar2 = Calendar.getInstance()
        val myCalendar3 = Calendar.getInstance()
        val myCalendar4 = Calendar.getInstance()





        spinnerFrequency.setDropDownViewResource(R.layout.spinner_item)
        spinnerSubscriptionFrequency.adapter = spinnerFrequency
        spinnerSubscriptionFrequency.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapter: AdapterView<*>, v: View?,
                                        position: Int, arg3: Long) {
                selectedFrequency = spinnerList.get(position).name
                // Only "Custom" shows the from/to rows. Switching away hides them but keeps any
                // dates already picked; only Custom sends them as start_date and end_date.
                if (selectedFrequency.equals("Custom", true)) {
                    rlCustomDate.visibility = View.VISIBLE
                } else {
                    rlCustomDate.visibility = View.GONE
                }

            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
            }

        }


        // The from picker shows "From: " followed by dd/MM/yyyy on screen and keeps the yyyy-MM-dd
        // form for the request.
        llFromDate.setOnClickListener {
            val dateFromPickerDialog = DatePickerDialog(
                requireContext(),
                { view, year, monthOfYear, dayOfMonth ->
                    myCalendar2.set(year, monthOfYear, dayOfMonth)
                    tvFromDate.text =
                        "From: " + CommonFunctions.formatMiliToDesireFormat(
                            myCalendar2.timeInMillis,
                            "dd/MM/yyyy"
                        )
                    fromDate.set(
                        CommonFunctions.formatMiliToDesireFormat(
                            myCalendar2.timeInMillis,
                            "yyyy-MM-dd"
                        )
                    )

                },
                myCalendar2.get(Calendar.YEAR),
                myCalendar2.get(Calendar.MONTH),
                myCalendar2.get(Calendar.DAY_OF_MONTH)
            )
            dateFromPickerDialog.show()
            // minDate is set after show(), and only once a to date exists. The from date then
            // cannot be earlier than today or later than the to date held in myCalendar4.
            if (!Validators.isNullOrEmpty(toDate.get())) {
                dateFromPickerDialog.datePicker.minDate = Calendar.getInstance().timeInMillis
                dateFromPickerDialog.datePicker.maxDate = myCalendar4.timeInMillis
            }
        }

        // The to picker follows the same pattern as the from picker, using myCalendar4 and toDate.
        llToDate.setOnClickListener {
            val dateToPickerDialog = DatePickerDialog(
                requireContext(),
                { view, year, monthOfYear, dayOfMonth ->
                    myCalendar4.set(year, monthOfYear, dayOfMonth)
                    tvToDate.text =
                        "To: " + CommonFunctions.formatMiliToDesireFormat(
                            myCalendar4.timeInMillis,
                            "dd/MM/yyyy"
                        )
                    toDate.set(
                        CommonFunctions.formatMiliToDesireFormat(
                            myCalendar4.timeInMillis,
                            "yyyy-MM-dd"
                        )
                    )

                },
                myCalendar4.get(Calendar.YEAR),
                myCalendar4.get(Calendar.MONTH),
                myCalendar4.get(Calendar.DAY_OF_MONTH)
            )
            dateToPickerDialog.show()
            // Once a from date has been picked, the to date cannot come before it.
            if (!Validators.isNullOrEmpty(fromDate.get())) {
                dateToPickerDialog.datePicker.minDate = myCalendar2.timeInMillis
            }
        }

        // Builds the stored date by hand: monthOfYear counts from zero, so one is added, and both
        // parts are padded to two digits; picking day 3 of January stores year-01-03.
        llNextBillingDate.setOnClickListener {
            val dateNextBillingPickerDialog = DatePickerDialog(
                requireContext(),
                { view, year, monthOfYear, dayOfMonth ->

                    val monthFinal = String.format("%02d", monthOfYear + 1)
                    val dayFinal = String.format("%02d", dayOfMonth)
                    nextBillingDate.set("$year-$monthFinal-$dayFinal")
                    myCalendar.set(year, monthOfYear, dayOfMonth)
                    tvNextBillingDate.text =
                        "" + CommonFunctions.formatMiliToDesireFormat(
                            myCalendar.timeInMillis,
                            "dd/MM/yyyy"
                        )

                },
                myCalendar.get(Calendar.YEAR),
                myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH)
            )
            dateNextBillingPickerDialog.show()
            // The earliest date is limited to today only when a to date has already been picked;
            // otherwise any date is allowed.
            if (!Validators.isNullOrEmpty(toDate.get())) {
                dateNextBillingPickerDialog.datePicker.minDate = Calendar.getInstance().timeInMillis
            }
        }

        // Built the same way as the next billing picker, but writes to myCalendar3 and
        // collectionDate.
        llCollectionDate.setOnClickListener {
            val dateCollectionDialog = DatePickerDialog(
                requireContext(),
                { view, year, monthOfYear, dayOfMonth ->

                    val monthFinal = String.format("%02d", monthOfYear + 1)
                    val dayFinal = String.format("%02d", dayOfMonth)
                    collectionDate.set("$year-$monthFinal-$dayFinal")
                    myCalendar3.set(year, monthOfYear, dayOfMonth)
                    tvCollectionDate.text =
                        "" + CommonFunctions.formatMiliToDesireFormat(
                            myCalendar3.timeInMillis,
                            "dd/MM/yyyy"
                        )

                },
                myCalendar3.get(Calendar.YEAR),
                myCalendar3.get(Calendar.MONTH),
                myCalendar3.get(Calendar.DAY_OF_MONTH)
            )
            dateCollectionDialog.show()
            // The same rule as for the next billing picker: the today limit applies only after a
            // to date has been picked.
            if (!Validators.isNullOrEmpty(toDate.get())) {
                dateCollectionDialog.datePicker.minDate = Calendar.getInstance().timeInMillis
            }
        }

        // Only the specific-day choice shows the two date rows; the asap choice hides them, and
        // hidden dates are not sent because the model reads them only when rdOnDate is checked.
        rgWherePayment.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == rdOnDate.id) {
                txtNextBillingDate.visibility = View.VISIBLE
                llNextBillingDate.visibility = View.VISIBLE
                txtCollectionDate.visibility = View.VISIBLE
                llCollectionDate.visibility = View.VISIBLE
            } else {
                txtNextBillingDate.visibility = View.GONE
                llNextBillingDate.visibility = View.GONE
                txtCollectionDate.visibility = View.GONE
                llCollectionDate.visibility = View.GONE
            }
        }

        // The checks run in a fixed order: name, amount, custom range, specific-day dates, then
        // number of payments. The first one that fails shows a snackbar and stops the click, so
        // only one message is shown at a time.
        btnAddSubscription.setOnClickListener {
            if (edtSubscriptionName.text.isEmpty()) {
                ToastUtils.makeSnackToast(requireActivity(), "Please enter subscription name")
                edtSubscriptionName.requestFocus()
                return@setOnClickListener
            }
            if (edtSubscriptionAmount.text.isEmpty()) {
                ToastUtils.makeSnackToast(requireActivity(), "Please enter subscription amount")
                edtSubscriptionAmount.requestFocus()
                return@setOnClickListener
            }
            // The comparison ignores case, so it matches the "Custom" spinner label.
            if (selectedFrequency.equals("custom", true)) {
                // These checks rely on the date TextViews being empty until a picker writes to
                // them.
                if (tvFromDate.text.isEmpty()) {
                    ToastUtils.makeSnackToast(requireActivity(), "Please select from and to date")
                    return@setOnClickListener
                }
                if (tvToDate.text.isEmpty()) {
                    ToastUtils.makeSnackToast(requireActivity(), "Please select from and to date")
                    return@setOnClickListener
                }
            }
            if (rdOnDate.isChecked) {
                // When both dates are missing, the collection date message is the one shown.
                if (tvCollectionDate.text.isEmpty() || tvNextBillingDate.text.isEmpty()) {
                    if (tvCollectionDate.text.isEmpty()) {
                        ToastUtils.makeSnackToast(
                            requireActivity(),
                            "Please select collection date"
                        )
                        return@setOnClickListener
                    }
                    if (tvNextBillingDate.text.isEmpty()) {
                        ToastUtils.makeSnackToast(
                            requireActivity(),
                            "Please select next billing date"
                        )
                        return@setOnClickListener
                    }
                }

            }


            // The number of payments is required only when its row is visible, that is, when a
            // specific number of payments was chosen.
            if (validPaymentSelected.equals("Specific Number Of Payments",true)) {
                if (edtNoOfPayments.text.isEmpty()) {
                    ToastUtils.makeSnackToast(requireActivity(), "Please enter number of payments")
                    edtNoOfPayments.requestFocus()
                    return@setOnClickListener
                }
            }
            Log.e("tvCollectionDate","tvCollectionDatetvCollectionDate ${tvCollectionDate.text}")

            //call api
            val ddSubscriptionModel = DDSubscriptionModel()
            ddSubscriptionModel.name = edtSubscriptionName.text.toString().trim()
            ddSubscriptionModel.amount = edtSubscriptionAmount.text.toString().trim()
            ddSubscriptionModel.subscription_frequency = selectedFrequency
            // Start and end dates are sent only for Custom; for any other frequency they are null,
            // which callAddSubscriptionApi sends as empty strings.
            ddSubscriptionModel.start_date = if (selectedFrequency.equals("custom", true)) fromDate.get() else null
            ddSubscriptionModel.end_date = if (selectedFrequency.equals("custom", true)) toDate.get() else null
            ddSubscriptionModel.collect_payment =
                if (rdOnDate.isChecked) "specific_day" else "asap"
            ddSubscriptionModel.valid_payment = if (validPaymentSelected.equals("Specific Number Of Payments",true)) "specific_number_of_payments" else "until_further_notice"
            ddSubscriptionModel.collection_date = if (rdOnDate.isChecked) collectionDate.get() else null
            ddSubscriptionModel.next_billing_date = if (rdOnDate.isChecked) nextBillingDate.get() else null
            // Copied whatever the payment limit, so it can hold text entered while the row was
            // visible even after switching back to until further notice.
            ddSubscriptionModel.number_of_payments = edtNoOfPayments.text.toString()

            // The dialog closes only after the server accepts the subscription; on an error it
            // stays open with the form intact.
            callAddSubscriptionApi(
                ddSubscriptionModel, ddMandateCustomerModel.customer.id,
                {
                    onSubsciptionAdded?.invoke(it)
                    dialog.dismiss()
                })
        }

        imgClose.setOnClickListener {
            dialog.dismiss()
        }

        window.setGravity(Gravity.CENTER)
        windowParams.height = ViewGroup.LayoutParams.MATCH_PARENT	//To change the height of the dialog
        windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT    //To change the width of the dialog
        windowParams.gravity = Gravity.BOTTOM
        windowParams.windowAnimations = R.style.DialogAnimation


        window.attributes = windowParams
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }


    /**
     * Posts the customer's stored fields plus the amount as form body parameters. The customer id
     * is appended directly to the endpoint without a separator, so any slash the route needs must
     * already be part of the constant.
     */
    private fun callMakeOneOffApiCall(
        requestParam: DDMandateCustomerModel,
        customerId: String,
        onSubsciptionAdded: ((DDPaymentModel) -> Unit)? = null
    ) {

        // Values may be null here, unlike the subscription request, which replaces every null with
        // an empty string.
        val hashMapRequest = java.util.HashMap<String, String?>()
        hashMapRequest["business_id"] = requestParam.business_id
        hashMapRequest["sub_business_id"] = requestParam.sub_business_id
        hashMapRequest["name"] = requestParam.name
        hashMapRequest["email"] = requestParam.email
        hashMapRequest["phone_number"] = requestParam.phone_number
        hashMapRequest["stripe_customer_id"] = requestParam.stripe_customer_id
        hashMapRequest["amount"] = requestParam.amount
        hashMapRequest["is_user"] = "1"


        progressDialog.show()

        Log.e("hashMapRequest", "callMakeOneOffApiCall $hashMapRequest")
        val url = ApiEndPoints.make_one_off_api_call + customerId
        AndroidNetworking.post(url)
            .addBodyParameter(hashMapRequest)
            .build()
            .getAsObject(DDPaymentModel::class.java,
                object : ParsedRequestListener<DDPaymentModel> {
                    // On success the progress dialog is closed and the returned payment is passed
                    // to the caller, which appends it and closes the amount dialog.
                    override fun onResponse(response: DDPaymentModel) {
                        try {
                            progressDialog.dismiss()
                            Log.e("response", "callAddSubscriptionApi $response")
                            onSubsciptionAdded?.invoke(response)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onError(anError: ANError) {
                        handleApiError(anError)
                    }
                })
    }

    /**
     * Turns the subscription model into form fields. Each null becomes an empty string, so every
     * key is always sent, and the frequency is lowercased, so "Custom" is sent as "custom".
     */
    private fun callAddSubscriptionApi(
        requestParam: DDSubscriptionModel,
        customerId: String,
        onSubsciptionAdded: ((DDSubscriptionModel) -> Unit)? = null
    ) {

        val hashMapRequest = java.util.HashMap<String, String>()
        hashMapRequest["name"] = requestParam.name ?: ""
        hashMapRequest["amount"] = requestParam.amount ?: ""
        hashMapRequest["subscription_frequency"] =  (requestParam.subscription_frequency ?: "").lowercase()
        hashMapRequest["start_date"] = requestParam.start_date ?: ""
        hashMapRequest["end_date"] = requestParam.end_date ?: ""
        hashMapRequest["collection_date"] = requestParam.collection_date ?: ""
        hashMapRequest["collect_payment"] = requestParam.collect_payment ?: ""
        hashMapRequest["valid_payment"] = requestParam.valid_payment ?: ""
        hashMapRequest["number_of_payments"] = requestParam.number_of_payments ?: ""
        hashMapRequest["next_billing_date"] = requestParam.next_billing_date ?: ""



        progressDialog.show()

        Log.e("hashMapRequest", "callAddSubscriptionApi $hashMapRequest")
        // As with the one-off payment, the id is appended directly to the endpoint.
        val url = ApiEndPoints.add_subscription + customerId
        AndroidNetworking.post(url)
            .addBodyParameter(hashMapRequest)
            .build()
            .getAsObject(DDSubscriptionModel::class.java,
                object : ParsedRequestListener<DDSubscriptionModel> {
                    // The returned subscription, not the one that was sent, is what reaches the
                    // callback and so what the details list shows.
                    override fun onResponse(response: DDSubscriptionModel) {
                        try {
                            progressDialog.dismiss()
                            Log.e("response", "callAddSubscriptionApi $response")
                            onSubsciptionAdded?.invoke(response)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onError(anError: ANError) {
                        handleApiError(anError)
                    }
                })
    }


    private fun handleApiError(anError: ANError) {
        // Everything is wrapped, so a fragment detached before requireActivity runs ends in a
        // printed stack trace rather than a crash. The progress dialog is dismissed first so it
        // never stays up after a failure.
        try {
            progressDialog.dismiss()
            // A 401 or 403 is treated as an expired session: both stored sessions are cleared and
            // a long toast is shown.
            if (anError.errorCode == 401 || anError.errorCode == 403) {
                myApp.myPreferences.logoutMerchant()
                myApp.myPreferences.logout()
                ToastUtils.makeLongToast(requireActivity(), "Session expired")
            } else {
                // Any status above 200 is read as an ApiError body and its message is shown (the
                // generic message when the body is no ApiError). Codes of 200 or below, including
                // a request that got no response, get the generic message.
                if (anError.errorCode > 200) {
                    // The error body is parsed as ApiError; when it yields no message, the generic
                    // text is shown instead.
                    val apiError = anError.getErrorAsObject(ApiError::class.java)
                    Log.e("onError", "onError ${anError.message}")
                    ToastUtils.makeSnackToast(requireActivity(), apiError?.message ?: "Something went wrong!!")
                } else {
                    ToastUtils.makeSnackToast(requireActivity(), "Something went wrong!!")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
