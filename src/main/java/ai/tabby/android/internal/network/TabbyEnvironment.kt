package ai.tabby.android.internal.network

import ai.tabby.android.internal.di.module.BaseModule

enum class TabbyEnvironment {
    PROD,
    STAGE,
}

/**
 * The JVM system property "tabby.baseUrl", when set, replaces the environment's URL.
 */
internal val TabbyEnvironment.baseUrl: String
    get() = System.getProperty("tabby.baseUrl") ?: when (this) {
        TabbyEnvironment.PROD -> BaseModule().provideProdUrl()
        TabbyEnvironment.STAGE -> BaseModule().provideStageUrl()
    }

internal fun getWidgetsUrl(env: TabbyEnvironment): String = env.baseUrl
