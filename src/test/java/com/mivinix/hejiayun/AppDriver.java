/*
 * Keeps its own stack of Robolectric activity controllers. settle() pumps the main looper, waits
 * while RxJava tasks run and calls followActivities, which turns each intent the app started into
 * a launched activity, a recorded outside intent, a pending picker or a permission prompt, and
 * closes finished activities, passing results down. Commands end with settle, so each returns once
 * the app has gone quiet. Views are looked up in the top window by id name, then by trimmed text,
 * then by EditText hint.
 */
package com.mivinix.hejiayun;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.plugins.RxJavaPlugins;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Does the phone's part for the app under Robolectric: starts the manifest's launcher activity,
 * follows startActivity, startActivityForResult, finish and results between activities, and
 * finds, taps and types into the views of the top window (the showing dialog, else the top
 * activity). The launcher (AppLauncher) and the tests drive the app through it.
 */
public class AppDriver {

    /**
     * One activity on the driver's stack; its controller drives the lifecycle.
     */
    private static class Entry {
        final ActivityController<? extends Activity> controller;
        Intent requestIntent; // the intent that started it for a result, else null

        Entry(ActivityController<? extends Activity> controller) {
            this.controller = controller;
        }

        Activity activity() {
            return controller.get();
        }
    }

    // Network requests and their replies run as RxJava tasks: the app is busy while one is under way.
    private static final AtomicInteger running = new AtomicInteger();

    static {
        // Each task scheduled through RxJava is wrapped so the counter covers it from scheduling
        // until it finishes, even when it throws; settle treats a non-zero count as busy. The hook
        // is set once per class load and applies to all tests in the JVM.
        RxJavaPlugins.setScheduleHandler(task -> {
            running.incrementAndGet();
            return () -> {
                try {
                    task.run();
                } finally {
                    running.decrementAndGet();
                }
            };
        });
    }

    /**
     * Bottom first; the last entry is the top activity.
     */
    private final List<Entry> stack = new ArrayList<>();
    /**
     * Intents that named no component or left the app's package, kept for the tests to inspect.
     */
    private final List<Intent> outside = new ArrayList<>();
    /**
     * The for-result request of a picker start, answered by pick(); null while no picker is open,
     * and a newer picker start replaces an unanswered one.
     */
    private IntentForResult pendingPick;
    /**
     * The activity that was on top when the picker was started; it receives the picked result.
     */
    private Activity pickRequester;
    /**
     * Toast count seen at the last newToasts call.
     */
    private int toastCount;
    /**
     * The request answered last, so pendingPermissions does not report it again.
     */
    private ShadowActivity.PermissionsRequest answeredPermissions;

