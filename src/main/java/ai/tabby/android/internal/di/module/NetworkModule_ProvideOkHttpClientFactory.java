/*
 * Supplies the OkHttpClient by calling NetworkModule.provideOkHttpClient with a logger taken from
 * its provider, and rejects a null result. The scope metadata names TabbyScope, so the component
 * is expected to wrap this factory in a caching provider. The factory itself calls the module
 * again on every get().
 */
package ai.tabby.android.internal.di.module;

import ai.tabby.android.internal.logger.TabbyLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

@ScopeMetadata("ai.tabby.android.di.TabbyScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  public final NetworkModule module;

  public final Provider<TabbyLogger> loggerProvider;

  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module,
      Provider<TabbyLogger> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public OkHttpClient get() {
    // The logger is resolved on each call before the module runs, so a failing logger provider
    // stops client creation.
    return provideOkHttpClient(module, loggerProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module,
      Provider<TabbyLogger> loggerProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, loggerProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule instance, TabbyLogger logger) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // consumers never receive a null client.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(logger));
  }
}
