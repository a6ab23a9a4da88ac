// Stand-in for B4A's JavaObject library class JavaObject (not the original): calls and reads the wrapped
// object by reflection, private fields too.
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.agraham.reflection.Reflection;

import java.lang.invoke.MethodType;
import java.lang.reflect.Method;

public class JavaObject extends AbsObjectWrapper<Object> {
    public Object GetField(String field) throws Exception {
        return Reflection.field(getObject(), field);
    }

    /** The public method of that name whose parameters take the arguments, boxed ones unboxed. */
    public Object RunMethod(String method, Object[] args) throws Exception {
        for (Method m : getObject().getClass().getMethods()) {
            if (m.getName().equals(method) && accepts(m.getParameterTypes(), args)) return m.invoke(getObject(), args);
        }
        throw new NoSuchMethodException(method);
    }

    private static boolean accepts(Class<?>[] types, Object[] args) {
        if (types.length != args.length) return false;
        for (int i = 0; i < types.length; i++) {
            Class<?> boxed = MethodType.methodType(types[i]).wrap().returnType();
            if (args[i] != null ? !boxed.isInstance(args[i]) : types[i].isPrimitive()) return false;
        }
        return true;
    }
}
