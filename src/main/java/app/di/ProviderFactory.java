/*
 * Returns a newly constructed S4.h_2 on every get call.
 */
package app.di;

public final class ProviderFactory implements W4.d_2 {

  @Override
  public final Object get() {
    return new S4.h_2();
  }
}
