/*
 * Holds the token and the draft reviews that SynchronizeDraftReviewRequestSerializer copies out
 * for sending. The getter returns the stored list itself, so later changes by the caller show up
 * in it.
 */
package fr.evromex.cimob.requests;

import android.support.annotation.NonNull;

import fr.evromex.models.review.ReviewDraft;

import java.util.List;

/**
 * Request used to synchronize a draft review list.
 */
public class SyncDraftReviewRequest {

    @NonNull private String token;
    @NonNull private List<ReviewDraft> reviewDrafts;

    public SyncDraftReviewRequest(@NonNull String token, @NonNull List<ReviewDraft> reviewDrafts) {
        this.token = token;
        this.reviewDrafts = reviewDrafts;
    }

    @NonNull
    public List<ReviewDraft> getReviewDraftList(){ return reviewDrafts;}

    @NonNull
    public String getToken() { return token; }
}
