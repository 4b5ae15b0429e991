/*
 * Wraps a shared Listener as a Kotlin no-argument function; invoke passes the fixed source id and
 * returns the Unit the listener gives back.
 */
package com.priletro.transac.generated.callback;

public final class Function0 implements kotlin.jvm.functions.Function0 {
    final Listener mListener;
    final int mSourceId;
    public Function0(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public kotlin.Unit invoke() {
        return  this.mListener._internalCallbackInvoke(this.mSourceId );
    }
    public interface Listener {
        kotlin.Unit _internalCallbackInvoke(int id);
    }
}
