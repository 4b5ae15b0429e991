/*
 * Parcelable view state that adds the wizard step count to View.BaseSavedState. writeToParcel
 * writes the superclass state and then the count, and the private Parcel constructor reads them
 * back in the same order. CREATOR lets the framework rebuild the state from a parcel.
 */
package fr.evromex.ui.wizard;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public class WizardNavigationSavedState extends View.BaseSavedState {
    public static final Parcelable.Creator<WizardNavigationSavedState> CREATOR = new Parcelable.Creator<WizardNavigationSavedState>() {
        @Override
        public WizardNavigationSavedState createFromParcel(Parcel parcel) {
            return new WizardNavigationSavedState(parcel);
        }

        @Override
        public WizardNavigationSavedState[] newArray(int size) {
            return new WizardNavigationSavedState[size];
        }
    };
    private int stepCount;

    private WizardNavigationSavedState(Parcel source) {
        super(source);
        stepCount = source.readInt();
    }

    public WizardNavigationSavedState(Parcelable source, int stepCount) {
        super(source);
        this.stepCount = stepCount;
    }

    public int getStepCount() {
        return stepCount;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Must stay in the same order as the read in the Parcel constructor.
        dest.writeInt(stepCount);
    }
}
