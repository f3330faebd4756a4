/*
 * Dagger component that builds the Tabby object graph under TabbyScope from its three modules and
 * three component dependencies: a base component, the caller-supplied dependencies and the
 * analytics API. It exposes the Tabby instance, the environment and the API key.
 */
package ai.tabby.android.di

import ai.tabby.android.core.Tabby
import ai.tabby.android.internal.analytics.api.AnalyticsApi
import ai.tabby.android.internal.analytics.impl.di.AnalyticsComponent
import ai.tabby.android.internal.di.component.BaseComponent
import ai.tabby.android.internal.di.component.DaggerBaseComponent
import ai.tabby.android.internal.di.module.DispatcherModule
import ai.tabby.android.internal.di.module.NetworkModule
import ai.tabby.android.internal.di.module.TabbyModule
import ai.tabby.android.internal.network.TabbyEnvironment
import dagger.Component
import javax.inject.Named

@TabbyScope
@Component(
    modules = [TabbyModule::class, NetworkModule::class, DispatcherModule::class],
    dependencies = [
        BaseComponent::class,
        TabbyComponentDependencies::class,
        AnalyticsApi::class
    ]
)
internal interface TabbyComponent {

    fun provideTabby(): Tabby

    val env: TabbyEnvironment

    @Named(TabbyComponentDependencies.API_KEY_KEY)
    fun apiKey(): String

    companion object {
        fun create(dependencies: TabbyComponentDependencies): TabbyComponent {
            // Each call builds a new graph with its own BaseComponent and AnalyticsComponent, so
            // TabbyScope-scoped objects are shared only within the returned component.
            return DaggerTabbyComponent
                .builder()
                .baseComponent(DaggerBaseComponent.create())
                .tabbyComponentDependencies(dependencies)
                .analyticsApi(AnalyticsComponent.create(dependencies))
                .build()
        }
    }
}
