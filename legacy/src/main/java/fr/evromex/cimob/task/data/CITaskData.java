/*
 * Serializable base for task results, carrying the CI status code and message.
 */
package fr.evromex.cimob.task.data;

import java.io.Serializable;

public abstract class CITaskData implements Serializable {
    private static final long serialVersionUID = -730034908395082368L;
    public int codeCI;
    public String message;
}
