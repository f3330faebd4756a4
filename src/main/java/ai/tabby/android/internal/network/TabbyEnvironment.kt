/*
 * Maps the two environments to base URLs taken from BaseModule's factories, unless the
 * tabby.baseUrl system property is set. The getter re-reads the property on every access, so only
 * objects built after the property is set see the new value.
 */
package ai.tabby.android.internal.network

import ai.tabby.android.internal.di.module.BaseModule
import ai.tabby.android.internal.di.module.BaseModule_ProvideProdUrlFactory
import ai.tabby.android.internal.di.module.BaseModule_ProvideStageUrlFactory

enum class TabbyEnvironment {
    PROD,
    STAGE,
}

/**
 * The JVM system property "tabby.baseUrl", when set, replaces the environment's URL.
 */
internal val TabbyEnvironment.baseUrl: String
    get() = System.getProperty("tabby.baseUrl") ?: when (this) {
        TabbyEnvironment.PROD -> BaseModule_ProvideProdUrlFactory.provideProdUrl(BaseModule())
        TabbyEnvironment.STAGE -> BaseModule_ProvideStageUrlFactory.provideStageUrl(BaseModule())
    }

/**
 * Widgets use the same base URL as the API, override included.
 */
internal fun getWidgetsUrl(env: TabbyEnvironment): String = env.baseUrl
