// Stand-in for the Reflection library's class Reflection (not the original): calls and reads by reflection
// on Target. The type name "java.lang.int" names the primitive int, and a string given for it is parsed.
package anywheresoftware.b4a.agraham.reflection;

import android.app.Activity;
import android.content.Context;

import anywheresoftware.b4a.BA;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class Reflection {
    public Object Target;

    public Context GetContext(BA ba) {
        return ba.context;
    }

    /** The BA's activity, or null when the BA belongs to a service. */
    public Activity GetActivity(BA ba) {
        return ba.context instanceof Activity ? (Activity) ba.context : null;
    }

    public Object RunMethod(String method) throws Exception {
        return RunMethod4(method, new Object[0], new String[0]);
    }

    public Object RunMethod2(String method, String arg, String type) throws Exception {
        return RunMethod4(method, new Object[] {arg}, new String[] {type});
    }

    public Object RunMethod3(String method, String arg1, String type1, String arg2, String type2) throws Exception {
        return RunMethod4(method, new Object[] {arg1, arg2}, new String[] {type1, type2});
    }

    public Object RunMethod4(String method, Object[] args, String[] types) throws Exception {
        Class<?>[] classes = classes(types);
        Method m = find(Target.getClass(), method, classes);
        m.setAccessible(true);
        return m.invoke(Target, convert(args, classes));
    }

    public Object CreateObject2(String className, Object[] args, String[] types) throws Exception {
        Class<?>[] classes = classes(types);
        return Class.forName(className).getConstructor(classes).newInstance(convert(args, classes));
    }

    public Object GetField(String field) throws Exception {
        return field(Target, field);
    }

    public Object GetStaticField(String className, String field) throws Exception {
        Field f = Class.forName(className).getDeclaredField(field);
        f.setAccessible(true);
        return f.get(null);
    }

    /** The field of the object's class or of a class above it, private ones too. */
    public static Object field(Object target, String name) throws Exception {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(target);
            } catch (NoSuchFieldException e) {
                // look in the class above
            }
        }
        throw new NoSuchFieldException(name);
    }

    private static Method find(Class<?> c, String name, Class<?>[] classes) throws NoSuchMethodException {
        try {
            return c.getMethod(name, classes);
        } catch (NoSuchMethodException e) {
            for (; c != null; c = c.getSuperclass()) {
                try {
                    return c.getDeclaredMethod(name, classes);
                } catch (NoSuchMethodException ignored) {
                    // look in the class above
                }
            }
            throw e;
        }
    }

    private static Class<?>[] classes(String[] types) throws ClassNotFoundException {
        Class<?>[] classes = new Class<?>[types.length];
        for (int i = 0; i < types.length; i++)
            classes[i] = types[i].equals("java.lang.int") ? int.class : Class.forName(types[i]);
        return classes;
    }

    private static Object[] convert(Object[] args, Class<?>[] classes) {
        Object[] out = args.clone();
        for (int i = 0; i < out.length; i++)
            if (out[i] instanceof String && classes[i] == int.class) out[i] = Integer.parseInt((String) out[i]);
        return out;
    }
}
