package com.torronex.researchexperts;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torronex.researchexperts.aallHelpers.PreferenceFile;
import com.torronex.researchexperts.aallHelpers.ReRealmHelpers;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import wpbackend.BackendServer;

/**
 * Base of the app's tests: runs its screens the way a user meets them, against the backend
 * stand-in, which starts when the test class loads, before BuildConfig reads its base URL.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppRunner {

    static {
        BackendServer.start();
    }

    /** Realm's stand-in keeps its data for the life of the process: each test starts as a new install. */
    @Before
    public void emptyAppStore() {
        BackendServer.reset();
        new ReRealmHelpers(RuntimeEnvironment.getApplication()).deleteRealm();
    }

    /** Replies still on their way belong to this test: they arrive before the next test starts. */
    @After
    public void letRepliesArrive() throws InterruptedException {
        Thread.sleep(100);
        idle();
    }

    /** What a screen tells the user when a reply comes back with serverDown's 503. */
    public static final String SERVER_DOWN = "Something went wrong, please try again. (Server error 503)";

    /** The server answers every request to this path with 503 and an HTML page, as one that is down does. */
    public static void serverDown(String path) {
        BackendServer.answer(path, 503, "<html><body>Service Unavailable</body></html>");
    }

    /** The signed-in state as LoginOtpVerify stores it, with the seeded demo user's details. */
    public static void signIn(String userId) {
        PreferenceFile prefs = new PreferenceFile();
        String[][] kv = {{"LOGNING", "Yes"}, {"USER_ID", userId}, {"USER_NAME", "demo-example-com"},
                {"USER_EMAIL", "demo@example.com"}, {"USER_MOBILE", "9876543210"}, {"USER_STATUS", "verified"},
                {"USER_ROLE", "subscriber"}, {"USER_Country_NAME", "Pune, Maharashtra, India"},
                {"USER_ACADEMIC_LEVEL", "PhD"}, {"USER_AREA_OF_RESEARCH", "Computer Science"}};
        for (String[] e : kv) {
            prefs.saveSingleData(RuntimeEnvironment.getApplication(), e[0], e[1]);
        }
    }

    /** A request straight to the backend stand-in, as another client of it would send. */
    public static JsonObject post(String path, RequestBody body) {
        Request r = new Request.Builder().url(BackendServer.start() + path).post(body).build();
        try (Response res = new OkHttpClient().newCall(r).execute()) {
            return JsonParser.parseString(res.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    public static JsonObject post(String path, String json) {
        return post(path, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json));
    }

    /** Signs a new Asha Rao up with the backend, unverified as sign-up leaves her: {id, email, mobile}; password pass1234. */
    public static String[] newUser(String tag) {
        long n = System.nanoTime() % 1000000000L;
        String email = tag + n + "@example.com";
        String phone = "7" + String.format("%09d", n);
        JsonObject r = post("users/signup", "{\"referrer\":\"researchexperts_android\",\"accept_terms\":true,"
                + "\"first_name\":\"Asha\",\"last_name\":\"Rao\",\"useremail\":\"" + email + "\",\"userpass\":\"pass1234\","
                + "\"country_code\":\"+91\",\"country\":\"India\",\"userphone\":\"" + phone + "\",\"address\":\"Pune, India\"}");
        return new String[]{r.getAsJsonObject("data").get("log_id").getAsString(), email, phone};
    }

    public static String pref(String key) {
        return new PreferenceFile().getPreferenceData(RuntimeEnvironment.getApplication(), key);
    }

    public static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    public static CharSequence error(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getError();
    }

    /** Pulls the screen's list down: runs the listener that its SwipeRefreshLayout was given. */
    public static void pullToRefresh(Activity screen, int id) {
        try {
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(screen.findViewById(id))).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits until the list holds this many rows, then lays it out so that they are all drawn. */
    public static RecyclerView awaitRows(Activity activity, int id, int rows) {
        RecyclerView list = activity.findViewById(id);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        return list;
    }

    public static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    public static <T extends Activity> T launch(Class<T> cls) {
        return launch(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    /** Waits for the screen that `from` starts, then creates and shows it. */
    public static Activity next(Activity from) {
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return launch(cls, intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets network replies arrive on the main looper until the condition holds (10 s at most). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for a toast and returns its text. */
    public static String awaitToast() {
        await(() -> ShadowToast.getLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** The texts of the screen's shown TextViews, buttons and fields included. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
