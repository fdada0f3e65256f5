package com.bellemex.ylt;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.bellemex.ylt.Utils.Constants;
import com.hjq.permissions.XXPermissions;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.yonyou.framework.library.common.utils.AppSharedPreferences;
import com.yonyou.framework.library.net.RequestManager;

import backend.Backend;
import butterknife.internal.DebouncingOnClickListener;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

import okhttp3.OkHttpClient;

/**
 * Hosts the app in Robolectric as Android would: the Application from the manifest (Robolectric makes it),
 * the connectivity state handed to each new receiver of it, the launcher activity from its intent filter, every activity
 * the app starts, and the main looper run (with the backend's replies awaited) until the screen settles.
 */
public class AppHost {
    /**
     * Robolectric builds this Application from the manifest before the host exists.
     */
    public final Application app = RuntimeEnvironment.getApplication();

    {
        // A new app process: the activities of an earlier test in this JVM leave the bus, ButterKnife's
        // click guard, whose re-enabling an earlier test's looper may have dropped, is open again, and the
        // location permission an earlier test's user gave is not yet known.
        Constants.hasLocationPermission = false;
        // The field names must match the library's. A rename throws, and the host fails to build.
        try {
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
            clicks.setAccessible(true);
            clicks.set(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
    /**
     * Controllers from bottom to top; the last one is current().
     */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /**
     * Screens already paused and stopped because another started over them. Identity sets keep
     * each controller once, whatever its equals does.
     */
    private final Set<ActivityController<? extends Activity>> stopped = Collections.newSetFromMap(new IdentityHashMap<ActivityController<? extends Activity>, Boolean>());
    /**
     * Receivers already handed the connectivity broadcast, so each one gets it only once.
     */
    private final Set<BroadcastReceiver> connected = Collections.newSetFromMap(new IdentityHashMap<BroadcastReceiver, Boolean>());

    /**
     * The state of an app that was agreed to and signed in by the stand-in's user with this phone, as
     * ACT_ImportCode stores a login and MyApplication starts its SDKs once the agreement is stored.
     */
    public void signIn(Backend backend, String phone) {
        // The phone must belong to a row of users; otherwise user stays null and the first
        // getString below throws.
        JSONObject user = null;
        for (Object u : backend.table("users")) {
            if (phone.equals(((JSONObject) u).getString("phone"))) {
                user = (JSONObject) u;
            }
        }
        // Example: phone "123" gives "token-123", which backend.tokens maps to that user's id.
        String token = "token-" + phone;
        backend.tokens.put(token, user.getString("id"));
        AppSharedPreferences sp = new AppSharedPreferences(app);
        sp.putBoolean("isFirst", true);
        sp.putString("user_token", token);
        sp.putString("user_id", user.getString("id"));
        sp.putString("user_phone", phone);
        Constants.TOKEN = token;
        Constants.USERID = user.getString("id");
        Constants.USERPHONE = phone;
        ((MyApplication) app).continueInitSdk();
    }

    /** The SMS code the stand-in last sent to this phone. */
    public static String smsCode(Backend backend, String phone) {
        for (Object c : backend.table("smsCodes")) {
            if (phone.equals(((JSONObject) c).getString("phone"))) {
                return ((JSONObject) c).getString("code");
            }
        }
        throw new AssertionError("no SMS code sent to " + phone);
    }

    /** On the login screen: types the phone, ticks the agreement, asks for the code, types the code sent, and goes on. */
    public Activity loginBySms(Backend backend, String phone) {
        ((TextView) current().findViewById(R.id.edit_phone_login)).setText(phone);
        click(R.id.iv_agree);
        tap("获取验证码");
        typeSmsCode(backend, phone);
        return tap("下一步");
    }

    /** On the code screen (ACT_ImportCode): types the code the stand-in sent to this phone. */
    public void typeSmsCode(Backend backend, String phone) {
        String code = smsCode(backend, phone);
        ViewGroup boxes = current().findViewById(R.id.verificationCodeInput);
        // One character per box. The code must have at least as many characters as there are
        // boxes, or substring throws.
        for (int i = 0; i < boxes.getChildCount(); i++) {
            ((TextView) boxes.getChildAt(i)).setText(code.substring(i, i + 1));
        }
    }

    /** Clicks the current screen's view with this id (one without text), then settles. */
    public Activity click(int id) {
        current().findViewById(id).performClick();
        return settle();
    }

    /** Swipes the current screen's list with this id on, item by item, until this text shows, then settles. */
    public Activity scrollTo(int listId, String text) {
        RecyclerView list = current().findViewById(listId);
        // Stops once the text shows or every position has been tried. Idling after each scroll
        // lets the new rows bind before the next find.
        for (int i = 0; find(text) == null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return settle();
    }

    /** Answers the current screen's pending permission requests as the user would in the system dialog. */
    public Activity answerPermissions(boolean allow) {
        // Loops over a copy, so changes to the fragment list during an answer do not disturb the
        // iteration.
        for (android.app.Fragment f : new ArrayList<>(current().getFragmentManager().getFragments())) {
            if (f instanceof XXPermissions.PermissionFragment) {
                try {
                    Field p = XXPermissions.PermissionFragment.class.getDeclaredField("permissions");
                    p.setAccessible(true);
                    String[] names = (String[]) p.get(f);
                    int[] results = new int[names.length];
                    Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
                    if (allow) {
                        // Also granted in the shadow, so later permission checks agree with the
                        // answer.
                        shadowOf(app).grantPermissions(names);
                    }
                    f.onRequestPermissionsResult(1, names, results);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return settle();
    }

    /** Points the scan screen's camera (the setting ylt.camera) at a picture of a QR code of this text. */
    public void camera(String text) throws Exception {
        // A 240 by 240 matrix, copied pixel for pixel: set modules black, the rest white.
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        Bitmap picture = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 240; x++) {
            for (int y = 0; y < 240; y++) {
                picture.setPixel(x, y, code.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        File file = new File(app.getCacheDir(), "camera.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.setProperty("ylt.camera", file.getPath());
    }

    /** Starts the activity the manifest names for MAIN/LAUNCHER, then settles. */
    public Activity launch() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(main, 0);
        // An explicit component, so start() can load the class by name.
        start(main.setClassName(info.activityInfo.packageName, info.activityInfo.name));
        return settle();
    }

    /** Starts an activity as the app's own startActivity would. */
    public Activity start(Intent intent) {
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // For singleTask, an instance already on the stack is brought back instead of a second
            // one being started.
            if (app.getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TASK) {
                for (int i = stack.size() - 1; i >= 0; i--) {
                    if (stack.get(i).get().getClass() == cls) {
                        // its task is cleared down to it, and it gets the intent (dropFinished then resumes it)
                        for (int j = i + 1; j < stack.size(); j++) {
                            stack.get(j).get().finish();
                        }
                        if (stopped.remove(stack.get(i))) {
                            stack.get(i).restart();
                        }
                        stack.get(i).newIntent(intent);
                        return current();
                    }
                }
            }
            // The screen being covered is paused and stopped. A finishing one is left to
            // dropFinished.
            if (!stack.isEmpty() && !current().isFinishing()) {
                stopped.add(stack.get(stack.size() - 1).pause().stop());
            }
            // setup drives the new activity through create, start and resume until it is visible.
            stack.add(Robolectric.buildActivity(cls, intent).setup());
        } catch (ClassNotFoundException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return current();
    }

    public Activity current() {
        return stack.get(stack.size() - 1).get();
    }

    /** Runs the main looper in 100 ms steps of the clock until 1.5 s pass with no request out and no new screen. */
    public Activity settle() {
        int quiet = 0;
        // At most 600 steps, that is 60 s of looper time. Fifteen quiet steps in a row end it
        // early: 15 × 100 ms = 1.5 s.
        for (int step = 0; step < 600 && quiet < 15; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            deliverConnectivity();
            Intent next = shadowOf(app).getNextStartedActivity();
            // Worked out before start(), so a screen opening in this step resets the quiet count.
            boolean busy = next != null || requestsOut() > 0;
            // Intents for other packages are taken off the queue but not started.
            if (next != null && next.getComponent() != null
                    && next.getComponent().getPackageName().equals(app.getPackageName())) {
                start(next);
            }
            dropFinished();
            if (busy) {
                quiet = 0;
                // A real sleep, so replies on OkHttp's threads can post back to the looper.
                sleep(20);
            } else {
                quiet++;
                sleep(10); // lets work on the app's other threads (SDKs, pools) reach the looper
            }
        }
        return current();
    }

    /** Android hands a new receiver the sticky connectivity state after registration, on the main thread. */
    private void deliverConnectivity() {
        for (ShadowApplication.Wrapper w : shadowOf(app).getRegisteredReceivers()) {
            if (w.intentFilter.matchAction(ConnectivityManager.CONNECTIVITY_ACTION) && connected.add(w.broadcastReceiver)) {
                w.broadcastReceiver.onReceive(w.context, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            }
        }
    }

    private void dropFinished() {
        // Walks from the top. The size check keeps at least one activity, so current() always has
        // one to return.
        for (int i = stack.size() - 1; i >= 0 && stack.size() > 1; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (c.get().isFinishing()) {
                stack.remove(i);
                // A stopped activity has already been paused and stopped, and only destroy
                // remains. A running one is paused first.
                boolean wasStopped = stopped.remove(c);
                if (!wasStopped) {
                    c.pause();
                }
                // i equals the new size only if the removed activity was the top. Only then does
                // the one below come back, and only if it is not finishing too.
                if (i == stack.size() && !stack.isEmpty() && !current().isFinishing()) {
                    ActivityController<? extends Activity> below = stack.get(stack.size() - 1);
                    // The result reaches the caller before it resumes, as onActivityResult comes
                    // before onResume.
                    deliverResult(c.get(), below.get());
                    if (stopped.remove(below)) {
                        below.restart();
                    } else {
                        below.pause();
                    }
                    below.resume();
                }
                if (!wasStopped) {
                    // The old top stops only after the new top resumes, the order Android uses.
                    c.stop();
                }
                c.destroy();
            }
        }
    }

    /** As Android does: the result of an activity started for one goes to the activity below it that started it. */
    private static void deliverResult(Activity done, Activity caller) {
        try {
            Method m = ShadowInstrumentation.class.getDeclaredMethod("getTargetAndRequestCodeForIntent", Intent.class);
            m.setAccessible(true);
            Object started = m.invoke(Shadow.extract(ShadowInstrumentation.getInstrumentation()), done.getIntent());
            Field code = started.getClass().getDeclaredField("requestCode");
            code.setAccessible(true);
            // A negative request code means plain startActivity, which gets no result.
            if (code.getInt(started) >= 0) {
                shadowOf(caller).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
            }
        } catch (InvocationTargetException notStartedHere) {
            // not started by the app
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Goes back from the current screen, as the back key does. */
    public Activity back() {
        current().onBackPressed();
        return settle();
    }

    /** Taps the first shown view whose text is this one (dialogs and popups too), then settles. */
    public Activity tap(String text) {
        View v = find(text);
        if (v == null) {
            throw new AssertionError("no \"" + text + "\" on screen: " + texts());
        }
        // A word laid over a clickable sibling passes the tap to that sibling.
        View under = clickableUnder(v);
        v = under != null ? under : v;
        // Otherwise climbs to the nearest clickable ancestor. If there is none, the view itself
        // gets the click.
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        return settle();
    }

    /** The topmost clickable sibling under a word laid over an image button: a touch on the word goes through to it. */
    private static View clickableUnder(View v) {
        if (v.isClickable() || !(v.getParent() instanceof ViewGroup)) {
            return null;
        }
        ViewGroup parent = (ViewGroup) v.getParent();
        // Centre of the word: left 10 and right 50 give x 30. A sibling must contain that point.
        int x = (v.getLeft() + v.getRight()) / 2, y = (v.getTop() + v.getBottom()) / 2;
        // Only siblings before v in child order, which are drawn beneath it.
        for (int i = parent.indexOfChild(v) - 1; i >= 0; i--) {
            View c = parent.getChildAt(i);
            if (c.isClickable() && c.isShown() && x >= c.getLeft() && x < c.getRight() && y >= c.getTop() && y < c.getBottom()) {
                return c;
            }
        }
        return null;
    }

    /** Taps the link (a clickable span) shown with this text, dialogs and popups first, then settles. */
    public Activity tapLink(String link) {
        List<View> roots = roots();
        // Top window first, so a dialog's link wins over the screen behind it.
        for (int i = roots.size() - 1; i >= 0; i--) {
            TextView v = findLink(roots.get(i), link);
            if (v != null) {
                Spanned text = (Spanned) v.getText();
                int at = text.toString().indexOf(link);
                // The first occurrence of the text picks the span, and a clickable span must cover
                // it; otherwise index 0 throws.
                text.getSpans(at, at + link.length(), ClickableSpan.class)[0].onClick(v);
                return settle();
            }
        }
        throw new AssertionError("no link \"" + link + "\" on screen: " + texts());
    }

    private static TextView findLink(View v, String link) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText() instanceof Spanned
                && ((TextView) v).getText().toString().contains(link)) {
            return (TextView) v;
        }
        for (int i = 0; v instanceof ViewGroup && v.isShown() && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView found = findLink(((ViewGroup) v).getChildAt(i), link);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public View find(String text) {
        List<View> roots = roots();
        // Top window first, so a dialog's text is found before the screen behind it.
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = find(roots.get(i), text);
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    private static View find(View v, String text) {
        // Hidden subtrees are skipped, so views under a hidden parent never match.
        if (!v.isShown()) {
            return null;
        }
        // The whole text must be equal; containing it is not enough.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts shown on screen, dialogs and popups included, window by window. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        for (View root : roots()) {
            collect(root, out);
        }
        return out;
    }

    /** The texts shown under one view, e.g. the current screen's decor view. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** The root views of the shown windows: activities, dialogs and popups, bottom to top. */
    public List<View> roots() {
        List<View> out = new ArrayList<>();
        for (View v : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (v.isShown()) {
                out.add(v);
            }
        }
        return out;
    }

    /** Draws every shown window onto one picture and writes it as a PNG. */
    public void screenshot(String path) throws IOException {
        View screen = current().getWindow().getDecorView();
        // At least 1 pixel each way, because createBitmap rejects a zero size, which a window has
        // before layout.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, screen.getWidth()), Math.max(1, screen.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        int[] at = new int[2];
        for (View root : roots()) {
            // Each window is drawn at its screen offset, so dialogs land where they show.
            root.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            root.draw(canvas);
            canvas.restore();
        }
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** What WeChat sends the app's WXPayEntryActivity when a payment ends: errCode 0 paid, -1 failed, -2 cancelled. */
    public Intent wxPayReply(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://sendresp?appid=" + Constants.WX_APP_ID;
        // Extras as WeChat's reply intent carries them. The checksum is computed over the same
        // content, SDK version and package that the extras carry.
        return new Intent().setClassName(app, app.getPackageName() + ".wxapi.WXPayEntryActivity").putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token").putExtra("_wxapi_command_type", ConstantsAPI.COMMAND_PAY_BY_WX)
                .putExtra("_mmessage_content", content).putExtra("_mmessage_sdkVersion", Build.VERSION.SDK_INT).putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, Build.VERSION.SDK_INT, "com.tencent.mm"));
    }

    /** Settles until this toast shows, for up to 20 s: answers such as the Alipay SDK's come on their own thread. */
    public void awaitToast(String text) {
        // At most 100 rounds, each a settle plus 200 ms. It returns without failing if the toast
        // never shows, so the caller must check.
        for (int i = 0; i < 100 && !text.equals(ShadowToast.getTextOfLatestToast()); i++) {
            settle();
            sleep(200);
        }
    }

    /** Hands the current pay screen the answer Alipay's PayTask gives ("9000" paid), as its pay thread does. */
    public Activity alipayAnswers(String resultStatus) {
        try {
            // getDeclaredField looks only in the activity's own class, so mHandler must be
            // declared there. The message is what 1 with a map holding resultStatus.
            Field f = current().getClass().getDeclaredField("mHandler");
            f.setAccessible(true);
            ((Handler) f.get(current())).obtainMessage(1, Collections.singletonMap("resultStatus", resultStatus)).sendToTarget();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return settle();
    }

    private static int requestsOut() {
        try {
            Field f = RequestManager.class.getDeclaredField("client");
            f.setAccessible(true);
            // Counts only running calls of the app's OkHttp client; queued ones are not included.
            return ((OkHttpClient) f.get(RequestManager.getInstance())).dispatcher().runningCallsCount();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // Restores the interrupt flag so callers can still see it.
            Thread.currentThread().interrupt();
        }
    }
}
