package com.alrovik.partner1.adapters

import android.content.Context
import android.widget.ArrayAdapter
import com.alrovik.partner1.models.BankDetail
import com.alrovik.partner1.models.CaxTonSpendingModel
import com.alrovik.partner1.models.MyPayeModel

// Drop-down lists of the banking dialogs; each row shows the item's toString().

/** Bank accounts (payees' and the business's) to choose from. */
class BankAccountSpinnerAdapter(context: Context, list: List<BankDetail>) :
    ArrayAdapter<BankDetail>(context, android.R.layout.simple_list_item_1, list)

/** Payees to choose from. */
class MyPayeeSpinnerAdapter(context: Context, list: List<MyPayeModel>) :
    ArrayAdapter<MyPayeModel>(context, android.R.layout.simple_list_item_1, list)

/** Spending-limit intervals to choose from. */
class SpendingArrayAdapter(context: Context, list: List<CaxTonSpendingModel>) :
    ArrayAdapter<CaxTonSpendingModel>(context, android.R.layout.simple_list_item_1, list)
