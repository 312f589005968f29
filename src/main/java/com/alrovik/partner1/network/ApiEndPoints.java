/*
 * Central list of server addresses for the app. Apart from one fixed merchant-service string, each
 * address is built from a single base read from the partner1.baseUrl system property with a
 * built-in fallback. The base then splits into merchant/, alrovik/ and api/ branches, plus a few
 * paths straight off the base. The constants are static strings computed once when the class is
 * first loaded, so the property must be set before then. Callers append ids or replace brace
 * placeholders such as {business_id}.
 */
package com.alrovik.partner1.network;

public class ApiEndPoints {

    public static boolean ubsidiBuild = true;

    /**
     * The base ends with "/". Every suffix below therefore starts without one, and changing either
     * side would double or drop the separator. The setting -Dpartner1.baseUrl points it at another
     * server (e.g. the backend stand-in on this machine).
     */
    public static String UBSIDI_BASE_URL() {
        // The property is read on every call, so a later change reaches this method and the three
        // branch methods but not the static fields already initialised.
        return System.getProperty("partner1.baseUrl", "https://www.partner-finance.example/V2/public/");
    }

    public static String BASE_URL_WITH_ALROVIK() {
        // Branch for restaurant, order, booking and menu paths, for example <base>alrovik/orders/.
        return UBSIDI_BASE_URL() + "alrovik/";
    }

    public static String BASE_URL_WITH_ALROVIK_API() {
        // Gives the same prefix as the many UBSIDI_BASE_URL() + "api/..." constants below, so
        // send_otp and ADD_EDIT_BENEFICIARY both resolve to <base>api/finance-users/.
        return UBSIDI_BASE_URL() + "api/";
    }

    public static String MERCHANT_BASE_URL() {
        // Prefix for the MERCHANT_* constants, which call this method and not the field of the
        // same name below.
        return UBSIDI_BASE_URL() + "merchant/";
    }

