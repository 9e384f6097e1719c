/*
 * Holds one preferences DataStore for the process and hands it out per Context. The static block
 * builds a property reference and a DataStore delegate once. getPrefsStore passes both to the
 * delegate, which creates the store on the first call and returns that same instance on every
 * later call.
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

public abstract class AppPrefsStore {
    /**
     * One-element array holding the property reference that getPrefsStore must pass to the
     * delegate's getValue.
     */
    public static final KProperty[] prefsStoreProperties;
    public static final ReadOnlyProperty<Context, DataStore<Preferences>> prefsStoreDelegate;

    static {
        PropertyReference1Impl property = new PropertyReference1Impl(AppPrefsStore.class, "prefsStore",
                "getPrefsStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        Reflection.property1(property);
        prefsStoreProperties = new KProperty[]{property};
        // No corruption handler and no migrations. File work runs on the IO dispatcher, and the
        // SupervisorJob keeps one failed child job from cancelling the store's scope.
        prefsStoreDelegate = PreferenceDataStoreDelegateKt.preferencesDataStore("famtrak_prefs", null,
                context -> CollectionsKt.emptyList(),
                CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));
    }

    public static final DataStore<Preferences> getPrefsStore(Context context) {
        KProperty property = prefsStoreProperties[0];
        return prefsStoreDelegate.getValue(context, property);
    }
}
