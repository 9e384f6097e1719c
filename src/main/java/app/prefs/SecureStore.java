/*
 * Holds a second preferences DataStore, kept in a file separate from AppPrefsStore's, and hands it
 * out per Context. The static block builds the property reference and the delegate once.
 * getSecureStore passes both to the delegate, which creates the store on first use and returns the
 * same instance on every later call.
 */
package app.prefs;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import androidx.datastore.preferences.core.Preferences;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public abstract class SecureStore {
    public static final KProperty[] secureStoreProperties;
    public static final ReadOnlyProperty<Context, DataStore<Preferences>> secureStoreDelegate;

    static {
        PropertyReference1Impl property = new PropertyReference1Impl(SecureStore.class, "secureStore",
                "getSecureStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        Reflection.property1(property);
        secureStoreProperties = new KProperty[]{property};
        // No corruption handler and no migrations. The IO dispatcher with a SupervisorJob keeps
        // one failed child job from cancelling the store's scope.
        secureStoreDelegate = PreferenceDataStoreDelegateKt.preferencesDataStore("famtrak_secure", null,
                context -> CollectionsKt.emptyList(),
                CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));
    }

    public static final DataStore<Preferences> getSecureStore(Context context) {
        return secureStoreDelegate.getValue(context, secureStoreProperties[0]);
    }
}
