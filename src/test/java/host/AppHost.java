/*
 * Runs the app's launcher activity under Robolectric and lets a person drive it with text commands
 * read from standard input. It keeps its own stack of activity controllers whose top is the screen
 * being driven. Each command acts on the latest showing dialog or on the top screen: it finds
 * views by id name or text, taps, types, uses menus, or answers a pending image picker. After each
 * command, settle runs pending and delayed main-thread work, starts screens the app asked for,
 * pops finishing ones, and then print shows the visible tree. The picker and last-toast fields
 * carry state between commands.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The host's part only: runs the launcher activity as a device would, prints the screen after each
 * step and takes commands from standard input:
 * tap ID|TEXT, type ID TEXT, enter ID, menu TITLE|ID, back, wait, open NAME, pick FILE, shot FILE.png, quit.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {

    /**
     * The top of the deque (peek) is the resumed screen; every screen below it was paused and
     * stopped when it was covered.
     */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /**
     * The last toast already printed, so each toast is shown once.
     */
    private Toast lastToast;
    /**
     * A pending image-pick request; while it is non-null, the next command answers it first.
     */
    private Intent picker;

    @Test
    public void run() throws Exception {
        // The launch intent comes from the package manager, as a launcher would resolve it.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        start(launch);
        // The screen is printed before and after settling, so both the first frame and the state
        // after pending work show.
        print();
        settle();
        print();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        // End of input ends the session just as quit does.
        while ((line = in.readLine()) != null) {
            line = line.trim();
            // Blank lines and lines starting with # are skipped without being echoed.
            if (line.isEmpty() || line.startsWith("#")) continue;
            System.out.println("> " + line);
            if (line.equals("quit")) break;
            try {
                command(line);
            } catch (Exception e) {
                System.out.println("! " + e);
            }
            settle();
            print();
        }
    }

    private void command(String line) throws Exception {
        // The line is split only at the first space, so an argument such as a label may contain
        // spaces.
        String[] parts = line.split(" ", 2);
        String arg = parts.length > 1 ? parts[1].trim() : "";
        // The open image picker is left without a picture unless the step picks one.
        if (picker != null && !parts[0].equals("pick")) {
            answer(Activity.RESULT_CANCELED, null);
            // A back command only dismisses the picker; it does not also press back on the screen.
            if (parts[0].equals("back")) return;
        }
        switch (parts[0]) {
            case "tap": {
                // A row's text is tapped through the nearest clickable view that holds it; in a
                // list, as a finger's touch, which the list's item touch listeners also see.
                View view = find(arg);
                View list = view;
                while (!(list instanceof RecyclerView) && list.getParent() instanceof View) list = (View) list.getParent();
                if (list instanceof RecyclerView) {
                    touch(list, view);
                    break;
                }
                while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
                view.performClick();
                break;
            }
            case "type": {
                // The first word is the id name and the rest the text; with no text, the field is
                // cleared.
                String[] a = arg.split(" ", 2);
                ((EditText) find(a[0])).setText(a.length > 1 ? a[1] : "");
                break;
            }
            case "enter": {
                // The keyboard's action key sends the action the field gives its keyboard.
                TextView field = (TextView) find(arg);
                EditorInfo info = new EditorInfo();
                // Creating an input connection fills imeOptions as the field would for a real
                // keyboard; the mask keeps the action and drops the flag bits.
                field.onCreateInputConnection(info);
                field.onEditorAction(info.imeOptions & EditorInfo.IME_MASK_ACTION);
                break;
            }
            case "menu":
                menu(arg);
                break;
            case "open": {
                // As the activity manager would: one of the app's declared screens.
                String pkg = RuntimeEnvironment.getApplication().getPackageName();
                // Only activities declared in the app's manifest are searched, and the first match
                // wins.
                for (ActivityInfo info : RuntimeEnvironment.getApplication().getPackageManager()
                        .getPackageInfo(pkg, PackageManager.GET_ACTIVITIES).activities) {
                    // The leading dot makes the name match whole simple names: "MainActivity"
                    // matches "com.x.MainActivity" but not "com.x.XMainActivity".
                    if (info.name.endsWith("." + arg)) {
                        start(new Intent().setClassName(pkg, info.name));
                        return;
                    }
                }
                throw new IllegalArgumentException("no screen " + arg);
            }
            case "pick":
                if (picker == null) throw new IllegalStateException("no image picker open");
                // The path is made absolute and returned as a file URI in the result's data.
                answer(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(arg).getAbsoluteFile())));
                break;
            case "back":
                Dialog dialog = ShadowDialog.getLatestDialog();
                // A showing dialog takes the back press before the screen does.
                if (dialog != null && dialog.isShowing()) dialog.dismiss();
                else top().onBackPressed();
                break;
            case "wait":
                // Nothing happens here; the settle that follows every command gives the app its
                // time.
                break;
            case "shot": {
                View root = top().getWindow().getDecorView();
                // createBitmap rejects zero sizes, so a view not yet laid out yields a 1×1 image.
                Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                try (FileOutputStream out = new FileOutputStream(arg)) {
                    // PNG is lossless, so the quality argument has no effect.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("saved " + arg);
                break;
            }
            default:
                System.out.println("? commands: tap ID|TEXT, type ID TEXT, enter ID, menu TITLE|ID, back, wait, open NAME, pick FILE, shot FILE.png, quit");
        }
    }

    private static void touch(View list, View view) {
        int[] at = new int[2];
        int[] origin = new int[2];
        view.getLocationInWindow(at);
        list.getLocationInWindow(origin);
        // The centre is taken relative to the list: a view at (100, 400) of size 200×80 in a list
        // at (0, 300) gives (200, 140).
        float x = at[0] - origin[0] + view.getWidth() / 2f;
        float y = at[1] - origin[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Down and up at one point 50 ms apart make a tap rather than a drag or a long press, and
        // they pass through the list's touch handling.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private void menu(String name) {
        Activity activity = top();
        // The options menu is tried first; views that expose a getMenu method, such as a drawer's
        // navigation view, are tried after it.
        Menu options = shadowOf(activity).getOptionsMenu();
        MenuItem item = options == null ? null : item(options, name);
        if (item != null) {
            activity.onOptionsItemSelected(item);
            return;
        }
        for (View v : views(activity.getWindow().getDecorView())) {
            try {
                // Views without getMenu throw a reflective exception, and a result that is not a
                // Menu throws ClassCastException; both are skipped.
                Menu menu = (Menu) v.getClass().getMethod("getMenu").invoke(v);
                MenuItem drawerItem = item(menu, name);
                if (drawerItem != null) {
                    // performIdentifierAction runs the item's selection handling as a real tap on
                    // it would.
                    menu.performIdentifierAction(drawerItem.getItemId(), 0);
                    return;
                }
            } catch (ReflectiveOperationException | ClassCastException ignored) {
                // not a view with a menu
            }
        }
        throw new IllegalArgumentException("no menu item " + name);
    }

    private MenuItem item(Menu menu, String name) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            // The title matches without regard to case and the id name must match exactly; only
            // top-level items are searched, not submenus.
            if (name.equalsIgnoreCase(String.valueOf(item.getTitle())) || name.equals(idName(item.getItemId()))) return item;
        }
        return null;
    }

    private View find(String name) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A showing dialog is searched instead of the screen beneath it.
        View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : top().getWindow().getDecorView();
        // The search is breadth-first, so the shallowest matching view wins.
        for (View v : views(root)) {
            if (seen(v) && (name.equals(idName(v.getId()))
                    || (v instanceof TextView && name.equalsIgnoreCase(((TextView) v).getText().toString())))) {
                return v;
            }
        }
        throw new IllegalArgumentException("no view " + name);
    }

    private void start(Intent intent) {
        ComponentName component = intent.getComponent();
        // An intent without a component is implicit, so no activity of the app is built for it.
        if (component == null) {
            // Asked for a result: a gallery answers an image picker; no app here answers the rest.
            IntentForResult request = stack.isEmpty() ? null : shadowOf(top()).getNextStartedActivityForResult();
            if (request == null || !request.intent.filterEquals(intent)) {
                System.out.println("(outside the app) " + intent);
            } else if ((Intent.ACTION_PICK.equals(intent.getAction()) || Intent.ACTION_GET_CONTENT.equals(intent.getAction()))
                    && (intent.getType() + intent.getData()).contains("image")) {
                picker = intent;
            } else {
                System.out.println("(no app answers) " + intent);
                // Any other request for a result is cancelled at once, as when no app handles it.
                shadowOf(top()).receiveResult(intent, Activity.RESULT_CANCELED, null);
            }
            return;
        }
        try {
            Class<? extends Activity> type = Class.forName(component.getClassName()).asSubclass(Activity.class);
            // The previous top is paused and stopped before the new screen is created, started and
            // resumed.
            if (!stack.isEmpty()) stack.peek().pause().stop();
            stack.push(Robolectric.buildActivity(type, intent).setup());
        } catch (ClassNotFoundException e) {
            System.out.println("(no such screen) " + component.getClassName());
        }
    }

    private void answer(int resultCode, Intent data) {
        // The request is cleared before delivery, so it stays cleared even if delivery throws.
        Intent request = picker;
        picker = null;
        shadowOf(top()).receiveResult(request, resultCode, data);
    }

    /**
     * Runs pending work and background answers, starting and finishing screens as the app asks;
     * the app's clock moves on with each round, so delayed work runs.
     */
    private void settle() throws InterruptedException {
        // 40 rounds of 25 ms move the app's clock about one second; the count restarts whenever a
        // screen starts, so settling continues that long after the last start.
        for (int round = 0; round < 40; round++) {
            // In paused looper mode, idleFor moves the clock forward and runs tasks that fall due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Finishing screens are popped only when no new start is pending; each uncovered
            // screen is restarted and resumed.
            while (!stack.isEmpty() && next == null && stack.peek().get().isFinishing()) {
                stack.pop().pause().stop().destroy();
                if (!stack.isEmpty()) stack.peek().restart().resume();
            }
            if (next != null) {
                start(next);
                round = 0;
            }
            // The real sleep gives background threads, such as network calls, time to post their
            // answers.
            Thread.sleep(25);
        }
    }

    private Activity top() {
        if (stack.isEmpty()) throw new IllegalStateException("the app has no screen open");
        return stack.peek().get();
    }

    private void print() {
        if (stack.isEmpty()) {
            System.out.println("== no screen open");
            return;
        }
        Activity activity = top();
        System.out.println("== " + activity.getClass().getName()
                + (activity.getTitle() != null ? " \"" + activity.getTitle() + "\"" : ""));
        printTree(activity.getWindow().getDecorView(), "  ");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("  [dialog]");
            printTree(dialog.getWindow().getDecorView(), "    ");
        }
        if (picker != null) System.out.println("  [image picker] pick FILE");
        Toast toast = ShadowToast.getLatestToast();
        // Toasts are compared by identity, so the same text shown again in a new toast is still
        // printed.
        if (toast != null && toast != lastToast) {
            System.out.println("  [toast] " + ShadowToast.getTextOfLatestToast());
            lastToast = toast;
        }
    }

    private void printTree(View root, String indent) {
        for (View v : views(root)) {
            if (!seen(v)) continue;
            String id = idName(v.getId());
            String text = v instanceof TextView ? ((TextView) v).getText().toString() : null;
            // Views with neither an id name nor text are left out to keep the tree short.
            if (id == null && (text == null || text.isEmpty())) continue;
            System.out.println(indent + (id == null ? "-" : id) + " " + v.getClass().getSimpleName()
                    + (text == null ? "" : " \"" + text.replace('\n', ' ') + "\"")
                    + (v instanceof EditText && ((EditText) v).getError() != null ? " error=\"" + ((EditText) v).getError() + "\"" : ""));
        }
    }

    /**
     * Shown and not under a later sibling (of it or of a parent) with an opaque background that
     * covers that parent, or the part of it that the parent lets show.
     */
    private static boolean seen(View v) {
        if (!v.isShown()) return false;
        // Each step checks the siblings drawn after c, the current view or ancestor, inside its
        // parent.
        for (View c = v; c.getParent() instanceof ViewGroup; c = (View) c.getParent()) {
            ViewGroup parent = (ViewGroup) c.getParent();
            Rect part = bounds(v);
            // intersect clips part in place to c's bounds and reports whether they overlap at all.
            boolean shows = part.intersect(bounds(c));
            for (int i = parent.indexOfChild(c) + 1; i < parent.getChildCount(); i++) {
                View s = parent.getChildAt(i);
                Rect over = bounds(s);
                // A sibling hides v only if it is shown, has an opaque background, and covers
                // either all of c or the part of v that c lets show.
                if (s.isShown() && s.getBackground() != null && s.getBackground().getOpacity() == PixelFormat.OPAQUE
                        && (over.contains(bounds(c)) || shows && over.contains(part))) return false;
            }
        }
        return true;
    }

    private static Rect bounds(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // The bounds are in window coordinates, so views in different parents can be compared.
        return new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
    }

    private static Iterable<View> views(View root) {
        java.util.List<View> all = new java.util.ArrayList<>();
        Deque<View> todo = new ArrayDeque<>();
        todo.add(root);
        // The walk is breadth-first and begins with the root itself.
        while (!todo.isEmpty()) {
            View v = todo.poll();
            all.add(v);
            if (v instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) v;
                for (int i = 0; i < group.getChildCount(); i++) todo.add(group.getChildAt(i));
            }
        }
        return all;
    }

    private static String idName(int id) {
        // NO_ID is -1; 0 is also treated as no id.
        if (id == View.NO_ID || id == 0) return null;
        try {
            return RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
