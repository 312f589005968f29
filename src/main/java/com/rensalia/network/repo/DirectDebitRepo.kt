/*
 * Wraps remote data source calls for reports, receipts, refunds, the catalogue, orders, payment
 * links, invoices and direct debit into flows that the UI layer can collect. The first five
 * methods spell the wrapping out inline: emit Loading, make the request, then emit Success with
 * the body or Error with a message, all running on Dispatchers.IO. Every later method passes one
 * data source call to either apiFlow, which yields ApiResult, or resourceFlow, which yields
 * Resource of ApiResponse. Which wrapper a method uses fixes the type its callers must handle. The
 * class keeps no state beyond the injected data source, and each collection of an inline flow
 * sends a fresh request.
 */
package com.rensalia.network.repo

import com.rensalia.base.ApiResult
import com.rensalia.model.ApiResponse
import com.rensalia.model.DDCustomerDetail
import com.rensalia.model.DDPaymentModel
import com.rensalia.model.DDSubscriptionModel
import com.rensalia.model.DeviceRegisterModel
import com.rensalia.model.DirectDebitModel
import com.rensalia.model.EarningSummaryModel
import com.rensalia.model.InvoiceModel
import com.rensalia.model.Order
import com.rensalia.model.PaymentLinkModel
import com.rensalia.model.SelectedBusiness
import com.rensalia.model.SellItemCategory
import com.rensalia.model.SellProductModel
import com.rensalia.model.StatementsModel
import com.rensalia.model.StripeSubscriptionRequest
import com.rensalia.model.VatTaxModel
import com.rensalia.network.Resource
import com.rensalia.model.SubscriptionDetailModel
import java.io.File
import kotlinx.serialization.json.JsonElement
import com.rensalia.model.StripeTransactionsModel
import com.rensalia.model.ViewSalesCashTransaction
import com.rensalia.network.data_source.RemoteDataSource
import com.rensalia.utils.parseError
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.serialization.json.JsonObject

