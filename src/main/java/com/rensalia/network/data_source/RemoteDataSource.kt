/*
 * Wraps ApiService so callers pass plain Kotlin values instead of Retrofit types. Strings become
 * text/plain parts, files become image parts, maps of arbitrary values become JSON objects, and
 * booleans become "1"/"0" fields. Most methods forward their arguments unchanged and return the
 * raw Response, leaving status checks and error parsing to repositories such as AuthRepo. The
 * private extensions at the end are the only shared logic and hold no state.
 */
package com.rensalia.network.data_source

import com.rensalia.model.ApiResponse
import com.rensalia.model.BalanceModel
import com.rensalia.model.BankAccount
import com.rensalia.model.CardGetPinModel
import com.rensalia.model.CardListModel
import com.rensalia.model.Postcode
import com.rensalia.model.CardTransactionModel
import com.rensalia.model.DDCustomerDetail
import com.rensalia.model.DDPaymentModel
import com.rensalia.model.DDSubscriptionModel
import com.rensalia.model.DeviceRegisterModel
import com.rensalia.model.DirectDebitModel
import com.rensalia.model.EarningSummaryModel
import com.rensalia.model.FinancialAccount
import com.rensalia.model.FinancialAccountModel
import com.rensalia.model.InvoiceModel
import com.rensalia.model.IssuingTransactionResponseModel
import com.rensalia.model.MerchantCardTransaction
import com.rensalia.model.Order
import com.rensalia.model.PayeeModel
import com.rensalia.model.PaymentLinkModel
import com.rensalia.model.SelectedBusiness
import com.rensalia.model.SellItemCategory
import com.rensalia.model.SellProductModel
import com.rensalia.model.StatementsModel
import com.rensalia.model.StripeSubscriptionRequest
import com.rensalia.model.StripeTransactionsModel
import com.rensalia.model.Transaction
import com.rensalia.model.TransactionDetailModel
import com.rensalia.model.UserModel
import com.rensalia.model.VatTaxModel
import com.rensalia.model.ViewSalesCashTransaction
import com.rensalia.model.SubscriptionDetailModel
import com.rensalia.network.ApiService
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response
import java.io.File

/**
 * Builds no requests itself: each method makes exactly one ApiService call, and addInvoice picks
 * one of two.
 */
class RemoteDataSource(private val apiService: ApiService) {

    //does login execution from apiService
    suspend fun executeLogin(username: String, password: String): Response<UserModel> {
        // request_for is left to ApiService's default, so every login made here sends "admin".
        return apiService.callLoginApi(username, password)
    }

    // ---- account and business ----

    suspend fun getBusinessList(): Response<List<SelectedBusiness>> = apiService.getBusinessList()

    /**
     * The path id comes from business.id and the same object is also sent as the body.
     */
    suspend fun updateBusiness(business: SelectedBusiness): Response<SelectedBusiness> =
        apiService.updateBusiness(business.id.toString(), business)

    suspend fun updateUser(userId: Int, fields: Map<String, String>): Response<JsonObject> =
        apiService.updateUser(userId, fields)

    /**
     * Only backFile is checked with exists(): a missing back file sends no back part, while
     * frontFile is used as given. Part names add _front and _back to filePrefix, so the prefix
     * "passport" gives passport_front and passport_back, each with the file's own name as
     * filename.
     */
    suspend fun uploadIdProof(
        userId: Int,
        documentType: String,
        filePrefix: String,
        frontFile: File,
        backFile: File?
    ): Response<JsonObject> = apiService.uploadIdProof(
        userId,
        documentType.toPlainBody(),
        frontFile.toImagePart("${filePrefix}_front"),
        backFile?.takeIf { it.exists() }?.toImagePart("${filePrefix}_back")
    )

    /**
     * The photo is sent under the part name profile.
     */
    suspend fun uploadProfile(userId: Int, image: File): Response<JsonObject> =
        apiService.uploadProfile(userId, image.toImagePart("profile"))

    suspend fun fetchMiniBusiness(): Response<List<SelectedBusiness>> = apiService.fetchMiniBusiness()

    suspend fun getBalance(businessId: String): Response<BalanceModel> = apiService.getBalance(businessId)

    suspend fun callValidateDevice(businessId: String, deviceId: String): Response<DeviceRegisterModel> =
        apiService.callValidateDevice(businessId, deviceId)

