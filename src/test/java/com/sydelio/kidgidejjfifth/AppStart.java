/*
 * Drives the whole app under Robolectric from its launcher intent. It starts StubService and
 * creates every content provider the package declares. It then opens each activity the current one
 * starts, answers permission requests and advances the main looper. It stops once the main screen
 * is up and a DownloadCount reply is logged, or after 500 rounds. It then prints whether the
 * splash holds an app-open ad, every config field and the logged replies.
 */
package com.sydelio.kidgidejjfifth;

import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.content.pm.*;
import android.os.Looper;
import com.localad.ads.config.SplashConfig;
import com.sydelio.kidgidejjfifth.kidgide_localAd.*;
import example.service.StubService;
import java.lang.reflect.Field;
import java.time.Duration;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * The app's start (not a test; see README): runs the app against the stand-in service as a user
 * would, accepting the permission request and following each screen it opens, and prints them.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    /**
     * Prefix of the extras that the platform's permission request intent uses for the requested
     * names and the returned results.
     */
    private static final String PERMS = "android.content.pm.extra.REQUEST_PERMISSIONS_";

    @Test
    public void start() throws Exception {
        StubService.start();
        Application app = RuntimeEnvironment.getApplication();
        PackageManager pm = app.getPackageManager();
        // Each provider is set up by class name and authority before the first screen, so the work
        // those providers do at startup has already run.
        for (ProviderInfo p : pm.getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.setupContentProvider(Class.forName(p.name).asSubclass(ContentProvider.class), p.authority);
        }
        Intent next = pm.getLaunchIntentForPackage(app.getPackageName());
        ActivityController<? extends Activity> screen = null;
        jj5_Splash_Screen splash = null;
        for (int i = 0; i < 500; i++) {
            if (next != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) {
                // The system's permission screen: the user accepts both, and it answers as Android's does.
                String[] perms = next.getStringArrayExtra(PERMS + "NAMES");
                System.out.println("permissions granted: " + String.join(", ", perms));
                shadowOf(app).grantPermissions(perms);
                // A new int array is all zeros, which equals PERMISSION_GRANTED, so every
                // requested permission is reported as granted.
                Intent answer = new Intent().putExtra(PERMS + "NAMES", perms).putExtra(PERMS + "RESULTS", new int[perms.length]);
                // The result goes to the current screen, the one whose request produced this
                // intent.
                shadowOf(screen.get()).receiveResult(next, Activity.RESULT_OK, answer);
            } else if (next != null && next.getComponent() != null) {
                Class<? extends Activity> c = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                System.out.println("screen: " + c.getSimpleName());
                // The old screen is paused before the new one is set up and stopped after it, the
                // order of a forward transition. It is destroyed only if it finished itself, so
                // screens left on the stack stay alive.
                ActivityController<? extends Activity> prev = screen;
                screen = Robolectric.buildActivity(c, next);
                if (prev != null) {
                    prev.pause();
                }
                screen.setup();
                if (prev != null && prev.stop().get().isFinishing()) {
                    prev.destroy();
                }
                // Keeps the last splash seen, so its appOpenAd can still be reported after later
                // screens replace it.
                splash = screen.get() instanceof jj5_Splash_Screen ? (jj5_Splash_Screen) screen.get() : splash;
            }
            // The main screen posts the launch report, so a logged reply while it is on top marks
            // the end of startup.
            if (screen.get() instanceof jj5_MainActivity_1 && !ShadowLog.getLogsForTag("DownloadCount").isEmpty()) {
                break;
            }
            // The sleep gives the HTTP client's background thread time to answer. The idle call
            // then runs what that thread posted to the main looper, plus 100 ms of delayed tasks.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(app).getNextStartedActivity();
        }
        System.out.println("app-open ad shown on the splash: " + (splash != null && splash.appOpenAd != null));
        System.out.println("config entries loaded: " + jj5_Splash_Screen.adConfigs.size());
        for (SplashConfig entry : jj5_Splash_Screen.adConfigs) {
            // getFields lists every public field, so the printout covers the whole entry without
            // naming each field.
            for (Field f : SplashConfig.class.getFields()) {
                System.out.println("  " + f.getName() + " = " + f.get(entry));
            }
        }
        for (ShadowLog.LogItem log : ShadowLog.getLogsForTag("DownloadCount")) {
            System.out.println("download count answer: " + log.msg);
        }
        System.out.println("ended on: " + screen.get().getClass().getSimpleName());
    }
}
