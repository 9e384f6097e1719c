/*
 * Holds the app component and the service container, and from a() builds a read-only map in which
 * eight fixed string keys each map to Boolean.TRUE, wrapped in a new W4.b_2 on each call.
 */
package app.di;

import java.util.Collections;
import java.util.Map;

public final class DefaultFlagsProvider implements ActivityInjector, S4.a_2, S4.g, V4.a_2 {
  public final AppComponent registry;
  public final ServiceContainer dependencies;

  public DefaultFlagsProvider(AppComponent registry, ServiceContainer dependencies) {
    this.registry = registry;
    this.dependencies = dependencies;
  }

  /** Every listed key maps to TRUE; an empty result falls back to the shared empty map. */
  public final W4.b_2 a() {
    // Entries go straight into the builder's backing map a; W4.b_2 receives only the read-only
    // view made below.
    W4.c_2 builder = new W4.c_2(8);
    Boolean enabled = Boolean.TRUE;
    Map entries = builder.a;
    entries.put("E4.q", enabled);
    entries.put("D4.l", enabled);
    entries.put("G4.K", enabled);
    entries.put("I4.h", enabled);
    entries.put("K4.C", enabled);
    entries.put("L4.k", enabled);
    entries.put("M4.u", enabled);
    entries.put("F4.e", enabled);
    Map map = entries.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(entries);
    return new W4.b_2(map);
  }
}
