/*
 * Logs the merchant in, shows the documents screen alone in an activity, and waits until its list
 * has at least one row view.
 */
package com.alrovik.partner1.fragments

import androidx.recyclerview.widget.RecyclerView
import com.alrovik.partner1.MyApp
import com.alrovik.partner1.R
import com.alrovik.partner1.waitUntil
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApp::class)
class DocumentTest {
    /** The business's documents are listed. */
    @Test fun documentsAreListed() {
        logInMerchant()
        val (_, fragment) = show(DocumentFragment.getInstance())
        // childCount counts laid-out row views, so this passes only once rows are on screen, not
        // merely once data has arrived.
        waitUntil { fragment.requireView().findViewById<RecyclerView>(R.id.rvDocuments).childCount > 0 }
    }
}
