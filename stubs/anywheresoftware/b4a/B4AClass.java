/*
 * B4A runtime replacement: the base of a B4A class module, which keeps the BA that raises its subs.
 */
package anywheresoftware.b4a;

public interface B4AClass {
	public abstract static class ImplB4AClass implements B4AClass {
		protected BA ba;
	}
}
