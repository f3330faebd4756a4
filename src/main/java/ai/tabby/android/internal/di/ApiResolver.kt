/*
 * A global registry keyed by the reified type argument: get must name the exact type used when
 * registering, and registering again replaces the earlier instance.
 */
package ai.tabby.android.internal.di

import kotlin.reflect.KClass

object ApiResolver {

    @PublishedApi
    internal val apis = mutableMapOf<KClass<*>, Api>()

    inline fun <reified TApi : Api> register(api: TApi) {
        apis[TApi::class] = api
    }

    @Suppress("UNCHECKED_CAST")
    inline fun <reified TApi : Api> get(): TApi = apis[TApi::class]
        ?.let { it as TApi }
        ?: throw Exception("Api was not registered.")
}
