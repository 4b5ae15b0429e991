package fr.evromex.tools.data.mapping.foundation;

/**
 * Reference interface which define the entry point for custom deserialization on a given type.
 * @param <T>
 */
public interface TypeDeserializer<T> {
    /**
     * Produces the target value from fields already filled in by the deserializer.
     */
    T deserialize();
}
