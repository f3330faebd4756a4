/*
 * Gson's form of the session reply. toSession parses the status string with SessionStatus.statusOf
 * and turns each product DTO into a Product.
 */
package ai.tabby.android.internal.network.dto

import ai.tabby.android.data.Product
import ai.tabby.android.data.TabbySession

import com.google.gson.annotations.SerializedName

data class CheckoutSessionDto(
    @SerializedName("id") val id: String,
    @SerializedName("status") val status: String,
    @SerializedName("available_products") val availableProducts: List<ProductDto>?,
) {
    fun toSession(): TabbySession = TabbySession(
        id = id,
        status = SessionStatus.statusOf(status),
        availableProducts = availableProducts.orEmpty().map { Product(webUrl = it.webUrl) },
    )
}

data class ProductDto(
    @SerializedName("web_url") val webUrl: String,
)
