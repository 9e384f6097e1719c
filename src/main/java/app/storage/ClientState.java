/*
 * Acts as a multi-purpose holder whose meaning depends on the int chosen by its constructor. The
 * three untyped slots primary, secondary and extra hold different objects per mode, and each
 * method casts them for its own mode. Mode 8 reads notification keys from an n_2 bundle. Mode 1
 * builds a named linked list of values and prints it. Mode 6 exposes fields of an i0.b_2 through
 * getters and setters. Mode 5 logs encoded events, and mode 2 registers a callback over a Binder
 * proxy. Calling a method meant for another mode fails with a ClassCastException or
 * NullPointerException.
 */
package app.storage;

import B4.F_2;

import C5.z_2;

import R2.l_2;
import R2.r_2;

import Z1.w_2;

import android.net.Uri;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import com.quatavel.famtrak.core.storage.db.FamTrakDatabase_Impl;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.UUID;

import l3.v_2;

import n4.n_2;
import n4.o_2;

import r4.q_2;

import w0.Y_2;

import y.L_2;

public final class ClientState {
    /**
     * Fixed by whichever constructor ran, and toString branches on it; methods that cast the slots
     * assume the matching mode.
     */
    public final int classId;
    public Object extra;
    public Object primary;
    public Object secondary;

    /**
     * Mode 8 keeps only the title in primary, the body in secondary and the Android channel id in
     * extra. The other keys are read through the bundle and their results are not stored.
     */
    public ClientState(n_2 params) {
        this.classId = 8;
        this.primary = params.j("gcm.n.title");
        params.g("gcm.n.title");
        Object[] titleArgs = params.f("gcm.n.title");
        int index = 0;
        if (titleArgs != null) {
            String[] titleStrings = new String[titleArgs.length];
            for (int i = 0; i < titleArgs.length; i++) {
                titleStrings[i] = String.valueOf(titleArgs[i]);
            }
        }
        this.secondary = params.j("gcm.n.body");
        params.g("gcm.n.body");
        Object[] bodyArgs = params.f("gcm.n.body");
        if (bodyArgs != null) {
            String[] bodyStrings = new String[bodyArgs.length];
            for (; index < bodyArgs.length; index++) {
                bodyStrings[index] = String.valueOf(bodyArgs[index]);
            }
        }
        params.j("gcm.n.icon");
        // sound2 is read first, and the plain sound key is read only when sound2 is null or empty.
        if (TextUtils.isEmpty(params.j("gcm.n.sound2"))) {
            params.j("gcm.n.sound");
        }
        params.j("gcm.n.tag");
        params.j("gcm.n.color");
        params.j("gcm.n.click_action");
        this.extra = params.j("gcm.n.android_channel_id");
        // link_android is preferred; the generic link key is the fallback, and a non-empty result
        // is parsed as a Uri.
        String link = params.j("gcm.n.link_android");
        if (TextUtils.isEmpty(link)) {
            link = params.j("gcm.n.link");
        }
        if (!TextUtils.isEmpty(link)) {
            Uri.parse(link);
        }
        params.j("gcm.n.image");
        params.j("gcm.n.ticker");
        params.c("gcm.n.notification_priority");
        params.c("gcm.n.visibility");
        params.c("gcm.n.notification_count");
        params.b("gcm.n.sticky");
        params.b("gcm.n.local_only");
        params.b("gcm.n.default_sound");
        params.b("gcm.n.default_vibrate_timings");
        params.b("gcm.n.default_light_settings");
        params.h();
        params.e();
        params.k();
    }

    /**
     * Mode 6 stores the drawing parameters in extra and gives primary a p4.c_2 that holds a
     * reference back to this holder.
     */
    public ClientState(i0.b_2 drawParams) {
        this.classId = 6;
        this.extra = drawParams;
        this.primary = new p4.c_2(24, this);
    }

