package fr.evromex.models;

/**
 * This enum represents the type of transaction provided by BO
 *
 */
public enum PJTransacType {

    NONE(0), MEDECIN(1), HOTEL(2);

    private int mIndex;

    private PJTransacType(int index) {
        mIndex = index;
    }

    public static PJTransacType getType(String typeString) {
        PJTransacType type = NONE;
        // A null or non-numeric string throws NumberFormatException; unknown numbers give NONE.
        int t = Integer.parseInt(typeString);
        switch (t) {
            case 1:
                type = MEDECIN;
                break;
            case 2:
                type = HOTEL;
                break;
            case 0:
            default:
                // nothing to do
                break;
        }
        return type;
    }
}
