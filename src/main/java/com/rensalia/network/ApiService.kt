/*
 * Declares the app's HTTP endpoints for Retrofit, which builds each request from the annotations.
 * @Path fills the URL, @Query and @QueryMap add query parameters, @Field and @FieldMap form-encode
 * the body, @Part and @PartMap build multipart bodies, and @Body hands an object to the configured
 * converter. Every method except fetchConnectionToken is a suspend function returning Response<T>,
 * so a non-2xx status comes back as a Response with an error body rather than an exception, while
 * I/O failures throw. RemoteDataSource is the caller that adapts app values to these parameter
 * types.
 */
package com.rensalia.network

import com.rensalia.base.PaginationModel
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
import com.rensalia.model.MerchantEarningSummaryTransactionModel
import com.rensalia.model.Order
import com.rensalia.model.PayeeModel
import com.rensalia.model.PaymentLinkModel
import com.rensalia.model.PayoutRequest
import com.rensalia.model.SelectedBusiness
import com.rensalia.model.SellItemCategory
import com.rensalia.model.SellProductModel
import com.rensalia.model.StatementsModel
import com.rensalia.model.StripeSubscriptionRequest
import com.rensalia.model.StripeTransactionResponse
import com.rensalia.model.StripeTransactionsModel
import com.rensalia.model.TokenModel
import com.rensalia.model.Transaction
import com.rensalia.model.TransactionDetailModel
import com.rensalia.model.UserModel
import com.rensalia.model.VatTaxModel
import com.rensalia.model.ViewSalesCashTransaction
import com.rensalia.model.SubscriptionDetailModel
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Every data call of the app. Paths are relative to the base URL (…/V2/public/): `epos/…` for the
 * merchant side (businesses, sales, catalogue, orders, invoices, direct debit), `api/…` for the
 * banking side (issuing cards, financial accounts, payees, transfers).
 */
interface ApiService {
    /**
     * request_for defaults to "admin", and RemoteDataSource.executeLogin passes only the two
     * credentials, so its logins always carry that value; the credentials travel as form fields in
     * the POST body.
     */
    @FormUrlEncoded
    @POST("epos/login")
    suspend fun callLoginApi(
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("request_for") request_for : String = "admin"
    ): Response<UserModel>

    // ---- account and business ----

    @GET("epos/businesses")
    suspend fun getBusinessList(): Response<List<SelectedBusiness>>

    /**
     * The business goes as the serialized body and its id again in the path; RemoteDataSource
     * takes both from the same object so they match.
     */
    @PUT("epos/businesses/{businessId}")
    suspend fun updateBusiness(
        @Path("businessId") businessId: String,
        @Body business: SelectedBusiness
    ): Response<SelectedBusiness>

    /**
     * Uses POST with form fields rather than a JSON body; each map entry becomes one field, so
     * only the keys a caller puts in the map are sent.
     */
    @FormUrlEncoded
    @POST("epos/users/{userId}")
    suspend fun updateUser(
        @Path("userId") userId: Int,
        @FieldMap fields: Map<String, String>
    ): Response<JsonObject>

    @Multipart
    @POST("epos/users/{userId}/id-proof")
    suspend fun uploadIdProof(
        @Path("userId") userId: Int,
        @Part("document_type") documentType: RequestBody,
        @Part front: MultipartBody.Part,
        @Part back: MultipartBody.Part?
    ): Response<JsonObject>

    /**
     * A single image part whose form name comes from the part itself, not from this annotation.
     */
    @Multipart
    @POST("epos/users/{userId}/profile-photo")
    suspend fun uploadProfile(
        @Path("userId") userId: Int,
        @Part image: MultipartBody.Part
    ): Response<JsonObject>

    @GET("epos/mini-businesses")
    suspend fun fetchMiniBusiness(): Response<List<SelectedBusiness>>

    /**
     * The business id is a string path segment here, as in the other merchant calls, while the
     * user calls take an Int id.
     */
    @GET("epos/businesses/{businessId}/balance")
    suspend fun getBalance(@Path("businessId") businessId: String): Response<BalanceModel>

