/*
 * Maps session status strings to enum constants.
 */
package ai.tabby.android.internal.network.dto

enum class SessionStatus(val status: String) {
    Created("created"),
    Rejected("rejected"),
    ;

    companion object {
        fun statusOf(status: String): SessionStatus {
            // Unmatched strings, including those differing only in case, become Rejected.
            return entries.find { it.status == status } ?: Rejected
        }
    }
}
