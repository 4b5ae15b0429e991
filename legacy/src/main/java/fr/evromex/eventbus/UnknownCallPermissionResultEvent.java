/*
 * Permission result for the UNKNOWN_CALLS type, granted only when both READ_PHONE_STATE and
 * READ_CONTACTS are granted. The results constructor starts from denied, lets updateGrants
 * overwrite the two per-permission flags from the request arrays, then sets the overall flag only
 * when both flags are still true. The no-argument constructor reports granted outright.
 */
package fr.evromex.eventbus;

import static android.Manifest.permission.READ_CONTACTS;
import static android.Manifest.permission.READ_PHONE_STATE;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;

import fr.evromex.tools.log.ExceptionReporter;
import fr.evromex.utils.permissions.PermissionsManager;

import java.util.Arrays;

public class UnknownCallPermissionResultEvent extends PermissionResultEvent {

    /**
     * Both flags default to true, so a permission missing from the request counts as granted; for
     * example, a request for READ_CONTACTS alone that is granted yields an overall grant.
     */
    private boolean readPhoneStateGranted = true;
    private boolean readContactsGranted = true;

    public UnknownCallPermissionResultEvent(String[] permissions, int[] grantResults) {
        super(PermissionsManager.Type.UNKNOWN_CALLS, false);
        updateGrants(permissions, grantResults);
        if (readContactsGranted && readPhoneStateGranted) {
            mPermissionGranted = true;
        }
    }

    public UnknownCallPermissionResultEvent() {
        super(PermissionsManager.Type.UNKNOWN_CALLS, true);
    }

    private void updateGrants(String[] permissions, int[] grantResults) {
        if (grantResults.length > 0) {
            // Iterates over permissions.length while indexing grantResults with the same index, so
            // both arrays must have matching lengths; permission names other than the two checked
            // are ignored.
            for (int i = 0, length = permissions.length; i < length; i++) {
                String permission = permissions[i];
                boolean permissionGranted = grantResults[i] == PERMISSION_GRANTED;
                if (READ_PHONE_STATE.equals(permission)) {
                    readPhoneStateGranted = permissionGranted;
                } else if (READ_CONTACTS.equals(permission)) {
                    readContactsGranted = permissionGranted;
                }
            }
        } else {
            // With empty results both flags become false, so the event reports denied.
            readPhoneStateGranted = false;
            readContactsGranted = false;
            ExceptionReporter.create().report("WTF, grantedResults is empty : " + Arrays.toString(permissions));
        }
    }

    public boolean canReadPhoneState() {
        return readPhoneStateGranted;
    }

    public boolean canReadContacts() {
        return readContactsGranted;
    }

}