    /**
     * Form POST with a single device_id field; the answer parses to the same DeviceRegisterModel
     * type that getRegisteredDeviceList returns in a list.
     */
    @FormUrlEncoded
    @POST("epos/businesses/{businessId}/devices/validate")
    suspend fun callValidateDevice(
        @Path("businessId") businessId: String,
        @Field("device_id") deviceId: String
    ): Response<DeviceRegisterModel>

    /**
     * status is non-nullable, so the query parameter is always sent and the caller chooses which
     * status to list.
     */
    @GET("epos/businesses/{businessId}/devices")
    suspend fun getRegisteredDeviceList(
        @Path("businessId") businessId: String,
        @Query("status") status: String
    ): Response<List<DeviceRegisterModel>>

    /** Stripe Terminal connection token (called synchronously by the token provider). */
    @FormUrlEncoded
    @POST("epos/terminal/connection-token")
    fun fetchConnectionToken(
        @Field("location_id") locationId: String,
        @Field("business_id") businessId: String
    ): Call<TokenModel>

    // ---- sales, refunds, receipts, payouts, statements ----

    @GET("epos/businesses/{businessId}/reports/stripe-transactions")
    suspend fun getReportStripeTransactions(
        @Path("businessId") businessId: String,
        @Query("from_date") fromDate: String?,
        @Query("to_date") toDate: String?,
        @Query("max_amount") maxAmount: String?,
        @Query("min_amount") minAmount: String?
    ): Response<List<StripeTransactionsModel>>

    @GET("epos/businesses/{businessId}/reports/cash-transactions")
    suspend fun getReportCashTransactions(
        @Path("businessId") businessId: String,
        @Query("from_date") fromDate: String?,
        @Query("to_date") toDate: String?,
        @Query("max_amount") maxAmount: String?,
        @Query("min_amount") minAmount: String?
    ): Response<List<ViewSalesCashTransaction>>

    /** Paged: page, per_page, archive_status, status, from_date, to_date, min_amount, max_amount. */
    @GET("epos/businesses/{businessId}/stripe-transactions")
    suspend fun getReportStripeTransactionsPaging(
        @Path("businessId") businessId: String,
        @QueryMap query: Map<String, String>
    ): Response<StripeTransactionResponse>

    /** Paged: page, per_page, from_date, to_date, min_amount, max_amount. */
    @GET("epos/businesses/{businessId}/cash-transactions")
    suspend fun getPaginationReportCashTransactions(
        @Path("businessId") businessId: String,
        @QueryMap query: Map<String, String>
    ): Response<PaginationModel<ViewSalesCashTransaction>>

    /** day_type (today, yesterday, this_week, ..., custom) with from_date / to_date for custom. */
    @GET("epos/businesses/{businessId}/earning-summary")
    suspend fun callMerchantEarningSummary(
        @Path("businessId") businessId: String,
        @QueryMap params: Map<String, String>
    ): Response<EarningSummaryModel>

    /**
     * Each map entry becomes a query parameter, URL-encoded by Retrofit; an empty map requests the
     * bare path.
     */
    @GET("epos/businesses/{businessId}/earning-summary/transactions")
    suspend fun callMerchantEarningSummaryTransaction(
        @Path("businessId") businessId: String,
        @QueryMap params: Map<String, String>
    ): Response<MerchantEarningSummaryTransactionModel>

    @FormUrlEncoded
    @POST("epos/businesses/{businessId}/transactions/{id}/refund")
    suspend fun refundTransactions(
        @Path("id") id: String,
        @Path("businessId") businessId: String,
        @Field("password") password: String,
        @Field("amount") amount: String
    ): Response<JsonObject>

    /**
     * Emails the receipt for one transaction to the address given in the email field.
     */
    @FormUrlEncoded
    @POST("epos/businesses/{businessId}/transactions/{id}/receipt/email")
    suspend fun sendEmailReceipt(
        @Path("businessId") businessId: String,
        @Path("id") id: String,
        @Field("email") email: String
    ): Response<JsonObject>