    /** Starts the manifest's launcher activity, as the phone's home screen does. */
    public AppDriver start() {
        // The launch intent names the launcher activity declared in the manifest; it goes through
        // launch() so it joins the stack like any other activity.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        launch.addCategory(Intent.CATEGORY_LAUNCHER);
        launch(launch);
        settle();
        return this;
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).activity();
    }

    public boolean hasActivities() {
        return !stack.isEmpty();
    }

    /** Intents the app sent outside itself (the market, the dialer, ...), oldest first. */
    public List<Intent> outsideIntents() {
        // The live list rather than a copy; it keeps growing as followActivities meets outside
        // intents.
        return outside;
    }

    public Dialog dialog() {
        // Searched from the newest shown dialog back, so a dialog opened over another wins; hidden
        // dialogs and those of destroyed activities are skipped.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && !isLeaked(shown.get(i))) {
                return shown.get(i);
            }
        }
        return null;
    }

    public View root() {
        Dialog dialog = dialog();
        if (dialog != null) {
            // A showing dialog covers the activity, so lookups, texts and screenshots use its
            // decor view.
            return dialog.getWindow().getDecorView();
        }
        return top() == null ? null : top().getWindow().getDecorView();
    }

    public String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    // ------------------------------------------------------------------ commands

    public void tap(String target) {
        View view;
        try {
            // When no view matches, a link inside a text with that wording is tried before the
            // failure is rethrown.
            view = find(target);
        } catch (IllegalArgumentException e) {
            if (tapLink(target)) {
                return;
            }
            throw e;
        }
        // Climbs from the matched view to its nearest clickable ancestor, because the match is
        // often a label inside a clickable row.
        while (view != null && !view.isClickable()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) {
            throw new IllegalArgumentException("nothing to tap at " + target);
        }
        view.performClick();
        settle();
    }

    public void type(String target, String text) {
        View view = find(target);
        if (!(view instanceof EditText)) {
            throw new IllegalArgumentException(target + " is not a text field");
        }
        // Focus comes first, as with a finger, so focus-change listeners run before the text
        // changes.
        view.requestFocus();
        ((EditText) view).setText(text);
        settle();
    }

    /** A drag gesture over the target: "down" pulls to refresh, "up" loads more. */
    public void swipe(String target, String direction) {
        View view = find(target);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The drag starts at the view's centre in window coordinates.
        float x = at[0] + view.getWidth() / 2f;
        float from = at[1] + view.getHeight() / 2f;
        // 40dp a step, downwards for "down" and upwards for anything else; on a density 3 screen
        // ten steps move 1200px.
        float step = ("down".equals(direction) ? 1 : -1) * view.getResources().getDisplayMetrics().density * 40;
        // Events go to the root view so parents such as the refresh layout can intercept the drag
        // as on a device.
        View window = view.getRootView();
        long downTime = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_DOWN, x, from, 0));
        float y = from;
        for (int i = 1; i <= 10; i++) {
            y = from + step * i;
            // Move times advance 16ms per step on the event clock, with no real waiting.
            window.dispatchTouchEvent(MotionEvent.obtain(downTime, downTime + i * 16, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        // Up at 200ms, where the last move ended.
        window.dispatchTouchEvent(MotionEvent.obtain(downTime, downTime + 200, MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }

    public void back() {
        Dialog dialog = dialog();
        if (dialog != null) {
            // Through its key listener, as the phone delivers the key.
            dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        } else if (top() != null) {
            // Without a dialog the key goes to the top activity; unless it handles back itself it
            // finishes, and followActivities then closes it.
            top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        }
        settle();
    }

    /** Answers the gallery or camera that the app opened with this image file. */
    public void pick(String file) {
        // Only valid after followActivities has caught a picker start.
        if (pendingPick == null) {
            throw new IllegalStateException("the app has not opened the gallery or camera");
        }
        // Path, real path and compressed path all name the file, marked as a compressed PNG, so
        // whichever one the app reads leads to the image.
        LocalMedia media = new LocalMedia();
        media.setPath(file);
        media.setRealPath(file);
        media.setCompressPath(file);
        media.setCompressed(true);
        media.setMimeType("image/png");
        List<LocalMedia> list = new ArrayList<>();
        list.add(media);
        IntentForResult request = pendingPick;
        // Cleared before delivering, so a picker started again from the result handler is kept.
        pendingPick = null;
        // PictureSelector packs the list into a result intent, which reaches the requesting
        // activity's onActivityResult with the request code of the original start.
        shadowOf(pickRequester).receiveResult(request.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(list));
        settle();
    }

    /** The app's newest permission request that is not answered yet; null if none. */
    private ShadowActivity.PermissionsRequest pendingPermissions() {
        ShadowActivity.PermissionsRequest request = top() == null ? null : shadowOf(top()).getLastRequestedPermission();
        // Compared by identity with the answered request, because the shadow keeps returning the
        // last request until a new one is made.
        return request == answeredPermissions ? null : request;
    }

    /** The permissions that the app asks for and that are not answered yet; null if none. */
    public String[] askedPermissions() {
        ShadowActivity.PermissionsRequest request = pendingPermissions();
        return request == null ? null : request.requestedPermissions;
    }

    /** Answers the app's newest permission request as the person would on the system prompt; null if none. */
    public String[] answerPermissions(boolean grant) {
        ShadowActivity.PermissionsRequest request = pendingPermissions();
        if (request == null) {
            return null;
        }
        answeredPermissions = request;
        if (grant) {
            // Granting also updates the app-wide permission state, so later permission checks
            // agree with the answer; a denial leaves that state as it was.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        }
        // One result per requested permission, all the same: two permissions granted give GRANTED,
        // GRANTED.
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        // Delivered straight to the top activity's callback with the request's own code.
        top().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        settle();
        return request.requestedPermissions;
    }

    public boolean isPickPending() {
        return pendingPick != null;
    }

    /** Runs main-looper tasks and waits for network replies until the app has been quiet for a while. */
    public void settle() {
        // quietSince resets whenever anything happened; the loop returns after more than 300ms
        // with no work, and stops after 15 seconds overall without raising an error.
        long quietSince = System.currentTimeMillis();
        long end = quietSince + 15_000;
        while (System.currentTimeMillis() < end) {
            // Read before idling: queued looper tasks or running RxJava tasks count as busy, and
            // so does any activity change found below.
            boolean busy = !shadowOf(Looper.getMainLooper()).isIdle() || running.get() > 0;
            shadowOf(Looper.getMainLooper()).idle();
            busy |= followActivities();
            if (busy) {
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince > 300) {
                return;
            }
            SystemClock.sleep(0);
            try {
                // A short real sleep gives background threads time to post their replies to the
                // main looper.
                Thread.sleep(15);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** Lets the app's clock run on (delayed tasks, such as a status poll) and settles. */
    public void advance(long millis) {
        // Moves the main looper's clock forward, running the tasks that come due; settle then
        // handles what they started.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
        settle();
    }

    // ------------------------------------------------------------------ reading the screen

    /** The top window's visible views, one a line: id name, class, text, checked state. */
    public String screen() {
        StringBuilder out = new StringBuilder();
        Dialog dialog = dialog();
        // The header names the top activity and notes when a dialog is over it.
        out.append(dialog != null ? "[dialog over " + name(top()) + "]\n" : "[" + name(top()) + "]\n");
        if (root() != null) {
            describe(root(), 0, out);
        }
        // Only the newest toast is listed, and it stays listed in later calls.
        if (ShadowToast.shownToastCount() > 0) {
            out.append("toast: ").append(lastToast()).append('\n');
        }
        return out.toString();
    }

    /** All visible texts of the top window, joined by new lines. */
    public String texts() {
        StringBuilder out = new StringBuilder();
        collectTexts(root(), out);
        return out.toString();
    }

    public boolean shows(String text) {
        // A substring match over the joined texts, so a text spread over consecutive views can
        // match across the line break, as "a\nb" does.
        return texts().contains(text);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T view(String target) {
        // Unchecked cast: a wrong type argument fails only where the caller uses the view.
        return (T) find(target);
    }

    public void shot(String file) throws IOException {
        View view = root();
        // At least 1 by 1 pixel, since a bitmap cannot be created with a zero size before layout.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The quality argument does not matter for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** New toasts since the last call, e.g. to print them as they come. */
    public List<String> newToasts() {
        List<String> texts = new ArrayList<>();
        int count = ShadowToast.shownToastCount();
        // Only the latest toast is returned even when several came since the last call: three new
        // toasts yield just the third.
        if (count > toastCount) {
            texts.add(lastToast());
        }
        toastCount = count;
        return texts;
    }

    // ------------------------------------------------------------------ internals

    private View find(String target) {
        View root = root();
        if (root == null) {
            throw new IllegalStateException("no window");
        }
        List<View> views = new ArrayList<>();
        collect(root, views);
        // Three passes in priority order, id name before text before hint; within a pass the first
        // view in tree order wins.
        for (View v : views) {
            if (target.equals(idName(v))) {
                return v;
            }
        }
        for (View v : views) {
            // String.valueOf covers a null text, and surrounding whitespace is ignored.
            if (v instanceof TextView && target.equals(String.valueOf(((TextView) v).getText()).trim())) {
                return v;
            }
        }
        for (View v : views) {
            if (v instanceof EditText && ((EditText) v).getHint() != null && target.equals(((EditText) v).getHint().toString())) {
                return v;
            }
        }
        throw new IllegalArgumentException("no visible view " + target + " on " + name(top()));
    }

    /** A link inside a text (a ClickableSpan) that reads as the target: touched where it is drawn, as a finger would. */
    private boolean tapLink(String target) {
        List<View> views = new ArrayList<>();
        collect(root(), views);
        for (View v : views) {
            CharSequence text = v instanceof TextView ? ((TextView) v).getText() : null;
            // Only a laid-out TextView can tell where a span is drawn.
            if (!(text instanceof Spanned) || ((TextView) v).getLayout() == null) {
                continue;
            }
            Spanned spanned = (Spanned) text;
            for (ClickableSpan span : spanned.getSpans(0, text.length(), ClickableSpan.class)) {
                int start = spanned.getSpanStart(span);
                int end = spanned.getSpanEnd(span);
                if (target.equals(text.subSequence(start, end).toString().trim())) {
                    TextView textView = (TextView) v;
                    Layout layout = textView.getLayout();
                    // The touch point is the link's middle character: for a link at offsets 10 to
                    // 14, offset 12 on its line, shifted by padding and scroll into view
                    // coordinates.
                    int middle = (start + end) / 2;
                    int line = layout.getLineForOffset(middle);
                    float x = layout.getPrimaryHorizontal(middle) + textView.getTotalPaddingLeft() - textView.getScrollX();
                    float y = (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f + textView.getTotalPaddingTop() - textView.getScrollY();
                    long now = SystemClock.uptimeMillis();
                    // Down then up at the same point, so whatever handles the text's touches, such
                    // as a link movement method, sees a tap on the span.
                    textView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
                    textView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
                    settle();
                    return true;
                }
            }
        }
        // False lets tap rethrow the original lookup failure.
        return false;
    }

    private static void collect(View view, List<View> into) {
        // A view that is not VISIBLE cuts off its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        into.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), into);
            }
        }
    }

    private static void collectTexts(View view, StringBuilder out) {
        List<View> views = new ArrayList<>();
        if (view != null) {
            collect(view, views);
        }
        for (View v : views) {
            // Empty texts are skipped; a text holding newlines is kept whole.
            if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
                out.append(((TextView) v).getText()).append('\n');
            }
        }
    }

    private static void describe(View view, int depth, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = idName(view);
        String text = view instanceof TextView ? String.valueOf(((TextView) view).getText()) : "";
        // Only views with an id, some text or a checked state are printed; the others still pass a
        // deeper indent to their children.
        if (id != null || !text.isEmpty() || view instanceof Checkable) {
            // One space of indent per level, capped at 12.
            out.append(String.join("", Collections.nCopies(Math.min(depth, 12), " ")))
                    .append(id == null ? "-" : id).append(' ').append(view.getClass().getSimpleName());
            if (!text.isEmpty()) {
                out.append(" \"").append(text.replace('\n', ' ')).append('"');
            }
            if (view instanceof Checkable) {
                out.append(((Checkable) view).isChecked() ? " [checked]" : " [unchecked]");
            }
            out.append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), depth + 1, out);
            }
        }
    }

    private static String idName(View view) {
        // Ids whose top byte is zero, such as those from View.generateViewId, have no resource
        // name and count as no id.
        if (view.getId() == View.NO_ID || (view.getId() >>> 24) == 0) {
            return null;
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String name(Activity activity) {
        return activity == null ? "no activity" : activity.getClass().getSimpleName();
    }

    /** Starts what the app started and ends what it finished; true when anything changed. */
    private boolean followActivities() {
        boolean changed = false;
        List<Intent> started = new ArrayList<>();
        List<IntentForResult> forResult = new ArrayList<>();
        // Drains the application's started-activity queue, inserting each intent at the front and
        // so reversing the order the queue hands them out.
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            started.add(0, next);
        }
        // Drains the top activity's for-result queue too, so a started intent can be matched to
        // its request by identity.
        for (IntentForResult next; top() != null && (next = shadowOf(top()).getNextStartedActivityForResult()) != null; ) {
            forResult.add(next);
        }
        for (Intent intent : started) {
            changed = true;
            IntentForResult request = null;
            for (IntentForResult r : forResult) {
                // A negative request code marks a plain start that wants no result.
                if (r.intent == intent && r.requestCode >= 0) {
                    request = r;
                }
            }
            // Still counted as a change, but no activity is launched for the prompt.
            if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
                continue; // the system's prompt: see answerPermissions
            }
            ComponentName component = intent.getComponent();
            // No component, or a package other than the app's outside the picture picker's
            // classes, counts as leaving the app.
            if (component == null || !component.getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())
                    && !component.getClassName().startsWith("com.luck.picture")) {
                outside.add(intent);
                continue;
            }
            if (component.getClassName().startsWith("com.luck.picture")) {
                // The picker is not launched; its request waits for pick(), which answers the
                // activity on top now.
                pendingPick = request;
                pickRequester = top();
                continue;
            }
            // A for-result start records its intent on the new entry, so close() can pass the
            // result back.
            launch(intent).requestIntent = request == null ? null : request.intent;
        }
        // Checked from the top down, so closing an entry does not shift the indexes still to be
        // checked.
        for (int i = stack.size() - 1; i >= 0; i--) {
            Entry entry = stack.get(i);
            if (entry.activity().isFinishing() || entry.activity().isDestroyed()) {
                changed = true;
                close(i);
            }
        }
        return changed;
    }

    @SuppressWarnings("unchecked")
    private Entry launch(Intent intent) {
        Class<? extends Activity> type;
        try {
            // The class the component names; an unknown class stops the test with
            // IllegalStateException.
            type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        for (int i = 0; i < stack.size(); i++) {
            Entry entry = stack.get(i);
            // singleTask (the main screen) and CLEAR_TOP bring the running one back with onNewIntent.
            if (entry.activity().getClass() == type && (isSingleTask(type)
                    || (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0)) {
                // Everything above the reused activity is finished and closed from the top down
                // before the reused one gets the intent.
                while (stack.size() > i + 1) {
                    stack.get(stack.size() - 1).activity().finish();
                    close(stack.size() - 1);
                }
                entry.controller.newIntent(intent);
                return entry;
            }
        }
        Activity below = top();
        if (below != null) {
            // Tasks queued so far run before the old top pauses.
            shadowOf(Looper.getMainLooper()).idle();
            stack.get(stack.size() - 1).controller.pause();
        }
        Entry entry = new Entry(Robolectric.buildActivity(type, intent));
        stack.add(entry);
        // setup creates, starts, resumes and shows the new activity.
        entry.controller.setup();
        // The activity below is stopped only after the new one is up, and not at all if it
        // finished while starting it; followActivities then closes it.
        if (below != null && !below.isFinishing()) {
            stack.get(stack.size() - 2).controller.stop();
        }
        return entry;
    }

    private static boolean isSingleTask(Class<?> type) {
        try {
            // Reads the launch mode from the manifest; any failed lookup counts as not singleTask.
            return RuntimeEnvironment.getApplication().getPackageManager()
                    .getActivityInfo(new ComponentName(RuntimeEnvironment.getApplication(), type), 0)
                    .launchMode == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK;
        } catch (Exception e) {
            return false;
        }
    }

    private void close(int index) {
        Entry entry = stack.remove(index);
        // After removal, index equals the new size exactly when the removed entry was the top.
        boolean wasTop = index == stack.size();
        Activity activity = entry.activity();
        // Only an activity not yet destroyed is taken down through pause, stop and destroy.
        if (!activity.isDestroyed()) {
            entry.controller.pause().stop().destroy();
        }
        if (wasTop && !stack.isEmpty()) {
            Entry below = stack.get(stack.size() - 1);
            // Only a for-result start gets the result code and data back, matched to its request
            // by the recorded intent.
            if (entry.requestIntent != null) {
                shadowOf(below.activity()).receiveResult(entry.requestIntent,
                        shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
            }
            // The activity now exposed is restarted and resumed, as when a device returns to it.
            below.controller.restart().resume();
        }
    }

    /** A dialog left showing by an activity that is gone: the system removes its window with the activity's. */
    private static boolean isLeaked(Dialog dialog) {
        android.content.Context context = dialog.getContext();
        // Unwraps context wrappers down to the owning Activity, if there is one.
        while (!(context instanceof Activity) && context instanceof android.content.ContextWrapper) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        // A dialog whose context leads to no Activity never counts as leaked.
        return context instanceof Activity && ((Activity) context).isDestroyed();
    }
}
