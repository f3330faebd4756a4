/*
 * Reads the checkout URL from the activity's launching intent under the extra.webUrl key.
 */
package ui

import ai.tabby.android.internal.ui.TabbyCheckoutActivity

class WebUrlProvider(
    private val activity: TabbyCheckoutActivity,
) : () -> String {

    companion object {

        private const val WEB_URL_KEY = "extra.webUrl"
    }

    override fun invoke(): String {
        // Throws NullPointerException when the intent lacks this extra.
        return activity.intent.getStringExtra(WEB_URL_KEY)!!
    }
}
