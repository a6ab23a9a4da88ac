// Stand-in for B4A's core library class Map (not the original): keys and values in the order put.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.util.LinkedHashMap;

public class Map extends AbsObjectWrapper<Map.MyMap> {
    public static class MyMap extends LinkedHashMap<Object, Object> {
    }

    public void Initialize() {
        setObject(new MyMap());
    }

    public void Put(Object key, Object value) {
        getObject().put(key, value);
    }

    /** The value of the key, or null when the key is missing. */
    public Object Get(Object key) {
        return getObject().get(key);
    }
}
