package com.alleno.hmrmyy;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alleno.hmrmyy.baselibrary.AppRouter;
import com.alleno.hmrmyy.module.home.activity.MainActivity;
import com.soltebex.txutils.UserSession;
import com.soltebex.txutils.network.callback.ErrorCallback;
import com.soltebex.txutils.network.exception.TxException;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import hospitalserver.HospitalServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Plays the device's part for the app under Robolectric: starts the server stand-in and the
 * launcher activity, starts the activities the app asks for, finishes the ones it finishes
 * (handing results back), lets network replies arrive, and reads the screen as text.
 */
public class Host {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final Deque<Intent> startIntents = new ArrayDeque<>();
    private final List<Intent> handedOut = new ArrayList<>();
    /** The activity that handed out each of those intents. */
    private final List<Activity> askers = new ArrayList<>();

    public static Host start() throws Exception {
        HospitalServer.start(android.net.Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.tx_base_url)).getPort());
        UserSession.logout();
        Host host = new Host();
        host.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        return host;
    }

    /** The seeded user: phone 13800000000, password 123456. */
    public static final String PHONE = "13800000000";
    public static final String PASSWORD = "123456";

    /** Logs in through the app's session code, as the login screen does. */
    public Host login(String phone, String password) {
        final boolean[] ok = new boolean[1];
        UserSession.login(top(), phone, password, new ErrorCallback(top()) {
            @Override
            public void onSuccess() {
                ok[0] = true;
            }

            @Override
            public void onError(TxException e) {
                throw new AssertionError(e.getDetailMessage());
            }

            @Override
            public void onFinish() {
            }
        });
        settle();
        if (!ok[0]) throw new AssertionError("no login answer");
        return this;
    }

    public Activity top() {
        return stack.peek().get();
    }

    /** Opens a route the way the app's router does, e.g. "news?tab=1". */
    public Host open(String route) {
        AppRouter.openUrl(route);
        return settle();
    }

    /**
     * Lets the main looper (its clock moving with the wall clock) and the network run until
     * nothing new happens for a while.
     */
    public Host settle() {
        long quietSince = System.currentTimeMillis();
        long end = quietSince + 15000;
        while (System.currentTimeMillis() < end) {
            boolean busy = !shadowOf(Looper.getMainLooper()).isIdle();
            shadowOf(Looper.getMainLooper()).idleFor(20, java.util.concurrent.TimeUnit.MILLISECONDS);
            busy |= follow();
            if (busy) {
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince > 300) {
                break;
            }
            sleep(15);
        }
        return this;
    }

    /** Moves the clock on, e.g. past a two-second back-press window. */
    public Host advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
        return settle();
    }

    private boolean follow() {
        boolean changed = false;
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() != null) {
                launch(next);
                changed = true;
            } else {
                handedOut.add(next);
                askers.add(top());
            }
        }
        while (!stack.isEmpty() && top().isFinishing()) {
            ActivityController<? extends Activity> done = stack.pop();
            Intent started = startIntents.pop();
            int resultCode = shadowOf(done.get()).getResultCode();
            Intent data = shadowOf(done.get()).getResultIntent();
            done.pause().stop().destroy();
            if (!stack.isEmpty()) {
                shadowOf(top()).receiveResult(started, resultCode, data);
                stack.peek().restart().resume();
            }
            changed = true;
        }
        return changed;
    }

    @SuppressWarnings("unchecked")
    private void launch(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            if (!stack.isEmpty()) {
                stack.peek().pause().stop();
            }
            stack.push(Robolectric.buildActivity(type, intent).setup());
            startIntents.push(intent);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Recreates the top activity, as a configuration change such as a rotation does. */
    public Host recreate() {
        stack.peek().recreate();
        return settle();
    }

    /** Presses back on the top activity. */
    public Host back() {
        top().onBackPressed();
        return settle();
    }

    /** Taps the first shown view (a popup's or dialog's first) whose text is the given text. */
    public Host tap(String text) {
        View view = find(text);
        if (view == null) {
            throw new AssertionError("nothing shows \"" + text + "\" on\n" + screen());
        }
        while (!view.isClickable() && view.getParent() instanceof View
                && !(view.getParent() instanceof RecyclerView) && !(view.getParent() instanceof AbsListView)) {
            view = (View) view.getParent();
        }
        if (view.getParent() instanceof AbsListView) {
            AbsListView list = (AbsListView) view.getParent();
            int position = list.getPositionForView(view);
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
        } else {
            view.performClick();
        }
        return settle();
    }

    /** Long-presses the first shown view whose text is the given text (or a list row holding it). */
    public Host longPress(String text) {
        View view = find(text);
        while (!view.isLongClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performLongClick();
        return settle();
    }

    /** The last intent the app handed to another app (a viewer, a dialer...), or null. */
    public Intent handedOut() {
        return handedOut.isEmpty() ? null : handedOut.get(handedOut.size() - 1);
    }

    /** Hands an image file back, as the system picker would, to the activity that last asked another app. */
    public Host pick(File image) {
        int last = handedOut.size() - 1;
        shadowOf(askers.get(last)).receiveResult(handedOut.get(last), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        return settle();
    }

    /** A down-and-up touch on the view with the given id name, x and y fractions of its width and height. */
    public Host touch(String idName, float x, float y) {
        View view = view(idName);
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x * view.getWidth(), y * view.getHeight(), 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x * view.getWidth(), y * view.getHeight(), 0));
        return settle();
    }

    /** Scrolls the first shown list down to its end, as a finger would. */
    public Host scrollDown() {
        RecyclerView list = shown(root(), RecyclerView.class);
        if (list == null) throw new AssertionError("no list on\n" + screen());
        list.scrollBy(0, 100000);
        return settle();
    }

    /** Pulls the first shown pull-to-refresh layout down until it refreshes. */
    public Host pullToRefresh() {
        SwipeRefreshLayout layout = shown(root(), SwipeRefreshLayout.class);
        if (layout == null) throw new AssertionError("nothing to pull on\n" + screen());
        try {
            java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            layout.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return settle();
    }

    private static <T extends View> T shown(View view, Class<T> type) {
        if (!view.isShown() || offPage(view)) return null;
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = shown(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Types into the EditText with the given id name. */
    public Host type(String idName, String text) {
        ((EditText) view(idName)).setText(text);
        return this;
    }

    /** The view of the top activity with the given id name. */
    public View view(String idName) {
        View view = root().findViewById(top().getResources().getIdentifier(idName, "id", top().getPackageName()));
        if (view == null) {
            throw new AssertionError("no view " + idName + " on\n" + screen());
        }
        return view;
    }

    public View find(String text) {
        for (View root : roots()) {
            View view = find(root, text);
            if (view != null) return view;
        }
        return null;
    }

    private static View find(View view, String text) {
        if (!view.isShown()) return null;
        if (offPage(view)) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private View root() {
        return top().getWindow().getDecorView();
    }

    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) {
            roots.add(popup.getContentView());
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            roots.add(dialog.getWindow().getDecorView());
        }
        roots.add(root());
        return roots;
    }

    /** The screen as text: the top activity, its texts and list rows, a dialog and the last toast. */
    public String screen() {
        StringBuilder out = new StringBuilder("== " + top().getClass().getSimpleName() + "\n");
        dump(root(), out, "");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            out.append("-- dialog\n");
            dump(dialog.getWindow().getDecorView(), out, "");
        }
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) {
            out.append("-- popup\n");
            dump(popup.getContentView(), out, "");
        }
        if (ShadowToast.getLatestToast() != null) {
            out.append("-- toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
        return out.toString();
    }

    private static void dump(View view, StringBuilder out, String indent) {
        if (!view.isShown()) return;
        if (view instanceof WebView) {
            ShadowWebView web = shadowOf((WebView) view);
            String data = web.getLastLoadDataWithBaseURL() != null ? web.getLastLoadDataWithBaseURL().data
                    : web.getLastLoadData() != null ? web.getLastLoadData().data : fetch(web.getLastLoadedUrl());
            out.append(indent).append("[web] ").append(data == null ? "" : data.replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ").trim()).append('\n');
        } else if (view instanceof RecyclerView || view instanceof AbsListView) {
            ViewGroup list = (ViewGroup) view;
            out.append(indent).append("[list]\n");
            for (int i = 0; i < list.getChildCount(); i++) {
                out.append(indent).append("  - ").append(line(list.getChildAt(i))).append('\n');
            }
        } else if (view instanceof EditText) {
            EditText edit = (EditText) view;
            out.append(indent).append("[").append(edit.getHint() == null ? "" : edit.getHint()).append(": ").append(edit.getText()).append("]\n");
        } else if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString().trim();
            if (!text.isEmpty()) out.append(indent).append(text.replace("\n", " / ")).append('\n');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                // A pager shows only the page scrolled into view.
                if (!offPage(child)) {
                    dump(child, out, indent);
                }
            }
        }
    }

    /** A page of a pager other than its current item. */
    private static boolean offPage(View view) {
        if (!(view.getParent() instanceof ViewPager)) return false;
        try {
            java.lang.reflect.Field position = ViewPager.LayoutParams.class.getDeclaredField("position");
            position.setAccessible(true);
            return position.getInt(view.getLayoutParams()) != ((ViewPager) view.getParent()).getCurrentItem();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String line(View row) {
        StringBuilder text = new StringBuilder();
        dump(row, text, "");
        return text.toString().trim().replace("\n", " | ");
    }

    /** What a browser would show of a page the web view was asked to load. */
    private static String fetch(String url) {
        if (url == null || !url.startsWith("http")) return url;
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            return new String(okio.Okio.buffer(okio.Okio.source(in)).readByteArray(), java.nio.charset.StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            return url + " (" + e + ")";
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
