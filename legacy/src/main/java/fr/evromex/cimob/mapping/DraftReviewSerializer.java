/*
 * Copies a ReviewDraft's place code, activity code, city id, origin and status into public fields
 * that the serialization framework writes out.
 */
package fr.evromex.cimob.mapping;

import android.support.annotation.NonNull;

import fr.evromex.models.review.ReviewDraft;
import fr.evromex.tools.data.mapping.foundation.TypeSerializer;

public class DraftReviewSerializer implements TypeSerializer<ReviewDraft> {

    public String epj, code_activite, location_id, origine_sollicitation, status;

    @Override
    public void serialize(@NonNull ReviewDraft item) {
        // getPJPlace() must return a non-null place, since both epj and location_id read from it.
        epj = item.getPJPlace().codeEtab;
        code_activite = item.getActivityCode();
        location_id = item.getPJPlace().cityId;
        origine_sollicitation = item.getOrigin();
        status = item.getStatus();
    }

    @NonNull
    public static Class<ReviewDraft> getType() {
        return ReviewDraft.class;
    }
}
