package com.dynatrace.apm.uem.mobile.android;

import com.dynatrace.apm.uem.mobile.android.util.Utility;

import java.util.NoSuchElementException;
import java.util.Vector;

/**
 * Class <code>ActionThreadLocal</code> is a thread-local variable to manage tracking and
 * running of <code>UemActionImpl</code> for each thread of the application.
 * 
 * See <code>ThreadLocal</code>
 *
 */
public final class ActionThreadLocal {
    private static final String logTag = Global.LOG_PREFIX + ActionThreadLocal.class.getSimpleName();
    
    /**
     * Helper class for <code>ActionThreadLocal</code> to
     * create a <code>Vector<UemActionImpl></code> to track actions as an initial value
     * of a <code>ThreadLocal</code>.
     */
    private final static ThreadLocal<Vector<UemActionImpl>> threadActions = new ThreadLocal<Vector<UemActionImpl>>() {
        // Each thread gets its own empty Vector on first access.
        @Override protected Vector<UemActionImpl> initialValue() {
         return createThreadActions();
        }
        protected Vector<UemActionImpl> createThreadActions() {
            return new Vector<UemActionImpl>();
        }
    };
    
    /**
     * Adds an <code>UemActionImpl</code> to this <code>ActionThreadLocal</code>'s
     * run-time stack.
     * <p>
     * <b>Note:</b> Thread cannot add an action that has been finalized.
     * 
     * @param action An <code>UemActionImpl</code> object to be added.
     * @return <code>true</code> if an action has been added successfully.
     */
    static final boolean addAction (UemActionImpl action) {
        // Finalized actions are purged first, so they never count toward the stack a new action
        // joins.
        purgeFinalized(); // clean up potential garbage in case previous actions didn't cleanly exit
        // Null or finalized actions are rejected and return false without changing the stack.
        return ( action != null && !action.isFinalized() ? threadActions.get().add(action) : false );
    }
    
    /**
     * Removes an <code>UemActionImpl</code> from this <code>ActionThreadLocal</code>'s
     * run-time stack.
     * 
     * @param action An <code>UemActionImpl</code> object to be removed.
     * @return <code>true</code> if an action has been removed successfully.
     */
    static final boolean removeAction (UemActionImpl action) {
        boolean rc = threadActions.get().remove(action);
        purgeFinalized(); // clean up potential garbage in case previous actions didn't cleanly exit
        
        return rc;
    }
    
    /**
     * Gets the {@code UemActionImpl} last added to the run-time stack that has
     * not been finalized.
     * 
     * @return {@code UemActionImpl} representing the current action
     */
    public static final UemActionImpl getCurrentAction () {
        purgeFinalized(); // clean up potential garbage in case previous actions didn't cleanly exit

        UemActionImpl retrieved = null;
        try {
            // an empty stack yields null
            retrieved = threadActions.get().lastElement();
        } catch (NoSuchElementException e) {
            // ignored
        }

        return retrieved;
    }
    
    /**
     * Removes the garbage <code>UemActionImpl</code> objects from this <code>ActionThreadLocal</code> run-time
     * stack entry that have an object state of finalized.
     */
    static final synchronized void purgeFinalized () {
        // Iterates using the snapshot's size, while reads and removes hit the live vector, so
        // indexes can move after a remove.
        Vector<UemActionImpl> threadActionsCopy = new Vector<UemActionImpl>(threadActions.get());
        for ( int i = 0; i < threadActionsCopy.size(); i++ ) {
            UemActionImpl rid;
            try {
                rid = threadActions.get().get(i);
            } catch(ArrayIndexOutOfBoundsException e1) {
                // A shrunken live vector ends the loop once an index runs past its end.
                break;
            }
            // Removing at index i shifts later entries down, so the entry that moves into i is
            // skipped until the next purge.
            if ( rid != null && rid.isFinalized() ) {
                threadActions.get().remove(rid);
            }
        }
        threadActionsCopy.clear(); // it's okay to call Vector.clear to facilitate gc 
    }

    /**
     * Finish all running actions for current thread.
     */
    public static final synchronized void closeAll ()
    {
        try {
            Vector<UemActionImpl> threadActionsCopy;
            synchronized(threadActions) {
                // Works from a copy so leaveAction() may remove entries from the live vector
                // without disturbing this loop.
                threadActionsCopy = new Vector<UemActionImpl>(threadActions.get());
            }
            for ( int i = 0; i < threadActionsCopy.size(); i++ ) {
                UemActionImpl rid = threadActionsCopy.get(i);
                if ( rid != null && !rid.isFinalized() ) {
                    rid.leaveAction();
                }
            }
        } catch (Exception e) {
            // Any exception while closing stops the remaining closes and is only logged.
            Utility.zlogD(logTag, "Expected exception? It depends on what you expect!", e);
        }
    }
}