    /**
     * Sends the receipt to the phone_number field; the path mirrors the email variant.
     */
    @FormUrlEncoded
    @POST("epos/businesses/{businessId}/transactions/{id}/receipt/sms")
    suspend fun sendTextReceipt(
        @Path("businessId") businessId: String,
        @Path("id") id: String,
        @Field("phone_number") phoneNumber: String
    ): Response<JsonObject>

    /**
     * Payout list for a business with no date filter, unlike getPayoutStatement.
     */
    @GET("epos/businesses/{businessId}/payouts")
    suspend fun callPayOutList(@Path("businessId") businessId: String): Response<List<MerchantCardTransaction>>

    /**
     * Both dates are non-nullable, so a statement request always names a range; the date format is
     * whatever the caller sends.
     */
    @GET("epos/businesses/{businessId}/payout-statements")
    suspend fun getPayoutStatement(
        @Path("businessId") businessId: String,
        @Query("from_date") fromDate: String,
        @Query("to_date") toDate: String
    ): Response<List<StatementsModel>>

    // ---- catalogue, cart orders, cash, payment links ----

    @GET("epos/businesses/{businessId}/categories")
    suspend fun getCategoryItem(@Path("businessId") businessId: String): Response<List<SellItemCategory>>

    @Multipart
    @POST("epos/businesses/{businessId}/categories")
    suspend fun addCategoryItem(
        @Path("businessId") businessId: String,
        @PartMap fields: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part image: MultipartBody.Part?
    ): Response<ApiResponse<SellItemCategory>>

    /**
     * Deletes by category id alone, without the business path; the reply wraps a free-form
     * JsonElement in ApiResponse.
     */
    @DELETE("epos/categories/{id}")
    suspend fun deleteCategoryItem(@Path("id") id: String): Response<ApiResponse<JsonElement>>

    /**
     * category_id is required, so products are always fetched for one category at a time.
     */
    @GET("epos/businesses/{businessId}/products")
    suspend fun getProductItem(
        @Path("businessId") businessId: String,
        @Query("category_id") categoryId: String
    ): Response<ApiResponse<List<SellProductModel>>>

    /** Fields: category_id, name, background_color, price, description, vat_tax_id, variants (JSON), is_qr_accepted. */
    @Multipart
    @POST("epos/businesses/{businessId}/products")
    suspend fun addProductItem(
        @Path("businessId") businessId: String,
        @PartMap fields: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part image: MultipartBody.Part?
    ): Response<JsonObject>

    /**
     * Same id-only delete shape as deleteCategoryItem.
     */
    @DELETE("epos/products/{id}")
    suspend fun deleteProduct(@Path("id") id: String): Response<ApiResponse<JsonElement>>

    /**
     * VAT rate list for a business, returned as a plain list rather than wrapped in ApiResponse.
     */
    @GET("epos/businesses/{businessId}/vat-taxes")
    suspend fun getMerchantVatTaxes(@Path("businessId") businessId: String): Response<List<VatTaxModel>>

    /**
     * The Order is serialized as the JSON body and the reply parses back into an Order, so one
     * type carries both the request and the server's result.
     */
    @POST("epos/businesses/{businessId}/orders")
    suspend fun createItemOrder(
        @Path("businessId") businessId: String,
        @Body order: Order
    ): Response<Order>

    /** Fields: business_id, amount (pence), device_id, description. */
    @FormUrlEncoded
    @POST("epos/cash-payments")
    suspend fun callPayByCash(@FieldMap params: Map<String, String>): Response<ApiResponse<ViewSalesCashTransaction>>

    /**
     * Despite the get prefix, this POST creates a payment link from the form fields;
     * resendPaymentLink and callCancelLinkAPi then address it by id.
     */
    @FormUrlEncoded
    @POST("epos/payment-links")
    suspend fun getPaymentLink(@FieldMap params: Map<String, String>): Response<PaymentLinkModel>

    /**
     * Resends an existing link, with fee sent as a form field.
     */
    @FormUrlEncoded
    @POST("epos/payment-links/{id}/resend")
    suspend fun resendPaymentLink(
        @Path("id") id: String,
        @Field("fee") fee: String
    ): Response<PaymentLinkModel>

