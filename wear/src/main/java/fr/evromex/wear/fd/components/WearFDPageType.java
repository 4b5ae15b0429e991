package fr.evromex.wear.fd.components;

/**
 * Enumeration of the pages of the FD (can be shown in the pager)
 */
public enum WearFDPageType {
    /**
     * Order here does not set display order; the activity decides that.
     */
    FD,
    GO,
    CALL
}
