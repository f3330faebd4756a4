/*
 * Serializable width and height that onChangeDimensions decodes; a message missing either key
 * fails decoding.
 */
package ai.tabby.android.ui.dynamic.model

import android.annotation.SuppressLint
import kotlinx.serialization.Serializable

@SuppressLint("UnsafeOptInUsageError")
@Serializable
internal data class DimensionsDto(
  val width: Float,
  val height: Float,
)
