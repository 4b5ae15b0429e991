/*
 * Empty marker interface that every task listener interface shown here extends.
 */
package fr.evromex.cimob.task.listener;

public interface CITaskListener {
}
