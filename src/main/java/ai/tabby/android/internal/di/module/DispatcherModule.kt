/*
 * Binds three coroutine dispatchers under distinct qualifiers, so an injection site picks one by
 * annotation. TabbyModule does this with IoDispatcher for TabbyImpl.
 */
package ai.tabby.android.internal.di.module

import dagger.Module
import dagger.Provides
import javax.inject.Qualifier
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * BINARY retention stores the qualifier in class files without making it visible to runtime
 * reflection.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
internal annotation class IoDispatcher

@Qualifier
@Retention(AnnotationRetention.BINARY)
internal annotation class MainDispatcher

@Qualifier
@Retention(AnnotationRetention.BINARY)
internal annotation class DefaultDispatcher

@Module
internal object DispatcherModule {

    /**
     * This IO binding is the one TabbyModule passes to TabbyImpl.
     */
    @Provides
    @IoDispatcher
    fun provideIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    @Provides
    @MainDispatcher
    fun provideMainDispatcher(): CoroutineDispatcher = Dispatchers.Main

    @Provides
    @DefaultDispatcher
    fun provideDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default
}