    suspend fun getRegisteredDeviceList(businessId: String, status: String): Response<List<DeviceRegisterModel>> =
        apiService.getRegisteredDeviceList(businessId, status)

    // ---- sales, refunds, receipts, payouts, statements ----

    suspend fun getReportStripeTransactions(
        businessId: String, fromDate: String?, toDate: String?, maxAmount: String?, minAmount: String?
    ): Response<List<StripeTransactionsModel>> =
        apiService.getReportStripeTransactions(businessId, fromDate, toDate, maxAmount, minAmount)

    /**
     * Null filters pass straight through to ApiService, where Retrofit leaves those query
     * parameters out.
     */
    suspend fun getReportCashTransactions(
        businessId: String, fromDate: String?, toDate: String?, maxAmount: String?, minAmount: String?
    ): Response<List<ViewSalesCashTransaction>> =
        apiService.getReportCashTransactions(businessId, fromDate, toDate, maxAmount, minAmount)

    suspend fun callMerchantEarningSummary(businessId: String, params: Map<String, String>): Response<EarningSummaryModel> =
        apiService.callMerchantEarningSummary(businessId, params)

    /**
     * Argument order is id then businessId, matching ApiService.refundTransactions.
     */
    suspend fun refundTransactions(id: String, businessId: String, password: String, amount: String): Response<JsonObject> =
        apiService.refundTransactions(id, businessId, password, amount)

    suspend fun sendEmailReceipt(businessId: String, id: String, email: String): Response<JsonObject> =
        apiService.sendEmailReceipt(businessId, id, email)

    /**
     * mobile is sent as the phone_number form field.
     */
    suspend fun sendTextReceipt(businessId: String, id: String, mobile: String): Response<JsonObject> =
        apiService.sendTextReceipt(businessId, id, mobile)

    suspend fun callPayOutList(businessId: String): Response<List<MerchantCardTransaction>> =
        apiService.callPayOutList(businessId)

    suspend fun getPayoutStatement(businessId: String, fromDate: String, toDate: String): Response<List<StatementsModel>> =
        apiService.getPayoutStatement(businessId, fromDate, toDate)

    // ---- catalogue, cart orders, cash, payment links ----

    suspend fun getCategoryItem(businessId: String): Response<List<SellItemCategory>> =
        apiService.getCategoryItem(businessId)

    /**
     * All four text fields are always sent, even when empty, with disabled turned into "1" or "0".
     * The image part, named image, is added only when the file exists.
     */
    suspend fun addCategoryItem(
        businessId: String, name: String, backgroundColor: String, description: String, image: File?, disabled: Boolean
    ): Response<ApiResponse<SellItemCategory>> = apiService.addCategoryItem(
        businessId,
        mapOf(
            "name" to name.toPlainBody(),
            "background_color" to backgroundColor.toPlainBody(),
            "description" to description.toPlainBody(),
            "disabled" to (if (disabled) "1" else "0").toPlainBody()
        ),
        image?.takeIf { it.exists() }?.toImagePart("image")
    )

    suspend fun deleteCategoryItem(id: String): Response<ApiResponse<JsonElement>> = apiService.deleteCategoryItem(id)

    suspend fun getProductItem(businessId: String, categoryId: String): Response<ApiResponse<List<SellProductModel>>> =
        apiService.getProductItem(businessId, categoryId)

    /**
     * Each field value becomes a text/plain part under its own key, so a variants JSON string
     * travels as plain text; for example, the entry "price" to "250" sends a part named price
     * holding 250.
     */
    suspend fun addProductItem(
        businessId: String, fields: Map<String, String>, productImage: File?
    ): Response<JsonObject> = apiService.addProductItem(
        businessId,
        fields.mapValues { it.value.toPlainBody() },
        productImage?.takeIf { it.exists() }?.toImagePart("image")
    )

    suspend fun deleteProduct(id: String): Response<ApiResponse<JsonElement>> = apiService.deleteProduct(id)

    suspend fun getMerchantVatTaxes(businessId: String): Response<List<VatTaxModel>> =
        apiService.getMerchantVatTaxes(businessId)

    suspend fun createItemOrder(businessId: String, order: Order): Response<Order> =
        apiService.createItemOrder(businessId, order)

    suspend fun callPayByCash(params: Map<String, String>): Response<ApiResponse<ViewSalesCashTransaction>> =
        apiService.callPayByCash(params)

