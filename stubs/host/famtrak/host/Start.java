/*
 * The start launcher: the host's part, not the app's. It runs FamTrak in its host, Robolectric:
 * launches MainActivity through the app's own Application, applies the user steps given in the
 * system property "steps" (separated by ';'), and after each step prints the screen's text and
 * writes a PNG under target/start/. Run it with README's start command.
 *
 * The API server stand-in (stubs/server) runs in the same process, and the app's API setting
 * (famtrak.api.url) points at it. Steps before a "launch" step run before MainActivity starts;
 * without one, it starts first. See README for the steps.
 *
 * Around the app it does what Android does: it creates the services the app starts and destroys
 * those that stop, lets alarms fire as time passes, runs the app's scheduled work when a step says
 * it is due, shows the notifications the app posts, and keeps a shown dialog or sheet modal.
 */
package famtrak.host;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.net.Uri;
import app.push.PushService;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;
import com.quatavel.famtrak.FamTrakApp;
import com.quatavel.famtrak.MainActivity;
import com.quatavel.famtrak.core.storage.TokenStore;
import famtrak.server.FamTrakServer;
import java.net.ServerSocket;
import java.util.Map;
import java.util.UUID;
import androidx.work.Configuration;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.impl.utils.WorkForegroundUpdater;
import androidx.work.impl.utils.WorkProgressUpdater;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import org.robolectric.RuntimeEnvironment;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h1600dp") // a phone's width, and tall enough that a dialog or sheet after the screen's content shows in the PNG
public class Start {

    private final File out = new File("target/start");
    private int shot;
    private FamTrakServer server;
    private ActivityController<MainActivity> controller;
    private ShadowActivity.PermissionsRequest answered;
    private String lastReply = "";

