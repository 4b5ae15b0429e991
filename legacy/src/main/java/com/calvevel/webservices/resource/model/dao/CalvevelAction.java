/*
 * Holds one step of an itinerary, built either from its protobuf message or from a Parcel. The
 * protobuf constructor copies the scalar fields and maps the action and vehicle enums by matching
 * constant names. It keeps only the points of interest whose type is recognised, and it fills the
 * bike counts only for bike-station actions. writeToParcel and the private Parcel constructor
 * share one field order, storing enums as ordinals and the point-of-interest list as a
 * Serializable. isMainAction and isSummary classify the step from its type and its transport
 * flags.
 */
package com.calvevel.webservices.resource.model.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.calvevel.common.model.GeoPoint;
import com.calvevel.resource.proto.ActionPOIProtos;
import com.calvevel.resource.proto.ActionProtos;
import com.calvevel.resource.proto.BikeStationProtos;

import java.util.ArrayList;

/**
 * Detail of an action of entire itinerary.
 *
 */
public class CalvevelAction implements Parcelable {

    /**
     * Define the type of an action.
     *
     */
    public enum ActionType {
        /**
         * Ordinals of these constants are written to parcels, and their names are matched against
         * protobuf action type names, so renaming a constant affects both paths.
         */
        Continue, CountryEnter, End, FerryEnter, FerryExit, PedToVeh, Place, RampLeft, RampRight, Start, TownEnter, TownVia, TurnLeft, TurnRight, VehToPed, Waypoint,
        WalkStart, WalkEnd, TransportStart, TransportEnd, Connection, TransportWait, BikeStation, TurnSlightRight, TurnSlightLeft, UTurn
    }

    /**
     * Represents the traffic state.
     */
    enum TrafficState {
    }

    /**
     * Creator used for the Parcel operations.
     */
    public static final Parcelable.Creator<CalvevelAction> CREATOR = new Parcelable.Creator<CalvevelAction>() {
        @Override
        public CalvevelAction createFromParcel(final Parcel pSource) {
            return new CalvevelAction(pSource);
        }

        @Override
        public CalvevelAction[] newArray(final int pSize) {
            return new CalvevelAction[pSize];
        }
    };

    /**
     * The action number (one-based index).
     */
    private int mNumber;

    /**
     * Time until which the vehicle arrives at the action.
     */
    private long mArrivalTime;

    /**
     * Action type.
     */
    private ActionType mType;

    /**
     * Time between this action and the next one.
     */
    private int mTime;

    /**
     * Distance between this action and the next one.
     */
    private int mDistance;

    /**
     * Label of the street on which the action.
     */
    private String mLabel;

    /**
     * Geographic coordinates.
     */
    private GeoPoint mCoordinates;

    /**
     * Traffic State.
     */
    private TrafficState mTrafficState;

    /**
     * State of Vehicule.
     */
    private boolean mIsVehicleChange;

    /**
     * True only when the protobuf message has its public transport line field set; isSummary
     * treats any such action as a summary step.
     */
    private boolean mHasPublicTransportLine;

    /**
     * Vehicule type.
     */
    private CalvevelVehicleType mVehicleType;

    /**
     * Holds the value returned by the message getter, which for a message without the field is the
     * protobuf default rather than null.
     */
    private String mPublicTransportLine;

    /**
     * Difference of distance with the previous action
     */
    private int mDiffDistance;

    /**
     * Never read from the protobuf message: it stays false unless setIsBikeStationStart is called,
     * and its value is carried through parcelling.
     */
    private boolean mIsBikeStationStart = false;

    /**
     * Interesting Points list for this action
     */
    private ArrayList<CalvevelActionPOI> mActionPOIList;

    private int mNumberOfAvailableBikes = 0;
    private int mNumberOfAvailableBikeSlots = 0;

    /**
     * Departure and arrival station labels.
     */
    private String mDepartureStation;
    private String mArrivalStation;

