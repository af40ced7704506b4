/*
 * B4A runtime replacement: date and time keywords.
 */
package anywheresoftware.b4a.keywords;

public class DateTime {
	public static long getNow() {
		return System.currentTimeMillis();
	}
}
