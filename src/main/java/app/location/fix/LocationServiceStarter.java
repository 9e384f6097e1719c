package app.location.fix;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import app.logging.AppLog;
import app.util.PermissionUtils;

import com.quatavel.famtrak.location.LocationService;

import kotlin.jvm.functions.Function1;

public final class LocationServiceStarter {
   public static final boolean startIfEnabled(Context context, String action, Function1 configure) {
      // Starts the service only when LocationService.isRunning is already set; otherwise returns
      // false without checking permission.
      return !LocationService.isRunning ? false : startService(context, action, configure);
   }

   public static final boolean startService(Context context, String action, Function1 configure) {
      if (!PermissionUtils.hasLocationPermission(context)) {
         AppLog.w("LocCtl", "cannot start service: no location permission");
         return false;
      } else {
         Intent startIntent = (new Intent(context, LocationService.class)).setAction(action);
         // A null configure leaves the intent with only its action.
         if (configure != null) {
            configure.invoke(startIntent);
         }

         try {
            context.startForegroundService(startIntent);
            return true;
         } catch (Exception e) {
            String cause;
            // The SDK check must come first, because the exception class exists only from API 31.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && CompatViewApi.isForegroundStartNotAllowed(e)) {
               cause = "bg start not allowed";
            } else {
               cause = e.getClass().getSimpleName();
            }

            AppLog.w("LocCtl", "startForegroundService failed (" + cause + ')');
            return false;
         }
      }
   }

   // Default-argument bridge: bit 2 of the mask selects the default START action.
   public static boolean startServiceWithDefaults(int defaultsMask, Context context, String action) {
      // With the bit clear, the caller's action is used. The configure step is always null here.
      return startService(context, (defaultsMask & 2) != 0 ? "com.quatavel.famtrak.action.START" : action, null);
   }
}
