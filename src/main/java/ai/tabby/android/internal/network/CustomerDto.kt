/*
 * Gson payload carrying only a customer identifier under JSON key id.
 */
package ai.tabby.android.internal.network

import com.google.gson.annotations.SerializedName

internal data class CustomerDto(
	@SerializedName("id")
	val id: String,
)
