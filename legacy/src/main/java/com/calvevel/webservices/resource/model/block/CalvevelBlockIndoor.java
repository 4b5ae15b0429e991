/*
 * Wraps a protobuf indoor block for panorama display. It keeps the name and base URL and turns
 * each cube info into an IndoorLevelDescriptor, dropping rejected ones and sorting the rest.
 * getPreviewUrl builds on the first sorted level, and all three fields cross a Parcel in a fixed
 * order.
 */
package com.calvevel.webservices.resource.model.block;

import android.os.Parcel;
import android.os.Parcelable;

import com.calvevel.panoramic.IndoorLevelDescriptor;
import com.calvevel.panoramic.interfaces.IndoorInputProvider;
import com.calvevel.resource.proto.BlockIndoorProtos;
import com.calvevel.resource.proto.IndoorCubeInfoProtos;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CalvevelBlockIndoor implements Parcelable, IndoorInputProvider, Serializable {
    private String mName;
    private String mBaseUrl;
    /**
     * getResolutions returns this same list, not a copy, so callers see and can change it.
     */
    private final List<IndoorLevelDescriptor> mResolutions = new ArrayList<>();


    public CalvevelBlockIndoor(BlockIndoorProtos.BlockIndoor blockIndoor) {
        mName = blockIndoor.getName();
        mBaseUrl = blockIndoor.getBaseURL();
        buildResolutionsList(blockIndoor.getIndoorCubeInfoListList());
    }

    /**
     * An IllegalArgumentException from getInstance drops only that entry, so when none are
     * accepted the list stays empty.
     */
    private void buildResolutionsList(List<IndoorCubeInfoProtos.IndoorCubeInfo> indoorCubeInfoList) {
        for (IndoorCubeInfoProtos.IndoorCubeInfo indoorCubeInfo : indoorCubeInfoList) {
            try {
                mResolutions.add(IndoorLevelDescriptor.getInstance(indoorCubeInfo.getTileImageWidth(), indoorCubeInfo.getTileImageHeight(), indoorCubeInfo.getTileTemplatizedURL()));
            } catch (IllegalArgumentException e) {
                // unsupported level, skipped
            }
        }
        // The descriptors' natural order decides which level comes first and is used for the
        // preview.
        Collections.sort(mResolutions);
    }

    public String getName() {
        return mName;
    }

    @Override
    public String getBaseUrl() {
        return mBaseUrl;
    }

    @Override
    public List<IndoorLevelDescriptor> getResolutions() {
        return mResolutions;
    }

    /**
     * Returns null when no level was accepted. Otherwise it returns the base URL, then '/', then
     * the filled template: for example, base "b" and template "%s/%v%u.jpg" give "b/f/00.jpg".
     */
    public String getPreviewUrl() {
        IndoorLevelDescriptor level0 = getFirstAvailableResolution();
        if (level0 != null) {
            String previewUrlTemplate = templatizeUrl(level0.getTemplatizedUrl(), "00");
            StringBuilder previewUrlSb = new StringBuilder(getBaseUrl());
            previewUrlSb.append('/').append(previewUrlTemplate);
            return previewUrlSb.toString();
        }
        return null;
    }

    private IndoorLevelDescriptor getFirstAvailableResolution() {
        return mResolutions.isEmpty() ? null : mResolutions.get(0);
    }

    /**
     * Neither regex pattern holds a metacharacter, so each matches literally, and only its first
     * occurrence is replaced.
     */
    private String templatizeUrl(String previewUrlTemplate, String value) {
        return previewUrlTemplate
                .replaceFirst("%s", "f")
                .replaceFirst("%v%u", value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcel constructor reads these back in this same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mName);
        dest.writeString(mBaseUrl);
        dest.writeTypedList(mResolutions);
    }

    public static final Parcelable.Creator<CalvevelBlockIndoor> CREATOR = new Parcelable.Creator<CalvevelBlockIndoor>() {
        public CalvevelBlockIndoor createFromParcel(Parcel in) {
            return new CalvevelBlockIndoor(in);
        }

        public CalvevelBlockIndoor[] newArray(int size) {
            return new CalvevelBlockIndoor[size];
        }
    };

    /**
     * readTypedList fills the final list in place; it is still empty from its initializer.
     */
    private CalvevelBlockIndoor(Parcel in) {
        mName = in.readString();
        mBaseUrl = in.readString();
        in.readTypedList(mResolutions, IndoorLevelDescriptor.CREATOR);
    }
}
