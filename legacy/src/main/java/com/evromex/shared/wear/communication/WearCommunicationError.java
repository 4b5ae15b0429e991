/*
 * Lists the errors a wear exchange can report, each tied to a string resource id that getStringId
 * returns so the matching message can be looked up and shown.
 */
package com.evromex.shared.wear.communication;

import com.evromex.shared.R;

public enum WearCommunicationError {
    ERROR(R.string.wear_com_general_error),
    NO_MOBILE_CONNECTED(R.string.wear_com_mobile_unreachable),
    LOCATION_UNAVAILABLE(R.string.wear_com_location_unavailable),
    CI_NOT_REACHABLE(R.string.wear_com_ci_unreachable),
    NOTHING_FOUND(R.string.wear_nothing_found),
    AMBIGUITY(R.string.wear_ambiguity);

    private final int stringId;

    WearCommunicationError(int stringId) {
        this.stringId = stringId;
    }

    public int getStringId() {
        return stringId;
    }
}