    /**
     * Java lets a field share a name with a method; this field is a fixed address on a separate
     * host that ignores the base property, and the MERCHANT_* paths do not use it.
     */
    public static String MERCHANT_BASE_URL = "https://merchant-service.example/systemsApi/merchantService/";
    /**
     * Both placeholders stay literal and a caller must replace them: business 42 with device abc
     * gives <base>merchant/businesses/42/device-registrations/validate/abc.
     */
    public static String devices = MERCHANT_BASE_URL() + "businesses/{business_id}/device-registrations/validate/{device_id}";
    public static String MERCHANT_LOGIN = MERCHANT_BASE_URL() + "login-with-otp";
    public static String MERCHANT_REPORT_SUMMARY = MERCHANT_BASE_URL() + "businesses/{business_id}/report-summary/";
    public static String MERCHANT_BUSINESSES = MERCHANT_BASE_URL() + "businesses/";
    public static String MERCHANT_DEVICE_REGISTRATION = MERCHANT_BASE_URL() + "businesses/{business_id}/device-registrations";
    public static String MERCHANT_BUSINESSES_TRANSACTIONS = MERCHANT_BASE_URL() + "businesses/{business_id}/card-transactions";
    public static String MERCHANT_BUSINESSES_ALL_TRANSACTIONS = MERCHANT_BASE_URL() + "businesses/{business_id}/all-transactions";
    /**
     * The archive and unarchive paths pair up per list, with card-transactions and
     * all-transactions each getting /archive and /unarchive.
     */
    public static String MERCHANT_BUSINESS_TRANSACTIONS_ARCHIVE = MERCHANT_BASE_URL() + "businesses/{business_id}/card-transactions/archive";
    public static String MERCHANT_BUSINESS_ALL_TRANSACTIONS_ARCHIVE = MERCHANT_BASE_URL() + "businesses/{business_id}/all-transactions/archive";
    public static String MERCHANT_BUSINESS_TRANSACTIONS_UNARCHIVE = MERCHANT_BASE_URL() + "businesses/{business_id}/card-transactions/unarchive";
    public static String MERCHANT_BUSINESS_ALL_TRANSACTIONS_UNARCHIVE = MERCHANT_BASE_URL() + "businesses/{business_id}/all-transactions/unarchive";
    /**
     * Two placeholders must be filled here: {business_id} and the transaction {id}.
     */
    public static String MERCHANT_REFUND_TRANSACTIONS = MERCHANT_BASE_URL() + "businesses/{business_id}/card-transactions/{id}/refund";
    public static String MERCHANT_SEND_RECEIPT = MERCHANT_BASE_URL() + "businesses/{business_id}/card-transactions/{id}/send-receipt";
    public static String MERCHANT_REFUND_PAYPAL_TRANSACTIONS = MERCHANT_BASE_URL() + "businesses/{business_id}/paypal-transactions/{id}/refund";
    public static String POUCH_BANK_LOAD = UBSIDI_BASE_URL() + "api/pouch-histories/bank-load";
    public static String MERCHANT_BUSINESSES_STATEMENT = MERCHANT_BASE_URL() + "businesses/{business_id}/statements/";
    public static String PAYMENT_INTENT = UBSIDI_BASE_URL() + "api/pg/payment-intent";
    /**
     * Unlike most of its neighbours, this path hangs straight off the base with no "api/" segment,
     * and ISSUING_PIN below does the same.
     */
    public static String CARD_READER_PAYMENT = UBSIDI_BASE_URL() + "card-reader-payment";
    public static String WALLET_LIST = UBSIDI_BASE_URL() + "api/finance/wallets-fetch";
    /**
     * Ends with "/" so an id can be appended; several constants below share one prefix and differ
     * only in what callers append.
     */
    public static String GET_PIN = UBSIDI_BASE_URL() + "api/finance/get-pin/";
    public static String CARD_UNBLOCK = UBSIDI_BASE_URL() + "api/issuing-cards/";
    public static String ISSUING_LOAD = UBSIDI_BASE_URL() + "api/issuing-disputes/load";
    public static String BUSINESS_CARD_BALANCE = UBSIDI_BASE_URL() + "api/issuing-cards/";
    public static String GET_BALANCE = UBSIDI_BASE_URL() + "api/finance/get-balance/";
    /**
     * GET_BANK_BALANCE, ADD_EDIT_BENEFICIARY, BENEFICIARIES_LIST and BANK_TRANSACTION_LIST are the
     * same string, <base>api/finance-users/, and CARD_UNBLOCK, BUSINESS_CARD_BALANCE and
     * CARD_BLOCK likewise equal <base>api/issuing-cards/.
     */
    public static String GET_BANK_BALANCE = UBSIDI_BASE_URL() + "api/finance-users/";
    public static String ADD_EDIT_BENEFICIARY = UBSIDI_BASE_URL() + "api/finance-users/";
    public static String BANKING_REQUEST = UBSIDI_BASE_URL() + "api/banking-requests";
    public static String TAP_TO_PAY_REQUESTS = UBSIDI_BASE_URL() + "api/tap-to-pay-requests";

