/*
 * Stand-in for the "cat" logging library (net.vrallev.android:cat), which no registry serves; android-job
 * logs through it. Only the calls android-job makes.
 */
package net.vrallev.android.cat;

public interface CatLog {

    void d(String message, Object... args);

    void i(String message);

    void i(String message, Object... args);

    void w(String message);

    void w(String message, Object... args);

    void e(String message);

    void e(Throwable t);

    void e(Throwable t, String message, Object... args);
}
