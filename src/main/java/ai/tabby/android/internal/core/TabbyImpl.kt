/*
 * Implements the public Tabby entry points: creating a checkout session over the network, and
 * building an Intent that opens the checkout screen. Session creation turns the merchant code,
 * language and payment into a request payload, then sends it with the API key as a bearer token on
 * the IO dispatcher. It converts the reply to a session and logs each stage.
 */
package ai.tabby.android.internal.core

import ai.tabby.android.core.Tabby
import ai.tabby.android.data.Lang
import ai.tabby.android.data.Product
import ai.tabby.android.data.TabbyPayment
import ai.tabby.android.data.TabbySession
import ai.tabby.android.internal.logger.TabbyLogger
import ai.tabby.android.internal.network.TabbyEnvironment
import ai.tabby.android.internal.network.TabbyService
import ai.tabby.android.internal.network.dto.CheckoutPayloadDto
import ai.tabby.android.internal.network.dto.CheckoutSessionDto
import ai.tabby.android.internal.ui.TabbyCheckoutActivity
import android.content.Context
import android.content.Intent
import session.SessionCreatedMessage
import session.SessionCreatingMessage
import session.SessionPayloadMessage
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class TabbyImpl @Inject constructor(
    private val context: Context,
    private val apiKey: String,
    private val environment: TabbyEnvironment,
    private val service: TabbyService,
    private val ioDispatcher: CoroutineDispatcher,
    private val logger: TabbyLogger,
) : Tabby {


    override suspend fun createSession(
        merchantCode: String,
        lang: Lang,
        payment: TabbyPayment,
    ): TabbySession = logger.v(TAG, SessionCreatingMessage(merchantCode, lang, payment))
        .let {
            CheckoutPayloadDto.fromPaymentAndParams(merchantCode, lang, payment)
        }
        .also {
            logger.v(TAG, SessionPayloadMessage(it))
        }
        .let { payload ->
            withContext(ioDispatcher) {
                service.sendSessionRequest("Bearer $apiKey", payload)
            }
        }
        .toSession()
        .also {
            logger.v(TAG, SessionCreatedMessage(it))
        }

    override fun createCheckoutIntent(product: Product): Intent =
        Intent(context, TabbyCheckoutActivity::class.java).apply {
            // The activity receives only the web URL; nothing else from the product is passed.
            putExtra(EXTRA_WEB_URL, product.webUrl)
        }

    private companion object {
        const val TAG = "Tabby"
        const val EXTRA_WEB_URL = "extra.webUrl"
    }
}
