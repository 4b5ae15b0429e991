/*
 * Immutable, Parcelable holder for the single search-info argument of the search dialog, built
 * through the nested Builder. The constructor rejects null search info. Equality, hashing and
 * parcel writing all rest on that one field. A parcel carries the value through writeValue and
 * readValue with this class's loader, and reading ends in the same null-checking constructor.
 */
package fr.evromex.utils;

import fr.evromex.models.PJBookingSearchInfo;

final class AutoParcel_PJBookingSearchDialogModule_PJBookingSearchDialogArgs
    extends PJBookingSearchDialogModule.PJBookingSearchDialogArgs {

  private final PJBookingSearchInfo pjJBookingSearchInfos;

  private AutoParcel_PJBookingSearchDialogModule_PJBookingSearchDialogArgs(
     PJBookingSearchInfo pjJBookingSearchInfos) {
    // Null is refused here, so together with the builder's missing-property check every instance
    // holds search info.
    if (pjJBookingSearchInfos == null) {
      throw new NullPointerException("Null pjJBookingSearchInfos");
    }
    this.pjJBookingSearchInfos = pjJBookingSearchInfos;
  }

  @Override
     PJBookingSearchInfo getSearchInfo() {
    return pjJBookingSearchInfos;
  }

  @Override public String toString() {
    return "PJBookingSearchDialogArgs{"
        + "pjJBookingSearchInfos=" + pjJBookingSearchInfos
        + "}";
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equal to any instance of the abstract args type whose getSearchInfo equals this field,
    // whatever its concrete class.
    if (o instanceof PJBookingSearchDialogModule.PJBookingSearchDialogArgs) {
      PJBookingSearchDialogModule.PJBookingSearchDialogArgs that =
          (PJBookingSearchDialogModule.PJBookingSearchDialogArgs) o;
      return (this.pjJBookingSearchInfos.equals(that.getSearchInfo()));
    }
    return false;
  }

  @Override public int hashCode() {
    // The result is (1 * 1000003) ^ searchInfo.hashCode(), so equal search infos hash alike, which
    // matches equals.
    int h = 1;
    h *= 1000003;
    h ^= pjJBookingSearchInfos.hashCode();
    return h;
  }

  public static final android.os.Parcelable.Creator<AutoParcel_PJBookingSearchDialogModule_PJBookingSearchDialogArgs> CREATOR = new android.os.Parcelable.Creator<AutoParcel_PJBookingSearchDialogModule_PJBookingSearchDialogArgs>() {
    @Override
    public AutoParcel_PJBookingSearchDialogModule_PJBookingSearchDialogArgs createFromParcel(android.os.Parcel in) {
      return new AutoParcel_PJBookingSearchDialogModule_PJBookingSearchDialogArgs(in);
    }

    @Override
    public AutoParcel_PJBookingSearchDialogModule_PJBookingSearchDialogArgs[] newArray(int size) {
      return new AutoParcel_PJBookingSearchDialogModule_PJBookingSearchDialogArgs[size];
    }
  };

  private static final ClassLoader CLASS_LOADER = AutoParcel_PJBookingSearchDialogModule_PJBookingSearchDialogArgs.class.getClassLoader();

  /**
   * Reads back the single value that writeToParcel writes; the two methods must stay in step.
   */
  private AutoParcel_PJBookingSearchDialogModule_PJBookingSearchDialogArgs(android.os.Parcel in) {
    this(
        (PJBookingSearchInfo) in.readValue(CLASS_LOADER));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(android.os.Parcel dest, int flags) {
    dest.writeValue(pjJBookingSearchInfos);
  }

  /**
   * A bit set records whether the search info was given. Passing null still sets the bit, and the
   * constructor then throws NullPointerException.
   */
  static final class Builder extends PJBookingSearchDialogModule.PJBookingSearchDialogArgs.Builder {
    private PJBookingSearchInfo pjJBookingSearchInfos;
    private final java.util.BitSet setProperties = new java.util.BitSet();

    Builder() {}

    Builder(PJBookingSearchDialogModule.PJBookingSearchDialogArgs source) {
      pjJBookingSearchInfos(source.getSearchInfo());
    }

    @Override
    public PJBookingSearchDialogModule.PJBookingSearchDialogArgs.Builder pjJBookingSearchInfos(PJBookingSearchInfo pjJBookingSearchInfos) {
      this.pjJBookingSearchInfos = pjJBookingSearchInfos;
      setProperties.set(0);
      return this;
    }

    @Override
    public PJBookingSearchDialogModule.PJBookingSearchDialogArgs build() {
      // If the setter was never called, build throws IllegalStateException with the message
      // "Missing required properties: pjJBookingSearchInfos".
      if (setProperties.cardinality() < 1) {
        final String[] propertyNames = {"pjJBookingSearchInfos"};
        final StringBuilder missing = new StringBuilder();
        for (int i = 0; i < propertyNames.length; i++) {
          if (!setProperties.get(i)) {
            missing.append(' ').append(propertyNames[i]);
          }
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoParcel_PJBookingSearchDialogModule_PJBookingSearchDialogArgs(
          pjJBookingSearchInfos);
    }
  }

}
