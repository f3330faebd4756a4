/*
 * Shows the checkout activity's web screen in Compose, handing CheckoutWebScreen the activity's
 * URL, chrome client and onResult callback.
 */
package ui

import ai.tabby.android.internal.ui.TabbyCheckoutActivity
import ai.tabby.android.internal.ui.screen.CheckoutWebScreen
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun TabbyCheckoutActivity.CheckoutContent() {
    // Padding from WindowInsets.safeDrawing keeps the web content clear of system bars, cutouts
    // and the keyboard.
    CheckoutWebScreen(
        webUrl,
        webChromeClient,
        this::onResult,
        Modifier
            .padding(WindowInsets.safeDrawing.asPaddingValues())
    )
}