    /**
     * No body parameter is declared, so the POST goes with an empty body and only the path id
     * selects the link.
     */
    @POST("epos/payment-links/{id}/cancel")
    suspend fun callCancelLinkAPi(@Path("id") id: String): Response<ApiResponse<JsonElement>>

    /** Paged: status, business_id, qr, page, per_page. */
    @GET("epos/payment-links")
    suspend fun getPaymentLinkList(
        @QueryMap params: Map<String, String>
    ): Response<PaginationModel<PaymentLinkModel.PaymentMessage>>

    // ---- customer invoices ----

    @GET("epos/businesses/{businessId}/invoices")
    suspend fun fetchInvoiceList(@Path("businessId") businessId: String): Response<List<InvoiceModel>>

    /**
     * The JsonObject is sent as the body unchanged; RemoteDataSource builds it from a map of
     * values.
     */
    @POST("epos/invoices")
    suspend fun addInvoice(@Body invoice: JsonObject): Response<JsonObject>

    /**
     * Invoice ids are Int for update and status change but String for delete; each caller must
     * pass the type its method asks for.
     */
    @PUT("epos/invoices/{id}")
    suspend fun updateInvoice(@Path("id") id: Int, @Body invoice: JsonObject): Response<JsonObject>

    /**
     * Deletes by invoice id and returns the reply as raw JSON.
     */
    @DELETE("epos/invoices/{id}")
    suspend fun deleteInvoice(@Path("id") id: String): Response<JsonObject>

    /**
     * The status change is a JSON body, not a form field, so the map given to RemoteDataSource may
     * hold nested values.
     */
    @POST("epos/invoices/{id}/status")
    suspend fun changeInvoiceStatus(@Path("id") id: Int, @Body status: JsonObject): Response<JsonObject>

    /** Fields: amount (pence), currency, transaction_type, business_id, payment_method_id, auto_confirm. */
    @FormUrlEncoded
    @POST("epos/payment-intents")
    suspend fun createPaymentIntent(@FieldMap params: Map<String, String>): Response<JsonObject>

    // ---- direct debit ----

    @GET("epos/businesses/{businessId}/dd/mandates")
    suspend fun getCustomerMandateList(@Path("businessId") businessId: String): Response<List<DirectDebitModel>>

    /**
     * Same response type as the current mandate list, read from the history path.
     */
    @GET("epos/businesses/{businessId}/dd/mandates/history")
    suspend fun getCustomerMandateHistoryList(@Path("businessId") businessId: String): Response<List<DirectDebitModel>>

    /**
     * Direct debit payments for the business as a plain list.
     */
    @GET("epos/businesses/{businessId}/dd/payments")
    suspend fun getDirectDebitTransactionsList(@Path("businessId") businessId: String): Response<List<DDPaymentModel>>

    /**
     * customerId is an Int here while the other direct debit customer calls take a String; both
     * end up as the same kind of path segment.
     */
    @GET("epos/businesses/{businessId}/dd/customers/{customerId}")
    suspend fun getCustomerMandateDetail(
        @Path("customerId") customerId: Int,
        @Path("businessId") businessId: String
    ): Response<DDCustomerDetail>

    /** Fields: business_id, is_user, type (email / phone_number), email or phone_number. */
    @FormUrlEncoded
    @POST("epos/dd/invite")
    suspend fun inviteCustomerApiCall(@FieldMap params: Map<String, String>): Response<JsonObject>

    /**
     * One-off payment for a direct debit customer; the amount and every other detail come only
     * from the field map.
     */
    @FormUrlEncoded
    @POST("epos/dd/customers/{customerId}/payments")
    suspend fun callOneOffPaymentAPi(
        @Path("customerId") customerId: String,
        @FieldMap params: Map<String, String>
    ): Response<JsonObject>

    /**
     * The subscription goes as a serialized JSON body.
     */
    @POST("epos/dd/customers/{customerId}/subscriptions")
    suspend fun callAddSubscriptionAPi(
        @Path("customerId") customerId: String,
        @Body subscription: DDSubscriptionModel
    ): Response<JsonObject>

