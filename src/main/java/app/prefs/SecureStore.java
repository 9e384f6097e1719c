package app.prefs;

public abstract class SecureStore {
    public static final s5.e_2[] secureStoreProperties;
    public static final E1.b_2 secureStoreDelegate;

    static {
        m5.o_2 property = new m5.o_2(SecureStore.class, "secureStore",
                "getSecureStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;");
        m5.v_2.a.getClass();
        secureStoreProperties = new s5.e_2[]{property};
        // Uses its own file name, distinct from famtrak_prefs, so the two stores hold separate
        // data.
        secureStoreDelegate = s3.a_2.D("famtrak_secure");
    }
}
