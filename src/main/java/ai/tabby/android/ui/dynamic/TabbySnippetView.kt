package ai.tabby.android.ui.dynamic

import ai.tabby.android.data.TabbyPayment
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

class TabbySnippetView @JvmOverloads constructor(
    ctx: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(ctx, attributeSet, defStyleAttr, defStyleRes) {

    var tabbyPayment: TabbyPayment? = null
        set(value) {
            field = value
            requestLayout()
        }

    init {
        addView(
            ComposeView(ctx).apply {
                // The composition is disposed when the view leaves the window or is released from
                // a pool.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
                setContent {
                    // While the payment is null, nothing is rendered.
                    this@TabbySnippetView.tabbyPayment?.let { payment ->
                        TabbySnippet(tabbyPayment = payment)
                    }
                }
            }
        )
    }
}
