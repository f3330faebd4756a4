/*
 * Page language; CheckoutPayloadDto sends the lowercased name, so EN becomes en.
 */
package ai.tabby.android.data

enum class Lang {
    EN,
    AR,
}