    public static String BENEFICIARIES_LIST = UBSIDI_BASE_URL() + "api/finance-users/";
    public static String BANK_TRANSACTION_LIST = UBSIDI_BASE_URL() + "api/finance-users/";
    public static String CARD_BLOCK = UBSIDI_BASE_URL() + "api/issuing-cards/";
    public static String CARDS_LIST = UBSIDI_BASE_URL() + "api/finance/cards-fetch";
    public static String ISSUING_CARDS_LIST = UBSIDI_BASE_URL() + "api/issuing-cards";
    public static String CASH_TRANSACTIONS = UBSIDI_BASE_URL() + "api/cash-transactions";
    public static String TOPUPTRANSACTION = UBSIDI_BASE_URL() + "api/topup-transactions";
    public static String ISSUING_PIN = UBSIDI_BASE_URL() + "issuing-pin";
    public static String ISSUING_TRANSACTIONS_LIST = UBSIDI_BASE_URL() + "api/issuing-authorizations";
    public static String WALLET_TRANSACTION = UBSIDI_BASE_URL() + "api/finance/wallet-transaction-fetch";
    public static String POUCH_HISTORIES = UBSIDI_BASE_URL() + "api/pouch-histories";
    public static String PAYOUT_REQUESTES = UBSIDI_BASE_URL() + "api/finance/payout-requests";
    /**
     * Count and export variants sit beside their list paths: wallet-transaction-fetch pairs with
     * wallet-transaction-fetch-count, and pouch-histories with pouch-histories/count and /export.
     */
    public static String TRANSACTION_REPORT = UBSIDI_BASE_URL() + "api/finance/wallet-transaction-fetch-count";
    public static String POUCH_COUNT = UBSIDI_BASE_URL() + "api/pouch-histories/count";
    public static String POUCH_BANK_TRANSFER = UBSIDI_BASE_URL() + "api/pouch-histories/bank-transfer";
    public static String POUCH_WALLET_TRANSFER = UBSIDI_BASE_URL() + "api/pouch-histories/wallet-transfer";
    public static String POUCH_WALLET_LOAD = UBSIDI_BASE_URL() + "api/pouch-histories/wallet-load";
    public static String TRANSACTION_REPORT_EXPORT = UBSIDI_BASE_URL() + "api/finance/wallets-transactions-export";
    public static String POUCH_REPORT_EXPORT = UBSIDI_BASE_URL() + "api/pouch-histories/export";
    /**
     * BASS_FINANCIAL_ACCOUNT and FETCH_BALANCE_BAAS hold the same prefix, as do ADD_BANK_ACCOUNT,
     * BASS_BANK_ACCOUNTS and VERIFY_BANK, so the suffix a caller appends decides the endpoint.
     */
    public static String BASS_BUSINESS_API = UBSIDI_BASE_URL() + "api/baas-businesses/";
    public static String BASS_FINANCIAL_ACCOUNT = UBSIDI_BASE_URL() + "api/baas-financial-accounts/";
    public static String BASS_SCHEDULE_PAYMENT = UBSIDI_BASE_URL() + "api/baas-payout-requests/";
    public static String ADD_BANK_ACCOUNT = UBSIDI_BASE_URL() + "api/baas-bank-accounts/";
    public static String BAAS_RECIPIENTS = UBSIDI_BASE_URL() + "api/baas-recipients/";
    public static String BASS_TRANSACTIONS = UBSIDI_BASE_URL() + "api/baas-bank-transactions/";
    public static String BASS_BANK_ACCOUNTS = UBSIDI_BASE_URL() + "api/baas-bank-accounts/";
    public static String FETCH_BALANCE_BAAS = UBSIDI_BASE_URL() + "api/baas-financial-accounts/";
    public static String VERIFY_BANK = UBSIDI_BASE_URL() + "api/baas-bank-accounts/";
    public static String TRANSFER_TRANSACTION_REPORT_EXPORT_COUNT = UBSIDI_BASE_URL() + "api/finance/transfer-transactions-export-count";
    public static String TRANSFER_TRANSACTION_EXPORT = UBSIDI_BASE_URL() + "api/finance/transfer-transactions-export";

    /**
     * Prefix for payment-gateway calls; PAYMENT_INTENT, CAPTURE_PAYMENT_INTENT and APPLICATION_FEE
     * all start with this same <base>api/pg/.
     */
    public static String CARD_READER_TOKEN = UBSIDI_BASE_URL() + "api/pg/";
    public static String CAPTURE_PAYMENT_INTENT = UBSIDI_BASE_URL() + "api/pg/payment-intent-capture";
    public static String APPLICATION_FEE = UBSIDI_BASE_URL() + "api/pg/calculate-application-fee";

