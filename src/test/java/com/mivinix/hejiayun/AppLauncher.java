/*
 * Runs the app by hand rather than as a check. The one Robolectric test method starts the app
 * through AppDriver against the in-process backend from AppTestSupport, then reads standard input
 * line by line and turns each command into an AppDriver call. After each command that changes the
 * app, print reports pending permission requests, new toasts, intents sent outside the app, a
 * pending gallery or camera pick and the top screen. The session ends on quit, at the end of
 * input, or once no activity is left.
 */
package com.mivinix.hejiayun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * The launcher: the app under Robolectric against the backend stand-in, driven by commands typed on
 * standard input, one a line (run.sh runs it; see README). Not one of the tests.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher extends AppTestSupport {

    @Test
    public void run() throws Exception {
        // The base URL is printed so staff steps can be posted to the backend by hand while the
        // app runs.
        System.out.println("backend stand-in: " + server.baseUrl() + " (staff steps: POST " + server.baseUrl() + "admin/<command>)");
        AppDriver app = new AppDriver().start();
        print(app);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        // hasActivities is checked before reading, so closing the last screen ends the session
        // without waiting for another line.
        while (app.hasActivities() && (line = in.readLine()) != null) {
            // Splitting into at most three words keeps the spaces inside the text of type TARGET
            // TEXT. A missing word throws ArrayIndexOutOfBoundsException, which the catch below
            // prints as a one-line error.
            String[] words = line.trim().split("\\s+", 3);
            try {
                // Commands that end in break go on to print(app). Those that end in continue, such
                // as screen, shot and the help text, skip the status lines.
                switch (words[0]) {
                    case "":
                        continue;
                    case "screen":
                        System.out.print(app.screen());
                        continue;
                    case "tap":
                        // Everything after the command word is taken as the target, so a caption
                        // with spaces stays whole.
                        app.tap(line.trim().substring(4).trim());
                        break;
                    case "type":
                        app.type(words[1], words.length > 2 ? words[2] : "");
                        break;
                    case "swipe":
                        app.swipe(words[1], words[2]);
                        break;
                    case "back":
                        app.back();
                        break;
                    case "pick":
                        app.pick(words[1]);
                        break;
                    case "allow":
                    case "deny":
                        if (app.answerPermissions(words[0].equals("allow")) == null) {
                            System.out.println("! the app has asked for nothing");
                            continue;
                        }
                        break;
                    case "wait":
                        app.settle();
                        break;
                    case "shot":
                        app.shot(words[1]);
                        System.out.println("saved " + words[1]);
                        continue;
                    case "quit":
                        // This returns at once, so the closing message is printed only when the
                        // app or the input ends.
                        return;
                    default:
                        System.out.println("commands: screen, tap TARGET, type TARGET TEXT, swipe TARGET down|up, back, pick FILE, allow, deny, wait, shot FILE.png, quit");
                        continue;
                }
                print(app);
            } catch (RuntimeException e) {
                System.out.println("! " + e.getMessage());
            }
        }
        System.out.println("the app has closed");
    }

    private static void print(AppDriver app) {
        String[] asked = app.askedPermissions();
        if (asked != null) {
            System.out.println("the app asks for " + String.join(", ", asked) + ": answer with allow or deny");
        }
        for (String toast : app.newToasts()) {
            System.out.println("toast: " + toast);
        }
        while (!app.outsideIntents().isEmpty()) {
            System.out.println("opened outside the app: " + app.outsideIntents().remove(0).toUri(0));
        }
        if (app.isPickPending()) {
            System.out.println("the app opened the gallery/camera: answer with pick FILE");
        }
        System.out.println("on " + (app.top() == null ? "-" : app.top().getClass().getSimpleName())
                + (app.dialog() != null ? " (a dialog is showing)" : ""));
    }
}
