// Stand-in for B4A's core library class BA (not the original): a module's context, its subs found by
// name, the events raised to them and the resumable subs that Wait For leaves waiting.
package anywheresoftware.b4a;

import android.app.Service;
import android.content.Context;
import android.util.Log;

import anywheresoftware.b4a.keywords.Common;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;

public class BA {
    public static Context applicationContext;
    public static String packageName;
    public final Context context;
    public final BA processBA;
    public final String className;
    public Service service;
    public final HashMap<String, Method> htSubs = new HashMap<>();
    private final ArrayList<Object[]> waiting = new ArrayList<>();
    private boolean activityPaused = true;
    private Exception lastException;

    public BA(Context context, Object layout, BA processBA, String packageName, String className) {
        this.context = context;
        this.processBA = processBA;
        this.className = className;
        BA.applicationContext = context.getApplicationContext();
        BA.packageName = packageName;
        Common.Density = context.getResources().getDisplayMetrics().density;
    }

    /** Every static sub of the module, by its name without the leading underscore. */
    public void loadHtSubs(Class<?> module) {
        for (Method m : module.getDeclaredMethods())
            if (m.getName().startsWith("_") && Modifier.isStatic(m.getModifiers()))
                htSubs.put(m.getName().substring(1).toLowerCase(), m);
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    /**
     * Dropped while the module is paused. A resumable sub that waits for this event and sender takes it
     * first; else the module's sub runs.
     */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwIfMissing, Object... params) {
        if (activityPaused && !allowDuringPause) return null;
        event = event.toLowerCase();
        try {
            for (Object[] w : waiting) {
                if (w[0].equals(event) && (w[1] == null || w[1] == sender)) {
                    waiting.remove(w);
                    ((ResumableSub) w[2]).resume(this, params);
                    return null;
                }
            }
            Method m = htSubs.get(event);
            if (m == null) {
                if (throwIfMissing) throw new RuntimeException("Sub " + event + " was not found.");
                return null;
            }
            return m.invoke(null, params);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void waitFor(String event, ResumableSub rs, Object sender) {
        waiting.add(new Object[] {event.toLowerCase(), sender, rs});
    }

    /** A hook is a sub of the module under the hook's name; none here is an answer of null. */
    public Object runHook(String name, Object target, Object[] args) {
        return htSubs.containsKey(name) ? raiseEvent(target, name, args == null ? new Object[0] : args) : null;
    }

    public void setActivityPaused(boolean paused) {
        activityPaused = paused;
    }

    public void setLastException(Exception e) {
        lastException = e;
    }

    public Exception getLastException() {
        return lastException;
    }

    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public static void LogInfo(String text) {
        Log.i("B4A", text);
    }

    public static String ObjectToString(Object o) {
        return String.valueOf(o);
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
    }

    public static boolean ObjectToBoolean(Object o) {
        return o instanceof Boolean ? (Boolean) o : Boolean.parseBoolean(String.valueOf(o));
    }

    public static double ObjectToNumber(Object o) {
        return o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(String.valueOf(o));
    }

    public static long ObjectToLongNumber(Object o) {
        return o instanceof Number ? ((Number) o).longValue() : Long.parseLong(String.valueOf(o));
    }

    /** Whole numbers without a decimal part: 0 gives "0". */
    public static String NumberToString(double d) {
        return d == Math.rint(d) && !Double.isInfinite(d) ? Long.toString((long) d) : Double.toString(d);
    }

    /** The position of the first case equal to the value, or -1. */
    public static int switchObjectToInt(Object value, Object... cases) {
        for (int i = 0; i < cases.length; i++)
            if (cases[i].equals(value)) return i;
        return -1;
    }

    /** A sub that Wait For can leave and resume: state is its next step, catchState its catch. */
    public abstract static class ResumableSub {
        public int state;
        public int catchState;

        public abstract void resume(BA ba, Object[] result) throws Exception;
    }

    public interface IterableList {
        int getSize();

        Object Get(int index);
    }
}
