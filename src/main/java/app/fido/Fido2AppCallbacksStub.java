/*
 * Receives a Binder call under the IFido2AppCallbacks interface descriptor. It decodes an optional
 * Status and an optional PendingIntent from the parcel and passes both, along with the k_2
 * callback given at construction, to H.J.
 */
package app.fido;

import P3.k_2;

import android.app.PendingIntent;
import android.os.BadParcelableException;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import k2.H;
import k2.x_2;

public final class Fido2AppCallbacksStub extends Binder implements IInterface {
    public final k_2 callback;

    public Fido2AppCallbacksStub(k_2 callback) {
        this.callback = callback;
        attachInterface(this, "com.google.android.gms.fido.fido2.internal.regular.IFido2AppCallbacks");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above 16777215 (Binder's last user transaction code) go to Binder's own handling
        // first. Lower codes must begin with this interface's token, which enforceInterface
        // checks.
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }
        // Only transaction code 1 carries a result, and every other code is reported as not
        // handled.
        if (code != 1) {
            return false;
        }
        Parcelable.Creator<Status> creator = Status.CREATOR;
        int ignored = D3.k_2.a;
        // Each parcelable is preceded by an int flag; a 0 flag means null and no object bytes
        // follow.
        Status status = (Status) (data.readInt() == 0 ? null : (Parcelable) creator.createFromParcel(data));
        Parcelable.Creator<PendingIntent> creator2 = PendingIntent.CREATOR;
        PendingIntent pendingIntent = (PendingIntent) (data.readInt() != 0
                ? (Parcelable) creator2.createFromParcel(data) : null);
        // Leftover bytes mean the sender wrote more fields than this stub reads. The call is
        // rejected before the callback runs, so a caller never acts on a half-read message.
        int unreadSize = data.dataAvail();
        if (unreadSize > 0) {
            throw new BadParcelableException(x_2.g("Parcel data not fully consumed, unread size: ", unreadSize));
        }
        H.J(status, pendingIntent, this.callback);
        return true;
    }
}