    suspend fun getPaymentLink(params: Map<String, String>): Response<PaymentLinkModel> = apiService.getPaymentLink(params)

    /**
     * Takes fee before id, the reverse of ApiService.resendPaymentLink; both are strings, so
     * swapping them at a call site still compiles.
     */
    suspend fun resendPaymentLink(fee: String, id: String): Response<PaymentLinkModel> =
        apiService.resendPaymentLink(id, fee)

    suspend fun callCancelLinkAPi(id: String): Response<ApiResponse<JsonElement>> = apiService.callCancelLinkAPi(id)

    // ---- customer invoices ----

    suspend fun fetchInvoiceList(businessId: String): Response<List<InvoiceModel>> = apiService.fetchInvoiceList(businessId)

    /** A null id creates the invoice, any other id updates it. */
    suspend fun addInvoice(id: Int?, invoice: Map<String, Any?>): Response<JsonObject> =
        if (id == null) apiService.addInvoice(invoice.toJsonObject())
        else apiService.updateInvoice(id, invoice.toJsonObject())

    suspend fun deleteInvoice(id: String): Response<JsonObject> = apiService.deleteInvoice(id)

    /**
     * The status map is converted the same way as invoice maps, so nested maps and lists become
     * nested JSON.
     */
    suspend fun changeInvoiceStatus(id: Int, status: Map<String, Any?>): Response<JsonObject> =
        apiService.changeInvoiceStatus(id, status.toJsonObject())

    suspend fun createPaymentIntent(params: Map<String, String>): Response<JsonObject> =
        apiService.createPaymentIntent(params)

    // ---- direct debit ----

    suspend fun getCustomerMandateList(businessId: String): Response<List<DirectDebitModel>> =
        apiService.getCustomerMandateList(businessId)

    suspend fun getCustomerMandateHistoryList(businessId: String): Response<List<DirectDebitModel>> =
        apiService.getCustomerMandateHistoryList(businessId)

    suspend fun getDirectDebitTransactionsList(businessId: String): Response<List<DDPaymentModel>> =
        apiService.getDirectDebitTransactionsList(businessId)

    /**
     * customerId is Int here, while the payment and subscription calls below take it as a String.
     */
    suspend fun getCustomerMandateDetail(customerId: Int, businessId: String): Response<DDCustomerDetail> =
        apiService.getCustomerMandateDetail(customerId, businessId)

    suspend fun inviteCustomerApiCall(params: Map<String, String>): Response<JsonObject> =
        apiService.inviteCustomerApiCall(params)

    suspend fun callOneOffPaymentAPi(customerId: String, params: Map<String, String>): Response<JsonObject> =
        apiService.callOneOffPaymentAPi(customerId, params)

    suspend fun callAddSubscriptionAPi(customerId: String, subscription: DDSubscriptionModel): Response<JsonObject> =
        apiService.callAddSubscriptionAPi(customerId, subscription)

    suspend fun addDirectDebitConsent(customerId: String, subscriptions: List<SubscriptionDetailModel>): Response<JsonObject> =
        apiService.addDirectDebitConsent(customerId, subscriptions)

    suspend fun createStripeSubscription(request: StripeSubscriptionRequest): Response<JsonObject> =
        apiService.createStripeSubscription(request)

    // ---- banking: issuing cards ----

    suspend fun getCardList(businessId: String): Response<ArrayList<CardListModel>> = apiService.getCardList(businessId)

    suspend fun addIssuingCard(businessId: String, fields: Map<String, String>): Response<CardListModel> =
        apiService.addIssuingCard(businessId, fields)

    suspend fun postCodeLookUp(postcode: String): Response<Postcode> = apiService.postCodeLookUp(postcode)

    suspend fun getCardTransactions(businessId: String, cardId: String): Response<IssuingTransactionResponseModel> =
        apiService.getCardTransactions(businessId, cardId)

    /**
     * Takes a HashMap, though the service accepts any Map; every entry becomes a query parameter.
     */
    suspend fun getAllCardTransactions(params: HashMap<String, String>): Response<ArrayList<CardTransactionModel>> =
        apiService.getAllCardTransactions(params)

    suspend fun getCardTransactionReport(params: HashMap<String, String>): Response<JsonObject> =
        apiService.getCardTransactionReport(params)