    /**
     * Mode 2 keeps the container in primary and the K3.f_2 proxy in secondary, which
     * registerCallback uses to send its parcel.
     */
    public ClientState(J3.b_2 container, K3.f_2 delegate) {
        this.classId = 2;
        this.secondary = delegate;
        v_2.h(container);
        this.primary = container;
    }

    /**
     * Mode 5 holds the event context, encoding and runtime that logEvent reads back from primary,
     * secondary and extra.
     */
    public ClientState(R2.i context, O2.c_2 encoding, m1.c_2 transformer, r_2 runtime) {
        this.classId = 5;
        this.primary = context;
        this.secondary = encoding;
        this.extra = runtime;
    }

    /**
     * Mode 1 points both secondary and extra at one new head node. secondary stays on the head,
     * which holds no entry, while extra tracks the tail as addEntry appends.
     */
    public ClientState(String str) {
        this.classId = 1;
        this.extra = this.secondary = new AlertDao(1);
        this.primary = str;
    }

    public ClientState(FamTrakDatabase_Impl database) {
        this.classId = 0;
        this.primary = database;
        this.secondary = new t2.b_2(database, 8);
        this.extra = new t2.h_2(database, 22);
    }

    /**
     * Mode 4 stores a random UUID passed through w_2.k in primary and an empty list in extra. Mode
     * 7 leaves all three slots null. Any other mode not served by another constructor gets an
     * e4.e_2 in extra.
     */
    public ClientState(int classId) {
        this.classId = classId;
        switch (classId) {
            case 4:
                {
                    String uuid = UUID.randomUUID().toString();
                    m5.j_2.e(uuid, "randomUUID().toString()");
                    c6.j_2 companion = c6.j_2.h;
                    this.primary = w_2.k(uuid);
                    this.secondary = P5.v_2.e;
                    this.extra = new ArrayList<>();
                    return;
                }
            case 7:
                return;
            default:
                this.extra = new e4.e_2(21);
                return;
        }
    }

    public ClientState(final y.r_2 r_2Value, final Y_2 y_2, final L_2 l_2) {
        this.classId = 9;
        this.primary = r_2Value;
        this.secondary = y_2;
        this.extra = l_2;
    }

    /**
     * Appends after the current tail and moves the tail to the new node. value holds the object
     * and db holds its name, which may be null. Only valid after the mode 1 constructor, since
     * extra must be an AlertDao.
     */
    public void addEntry(Object obj, String str) {
        AlertDao alertDao = new AlertDao(1);
        ((AlertDao) this.extra).next = alertDao;
        this.extra = alertDao;
        alertDao.value = obj;
        alertDao.db = str;
    }

    /**
     * Each of these accessors reads or writes a field of the i0.b_2 in extra, so they require the
     * mode 6 constructor.
     */
    public g0.r_2 getConfig() {
        return ((i0.b_2) this.extra).e.c;
    }

    public T0.b_2 getLimits() {
        return ((i0.b_2) this.extra).e.a;
    }

    public j0.b_2 getStore() {
        return (j0.b_2) this.secondary;
    }

    public T0.k_2 getPolicy() {
        return ((i0.b_2) this.extra).e.b;
    }

    /**
     * Wraps the callback in J3.d_2, writes it into a parcel obtained from the proxy, and sends it
     * with transaction code 9. A RemoteException is rethrown as an unchecked z_2.
     */
    public void registerCallback(q_2 callback) {
        try {
            if (false) {
                throw (RemoteException) null;
            }
            A3.a_2 proxy = (K3.f_2) this.secondary;
            J3.d_2 callbackWrapper = new J3.d_2(callback);
            Parcel parcel = proxy.k();
            F3.f_2.d(parcel, callbackWrapper);
            proxy.m(parcel, 9);
            return;
        } catch (RemoteException e) {
            throw new z_2(e);
        }
    }

    public long getTimeout() {
        return ((i0.b_2) this.extra).e.d;
    }

