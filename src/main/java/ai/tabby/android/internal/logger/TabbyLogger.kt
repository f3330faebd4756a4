/*
 * Logging seam that takes message lambdas. TabbyLoggerImpl calls each lambda on every call and
 * passes its toString() to android.util.Log: verbose for v, and error with the throwable for e.
 */
package ai.tabby.android.internal.logger

import android.util.Log
import javax.inject.Inject

internal interface TabbyLogger {
    fun v(tag: String, message: () -> Any)

    fun e(tag: String, throwable: Throwable, message: () -> Any)
}

internal class TabbyLoggerImpl @Inject constructor() : TabbyLogger {
    override fun v(tag: String, message: () -> Any) {
        Log.v(tag, message().toString())
    }

    override fun e(tag: String, throwable: Throwable, message: () -> Any) {
        Log.e(tag, message().toString(), throwable)
    }
}
