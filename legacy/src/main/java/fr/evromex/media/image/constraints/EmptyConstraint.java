/*
 * A Constraint that returns its input unchanged. It holds no state, so one shared instance is
 * enough.
 */
package fr.evromex.media.image.constraints;

public class EmptyConstraint implements Constraint {

    public static final EmptyConstraint INSTANCE = new EmptyConstraint();

    private EmptyConstraint() {
        //Private empty constructor
    }

    @Override
    public float apply(float val) {
        return val;
    }
}
