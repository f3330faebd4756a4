/*
 * Gson payload of four session-context strings; @SerializedName maps each property to its
 * snake_case or lowercase JSON key.
 */
package ai.tabby.android.internal.network

import com.google.gson.annotations.SerializedName

internal data class JuicyScoreDto(
	@SerializedName("session_id")
	val sessionId: String,
	@SerializedName("referrer")
	val referrer: String,
	@SerializedName("time_zone")
	val timeZone: String,
	@SerializedName("useragent")
	val userAgent: String,
)
