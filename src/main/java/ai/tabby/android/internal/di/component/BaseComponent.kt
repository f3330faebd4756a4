/*
 * Dagger component whose only exposed binding is a TabbyLogger.
 */
package ai.tabby.android.internal.di.component

import ai.tabby.android.internal.logger.TabbyLogger
import dagger.Component

@Component
internal interface BaseComponent {
    fun provideLogger(): TabbyLogger
}
