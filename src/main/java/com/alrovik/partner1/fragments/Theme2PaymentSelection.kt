/*
 * Runs an amount-entry screen where the user types or taps an amount on an on-screen keypad, sees
 * it on the charge button, and moves on to a payment-type screen. The amount field has two text
 * watchers: PenceMoneyTextWatcher, and one that reformats the field value into totalAmount with
 * MyApp.df. Keypad taps rewrite the same field, so typing and tapping both reach totalAmount
 * through those watchers. On submit the value must be non-empty, above zero and above 0.30 before
 * PaymentTypeSelection is shown with totalAmount in its arguments.
 */
package com.alrovik.partner1.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.alrovik.partner1.MyApp
import com.alrovik.partner1.R
import com.alrovik.partner1.activities.HomeActivity
import com.alrovik.partner1.adapters.AmountSelectionAdapter
import com.alrovik.partner1.base.BaseFragment
import com.alrovik.partner1.databinding.FragmentTheme2PaymentSelectionBinding
import com.alrovik.partner1.interfaces.PenceMoneyTextWatcher
import com.alrovik.partner1.models.AppIntroModel
import com.alrovik.partner1.utils.Constants
import com.alrovik.partner1.utils.ToastUtils

class Theme2PaymentSelection : BaseFragment() {

    /**
     * Non-null only from onCreateView until onDestroyView; every !! in this class relies on being
     * called inside that window.
     */
    private var fragmentBinding: FragmentTheme2PaymentSelectionBinding? = null
    private var amountSelectionAdapter: AmountSelectionAdapter? = null
    /**
     * Starts empty and is changed only in afterTextChanged, so it holds the last formatted field
     * value rather than the raw text.
     */
    var totalAmount = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentBinding = FragmentTheme2PaymentSelectionBinding.inflate(inflater, container, false)
        return fragmentBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentBinding!!.edtAmount.addTextChangedListener(
            PenceMoneyTextWatcher(
                fragmentBinding!!.edtAmount
            )
        )

        setAmountSelectionAdapter()

        // Registered after PenceMoneyTextWatcher, so it runs second. It keeps totalAmount in step with
        // the field, and totalAmount is what changeFragment passes on.
        fragmentBinding!!.edtAmount.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Commas are stripped before parsing, so a field showing "1,234.50" parses as
                // 1234.5 and is then formatted by MyApp.df.
                totalAmount =
                    MyApp.df.format(fragmentBinding!!.edtAmount.text.toString().replace(",", "").toFloat())
                fragmentBinding!!.btnSubmit.text =
                    "Charge ${MyApp.getInstance().currencySymbol}${totalAmount}"
            }

            override fun beforeTextChanged(char: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(char: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        })
        fragmentBinding!!.btnSubmit.setOnClickListener {
            if (isEmpty()) {
                ToastUtils.makeToast(
                    requireContext(),
                    "Amount should be greater than zero"
                )
            } else {
                // Second gate after isEmpty: 0.30 or less is refused, so 0.30 fails and 0.31 goes
                // through.
                if (fragmentBinding!!.edtAmount.text.toString().replace(",", "").toFloat() <= .3) {
                    ToastUtils.makeToast(
                        requireContext(),
                        "Amount should be greater than 0.30"
                    )
                } else {
                    changeFragment(PaymentTypeSelection())
                }
            }
        }
    }

    /**
     * The bundle carries the formatted totalAmount, not the field text; adding the replace to the
     * back stack lets Back return to this screen.
     */
    private fun changeFragment(fragment: Fragment) {
        val transaction = requireActivity().supportFragmentManager.beginTransaction()
        val bundle = Bundle()
        bundle.putString(Constants.TOTAL_AMOUNT_FOR_ARGUMENT, totalAmount)
        fragment.arguments = bundle

        transaction.replace(
            R.id.nav_host_fragment,
            fragment,
            "payment_type_selection"
        )
        transaction.addToBackStack("payment_type_selection")
        transaction.commit()
    }

    private fun isEmpty(): Boolean {
        // The || short-circuits, so an empty field returns true without reaching toFloat.
        return fragmentBinding!!.edtAmount.text.toString()
            .equals("", true) || fragmentBinding!!.edtAmount.text.toString()
            .replace(",", "").toFloat() <= 0
    }

    private fun setAmountSelectionAdapter() {
        // Twelve cells in list order: 1 to 9, then "00", 0 and delete; the adapter receives them
        // in that order.
        val amountSelectionList = ArrayList<AppIntroModel>()
        for (i in 0..8) {
            amountSelectionList.add(
                AppIntroModel(
                    number = i + 1
                )
            )
        }
        amountSelectionList.add(
            AppIntroModel(
                isDoubleZero = true
            )
        )
        amountSelectionList.add(
            AppIntroModel(
                number = 0
            )
        )
        amountSelectionList.add(
            AppIntroModel(
                isDelete = true
            )
        )

        amountSelectionAdapter = AmountSelectionAdapter(
            requireContext(),
            amountSelectionList,
            (requireActivity() as HomeActivity).getHeightOfTheScreen(),
        ) { appIntroModel, _ ->
            try {
                when {
                    appIntroModel.isDoubleZero -> {
                        // Appends to the text as shown, commas included; the watchers then
                        // reformat the result.
                        fragmentBinding!!.edtAmount.setText(fragmentBinding!!.edtAmount.text.toString() + "00")
                    }
                    appIntroModel.isDelete -> {
                        // Removes £, commas and the dot before dropping the last digit, so
                        // "£12.34" becomes "1234" and then "123"; the watchers reformat it
                        // afterwards.
                        val text =
                            fragmentBinding!!.edtAmount.text.toString().replace("[£,.]".toRegex(), "")
                        val removeAllCharactersExceptDigits =
                            text.replace("\\D".toRegex(), "")
                        fragmentBinding!!.edtAmount.setText(if (text != "") text.dropLast(1) else "")
                    }
                    else -> {
                        // Commas are removed before the digit is appended, so "1,234" plus 5 gives
                        // "12345".
                        fragmentBinding!!.edtAmount.setText(
                            fragmentBinding!!.edtAmount.text.toString().replace(",", "")
                                .plus(appIntroModel.number)
                        )
                    }
                }
                // Clears every cell first so only the tapped cell ends up marked selected, then
                // redraws the whole list.
                for (i in 0 until amountSelectionAdapter!!.amountSelectionList.size) {
                    amountSelectionAdapter!!.amountSelectionList[i].selected = false
                }
                appIntroModel.selected = true
                amountSelectionAdapter!!.notifyDataSetChanged()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        fragmentBinding!!.rvAmountSelection.adapter = amountSelectionAdapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is detached from the RecyclerView before the binding is dropped, so the list
        // no longer holds the adapter after the view is gone.
        amountSelectionAdapter = null
        fragmentBinding?.rvAmountSelection?.adapter = null
        fragmentBinding = null
    }
}
