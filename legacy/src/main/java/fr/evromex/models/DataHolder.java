/*
 * Serializable container that carries the shared task data and the user as one object, so the
 * whole set can be passed or saved together.
 */
package fr.evromex.models;

import fr.evromex.cimob.task.data.CISortFilterTaskData;
import fr.evromex.cimob.task.data.FDCITaskData;
import fr.evromex.cimob.task.data.LRCITaskData;

import java.io.Serializable;

/**
 * Contain PJ's data.
 */
public class DataHolder implements Serializable {

    private static final long serialVersionUID = -5220591377379782361L;

    /**
     * Both task data objects and the user start non-null, while sortFilterTaskData stays null
     * until it is assigned.
     */
    public LRCITaskData             lrCITaskData = new LRCITaskData();
    public FDCITaskData             fdCITaskData = new FDCITaskData();
    public CISortFilterTaskData     sortFilterTaskData;
    public User                     user = new User();
}
