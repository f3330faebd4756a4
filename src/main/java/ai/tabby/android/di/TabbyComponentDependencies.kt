/*
 * Values the caller supplies to build the component; the API key is bound under the API_KEY_KEY
 * name, so @Named injections resolve it.
 */
package ai.tabby.android.di

import ai.tabby.android.internal.network.TabbyEnvironment
import android.content.Context
import javax.inject.Named

/**
 * Specifies dependencies
 * which should be provided outside
 */
internal interface TabbyComponentDependencies {
    val context: Context
    val env: TabbyEnvironment
    @get:Named(API_KEY_KEY)
    val apiKey: String

    companion object {
        const val API_KEY_KEY = "apiKey"
    }
}
