package com.elvotec.androidcar;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elvotec.androidcar.model.bean.UserinfoBean;
import com.elvotec.androidcar.model.result.ResultBean;
import com.elvotec.androidcar.utils.UserManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import stubserver.StubServer;

/** Starts the server replacement once per class (fresh seed data per test) and drives screens as a user. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = StubServer.start(0);
        System.setProperty("api.base.url", "http://127.0.0.1:" + server.port() + "/");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private ExecutorService io;

    @Before
    public void resetServer() {
        server.reset();
        // requests run on threads of this test, so none of them can reach the next test's server or session
        io = Executors.newCachedThreadPool();
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.from(io));
    }

    @After
    public void finishRequests() throws InterruptedException {
        RxJavaPlugins.setIoSchedulerHandler(null);
        io.shutdown();
        assertTrue(io.awaitTermination(10, TimeUnit.SECONDS));
    }

    /** Logs in on the server and saves the session as the login screen does. */
    protected UserinfoBean loginAs(String mobile) throws Exception {
        return loginAs(mobile, "123456");
    }

    protected UserinfoBean loginAs(String mobile, String password) throws Exception {
        Request req = new Request.Builder().url("http://127.0.0.1:" + server.port() + "/pjapi/user/login")
                .post(new FormBody.Builder().add("account", mobile).add("password", password).build()).build();
        String json = new OkHttpClient().newCall(req).execute().body().string();
        ResultBean<UserinfoBean> r = new Gson().fromJson(json, new TypeToken<ResultBean<UserinfoBean>>() {}.getType());
        if (r.getCode() == 1) UserManager.getInstance().saveUser(r.getData());
        return r.getCode() == 1 ? r.getData() : null;
    }

    /** Runs the main looper until the condition holds (answers arrive from the server on other threads). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            assertTrue("timed out waiting; last toast: " + ShadowToast.getTextOfLatestToast(), System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** The main screen once its Home tab has stored the current project, as a user sees it before going on. */
    protected static com.elvotec.androidcar.ui.main.MainActivity launchMain() {
        com.vs.library.utils.SPUtils.getInstance(RuntimeEnvironment.getApplication()).remove("project_name");
        com.elvotec.androidcar.ui.main.MainActivity main = launch(com.elvotec.androidcar.ui.main.MainActivity.class);
        waitFor(() -> !com.vs.library.utils.SPUtils.getInstance(main).getString("project_name").isEmpty());
        return main;
    }

    /** The tab the main screen shows. */
    protected static androidx.fragment.app.Fragment shownTab(com.elvotec.androidcar.ui.main.MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(com.elvotec.admincar.R.id.fl_container);
    }

    protected static <T extends Activity> T launch(Class<T> cls) {
        return launch(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    protected static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), cls);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The next screen the app opened (waits for it). */
    protected static Intent nextStarted() {
        Intent[] next = new Intent[1];
        // the system's permission dialog (asked by the login screen) is not a screen of the app
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && !"android.content.pm.action.REQUEST_PERMISSIONS".equals(next[0].getAction()));
        return next[0];
    }

    protected static String nextScreen() {
        return nextStarted().getComponent().getClassName();
    }

    /** The SMS code the server replacement sent to this phone (waits for it). */
    protected static String smsTo(String mobile) {
        waitFor(() -> server.sms.containsKey(mobile));
        return server.sms.get(mobile);
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits for the given toast text. */
    protected static void waitToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static void click(View v) {
        assertTrue(v.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first visible view under root whose text is the given text. */
    protected static View findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) return root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = findText(g.getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** Taps the view showing this text (or the clickable view holding it). */
    protected static void clickText(View root, String text) {
        View v = findText(root, text);
        assertTrue("no '" + text + "' shown", v != null);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        click(v);
    }

    /** Taps the button with this text in the dialog shown last. */
    protected static void clickInDialog(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        clickText(d.getWindow().getDecorView(), text);
    }

    /** Lets the given time pass on the main looper (delayed posts, countdowns). */
    protected static void later(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
    }

    /** Double-tap guards keep their state in static fields; a new app process starts with them open. */
    @Before
    public void freshProcess() {
        org.robolectric.util.ReflectionHelpers.setStaticField(com.elvotec.androidcar.utils.Utils.class, "lastClickTime", 0L);
        org.robolectric.util.ReflectionHelpers.setStaticField(com.blankj.utilcode.util.ClickUtils.OnDebouncingClickListener.class, "mEnabled", true);
    }

    /** Opens the main screen as the saved session, waits for the home tab's project, goes to 工作台 and taps a tile. */
    protected static Intent fromWorkbench(int tileId) {
        com.elvotec.androidcar.ui.main.MainActivity main = launchMain();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        clickText(main.getWindow().getDecorView(), "工作台");
        click(main.findViewById(tileId));
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits until the screen's loading dialog has gone (its answer has arrived). */
    protected static void waitLoaded() {
        waitFor(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Opens the next screen the app started, checking its class. */
    protected static <T extends Activity> T follow(Class<T> cls) {
        Intent next = nextStarted();
        org.junit.Assert.assertEquals(cls.getName(), next.getComponent().getClassName());
        return launch(cls, next);
    }

    /** Opens a started screen as the system does: one declared singleTask or singleTop that runs already hears it in onNewIntent. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T reach(T running, Intent next) throws Exception {
        android.content.pm.ActivityInfo info = running.getPackageManager().getActivityInfo(next.getComponent(), 0);
        if (info.launchMode == android.content.pm.ActivityInfo.LAUNCH_MULTIPLE) return launch((Class<T>) running.getClass(), next);
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(running, next);
        shadowOf(Looper.getMainLooper()).idle();
        return running;
    }

    /** Types into the text box of the dialog shown last. */
    protected static void typeInDialog(String text) {
        View v = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        android.widget.EditText box = firstOf(v, android.widget.EditText.class);
        assertTrue("no text box in the dialog", box != null);
        box.setText(text);
    }

    /** The first view of this type under root. */
    protected static <T extends View> T firstOf(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T v = firstOf(((ViewGroup) root).getChildAt(i), type);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** Calls the server directly (form fields as name, value pairs), to check what a screen changed. */
    protected static com.google.gson.JsonObject post(String path, String... kv) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < kv.length; i += 2) form.add(kv[i], kv[i + 1]);
        Request req = new Request.Builder().url("http://127.0.0.1:" + server.port() + path).post(form.build()).build();
        return com.google.gson.JsonParser.parseString(new OkHttpClient().newCall(req).execute().body().string()).getAsJsonObject();
    }

    /** The same with the saved session's token. */
    protected static com.google.gson.JsonObject api(String path, String... fields) throws Exception {
        String[] kv = new String[fields.length + 2];
        kv[0] = "token";
        kv[1] = com.vs.library.utils.SPUtils.getInstance(RuntimeEnvironment.getApplication()).getString("last_token");
        System.arraycopy(fields, 0, kv, 2, fields.length);
        return post(path, kv);
    }

    /** Requests on their way (the app sends each through subscribeOn): sent, answer not yet posted to the main looper. */
    private static final java.util.Set<Runnable> inFlight = java.util.concurrent.ConcurrentHashMap.newKeySet();

    @Before
    public void countRequests() {
        inFlight.clear();
        RxJavaPlugins.setScheduleHandler(r -> {
            if (!r.getClass().getName().endsWith("ObservableSubscribeOn$SubscribeTask")) return r;
            inFlight.add(r);
            return () -> {
                try {
                    r.run();
                } finally {
                    inFlight.remove(r);
                }
            };
        });
    }

    @After
    public void stopCounting() {
        RxJavaPlugins.setScheduleHandler(null);
    }

    /** A request its screen has dropped (e.g. on leaving a tab) may never run, and its answer shows nowhere. */
    private static boolean dropped(Runnable subscribeTask) {
        try {
            java.lang.reflect.Field f = subscribeTask.getClass().getDeclaredField("parent");
            f.setAccessible(true);
            return ((io.reactivex.disposables.Disposable) f.get(subscribeTask)).isDisposed();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits until every request sent so far has its answer shown (and those answers sent no new one). */
    protected static void waitAnswers() {
        waitFor(() -> {
            inFlight.removeIf(AppTestBase::dropped);
            if (!inFlight.isEmpty()) return false;
            shadowOf(Looper.getMainLooper()).idle();
            inFlight.removeIf(AppTestBase::dropped);
            return inFlight.isEmpty();
        });
    }

    protected static com.vs.library.utils.SPUtils sp() {
        return com.vs.library.utils.SPUtils.getInstance(RuntimeEnvironment.getApplication());
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** The user pulls the list down: the layout's refresh listener hears it. */
    protected static void pullToRefresh(androidx.swiperefreshlayout.widget.SwipeRefreshLayout layout) {
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener)
                org.robolectric.util.ReflectionHelpers.getField(layout, "mListener")).onRefresh();
    }
}
