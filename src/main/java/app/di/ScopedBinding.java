package app.di;

import app.location.fix.LocationServiceInjector;

import app.push.ServiceEntryPoint;

/**
 * Holds only the component; it adds no state of its own.
 */
public final class ScopedBinding implements LocationServiceInjector, ServiceEntryPoint, V4.a_2 {
  public final AppComponent module;

  public ScopedBinding(AppComponent module) {
    this.module = module;
  }
}
