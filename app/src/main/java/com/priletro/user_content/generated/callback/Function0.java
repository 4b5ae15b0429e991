/*
 * Implements Kotlin's no-argument function type by passing invoke on to a shared Listener with a
 * fixed source id, and returns whatever Unit the Listener gives back.
 */
package com.priletro.user_content.generated.callback;

import kotlin.Unit;

public final class Function0 implements kotlin.jvm.functions.Function0 {
    final Listener mListener;
    final int mSourceId;

    public Function0(final Listener listener, final int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public Unit invoke() {
        return mListener._internalCallbackInvoke(mSourceId);
    }
    public interface Listener {
        Unit _internalCallbackInvoke(final int sourceId);
    }
}
