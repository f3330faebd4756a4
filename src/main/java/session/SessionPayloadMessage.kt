/*
 * Each invoke returns a String with "Session payload" followed by the payload's string form.
 */
package session

import ai.tabby.android.internal.network.dto.CheckoutPayloadDto

class SessionPayloadMessage(
    private val payload: CheckoutPayloadDto,
) : () -> Any {

    override fun invoke(): Any {
        return "Session payload $payload"
    }
}
