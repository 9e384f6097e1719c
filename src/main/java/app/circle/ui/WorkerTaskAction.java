package app.circle.ui;

import N.b0_2;

import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.os.WorkSource;

import androidx.work.impl.foreground.SystemForegroundService;

import app.location.CallbackWrapper;
import app.location.LauncherListener;
import app.tasks.ListenerAdapter;

import com.google.android.gms.location.LocationRequest;
import com.quatavel.famtrak.core.network.model.Member;

import java.util.ArrayList;
import java.util.UUID;

public final class WorkerTaskAction implements l5.a_2 {

   public final int index;
   
   public final Object target;
   public final Object secondary;
   public final Object payload;
   public final Object extra;

   /**
    * Always index 1. Argument order differs from field order: payload comes before secondary.
    */
   public WorkerTaskAction(Context target, l5.a_2 payload, d.f_2 secondary, b0_2 extra) {
      index = 1;
      this.target = target;
      this.payload = payload;
      this.secondary = secondary;
      this.extra = extra;
   }

   /**
    * Index 0 expects CircleViewModel, Member, l5.a_2, b0_2. The default expects u2.l_2, UUID,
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
   public final Object b() {
      switch(this.index) {
         case 0: {
            Member secondary = (Member)this.secondary;
            l5.a_2 payload = (l5.a_2)this.payload;
            ActionRunner runner = new ActionRunner(0, payload);
            CircleViewModel viewModel = (CircleViewModel)this.target;
            String userId = secondary.userId;
            m5.j_2.f(userId, "userId");
            viewModel.launchJob(new CircleMemberJob(viewModel, userId, runner, null, 0));
            ((b0_2)this.extra).setValue(null);
            return Y4.A_2.a;
         }
         case 1: {
            // Check the location settings for a high-accuracy request every 30 seconds
            ArrayList requests = new ArrayList<>();
            // 100 is the high-accuracy priority of the Play services location API, matching the
            // request built below.
            I3.i.b(100);
            long interval = 30000L;
            // interval is 30000 ms, so max is also 30000; Math.max only matters if interval were
            // negative.
            long max = Math.max(0L, interval);
            WorkSource source = new WorkSource((WorkSource) null);
            
            requests.add(new LocationRequest(100, interval, interval, max, Long.MAX_VALUE, Long.MAX_VALUE, Integer.MAX_VALUE, 0.0f, true, interval, 0, 0, false, source, null));
            
            I3.l_2 settings = new I3.l_2(requests, true, false);
            int accuracy = I3.k_2.a;
            
            j3.a_2 codec = j3.b_2.b;
            j3.e_2 decoder = j3.e_2.c;
            Context target = (Context) this.target;
            t2.c_2 key = E3.c_2.k;
            
            j3.f_2 client = new E3.a_2(target, null, key, codec, decoder);
            
            k3.q_2 builder = k3.q_2.b();
            B1.a_2 requestData = new B1.a_2(3, settings);
            builder.d = requestData;
            builder.c = 2426;
            
            P3.q_2 task = client.c(0, builder.a());
            l5.a_2 callback = (l5.a_2) this.payload;
            CallbackWrapper wrapper = new CallbackWrapper(callback, 1);
            ListenerAdapter listener = new ListenerAdapter(1, wrapper);
            
            task.getClass();
            P3.p_2 executor = P3.l_2.a;
            // Both listeners use the same executor: the wrapped callback goes to one, and launcher
            // plus state go to the second.
            task.c(executor, listener);
            b0_2 state = (b0_2) this.extra;
            d.f_2 launcher = (d.f_2) this.secondary;
            
            LauncherListener fallbackListener = new LauncherListener(launcher, 0, state);
            task.b(executor, fallbackListener);
            return Y4.A_2.a;
         }
         default: {
            // Move the running work to the foreground and post its notification
            u2.l_2 updater = (u2.l_2) this.target;
            UUID id = (UUID)this.secondary;
            k2.n_2 info = (k2.n_2)this.payload;
            Context context = (Context)this.extra;
            String idString = id.toString();
            t2.o_2 workSpec = updater.c.h(idString);
            // A missing WorkSpec, or one for which k2.x_2.a returns true, throws below. The move
            // to the foreground must happen while the work is still running.
            if (workSpec != null && !k2.x_2.a(workSpec.b)) {
               l2.d_2 processor = updater.b;
               Object lock = processor.k;
               // The processor lock covers g, f and the wake lock together. A pending task found
               // in g moves to f, and the wake lock is created and acquired only when none is held
               // yet.
               synchronized (lock) {
                  k2.w_2 logger = k2.w_2.c();
                  String tag = l2.d_2.l;
                  StringBuilder sb = new StringBuilder("Moving WorkSpec (");
                  sb.append(idString);
                  sb.append(") to the foreground");
                  logger.d(tag, sb.toString());
                  l2.F_2 pendingTask = (l2.F_2)processor.g.remove(idString);
                  if (pendingTask != null) {
                     if (processor.a == null) {
                        PowerManager.WakeLock wakeLock = u2.h_2.a(processor.b, "ProcessorForegroundLck");
                        processor.a = wakeLock;
                        wakeLock.acquire();
                     }
                     processor.f.put(idString, pendingTask);
                     Context appContext = processor.b;
                     t2.j_2 pendingId = t2.f_2.p(pendingTask.a);
                     appContext.startForegroundService(s2.a_2.a(appContext, pendingId, info));
                  }
               }
               // The notify intent is sent even when no pending task was found under the lock.
               t2.j_2 workId = t2.f_2.p(workSpec);
               String action = s2.a_2.n;
               Intent intent = new Intent(context, SystemForegroundService.class);
               intent.setAction("ACTION_NOTIFY");
               intent.putExtra("KEY_NOTIFICATION_ID", info.a);
               intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", info.b);
               intent.putExtra("KEY_NOTIFICATION", info.c);
               intent.putExtra("KEY_WORKSPEC_ID", workId.a);
               intent.putExtra("KEY_GENERATION", workId.b);
               context.startService(intent);
               // Returns null, unlike the other branches, which return Y4.A_2.a.
               return null;
            } else {
               throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
            }
         }
      }
   }
}
