/*
 * Runs one of three deferred actions chosen by index when invoked. Index 0 hands a CircleMemberJob
 * for a member's userId to CircleViewModel.runAction and then clears a b0_2. Index 1 checks the
 * device location settings, then either runs a callback or launches a resolution request. The
 * default looks up work by UUID, moves a pending entry for it under a lock, and sends an
 * ACTION_NOTIFY intent to SystemForegroundService. The four Object fields are cast per branch, so
 * the constructor arguments must match the index.
 */
package app.circle.ui;

import N.b0_2;

import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.work.impl.foreground.SystemForegroundService;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.Priority;
import com.google.android.gms.tasks.Task;
import com.quatavel.famtrak.core.network.model.Member;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class WorkerTaskAction implements Function0 {

   public final int index;
   
   public final Object target;
   public final Object secondary;
   public final Object payload;
   public final Object extra;

   /**
    * Always index 1. target is the Context for the settings client, payload is the success
    * callback and secondary is the launcher for the resolution request.
    */
   public WorkerTaskAction(Context target, Function0 payload, ActivityResultLauncher<IntentSenderRequest> secondary, b0_2 extra) {
      index = 1;
      this.target = target;
      this.payload = payload;
      this.secondary = secondary;
      this.extra = extra;
   }

   /**
    * Index 0 expects CircleViewModel, Member, Function0, b0_2. The default expects u2.l_2, UUID,
    * k2.n_2, Context.
    */
   public WorkerTaskAction(Object target, Object secondary, Object payload, Object extra, int index) {
      this.index = index;
      this.target = target;
      this.secondary = secondary;
      this.payload = payload;
      this.extra = extra;
   }

   @Override
   @SuppressWarnings("unchecked")
   public final Object invoke() {
      switch(this.index) {
         case 0: {
            Member secondary = (Member)this.secondary;
            Function0 payload = (Function0)this.payload;
            CircleViewModel viewModel = (CircleViewModel)this.target;
            String userId = secondary.userId;
            Intrinsics.checkNotNullParameter(userId, "userId");
            // The b0_2 in extra is set to null, not false, and only after runAction returns. A
            // null userId fails at the check above, before any job is created, and extra then
            // keeps its value.
            viewModel.runAction(new CircleMemberJob(viewModel, userId, payload, null, 0));
            ((b0_2)this.extra).setValue(null);
            return Unit.INSTANCE;
         }
         case 1: {
            // Check the location settings for a high-accuracy request every 30 seconds
            Context target = (Context) this.target;
            LocationSettingsRequest settings = new LocationSettingsRequest.Builder()
                    .addLocationRequest(new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 30000L).build()).setAlwaysShow(true).build();
            Task<LocationSettingsResponse> task = LocationServices.getSettingsClient(target).checkLocationSettings(settings);
            Function0 callback = (Function0) this.payload;
            // The callback runs only on success. A failure that is not a ResolvableApiException
            // calls neither the callback nor the launcher.
            task.addOnSuccessListener(response -> callback.invoke());
            ActivityResultLauncher<IntentSenderRequest> launcher = (ActivityResultLauncher<IntentSenderRequest>) this.secondary;
            // Settings that the user can fix open the system's resolution dialog through the launcher.
            task.addOnFailureListener(e -> {
               if (e instanceof ResolvableApiException) {
                  launcher.launch(new IntentSenderRequest.Builder(((ResolvableApiException) e).getResolution()).build());
               }
            });
            return Unit.INSTANCE;
         }
         default: {
            // Move the running work to the foreground and post its notification
            u2.l_2 updater = (u2.l_2) this.target;
            UUID id = (UUID)this.secondary;
            k2.n_2 info = (k2.n_2)this.payload;
            Context context = (Context)this.extra;
            String idString = id.toString();
            t2.o_2 workSpec = updater.c.h(idString);
            // Proceeds only if updater.c.h finds a record for the id and k2.x_2.a of its b field
            // is false. Otherwise the IllegalStateException below is thrown before any lock is
            // taken.
            if (workSpec != null && !k2.x_2.a(workSpec.b)) {
               l2.d_2 processor = updater.b;
               Object lock = processor.k;
               // The removal from processor.g, the wake lock and the insertion into processor.f
               // all happen while holding processor.k, so they form one step for any code that
               // synchronizes on that object.
               synchronized (lock) {
                  k2.w_2 logger = k2.w_2.c();
                  String tag = l2.d_2.l;
                  StringBuilder sb = new StringBuilder("Moving WorkSpec (");
                  sb.append(idString);
                  sb.append(") to the foreground");
                  logger.d(tag, sb.toString());
                  l2.F_2 pendingTask = (l2.F_2)processor.g.remove(idString);
                  // With no entry under the id in processor.g, nothing is moved or started here,
                  // but the notify intent below is still sent.
                  if (pendingTask != null) {
                     // A wake lock is created and acquired only when processor.a is null. While
                     // processor.a already holds one, none is acquired, and acquire() without a
                     // timeout keeps it held until released.
                     if (processor.a == null) {
                        PowerManager.WakeLock wakeLock = u2.h_2.a(processor.b, "ProcessorForegroundLck");
                        processor.a = wakeLock;
                        wakeLock.acquire();
                     }
                     processor.f.put(idString, pendingTask);
                     Context appContext = processor.b;
                     t2.j_2 pendingId = t2.f_2.p(pendingTask.a);
                     // This service intent is built from the pending entry's own id,
                     // pendingTask.a. The notify intent below uses the looked-up record instead.
                     // Both ids go through t2.f_2.p.
                     appContext.startForegroundService(s2.a_2.a(appContext, pendingId, info));
                  }
               }
               t2.j_2 workId = t2.f_2.p(workSpec);
               String action = s2.a_2.n;
               Intent intent = new Intent(context, SystemForegroundService.class);
               intent.setAction("ACTION_NOTIFY");
               intent.putExtra("KEY_NOTIFICATION_ID", info.a);
               intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", info.b);
               intent.putExtra("KEY_NOTIFICATION", info.c);
               intent.putExtra("KEY_WORKSPEC_ID", workId.a);
               intent.putExtra("KEY_GENERATION", workId.b);
               // This is sent outside the lock, after any foreground start above. The notification
               // id, service type and notification come from info.a, b and c, and the work id and
               // generation come from workId.a and b.
               context.startService(intent);
               // Returns null, unlike the other branches, which return Unit.INSTANCE.
               return null;
            } else {
               throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
            }
         }
      }
   }
}
