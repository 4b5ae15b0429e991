/*
 * Forwards a click on a ProfessionalUiModel to a shared Listener together with the source id fixed
 * at construction, so a single receiver can tell bound views apart.
 */
package com.priletro.transac.generated.callback;

/**
 * The full interface name is used because this class has the same simple name.
 */
public final class ProfessionalUiModelClickListener implements com.priletro.transac.presentation.scenes.professional.adapter.ProfessionalUiModelClickListener {
    final Listener mListener;
    final int mSourceId;
    public ProfessionalUiModelClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void onClick(com.priletro.transac.presentation.models.ProfessionalUiModel professional) {
        this.mListener._internalCallbackOnClick123456(this.mSourceId , professional);
    }
    public interface Listener {
        void _internalCallbackOnClick123456(int id, com.priletro.transac.presentation.models.ProfessionalUiModel professional);
    }
}
