/*
 * What CheckoutSessionDto.toSession builds: the id, a parsed status and the product URLs.
 */
package ai.tabby.android.data

import ai.tabby.android.internal.network.dto.SessionStatus

data class TabbySession(
    val id: String,
    val status: SessionStatus,
    val availableProducts: List<Product>,
)

data class Product(
    val webUrl: String,
)