    /**
     * Copies the stored context with DEFAULT priority and builds an event named
     * FCM_CLIENT_EVENT_LOGGING, with two timestamps taken from runtime.a and runtime.b. The
     * payload is encoded into bytes, and the event is handed to the scheduler's executor, so
     * sending happens asynchronously.
     */
    public void logEvent(O2.a_2 event) {
        F_2 callback = new F_2(10);
        R2.i context = (R2.i) this.primary;
        O2.c_2 encoding = (O2.c_2) this.secondary;
        r_2 runtime = (r_2) this.extra;
        O2.d_2 priority = O2.d_2.DEFAULT;
        AlertDao contextBuilder = R2.i.a();
        contextBuilder.setName(context.a);
        contextBuilder.next = priority;
        contextBuilder.value = context.b;
        R2.i eventContext = contextBuilder.build();
        B0.b_2 eventBuilder = new B0.b_2(2);
        eventBuilder.g = new HashMap<>();
        eventBuilder.e = runtime.a.n();
        eventBuilder.f = runtime.b.n();
        eventBuilder.b = "FCM_CLIENT_EVENT_LOGGING";
        o4.e_2 payload = event.a;
        AlertDao encoder = o_2.a;
        encoder.getClass();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            // An IOException is swallowed here, so the event carries whatever bytes were written
            // before the failure, possibly none.
            encoder.encode(payload, byteArrayOutputStream);
        } catch (IOException ignored) {
        }
        byte[] bytes = byteArrayOutputStream.toByteArray();
        eventBuilder.d = new l_2(encoding, bytes);
        eventBuilder.c = null;
        R2.h_2 transportEvent = eventBuilder.e();
        W2.b_2 scheduler = (W2.b_2) runtime.c;
        scheduler.getClass();
        G1.l_2 task = new G1.l_2(scheduler, eventContext, callback, transportEvent);
        scheduler.b.execute(task);
    }

    public void setConfig(g0.r_2 r_2Value) {
        ((i0.b_2) this.extra).e.c = r_2Value;
    }

    public void setLimits(T0.b_2 b_2Value) {
        ((i0.b_2) this.extra).e.a = b_2Value;
    }

    public void setStore(j0.b_2 b_2Value) {
        this.secondary = b_2Value;
    }

    public void setPolicy(T0.k_2 k_2Value) {
        ((i0.b_2) this.extra).e.b = k_2Value;
    }

    public void setTimeout(long j) {
        ((i0.b_2) this.extra).e.d = j;
    }

    @Override
    public String toString() {
        // In mode 1 it prints the name followed by entries in insertion order. For name Foo with
        // entries (1, "a") and (new int[]{2, 3}, null), the output is Foo{a=1, [2, 3]}. Other
        // modes use Object.toString.
        switch (this.classId) {
            case 1:
                StringBuilder stringBuilder = new StringBuilder(32);
                stringBuilder.append((String) this.primary);
                stringBuilder.append('{');
                String str = "";
                // Iteration starts after the head node, which holds no entry, and walks next links
                // until null.
                for (AlertDao alertDao = (AlertDao) ((AlertDao) this.secondary).next; alertDao != null; alertDao = (AlertDao) alertDao.next) {
                    Object obj = alertDao.value;
                    stringBuilder.append(str);
                    // Before the separator is set to ", " the variable briefly holds the entry's
                    // name, and null names print only the value.
                    str = (String) alertDao.db;
                    if (str != null) {
                        stringBuilder.append(str);
                        stringBuilder.append('=');
                    }
                    if (obj == null || !obj.getClass().isArray()) {
                        stringBuilder.append(obj);
                    } else {
                        // Wrapping the array in a one-element Object array lets deepToString
                        // format any array type. Trimming the first and last character then drops
                        // the outer brackets, so [[2, 3]] becomes [2, 3].
                        String deepToString = Arrays.deepToString(new Object[]{obj});
                        stringBuilder.append(deepToString, 1, deepToString.length() - 1);
                    }
                    str = ", ";
                }
                stringBuilder.append('}');
                return stringBuilder.toString();
            default:
                return super.toString();
        }
    }
}
