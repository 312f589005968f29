/*
 * Checks login and session handling against the backend through AuthRepo and Preferences. A
 * refused login must return the exact error message and store no header tokens; a good login must
 * store a token, which later calls need. The second test writes the session through one
 * Preferences instance, reads it back through a new instance, then clears it through the second
 * and checks that the first sees the change.
 */
package com.rensalia.network

import android.content.Context
import com.rensalia.base.ApiResult
import com.rensalia.di.NetworkModule
import com.rensalia.model.SelectedBusiness
import com.rensalia.model.UserModel
import com.rensalia.model.state.MerchantTakePaymentState
import com.rensalia.network.data_source.RemoteDataSource
import com.rensalia.network.repo.AuthRepo
import com.rensalia.utils.Preferences
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val preferences = NetworkModule.providePreferences(context)

    /**
     * Each call builds a new network stack, but all of them share the one preferences object.
     */
    private fun authRepo(): AuthRepo = AuthRepo(RemoteDataSource(backendApi(context, preferences)))

    @Test fun loginDecryptsTheAnswerAndSendsTheIssuedTokensOnLaterCalls() = runBlocking {
        val repo = authRepo()
        val refused = repo.executeLogin("demo@rensalia.test", "wrong").last()
        // Compared by data-class equality, so the message must match exactly.
        assertEquals(ApiResult.Error("These credentials do not match our records."), refused)
        assertTrue(preferences.getHeaderTokens().isEmpty())

        val login = repo.executeLogin("demo@rensalia.test", "secret123").last()
        assertEquals(1, (login as ApiResult.Success).data.id)
        val tokens = preferences.getHeaderTokens()
        // The map's text is the failure message, so a missing token shows what was stored.
        assertTrue(tokens.toString(), tokens[Preferences.HEADER_TOKEN].orEmpty().isNotBlank())

        // the business list needs the session: it answers only with the token pair sent back
        val businesses = repo.getBusinessList().last()
        assertTrue(businesses.toString(), businesses is ApiResult.Success && businesses.data.isNotEmpty())
    }

    @Test fun preferencesKeepTheSessionUntilCleared() {
        preferences.loginUserModel = UserModel(id = 7, firstName = "Ada")
        preferences.selectedBusiness = SelectedBusiness(id = 3, name = "Cafe")
        preferences.saveHeaderTokens("a", "r")
        preferences.addSplitPaymentState(MerchantTakePaymentState(amount = "5.00"))
        preferences.addSplitPaymentState(MerchantTakePaymentState(amount = "7.50"))

        val again = Preferences(context)
        assertEquals("Ada", again.getLoginUserModel()?.firstName)
        // selectedBusinessId gives the business's id 3 as the String "3".
        assertEquals("3", again.selectedBusinessId)
        // saveHeaderTokens stores its two values under "x-token" and "x-refresh-token".
        assertEquals(mapOf("x-token" to "a", "x-refresh-token" to "r"), again.getHeaderTokens())
        // Split payment states come back in the order they were added.
        assertEquals(listOf("5.00", "7.50"), again.getSplitPaymentStates().map { it.amount })

        again.clearPreferences()
        // A clear through the second instance is visible through the first, so both read the same
        // storage rather than their own fields.
        assertNull(preferences.loginUserModel)
        assertTrue(preferences.getHeaderTokens().isEmpty())
        // After clearing, isBoardingScreen reports true.
        assertTrue(preferences.isBoardingScreen())
    }
}
