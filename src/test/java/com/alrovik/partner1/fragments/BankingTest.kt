package com.alrovik.partner1.fragments

import android.widget.EditText
import android.widget.TextView
import com.alrovik.partner1.activities.BassPayeeListActivity
import com.alrovik.partner1.activities.BassSchedulePaymentListActivity
import com.alrovik.partner1.activities.BassTransctionListActivity
import com.alrovik.partner1.models.CaxTonGetPinModel
import com.alrovik.partner1.activities.IssuingCardListActivity
import com.google.android.material.textfield.TextInputLayout
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alrovik.partner1.MyApp
import com.alrovik.partner1.R
import com.alrovik.partner1.activities.NoInternetActivity
import com.alrovik.partner1.models.Merchant
import com.alrovik.partner1.models.MerchantBusinesses
import com.alrovik.partner1.network.ApiEndPoints
import com.alrovik.partner1.pickDate
import com.alrovik.partner1.rows
import com.alrovik.partner1.codeTexted
import com.alrovik.partner1.activities.DisputeIssuing
import com.alrovik.partner1.activities.HomeActivity
import com.alrovik.partner1.common.CommonFunctions
import com.alrovik.partner1.startFromSplash
import com.alrovik.partner1.waitUntil
import android.view.View
import android.widget.AutoCompleteTextView
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import org.junit.Assert.assertFalse
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Banking (the drawer's Banking screen) against the backend stand-in: from the launcher, or hosted in a plain screen of the program. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApp::class)
class BankingTest {
    private val prefs get() = MyApp.getInstance().myPreferences

    private fun <T> call(build: () -> com.androidnetworking.common.ANRequest<*>, type: Class<T>): T {
        var result: T? = null
        var error: ANError? = null
        build().getAsObject(type, object : ParsedRequestListener<T> {
            override fun onResponse(response: T) { result = response }
            override fun onError(anError: ANError) { error = anError }
        })
        waitUntil { result != null || error != null }
        return result ?: throw AssertionError(error!!.errorBody)
    }

    @Before fun logInAndChooseBusiness() {
        val otp = codeTexted("07700900001") {
            call({ AndroidNetworking.post(ApiEndPoints.MERCHANT_LOGIN).addBodyParameter("phone_number", "07700900001").build() }, Merchant::class.java)
        }
        val merchant = call({
            AndroidNetworking.post(ApiEndPoints.MERCHANT_BASE_URL() + "verify-otp")
                .addBodyParameter("phone_number", "07700900001").addBodyParameter("otp", otp).build()
        }, Merchant::class.java)
        prefs.saveLoggedInMerchant(merchant)
        val businesses = ArrayList<MerchantBusinesses>()
        var done = false
        AndroidNetworking.get(ApiEndPoints.MERCHANT_BUSINESSES).build().getAsObjectList(MerchantBusinesses::class.java,
            object : ParsedRequestListener<ArrayList<MerchantBusinesses>> {
                override fun onResponse(response: ArrayList<MerchantBusinesses>) { businesses.addAll(response); done = true }
                override fun onError(anError: ANError) { done = true }
            })
        waitUntil { done }
        prefs.saveMerchantBusinesses(businesses.first())
    }

    @Test fun bankingShowsWalletCardAndAccountTabsAndThePouchHistory() {
        val host = Robolectric.buildActivity(NoInternetActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, CaxTonCardAndBank()).commitNow()
        val pager = host.findViewById<ViewPager>(R.id.viewPager)
        val titles = (0 until pager.adapter!!.count).map { pager.adapter!!.getPageTitle(it).toString() }
        assertEquals(listOf("Wallet", "Card", "Financial\ntransfer"), titles)
        // the wallet tab (created when the pager lays out) lists the pouch's own transactions
        val spec = android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY)
        pager.measure(spec, spec)
        pager.layout(0, 0, 1080, 1080)
        waitUntil { host.findViewById<RecyclerView>(R.id.rv_transaction_list) != null }
        val transactions = host.findViewById<RecyclerView>(R.id.rv_transaction_list)
        waitUntil { (transactions.adapter?.itemCount ?: 0) > 0 }
    }

    /** The BaaS overview loads the business's accounts, payees and recent transactions. */
    @Test fun baasOverviewListsAccountsPayeesTransactionsAndSchedules() {
        val (_, banking) = show(BASSBanking())
        val view = banking.requireView()
        val count = { id: Int -> view.findViewById<RecyclerView>(id).adapter?.itemCount ?: 0 }
        waitUntil { count(R.id.rvFinancialAccounts) > 0 }
        assertEquals(listOf(true, true), listOf(R.id.rvPayee, R.id.rvTransactions).map { count(it) > 0 })
    }

    /** Opens the first card of the Card tab and taps its option of this title. */
    private fun cardOption(title: String): IssuingCardListActivity {
        val (host, cards) = show(IssuingCardList.newInstance())
        val list = cards.requireView().findViewById<RecyclerView>(R.id.rv_card_list)
        waitUntil { rows(list).isNotEmpty() }
        rows(list)[0].performClick()
        val card = Robolectric.buildActivity(IssuingCardListActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val options = card.findViewById<RecyclerView>(R.id.rvOptionsCard)
        rows(options).first { it.findViewById<TextView>(R.id.tvTitle).text == title }.performClick()
        return card
    }

    /** Opens the first card of the Card tab and its Manage card dialog. */
    private fun manageCard(): Pair<IssuingCardListActivity, android.app.Dialog> =
        cardOption("Manage card") to ShadowDialog.getLatestDialog()

    /** View balance turns the card over to the business's issuing balance, which the backend holds as £800.00. */
    @Test fun issuingCardViewBalanceShowsTheIssuingBalance() {
        val card = cardOption("View balance")
        waitUntil { card.findViewById<TextView>(R.id.txt_available_balance_value).text.toString() == "£800.00" }
        assertEquals("£800.00", card.findViewById<TextView>(R.id.txt_available_balance_value).text.toString())
    }

    /** A card opens from the Card tab; its funding instructions give the bank details to top it up by transfer. */
    @Test fun issuingCardShowsItsFundingInstructions() {
        manageCard().second.findViewById<android.view.View>(R.id.constATMLimit).performClick()
        waitUntil { ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.txtSortCodeValue)?.text?.toString() == "040004" }
        assertEquals("12345678", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.txtAccountNumberValue).text.toString())
    }

    /** Freezing an active card asks first; unfreezing doesn't. Other tests lock the shared card, so it is enabled first. */
    @Test fun issuingCardFreezesAndUnfreezes() {
        call({ AndroidNetworking.post(ApiEndPoints.CARD_UNBLOCK + "ic_1/enable").build() }, CaxTonGetPinModel::class.java)
        val manage = manageCard().second
        val state = manage.findViewById<TextView>(R.id.txtFreezeCard)
        assertEquals("Active", state.text.toString())
        manage.findViewById<android.view.View>(R.id.constFreezeCard).performClick()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.tvConfirm).performClick()
        waitUntil { state.text.toString() == "Inactive" }
        manage.findViewById<android.view.View>(R.id.constFreezeCard).performClick()
        waitUntil { state.text.toString() == "Active" }
    }

    /** A spending limit is added to the card (typed as pence) and removed again after confirmation. */
    @Test fun issuingCardSpendingLimitIsAddedAndRemoved() {
        manageCard().second.findViewById<android.view.View>(R.id.constSpendingLimit).performClick()
        val limits = ShadowDialog.getLatestDialog()
        val list = limits.findViewById<RecyclerView>(R.id.rvLimit)
        val before = list.adapter!!.itemCount
        limits.findViewById<android.view.View>(R.id.float_add).performClick()
        limits.findViewById<EditText>(R.id.etAmount).setText("25000")
        limits.findViewById<android.view.View>(R.id.btnConfirm).performClick()
        waitUntil { list.adapter!!.itemCount == before + 1 }
        val added = rows(list).last()
        assertEquals("£250.00", added.findViewById<TextView>(R.id.tvAmount).text.toString())
        added.findViewById<android.view.View>(R.id.imgDelete).performClick()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.tvConfirm).performClick()
        waitUntil { list.adapter!!.itemCount == before }
    }

    /** A payee's details offer to attach a bank account: the form checks its fields, then the account joins the payee. */
    @Test fun payeeGetsANewBankAccount() {
        val payees = Robolectric.buildActivity(BassPayeeListActivity::class.java).setup().get()
        val list = payees.findViewById<RecyclerView>(R.id.rv_transaction_list)
        waitUntil { rows(list).isNotEmpty() }
        rows(list)[0].performClick()
        val details = ShadowDialog.getLatestDialog()
        val accounts = details.findViewById<RecyclerView>(R.id.rvBeneficairesList)
        val before = accounts.adapter!!.itemCount
        details.findViewById<android.view.View>(R.id.txtAttachBeneficiary).performClick()
        val form = ShadowDialog.getLatestDialog()
        form.findViewById<EditText>(R.id.etHolderName).setText("Sam Reed")
        form.findViewById<android.view.View>(R.id.btnSave).performClick()
        assertEquals("Enter account number", form.findViewById<TextInputLayout>(R.id.tilAccountNumber).error)
        form.findViewById<EditText>(R.id.etAccountNumber).setText("55779911")
        form.findViewById<EditText>(R.id.etSortCode).setText("200000")
        form.findViewById<android.view.View>(R.id.btnSave).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "Bank account added successfully" }
        waitUntil { accounts.adapter!!.itemCount == before + 1 }
    }

    /** The financial account's available balance as its View balance shows it (the dialog is closed again). */
    private fun available(banking: BASSBanking): java.math.BigDecimal {
        val accounts = banking.requireView().findViewById<RecyclerView>(R.id.rvFinancialAccounts)
        waitUntil { rows(accounts).isNotEmpty() }
        rows(accounts)[0].findViewById<View>(R.id.txtViewBalance).performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.tvAvailableBalance) != null }
        val dialog = ShadowDialog.getLatestDialog()
        return dialog.findViewById<TextView>(R.id.tvAvailableBalance).text.removePrefix("£").toString().toBigDecimal()
            .also { dialog.findViewById<View>(R.id.btnClose).performClick() }
    }

    /**
     * From the start, paying the second payee refuses an amount over the pouch's funds (the business's
     * pouch_weight), shows the BaaS fee on one within them and sends it: the account falls by the total shown.
     */
    @Test fun baasPayeeTransferShowsTheFeeRefusesMoreThanTheFundsAndSends() {
        val (_, banking) = bankingTab<BASSBanking>("Financial\ntransfer")
        val before = available(banking)
        val payees = banking.requireView().findViewById<RecyclerView>(R.id.rvPayee)
        fun dairy() = rows(payees).firstOrNull { it.findViewById<TextView>(R.id.tvAccountHolderName).text == "Hill Farm Dairy" }
        waitUntil { dairy() != null }
        dairy()!!.findViewById<android.view.View>(R.id.imgFundTransfer).performClick()
        val transfer = ShadowDialog.getLatestDialog()
        val amount = transfer.findViewById<EditText>(R.id.etAmount)
        val funds = prefs.merchantBusinesses.pouch_weight
        amount.setText((funds.toBigDecimal() + java.math.BigDecimal.ONE).movePointRight(2).toBigInteger().toString())
        transfer.findViewById<android.view.View>(R.id.btnSave).performClick()
        assertEquals("Amount should be lesser than £$funds", transfer.findViewById<TextInputLayout>(R.id.tilAmount).error)
        amount.setText("7315")   // typed as pence: 73.15
        assertEquals("£0.20", transfer.findViewById<TextView>(R.id.txtOurFeesValue).text.toString())
        val total = transfer.findViewById<TextView>(R.id.txtTotalAmountValue).text.toString()
        assertEquals("£73.35", total)
        transfer.findViewById<android.view.View>(R.id.btnSave).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "Fund transfer successful" }
        assertFalse(transfer.isShowing)
        assertEquals(before - total.removePrefix("£").toBigDecimal(), available(banking))
    }

    /** A payment to the payee is scheduled for next week from the overview; the scheduled list shows it and deletes it. */
    @Test fun baasPaymentIsScheduledListedAndDeleted() {
        val (host, banking) = show(BASSBanking())
        val view = banking.requireView()
        waitUntil { (view.findViewById<RecyclerView>(R.id.rvFinancialAccounts).adapter?.itemCount ?: 0) > 0 }
        view.findViewById<android.view.View>(R.id.txtAddSchedulePayments).performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<android.view.View>(R.id.etDate) != null }
        val form = ShadowDialog.getLatestDialog()
        form.findViewById<EditText>(R.id.etAmount).setText("2500")
        form.findViewById<EditText>(R.id.etDescription).setText("Rent")
        form.findViewById<android.view.View>(R.id.etDate).performClick()
        pickDate(java.util.Calendar.getInstance().apply { add(java.util.Calendar.DATE, 7) })
        form.findViewById<android.view.View>(R.id.btnSave).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "Schedule payment successful" }

        view.findViewById<android.view.View>(R.id.txtViewAllSchedulePayments).performClick()
        val scheduled = Robolectric.buildActivity(BassSchedulePaymentListActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val list = scheduled.findViewById<RecyclerView>(R.id.rv_transaction_list)
        // The store is shared with com.rensalia's tests, which schedule transfers of their own.
        fun ours() = rows(list).filter { it.findViewById<TextView>(R.id.tvAmount).text.toString() == "£25.00" }
        waitUntil { ours().isNotEmpty() }
        val row = ours().single()
        assertEquals(listOf("£25.00", "Scheduled"), listOf(R.id.tvAmount, R.id.tvStatus).map { row.findViewById<TextView>(it).text.toString() })
        row.findViewById<android.view.View>(R.id.imgDelete).performClick()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.tvConfirm).performClick()
        // With no payment left the screen hides its list (and keeps the old rows in it).
        waitUntil { !list.isShown || ours().isEmpty() }
    }

    /** A company payee is added from the overview (its display name and e-mail), then deleted after confirmation. */
    @Test fun baasPayeeIsAddedThenDeleted() {
        val (_, banking) = show(BASSBanking())
        val payees = banking.requireView().findViewById<RecyclerView>(R.id.rvPayee)
        waitUntil { rows(payees).isNotEmpty() }
        val before = payees.adapter!!.itemCount
        banking.requireView().findViewById<android.view.View>(R.id.txtAddPayee).performClick()
        val form = ShadowDialog.getLatestDialog()
        form.findViewById<EditText>(R.id.etDisplayName).setText("Corner Bakery")
        form.findViewById<android.view.View>(R.id.btnSave).performClick()
        assertEquals("Contact Email is required", form.findViewById<TextInputLayout>(R.id.tilCompanyEmail).error)
        form.findViewById<EditText>(R.id.etCompanyEmail).setText("hello@bakery.test")
        form.findViewById<EditText>(R.id.etRegisteredName).setText("Corner Bakery Ltd")
        form.findViewById<android.view.View>(R.id.btnSave).performClick()
        waitUntil { payees.adapter!!.itemCount == before + 1 }
        form.dismiss()
        rows(payees).first { it.findViewById<TextView>(R.id.tvAccountHolderName).text == "Corner Bakery" }
            .findViewById<android.view.View>(R.id.imgDelete).performClick()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.tvConfirm).performClick()
        waitUntil { payees.adapter!!.itemCount == before }
    }

    /** The BaaS transactions export opens the file of the chosen period: this week's leaves out the opening balance of 40 days ago, a custom one from 60 days back holds it. */
    @Test fun baasTransactionsExportByPeriod() {
        val list = Robolectric.buildActivity(BassTransctionListActivity::class.java).setup().get()
        fun export(pick: (android.app.Dialog) -> Unit): String {
            list.findViewById<android.view.View>(R.id.txtExport).performClick()
            val filter = ShadowDialog.getLatestDialog()
            pick(filter)
            filter.findViewById<android.view.View>(R.id.btnExportAsExcel).performClick()
            val opened = shadowOf(list).nextStartedActivity
            assertEquals(android.content.Intent.ACTION_VIEW, opened.action)
            return java.net.URL(opened.data.toString()).readText()
        }
        assertTrue(export { }.lines().none { it.contains("Opening balance") })
        val custom = export { filter ->
            filter.findViewById<android.view.View>(R.id.rdCustom).performClick()
            filter.findViewById<android.view.View>(R.id.llFromDate11).performClick()
            pickDate(java.util.Calendar.getInstance().apply { add(java.util.Calendar.DATE, -60) })
        }
        assertTrue(custom, custom.lines().any { it.contains("Opening balance") })
    }

    /** A list from 60 days back keeps that start once the export dialog has been opened and closed: with the end picked again it still holds the opening balance of 40 days ago. */
    @Test fun baasTransactionsKeepTheirRangeAfterTheExportDialog() {
        val screen = Robolectric.buildActivity(BassTransctionListActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rv_transaction_list)
        fun opening() = rows(list).any { it.findViewById<TextView>(R.id.tvAmount).text.toString().replace(",", "") == "£3200.00" }
        screen.findViewById<View>(R.id.llFromDate).performClick()
        pickDate(java.util.Calendar.getInstance().apply { add(java.util.Calendar.DATE, -60) })
        waitUntil { list.isShown && opening() }
        screen.findViewById<View>(R.id.txtExport).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.img_close).performClick()
        screen.findViewById<View>(R.id.llToDate).performClick()
        pickDate(java.util.Calendar.getInstance())
        val loading = ShadowDialog.getLatestDialog()   // the screen's progress dialog, shown while the list loads
        waitUntil { !loading.isShowing }
        assertTrue(list.isShown && opening())
    }

    /** On a UK phone (weeks start on Monday) the export of This week runs from this week's Sunday to its Saturday, around today. */
    @Test fun baasThisWeekExportOnAUkPhoneCoversToday() {
        val locale = java.util.Locale.getDefault()
        java.util.Locale.setDefault(java.util.Locale.UK)
        try {
            val screen = Robolectric.buildActivity(BassTransctionListActivity::class.java).setup().get()
            screen.findViewById<View>(R.id.txtExport).performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnExportAsExcel).performClick()
            val opened = shadowOf(screen).nextStartedActivity.data!!
            val from = java.time.LocalDate.parse(opened.getQueryParameter("from_date"))
            val to = java.time.LocalDate.parse(opened.getQueryParameter("to_date"))
            val today = java.time.LocalDate.now()
            assertEquals(listOf(java.time.DayOfWeek.SUNDAY, java.time.DayOfWeek.SATURDAY), listOf(from.dayOfWeek, to.dayOfWeek))
            assertTrue("$from to $to", !from.isAfter(today) && !to.isBefore(today))
        } finally {
            java.util.Locale.setDefault(locale)
        }
    }

    /** From the launcher to the drawer's Banking, then its tab with this title; the tab's screen once it has a view. */
    private inline fun <reified F : Fragment> bankingTab(title: String): Pair<HomeActivity, F> {
        val home = startFromSplash("07700900001") as HomeActivity
        home.findViewById<View>(R.id.flBankingService).performClick()
        var banking: CaxTonCardAndBank? = null
        waitUntil { (home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? CaxTonCardAndBank)?.takeIf { it.view != null }?.also { banking = it } != null }
        val tabs = banking!!.requireView().findViewById<TabLayout>(R.id.tabLayout)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text.toString() == title }.view.performClick()
        val spec = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY)
        banking!!.viewPager.measure(spec, spec)
        banking!!.viewPager.layout(0, 0, 1080, 1080)
        var screen: F? = null
        waitUntil { banking!!.childFragmentManager.fragments.firstOrNull { it is F && it.view != null }?.also { screen = it as F } != null }
        return home to screen!!
    }

    /** The wallet's balance shows once the business's access number is typed as the PIN; another number is refused. */
    @Test fun walletBalanceShowsAfterTheAccessNumber() {
        val (_, wallet) = bankingTab<CaxTonUbsidiWallet>("Wallet")
        wallet.requireView().findViewById<View>(R.id.img_show_hide).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val pin = dialog.findViewById<EditText>(R.id.etPin)
        pin.setText("1234")
        dialog.findViewById<View>(R.id.btnSubmit).performClick()
        assertEquals("Pin does not match", pin.error)
        pin.setText("1001")
        dialog.findViewById<View>(R.id.btnSubmit).performClick()
        assertFalse(dialog.isShowing)
        assertEquals("£" + CommonFunctions.formatTo2Digit(prefs.merchantBusinesses.pouch_weight.toFloat()),
            wallet.requireView().findViewById<TextView>(R.id.txt_available_balance_value).text.toString())
    }

    /** Pouch to bank with the business's flat fee: the summary, the OTP the finance user's phone gets, then the pouch pays the amount. */
    @Test fun pouchToBankTransferWithFlatFeeCompletesWithTheOtp() {
        val (_, wallet) = bankingTab<CaxTonUbsidiWallet>("Wallet")
        val before = prefs.merchantBusinesses.pouch_weight.toBigDecimal()
        wallet.requireView().findViewById<View>(R.id.constTransferBank).performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.txtRemainningAmount) != null }
        val form = ShadowDialog.getLatestDialog()
        form.findViewById<EditText>(R.id.etAmount).setText("1575")   // 15.75
        assertEquals("£0.00", form.findViewById<EditText>(R.id.etFees).text.toString())
        form.findViewById<View>(R.id.btnSubmit).performClick()
        val summary = ShadowDialog.getLatestDialog()
        assertEquals("£15.75", summary.findViewById<TextView>(R.id.txtAmount).text.toString())
        summary.findViewById<View>(R.id.cxPaymentInst).performClick()
        val otp = codeTexted(prefs.merchantBusinesses.finance_user_phone_number) { summary.findViewById<View>(R.id.constAmountToPay).performClick() }
        summary.findViewById<EditText>(R.id.etOtp).setText(otp)
        summary.findViewById<View>(R.id.btnVerify).performClick()
        waitUntil { !summary.isShowing }
        waitUntil { prefs.merchantBusinesses.pouch_weight.toBigDecimal().compareTo(before - "15.75".toBigDecimal()) == 0 }
    }

    /** The wallet tab offers the business's wallets: transfer shows, a load goes to the wallet picked, redeem to bank lists them. */
    @Test fun walletLoadTransferAndRedeemOfferTheBusinessWallets() {
        CaxTonCardAndBank.walletListModels.value = null   // as at the program's start: the static list outlives earlier tests
        val (_, wallet) = bankingTab<CaxTonUbsidiWallet>("Wallet")
        val view = wallet.requireView()
        waitUntil { view.findViewById<View>(R.id.constTransferWallet).visibility == View.VISIBLE }
        view.findViewById<View>(R.id.constTransferLoadWallet).performClick()
        val load = ShadowDialog.getLatestDialog()
        val wallets = load.findViewById<RecyclerView>(R.id.rvWalletList)
        val second = rows(wallets)[1]
        assertEquals("Prepaid 4000 0000 0000 0077", second.findViewById<TextView>(R.id.tvTitle).text.toString())
        second.performClick()
        waitUntil { rows(wallets)[1].findViewById<TextView>(R.id.tvAmount).text.toString() == "£120.00" }
        load.findViewById<EditText>(R.id.etAmount).setText("2000")
        load.findViewById<View>(R.id.btnSubmit).performClick()
        waitUntil { !load.isShowing }
        assertEquals("140.00", call({ AndroidNetworking.get(ApiEndPoints.GET_BALANCE + "403").build() }, JsonObject::class.java).get("balance").asString)

        view.findViewById<View>(R.id.constRedeemBank).performClick()
        waitUntil { ShadowDialog.getLatestDialog() !== load && ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.rvWalletList)?.visibility == View.VISIBLE }
        assertEquals(2, rows(ShadowDialog.getLatestDialog().findViewById(R.id.rvWalletList)).size)
    }

    /** View PIN on an issuing card of the Card tab shows its PIN (the image the backend draws of it). */
    @Test fun issuingCardPinIsShown() {
        val (_, cards) = bankingTab<IssuingCardList>("Card")
        val list = cards.requireView().findViewById<RecyclerView>(R.id.rv_card_list)
        waitUntil { rows(list).isNotEmpty() }
        rows(list)[0].findViewById<View>(R.id.txtViewPin).performClick()
        // the dialog's picture becomes the PIN's image: its digits drawn in a line, wider than high
        val pin = { ShadowDialog.getLatestDialog()?.findViewById<android.widget.ImageView>(R.id.img_pin)?.drawable as? android.graphics.drawable.BitmapDrawable }
        waitUntil { pin()?.bitmap?.run { width > height } == true }
    }

    /** A card's second transaction opens as approved and is disputed with a reason. */
    @Test fun cardTransactionIsViewedAndDisputed() {
        val (home, cards) = bankingTab<IssuingCardList>("Card")
        val list = cards.requireView().findViewById<RecyclerView>(R.id.rv_card_list)
        waitUntil { rows(list).isNotEmpty() }
        rows(list)[0].performClick()
        val card = Robolectric.buildActivity(IssuingCardListActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val transactions = card.findViewById<RecyclerView>(R.id.rv_transaction_list)
        fun fuel() = rows(transactions).firstOrNull { it.findViewById<TextView>(R.id.tvTitle).text == "Fuel Stop" }
        waitUntil { fuel() != null }
        fuel()!!.performClick()
        var sheet: ViewIssuingTransaction? = null
        waitUntil { (card.supportFragmentManager.findFragmentByTag("edit_description") as? ViewIssuingTransaction)?.takeIf { it.view != null }?.also { sheet = it } != null }
        val details = sheet!!.requireView()
        assertEquals("Approved", details.findViewById<TextView>(R.id.txtStatusValue).text.toString())
        details.findViewById<View>(R.id.cardDispute).performClick()
        val dispute = Robolectric.buildActivity(DisputeIssuing::class.java, shadowOf(card).nextStartedActivity).setup().get()
        dispute.findViewById<EditText>(R.id.etDescription).setText("Charged twice")
        dispute.findViewById<View>(R.id.btnSave).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "Dispute submitted." }
        assertTrue(dispute.isFinishing)
    }

    /** Load money on the financial account (transfers on) offers the business's bank accounts and sends the amount to one. */
    @Test fun baasLoadMoneySendsToABankAccountOfTheBusiness() {
        val (_, banking) = bankingTab<BASSBanking>("Financial\ntransfer")
        val accounts = banking.requireView().findViewById<RecyclerView>(R.id.rvFinancialAccounts)
        waitUntil { rows(accounts).isNotEmpty() }
        rows(accounts)[0].findViewById<View>(R.id.txtLoadMoney).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // the first of the overview's bank accounts is chosen
        assertEquals("Fresh Veg Co \u2022 XXXX9911", dialog.findViewById<AutoCompleteTextView>(R.id.spinnerBankAccount).text.toString())
        dialog.findViewById<EditText>(R.id.etAmount).setText("4500")
        dialog.findViewById<View>(R.id.btnSave).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "Fund transfer successful" }
        assertFalse(dialog.isShowing)
    }
}