    /**
     * Paths from here on use the "alrovik/" or "api/" branch of the base.
     */
    public static String restaurant_details = BASE_URL_WITH_ALROVIK() + "restaurants/";
    public static String overview = BASE_URL_WITH_ALROVIK() + "dashboard/overview/";
    public static String chat_count = BASE_URL_WITH_ALROVIK() + "chat/chat-all-count";
    public static String forgot_password = BASE_URL_WITH_ALROVIK() + "users/forgot-password";
    /**
     * Although it sits among the alrovik/ paths, this one uses the api/ branch and equals the
     * finance-users prefix above.
     */
    public static String send_otp = BASE_URL_WITH_ALROVIK_API() + "finance-users/";
    public static String restaurants = BASE_URL_WITH_ALROVIK() + "restaurants/";
    public static String orders = BASE_URL_WITH_ALROVIK() + "orders/";
    public static String orders_help = BASE_URL_WITH_ALROVIK() + "order-help/";
    public static String partner_message = BASE_URL_WITH_ALROVIK() + "partner-messages/";
    public static String payment_overview = BASE_URL_WITH_ALROVIK() + "dashboard/payment-overview/";
    public static String payment_message = BASE_URL_WITH_ALROVIK() + "payment-message";
    public static String payment_transactions = BASE_URL_WITH_ALROVIK() + "payment-transactions/";
    /**
     * Unlike reviews/ or offers/ this has no trailing slash, so anything appended must start with
     * "/".
     */
    public static String bookings = BASE_URL_WITH_ALROVIK() + "bookings";
    public static String reviews = BASE_URL_WITH_ALROVIK() + "reviews/";
    public static String offers = BASE_URL_WITH_ALROVIK() + "offers/";
    public static String app_feedback = BASE_URL_WITH_ALROVIK() + "app-feedback";

    public static String restaurants_vouchers = BASE_URL_WITH_ALROVIK() + "restaurant-vouchers";
    public static String businesses = BASE_URL_WITH_ALROVIK_API() + "businesses";
    public static String mandate_customer_list = BASE_URL_WITH_ALROVIK_API() + "mandate-customer";
    public static String mandate_transactions_list = BASE_URL_WITH_ALROVIK_API() + "mandate-customer-subscriptions/payments";
    public static String mandate_invite_customer = BASE_URL_WITH_ALROVIK_API() + "mandate-customer/invite";
    public static String mandate_customer_history_list = BASE_URL_WITH_ALROVIK_API() + "mandate-invite-histories";
    /**
     * add_subscription and make_one_off_api_call end with "/" for a following id, while the other
     * mandate paths have no trailing slash.
     */
    public static String add_subscription = BASE_URL_WITH_ALROVIK_API() + "mandate-customer/subscription/";
    public static String make_one_off_api_call = BASE_URL_WITH_ALROVIK_API() + "mandate-customer/one-off-payment/";

    public static String categories = BASE_URL_WITH_ALROVIK() + "categories/";
    public static String addons = BASE_URL_WITH_ALROVIK() + "addons/";
    public static String products = BASE_URL_WITH_ALROVIK() + "menu/";

    /**
     * These four go straight off the base rather than through the branch methods, and
     * SITESETTINGSRMS writes its "api/" out by hand.
     */
    public static String online_report = UBSIDI_BASE_URL() + "epos/reports/online-order";
    public static String SITESETTINGSRMS = UBSIDI_BASE_URL() + "api/site-settings/";
    public static String site_settings_epos = UBSIDI_BASE_URL() + "epos/site-settings/";
    public static String fetch_business_epos = UBSIDI_BASE_URL() + "epos/businesses/";
    public static String sub_invoice = BASE_URL_WITH_ALROVIK_API() + "sub-invoices";
    public static String sub_business = BASE_URL_WITH_ALROVIK_API() + "sub-businesses/mini";
    /**
     * Uses the {business_id} placeholder style of the merchant paths but lives under the api/
     * branch.
     */
    public static String get_documents = BASE_URL_WITH_ALROVIK_API() + "businesses/{business_id}/documents";

}
