/*
 * Callback receiving a CI response typed by its payload, declared non-null.
 */
package fr.evromex.cimob.task;

import android.support.annotation.NonNull;

import fr.evromex.cimob.responses.CiResponse;

public interface ResponseCallback<T> {
    void onResponse(@NonNull CiResponse<T> response);
}
