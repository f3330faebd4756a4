/*
 * Runs the SDK's session calls against the local server held by standIn and checks three results:
 * a created session with its checkout link, a rejected session with no products, and an HTTP error
 * that reaches the caller. Two tests use no network: one pins the JSON names of the checkout
 * payload, and one checks how an unknown status is mapped. The last test must restore
 * tabby.baseUrl, because standIn sets that property only once per process.
 */
package ai.tabby.android

import ai.tabby.android.data.Currency
import ai.tabby.android.data.Lang
import ai.tabby.android.data.Product
import ai.tabby.android.data.ShippingAddress
import ai.tabby.android.data.TabbyPayment
import ai.tabby.android.factory.TabbyFactory
import ai.tabby.android.internal.network.TabbyEnvironment
import ai.tabby.android.internal.network.baseUrl
import ai.tabby.android.internal.network.dto.CheckoutPayloadDto
import ai.tabby.android.internal.network.dto.SessionStatus
import com.google.gson.Gson
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

@RunWith(RobolectricTestRunner::class)
class SessionTest {
    private val address = ShippingAddress("1 Main St", "Dubai", "00000")

    @Test
    fun createSessionReturnsCreatedSessionWithTheStandInsCheckoutPage() {
        setUpTabby()
        val session = runBlocking {
            TabbyFactory.tabby.createSession("merchant", Lang.EN, TabbyPayment(BigDecimal("100.00"), Currency.AED, address))
        }
        // The server marks any amount up to 5000 as created, so 100.00 gets one product whose
        // web_url is baseUrl + checkout/ + the new session id.
        assertEquals(SessionStatus.Created, session.status)
        assertEquals(listOf(Product("${standIn.baseUrl}checkout/${session.id}")), session.availableProducts)
    }

    @Test
    fun amountOverTheLimitGivesRejectedSessionWithNoProduct() {
        setUpTabby()
        val session = runBlocking {
            // 5000.01 is above AMOUNT_LIMIT 5000, so the server answers rejected with an empty
            // available_products array; no shipping address is needed because the server reads
            // only payment.amount.
            TabbyFactory.tabby.createSession("merchant", Lang.AR, TabbyPayment(BigDecimal("5000.01"), Currency.SAR))
        }
        assertEquals(SessionStatus.Rejected, session.status)
        assertTrue(session.availableProducts.isEmpty())
    }

    @Test
    fun httpErrorReachesTheCaller() {
        // An empty key is expected to leave the Bearer token blank, and the server answers that
        // with 401.
        setUpTabby(apiKey = "")
        val error = assertThrows(HttpException::class.java) {
            runBlocking { TabbyFactory.tabby.createSession("merchant", Lang.EN, TabbyPayment(BigDecimal.TEN, Currency.AED)) }
        }
        assertEquals(401, error.code())
    }

    @Test
    fun payloadCarriesPaymentLangAndMerchantCodeUnderTheApisNames() {
        val json = Gson().toJson(
            CheckoutPayloadDto.fromPaymentAndParams("mc", Lang.AR, TabbyPayment(BigDecimal("12.50"), Currency.KWD, address))
        )
        // The amount keeps its scale as 12.50, and the snake_case names are the ones the server
        // reads.
        assertEquals(
            """{"payment":{"amount":12.50,"currency":"KWD","shipping_address":{"address":"1 Main St","city":"Dubai",""" +
                """"zip":"00000"}},"lang":"ar","merchant_code":"mc"}""",
            json
        )
    }

    @Test
    fun unknownSessionStatusCountsAsRejected() {
        assertEquals(SessionStatus.Rejected, SessionStatus.statusOf("expired"))
    }

    @Test
    fun eachEnvironmentHasItsOwnUrlUnlessTheSettingReplacesIt() {
        // clearProperty returns the old value, and restoring it matters: standIn's lazy block
        // never sets the property again, so later tests would stop reaching the local server.
        val setting = System.clearProperty("tabby.baseUrl")
        try {
            assertEquals("https://api.prod-host.example/", TabbyEnvironment.PROD.baseUrl)
            assertEquals("https://api.stage-host.example/", TabbyEnvironment.STAGE.baseUrl)
        } finally {
            if (setting != null) System.setProperty("tabby.baseUrl", setting)
        }
    }
}
