/*
 * Host-side stand-in (tests and the start only, never src/main) for the system's device policy
 * service: Robolectric's DevicePolicyManager shadow, plus the one call it lacks,
 * clearDeviceOwnerApp. As on a phone, only the device owner's package may give up device
 * ownership (another gets a SecurityException); afterwards the phone has no device owner and the
 * owner's admin is no longer active.
 * Registered for every Robolectric run in src/test/resources/robolectric.properties.
 */
package famtrak.host;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDevicePolicyManager;
import org.robolectric.util.ReflectionHelpers;

@Implements(DevicePolicyManager.class)
public class HostDevicePolicyManager extends ShadowDevicePolicyManager {

    @Implementation
    protected void clearDeviceOwnerApp(String packageName) {
        if (!isDeviceOwnerApp(packageName)) throw new SecurityException(packageName + " is not the device owner");
        ComponentName owner = getDeviceOwnerComponentOnAnyUser();
        ReflectionHelpers.setStaticField(ShadowDevicePolicyManager.class, "deviceOwner", null);
        removeActiveAdmin(owner);
    }
}
