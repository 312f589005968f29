/*
 * Lets a merchant list, create, edit, delete, print and settle invoices of the current business
 * from one screen. onViewCreated starts loading the invoices and sub-businesses and sets up
 * Stripe, and the list adapter's row callbacks open one dialog per action. The add/edit dialog
 * keeps its totals in local variables. The item-list callback and the tax and discount watchers
 * recompute them, and they are posted as form fields. Non-card payments, cancels and disputes post
 * straight to the invoice's status-change endpoint. Card payments pass through a chain of Stripe
 * callbacks that share the card request, invoice id, currency, payment method id and amount in
 * fields, and every successful change reloads the list through fetchInvoiceList.
 */
package com.alrovik.partner1.fragments.customer_invoice

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.androidnetworking.interfaces.ParsedRequestListener
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentConfiguration
import com.stripe.android.PaymentIntentResult
import com.stripe.android.Stripe
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.model.PaymentIntent
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.PaymentMethodCreateParams
import com.stripe.android.model.StripeIntent
import com.stripe.android.view.CardInputWidget
import com.alrovik.partner1.MyApp
import com.alrovik.partner1.R
import com.alrovik.partner1.adapters.CCInvoiceItemsListAdapter
import com.alrovik.partner1.adapters.CCInvoiceListAdapter
import com.alrovik.partner1.adapters.CCInvoicePaymentsListAdapter
import com.alrovik.partner1.adapters.SizeArrayAdapter
import com.alrovik.partner1.adapters.SubBusinessAdapter
import com.alrovik.partner1.base.BaseFragment
import com.alrovik.partner1.common.CommonFunctions
import com.alrovik.partner1.common.CommonFunctions.formatTo2Digit
import com.alrovik.partner1.common.CommonFunctions.showSnackBar
import com.alrovik.partner1.common.Validators
import com.alrovik.partner1.databinding.FragmentCustomerInvoiceBinding
import com.alrovik.partner1.fragments.AnimatedConfirmationDialogFragment
import com.alrovik.partner1.interfaces.PenceMoneyTextWatcher
import com.alrovik.partner1.models.ApiError
import com.alrovik.partner1.models.CCInvoiceItem
import com.alrovik.partner1.models.CCInvoiceModel
import com.alrovik.partner1.models.CaxTonBeneficiaresModel
import com.alrovik.partner1.models.MerchantBusinesses
import com.alrovik.partner1.network.ApiEndPoints
import com.alrovik.partner1.utils.Constants
import com.alrovik.partner1.utils.LogUtils
import com.alrovik.partner1.utils.ToastUtils
import java.io.File
import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.concurrent.atomic.AtomicReference
import org.json.JSONException
import org.json.JSONObject

/**
 * progressDialog, myApp and merchantBusiness are not declared in this class. They are used
 * throughout as the shared loading dialog, the app object and the current business. The class
 * listens for clicks only to serve the floating add button.
 */
