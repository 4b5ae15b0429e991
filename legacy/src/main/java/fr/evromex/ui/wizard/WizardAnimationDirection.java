/*
 * Slide direction used when swapping wizard steps. toString returns the lowercase label.
 */
package fr.evromex.ui.wizard;

public enum WizardAnimationDirection {
    RIGHT("right"), LEFT("left"), NONE("none");

    private String value;

    WizardAnimationDirection(String s) {
        value = s;
    }

    @Override
    public String toString() {
        return value;
    }
}
