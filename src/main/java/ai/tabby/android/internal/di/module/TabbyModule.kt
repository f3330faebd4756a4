/*
 * Supplies one Tabby per TabbyScope by building TabbyImpl. It passes the app context, the API key
 * bound under TabbyComponentDependencies.API_KEY_KEY, the environment, NetworkModule's
 * TabbyService, the IO dispatcher and the logger.
 */
package ai.tabby.android.internal.di.module

import ai.tabby.android.core.Tabby
import ai.tabby.android.di.TabbyComponentDependencies
import ai.tabby.android.di.TabbyScope
import ai.tabby.android.internal.core.TabbyImpl
import ai.tabby.android.internal.logger.TabbyLogger
import ai.tabby.android.internal.network.TabbyEnvironment
import ai.tabby.android.internal.network.TabbyService
import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher

@Module
internal class TabbyModule {

    @Provides
    @TabbyScope
    fun provideTabby(
        context: Context,
        @Named(TabbyComponentDependencies.API_KEY_KEY) apiKey: String,
        env: TabbyEnvironment,
        service: TabbyService,
        @IoDispatcher dispatcher: CoroutineDispatcher,
        logger: TabbyLogger,
    ): Tabby = TabbyImpl(context, apiKey, env, service, dispatcher, logger)
}