    suspend fun getTransactionDetails(businessId: String, id: String): Response<TransactionDetailModel> =
        apiService.getTransactionDetails(businessId, id)

    suspend fun getCardPin(cardId: String, accountId: String): Response<JsonObject> = apiService.getCardPin(cardId, accountId)

    suspend fun getCardLockUnlock(cardId: String, status: String): Response<CardGetPinModel> =
        apiService.getCardLockUnlock(cardId, status)

    suspend fun executeFreezeCard(cardId: String, reason: String): Response<CardGetPinModel> =
        apiService.executeFreezeCard(cardId, reason)

    /**
     * The card ordering must already be encoded into the single string by the caller.
     */
    suspend fun updateCardSequence(cards: String): Response<ArrayList<CardListModel>> = apiService.updateCardSequence(cards)

    suspend fun addSpendingLimit(id: String, spendingLimit: String): Response<CardListModel> =
        apiService.addSpendingLimit(id, spendingLimit)

    suspend fun updateGamblingStatus(id: String, status: String): Response<CardListModel> =
        apiService.updateGamblingStatus(id, status)

    // ---- banking: financial account, payees, transfers ----

    suspend fun getFinancialAccount(businessId: String): Response<FinancialAccountModel> =
        apiService.getFinancialAccount(businessId)

    suspend fun fetchFinancialAccountBalance(businessId: String, accountId: String): Response<FinancialAccount> =
        apiService.fetchFinancialAccountBalance(businessId, accountId)

    suspend fun addBankAccount(businessId: String, fields: HashMap<String, String>): Response<BankAccount> =
        apiService.addBankAccount(businessId, fields)

    suspend fun getBankDetailList(businessId: String): Response<List<BankAccount>> = apiService.getBankDetailList(businessId)

    suspend fun addRecipient(businessId: String, fields: HashMap<String, String>): Response<PayeeModel> =
        apiService.addRecipient(businessId, fields)

    suspend fun getPayeeDetail(businessId: String, payeeId: String): Response<PayeeModel> =
        apiService.getPayeeDetail(businessId, payeeId)

    suspend fun verifyRecipient(businessId: String, accountId: String): Response<BankAccount> =
        apiService.verifyRecipient(businessId, accountId)

    suspend fun deletePayee(id: String): Response<JsonObject> = apiService.deletePayee(id)

    /**
     * isSchedule is sent as is_schedule next to the other fields: true gives is_schedule=1 and
     * false gives is_schedule=0.
     */
    suspend fun transferBankAmount(
        businessId: String, accountId: String, fields: HashMap<String, String>, isSchedule: Boolean
    ): Response<FinancialAccount> =
        apiService.transferBankAmount(businessId, accountId, fields, if (isSchedule) 1 else 0)

    suspend fun getTransactionDetail(id: String): Response<Transaction> = apiService.getTransactionDetail(id)

    /**
     * With no charset in the media type, OkHttp encodes the string as UTF-8.
     */
    private fun String.toPlainBody(): RequestBody = toRequestBody("text/plain".toMediaType())

    private fun File.toImagePart(name: String): MultipartBody.Part =
        MultipartBody.Part.createFormData(name, this.name, asRequestBody("image/*".toMediaType()))

    /**
     * Keys are kept as they are, and each value is converted by toJsonElement.
     */
    private fun Map<String, Any?>.toJsonObject(): JsonObject = JsonObject(mapValues { it.value.toJsonElement() })

    /**
     * Branch order matters: JsonElement is checked first so a JsonPrimitive passes through
     * untouched, and Map comes before Iterable. Strings, chars and other objects fall to else and
     * become JSON strings via toString(). For example, mapOf("total" to 12.5, "lines" to
     * listOf(mapOf("qty" to 2)), "note" to null) gives
     * {"total":12.5,"lines":[{"qty":2}],"note":null}.
     */
    private fun Any?.toJsonElement(): JsonElement = when (this) {
        null -> JsonNull
        is JsonElement -> this
        is Number -> JsonPrimitive(this)
        is Boolean -> JsonPrimitive(this)
        is Map<*, *> -> JsonObject(entries.associate { it.key.toString() to it.value.toJsonElement() })
        is Iterable<*> -> JsonArray(map { it.toJsonElement() })
        is Array<*> -> JsonArray(map { it.toJsonElement() })
        else -> JsonPrimitive(toString())
    }
}
