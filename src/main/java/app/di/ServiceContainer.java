/*
 * Keeps the app component, a reference to itself, and a provider built by W4.a_2.a around a new
 * ProviderFactory.
 */
package app.di;

public final class ServiceContainer implements T4.a_2, T4.e_2, V4.a_2 {

  public final W4.d_2 provider;

  public final ServiceContainer self = this;
  public final AppComponent module;

  public ServiceContainer(AppComponent module) {
    this.module = module;
    this.provider = W4.a_2.a(new ProviderFactory());
  }
}
