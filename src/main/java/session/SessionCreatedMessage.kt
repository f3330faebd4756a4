/*
 * Builds the session-created text on each invoke, using the session's string form.
 */
package session

import ai.tabby.android.data.TabbySession

class SessionCreatedMessage(
    private val session: TabbySession,
) : () -> String {

    override fun invoke(): String {
        return "Session is created: $session"
    }
}