    /**
     * A List body serializes to a JSON array of SubscriptionDetailModel objects.
     */
    @POST("epos/dd/customers/{customerId}/consents")
    suspend fun addDirectDebitConsent(
        @Path("customerId") customerId: String,
        @Body subscriptions: List<SubscriptionDetailModel>
    ): Response<JsonObject>

    /**
     * No customer or business id in the path, so everything the server needs must be inside the
     * request object.
     */
    @POST("epos/dd/stripe-subscriptions")
    suspend fun createStripeSubscription(@Body request: StripeSubscriptionRequest): Response<JsonObject>

    // ---- banking: issuing cards ----

    @GET("api/businesses/{businessId}/cards")
    suspend fun getCardList(@Path("businessId") businessId: String): Response<ArrayList<CardListModel>>

    /**
     * Returns a response model for one card's transactions, distinct from the flat list that
     * getAllCardTransactions returns.
     */
    @GET("api/businesses/{businessId}/cards/{cardId}/transactions")
    suspend fun getCardTransactions(
        @Path("businessId") businessId: String,
        @Path("cardId") cardId: String
    ): Response<IssuingTransactionResponseModel>

    /** business_id, card_id, from_date, to_date, type, ... */
    @GET("api/card-transactions")
    suspend fun getAllCardTransactions(@QueryMap params: Map<String, String>): Response<ArrayList<CardTransactionModel>>

    /**
     * Takes the same style of query map as getAllCardTransactions, but the report comes back as
     * raw JSON for the caller to read.
     */
    @GET("api/card-transactions/report")
    suspend fun getCardTransactionReport(@QueryMap params: Map<String, String>): Response<JsonObject>

    /**
     * Detail of one card transaction, scoped by business in the path.
     */
    @GET("api/businesses/{businessId}/card-transactions/{id}")
    suspend fun getTransactionDetails(
        @Path("businessId") businessId: String,
        @Path("id") id: String
    ): Response<TransactionDetailModel>

    /**
     * The PIN arrives inside a raw JsonObject, and account_id is a required query parameter
     * alongside the card id.
     */
    @GET("api/cards/{cardId}/pin")
    suspend fun getCardPin(
        @Path("cardId") cardId: String,
        @Query("account_id") accountId: String
    ): Response<JsonObject>

    /**
     * Posts the wanted status as a form field; the reply uses CardGetPinModel, the same type as
     * executeFreezeCard.
     */
    @FormUrlEncoded
    @POST("api/cards/{cardId}/status")
    suspend fun getCardLockUnlock(
        @Path("cardId") cardId: String,
        @Field("status") status: String
    ): Response<CardGetPinModel>

    /**
     * Freeze sends only a reason; the card is chosen by the path id.
     */
    @FormUrlEncoded
    @POST("api/cards/{cardId}/freeze")
    suspend fun executeFreezeCard(
        @Path("cardId") cardId: String,
        @Field("reason") reason: String
    ): Response<CardGetPinModel>

    /**
     * The whole ordering travels as one string in the cards field, and the server answers with the
     * card list in the same type as getCardList.
     */
    @FormUrlEncoded
    @POST("api/cards/sequence")
    suspend fun updateCardSequence(@Field("cards") cards: String): Response<ArrayList<CardListModel>>

    @FormUrlEncoded
    @POST("api/cards/{cardId}/spending-limit")
    suspend fun addSpendingLimit(
        @Path("cardId") id: String,
        @Field("spending_limit") spendingLimit: String
    ): Response<CardListModel>

    /**
     * Uses the same path binding as addSpendingLimit; the status value is passed through
     * unchanged.
     */
    @FormUrlEncoded
    @POST("api/cards/{cardId}/gambling")
    suspend fun updateGamblingStatus(
        @Path("cardId") id: String,
        @Field("status") status: String
    ): Response<CardListModel>

