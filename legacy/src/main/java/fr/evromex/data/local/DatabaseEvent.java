/*
 * Holds one non-null payload of any type, set once in the constructor and read back through
 * getData.
 */
package fr.evromex.data.local;

import android.support.annotation.NonNull;

public class DatabaseEvent<T>
{
    @NonNull
    private T data;

    public DatabaseEvent(@NonNull T data)
    {
        this.data = data;
    }

    @NonNull
    public T getData()
    {
        return data;
    }
}
