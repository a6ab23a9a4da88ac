/*
 * Builds the main activity under Robolectric and prints its view tree. It then starts the service
 * that the activity asked for, with that same intent, and prints the log lines tagged B4A.
 */
package br.com.zenreren.natalzap;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.objects.ConcreteViewWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Not a test: README's start of the app, which prints the main screen and the service's log. */
@RunWith(RobolectricTestRunner.class)
public class StartRun {
    @Test
    public void start() {
        // setup() takes the activity through create, start and resume, so the main layout is
        // already loaded when the tree is printed.
        main activity = Robolectric.buildActivity(main.class).setup().get();
        System.out.println("Main screen:");
        print(activity._activity.getObject(), "  ");
        // This is the intent the activity passed to startService during setup, so the service gets
        // the same extras.
        Intent started = shadowOf(activity).getNextStartedService();
        // Service onCreate runs first, then onStartCommand with flags 0 and start id 1.
        Robolectric.buildService(servicejobs.class, started).create().startCommand(0, 1);
        System.out.println("servicejobs log:");
        // BA.LogInfo and Common.LogImpl in the stubs both write under the tag B4A, so this prints
        // the app's own log output.
        ShadowLog.getLogsForTag("B4A").forEach(l -> System.out.println("  " + l.msg));
    }

    private static void print(ViewGroup parent, String indent) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View view = parent.getChildAt(i);
            ConcreteViewWrapper vw = new ConcreteViewWrapper();
            vw.setObject(view);
            String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
            // Each child needs a resource id, because getResourceEntryName throws for a view
            // without one.
            System.out.println(indent + view.getResources().getResourceEntryName(view.getId()) + " (" + view.getClass().getSimpleName() + ") at "
                    + vw.getLeft() + "," + vw.getTop() + " size " + vw.getWidth() + "x" + vw.getHeight() + text);
            // The recursion adds two spaces of indent for each nesting level.
            if (view instanceof ViewGroup) print((ViewGroup) view, indent + "  ");
        }
    }
}
