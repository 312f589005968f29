/*
 * Pairs a list of card transactions with a total count, as a Parcelable.
 */
package com.rensalia.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code, so MerchantCardTransaction must be parcelable too.
 */
@Parcelize
data class MerchantCardTransactionResponse(
    var total: Int = 0,
    var data: ArrayList<MerchantCardTransaction> = arrayListOf(),
) :Parcelable
