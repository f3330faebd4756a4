/*
 * Supplies the context, API key and environment that TabbyComponentDependencies requires.
 */
package dependencies

import ai.tabby.android.di.TabbyComponentDependencies
import ai.tabby.android.internal.network.TabbyEnvironment
import android.content.Context

internal class TabbyDependencies(
    override val context: Context,
    override val apiKey: String,
    private val environment: TabbyEnvironment
) : TabbyComponentDependencies {

    /**
     * Reads the private constructor value, so env stays the same for the object's lifetime.
     */
    override val env: TabbyEnvironment
        get() = environment
}
