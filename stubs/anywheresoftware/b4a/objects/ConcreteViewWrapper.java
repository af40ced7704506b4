/*
 * B4A runtime replacement: a wrapped view of any kind.
 */
package anywheresoftware.b4a.objects;

import android.view.View;

public class ConcreteViewWrapper extends ViewWrapper<View> {
}
