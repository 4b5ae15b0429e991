/*
 * Sends a review draft's state to the CIMob service. Each public call builds a ReviewDraft from
 * the form, block, place and activity code. It stamps a fixed status string and the optional
 * partner name as origin, then hands the draft to synchronizeDraft. synchronizeDraft submits it as
 * a one-element list on a new BackgroundThreadExecutor, so the caller returns before the sync
 * runs.
 */
package fr.evromex.core.contribution.review;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import fr.evromex.cimob.CIMob;
import fr.evromex.models.PJBloc;
import fr.evromex.models.PJPlace;
import fr.evromex.models.review.ReviewDraft;
import fr.evromex.utils.BackgroundThreadExecutor;

import java.util.Arrays;

public class DraftReviewEventSynchronizer {

    private CIMob ciMob;

    public static DraftReviewEventSynchronizer create() {
        return new DraftReviewEventSynchronizer();
    }

    private DraftReviewEventSynchronizer() {
        ciMob = CIMob.getInstance();
    }

    public void markDraftReviewSaved(@NonNull ReviewFormModel formModel,
                               @NonNull PJBloc bloc,
                               @NonNull PJPlace place,
                               @NonNull String codeActivite,
                               @Nullable String partnerName) {
        ReviewDraft draft = formModel.toReviewDraft(bloc, place, codeActivite);
        // The saved status; markDraftReviewSent differs only in using the sent status.
        draft.setStatus("ENREGISTRE");

        // partnerName may be null, in which case null is passed as the origin.
        draft.setOrigin(partnerName);

        synchronizeDraft(draft);
    }

    public void markDraftReviewSent(@NonNull ReviewFormModel formModel,
                               @NonNull PJBloc bloc,
                               @NonNull PJPlace place,
                               @NonNull String codeActivite,
                               @Nullable String partnerName) {
        ReviewDraft draft = formModel.toReviewDraft(bloc, place, codeActivite);
        draft.setStatus("ENVOYE");

        draft.setOrigin(partnerName);

        synchronizeDraft(draft);
    }

    /**
     * final so the anonymous Runnable can capture it; a fresh executor is created for every call.
     */
    private void synchronizeDraft(final ReviewDraft draft) {
        new BackgroundThreadExecutor().execute(new Runnable() {
            @Override
            public void run() {
                ciMob.synchronizeReviewDraft(Arrays.asList(draft));
            }
        });

    }
}
