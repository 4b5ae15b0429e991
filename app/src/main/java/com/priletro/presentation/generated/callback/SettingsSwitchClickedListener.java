/*
 * Forwards each settings switch click, with its checked state, to the shared Listener, prefixed by
 * the source id fixed in the constructor.
 */
package com.priletro.presentation.generated.callback;

public final class SettingsSwitchClickedListener implements com.priletro.presentation.scenes.settings.SettingsSwitchClickedListener {
    final Listener mListener;
    final int mSourceId;
    public SettingsSwitchClickedListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onCLick(boolean checked) {
        // The checked flag is passed unchanged after the id.
        mListener._internalCallbackOnCLick(mSourceId , checked);
    }
    public interface Listener {
        void _internalCallbackOnCLick(int sourceId , boolean checked);
    }
}
