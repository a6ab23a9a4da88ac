/*
 * Checks the app start. main's onCreate fills starter's globals from the string resources, loads
 * the main layout and asks for servicejobs, and that service logs its create and start. A second
 * test hands a broadcast to servicejobs_BR and expects servicejobs to be started carrying that
 * broadcast.
 */
package br.com.zenreren.natalzap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /**
     * Scans every log entry under the B4A tag for the text. AnnouncementTest uses it as well.
     */
    static boolean logged(String text) {
        return ShadowLog.getLogsForTag("B4A").stream().anyMatch(l -> l.msg.contains(text));
    }

    @Test
    public void appStartsAndStartsServicejobs() {
        main activity = Robolectric.buildActivity(main.class).setup().get();
        assertEquals(activity.getString(R.string.site_url), starter._siteurl);
        assertEquals(activity.getString(R.string.service_token), starter._servicetext);
        assertNotNull(activity.findViewById(R.id.paineltab));
        Intent started = shadowOf(activity).getNextStartedService();
        assertEquals(servicejobs.class.getName(), started.getComponent().getClassName());
        // The intent captured from the activity is reused, so the service starts with what main
        // sent.
        servicejobs service = Robolectric.buildService(servicejobs.class, started).create().startCommand(0, 1).get();
        assertTrue(logged("** Service (servicejobs) Create **"));
        assertTrue(logged("** Service (servicejobs) Start **"));
        // After its start command the service is no longer in the foreground.
        assertTrue(shadowOf(service).isForegroundStopped());
    }

    @Test
    public void broadcastToReceiverStartsServiceWithIt() {
        Application app = RuntimeEnvironment.getApplication();
        Intent broadcast = new Intent("br.com.zenreren.natalzap.ALARM");
        new servicejobs.servicejobs_BR().onReceive(app, broadcast);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(servicejobs.class.getName(), started.getComponent().getClassName());
        // assertSame requires the very broadcast object under b4a_internal_intent, not an equal
        // one.
        assertSame(broadcast, started.getParcelableExtra("b4a_internal_intent"));
    }
}
