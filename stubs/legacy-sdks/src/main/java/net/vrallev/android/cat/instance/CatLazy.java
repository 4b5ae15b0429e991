/*
 * Stand-in for the "cat" logging library (net.vrallev.android:cat): a logger that formats its message
 * and writes it to the platform log under its tag; a subclass may give its own tag and writing (and
 * call these).
 */
package net.vrallev.android.cat.instance;

import android.util.Log;

import net.vrallev.android.cat.CatLog;

public abstract class CatLazy extends CatLog {

    protected CatLazy() {
    }

    public String getTag() {
        return getClass().getSimpleName();
    }

    protected void println(int priority, String message, Throwable t) {
        Log.println(priority, getTag(), t == null ? message : message + "\n" + Log.getStackTraceString(t));
    }

    private static String format(String message, Object... args) {
        return args == null || args.length == 0 ? message : String.format(message, args);
    }

    @Override
    public void d(String message) {
        println(Log.DEBUG, message, null);
    }

    @Override
    public void d(String message, Object... args) {
        println(Log.DEBUG, format(message, args), null);
    }

    @Override
    public void i(String message) {
        println(Log.INFO, message, null);
    }

    @Override
    public void i(String message, Object... args) {
        println(Log.INFO, format(message, args), null);
    }

    @Override
    public void w(String message) {
        println(Log.WARN, message, null);
    }

    @Override
    public void w(String message, Object... args) {
        println(Log.WARN, format(message, args), null);
    }

    @Override
    public void e(String message) {
        println(Log.ERROR, message, null);
    }

    @Override
    public void e(String message, Object... args) {
        println(Log.ERROR, format(message, args), null);
    }

    @Override
    public void e(Throwable t) {
        println(Log.ERROR, String.valueOf(t), t);
    }

    @Override
    public void e(Throwable t, String message, Object... args) {
        println(Log.ERROR, format(message, args), t);
    }
}
