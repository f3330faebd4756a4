/*
 * Serializable pair of a url string and a data string.
 */
package ai.tabby.android.ui.dynamic.model

import android.annotation.SuppressLint

import kotlinx.serialization.Serializable

@SuppressLint("UnsafeOptInUsageError")
@Serializable
data class OpenUrlDto(val url: String, val data: String)
