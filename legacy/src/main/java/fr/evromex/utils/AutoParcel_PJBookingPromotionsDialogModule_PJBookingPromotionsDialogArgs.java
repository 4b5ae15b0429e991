/*
 * Immutable, Parcelable holder for the single booking slot argument of the promotions dialog,
 * built through the nested Builder. The constructor rejects a null slot. Equality, hashing and
 * parcel writing all rest on that one field. Parceling writes the slot with writeValue, and
 * reading it back uses this class's loader and then the same null-checking constructor.
 */
package fr.evromex.utils;

import fr.evromex.models.PJBookingSlot;

final class AutoParcel_PJBookingPromotionsDialogModule_PJBookingPromotionsDialogArgs
    extends PJBookingPromotionsDialogModule.PJBookingPromotionsDialogArgs {

  private final PJBookingSlot pjJBookingSlot;

  private AutoParcel_PJBookingPromotionsDialogModule_PJBookingPromotionsDialogArgs(
     PJBookingSlot pjJBookingSlot) {
    // Null is refused here, so together with the builder's missing-property check every instance
    // holds a slot.
    if (pjJBookingSlot == null) {
      throw new NullPointerException("Null pjJBookingSlot");
    }
    this.pjJBookingSlot = pjJBookingSlot;
  }

  @Override
     PJBookingSlot getBookingSlot() {
    return pjJBookingSlot;
  }

  @Override public String toString() {
    return "PJBookingPromotionsDialogArgs{"
        + "pjJBookingSlot=" + pjJBookingSlot
        + "}";
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equal to any instance of the abstract args type whose getBookingSlot equals this slot, not
    // only to this class.
    if (o instanceof PJBookingPromotionsDialogModule.PJBookingPromotionsDialogArgs) {
      PJBookingPromotionsDialogModule.PJBookingPromotionsDialogArgs that =
          (PJBookingPromotionsDialogModule.PJBookingPromotionsDialogArgs) o;
      return (this.pjJBookingSlot.equals(that.getBookingSlot()));
    }
    return false;
  }

  @Override public int hashCode() {
    // The result is (1 * 1000003) ^ slot.hashCode(), so equal slots give equal hashes, which
    // matches equals.
    int h = 1;
    h *= 1000003;
    h ^= pjJBookingSlot.hashCode();
    return h;
  }

  public static final android.os.Parcelable.Creator<AutoParcel_PJBookingPromotionsDialogModule_PJBookingPromotionsDialogArgs> CREATOR = new android.os.Parcelable.Creator<AutoParcel_PJBookingPromotionsDialogModule_PJBookingPromotionsDialogArgs>() {
    @Override
    public AutoParcel_PJBookingPromotionsDialogModule_PJBookingPromotionsDialogArgs createFromParcel(android.os.Parcel in) {
      return new AutoParcel_PJBookingPromotionsDialogModule_PJBookingPromotionsDialogArgs(in);
    }

    @Override
    public AutoParcel_PJBookingPromotionsDialogModule_PJBookingPromotionsDialogArgs[] newArray(int size) {
      return new AutoParcel_PJBookingPromotionsDialogModule_PJBookingPromotionsDialogArgs[size];
    }
  };

  private static final ClassLoader CLASS_LOADER = AutoParcel_PJBookingPromotionsDialogModule_PJBookingPromotionsDialogArgs.class.getClassLoader();

  /**
   * Reads back the single value that writeToParcel writes; the two methods must stay in step.
   */
  private AutoParcel_PJBookingPromotionsDialogModule_PJBookingPromotionsDialogArgs(android.os.Parcel in) {
    this(
        (PJBookingSlot) in.readValue(CLASS_LOADER));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(android.os.Parcel dest, int flags) {
    dest.writeValue(pjJBookingSlot);
  }

  /**
   * A bit set records whether the slot was given. A null slot still counts as given, and it then
   * fails in the constructor with NullPointerException.
   */
  static final class Builder extends PJBookingPromotionsDialogModule.PJBookingPromotionsDialogArgs.Builder {
    private PJBookingSlot pjJBookingSlot;
    private final java.util.BitSet setProperties = new java.util.BitSet();

    Builder() {}

    Builder(PJBookingPromotionsDialogModule.PJBookingPromotionsDialogArgs source) {
      pjJBookingSlot(source.getBookingSlot());
    }

    @Override
    public PJBookingPromotionsDialogModule.PJBookingPromotionsDialogArgs.Builder pjJBookingSlot(PJBookingSlot pjJBookingSlot) {
      this.pjJBookingSlot = pjJBookingSlot;
      setProperties.set(0);
      return this;
    }

    @Override
    public PJBookingPromotionsDialogModule.PJBookingPromotionsDialogArgs build() {
      // With nothing set, build throws IllegalStateException with the message "Missing required
      // properties: pjJBookingSlot".
      if (setProperties.cardinality() < 1) {
        final String[] propertyNames = {"pjJBookingSlot"};
        final StringBuilder missing = new StringBuilder();
        for (int i = 0; i < propertyNames.length; i++) {
          if (!setProperties.get(i)) {
            missing.append(' ').append(propertyNames[i]);
          }
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoParcel_PJBookingPromotionsDialogModule_PJBookingPromotionsDialogArgs(
          pjJBookingSlot);
    }
  }

}
