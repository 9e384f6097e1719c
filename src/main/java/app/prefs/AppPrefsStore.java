package app.prefs;

import android.content.Context;

import B1.DataStore;

public abstract class AppPrefsStore {
    public static final s5.e_2[] prefsStoreProperties;
    public static final E1.b_2 prefsStoreDelegate;

    static {
        m5.o_2 property = new m5.o_2(AppPrefsStore.class, "prefsStore",
                "getPrefsStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;");
        m5.v_2.a.getClass();
        prefsStoreProperties = new s5.e_2[]{property};
        // The property table and the delegate are built once, at class load; getPrefsStore only
        // reads them.
        prefsStoreDelegate = s3.a_2.D("famtrak_prefs");
    }

    public static final DataStore getPrefsStore(Context context) {
        // Index 0 is the only property registered in the table.
        s5.e_2 property = prefsStoreProperties[0];
        return prefsStoreDelegate.a(context, property);
    }
}
