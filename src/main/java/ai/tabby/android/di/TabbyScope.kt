package ai.tabby.android.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Scope of [TabbyComponent]
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class TabbyScope
