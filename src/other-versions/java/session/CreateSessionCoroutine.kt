/*
 * Asks service to create a session for mc and payload at the environment's base URL with
 * api/v2/checkout appended.
 */
package session

import ai.tabby.android.internal.core.TabbyImpl
import ai.tabby.android.internal.network.baseUrl
import ai.tabby.android.internal.network.dto.CheckoutPayloadDto

suspend fun TabbyImpl.CreateSessionCoroutine(mc: String, payload: CheckoutPayloadDto) =
    service.createSession(mc, payload, environment.baseUrl + "api/v2/checkout")
