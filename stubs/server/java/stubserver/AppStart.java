// The host's part of the README's start command: starts the server replacement, creates App and launches the
// launcher activity under Robolectric (the app's host here), then follows the screens the app opens and prints
// each screen's class and visible texts.
package stubserver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.elvotec.admincar.R;
import com.elvotec.androidcar.ui.login.SplashActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppStart {
    static StubServer server;

    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        server = StubServer.start(0);
        System.setProperty("api.base.url", "http://127.0.0.1:" + server.port() + "/");
        Result r = JUnitCore.runClasses(AppStart.class);
        r.getFailures().forEach(f -> System.out.println(f.getTrace()));
        server.stop();
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void tour() throws Exception {
        Intent next = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class);
        for (int i = 0; i < 6 && next != null; i++) {
            Activity a = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup().get();
            next = settle();
            System.out.println("== " + a.getClass().getSimpleName() + ": " + texts(a.getWindow().getDecorView()));
            if (next != null) continue;
            View pager = find(a.getWindow().getDecorView(), ViewPager.class);
            if (pager != null) {            // welcome guide: go to the last page and tap it
                ViewPager vp = (ViewPager) pager;
                vp.setCurrentItem(vp.getAdapter().getCount() - 1);
                settle();
                vp.getChildAt(vp.getChildCount() - 1).performClick();
            } else if (a.findViewById(R.id.username) != null) {   // login with the seed account
                ((EditText) a.findViewById(R.id.username)).setText("13800000001");
                ((EditText) a.findViewById(R.id.password)).setText("123456");
                ((CheckBox) a.findViewById(R.id.agree)).setChecked(true);
                a.findViewById(R.id.loginbnt).performClick();
            }
            next = settle();
        }
    }

    /** Lets the answers of the server arrive; returns the screen the app opened meanwhile, if any. */
    static Intent settle() throws InterruptedException {
        Intent next = null;
        for (int i = 0; i < 50 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() == null) next = null;   // e.g. the system's permission dialog
            Thread.sleep(30);
        }
        return next;
    }

    static View find(View v, Class<?> type) {
        if (type.isInstance(v)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), type);
                if (f != null) return f;
            }
        }
        return null;
    }

    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (!v.isShown()) return out;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }
}
