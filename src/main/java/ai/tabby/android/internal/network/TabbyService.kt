/*
 * Checkout-session API: one POST to api/v2/checkout with an Authorization header and a JSON
 * payload; Gson maps the reply to CheckoutSessionDto.
 */
package ai.tabby.android.internal.network

import ai.tabby.android.internal.network.dto.CheckoutPayloadDto
import ai.tabby.android.internal.network.dto.CheckoutSessionDto
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

internal interface TabbyService {
    @POST("api/v2/checkout")
    suspend fun sendSessionRequest(
        @Header("Authorization") auth: String,
        @Body payload: CheckoutPayloadDto,
    ): CheckoutSessionDto
}
