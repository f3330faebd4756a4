/*
 * Supplies TabbyService by passing a resolved environment and OkHttpClient to
 * NetworkModule.provideTabbyService. Resolving a service therefore also resolves a client through
 * clientProvider. Any caching of that client comes from how the component wraps the provider, not
 * from this class. A null result from the module is rejected.
 */
package ai.tabby.android.internal.di.module;

import ai.tabby.android.internal.network.TabbyEnvironment;
import ai.tabby.android.internal.network.TabbyService;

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
public final class NetworkModule_ProvideTabbyServiceFactory implements Factory<TabbyService> {
  public final NetworkModule module;

  public final Provider<TabbyEnvironment> environmentProvider;

  public final Provider<OkHttpClient> clientProvider;

  public NetworkModule_ProvideTabbyServiceFactory(NetworkModule module,
      Provider<TabbyEnvironment> environmentProvider, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.environmentProvider = environmentProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public TabbyService get() {
    // The environment is resolved before the client. A failure in the environment provider stops
    // the call before any client is requested.
    return provideTabbyService(module, environmentProvider.get(), clientProvider.get());
  }

  public static NetworkModule_ProvideTabbyServiceFactory create(NetworkModule module,
      Provider<TabbyEnvironment> environmentProvider, Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_ProvideTabbyServiceFactory(module, environmentProvider, clientProvider);
  }

  // Static form for callers holding resolved values. Unlike TabbyImpl_Factory.newInstance, it
  // still applies the null check.
  public static TabbyService provideTabbyService(NetworkModule instance, TabbyEnvironment env,
      OkHttpClient client) {
    // If the module returns null, NullPointerException is thrown here rather than handing null to
    // dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideTabbyService(env, client));
  }
}
