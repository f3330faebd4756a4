/*
 * Hosts the Compose snippet inside a classic View hierarchy by wrapping a ComposeView. Nothing
 * renders until tabbyPayment is set; after that the composition shows TabbySnippet with the
 * default modifiers, height and language.
 */
package ai.tabby.android.ui.dynamic

import ai.tabby.android.data.TabbyPayment
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

class TabbySnippetView @JvmOverloads constructor(
    ctx: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(ctx, attributeSet, defStyleAttr, defStyleRes) {

    // Compose state, so that the composition sees a payment set or changed after it started.
    private val payment = mutableStateOf<TabbyPayment?>(null)

    var tabbyPayment: TabbyPayment?
        get() = payment.value
        set(value) {
            payment.value = value
            // The content can appear or change size, so the view tree is asked to measure again.
            requestLayout()
        }

    init {
        addView(
            ComposeView(ctx).apply {
                // The composition is disposed when the view is detached or released from a
                // RecyclerView pool.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
                setContent {
                    this@TabbySnippetView.tabbyPayment?.let { payment ->
                        TabbySnippet(tabbyPayment = payment)
                    }
                }
            }
        )
    }
}
