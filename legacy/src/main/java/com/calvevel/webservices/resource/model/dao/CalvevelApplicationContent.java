/*
 * Holds one application's content built from protobuf: its id, banner and icon URLs, labels, and
 * its blocks grouped by tab title. The proto constructor converts each block, drops those whose
 * type is UNKNOWN and keeps the tabs in proto order. getCalvevelBlockIndoor walks that grouping to
 * collect the indoor entries of INDOOR_LIST blocks, but only for the application whose id is
 * "indoor". Parcelling writes the five strings one by one and the whole block map as a single
 * Serializable.
 */
package com.calvevel.webservices.resource.model.dao;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.calvevel.resource.proto.ApplicationContentProtos;
import com.calvevel.resource.proto.BlockProtos;
import com.calvevel.resource.proto.BlockTabProtos;
import com.calvevel.webservices.resource.model.block.CalvevelBlock;
import com.calvevel.webservices.resource.model.block.CalvevelBlockIndoor;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Contient les informations d'une application.
 */
public class CalvevelApplicationContent implements Parcelable, Serializable {

    /**
     * Compared with mAppId to decide whether indoor blocks are collected.
     */
    private static final String INDOOR_ID = "indoor";

    //Les clefs sont les noms des onglets et les valeurs la liste des blocs composant cet onglet.
    private final LinkedHashMap<String, ArrayList<CalvevelBlock>> mCalvevelBlocks;

    private String mAppId;
    private String mBannerURL;
    private String mIconURL;
    private String mLabel;
    private String mSearchingLabel;

    /**
     * Construit l'application à partir de sa représentation proto.
     *
     * @param applicationContentProtos représentation Proto de l'application.
     */
    public CalvevelApplicationContent(final ApplicationContentProtos.ApplicationContent applicationContentProtos) {
        mAppId = applicationContentProtos.getAppId();
        mBannerURL = applicationContentProtos.getBannerURL();
        mIconURL = applicationContentProtos.getIconURL();
        mLabel = applicationContentProtos.getLabel();
        mSearchingLabel = applicationContentProtos.getSearchingLabel();
        // The map keeps insertion order, so tabs are iterated in the order the proto lists them.
        mCalvevelBlocks = new LinkedHashMap<>();

        for (BlockTabProtos.BlockTab blockTabProtos : applicationContentProtos.getBlockTabsList()) {
            final ArrayList<CalvevelBlock> calvevelBlocks = new ArrayList<>();
            for (BlockProtos.Block blockProtos : blockTabProtos.getBlocksList()) {
                final CalvevelBlock calvevelBlock = new CalvevelBlock(blockProtos);
                // Unknown blocks are discarded. A tab whose blocks are all unknown is still
                // stored, with an empty list.
                if (calvevelBlock.getType() != CalvevelBlock.TYPE.UNKNOWN) {
                    calvevelBlocks.add(calvevelBlock);
                }
            }
            // Tab titles are the keys. Two tabs with the same title leave only the later block
            // list, at the position of the first.
            mCalvevelBlocks.put(blockTabProtos.getTitle(), calvevelBlocks);
        }
    }

    /**
     * Retourne la liste des blocs indoor.
     *
     * @return null s'il ne s'agit pas l'application "indoor", une liste non nulle, sinon.
     */
    ArrayList<CalvevelBlockIndoor> getCalvevelBlockIndoor() {
        // The return value separates two cases: null means this is not the indoor application,
        // while an empty list means it is but holds no indoor entries.
        ArrayList<CalvevelBlockIndoor> calvevelBlockIndoors = null;
        // Entries from all tabs are concatenated, in tab order and then in block order.
        if (mAppId.equals(INDOOR_ID)) {
            calvevelBlockIndoors = new ArrayList<>();
            for (ArrayList<CalvevelBlock> calvevelBlocks : mCalvevelBlocks.values()) {
                for (CalvevelBlock calvevelBlock : calvevelBlocks) {
                    if (calvevelBlock.getType() == CalvevelBlock.TYPE.INDOOR_LIST) {
                        calvevelBlockIndoors.addAll(calvevelBlock.getCalvevelBlockIndoorList());
                    }
                }
            }
        }
        return calvevelBlockIndoors;
    }

    public String getAppId() {
        return mAppId;
    }

    public String getBannerURL() {
        return mBannerURL;
    }

    public String getIconURL() {
        return mIconURL;
    }

    public String getLabel() {
        return mLabel;
    }

    public String getSearchingLabel() {
        return mSearchingLabel;
    }

    @NonNull
    public Map<String, ArrayList<CalvevelBlock>> getCalvevelBlocks() {
        // Returns the internal map itself, so a caller's changes affect this object and any later
        // parcel.
        return mCalvevelBlocks;
    }

    public static final Parcelable.Creator<CalvevelApplicationContent> CREATOR = new Parcelable.Creator<CalvevelApplicationContent>() {
        @Override
        public CalvevelApplicationContent createFromParcel(final Parcel source) {
            return new CalvevelApplicationContent(source);
        }

        @Override
        public CalvevelApplicationContent[] newArray(final int size) {
            return new CalvevelApplicationContent[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(mAppId);
        dest.writeString(mBannerURL);
        dest.writeString(mIconURL);
        dest.writeString(mLabel);
        dest.writeString(mSearchingLabel);
        // The block map is written as one Serializable, so CalvevelBlock and its contents must stay
        // serializable.
        dest.writeSerializable(mCalvevelBlocks);
    }

    /**
     * @param source Parcel
     */
    private CalvevelApplicationContent(final Parcel source) {
        mAppId = source.readString();
        mBannerURL = source.readString();
        mIconURL = source.readString();
        mLabel = source.readString();
        mSearchingLabel = source.readString();
        // The reads follow the write order. The cast holds because Java serialization restores the
        // LinkedHashMap class that was written, with its order.
        mCalvevelBlocks = (LinkedHashMap<String, ArrayList<CalvevelBlock>>) source.readSerializable();
    }

}
