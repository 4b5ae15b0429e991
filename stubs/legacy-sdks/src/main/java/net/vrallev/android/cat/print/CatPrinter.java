/*
 * Stand-in for the "cat" logging library (net.vrallev.android:cat): where log lines are written.
 */
package net.vrallev.android.cat.print;

public interface CatPrinter {

    void println(int priority, String tag, String message, Throwable t);
}
