package app.di;

/**
 * ServiceFactory creates these with indexes 0, 1 and 2.
 */
public final class IndexedProvider {
  public final int index;

  public final ServiceFactory module;

  public IndexedProvider(ServiceFactory module, int index) {
    this.index = index;
    this.module = module;
  }

}
