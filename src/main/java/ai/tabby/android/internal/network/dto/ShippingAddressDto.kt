/*
 * Holds a shipping address in the JSON shape Gson uses; fromShippingAddress copies a
 * ShippingAddress into it field by field.
 */
package ai.tabby.android.internal.network.dto

import ai.tabby.android.data.ShippingAddress

import com.google.gson.annotations.SerializedName

/**
 * SerializedName fixes the JSON keys, so renaming a property leaves the wire format unchanged.
 */
data class ShippingAddressDto (
    @SerializedName("address") val address: String,
    @SerializedName("city") val city: String,
    @SerializedName("zip") val zip: String,
) {
    companion object {
        fun fromShippingAddress(shippingAddress: ShippingAddress): ShippingAddressDto {
            return ShippingAddressDto(
                address = shippingAddress.address,
                city = shippingAddress.city,
                zip = shippingAddress.zip,
            )
        }
    }
}
