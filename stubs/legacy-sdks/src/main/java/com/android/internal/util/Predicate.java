/*
 * Stand-in for the platform's hidden com.android.internal.util.Predicate, which android.jar
 * and android-all do not hold: a test on one value, as the app's filters implement it.
 */
package com.android.internal.util;

public interface Predicate<T> {

    boolean apply(T t);
}
