/*
 * Request body for creating a session, with JSON field names fixed by SerializedName.
 * fromPaymentAndParams turns the public types into this shape, sending currency and language as
 * enum names, the language lowercased.
 */
package ai.tabby.android.internal.network.dto

import ai.tabby.android.data.Lang
import ai.tabby.android.data.TabbyPayment

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class CheckoutPayloadDto(
    @SerializedName("payment") val payment: PaymentDto,
    @SerializedName("lang") val lang: String,
    @SerializedName("merchant_code") val merchantCode: String,
) {
    companion object {
        /**
         * Example: 250.00 AED with Lang.EN gives amount 250.00, currency AED and lang en. Kotlin's
         * lowercase() ignores the device locale, and Gson by default drops null fields, so a
         * payment without an address sends no shipping_address key.
         */
        fun fromPaymentAndParams(merchantCode: String, lang: Lang, payment: TabbyPayment): CheckoutPayloadDto {
            return CheckoutPayloadDto(
                payment = PaymentDto(
                    amount = payment.amount,
                    currency = payment.currency.name,
                    shippingAddress = payment.shippingAddress?.let { ShippingAddressDto.fromShippingAddress(it) },
                ),
                lang = lang.name.lowercase(),
                merchantCode = merchantCode,
            )
        }
    }
}

data class PaymentDto(
    @SerializedName("amount") val amount: BigDecimal,
    @SerializedName("currency") val currency: String,
    @SerializedName("shipping_address") val shippingAddress: ShippingAddressDto?,
)
