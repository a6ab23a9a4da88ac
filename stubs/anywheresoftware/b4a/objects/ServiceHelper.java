// Stand-in for B4A's core library class ServiceHelper (not the original): the service's start, with no
// starter service in this app to wait for, and its automatic foreground mode.
package anywheresoftware.b4a.objects;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
    private final Service service;

    public ServiceHelper(Service service) {
        this.service = service;
    }

    /** Nothing to set up once per process here. */
    public static void init() {
    }

    public void StopAutomaticForeground() {
        service.stopForeground(Service.STOP_FOREGROUND_REMOVE);
    }

    public static class StarterHelper {
        /** True when the service may create at once: the app has no starter service to wait for. */
        public static boolean startFromServiceCreate(BA ba, boolean foreground) {
            return true;
        }

        /** Runs the start at once and answers true, as nothing is waited for. */
        public static boolean onStartCommand(BA ba, Runnable start) {
            start.run();
            return true;
        }

        /** Runs the start at once: nothing is waited for. */
        public static void addWaitForLayout(Runnable start) {
            start.run();
        }

        /** Nothing waits, so nothing is removed. */
        public static void removeWaitForLayout() {
        }

        /** The intent that started the service, or the receiver's intent that it carries. */
        public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper helper, BA ba) {
            IntentWrapper wrapper = new IntentWrapper();
            if (intent != null && intent.hasExtra("b4a_internal_intent"))
                intent = intent.getParcelableExtra("b4a_internal_intent");
            wrapper.setObject(intent);
            return wrapper;
        }

        public static void startServiceFromReceiver(Context context, Intent intent, boolean foreground, Class<?> baClass) {
            if (foreground) context.startForegroundService(intent);
            else context.startService(intent);
        }
    }
}
