/*
 * Maps a proposed crop extent to the extent allowed on one axis.
 */
package fr.evromex.media.image.constraints;

public interface Constraint {
    float apply(float val);
}
