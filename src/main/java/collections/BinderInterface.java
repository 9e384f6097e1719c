/*
 * Pairs an IBinder with a descriptor string; asBinder returns that binder unchanged, and neither
 * value is checked for null.
 */
package collections;

import android.os.IBinder;
import android.os.IInterface;

public final class BinderInterface implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public BinderInterface(IBinder iBinder, String str) {
        this.binder = iBinder;
        this.descriptor = str;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }
}
