/*
 * Copies a SyncDraftReviewRequest's token and draft list into public fields for the JSON
 * converter. The list is the request's own list, and ReviewDraft has its own serializer registered
 * in CiConverter.
 */
package fr.evromex.cimob.mapping;

import android.support.annotation.NonNull;

import fr.evromex.cimob.requests.SyncDraftReviewRequest;
import fr.evromex.models.review.ReviewDraft;
import fr.evromex.tools.data.mapping.foundation.TypeSerializer;

import java.util.List;

public class SynchronizeDraftReviewRequestSerializer implements TypeSerializer<SyncDraftReviewRequest> {

    public String token;
    public List<ReviewDraft> drafts;


    @Override
    public void serialize(@NonNull SyncDraftReviewRequest serializable) {
        token = serializable.getToken();
        drafts = serializable.getReviewDraftList();
    }

    @NonNull
    public static Class<SyncDraftReviewRequest> getType() {
        return SyncDraftReviewRequest.class;
    }
}
