/*
 * Formats mc, lang and payment into one text on each invoke, with mc and lang single-quoted and
 * payment unquoted.
 */
package session

import ai.tabby.android.data.Lang
import ai.tabby.android.data.TabbyPayment

class SessionCreatingMessage(
    private val mc: String,
    private val lang: Lang,
    private val payment: TabbyPayment,
) : () -> String {
    override fun invoke(): String =
        "Creating session from mc: '$mc', lang: '$lang', payment: $payment"
}
