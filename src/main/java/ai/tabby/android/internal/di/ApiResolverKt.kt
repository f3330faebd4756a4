/*
 * Shortcuts for registering an Api when it is created and for fetching one lazily.
 */
@file:JvmName("ApiResolverKt")

package ai.tabby.android.internal.di

import kotlin.Lazy

inline fun <reified TComponent: Api> apiCreator(
    crossinline creator: () -> TComponent
): TComponent {
    val component = creator()
    ApiResolver.register(component)
    return component
}

/**
 * The lookup runs on first access, so registration may come after this call.
 */
inline fun <reified T : Api> api(): Lazy<T> = lazy { ApiResolver.get<T>() }
