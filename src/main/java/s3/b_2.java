/*
 * Lazily creates a single shared j_2 under a lock on the static holder, storing the application
 * context when one exists and otherwise the context that was passed in.
 */
package s3;

import R2.j_2;

import android.content.Context;

public final class b_2 {

  public static final b_2 b;

  public j_2 a;

  static {
    b_2 instance = new b_2();
    instance.a = null;
    b = instance;
  }

  public static j_2 a(Context context) {
    j_2 wrapper;
    b_2 holder = b;
    synchronized (holder) {
      if (holder.a == null) {
        // Only the first call's context is stored; later calls get the same instance whatever
        // context they pass.
        Context appContext = context.getApplicationContext();
        if (appContext != null) {
          context = appContext;
        }
        j_2 created = new j_2();
        created.a = context;
        holder.a = created;
      }
      wrapper = holder.a;
    }
    return wrapper;
  }
}