    @Test
    public void run() throws Exception {
        out.mkdirs();
        AndroidKeyStoreProvider.install();
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        server = new FamTrakServer(port).start();
        System.setProperty("famtrak.api.url", server.getBaseUrl());
        // the host trusts the stand-in's https listener (update downloads), and starts the app's
        // androidx.startup provider as the system would
        javax.net.ssl.HttpsURLConnection.setDefaultSSLSocketFactory(server.getTrustedTls());
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, "com.quatavel.famtrak.androidx-startup");
        // the app's alarms go off when the main looper's clock passes their time
        ShadowAlarmManager.setAutoSchedule(true);
        String steps = System.getProperty("steps", "");
        if (!steps.contains("launch")) {
            launch(null);
            settle();
            show(controller.get(), "start");
        }
        try {
            for (String step : steps.split(";")) {
                step = step.trim();
                if (step.isEmpty()) continue;
                apply(step);
                settle();
                runStartedServices();
                notifications();
                if (controller != null) show(controller.get(), step);
            }
        } finally {
            if (controller != null) controller.close();
            server.stop();
        }
    }

    private void launch(Intent intent) throws Exception {
        if (intent != null) {
            // as the system opens a link: the package manager picks the activity by its intent filters
            android.content.pm.ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
            System.out.println("   (" + intent.getData() + " opens " + (target == null ? "no activity of the app" : target.activityInfo.name) + ")");
            if (target == null) return;
        }
        if (controller != null) controller.close();
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    private void apply(String step) throws Exception {
        int colon = step.indexOf(':');
        String verb = colon < 0 ? step : step.substring(0, colon).trim();
        String arg = colon < 0 ? "" : step.substring(colon + 1).trim();
        FamTrakApp app = (FamTrakApp) RuntimeEnvironment.getApplication();
        switch (verb) {
            case "launch":
                launch(arg.isEmpty() ? null : new Intent(Intent.ACTION_VIEW, Uri.parse(arg)));
                return;
            case "open-link": {
                // the invite link that another member's phone got in the last "as:" reply, opened on this phone
                java.util.regex.Matcher link = java.util.regex.Pattern.compile("\"link\":\"([^\"]+)\"").matcher(lastReply);
                if (!link.find()) throw new IllegalStateException("the last as: reply names no link");
                launch(new Intent(Intent.ACTION_VIEW, Uri.parse(link.group(1))));
                return;
            }
            case "account": {
                String[] account = arg.split(",");
                ShadowCredentialManager.useAccount(account[0].trim(), account.length > 1 ? account[1].trim() : account[0]);
                return;
            }
            case "cancel-signin":
                ShadowCredentialManager.cancelNext();
                return;
            case "no-account":
                ShadowCredentialManager.noAccount();
                return;
            case "session": {
                // tokens for a stand-in user, stored as a sign-in on this phone would
                String[] account = arg.split(",");
                FamTrakServer.Session session = server.signIn(account[0].trim(), account.length > 1 ? account[1].trim() : account[0]);
                TokenStore tokens = (TokenStore) app.component.tokenStoreProvider.get();
                BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) ->
                        tokens.saveTokens(session.accessToken, session.refreshToken, 3600L, cont));
                return;
            }
            case "server":
                if (arg.equals("stop")) server.stop();
                else if (arg.equals("wrong-hash")) server.setPublishedSha256("0".repeat(64));
                else server.start();
                return;
            case "as": {
                // as:EMAIL METHOD PATH [JSON] - another member's phone calls the API
                String[] parts = arg.split(" ", 4);
                FamTrakServer.Session other = server.signIn(parts[0], parts[0].split("@")[0]);
                FamTrakServer.Reply reply = server.call(other.accessToken, parts[1], parts[2], parts.length > 3 ? parts[3] : null);
                System.out.println("   " + parts[1] + " " + parts[2] + " as " + parts[0] + " -> " + reply.status + " " + reply.body);
                lastReply = reply.body;
                return;
            }
            case "push": {
                // delivers the data messages the server queued for this phone's token, or the one
                // given (KEY=VALUE,...), as FCM would
                String token = FirebaseMessaging.getInstance().getToken().getResult();
                PushService service = Robolectric.buildService(PushService.class).create().get();
                Map<String, String> given = new java.util.LinkedHashMap<>();
                for (String pair : arg.isEmpty() ? new String[0] : arg.split(",")) given.put(pair.split("=", 2)[0].trim(), pair.split("=", 2)[1].trim());
                List<Map<String, String>> messages = arg.isEmpty() ? server.takePushMessages(token) : List.of(given);
                for (Map<String, String> message : messages) {
                    System.out.println("   push " + message);
                    service.onMessageReceived(new RemoteMessage(message));
                }
                return;
            }
            case "work":
                runWork(arg);
                return;
            case "battery-saver": {
                // Battery Saver switched in the quick settings: the mode, and the system's broadcast
                android.app.Application application = RuntimeEnvironment.getApplication();
                Shadows.shadowOf(application.getSystemService(android.os.PowerManager.class)).setIsPowerSaveMode(arg.equals("on"));
                application.sendBroadcast(new Intent(android.os.PowerManager.ACTION_POWER_SAVE_MODE_CHANGED));
                return;
            }
            case "stop-service": {
                // the system stops a running service of the app, as it does to free memory
                String name = services.keySet().stream().filter(n -> n.endsWith("." + arg)).findFirst()
                        .orElseThrow(() -> new IllegalStateException(arg + " is not running"));
                destroy(name);
                return;
            }
            default:
                break;
        }
        if (controller == null) launch(null);
        MainActivity activity = controller.get();
        View root = activity.getWindow().getDecorView();
        // a shown dialog or sheet is modal: it takes the taps and the typing
        View window = dismissible(root);
        View target = window != null ? window : root;
        switch (verb) {
            case "tap": {
                View view = find(target, arg);
                if (view == null) throw new IllegalStateException("nothing " + (window != null ? "in the dialog" : "on screen") + " reads \"" + arg + "\"");
                // a label taps what it labels: its clickable parent, or the switch in its row
                while (!view.isClickable() && view.getParent() instanceof View) {
                    view = (View) view.getParent();
                    View toggle = toggle(view);
                    if (toggle != null) view = toggle;
                }
                view.performClick();
                break;
            }
            case "type": {
                int eq = arg.indexOf('=');
                EditText field = field(target, eq < 0 ? null : arg.substring(0, eq));
                if (field == null) throw new IllegalStateException("no text field for \"" + arg + "\"");
                field.setText(eq < 0 ? arg : arg.substring(eq + 1));
                break;
            }
            case "back": {
                // a shown dialog or sheet (the UI stand-in tags it with its onDismissRequest) takes the press first
                if (window != null) ((kotlin.jvm.functions.Function0<?>) window.getTag()).invoke();
                else activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            case "wait": {
                // the app's alarms go off as their time passes (Robolectric's shadow fires them on the main looper)
                ShadowAlarmManager alarms = Shadows.shadowOf(activity.getApplication().getSystemService(android.app.AlarmManager.class));
                List<ShadowAlarmManager.ScheduledAlarm> set = alarms.getScheduledAlarms();
                for (long left = (long) (Double.parseDouble(arg) * 1000); left > 0; left -= 1000) {
                    ShadowLooper.idleMainLooper(Math.min(left, 1000), TimeUnit.MILLISECONDS);
                    List<ShadowAlarmManager.ScheduledAlarm> now = alarms.getScheduledAlarms();
                    for (ShadowAlarmManager.ScheduledAlarm alarm : set) {
                        if (!now.contains(alarm)) System.out.println("   (alarm went off: " + (alarm.operation != null
                                ? Shadows.shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName().replaceAll(".*\\.", "") : alarm.getTag()) + ")");
                    }
                    set = now;
                }
                break;
            }
            case "grant":
            case "deny": {
                // the system's permission dialog: the user's answer, given to the app's pending request
                String permission = arg.contains(".") ? arg : "android.permission." + arg;
                // as from Android 12, precise location is granted together with approximate location
                if (verb.equals("grant")) Shadows.shadowOf(activity.getApplication()).grantPermissions(permission,
                        permission.equals("android.permission.ACCESS_FINE_LOCATION") ? "android.permission.ACCESS_COARSE_LOCATION" : permission);
                else Shadows.shadowOf(activity.getApplication()).denyPermissions(permission);
                ShadowActivity.PermissionsRequest request = Shadows.shadowOf(activity).getLastRequestedPermission();
                if (request != null && request != answered && Arrays.asList(request.requestedPermissions).contains(permission)) {
                    answered = request;
                    int[] results = new int[request.requestedPermissions.length];
                    for (int i = 0; i < results.length; i++) results[i] = activity.checkSelfPermission(request.requestedPermissions[i]);
                    // as the system's dialog answers: through the activity's own result path
                    Intent answer = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
                    ReflectionHelpers.callInstanceMethod(Activity.class, activity, "dispatchRequestPermissionsResult",
                            ReflectionHelpers.ClassParameter.from(int.class, request.requestCode),
                            ReflectionHelpers.ClassParameter.from(Intent.class, answer));
                }
                break;
            }
            case "location": {
                // The phone's position, through Android's LocationManager (the Play-services stand-in reads it).
                String[] latLng = arg.split(",");
                Location fix = new Location(LocationManager.GPS_PROVIDER);
                fix.setLatitude(Double.parseDouble(latLng[0].trim()));
                fix.setLongitude(Double.parseDouble(latLng[1].trim()));
                fix.setAccuracy(5f);
                fix.setTime(System.currentTimeMillis());
                fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
                Shadows.shadowOf(activity.getSystemService(LocationManager.class)).simulateLocation(fix);
                break;
            }
            case "activity":
                // A DetectedActivity type entered: 0 in a vehicle, 1 on a bicycle, 3 still, 7 walking.
                ShadowActivityRecognition.transition(Integer.parseInt(arg), true);
                break;
            case "locationservices":
                Shadows.shadowOf(activity.getSystemService(LocationManager.class)).setLocationEnabled(arg.equals("on"));
                break;
            case "device-owner":
                // the phone set up with FamTrak as its device owner (Guardian mode), as over USB
                Shadows.shadowOf(activity.getSystemService(android.app.admin.DevicePolicyManager.class)).setDeviceOwner(
                        new android.content.ComponentName(activity, com.quatavel.famtrak.admin.FamTrakAdminReceiver.class));
                break;
            case "reboot":
                activity.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(activity.getPackageName()));
                break;
            default:
                throw new IllegalArgumentException("unknown step: " + step);
        }
    }

    private final Map<String, android.app.Service> services = new java.util.HashMap<>();
    private int startId;

    /** The system's part: the services the app started are created and given their start commands. */
    @SuppressWarnings("unchecked")
    private void runStartedServices() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        for (Intent started; (started = Shadows.shadowOf(app).getNextStartedService()) != null; ) {
            String name = started.getComponent().getClassName();
            android.app.Service service = services.get(name);
            if (service == null) {
                service = Robolectric.buildService((Class<android.app.Service>) Class.forName(name), started).create().get();
                services.put(name, service);
            }
            service.onStartCommand(started, 0, ++startId);
            System.out.println("   (service " + name.substring(name.lastIndexOf('.') + 1) + " " + started.getAction() + ")");
            settle();
        }
        // a service the app stopped, or that stopped itself, ends
        for (Intent stopped; (stopped = Shadows.shadowOf(app).getNextStoppedService()) != null; ) {
            if (services.containsKey(stopped.getComponent().getClassName())) destroy(stopped.getComponent().getClassName());
        }
        for (String name : new ArrayList<>(services.keySet())) {
            if (Shadows.shadowOf(services.get(name)).isStoppedBySelf()) destroy(name);
        }
    }

    private void destroy(String name) throws InterruptedException {
        services.remove(name).onDestroy();
        System.out.println("   (service " + name.substring(name.lastIndexOf('.') + 1) + " destroyed)");
        settle();
    }

    private Map<Integer, android.app.Notification> posted = new java.util.HashMap<>();

    /** The status bar: what the app posted or cancelled since the last step. */
    private void notifications() {
        Map<Integer, android.app.Notification> now = new java.util.HashMap<>();
        for (android.service.notification.StatusBarNotification shown : RuntimeEnvironment.getApplication()
                .getSystemService(android.app.NotificationManager.class).getActiveNotifications()) {
            now.put(shown.getId(), shown.getNotification());
        }
        for (Map.Entry<Integer, android.app.Notification> shown : now.entrySet()) {
            if (posted.get(shown.getKey()) == shown.getValue()) continue;
            android.os.Bundle extras = shown.getValue().extras;
            System.out.println("   (notification " + shown.getKey() + ": " + extras.getCharSequence(android.app.Notification.EXTRA_TITLE)
                    + " - " + extras.getCharSequence(android.app.Notification.EXTRA_TEXT) + ")");
        }
        for (Integer id : posted.keySet()) {
            if (!now.containsKey(id)) System.out.println("   (notification " + id + " cancelled)");
        }
        posted = now;
    }

    /**
     * The system's job scheduler, once the app's unique work NAME is due: runs its enqueued request
     * through the app's WorkManager configuration and worker factory, prints the result, and keeps
     * WorkManager's record of the run as WorkManager's own runner does.
     */
    private void runWork(String name) throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        WorkManagerImpl manager = WorkManagerImpl.getInstance(app);
        Configuration config = manager.getConfiguration();
        WorkSpecDao specs = manager.getWorkDatabase().workSpecDao();
        // WorkManager's database is not for the main thread: the run is driven from another, while
        // the main looper goes on
        java.util.concurrent.FutureTask<Void> run = new java.util.concurrent.FutureTask<>(() -> {
            boolean ran = false;
            for (WorkSpec.IdAndState enqueued : specs.getWorkSpecIdAndStatesForName(name)) {
                if (enqueued.state != WorkInfo.State.ENQUEUED) continue;
                WorkSpec spec = specs.getWorkSpec(enqueued.id);
                WorkerParameters params = new WorkerParameters(UUID.fromString(spec.id), spec.input,
                        manager.getWorkDatabase().workTagDao().getTagsForWorkSpecId(spec.id), new WorkerParameters.RuntimeExtras(),
                        spec.runAttemptCount, spec.getGeneration(), config.getExecutor(), config.getWorkerCoroutineContext(),
                        manager.getWorkTaskExecutor(), config.getWorkerFactory(),
                        new WorkProgressUpdater(manager.getWorkDatabase(), manager.getWorkTaskExecutor()),
                        new WorkForegroundUpdater(manager.getWorkDatabase(), manager.getProcessor(), manager.getWorkTaskExecutor()));
                specs.setState(WorkInfo.State.RUNNING, spec.id);
                ListenableWorker.Result result = config.getWorkerFactory()
                        .createWorkerWithDefaultFallback(app, spec.workerClassName, params).startWork().get();
                System.out.println("   (work " + name + ": " + spec.workerClassName.substring(spec.workerClassName.lastIndexOf('.') + 1)
                        + " -> " + result + ")");
                ran = true;
                // unless the work replaced itself meanwhile: a retry or a periodic request waits
                // for its next run, another one-time request has finished
                if (specs.getState(spec.id) != WorkInfo.State.RUNNING) continue;
                boolean retry = result instanceof ListenableWorker.Result.Retry;
                if (retry) specs.incrementWorkSpecRunAttemptCount(spec.id);
                else if (spec.isPeriodic()) specs.incrementPeriodCount(spec.id);
                if (retry || spec.isPeriodic()) specs.setLastEnqueueTime(spec.id, System.currentTimeMillis());
                specs.setState(retry || spec.isPeriodic() ? WorkInfo.State.ENQUEUED : result instanceof ListenableWorker.Result.Success
                        ? WorkInfo.State.SUCCEEDED : WorkInfo.State.FAILED, spec.id);
            }
            if (!ran) System.out.println("   (work " + name + ": none enqueued)");
            return null;
        });
        new Thread(run).start();
        while (!run.isDone()) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        run.get();
    }

    /** Lets the app's background work finish and the main thread catch up. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        ShadowLooper.idleMainLooper();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view.getContentDescription() != null && text.contentEquals(view.getContentDescription())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View dismissible(View view) {
        if (view.getVisibility() != View.VISIBLE) return null;
        View found = view.getTag() instanceof kotlin.jvm.functions.Function0 ? view : null;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View inner = dismissible(((ViewGroup) view).getChildAt(i));
            if (inner != null) found = inner;
        }
        return found;
    }

    private static View toggle(View view) {
        if (view instanceof CompoundButton) return view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = toggle(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private static EditText field(View view, String hint) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof EditText && (hint == null || (((EditText) view).getHint() != null
                && hint.contentEquals(((EditText) view).getHint())))) return (EditText) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = field(group.getChildAt(i), hint);
                if (found != null) return found;
            }
        }
        return null;
    }

    private void show(Activity activity, String step) throws Exception {
        View root = activity.getWindow().getDecorView();
        List<String> lines = new ArrayList<>();
        texts(root, 0, lines, false);
        String name = String.format("%02d", shot++);
        System.out.println("== " + name + " after \"" + step + "\" ==");
        for (String line : lines) System.out.println(line);
        int width = Math.max(1, root.getWidth()), height = Math.max(1, root.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File(out, name + ".png");
        try (FileOutputStream stream = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("   (" + png.getPath() + ")");
        // what the app asked the system to open (installer, share sheet, settings pages)
        for (Intent started; (started = Shadows.shadowOf(activity).getNextStartedActivity()) != null
                || (started = Shadows.shadowOf(activity.getApplication()).getNextStartedActivity()) != null; ) {
            System.out.println("   (started " + started + ")");
        }
    }

    /** The screen's text; what a disabled control shows is marked "(disabled)". */
    private static void texts(View view, int depth, List<String> lines, boolean disabled) {
        if (view.getVisibility() != View.VISIBLE) return;
        String indent = "  ".repeat(depth);
        disabled |= !view.isEnabled();
        String mark = disabled ? " (disabled)" : "";
        if (view instanceof EditText) {
            EditText field = (EditText) view;
            lines.add(indent + "[" + (field.getHint() == null ? "" : field.getHint()) + ": " + field.getText() + "]" + mark);
        } else if (view instanceof CompoundButton) {
            CompoundButton button = (CompoundButton) view;
            lines.add(indent + (button.isChecked() ? "[x] " : "[ ] ") + button.getText() + mark);
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            lines.add(indent + ((TextView) view).getText() + mark);
        } else if (!(view instanceof ViewGroup) && view.getContentDescription() != null) {
            lines.add(indent + "<" + view.getContentDescription() + ">" + mark);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) texts(group.getChildAt(i), depth + 1, lines, disabled);
        }
    }
}
