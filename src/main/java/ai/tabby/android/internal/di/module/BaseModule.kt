/*
 * Supplies two singleton base URL strings to the Dagger graph, told apart by @Named qualifiers.
 */
package ai.tabby.android.internal.di.module

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

@Module
internal class BaseModule {

    @Provides
    @Singleton
    @Named(PROD_URL)
    fun provideProdUrl() = "https://api.prod-host.example/"

    @Provides
    @Singleton
    @Named(STAGE_URL)
    fun provideStageUrl() = "https://api.stage-host.example/"

    companion object {
        const val STAGE_URL = "stageUrl"
        const val PROD_URL = "prodUrl"
    }
}
