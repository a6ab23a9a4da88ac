// Stand-in for B4A's core library class ConcreteViewWrapper (not the original): any view.
package anywheresoftware.b4a.objects;

import android.view.View;

public class ConcreteViewWrapper extends ViewWrapper<View> {
}
