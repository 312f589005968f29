/*
 * Checks small app rules one at a time with inputs built in place: text validators, money and date
 * formatting, the pence text watcher and the BaaS transfer fee. No screens or network are
 * involved; Robolectric supplies the Android context the EditText needs.
 */
package com.alrovik.partner1.common

import android.widget.EditText
import com.alrovik.partner1.MyApp
import com.alrovik.partner1.interfaces.PenceMoneyTextWatcher
import com.alrovik.partner1.models.BusinessCommission
import com.alrovik.partner1.models.MerchantBusinesses
import com.alrovik.partner1.utils.calculateFee
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApp::class)
class RulesTest {
    @Test fun validators() {
        assertTrue(Validators.isNullOrEmpty(null))
        // Blank text counts as empty, not only null.
        assertTrue(Validators.isNullOrEmpty("   "))
        assertFalse(Validators.isNullOrEmpty("07700900123"))
        assertTrue(Validators.isEmail("owner@shop.example"))
        assertFalse(Validators.isEmail("07700900123"))
    }

    @Test fun moneyAndDateFormats() {
        assertEquals("12.50", CommonFunctions.formatTo2Digit(12.5f))
        // 100 - 21.5 = 78.5, padded to two decimals.
        assertEquals("78.50", CommonFunctions.formatTo2DigitBigDecimal(BigDecimal("100").subtract(BigDecimal("21.5"))))
        // The input is read with MyApp.DEL_TIMEFORMAT and written back day first.
        assertEquals("05-03-2024", CommonFunctions.formatUnknownDateTime("2024-03-05", MyApp.DEL_TIMEFORMAT, "dd-MM-yyyy"))
        // text in another shape is shown as it came
        assertEquals("soon", CommonFunctions.formatUnknownDateTime("soon", MyApp.DEL_TIMEFORMAT, "dd-MM-yyyy"))
        // A 24-hour time turns into 12-hour form with AM or PM.
        assertEquals("05:30 PM", CommonFunctions.convertTimeFormat("17:30:00"))
    }

    @Test fun moneyEntryReadsDigitsAsPence() {
        val field = EditText(RuntimeEnvironment.getApplication())
        field.addTextChangedListener(PenceMoneyTextWatcher(field))
        // Typed digits are pence: 125 becomes 1.25, and clearing the field gives 0.00.
        field.setText("125")
        assertEquals("1.25", field.text.toString())
        field.setText("")
        assertEquals("0.00", field.text.toString())
    }

    @Test fun baasTransferFeeIsAPercentageOrFlatOrNone() {
        val business = MerchantBusinesses().apply {
            business_commissions = BusinessCommission().apply { baas_out_fee = 1.5f; baas_out_fee_type = "percentage" }
        }
        // Percentage: 1.5% of 200 = 3.0; flat: 1.5 whatever the amount; a zero fee gives 0.
        assertEquals(3.0f, calculateFee(business, 200f))
        business.business_commissions.baas_out_fee_type = "flat"
        assertEquals(1.5f, calculateFee(business, 200f))
        business.business_commissions.baas_out_fee = 0f
        assertEquals(0f, calculateFee(business, 200f))
    }
}
