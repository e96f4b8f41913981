package com.obriza.yueding;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.ixrefen.framework.entity.bo.UserInfoBo;
import com.ixrefen.framework.framework.AM;
import com.obriza.yueding.entity.bo.LoginPram;
import com.obriza.yueding.entity.bo.UserCenterBo;
import com.obriza.yueding.framework.api.UserApi;
import com.obriza.yueding.server.AppServer;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import io.reactivex.plugins.RxJavaPlugins;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the screens as a user does: taps, typing, the screen that a tap starts, and waiting for
 * the server's answer to reach the main thread.
 */
public final class Screens {

    private Screens() {
    }

    /**
     * Each activity that start() built, mapped to its controller, so later lifecycle steps use
     * that same controller. Insertion order is the order closeAll destroys them in.
     */
    private static final Map<Activity, ActivityController<?>> OPENED = new LinkedHashMap<>();

    public static <T extends Activity> T start(Class<T> activity, Intent intent) {
        // setup() takes the activity through create, start and resume, so the returned activity is
        // already on screen.
        ActivityController<T> controller = Robolectric.buildActivity(activity, intent).setup();
        OPENED.put(controller.get(), controller);
        idle();
        return controller.get();
    }

    /** Comes back to an activity that another one covered: it stops, then starts and resumes. */
    public static void returnTo(Activity activity) {
        // Only activities built by start() or recreate() are in the map; any other activity gives
        // null and a NullPointerException.
        OPENED.get(activity).pause().stop().restart().start().resume();
        idle();
    }

    /** Turns the phone: the activity is destroyed and built again from its saved state. */
    public static Activity recreate(Activity activity) {
        // recreate() yields a new activity instance, so the entry is keyed again by the new
        // instance. The old one must not be passed in afterwards.
        ActivityController<?> controller = OPENED.remove(activity).recreate();
        OPENED.put(controller.get(), controller);
        idle();
        return controller.get();
    }

    /**
     * Destroys the screens that start() opened, so that their fragments leave the app-wide event
     * bus; each test that opens screens calls it when it ends.
     */
    public static void closeAll() {
        // The map is copied and cleared first, so it is empty even if a destroy below throws.
        List<ActivityController<?>> opened = new ArrayList<>(OPENED.values());
        OPENED.clear();
        for (ActivityController<?> controller : opened) {
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
    }

    /** Builds the activity that the given one started last, as the system would. */
    public static Activity next(Activity from) {
        // The started intent is taken off the queue, so one start can be followed by next() only
        // once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started by " + from.getClass().getSimpleName(), intent);
        try {
            return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the item at position in the sheet or list dialog shown last. */
    public static void chooseInDialog(int position) {
        ListView list = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        // The row view comes fresh from the adapter, not from the shown list, and the position
        // also serves as the item id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        idle();
    }

    /** The first view of the type under root, depth first. */
    public static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Runs the main thread until the condition holds, for up to 10 s. */
    public static void await(BooleanSupplier condition) {
        // The condition is checked before the deadline assertion, so a condition that holds on the
        // last pass still passes.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                // The pause lets background threads, such as the server's answers, make progress
                // between idles.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Waits until the latest toast says text; that toast is then used up, so that waiting again
     * for the same text waits for a new toast.
     */
    public static void awaitToast(String text) {
        await(() -> text.equals(toast()));
        // Clearing the toasts means an old toast with the same text cannot satisfy the next wait.
        ShadowToast.reset();
    }

    /** Logs the phone's user in through the server, as the login screen does, and keeps it. */
    public static UserInfoBo logIn(AppServer server, String phone) {
        UserApi api = AM.api().createApiService(UserApi.class);
        LoginPram pram = new LoginPram(phone);
        // The code has to be sent, and blockingFirst waits for the answer, before lastCode can
        // return it.
        api.sendCode(pram).blockingFirst();
        UserInfoBo user = api.userLogin(new LoginPram(phone, server.lastCode(phone), "")).blockingFirst().getData();
        AM.user().saveLoginResultCache(user);
        return user;
    }

    /** The logged-in user's centre data as the server has it now. */
    public static UserCenterBo center() {
        return AM.api().createApiService(UserApi.class).getUserCenterData().blockingFirst().getData();
    }

    /**
     * Runs close, which closes a screen while its requests are on their way, and returns the
     * errors that RxJava could not deliver once their answers have come.
     */
    public static List<Throwable> errorsAfter(Runnable close) throws InterruptedException {
        List<Throwable> errors = new ArrayList<>();
        // Installed before close runs, so errors from answers that arrive after disposal are
        // collected. Without it they would go to the thread's uncaught-exception handler.
        RxJavaPlugins.setErrorHandler(errors::add);
        close.run();
        // Answers get a fixed one second to arrive; an error from a later answer is not collected.
        Thread.sleep(1000);
        idle();
        RxJavaPlugins.reset();
        return errors;
    }

    public static void idle() {
        // Runs only the tasks that are already due on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
