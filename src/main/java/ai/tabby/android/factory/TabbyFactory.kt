/*
 * Holds one process-wide TabbyComponent. setup builds it from the context, API key and
 * environment, replacing any earlier one, and each read of tabby asks the current component for a
 * Tabby.
 */
package ai.tabby.android.factory

import ai.tabby.android.core.Tabby
import ai.tabby.android.di.TabbyComponent
import ai.tabby.android.internal.network.TabbyEnvironment
import android.content.Context
import dependencies.TabbyDependencies

/**
 * Entry point for the merchant app: call [setup] once, then use [tabby].
 */
object TabbyFactory {

    /**
     * lateinit, so reading tabby before setup throws UninitializedPropertyAccessException.
     */
    internal lateinit var tabbyComponent: TabbyComponent
        private set

    val tabby: Tabby get() = tabbyComponent.provideTabby()

    fun setup(context: Context, apiKey: String, environment: TabbyEnvironment) {
        tabbyComponent = TabbyComponent.create(TabbyDependencies(context, apiKey, environment))
    }
}
