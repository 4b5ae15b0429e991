/*
 * Stand-in for the "cat" logging library (net.vrallev.android:cat), which no registry serves; android-job
 * logs through it. Only the calls android-job makes (on a class, as android-job's byte code calls them).
 */
package net.vrallev.android.cat;

public abstract class CatLog {

    public abstract void d(String message);

    public abstract void d(String message, Object... args);

    public abstract void i(String message);

    public abstract void i(String message, Object... args);

    public abstract void w(String message);

    public abstract void w(String message, Object... args);

    public abstract void e(String message);

    public abstract void e(String message, Object... args);

    public abstract void e(Throwable t);

    public abstract void e(Throwable t, String message, Object... args);
}
