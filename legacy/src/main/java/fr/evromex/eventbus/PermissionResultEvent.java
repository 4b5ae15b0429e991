package fr.evromex.eventbus;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;

import android.support.annotation.NonNull;

import fr.evromex.utils.permissions.PermissionsManager;

/**
 * Event in charge of telling if a permission has been granted or not.
 */
public class PermissionResultEvent {
    /**
     * Protected so subclasses can recompute the grant from several permissions after construction.
     */
    protected boolean mPermissionGranted;
    private PermissionsManager.Type type;

    /**
     * Create to result events
     *
     * @param permissions  permission to be checked
     * @param grantResults permission result
     * @return a new instance of {@link PermissionResultEvent}
     */
    public static PermissionResultEvent create(@NonNull String[] permissions, int[] grantResults) {
        return new PermissionResultEvent(permissions, grantResults);
    }

    public static PermissionResultEvent create(@NonNull PermissionsManager.Type type, boolean isPermissionGranted) {
        return new PermissionResultEvent(type, isPermissionGranted);
    }

    /**
     * Used when the outcome is already known, with no permission arrays to inspect.
     */
    protected PermissionResultEvent(PermissionsManager.Type type, boolean granted) {
        this.type = type;
        mPermissionGranted = granted;
    }

    protected PermissionResultEvent(@NonNull String[] permissions, int[] grantResults) {
        // Throws if permissions or grantResults is empty; only index 0 is used for both the type
        // and the grant.
        this.type = PermissionsManager.Type.createTypeFromPermission(permissions[0]);
        // we are interesting here only in the first permission to be granted, so only check for it
        mPermissionGranted = grantResults[0] == PERMISSION_GRANTED;
    }

    /**
     * Check if the permission was granted.
     *
     * @return {@code true} if the permission was granted, otherwise {@code false}
     */
    public boolean isPermissionGranted() {
        return mPermissionGranted;
    }

    public PermissionsManager.Type getType() {
        return type;
    }

}