class DirectDebitRepo @Inject constructor(
    private val dataSource: RemoteDataSource,
) {
    /**
     * The four nullable filters are forwarded unchanged, with max before min. A null date or
     * amount therefore reaches the data source as null and is not defaulted here.
     */
    fun getReportStripeTransactions(
        businessId: String,
        fromDate: String?,
        toDate: String?,
        maxAmount: String?,
        minAmount: String?
    ): Flow<ApiResult<List<StripeTransactionsModel>>> =
        flow {
            // Loading goes out before the request, so a collector can show progress even when the
            // call fails at once. A completed run yields Loading followed by exactly one Success
            // or Error.
            emit(ApiResult.Loading)
            try {
                val response = dataSource.getReportStripeTransactions(
                    businessId, fromDate, toDate, maxAmount, minAmount
                )
                // A successful response with a null body makes the !! throw. The catch below then
                // turns this into an Error instead of a Success.
                if (response.isSuccessful) emit(ApiResult.Success(response.body()!!))
                else emit(
                    response.errorBody()?.let {
                        // The error body is parsed and its message becomes the Error text. If
                        // there is no error body, or the parsed result has no message, the elvis
                        // falls back to "Unknown error".
                        it.parseError()
                    }?.message?.let { e ->
                        ApiResult.Error(e)
                    } ?: ApiResult.Error("Unknown error")
                )
            } catch (e: Exception) {
                // Any exception from the request, parsing or the !! above is printed and converted
                // to an Error. The flow then completes normally instead of throwing to the
                // collector. An exception with no message gives "Unknown error".
                e.printStackTrace()
                emit(ApiResult.Error(e.message ?: "Unknown error"))

            }
        }.flowOn(Dispatchers.IO)

    /**
     * Follows the same Loading, request and Success or Error sequence as the Stripe report,
     * against the cash transactions call, with the filters in the same order.
     */
    fun getReportCashTransactions(
        businessId: String,
        fromDate: String?,
        toDate: String?,
        maxAmount: String?,
        minAmount: String?
    ): Flow<ApiResult<List<ViewSalesCashTransaction>>> =
        flow {
            emit(ApiResult.Loading)
            try {
                val response = dataSource.getReportCashTransactions(
                    businessId, fromDate, toDate, maxAmount, minAmount
                )
                if (response.isSuccessful) emit(ApiResult.Success(response.body()!!))
                else emit(
                    response.errorBody()?.let {
                        it.parseError()
                    }?.message?.let { e ->
                        ApiResult.Error(e)
                    } ?: ApiResult.Error("Unknown error")
                )
            } catch (e: Exception) {
                e.printStackTrace()
                emit(ApiResult.Error(e.message ?: "Unknown error"))

            }
        }.flowOn(Dispatchers.IO)

    /**
     * type picks the call. 0, the default, goes to sendEmailReceipt, and any other value, such as
     * 1 or -1, goes to sendTextReceipt. emailMobile is passed unchanged to whichever call is
     * chosen.
     */
    fun sendReceipt(
        type: Int = 0,
        businessId: String,
        id: String,
        emailMobile: String
    ): Flow<ApiResult<JsonObject>> =
        flow {
            emit(ApiResult.Loading)
            try {
                val response = when (type) {
                    0 -> dataSource.sendEmailReceipt(businessId, id, emailMobile)
                    else -> dataSource.sendTextReceipt(businessId, id, emailMobile)
                }
                if (response.isSuccessful) emit(ApiResult.Success(response.body()!!))
                else emit(
                    response.errorBody()?.let {
                        it.parseError()
                    }?.message?.let { e ->
                        ApiResult.Error(e)
                    } ?: ApiResult.Error("Unknown error")
                )
            } catch (e: Exception) {
                e.printStackTrace()
                emit(ApiResult.Error(e.message ?: "Unknown error"))

            }
        }.flowOn(Dispatchers.IO)

    /**
     * The four strings are forwarded unchanged. Nothing here rejects an empty or non-numeric
     * amount.
     */
    fun refundTransactions(
        id: String,
        businessId: String,
        password: String,
        amount: String
    ): Flow<ApiResult<JsonObject>> =
        flow {
            emit(ApiResult.Loading)
            try {
                val response = dataSource.refundTransactions(id, businessId, password,amount)
                if (response.isSuccessful) emit(ApiResult.Success(response.body()!!))
                else emit(
                    response.errorBody()?.let {
                        it.parseError()
                    }?.message?.let { e ->
                        ApiResult.Error(e)
                    } ?: ApiResult.Error("Unknown error")
                )
            } catch (e: Exception) {
                e.printStackTrace()
                emit(ApiResult.Error(e.message ?: "Unknown error"))

            }
        }.flowOn(Dispatchers.IO)

    /**
     * Unlike the two report methods, both dates are required and non-null here, and there are no
     * amount filters.
     */
    fun getPayoutStatement(
        businessId: String,
        fromDate: String,
        toDate: String
    ): Flow<ApiResult<List<StatementsModel>>> =
        flow {
            emit(ApiResult.Loading)
            try {
                val response = dataSource.getPayoutStatement(businessId,  fromDate,toDate)
                if (response.isSuccessful) emit(ApiResult.Success(response.body()!!))
                else emit(
                    response.errorBody()?.let {
                        it.parseError()
                    }?.message?.let { e ->
                        ApiResult.Error(e)
                    } ?: ApiResult.Error("Unknown error")
                )
            } catch (e: Exception) {
                e.printStackTrace()
                emit(ApiResult.Error(e.message ?: "Unknown error"))

            }
        }.flowOn(Dispatchers.IO)


    // ---- sales summary and devices ----

    fun callMerchantEarningSummary(
        businessId: String,
        map: HashMap<String, String>
    ): Flow<ApiResult<EarningSummaryModel>> = apiFlow { dataSource.callMerchantEarningSummary(businessId, map) }

    /**
     * From here on, each method leaves the emission sequence to apiFlow or resourceFlow. This
     * method uses apiFlow, so its result has the same ApiResult type as the inline methods above.
     */
    fun getRegisteredDeviceList(businessId: String, status: String): Flow<ApiResult<List<DeviceRegisterModel>>> =
        apiFlow { dataSource.getRegisteredDeviceList(businessId, status) }

    // ---- catalogue ----

    fun getCategoryItem(businessId: String): Flow<ApiResult<List<SellItemCategory>>> =
        apiFlow { dataSource.getCategoryItem(businessId) }

    /**
     * Uses resourceFlow, so callers receive Resource<ApiResponse<...>>, not the ApiResult that
     * getCategoryItem returns. image may be null and is passed on as is.
     */
    fun addCategoryItem(
        businessId: String,
        name: String,
        backgroundColor: String,
        description: String,
        image: File?,
        disabled: String
    ): Flow<Resource<ApiResponse<SellItemCategory>>> = resourceFlow {
        // disabled is converted with String.toBoolean, which gives true only for "true" in any
        // letter case. For example, "TRUE" gives true, while "1" or "yes" gives false.
        dataSource.addCategoryItem(businessId, name, backgroundColor, description, image, disabled.toBoolean())
    }

    /**
     * The body is typed as a raw JsonElement, so no particular JSON shape is expected from the
     * delete.
     */
    fun deleteCategoryItem(id: String): Flow<Resource<ApiResponse<JsonElement>>> =
        resourceFlow { dataSource.deleteCategoryItem(id) }

    fun getProductItem(businessId: String, categoryId: String): Flow<Resource<ApiResponse<List<SellProductModel>>>> =
        resourceFlow { dataSource.getProductItem(businessId, categoryId) }

    /**
     * All fields except the image stay strings. isQRAccepted is not converted here, unlike the
     * disabled flag in addCategoryItem.
     */
    fun addProductItem(
        businessId: String,
        categoryId: String,
        name: String,
        productColor: String,
        price: String,
        description: String,
        vatTaxId: String,
        variants: String,
        productImage: File?,
        isQRAccepted: String
    ): Flow<ApiResult<JsonObject>> = apiFlow {
        // These keys are passed to the data source exactly as written, so renaming one changes the
        // field the data source receives.
        dataSource.addProductItem(
            businessId,
            mapOf(
                "category_id" to categoryId,
                "name" to name,
                "background_color" to productColor,
                "price" to price,
                "description" to description,
                "vat_tax_id" to vatTaxId,
                "variants" to variants,
                "is_qr_accepted" to isQRAccepted
            ),
            productImage
        )
    }

    fun deleteProduct(id: String): Flow<Resource<ApiResponse<JsonElement>>> = resourceFlow { dataSource.deleteProduct(id) }

    fun getMerchantVatTaxes(businessId: String): Flow<ApiResult<List<VatTaxModel>>> =
        apiFlow { dataSource.getMerchantVatTaxes(businessId) }

    // ---- orders, cash, payment links ----

    /** Creates the order, or records a payment on it when it already has an id. */
    fun createItemOrder(siteId: String, order: Order): Flow<ApiResult<Order>> =
        apiFlow { dataSource.createItemOrder(siteId, order) }

    /**
     * params is a read-only Map here, while getPaymentLink takes a HashMap. Neither is checked in
     * this class.
     */
    fun callPayByCash(params: Map<String, String>): Flow<Resource<ApiResponse<ViewSalesCashTransaction>>> =
        resourceFlow { dataSource.callPayByCash(params) }

    fun getPaymentLink(params: HashMap<String, String>): Flow<ApiResult<PaymentLinkModel>> =
        apiFlow { dataSource.getPaymentLink(params) }

    /**
     * fee comes first and id second. Both are String, so swapping them still compiles.
     */
    fun resendPaymentLink(fee: String, id: String): Flow<ApiResult<PaymentLinkModel>> =
        apiFlow { dataSource.resendPaymentLink(fee, id) }

    /**
     * Uses resourceFlow, so the result type differs from the other payment link calls, which use
     * ApiResult.
     */
    fun callCancelLinkAPi(id: String): Flow<Resource<ApiResponse<JsonElement>>> =
        resourceFlow { dataSource.callCancelLinkAPi(id) }

    // ---- customer invoices ----

    fun fetchInvoiceList(businessId: String): Flow<ApiResult<List<InvoiceModel>>> =
        apiFlow { dataSource.fetchInvoiceList(businessId) }

    /**
     * Takes no business id, unlike fetchInvoiceList above.
     */
    fun fetchMiniBusiness(): Flow<ApiResult<List<SelectedBusiness>>> = apiFlow { dataSource.fetchMiniBusiness() }

    /** A null id creates the invoice, any other id updates it. */
    fun addInvoiceApiCall(id: Int?, requestParam: HashMap<String, Any>): Flow<ApiResult<JsonObject>> =
        apiFlow { dataSource.addInvoice(id, requestParam) }

    /**
     * Takes the id as a String, while changeInvoiceStatus and addInvoiceApiCall take it as an Int.
     */
    fun deleteInvoice(id: String): Flow<ApiResult<JsonObject>> = apiFlow { dataSource.deleteInvoice(id) }

    /**
     * The map values are typed Any, so values of mixed types can be sent together with the Int id.
     */
    fun changeInvoiceStatus(id: Int, map: HashMap<String, Any>): Flow<ApiResult<JsonObject>> =
        apiFlow { dataSource.changeInvoiceStatus(id, map) }

    fun createPaymentIntent(params: HashMap<String, String>): Flow<ApiResult<JsonObject>> =
        apiFlow { dataSource.createPaymentIntent(params) }

    // ---- direct debit ----

    fun getCustomerMandateList(businessId: String): Flow<ApiResult<List<DirectDebitModel>>> =
        apiFlow { dataSource.getCustomerMandateList(businessId) }

    /**
     * Takes the same business id and returns the same result type as the current mandate list,
     * through a separate history call.
     */
    fun getCustomerMandateHistoryList(businessId: String): Flow<ApiResult<List<DirectDebitModel>>> =
        apiFlow { dataSource.getCustomerMandateHistoryList(businessId) }

    fun getDirectDebitTransactionsList(businessId: String): Flow<ApiResult<List<DDPaymentModel>>> =
        apiFlow { dataSource.getDirectDebitTransactionsList(businessId) }

    /**
     * customerId is an Int here but a String in the one-off, subscription and consent calls below,
     * so it must be converted when passing it between them.
     */
    fun getCustomerMandateDetail(customerId: Int, businessId: String): Flow<ApiResult<DDCustomerDetail>> =
        apiFlow { dataSource.getCustomerMandateDetail(customerId, businessId) }

    fun inviteCustomerApiCall(map: HashMap<String, String>): Flow<ApiResult<JsonObject>> =
        apiFlow { dataSource.inviteCustomerApiCall(map) }

    fun callOneOffPaymentAPi(customerId: String, map: HashMap<String, String>): Flow<ApiResult<JsonObject>> =
        apiFlow { dataSource.callOneOffPaymentAPi(customerId, map) }

    /**
     * Sends a single DDSubscriptionModel, whereas addDirectDebitConsent below takes a list of
     * SubscriptionDetailModel.
     */
    fun callAddSubscriptionAPi(customerId: String, subscription: DDSubscriptionModel): Flow<ApiResult<JsonObject>> =
        apiFlow { dataSource.callAddSubscriptionAPi(customerId, subscription) }

    fun addDirectDebitConsent(customerId: String, subscriptions: List<SubscriptionDetailModel>): Flow<ApiResult<JsonObject>> =
        apiFlow { dataSource.addDirectDebitConsent(customerId, subscriptions) }

    /**
     * Takes no separate customer or business id, so the data source receives only the request
     * object.
     */
    fun createStripeSubscription(request: StripeSubscriptionRequest): Flow<ApiResult<JsonObject>> =
        apiFlow { dataSource.createStripeSubscription(request) }
}
