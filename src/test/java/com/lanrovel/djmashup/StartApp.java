/*
 * Follows the app's own navigation one screen at a time. Each pass builds the activity for the
 * current intent under qualifiers chosen from its manifest orientation, runs the main looper,
 * grants any permission it asked for, saves the drawn screen as a PNG and takes the next intent
 * the app started. Passes share only that intent.
 */
package com.lanrovel.djmashup;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;

/**
 * Starts the app under Robolectric, its host: the launcher activity, or the class named by
 * -Dstart=... (like am start -n). Each screen the app routes to is started in turn, a user's
 * "allow" answers a permission request, and every screen reached is written to target/screens/.
 * Run: mvn -B test -Dtest=StartApp [-Dstart=com.lanrovel.djmashup.Activity.MainActivity]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String start = System.getProperty("start", "");
        // With no start property the launcher intent is used. It is null when the package has no
        // launcher activity, and then no screen is taken.
        Intent intent = start.isEmpty()
                ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent().setClassName(app, start);
        File dir = new File("target/screens");
        dir.mkdirs();
        // Stops after ten screens, at a null intent, or at an intent with no component, such as a
        // chooser.
        for (int i = 0; intent != null && intent.getComponent() != null && i < 10; i++) {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // Only exact landscape counts, so sensor or reverse landscape get the portrait
            // qualifiers. getActivityInfo throws when the class is not declared in the manifest.
            boolean land = app.getPackageManager().getActivityInfo(intent.getComponent(), 0).screenOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
            RuntimeEnvironment.setQualifiers(land ? "w640dp-h360dp-land-xhdpi" : "w360dp-h640dp-port-xhdpi");
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            // Moves the paused main looper seven seconds ahead, so messages posted with delays up
            // to that have run before the screen is checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
            ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            if (request != null) {
                shadowOf(app).grantPermissions(request.requestedPermissions);
                int[] granted = new int[request.requestedPermissions.length];
                Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
                // Robolectric delivers no result by itself, so the callback is called here with
                // the same request code and every permission granted.
                activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
            }
            View root = activity.getWindow().getDecorView();
            // createBitmap rejects a zero width or height, so this throws if the decor view was
            // never laid out.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // Names files like 0-SplashActivity.png; the index keeps the order and stops a screen
            // shown twice from overwriting itself.
            try (FileOutputStream out = new FileOutputStream(new File(dir, i + "-" + cls.getSimpleName() + ".png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screen " + i + ": " + cls.getName());
            intent = shadowOf(app).getNextStartedActivity();
        }
    }
}