    /** Orders an issuing card: the card holder, the card type and, for a physical card, its shipping. */
    @FormUrlEncoded
    @POST("api/businesses/{businessId}/cards")
    suspend fun addIssuingCard(
        @Path("businessId") businessId: String,
        @FieldMap fields: Map<String, String>
    ): Response<CardListModel>

    /** The address a postcode stands for. */
    @GET("api/postcodes/{postcode}")
    suspend fun postCodeLookUp(@Path("postcode") postcode: String): Response<Postcode>

    // ---- banking: financial account, payees, transfers ----

    @GET("api/businesses/{businessId}/financial-account")
    suspend fun getFinancialAccount(@Path("businessId") businessId: String): Response<FinancialAccountModel>

    /**
     * Needs both the business and the financial account id in the path.
     */
    @GET("api/businesses/{businessId}/financial-accounts/{accountId}")
    suspend fun fetchFinancialAccountBalance(
        @Path("businessId") businessId: String,
        @Path("accountId") accountId: String
    ): Response<FinancialAccount>

    /**
     * Bank account details travel only as form fields; the server answers with the stored
     * BankAccount.
     */
    @FormUrlEncoded
    @POST("api/businesses/{businessId}/bank-accounts")
    suspend fun addBankAccount(
        @Path("businessId") businessId: String,
        @FieldMap fields: Map<String, String>
    ): Response<BankAccount>

    @GET("api/businesses/{businessId}/bank-accounts")
    suspend fun getBankDetailList(@Path("businessId") businessId: String): Response<List<BankAccount>>

    /**
     * Creates a payee from form fields; the reply is parsed as the stored payee.
     */
    @FormUrlEncoded
    @POST("api/businesses/{businessId}/payees")
    suspend fun addRecipient(
        @Path("businessId") businessId: String,
        @FieldMap fields: Map<String, String>
    ): Response<PayeeModel>

    /** Paged: business_id, page, per_page. */
    @GET("api/payees")
    suspend fun getPayeeList(@QueryMap params: Map<String, String>): Response<PaginationModel<PayeeModel>>

    /**
     * Single payee lookup scoped by business, unlike deletePayee, which uses the id alone.
     */
    @GET("api/businesses/{businessId}/payees/{payeeId}")
    suspend fun getPayeeDetail(
        @Path("businessId") businessId: String,
        @Path("payeeId") payeeId: String
    ): Response<PayeeModel>

    /**
     * The id is named accountId but sits under the payees path, and the reply parses as
     * BankAccount, not PayeeModel.
     */
    @POST("api/businesses/{businessId}/payees/{accountId}/verify")
    suspend fun verifyRecipient(
        @Path("businessId") businessId: String,
        @Path("accountId") accountId: String
    ): Response<BankAccount>

    /**
     * Deletes by payee id only, with no business path.
     */
    @DELETE("api/payees/{id}")
    suspend fun deletePayee(@Path("id") id: String): Response<JsonObject>

    /** Fields as given by the transfer screens, plus is_schedule (1 / 0). */
    @FormUrlEncoded
    @POST("api/businesses/{businessId}/financial-accounts/{accountId}/transfers")
    suspend fun transferBankAmount(
        @Path("businessId") businessId: String,
        @Path("accountId") accountId: String,
        @FieldMap fields: Map<String, String>,
        @Field("is_schedule") isSchedule: Int
    ): Response<FinancialAccount>

    /**
     * Bank transaction detail by id, without a business path.
     */
    @GET("api/bank-transactions/{id}")
    suspend fun getTransactionDetail(@Path("id") id: String): Response<Transaction>

    /** Paged: page, per_page, from_date, to_date, query. */
    @GET("api/businesses/{businessId}/bank-transactions")
    suspend fun getBankTransactionList(
        @Path("businessId") businessId: String,
        @QueryMap query: Map<String, String>
    ): Response<PaginationModel<Transaction>>

    /** Paged: page, per_page. */
    @GET("api/businesses/{businessId}/scheduled-transfers")
    suspend fun getScheduleBankTransactionList(
        @Path("businessId") businessId: String,
        @QueryMap query: Map<String, String>
    ): Response<PaginationModel<PayoutRequest>?>
}
