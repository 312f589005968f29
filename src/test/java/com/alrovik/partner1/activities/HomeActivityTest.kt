package com.alrovik.partner1.activities

import android.view.View
import com.alrovik.partner1.MyApp
import com.alrovik.partner1.R
import com.alrovik.partner1.fragments.CaxTonCardAndBank
import com.alrovik.partner1.fragments.MerchantDashboardFragment
import com.alrovik.partner1.fragments.customer_invoice.CustomerInvoiceFragment
import com.alrovik.partner1.fragments.logInMerchant
import com.alrovik.partner1.waitUntil
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApp::class)
class HomeActivityTest {
    /** The home screen opens on the merchant dashboard; drawer items pass the device check and open their screens. */
    @Test fun dashboardFirstThenDrawerOpensInvoicesAndBanking() {
        logInMerchant()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val shown = { home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) }
        waitUntil { shown() is MerchantDashboardFragment }

        home.findViewById<View>(R.id.flCustomerInvoice).performClick()
        waitUntil { shown() is CustomerInvoiceFragment }
        // the device check shows Banking to an approved device of a business with pouch / issuing service
        waitUntil { home.findViewById<View>(R.id.flBankingService).visibility == View.VISIBLE }
        home.findViewById<View>(R.id.flBankingService).performClick()
        waitUntil { shown() is CaxTonCardAndBank }
    }
}
