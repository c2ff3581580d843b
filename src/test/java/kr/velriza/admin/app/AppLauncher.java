package kr.velriza.admin.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import kr.velriza.admin.app.config.UPref;

/**
 * The host's part of the start command (not a test; surefire runs it only when named with
 * -Dtest=AppLauncher): stores the server addresses given as -Dapi.server and -Dmqtt.server in the
 * app's settings, resolves the LAUNCHER activity from the manifest, starts it the way Android
 * does, and prints which screen is showing and its visible texts.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        if (System.getProperty("api.server") != null)
            UPref.setString(context, UPref.StringKey.API_SERVER, System.getProperty("api.server"));
        if (System.getProperty("mqtt.server") != null)
            UPref.setString(context, UPref.StringKey.MQTT_SERVER, System.getProperty("mqtt.server"));

        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(main, 0);
        String name = found.get(0).activityInfo.name;
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
        Activity activity = Robolectric.buildActivity(cls, main.setClassName(context, name)).setup().get();
        ShadowLooper.idleMainLooper();

        System.out.println("Showing: " + activity.getClass().getSimpleName());
        printTexts(activity.getWindow().getDecorView());
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE)
            return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            if (text != null && text.length() > 0)
                System.out.println("  " + text);
            else if (hint != null && hint.length() > 0)
                System.out.println("  [" + hint + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
