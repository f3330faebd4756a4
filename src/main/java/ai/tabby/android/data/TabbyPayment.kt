/*
 * Amount, currency and an optional shipping address, which CheckoutPayloadDto turns into the
 * request's payment.
 */
package ai.tabby.android.data

import java.math.BigDecimal

data class TabbyPayment(
    val amount: BigDecimal,
    val currency: Currency,
    val shippingAddress: ShippingAddress? = null,
)

data class ShippingAddress(
    val address: String,
    val city: String,
    val zip: String,
)
