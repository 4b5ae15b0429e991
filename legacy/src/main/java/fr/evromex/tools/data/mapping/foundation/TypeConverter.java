package fr.evromex.tools.data.mapping.foundation;

/**
 * Reference interface which define the entry point for custom (de)serialization on a given type.
 * @param <T>
 */
public interface TypeConverter<T> extends TypeDeserializer<T>, TypeSerializer<T> {
}
