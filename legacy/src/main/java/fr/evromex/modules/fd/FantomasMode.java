/*
 * Parcelable holder of three display flags: activated, animate and displayNumber. The factory
 * returns an activated mode with both other flags false; displayNumberWithAnimation sets those two
 * together and deactivate clears only activated.
 */
package fr.evromex.modules.fd;

import android.os.Parcel;
import android.os.Parcelable;

public class FantomasMode implements Parcelable {

    public static FantomasMode createActivatedMode() {
        return new FantomasMode(true);
    }

    private boolean activated;

    private boolean animate;

    private boolean displayNumber;

    private FantomasMode(boolean activated) {
        this.activated = activated;
    }

    protected FantomasMode(Parcel in) {
        // Reads one byte per flag in the same order writeToParcel writes them, any non-zero byte
        // meaning true; the two orders must stay matched.
        activated = in.readByte() != 0;
        animate = in.readByte() != 0;
        displayNumber = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (activated ? 1 : 0));
        dest.writeByte((byte) (animate ? 1 : 0));
        dest.writeByte((byte) (displayNumber ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // Zero: nothing in the parcel needs special handling such as file descriptors.
        return 0;
    }

    public static final Creator<FantomasMode> CREATOR = new Creator<FantomasMode>() {
        @Override
        public FantomasMode createFromParcel(Parcel in) {
            return new FantomasMode(in);
        }

        @Override
        public FantomasMode[] newArray(int size) {
            return new FantomasMode[size];
        }
    };

    public boolean isActivated() {
        return activated;
    }

    public boolean shouldAnimate() {
        return animate;
    }

    public boolean shouldDisplayNumber() {
        return displayNumber;
    }

    public void displayNumberWithAnimation() {
        this.displayNumber = true;
        this.animate = true;
    }

    public void deactivate() {
        this.activated = false;
    }
}
