package ai.tabby.android.data

/**
 * The outcome that the checkout page reports.
 */
enum class TabbyResult(val result: String) {
    Authorized("authorized"),
    Rejected("rejected"),
    Close("close"),
    Expired("expired"),
    ;

    companion object {
        fun resultOf(result: String): TabbyResult {
            // An unknown word counts as the page being closed.
            return entries.find { it.result == result } ?: Close
        }
    }
}