class CustomerInvoiceFragment : BaseFragment(), View.OnClickListener {
    /**
     * Nullable so that late network and Stripe callbacks can check it before touching the layout.
     * It is assigned in onCreateView.
     */
    private var _binding: FragmentCustomerInvoiceBinding? = null
    private lateinit var ccInvoiceListAdapter: CCInvoiceListAdapter
    /**
     * Holds the last paid/partial dialog opened. The card path reaches statusChangePaidApiCall
     * without a dialog argument, so this field is how it still closes the dialog on success.
     */
    private var dialogViewPaidOrPartial: Dialog? = null
    /**
     * Request fields for a card payment. They are captured when the card option is submitted and
     * completed in managePaymentResponse with payment_mode and amount once Stripe reports success.
     */
    var hashMapRequestCard: HashMap<String, String> = HashMap()
    /**
     * Invoice id and currency of the card payment in progress. They are read later by
     * managePaymentResponse and generatePaymentIntentParams, which run in callbacks after the
     * dialog's local variables are out of reach.
     */
    private var invoiceId = ""
    private var invoiceCurrency = ""
    /**
     * Sub-businesses offered for the Internal invoice type. fetchMiniBusiness replaces this list,
     * and each add dialog builds its spinner adapter from the list present when it opens.
     */
    var businessModelList = ArrayList<MerchantBusinesses>()
    private var stripe_private_key = ""
    private var stripe_public_key = ""
    /**
     * Created by initStripe. It is used for createPaymentMethod, confirmPayment,
     * retrievePaymentIntent and onPaymentResult, so card payments need initStripe to have run
     * first.
     */
    private var stripeObj: Stripe? = null
    /**
     * Id of the Stripe payment method created from the card widget. It is sent to the
     * payment-intent endpoint and used again when the intent is confirmed.
     */
    private var paymentMethodId = ""
    /**
     * Chooses the path after the server creates the intent. False confirms it through
     * confirmPayment; true retrieves the intent and reads its status directly.
     */
    private var autoConfirm = false
    /**
     * The amount last sent to the payment-intent endpoint, in major units. managePaymentResponse
     * reports this value in the status-change call.
     */
    private var totalAmount = 0.0f
    private var btnPay: TextView? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentCustomerInvoiceBinding.inflate(inflater, container, false)
        return _binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both fetches only start requests, so their responses arrive after this method returns.
        // By then setupViews has created ccInvoiceListAdapter, which the invoice callback fills.
        // initStripe must run before any card payment because it creates stripeObj.
        fetchInvoiceList()
        fetchMiniBusiness()
        initStripe()
        setupViews()
    }


    private fun setupViews() {
        // Pull to refresh reloads the whole list. fetchInvoiceList clears the refreshing indicator
        // on both success and error.
        _binding?.swipeRefreshInvoice?.setOnRefreshListener {
            fetchInvoiceList()
        }
        initAdapter()
        _binding?.floatAdd?.setOnClickListener(this)
    }

    private fun initAdapter() {
        // The row callbacks, in order: open the read-only view, open the add dialog in edit mode
        // with that invoice, confirm then delete, open the print page, and open the status menu.
        // Delete passes the row position so the row can be removed without reloading.
        ccInvoiceListAdapter = CCInvoiceListAdapter(
            ArrayList(),
            { position, item ->
                Log.e("Item Clicked", "Position: $position, Invoice: $item")
                viewInvoiceDialog(item as CCInvoiceModel)
            },
            { item, position ->
                addInvoiceDialog(item)
            },
            { item, position ->
                deleteConfirmationDialog { deleteInvoice(item, position) }
            },
            { item, position ->
                downloadInvoice(item)
            },
            { item, position ->
                showStatusChangeDialog(item)
            }
        )
        _binding!!.rvInvoiceList.apply {
            adapter = ccInvoiceListAdapter
        }
    }


    override fun onClick(v: View?) {
        // Only the floating add button is registered here. It opens the add dialog with no
        // invoice, which means create mode.
        when (v!!.id) {
            _binding!!.floatAdd.id -> {
                addInvoiceDialog()
            }
        }
    }

    /**
     * Shows one invoice read-only in a full-screen dialog. Totals use the app currency symbol with
     * MyApp.df, items appear in a display-only adapter with no-op callbacks, and any recorded
     * payments are listed below them.
     */
    private fun viewInvoiceDialog(viewInvoice: CCInvoiceModel) {
        val dialogViewInvoice = Dialog(requireContext())
        dialogViewInvoice.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogViewInvoice.setContentView(R.layout.dialog_view_invoice)
        dialogViewInvoice.setCanceledOnTouchOutside(false)
        val window = dialogViewInvoice.window
        val wlp = window!!.attributes
        window.setGravity(Gravity.CENTER)
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT
        // wlp.gravity is set after setGravity and then applied through window.attributes, so
        // BOTTOM is the gravity the window ends with, together with the slide animation style.
        wlp.gravity = Gravity.BOTTOM
        wlp.windowAnimations = R.style.DialogAnimation
        window.attributes = wlp
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val txtPayments = dialogViewInvoice.findViewById<TextView>(R.id.txtPayments)
        val tvTitle = dialogViewInvoice.findViewById<TextView>(R.id.txt_title)
        val imgClose = dialogViewInvoice.findViewById<ImageView>(R.id.img_close)
        val tvSubtotalValue = dialogViewInvoice.findViewById<TextView>(R.id.tvSubtotalValue)
        val tvGrandTotalValue = dialogViewInvoice.findViewById<TextView>(R.id.tvGrandTotalValue)
        val tvDiscountValue = dialogViewInvoice.findViewById<TextView>(R.id.tvDiscountValue)
        val tvTaxValue = dialogViewInvoice.findViewById<TextView>(R.id.tvTaxValue)

        // Each amount is parsed with toFloat before formatting, so these model fields are expected
        // to hold numeric text.
        tvSubtotalValue.text =
            "${myApp.currencySymbol}${MyApp.df.format(viewInvoice.sub_total.toFloat())}"
        tvGrandTotalValue.text =
            "${myApp.currencySymbol}${MyApp.df.format(viewInvoice.grand_total.toFloat())}"
        tvDiscountValue.text =
            "${myApp.currencySymbol}${MyApp.df.format(viewInvoice.discount.toFloat())}"
        tvTaxValue.text =
            "${myApp.currencySymbol}${MyApp.df.format(viewInvoice.tax.toFloat())}"

        imgClose.setOnClickListener {
            dialogViewInvoice.dismiss()
        }
        // Example: id 42 with status Paid gives "View #INV00042 -(Paid)". The prefix is fixed
        // text, not zero-padded to a width.
        tvTitle.text = "View #INV000${viewInvoice.id} -(${viewInvoice.status})"

        val rvCartItemsPayments = dialogViewInvoice.findViewById<RecyclerView>(R.id.rvCartItemsPayments)
        val rvCartItems = dialogViewInvoice.findViewById<RecyclerView>(R.id.rvCartItems)
        rvCartItems.adapter = CCInvoiceItemsListAdapter(
            viewInvoice.invoice_items,
            { _, _ -> },
            { _, _ -> }
        ).apply {
            // Marks this adapter instance as the one used by the view dialog. The add dialog's
            // instance leaves the flag unset.
            this.isFromViewInvoice = true
        }

        // The payments heading and list become visible only when the invoice has payments.
        // Otherwise they keep the visibility the layout gives them.
        if(viewInvoice.invoice_payments.isNotEmpty()){
            rvCartItemsPayments.visibility = View.VISIBLE
            txtPayments.visibility = View.VISIBLE
        }
        rvCartItemsPayments.adapter = CCInvoicePaymentsListAdapter(viewInvoice.invoice_payments)


        dialogViewInvoice.show()
    }

    /**
     * One dialog serves both create (null model) and edit. Its state lives in local variables
     * captured by the listeners. subTotalValue, taxIs, discountIs and grandTotalValue follow the
     * items callback and the tax/discount watchers, while type, currencySymbol, businessModel and
     * the recurring values follow the spinners. Submit validates the fields in order and hands
     * them to addInvoiceApiCall. In edit mode the controls are filled from the model only after
     * every listener is attached.
     */
    private fun addInvoiceDialog(ccInvoiceModel: CCInvoiceModel? = null) {
        val isUpdate = ccInvoiceModel != null

        val dialogAddInvoice = Dialog(requireContext())
        dialogAddInvoice.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogAddInvoice.setContentView(R.layout.dialog_add_invoice)
        dialogAddInvoice.setCanceledOnTouchOutside(false)
        val window = dialogAddInvoice.window
        val wlp = window!!.attributes
        var recurringDaysInterval = ""

        // Invoice types offered. The type spinner reports a position in this list, and edit mode
        // finds the saved type by case-insensitive name.
        val list = ArrayList<CaxTonBeneficiaresModel>()
        val caxTonBeneficiaresModelIn = CaxTonBeneficiaresModel()
        caxTonBeneficiaresModelIn.name = "Internal"
        list.add(caxTonBeneficiaresModelIn)

        val caxTonBeneficiaresModelEx = CaxTonBeneficiaresModel()
        caxTonBeneficiaresModelEx.name = "External"
        list.add(caxTonBeneficiaresModelEx)

        val caxTonBeneficiaresModelCust = CaxTonBeneficiaresModel()
        caxTonBeneficiaresModelCust.name = "Customer"
        list.add(caxTonBeneficiaresModelCust)

        var discountIs = 0.0
        var taxIs = 0.0
        val addImageBusinessImage = dialogAddInvoice.findViewById<TextView>(R.id.tvAddImage)
        // Stored in fields so that onActivityResult, which runs outside this method, can show the
        // picked image in the most recently opened dialog.
        tvImageText = dialogAddInvoice.findViewById<TextView>(R.id.tvImageText)
        imgImage = dialogAddInvoice.findViewById<ImageView>(R.id.imgImage)
        addImageBusinessImage.setOnClickListener {
            pickImage()
        }

        val llImage = dialogAddInvoice.findViewById<LinearLayout>(R.id.llImage)
        val textBusiness = dialogAddInvoice.findViewById<TextView>(R.id.txtBusiness)
        val constBusiness = dialogAddInvoice.findViewById<ConstraintLayout>(R.id.constBusiness)

        val toggleGroup: MaterialButtonToggleGroup = dialogAddInvoice.findViewById(R.id.toggleGroup)

        val etTax: TextInputEditText = dialogAddInvoice.findViewById(R.id.etTax)
        val etDiscount = dialogAddInvoice.findViewById<TextInputEditText>(R.id.etDiscount)

        val btnFlatDiscount = dialogAddInvoice.findViewById<MaterialButton>(R.id.btnFlatDiscount)
        val btnFlatTax = dialogAddInvoice.findViewById<MaterialButton>(R.id.btnFlat)

        val btnPercentageTax = dialogAddInvoice.findViewById<MaterialButton>(R.id.btnPercentage)
        val btnPercentageDiscount =
            dialogAddInvoice.findViewById<MaterialButton>(R.id.btnPercentageDiscount)
        val tvSubtotalValue = dialogAddInvoice.findViewById<TextView>(R.id.tvSubtotalValue)
        val tvGrandTotalValue = dialogAddInvoice.findViewById<TextView>(R.id.tvGrandTotalValue)
        val tvDiscountValue = dialogAddInvoice.findViewById<TextView>(R.id.tvDiscountValue)
        val tvTaxValue = dialogAddInvoice.findViewById<TextView>(R.id.tvTaxValue)
        val rvCartItems = dialogAddInvoice.findViewById<RecyclerView>(R.id.rvCartItems)
        var subTotalValue = 0.0
        var grandTotalValue = 0.0f
        // By default, "Flat" button is checked initially
        btnFlatDiscount.isChecked = true
        btnFlatTax.isChecked = true
        // Attach PenceMoneyTextWatcher to the etDiscount field
        etDiscount.addTextChangedListener(PenceMoneyTextWatcher(etDiscount))

        // Attach PenceMoneyTextWatcher to the etTax field
        etTax.addTextChangedListener(PenceMoneyTextWatcher(etTax))

        val invoiceItem = ArrayList<CCInvoiceItem>()
        // A new invoice starts with one empty item row. In edit mode the list starts empty and is
        // filled from the saved items further down.
        if (ccInvoiceModel == null) invoiceItem.add(CCInvoiceItem())
        val ccInvoiceItemListAdapter =
            CCInvoiceItemsListAdapter(
                invoiceItem,
                { _, _ -> },
                { _, items ->
                    // Recalculate all totals whenever the item list changes
                    subTotalValue = items.sumOf { it.total }
                    // Tax and discount are recomputed from the new subtotal because percentage
                    // amounts depend on it. Both helpers return 0 while the subtotal is 0.
                    taxIs = calculateTax(btnFlatTax, subTotalValue, etTax)
                    discountIs = calculateDiscount(btnFlatDiscount, subTotalValue, etDiscount)
                    tvSubtotalValue.text =
                        "${myApp.currencySymbol}${MyApp.df.format(subTotalValue)}"
                    // Example: item totals 50 and 150 give a subtotal of 200. A 10 percent tax
                    // adds 20 and a flat discount of 15 subtracts 15, so the grand total is 200 +
                    // 20 − 15 = 205.
                    grandTotalValue = (subTotalValue + taxIs - discountIs).toFloat()
                    tvGrandTotalValue.text =
                        "${myApp.currencySymbol}${MyApp.df.format(grandTotalValue)}"
                    tvTaxValue.text = "${myApp.currencySymbol}${MyApp.df.format(taxIs)}"
                    tvDiscountValue.text = "${myApp.currencySymbol}${MyApp.df.format(discountIs)}"
                }
            )
        rvCartItems.adapter = ccInvoiceItemListAdapter

        val btnAddItem = dialogAddInvoice.findViewById<MaterialButton>(R.id.btnAddItem)

        val edtFromToAddress: EditText = dialogAddInvoice.findViewById(R.id.edtFromToAddress)
        val edtBillToAddress: EditText = dialogAddInvoice.findViewById(R.id.edtBillToAddress)
        val edtShipToAddress: EditText = dialogAddInvoice.findViewById(R.id.edtShipToAddress)
        val edtNotes: EditText = dialogAddInvoice.findViewById(R.id.edtNotes)
        val edtTermsCondition: EditText = dialogAddInvoice.findViewById(R.id.edtTermsCondition)
        val imgClose: ImageView = dialogAddInvoice.findViewById(R.id.img_close)

        val spinnerCurrencyType = dialogAddInvoice.findViewById<Spinner>(R.id.spinnerCurrencyType)
        val spinnerInternalDays = dialogAddInvoice.findViewById<Spinner>(R.id.spinnerInternalDays)
        val cbRecurring = dialogAddInvoice.findViewById<CheckBox>(R.id.chRecurring)
        val groupRecurring = dialogAddInvoice.findViewById<Group>(R.id.groupRecurring)
        val txtRecurringDays = dialogAddInvoice.findViewById<TextView>(R.id.txtRecurringDays)
        val edtRecurringDays = dialogAddInvoice.findViewById<EditText>(R.id.edtRecurringDays)
        val spinnerInvoiceType = dialogAddInvoice.findViewById<Spinner>(R.id.spinnerInvoiceType)
        val spinnerBusiness = dialogAddInvoice.findViewById<Spinner>(R.id.spinnerBusiness)
        val llInvoiceDate = dialogAddInvoice.findViewById<RelativeLayout>(R.id.llInvoiceDate)
        val tvInvoiceDate = dialogAddInvoice.findViewById<TextView>(R.id.tvInvoiceDate)
        val btnAddInvoice = dialogAddInvoice.findViewById<Button>(R.id.btnAddInvoice)
        if (ccInvoiceModel != null) btnAddInvoice.text = getString(R.string.update_invoice)

        var currencySymbol = ""
        var type = ""
        var businessModel: MerchantBusinesses? = null

        val subBusinessAdapter = SubBusinessAdapter(requireContext(), businessModelList)
        val sizeArrayAdapter = SizeArrayAdapter(requireContext(), list)



        // The from address is prefilled from the current business in both modes. Edit mode later
        // overwrites it with the saved header.
        fromToAddressFill(edtFromToAddress)


        // Attach listener to both buttons
        btnFlatTax.setOnClickListener {
            // isChecked is set by hand on both buttons. calculateTax and the submit handler read
            // the flat button's checked state to decide the mode, and changeToggleButton only
            // changes colors.
            btnFlatTax.isChecked = true
            btnPercentageTax.isChecked = false
            changeToggleButton(btnFlatTax, btnPercentageTax, true)
            // Setting the text to itself fires the tax watcher below. The tax amount and grand
            // total are therefore recomputed in the newly chosen mode without new input.
            etTax.setText(etTax.text)
        }

        // Listener for "Percentage" button
        btnPercentageTax.setOnClickListener {
            btnPercentageTax.isChecked = true
            btnFlatTax.isChecked = false
            changeToggleButton(btnFlatTax, btnPercentageTax, false)
            etTax.setText(etTax.text)
        }

        // Listener for "Flat" button
        btnFlatDiscount.setOnClickListener {
            btnFlatDiscount.isChecked = true
            btnPercentageDiscount.isChecked = false
            changeToggleButton(btnFlatDiscount, btnPercentageDiscount, true)
            // As with tax, setting the text again fires the discount watcher so the totals follow
            // the mode change.
            etDiscount.setText(etDiscount.text)
        }

        // Listener for "Percentage" button
        btnPercentageDiscount.setOnClickListener {
            btnPercentageDiscount.isChecked = true
            btnFlatDiscount.isChecked = false
            changeToggleButton(btnFlatDiscount, btnPercentageDiscount, false)
            etDiscount.setText(etDiscount.text)
        }

        // Runs after every edit of the discount field. It reuses the current taxIs rather than
        // recomputing tax, which is why the tax watcher and the items callback must keep that
        // value current.
        etDiscount.doAfterTextChanged {
            discountIs = calculateDiscount(btnFlatDiscount, subTotalValue, etDiscount)
            grandTotalValue = (subTotalValue + taxIs - discountIs).toFloat()
            tvGrandTotalValue.text =
                "${myApp.currencySymbol}${MyApp.df.format(grandTotalValue)}"
            tvDiscountValue.text = "${myApp.currencySymbol}${MyApp.df.format(discountIs)}"
        }

        // Counterpart of the discount watcher. It recomputes only the tax and reuses the last
        // discountIs.
        etTax.doAfterTextChanged {
            taxIs = calculateTax(btnFlatTax, subTotalValue, etTax)
            grandTotalValue = (subTotalValue + taxIs - discountIs).toFloat()
            tvGrandTotalValue.text =
                "${myApp.currencySymbol}${MyApp.df.format(grandTotalValue)}"
            tvTaxValue.text = "${myApp.currencySymbol}${MyApp.df.format(taxIs)}"
        }

        sizeArrayAdapter.setDropDownViewResource(R.layout.spinner_item)
        spinnerInvoiceType.adapter = sizeArrayAdapter
        spinnerInvoiceType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Android also calls this for the spinner's first selection, so type starts as
                // Internal without user action. Internal shows the business picker and hides the
                // image row; the other two types do the reverse. Only new invoices have the
                // bill-to field refilled: with the chosen business, or cleared for the other
                // types.
                type = list[position].name
                if (type.equals("Internal", true)) {
                    textBusiness.visibility = View.VISIBLE
                    constBusiness.visibility = View.VISIBLE
                    llImage.visibility = View.GONE
                    if (!isUpdate) billToAddressFill(edtBillToAddress, businessModel)
                } else {
                    textBusiness.visibility = View.GONE
                    constBusiness.visibility = View.GONE
                    llImage.visibility = View.VISIBLE
                    if (!isUpdate) billToAddressFill(edtBillToAddress, null)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        subBusinessAdapter.setDropDownViewResource(R.layout.spinner_item)
        spinnerBusiness.adapter = subBusinessAdapter
        spinnerBusiness.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // businessModel is read again on submit, where it adds business_id for Internal
                // invoices.
                businessModel = businessModelList[position]
                // Keep the saved bill-to address while editing an invoice
                if (ccInvoiceModel == null) billToAddressFill(edtBillToAddress, businessModel)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        // Each currency entry pairs a code (name) with a symbol (id). Only the code is kept in
        // currencySymbol and sent as currency_symbol, and edit mode matches the saved value
        // against the code.
        val listCurrencySymbol = ArrayList<CaxTonBeneficiaresModel>()
        val caxTonBeneficiaresModelPound = CaxTonBeneficiaresModel()
        caxTonBeneficiaresModelPound.name = "GBP"
        caxTonBeneficiaresModelPound.id = "£"
        listCurrencySymbol.add(caxTonBeneficiaresModelPound)

        val caxTonBeneficiaresModelRupee = CaxTonBeneficiaresModel()
        caxTonBeneficiaresModelRupee.name = "INR"
        caxTonBeneficiaresModelRupee.id = "₹"
        listCurrencySymbol.add(caxTonBeneficiaresModelRupee)

        val caxTonBeneficiaresModel = CaxTonBeneficiaresModel()
        caxTonBeneficiaresModel.name = "USD"
        caxTonBeneficiaresModel.id = "$"
        listCurrencySymbol.add(caxTonBeneficiaresModel)
        val sizeArrayAdapterCurrencyType = SizeArrayAdapter(requireContext(), listCurrencySymbol)
        sizeArrayAdapterCurrencyType.setDropDownViewResource(R.layout.spinner_item)
        spinnerCurrencyType.adapter = sizeArrayAdapterCurrencyType
        spinnerCurrencyType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                currencySymbol = listCurrencySymbol[position].name
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        var recurringDays = ""
        // Calls manageRecurringDaysVisibility after showing the group, so the custom-days field
        // ends up shown only when Custom is the chosen interval.
        cbRecurring.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                groupRecurring.visibility = View.VISIBLE
                manageRecurringDaysVisibility(recurringDays, txtRecurringDays, edtRecurringDays)
            } else {
                groupRecurring.visibility = View.GONE
            }
        }

        // Each interval keeps its day count in id. 7, 30 and 365 are sent as recurring_days
        // directly. Custom carries 0 and sends the number typed into edtRecurringDays instead.
        val listDays = ArrayList<CaxTonBeneficiaresModel>()
        val caxTonBeneficiaresModelWeekly = CaxTonBeneficiaresModel()
        caxTonBeneficiaresModelWeekly.name = "Weekly"
        caxTonBeneficiaresModelWeekly.id = "7"
        listDays.add(caxTonBeneficiaresModelWeekly)

        val caxTonBeneficiaresModelMonthly = CaxTonBeneficiaresModel()
        caxTonBeneficiaresModelMonthly.name = "Monthly"
        caxTonBeneficiaresModelMonthly.id = "30"
        listDays.add(caxTonBeneficiaresModelMonthly)

        val caxTonBeneficiaresModelYearly = CaxTonBeneficiaresModel()
        caxTonBeneficiaresModelYearly.name = "Yearly"
        caxTonBeneficiaresModelYearly.id = "365"
        listDays.add(caxTonBeneficiaresModelYearly)

        val caxTonBeneficiaresModelCustom = CaxTonBeneficiaresModel()
        caxTonBeneficiaresModelCustom.name = "Custom"
        caxTonBeneficiaresModelCustom.id = "0"
        listDays.add(caxTonBeneficiaresModelCustom)

        val sizeArrayAdapterDays = SizeArrayAdapter(requireContext(), listDays)
        sizeArrayAdapterDays.setDropDownViewResource(R.layout.spinner_item)
        spinnerInternalDays.adapter = sizeArrayAdapterDays
        spinnerInternalDays.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // recurringDays holds the label and recurringDaysInterval the day count. The
                // submit handler reads both.
                recurringDays = listDays[position].name
                recurringDaysInterval = listDays[position].id
                manageRecurringDaysVisibility(recurringDays, txtRecurringDays, edtRecurringDays)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        // invoiceDate is an AtomicReference only so the lambdas share one mutable holder. It keeps
        // the API form yyyy-MM-dd while the label shows dd/MM/yyyy, and both start at today.
        val myCalendar = Calendar.getInstance()
        val invoiceDate = AtomicReference("")
        tvInvoiceDate.text =
            CommonFunctions.formatMiliToDesireFormat(myCalendar.timeInMillis, "dd/MM/yyyy")
        invoiceDate.set(CommonFunctions.formatMiliToDesireFormat(myCalendar.timeInMillis, "yyyy-MM-dd"))
        val date =
            DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                myCalendar.set(Calendar.YEAR, year)
                myCalendar.set(Calendar.MONTH, monthOfYear)
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                tvInvoiceDate.text =
                    CommonFunctions.formatMiliToDesireFormat(myCalendar.timeInMillis, "dd/MM/yyyy")
                invoiceDate.set(
                    CommonFunctions.formatMiliToDesireFormat(
                        myCalendar.timeInMillis,
                        "yyyy-MM-dd"
                    )
                )
            }

        llInvoiceDate.setOnClickListener {
            DatePickerDialog(
                requireContext(),
                date,
                myCalendar.get(Calendar.YEAR),
                myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH)
            ).show()
        }

        // Set click listener for "Add" button
        btnAddInvoice.setOnClickListener {
            // Errors from an earlier attempt are cleared first. The checks then run in order and
            // stop at the first failure: from address, bill-to address, a positive subtotal (so an
            // empty or all-zero item list is refused), and typed days when the interval is Custom.
            edtBillToAddress.error = null
            edtFromToAddress.error = null

            if (edtFromToAddress.text.isEmpty()) {
                edtFromToAddress.error = "Please enter address"
                edtFromToAddress.requestFocus()
                return@setOnClickListener
            }

            if (edtBillToAddress.text.isEmpty()) {
                edtBillToAddress.error = "Please enter bill to address"
                edtBillToAddress.requestFocus()
                return@setOnClickListener
            }

            if (subTotalValue <= 0) {
                ToastUtils.makeSnackToast(requireActivity(), "Please add items to invoice")
                return@setOnClickListener
            }

            if (cbRecurring.isChecked && recurringDays.equals("Custom", true) && edtRecurringDays.text.isEmpty()) {
                edtRecurringDays.error = "Please enter recurring days"
                edtRecurringDays.requestFocus()
                return@setOnClickListener
            }


            val hashMapRequest = HashMap<String, Any>()
            // business_id is sent only for Internal invoices with a business chosen.
            // main_business_id always names the current business.
            if (type.equals("Internal", true) && businessModel != null) {
                hashMapRequest["business_id"] = businessModel!!.id
            }
            hashMapRequest["main_business_id"] = merchantBusiness.id
            // Every value put into this map is a String. The cast to Map<String, String> in
            // addInvoiceApiCall depends on that.
            hashMapRequest["currency_symbol"] = currencySymbol
            hashMapRequest["date"] = invoiceDate.get()
            hashMapRequest["header"] = edtFromToAddress.text.toString()

            hashMapRequest["invoice_type"] = type
            hashMapRequest["ship_to"] = edtShipToAddress.text.toString()
            hashMapRequest["bill_to"] = edtBillToAddress.text.toString()
            hashMapRequest["sub_total"] = subTotalValue.toString()
            hashMapRequest["grand_total"] = grandTotalValue.toString()
            // Percentage mode sends the typed rate (10 for 10 percent); Flat mode sends the
            // computed amount. tax_mode tells the server which one it got. Commas are removed
            // before parsing, so "1,250.00" reads as 1250.
            if (btnPercentageTax.isChecked) {
                hashMapRequest["tax"] = formatTo2Digit(
                    etTax.text.toString().replace(",", "").toFloatOrNull() ?: 0.0f
                ).toString()
            } else {
                hashMapRequest["tax"] = taxIs.toString()
            }

            // Same rule as tax: the rate in Percentage mode, the computed amount in Flat mode,
            // with discount_mode naming which.
            if (btnPercentageDiscount.isChecked) {
                hashMapRequest["discount"] =
                    formatTo2Digit(etDiscount.text.toString().replace(",", "").toFloatOrNull() ?: 0.0f).toString()
            } else {
                hashMapRequest["discount"] = discountIs.toString()
            }

            // recurring_days is sent only when the box is checked. Custom sends the typed text;
            // the other intervals send their fixed count.
            if (cbRecurring.isChecked) {
                if (recurringDays.equals("Custom", true))
                    hashMapRequest["recurring_days"] = edtRecurringDays.text.toString()
                else hashMapRequest["recurring_days"] = recurringDaysInterval
            }

            hashMapRequest["tax_mode"] = if (btnFlatTax.isChecked) "Flat" else "Percentage"
            hashMapRequest["discount_mode"] = if (btnFlatDiscount.isChecked) "Flat" else "Percentage"
            hashMapRequest["notes"] = edtNotes.text.toString()
            hashMapRequest["terms"] = edtTermsCondition.text.toString()
            hashMapRequest["recurring"] = if (cbRecurring.isChecked) "1" else "0"
            // Items go as one JSON string built from the adapter's current list, so edits made
            // inside the rows are included.
            val items = Gson().toJson(ccInvoiceItemListAdapter.getCurrentItemsList())
            hashMapRequest["items"] = items
            addInvoiceApiCall(hashMapRequest, dialogAddInvoice, ccInvoiceModel)
        }

        btnAddItem.setOnClickListener {
            val invoiceItem = CCInvoiceItem()
            ccInvoiceItemListAdapter.addInvoiceItems(invoiceItem)
        }

        // Set click listener for close button
        imgClose.setOnClickListener {
            dialogAddInvoice.dismiss()
        }

        // Because this runs after all listeners are attached, the spinner selections and text
        // changes below go through the same handlers as user input. isUpdate keeps those handlers
        // from replacing the saved bill-to address.
        if (ccInvoiceModel != null) {
            edtNotes.setText(ccInvoiceModel.notes)
            edtTermsCondition.setText(ccInvoiceModel.terms)
            ccInvoiceItemListAdapter.notifyList(ccInvoiceModel.invoice_items)

            if (!Validators.isNullOrEmpty(ccInvoiceModel.date)) {
                val date =
                    CommonFunctions.convertStringDateToDate(ccInvoiceModel.date, "yyyy-MM-dd")
                tvInvoiceDate.text = CommonFunctions
                    .formatMiliToDesireFormat(
                        date.time,
                        "dd/MM/yyyy"
                    )
                invoiceDate.set(
                    CommonFunctions
                        .formatMiliToDesireFormat(
                            date.time,
                            "yyyy-MM-dd"
                        )
                )
                cbRecurring.isChecked = ccInvoiceModel.recurring
            }
            val index = list.indexOfFirst { it.name.equals(ccInvoiceModel.invoice_type, ignoreCase = true) }
            if (index >= 0) spinnerInvoiceType.setSelection(index)
            val index2 = listCurrencySymbol.indexOfFirst { it.name.equals(ccInvoiceModel.currency_symbol, ignoreCase = true) }
            if (index2 >= 0) spinnerCurrencyType.setSelection(index2)
            // The saved recurring_days is matched by day count, so 30 selects Monthly. A count
            // that is not in the list leaves the first entry selected.
            val index3 = listDays.indexOfFirst { it.id.equals(ccInvoiceModel.recurring_days, ignoreCase = true) }
            if (index3 >= 0) spinnerInternalDays.setSelection(index3)
            val index4 = businessModelList.indexOfFirst { it.id.equals(ccInvoiceModel.business_id, ignoreCase = true) }
            if (index4 >= 0) spinnerBusiness.setSelection(index4)
            // taxIs and discountIs take the saved values here. In Percentage mode these are rates,
            // and the setText calls at the end rerun the watchers to turn them into amounts.
            taxIs = ccInvoiceModel.tax?.toDoubleOrNull() ?: 0.0
            discountIs = ccInvoiceModel.discount?.toDoubleOrNull() ?: 0.0
            if (ccInvoiceModel.tax_mode.equals("Flat", ignoreCase = true)) {
                changeToggleButton(btnFlatTax, btnPercentageTax, true)
                btnFlatTax.isChecked = true
                btnPercentageTax.isChecked = false
            } else {
                btnFlatTax.isChecked = false
                btnPercentageTax.isChecked = true
                changeToggleButton(btnFlatTax, btnPercentageTax, false)
            }

            if (ccInvoiceModel.discount_mode.equals("Flat", ignoreCase = true)) {
                btnFlatDiscount.isChecked = true
                btnPercentageDiscount.isChecked = false
                changeToggleButton(btnFlatDiscount, btnPercentageDiscount, true)
            } else {
                btnFlatDiscount.isChecked = false
                btnPercentageDiscount.isChecked = true
                changeToggleButton(btnFlatDiscount, btnPercentageDiscount, false)
            }
            edtFromToAddress.setText(ccInvoiceModel.header)
            edtShipToAddress.setText(ccInvoiceModel.ship_to)
            edtBillToAddress.setText(ccInvoiceModel.bill_to)
            // subTotalValue must be set before etDiscount and etTax are filled. Their watchers
            // compute percentage amounts from it and return 0 while it is 0.
            subTotalValue = ccInvoiceModel.sub_total?.toDoubleOrNull() ?: 0.0
            grandTotalValue = ccInvoiceModel.grand_total?.toFloatOrNull() ?: 0.0f
            tvSubtotalValue.text =
                "${myApp.currencySymbol}${MyApp.df.format(subTotalValue.toFloat())}"
            // Filling these fields fires both watchers. They recompute the tax and discount
            // amounts and the grand total shown from the saved subtotal.
            etDiscount.setText(formatTo2Digit(discountIs.toFloat()).toString())
            etTax.setText(formatTo2Digit(taxIs.toFloat()).toString())
        }



        // The window is sized and animated like the view dialog: full screen with bottom gravity
        // and a transparent background.
        window.setGravity(Gravity.CENTER)
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT
        wlp.gravity = Gravity.BOTTOM
        wlp.windowAnimations = R.style.DialogAnimation
        window.attributes = wlp
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialogAddInvoice.show()
    }


    /**
     * Builds a multi-line address from the current business, skipping null or blank parts; address
     * and city get a trailing comma. Example: name "Shop", address "1 Main St", blank city and
     * postcode "AB1" give "Shop\n1 Main St,\nAB1".
     */
    private fun fromToAddressFill(etFromAddress: EditText) {
        val addressText = listOfNotNull(
            merchantBusiness.name?.takeIf { it.isNotBlank() },
            merchantBusiness.address?.takeIf { it.isNotBlank() }?.let { "$it," },
            merchantBusiness.city?.takeIf { it.isNotBlank() }?.let { "$it," },
            merchantBusiness.postcode?.takeIf { it.isNotBlank() }
        ).joinToString("\n")
        etFromAddress.setText(addressText)
    }

    /**
     * Uses the same format as fromToAddressFill, but for the chosen sub-business. A null business
     * clears the field, which is what the non-Internal types and an Internal invoice with no
     * business get.
     */
    fun billToAddressFill(
        etBillToAddress: EditText,
        selectedBusiness: MerchantBusinesses?
    ) {
        if (selectedBusiness == null) {
            etBillToAddress.setText("")
            return
        }
        val addressText = listOfNotNull(
            selectedBusiness.name?.takeIf { it.isNotBlank() },
            selectedBusiness.address?.takeIf { it.isNotBlank() }?.let { "$it," },
            selectedBusiness.city?.takeIf { it.isNotBlank() }?.let { "$it," },
            selectedBusiness.postcode?.takeIf { it.isNotBlank() }
        ).joinToString("\n")
        etBillToAddress.setText(addressText)
    }

    /**
     * Returns the tax amount. Flat mode gives the typed value; Percentage mode gives subtotal ×
     * rate / 100. Empty text, a subtotal of 0 or less, or text that does not parse all give 0.
     * Example: subtotal 200 and rate "12.5" give 25.0.
     */
    fun calculateTax(
        btnFlatTax: MaterialButton,
        subTotalValue: Double,
        etTax: TextInputEditText
    ): Double {
        // Tax calculation: Flat amount or percentage of subtotal
        var taxAmt = 0.0
        if (btnFlatTax.isChecked && subTotalValue > 0 && etTax.text!!.isNotEmpty()) {
            taxAmt = etTax.text.toString().replace(",", "").toDoubleOrNull() ?: 0.0 // Flat amount
        } else if (!btnFlatTax.isChecked && subTotalValue > 0 && etTax.text!!.isNotEmpty()) {
            taxAmt = subTotalValue * (etTax.text.toString().replace(",", "").toDoubleOrNull()
                ?: 0.0) / 100 // Percentage of subtotal
        }
        return taxAmt
    }

    /**
     * Mirrors calculateTax for the discount field. Flat returns the typed amount, Percentage
     * returns subtotal × rate / 100, and the empty, non-positive-subtotal and unparsable cases
     * give 0.
     */
    private fun calculateDiscount(
        btnFlatDiscount: MaterialButton,
        subTotalValue: Double,
        etDiscount: TextInputEditText
    ): Double {
        // Discount calculation: Flat amount or percentage of subtotal
        var discountAmt = 0.0
        if (btnFlatDiscount.isChecked && subTotalValue > 0 && etDiscount.text!!.isNotEmpty()) {
            discountAmt = etDiscount.text.toString().replace(",", "").toDoubleOrNull() ?: 0.0 // Flat amount
        } else if (!btnFlatDiscount.isChecked && subTotalValue > 0 && etDiscount.text!!.isNotEmpty()) {
            discountAmt = subTotalValue * (etDiscount.text.toString().replace(",", "").toDoubleOrNull()
                ?: 0.0) / 100 // Percentage of subtotal
        }
        return discountAmt
    }

    // Function to change button colors dynamically

    private fun changeToggleButton(
        btnFlat: MaterialButton,
        btnPercentage: MaterialButton,
        isFlatSelected: Boolean
    ) {
        // Colors show which button is selected: the chosen one gets persian_green with white text,
        // the other white with black text. The callers set the checked flags separately.
        if (isFlatSelected) {
            btnFlat.setBackgroundColor(requireContext().getColor(R.color.persian_green)) // Set selected button color
            btnFlat.setTextColor(requireContext().getColor(R.color.white)) // Set selected button text color
            btnPercentage.setBackgroundColor(requireContext().getColor(R.color.white)) // Set deselected button color
            btnPercentage.setTextColor(requireContext().getColor(R.color.black)) // Set deselected button text color
        } else {
            btnFlat.setBackgroundColor(requireContext().getColor(R.color.white)) // Set deselected button color
            btnFlat.setTextColor(requireContext().getColor(R.color.black)) // Set deselected button text color
            btnPercentage.setBackgroundColor(requireContext().getColor(R.color.persian_green)) // Set selected button color
            btnPercentage.setTextColor(requireContext().getColor(R.color.white)) // Set selected button text color
        }
    }

    /**
     * Shows the custom-days label and field only when the label is exactly "Custom", the name used
     * in the interval list.
     */
    fun manageRecurringDaysVisibility(
        recurringDays: String, txtRecurringDays: TextView,
        edtRecurringDays: EditText,
    ) {
        if (recurringDays == "Custom") {
            txtRecurringDays.visibility = View.VISIBLE
            edtRecurringDays.visibility = View.VISIBLE
        } else {
            txtRecurringDays.visibility = View.GONE
            edtRecurringDays.visibility = View.GONE
        }
    }

    /**
     * Sends DELETE for the invoice. On success it removes the row at the position captured when
     * delete was tapped, without reloading. Failures go to handleApiError, which also closes the
     * progress dialog.
     */
    fun deleteInvoice(item: CCInvoiceModel, position: Int) {
        progressDialog.show()
        val deleteInvoiceUrl = "${ApiEndPoints.sub_invoice}/${item.id}"
        Log.e("deleteInvoiceUrl", "deleteInvoiceUrl $deleteInvoiceUrl")
        AndroidNetworking.delete(deleteInvoiceUrl).build().getAsObject(
            CCInvoiceModel::class.java,
            object : ParsedRequestListener<CCInvoiceModel> {

                override fun onResponse(response: CCInvoiceModel) {
                    try {
                        progressDialog.dismiss()
                        ccInvoiceListAdapter.removeInvoice(position)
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
     * Loads all sub-businesses in one unpaged request into a newly assigned list. A dialog that is
     * already open keeps the adapter it built from the earlier list.
     */
    private fun fetchMiniBusiness() {
        progressDialog.show()
        val hashMapRequest = HashMap<String, String>()
        hashMapRequest["nopaginate"] = "1"
        val businessFetchUrl = ApiEndPoints.sub_business
        AndroidNetworking.get(businessFetchUrl).addQueryParameter(hashMapRequest).build()
            .getAsObjectList(
                MerchantBusinesses::class.java,
                object : ParsedRequestListener<ArrayList<MerchantBusinesses>> {

                    override fun onResponse(response: ArrayList<MerchantBusinesses>) {
                        try {
                            progressDialog.dismiss()
                            businessModelList = ArrayList()
                            businessModelList.addAll(response)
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
     * Loads every invoice of the current business in one unpaged request and replaces the
     * adapter's rows. This is the refresh used after add, update and status changes.
     */
    private fun fetchInvoiceList() {
        progressDialog.show()
        val hashMapRequest = HashMap<String, String>()
        hashMapRequest["main_business_id"] = merchantBusiness.id
        hashMapRequest["nopaginate"] = "1"
        val businessFetchUrl = ApiEndPoints.sub_invoice
        Log.e(
            "hashMapRequest",
            "businessFetchUrl ${hashMapRequest} businessFetchUrl $businessFetchUrl"
        )
        AndroidNetworking.get(businessFetchUrl).addQueryParameter(hashMapRequest).build()
            .getAsObjectList(
                CCInvoiceModel::class.java,
                object : ParsedRequestListener<ArrayList<CCInvoiceModel>> {

                    override fun onResponse(response: ArrayList<CCInvoiceModel>) {
                        try {
                            _binding?.swipeRefreshInvoice?.isRefreshing = false
                            progressDialog.dismiss()
                            Log.e("response", "fetchSubBusiness $response")
                            ccInvoiceListAdapter.notifyList(response)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onError(anError: ANError) {
                        _binding?.swipeRefreshInvoice?.isRefreshing = false
                        handleApiError(anError)
                    }
                })
    }

    /**
     * The image views of the latest add dialog. addInvoiceDialog sets them and onActivityResult
     * updates them.
     */
    private var tvImageText: TextView? = null
    private var imgImage: ImageView? = null

    /**
     * Posts the invoice as form fields: to sub_invoice for a new invoice, to sub_invoice/{id} for
     * an update. On success the dialog closes, a toast says added or updated, and the list
     * reloads. On error the dialog stays open with its input.
     */
    private fun addInvoiceApiCall(
        hashMapRequest: HashMap<String, Any>,
        dialogAddInvoice: Dialog,
        ccInvoiceModel: CCInvoiceModel? = null
    ) {
        progressDialog.show()
        val natTypesUrl = if (ccInvoiceModel != null) "${ApiEndPoints.sub_invoice}/${ccInvoiceModel.id}" else ApiEndPoints.sub_invoice

        Log.e(
            "hashMapRequest",
            "addInvoiceApiCall businessFetchUrl $natTypesUrl hashMapRequest $hashMapRequest"
        )
        AndroidNetworking.post(natTypesUrl).addBodyParameter(hashMapRequest as Map<String, String>).build().getAsObject(
            CCInvoiceModel::class.java,
            object : ParsedRequestListener<CCInvoiceModel> {

                override fun onResponse(response: CCInvoiceModel) {
                    try {
                        progressDialog.dismiss()
                        dialogAddInvoice.dismiss()
                        Toast.makeText(
                            requireContext(),
                            if (ccInvoiceModel == null) "Invoice added successfully" else "Invoice updated successfully",
                            Toast.LENGTH_SHORT
                        ).show()
                        fetchInvoiceList()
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
     * Shared error path for the invoice calls. It dismisses progressDialog first. 401 and 403 log
     * out both the merchant and the user and show "Session expired". 500 shows the code. Other
     * codes above 200 show the server's ApiError message when it parses, and everything else gets
     * a generic message.
     */
    private fun handleApiError(anError: ANError) {
        try {
            progressDialog.dismiss()

            // Handle specific error codes
            when (anError.errorCode) {
                401, 403 -> {
                    // Unauthorized or Forbidden errors
                    myApp.myPreferences.logoutMerchant()
                    myApp.myPreferences.logout()
                    ToastUtils.makeLongToast(requireActivity(), "Session expired")
                }

                500 -> {
                    // Internal server error
                    ToastUtils.makeSnackToast(requireActivity(), "Internal server error:- ${anError.errorCode}")
                }

                else -> {
                    // General error handling
                    if (anError.errorCode > 200) {
                        val apiError = anError.getErrorAsObject(ApiError::class.java)
                        Log.e("onError", "onError ${anError.errorCode}")
                        ToastUtils.makeSnackToast(requireActivity(), apiError?.message ?: "Something went wrong!!")
                    } else {
                        ToastUtils.makeSnackToast(requireActivity(), "Something went wrong!!")
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Starts the image picker with cropping and the given compress and size limits. Its result
     * comes back to onActivityResult under Constants.CODE_IMAGE_PICKER.
     */
    private fun pickImage() {
        try {
            ImagePicker.with(this).crop().compress(1024).maxResultSize(1080, 1080)
                .start(Constants.CODE_IMAGE_PICKER)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * File of the picked image, built from the path of the returned URI.
     */
    private var userImageFile: File? = null

    /**
     * Routes results by request code. The image picker code shows the picked file in the add
     * dialog. Any other code that carries data goes to Stripe, which handles the result of
     * confirmPayment started in performStripePayment and reports to PaymentResultCallback.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            Log.d("TAG", "onActivityResult: \$data" + data)
            if (requestCode == Constants.CODE_IMAGE_PICKER) {
                if (data != null) {
                    val contentUri = data.data
                    if (contentUri != null && contentUri.path != null) {
                        // The image is shown only if a file exists at the URI's path; otherwise
                        // the placeholder text stays.
                        userImageFile = File(contentUri.path!!)
                        if (userImageFile != null && userImageFile!!.exists()) {
                            imgImage?.setImageURI(Uri.fromFile(userImageFile!!))
                            imgImage?.visibility = View.VISIBLE
                            tvImageText?.visibility = View.GONE
                        }
                    }
                }
            } else {
                if (data != null)
                    stripeObj?.onPaymentResult(
                        requestCode,
                        data,
                        PaymentResultCallback(this)
                    )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reuses the dialog_logout layout with its animation and first line hidden. Confirm closes the
     * dialog before running onDeleteInvoked; cancel only closes it.
     */
    private fun deleteConfirmationDialog(onDeleteInvoked: () -> Unit) {
        val alertDialog = AlertDialog.Builder(requireContext()).create()
        val window = alertDialog.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val inflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                as LayoutInflater
        val dialogView: View = inflater.inflate(R.layout.dialog_logout, null)
        dialogView.findViewById<LottieAnimationView>(R.id.animation_view).visibility = View.GONE
        val tv1 = dialogView.findViewById<TextView>(R.id.tvInfo1)
        val tv2 = dialogView.findViewById<TextView>(R.id.tvInfo)
        tv1.visibility = View.INVISIBLE
        tv2.text = "Are you sure you want to delete?"
        val tvCancel = dialogView.findViewById<TextView>(R.id.tvCancel)
        val tvConfirm = dialogView.findViewById<TextView>(R.id.tvConfirm)
        tvConfirm.setOnClickListener {
            alertDialog.dismiss()
            onDeleteInvoked()
        }
        tvCancel.setOnClickListener {
            alertDialog.dismiss()
        }

        alertDialog.setView(dialogView)
        alertDialog.setCancelable(false)

        alertDialog.show()
    }

    /**
     * Opens the invoice's print URL, sub_invoice/{id}/print, in whatever app handles ACTION_VIEW,
     * or shows a toast when none resolves. NEW_TASK is set because the intent is started from the
     * context.
     */
    private fun downloadInvoice(ccInvoiceModel: CCInvoiceModel) {
        val natTypesUrl = "${ApiEndPoints.sub_invoice}/${ccInvoiceModel.id}/print"

        // Create an Intent to open the link in a browser
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(natTypesUrl)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        // Check if there is a browser available to open the link
        if (intent.resolveActivity(requireContext().packageManager) != null) {
            requireContext().startActivity(intent)

        } else {
            Toast.makeText(context, "No browser found to open the link", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Status menu. Paid and Partial Paid both open showPaidOrPartialPaidDialog, which accepts any
     * amount up to the balance. Dispute and Cancel open showCancelOrDisputeDialog, with Cancel
     * passing true. Each choice closes this menu after opening the next dialog.
     */
    private fun showStatusChangeDialog(ccInvoiceModel: CCInvoiceModel) {
        val alertDialog = AlertDialog.Builder(requireContext()).create()
        val window = alertDialog.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val inflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                as LayoutInflater
        val dialogView: View = inflater.inflate(R.layout.dialog_status_change_invoice, null)
        val imgClose = dialogView.findViewById<ImageView>(R.id.imgClose)
        val tvPaid = dialogView.findViewById<TextView>(R.id.tvPaid)
        val tvPartialPaid = dialogView.findViewById<TextView>(R.id.tvPartialPaid)
        val tvDispute = dialogView.findViewById<TextView>(R.id.tvDispute)
        val tvCancel = dialogView.findViewById<TextView>(R.id.tvCancel)
        tvPartialPaid.setOnClickListener {
            showPaidOrPartialPaidDialog(ccInvoiceModel)
            alertDialog.dismiss()
        }
        tvPaid.setOnClickListener {
            showPaidOrPartialPaidDialog(ccInvoiceModel)
            alertDialog.dismiss()
        }
        tvDispute.setOnClickListener {
            showCancelOrDisputeDialog(ccInvoiceModel)
            alertDialog.dismiss()
        }

        tvCancel.setOnClickListener {
            showCancelOrDisputeDialog(ccInvoiceModel, true)
            alertDialog.dismiss()
        }
        imgClose.setOnClickListener {
            alertDialog.dismiss()
        }

        alertDialog.setView(dialogView)
        alertDialog.setCancelable(false)

        alertDialog.show()
    }

    /**
     * Records a payment against the invoice. Non-card methods post straight to status-change with
     * status Paid, a payment_mode, the amount and a remark. The card method stores the request and
     * the invoice in fields and runs createPaymentMethod → createPaymentIntent →
     * performStripePayment → onActivityResult → managePaymentResponse, which then posts the same
     * status change with payment_mode Card.
     */
    private fun showPaidOrPartialPaidDialog(ccInvoiceModel: CCInvoiceModel) {
        val dialogAddInvoice = Dialog(requireContext())
        dialogAddInvoice.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogAddInvoice.setContentView(R.layout.dialog_paid_partial)
        dialogAddInvoice.setCanceledOnTouchOutside(false)
        val window = dialogAddInvoice.window
        val wlp = window!!.attributes
        // Kept in a field so statusChangePaidApiCall can close this dialog after a card payment,
        // where no dialog is passed.
        dialogViewPaidOrPartial = dialogAddInvoice
        val cardInputStripe = dialogAddInvoice.findViewById<CardInputWidget>(R.id.cardInputStripe)
        val tvSubmit = dialogAddInvoice.findViewById<TextView>(R.id.tvSubmit)
        val imgClose = dialogAddInvoice.findViewById<ImageView>(R.id.imgClose)
        val spinnerPaymentMethod = dialogAddInvoice.findViewById<Spinner>(R.id.spinnerPaymentMethod)
        val etAmount = dialogAddInvoice.findViewById<EditText>(R.id.etAmount)
        val etRemarks = dialogAddInvoice.findViewById<EditText>(R.id.etRemarks)
        val cbPaidPartial = dialogAddInvoice.findViewById<CheckBox>(R.id.cbPaidPartial)
        val txtMobileNumber = dialogAddInvoice.findViewById<TextInputLayout>(R.id.txtMobileNumber)
        etAmount.addTextChangedListener(PenceMoneyTextWatcher(etAmount))

        var paymentMethod = ""
        // The payment methods are matched later by these same localized strings, which keeps the
        // spinner labels and the comparisons in the listener and the submit handler in step.
        val paymentMethodList = ArrayList<CaxTonBeneficiaresModel>()
        val itemBankTransfer = CaxTonBeneficiaresModel()
        itemBankTransfer.name = getString(R.string.bank_transfer)
        paymentMethodList.add(itemBankTransfer)

        val itemCard = CaxTonBeneficiaresModel()
        itemCard.name = getString(R.string.card)
        paymentMethodList.add(itemCard)

        val itemMoto = CaxTonBeneficiaresModel()
        itemMoto.name = getString(R.string.pay_by_link)
        paymentMethodList.add(itemMoto)

        val itemAccount = CaxTonBeneficiaresModel()
        itemAccount.name = getString(R.string.merchant_account)
        paymentMethodList.add(itemAccount)

        val itemDirectDebit = CaxTonBeneficiaresModel()
        itemDirectDebit.name = getString(R.string.direct_debit)
        paymentMethodList.add(itemDirectDebit)

        val itemCard2 = CaxTonBeneficiaresModel()
        itemCard2.name = getString(R.string.cash)
        paymentMethodList.add(itemCard2)

        val sizeArrayAdapter1 = SizeArrayAdapter(requireContext(), paymentMethodList)
        sizeArrayAdapter1.setDropDownViewResource(R.layout.spinner_item)
        spinnerPaymentMethod.adapter = sizeArrayAdapter1
        spinnerPaymentMethod.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Merchant account shows the archive checkbox and pay by link shows the mobile
                // number. Card swaps the remarks field for the Stripe card widget.
                paymentMethod = paymentMethodList[position].name
                // Show only the inputs that the selected payment method needs
                cbPaidPartial.visibility =
                    if (paymentMethod.equals(getString(R.string.merchant_account), true)) View.VISIBLE else View.GONE
                txtMobileNumber.visibility =
                    if (paymentMethod.equals(getString(R.string.pay_by_link), true)) View.VISIBLE else View.GONE
                etRemarks.visibility =
                    if (paymentMethod.equals(getString(R.string.card), true)) View.GONE else View.VISIBLE
                cardInputStripe.visibility =
                    if (paymentMethod.equals(getString(R.string.card), true)) View.VISIBLE else View.GONE
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        // The amount defaults to the outstanding balance through formatTo2Digit: grand total 100
        // with 40 already paid prefills 60.
        etAmount.setText(
            formatTo2Digit(ccInvoiceModel.grand_total.toFloat() - ccInvoiceModel.paid_amount.toFloat()).toString()
        )
        // Set click listener for "Add" button
        tvSubmit.setOnClickListener {
            val hashMapRequest = HashMap<String, String>()
            txtMobileNumber.error = null
            val amount: Float
            // Validation order: the field is not empty, the amount is above 0 after removing
            // commas, and paid plus this amount does not exceed the grand total. Example: with 40
            // paid on 100, entering 70 gives 110 > 100 and is refused, while 60 passes.
            if (etAmount.text.isEmpty()) {
                etAmount.error = "Please enter amount"
                etAmount.requestFocus()
                return@setOnClickListener
            } else {
                amount = etAmount.text.toString().replace(",", "").toFloatOrNull() ?: 0.0f
            }
            if (amount <= 0.0f) {
                etAmount.error = "Please enter valid amount"
                etAmount.requestFocus()
                return@setOnClickListener
            }

            if (((ccInvoiceModel.paid_amount.toFloatOrNull()
                    ?: 0.0f) + (amount)) > (ccInvoiceModel.grand_total.toFloatOrNull() ?: 0.0f)
            ) {
                etAmount.error = "Paid amount cannot be greater than grand total"
                etAmount.requestFocus()
                return@setOnClickListener
            }

            // Status is Paid for every method, whether or not the amount clears the balance;
            // payment_mode names the method for the server.
            hashMapRequest["status"] = "Paid"
            if (paymentMethod.equals(getString(R.string.bank_transfer), true)) {
                hashMapRequest["payment_mode"] = "Bank"
            } else if (paymentMethod.equals(getString(R.string.pay_by_link), true)) {
                if (txtMobileNumber.editText?.text.isNullOrEmpty()) {
                    txtMobileNumber.error = "Please enter mobile number"
                    txtMobileNumber.requestFocus()
                    return@setOnClickListener
                }

                hashMapRequest["payment_mode"] = "Link"
                hashMapRequest["mobile_number"] = txtMobileNumber.editText?.text.toString()
            } else if (paymentMethod.equals(getString(R.string.merchant_account), true)) {
                hashMapRequest["payment_mode"] = "Merchant"
                // archived follows the checkbox that is visible only for the merchant account
                // method.
                hashMapRequest["archived"] = if (cbPaidPartial.isChecked) "1" else "0"
            } else if (paymentMethod.equals(getString(R.string.direct_debit), true)) {
                hashMapRequest["payment_mode"] = "Direct Debit"
            } else if (paymentMethod.equals(getString(R.string.cash), true)) {
                hashMapRequest["payment_mode"] = "Cash"
            } else if (paymentMethod.equals(getString(R.string.card), true)) {
                // The map, the invoice id and its currency go into fields because the Stripe
                // callbacks that finish the payment run later. amount and payment_mode are added
                // in managePaymentResponse.
                hashMapRequestCard = hashMapRequest
                invoiceId = ccInvoiceModel.id
                invoiceCurrency = ccInvoiceModel.currency_symbol ?: ""
                // paymentMethodCreateParams is null when the card widget's input is incomplete or
                // invalid, and then only the toast is shown.
                val paymentMethodParams = cardInputStripe.paymentMethodCreateParams
                if (paymentMethodParams != null) {
                    // Disabling tvSubmit keeps a second tap from creating another payment method
                    // while one is in flight. The Stripe chain enables it again on errors and once
                    // the intent request is sent.
                    if (tvSubmit.isEnabled) {
                        progressDialog.show()
                        tvSubmit.isEnabled = false
                        createPaymentMethod(paymentMethodParams, tvSubmit, amount)
                    }
                } else Toast.makeText(requireContext(), "Invalid card details", Toast.LENGTH_SHORT)
                    .show()
            }

            // Card payments skip this direct call. Their status change is sent by
            // managePaymentResponse after Stripe succeeds.
            if (!paymentMethod.equals(getString(R.string.card), true)) {
                hashMapRequest["amount"] = formatTo2Digit(amount).toString()
                hashMapRequest["remark"] = etRemarks.text.toString()
                statusChangePaidApiCall(dialogAddInvoice, hashMapRequest, ccInvoiceModel.id)
            }
        }

        // Set click listener for close button
        imgClose.setOnClickListener {
            dialogAddInvoice.dismiss()
        }


        window.setGravity(Gravity.CENTER)
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT
        wlp.gravity = Gravity.CENTER
        wlp.windowAnimations = R.style.DialogAnimation
        window.attributes = wlp
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialogAddInvoice.show()
    }


    /**
     * Cancel mode locks the prefilled amount and sends only status Cancel with the remark. Dispute
     * mode validates the amount the same way as the paid dialog, writes status Dispute and the
     * amount into the model, and sends both with the remark.
     */
    private fun showCancelOrDisputeDialog(
        ccInvoiceModel: CCInvoiceModel,
        isFromCancel: Boolean = false
    ) {
        val alertDialog = AlertDialog.Builder(requireContext()).create()
        val window = alertDialog.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val inflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                as LayoutInflater
        val dialogView: View = inflater.inflate(R.layout.dialog_cancel_or_dispute, null)
        val tvSubmit = dialogView.findViewById<TextView>(R.id.tvSubmit)
        val imgClose = dialogView.findViewById<ImageView>(R.id.imgClose)
        val etAmountSub = dialogView.findViewById<EditText>(R.id.etAmount)
        val etRemarksSub = dialogView.findViewById<EditText>(R.id.etRemarks)
        etAmountSub.addTextChangedListener(PenceMoneyTextWatcher(etAmountSub))

        etAmountSub.setText(
            formatTo2Digit(ccInvoiceModel.grand_total.toFloat() - ccInvoiceModel.paid_amount.toFloat()).toString()
        )
        if (isFromCancel) {
            etAmountSub.isFocusable = false
            etAmountSub.isFocusableInTouchMode = false
        }
        // Built once per dialog, outside the click handler, so a retried submit overwrites the
        // same keys.
        val hashMapRequest = HashMap<String, String>()

        tvSubmit.setOnClickListener {
            etAmountSub.error = null
            val amount: Float
            if (isFromCancel) {
                hashMapRequest["status"] = "Cancel"
            } else {
                if (etAmountSub.text.isEmpty()) {
                    etAmountSub.error = "Please enter amount"
                    etAmountSub.requestFocus()
                    return@setOnClickListener
                } else {
                    amount = etAmountSub.text.toString().replace(",", "").toFloatOrNull() ?: 0.0f
                }
                if (amount <= 0.0f) {
                    etAmountSub.error = "Please enter valid amount"
                    etAmountSub.requestFocus()
                    return@setOnClickListener
                }

                if (((ccInvoiceModel.paid_amount.toFloatOrNull()
                        ?: 0.0f) + (amount)) > (ccInvoiceModel.grand_total.toFloatOrNull() ?: 0.0f)
                ) {
                    etAmountSub.error = "Paid amount cannot be greater than grand total"
                    etAmountSub.requestFocus()
                    return@setOnClickListener
                }
                ccInvoiceModel.status = "Dispute"
                ccInvoiceModel.amount = formatTo2Digit(amount).toString()
                hashMapRequest["amount"] = ccInvoiceModel.amount
            }
            hashMapRequest["remark"] = etRemarksSub.text.toString()
            // In dispute mode the status comes from the model value set just above.
            if (!isFromCancel) hashMapRequest["status"] = ccInvoiceModel.status
            statusChangeApiCall(alertDialog, hashMapRequest, ccInvoiceModel.id)
        }

        imgClose.setOnClickListener {
            alertDialog.dismiss()
        }

        alertDialog.setView(dialogView)
        alertDialog.setCancelable(false)

        alertDialog.show()
    }


    /**
     * Posts to sub_invoice/{id}/status-change for cancel and dispute. On success it closes the
     * given dialog and reloads the list.
     */
    private fun statusChangeApiCall(
        dialogCancelInvoice: AlertDialog,
        hashMapRequest: HashMap<String, String>,
        s: String? = null
    ) {
        progressDialog.show()
        val natTypesUrl = "${ApiEndPoints.sub_invoice}/${s}/status-change"
        Log.e(
            "hashMapRequest",
            "statusChangeApiCall businessFetchUrl $natTypesUrl hashMapRequest $hashMapRequest"
        )
        AndroidNetworking.post(natTypesUrl).addBodyParameter(hashMapRequest).build().getAsObject(
            CCInvoiceModel::class.java,
            object : ParsedRequestListener<CCInvoiceModel> {

                override fun onResponse(response: CCInvoiceModel) {
                    try {
                        progressDialog.dismiss()
                        dialogCancelInvoice.dismiss()
                        fetchInvoiceList()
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
     * Posts payments to the same endpoint. The dialog parameter is null on the card path, so this
     * also closes dialogViewPaidOrPartial, the paid dialog that path cannot pass.
     */
    private fun statusChangePaidApiCall(
        dialogCancelInvoice: Dialog? = null,
        hashMapRequest: HashMap<String, String>,
        s: String? = null
    ) {
        progressDialog.show()
        val natTypesUrl = "${ApiEndPoints.sub_invoice}/${s}/status-change"
        Log.e(
            "hashMapRequest",
            "statusChangeApiCall businessFetchUrl $natTypesUrl hashMapRequest $hashMapRequest"
        )
        AndroidNetworking.post(natTypesUrl).addBodyParameter(hashMapRequest).build().getAsObject(
            CCInvoiceModel::class.java,
            object : ParsedRequestListener<CCInvoiceModel> {

                override fun onResponse(response: CCInvoiceModel) {
                    try {
                        progressDialog.dismiss()
                        dialogCancelInvoice?.dismiss()
                        dialogViewPaidOrPartial?.dismiss()
                        fetchInvoiceList()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onError(anError: ANError) {
                    handleApiError(anError)
                }
            })
    }


    /*  Stripe   */

    private fun initStripe() {
        // Reads the key pair for the current business. The second value, used as the publishable
        // key, configures PaymentConfiguration and the Stripe object.
        val pair = myApp.getStripePaymentKey(merchantBusiness)
        stripe_private_key = pair.first
        stripe_public_key = pair.second
        PaymentConfiguration.init(requireActivity(), stripe_public_key)
        stripeObj = Stripe(requireActivity(), stripe_public_key)
    }

    /**
     * First Stripe step. It turns the card widget's params into a PaymentMethod, keeps its id in
     * paymentMethodId and continues to createPaymentIntent with the same amount. On failure it
     * closes progressDialog, enables the submit view again and shows the error message.
     */
    private fun createPaymentMethod(
        paymentMethodParams: PaymentMethodCreateParams,
        btnPay: TextView,
        amount: Float
    ) {
        try {
            stripeObj?.createPaymentMethod(
                paymentMethodParams,
                callback = object : ApiResultCallback<PaymentMethod> {
                    override fun onSuccess(result: PaymentMethod) {
                        try {
                            paymentMethodId = if (Validators.isNullOrEmpty(result.id)) "" else result.id!!
                            createPaymentIntent(btnPay, amount)
                        } catch (e: Exception) {
                            btnPay.isEnabled = true
                            e.printStackTrace()
                        }
                    }

                    override fun onError(e: Exception) {
                        try {
                            e.printStackTrace()
                            LogUtils.e(e.message)
                            progressDialog.dismiss()
                            btnPay.isEnabled = true
                            if (_binding != null) showSnackBar(activity, _binding?.root, e.message)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private var isApiError = false
    /**
     * Asks the server for a PaymentIntent and reads payment_intent.client_secret from the reply.
     * With autoConfirm false the secret goes to performStripePayment; otherwise the intent is
     * retrieved and passed to managePaymentResponse. A reply without payment_intent only closes
     * the progress dialog.
     */
    private fun createPaymentIntent(btnPay: TextView, amount: Float) {
        try {
            // The submit view is enabled again as soon as the request is sent.
            btnPay.isEnabled = true
            AndroidNetworking.post(ApiEndPoints.PAYMENT_INTENT)
                .addBodyParameter(generatePaymentIntentParams(amount)).build()
                .getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject) {
                        try {
                            if (response.has("payment_intent")) {
                                isApiError = false
                                val payInt = response.getJSONObject("payment_intent")
                                val responseCode = payInt.getString("client_secret")
                                if (!autoConfirm) performStripePayment(responseCode)
                                else {
                                    progressDialog.show()
                                    stripeObj?.retrievePaymentIntent(
                                        responseCode,
                                        callback = object : ApiResultCallback<PaymentIntent> {
                                            override fun onSuccess(result: PaymentIntent) {
                                                btnPay.isEnabled = true
                                                managePaymentResponse(result)
                                            }

                                            override fun onError(e: Exception) {
                                                e.printStackTrace()
                                                progressDialog.dismiss()
                                                btnPay.isEnabled = true
                                            }
                                        }
                                    )
                                }
                            } else {
                                progressDialog.dismiss()
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            btnPay.isEnabled = true
                            if (_binding != null) showSnackBar(
                                activity, _binding!!.root,
                                "Something went wrong!"
                            )
                        }
                    }

                    override fun onError(anError: ANError) {
                        try {
                            anError.printStackTrace()
                            LogUtils.e("MOTO PAYMENT ERROR")
                            LogUtils.e(anError.errorBody)
                            btnPay.isEnabled = true
                            progressDialog.dismiss()
                            // A 400 shows the server's ApiError message; any other code shows
                            // "Unknown Error". Both cases set isApiError.
                            if (anError.errorCode == 400) {
                                val apiError = anError.getErrorAsObject(ApiError::class.java)
                                if (_binding != null) showSnackBar(
                                    activity, _binding!!.root,
                                    apiError?.message ?: "Unknown Error"
                                )
                                isApiError = true
                            } else {
                                if (_binding != null) showSnackBar(
                                    activity,
                                    _binding!!.root,
                                    "Unknown Error"
                                )
                                isApiError = true
                            }
                            // When the device has no connection, the app's no-internet handling
                            // also runs.
                            if (!CommonFunctions.isConnected(getActivity())) {
                                myApp.noInternet(getActivity())
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Confirms the server-created intent with the stored payment method id. Stripe may show
     * authentication to the user, and the outcome comes back through onActivityResult.
     */
    private fun performStripePayment(responseCode: String) {
        try {
            progressDialog.show()
            val confirmParam = ConfirmPaymentIntentParams
                .createWithPaymentMethodId(paymentMethodId, responseCode)
            stripeObj?.confirmPayment(this, confirmParam)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the intent request with the amount in the smallest currency unit: 12.50 becomes 1250
     * before MyApp.df formats it. It also records the amount in totalAmount for the later status
     * change.
     */
    private fun generatePaymentIntentParams(totalAmount: Float): java.util.HashMap<String, String> {
        val paramsMap: java.util.HashMap<String, String> = java.util.HashMap()
        this.totalAmount = totalAmount
        val sAmnt = MyApp.df.format(totalAmount * 100)
        paramsMap["amount"] = sAmnt
        // The invoice's currency, as this screen stores it (GBP, INR, USD) or as a symbol; GBP otherwise.
        paramsMap["currency"] = when (invoiceCurrency) { "INR", "₹" -> "INR"; "USD", "\$" -> "USD"; else -> "GBP" }
        // transaction_type is connect when the business uses the connect service, and merchant
        // otherwise.
        paramsMap["transaction_type"] = if (merchantBusiness.connect_service) "connect" else "merchant"
        paramsMap["stripe_secrete_key"] = ""
        Log.e("TAG", "generatePaymentIntentParams: " + merchantBusiness.id)
        paramsMap["business_id"] = merchantBusiness.id
        paramsMap["payment_method_id"] = paymentMethodId
        paramsMap["auto_confirm"] = if (autoConfirm) "1" else "0"
        return paramsMap
    }

    /**
     * Receives the result of confirmPayment. It holds the fragment through a WeakReference so a
     * pending result does not keep the fragment alive, and it returns early once the fragment is
     * gone. The init block shows progressDialog when the fragment still has an activity that is
     * not finishing.
     */
    private class PaymentResultCallback(activity: CustomerInvoiceFragment) :
        ApiResultCallback<PaymentIntentResult> {
        private val activityRef: WeakReference<CustomerInvoiceFragment>

        init {
            activityRef = WeakReference<CustomerInvoiceFragment>(activity)
            val fragment = activityRef.get()
            if (activity.activity != null && !activity.requireActivity().isFinishing) fragment!!.progressDialog.show()
        }

        override fun onSuccess(result: PaymentIntentResult) {
            try {
                val activity = activityRef.get() ?: return
                // Success here means Stripe returned an intent, not that the payment went through.
                // managePaymentResponse decides from the intent's status.
                activity.managePaymentResponse(result.intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onError(e: Exception) {
            try {
                val activity = activityRef.get() ?: return
                e.printStackTrace()
                if (activity.activity != null && !activity.requireActivity().isFinishing) activity.progressDialog.dismiss()
                activity.btnPay?.isEnabled = true
                if (activity._binding != null) showSnackBar(
                    activity.activity, activity._binding!!.root,
                    "Payment request failed"
                )
                // trimIndent drops the blank first and last lines and the shared indent. The
                // dialog therefore reads "Payment request failed" with the error message on the
                // next line.
                AnimatedConfirmationDialogFragment.getInstance(
                    ("\n" +
                            "                    Payment request failed\n" +
                            "                    " + e.message + "\n" +
                            "                    ").trimIndent(), "", 2, "Okay", null
                ).show(activity.childFragmentManager, "show_confirm")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Final step for card payments. Succeeded completes hashMapRequestCard with payment_mode Card
     * and totalAmount and posts it for invoiceId, which closes the paid dialog on success.
     * RequiresPaymentMethod asks the user to retry. Every other status is reported as declined,
     * and nothing is posted for it.
     */
    fun managePaymentResponse(paymentIntent: PaymentIntent) {
        try {
            btnPay?.isEnabled = true
            progressDialog.dismiss()
            when (paymentIntent.status) {
                StripeIntent.Status.Succeeded -> {
                    hashMapRequestCard["payment_mode"] = "Card"
                    // totalAmount was set by generatePaymentIntentParams, so the amount recorded
                    // is the one sent to Stripe.
                    hashMapRequestCard["amount"] = formatTo2Digit(totalAmount).toString()
                    statusChangePaidApiCall(null, hashMapRequestCard, invoiceId)
                    // Payment succeeded to STRIPE
                    if (_binding != null) Toast.makeText(requireContext(), "Payment successful", Toast.LENGTH_SHORT).show()
                }
                StripeIntent.Status.RequiresPaymentMethod -> {
                    if (_binding != null) Toast.makeText(requireContext(), "Card authentication failed, Please retry", Toast.LENGTH_SHORT).show()
                }

                else -> {
                    if (_binding != null) Toast.makeText(requireContext(), "Payment declined", Toast.LENGTH_SHORT).show()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