    /**
     * mArrivalTime, mTrafficState and mIsBikeStationStart are not read from the message, so they
     * keep zero, null and false.
     */
    public CalvevelAction(final ActionProtos.Action pCalvevelActionProtos) {

        mNumber = pCalvevelActionProtos.getNumber();
        mTime = pCalvevelActionProtos.getTime();
        mDistance = pCalvevelActionProtos.getDistance();
        mLabel = pCalvevelActionProtos.getLabel();
        mCoordinates = new GeoPoint(pCalvevelActionProtos.getCoordinate().getLongitude(), pCalvevelActionProtos.getCoordinate()
                .getLatitude());

        // valueOf on the protobuf constant's name throws IllegalArgumentException when ActionType
        // has no constant with that exact name.
        mType = ActionType.valueOf(pCalvevelActionProtos.getType().name());

        mIsVehicleChange = pCalvevelActionProtos.getIsVehicleChange();
        mHasPublicTransportLine = pCalvevelActionProtos.hasPublicTransportLine();
        // Uses the same name-based mapping as the action type, onto CalvevelVehicleType, with the
        // same exception on an unmatched name.
        mVehicleType = CalvevelVehicleType.valueOf(pCalvevelActionProtos.getVehicle().name());
        mPublicTransportLine = pCalvevelActionProtos.getPublicTransportLine();
        mDiffDistance = pCalvevelActionProtos.getDiffDistance();
        mActionPOIList = new ArrayList<CalvevelActionPOI>();
        mArrivalStation = pCalvevelActionProtos.getArrStation();
        mDepartureStation = pCalvevelActionProtos.getDepStation();

        // Points whose type maps to no CalvevelActionPOI.Type are dropped. For example, three
        // protobuf points, one of them with an unrecognised type, yield a list of two.
        for (final ActionPOIProtos.ActionPOI actionPoiProto : pCalvevelActionProtos.getPOIsList()) {
            final CalvevelActionPOI actionPOI = new CalvevelActionPOI(actionPoiProto);
            if (actionPOI.isKnown()) {
                mActionPOIList.add(actionPOI);
            }
        }

        // The nested bike station message is read only here; its available bike and spare slot
        // counts fill the two bike fields, which otherwise keep their initial zero.
        if (mType == ActionType.BikeStation) {
            final BikeStationProtos.BikeStation bikeStationProtos = pCalvevelActionProtos.getBikeStation();
            mNumberOfAvailableBikes = bikeStationProtos.getAvailableBikesCount();
            mNumberOfAvailableBikeSlots = bikeStationProtos.getSpareSlotsCount();
        }
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them, so any added field must go
     * in the same place in both methods. Enum fields are stored as ordinals with -1 for null, so
     * reordering ActionType, TrafficState or CalvevelVehicleType breaks existing parcels.
     */
    private CalvevelAction(final Parcel in) {
        this.mNumber = in.readInt();
        this.mArrivalTime = in.readLong();
        final int tmpMType = in.readInt();
        this.mType = tmpMType == -1 ? null : ActionType.values()[tmpMType];
        this.mTime = in.readInt();
        this.mDistance = in.readInt();
        this.mLabel = in.readString();
        // GeoPoint's class loader lets the parcel rebuild the object that writeToParcel stored
        // with writeParcelable.
        this.mCoordinates = in.readParcelable(GeoPoint.class.getClassLoader());
        final int tmpMTrafficState = in.readInt();
        // mTrafficState is never set to a non-null value in this class, so parcels from
        // writeToParcel carry -1 here and this yields null.
        this.mTrafficState = tmpMTrafficState == -1 ? null : TrafficState.values()[tmpMTrafficState];
        this.mIsVehicleChange = in.readByte() != 0;
        this.mHasPublicTransportLine = in.readByte() != 0;
        final int tmpMVehicleType = in.readInt();
        this.mVehicleType = tmpMVehicleType == -1 ? null : CalvevelVehicleType.values()[tmpMVehicleType];
        this.mPublicTransportLine = in.readString();
        this.mDiffDistance = in.readInt();
        // The list travels through Java serialization rather than as parcelables, which is why
        // CalvevelActionPOI is also Serializable.
        this.mActionPOIList = (ArrayList<CalvevelActionPOI>) in.readSerializable();
        this.mIsBikeStationStart = in.readByte() != 0;
        this.mNumberOfAvailableBikes = in.readInt();
        this.mNumberOfAvailableBikeSlots = in.readInt();
        this.mDepartureStation = in.readString();
        this.mArrivalStation = in.readString();
    }

    /**
     * Returns the field itself, so changes the caller makes to the list are seen by this action.
     */
    public ArrayList<CalvevelActionPOI> getActionPOIList() {
        return mActionPOIList;
    }

    public GeoPoint getCoordinates() {
        return mCoordinates;
    }

    public ActionType getType() {
        return mType;
    }

    public boolean isVehicleChange() {
        return mIsVehicleChange;
    }

    public boolean hasPublicTransportLine() {
        return mHasPublicTransportLine;
    }

    public CalvevelVehicleType getVehicleType() {
        return mVehicleType;
    }

    public String getPublicTransportLine() {
        return mPublicTransportLine;
    }

    @Override
    public String toString() {
        return "CalvevelAction{" +
                "mNumber=" + mNumber +
                ", mArrivalTime=" + mArrivalTime +
                ", mType=" + mType +
                ", mTime=" + mTime +
                ", mDistance=" + mDistance +
                ", mLabel='" + mLabel + '\'' +
                ", mCoordinates=" + mCoordinates +
                ", mTrafficState=" + mTrafficState +
                ", mIsVehicleChange=" + mIsVehicleChange +
                ", mHasPublicTransportLine=" + mHasPublicTransportLine +
                ", mVehicleType=" + mVehicleType +
                ", mPublicTransportLine='" + mPublicTransportLine + '\'' +
                ", mDiffDistance=" + mDiffDistance +
                ", mIsBikeStationStart=" + mIsBikeStationStart +
                ", mNumberOfAvailableBikes=" + mNumberOfAvailableBikes +
                ", mNumberOfAvailableBikeSlots=" + mNumberOfAvailableBikeSlots +
                ", mDepartureStation=" + mDepartureStation +
                ", mArrivalStation=" + mArrivalStation +
                '}';
    }

    public int getDiffDistance() {
        return mDiffDistance;
    }

    public int getTime() {
        return mTime;
    }

    public int getNumber() {
        return mNumber;
    }

    /**
     * Derives a zero-based position from the one-based number: action number 1 gives index 0.
     */
    public int getIndex() {
        return mNumber - 1;
    }

    public boolean isBikeStationStart() {
        return mIsBikeStationStart;
    }

    /**
     * Package-private, so only classes in this package can mark an action as a bike station start.
     */
    void setIsBikeStationStart(boolean isBikeStationStart) {
        mIsBikeStationStart = isBikeStationStart;
    }

    public int getNumberOfAvailableBikes() {
        return mNumberOfAvailableBikes;
    }

    public int getNumberOfAvailableBikeSlots() {
        return mNumberOfAvailableBikeSlots;
    }

    public int getDistance() {
        return mDistance;
    }

    public String getLabel() {
        return mLabel;
    }

    public String getArrivalStation() {
        return mArrivalStation;

    }

    public String getDepartureStation() {
        return mDepartureStation;
    }

    /**
     * True for Start, Waypoint and End only; a null type gives false.
     */
    public boolean isMainAction() {
        return mType == ActionType.Start || mType == ActionType.Waypoint || mType == ActionType.End;
    }

    /**
     * Widens isMainAction with vehicle changes and transport lines: for example, a TurnLeft action
     * whose message carried a public transport line counts as a summary step.
     */
    public boolean isSummary() {
        return mType == ActionType.Start || mType == ActionType.Waypoint || mType == ActionType.End
                || isVehicleChange() || hasPublicTransportLine();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mNumber);
        dest.writeLong(this.mArrivalTime);
        // -1 marks a null enum, and the Parcel constructor maps it back to null.
        dest.writeInt(this.mType == null ? -1 : this.mType.ordinal());
        dest.writeInt(this.mTime);
        dest.writeInt(this.mDistance);
        dest.writeString(this.mLabel);
        // Flags 0 are passed down to the nested GeoPoint.
        dest.writeParcelable(this.mCoordinates, 0);
        dest.writeInt(this.mTrafficState == null ? -1 : this.mTrafficState.ordinal());
        dest.writeByte(this.mIsVehicleChange ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mHasPublicTransportLine ? (byte) 1 : (byte) 0);
        dest.writeInt(this.mVehicleType == null ? -1 : this.mVehicleType.ordinal());
        dest.writeString(this.mPublicTransportLine);
        dest.writeInt(this.mDiffDistance);
        dest.writeSerializable(this.mActionPOIList);
        dest.writeByte(this.mIsBikeStationStart ? (byte) 1 : (byte) 0);
        dest.writeInt(this.mNumberOfAvailableBikes);
        dest.writeInt(this.mNumberOfAvailableBikeSlots);
        dest.writeString(this.mDepartureStation);
        dest.writeString(this.mArrivalStation);
    }
}
