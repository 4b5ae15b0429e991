/*
 * Stands for a horizontal rule block that holds no data. The protobuf message passed in is
 * ignored, and parcelling writes and reads nothing, so an instance rebuilt through CREATOR is the
 * same empty object.
 */
package com.calvevel.webservices.resource.model.block;

import android.os.Parcel;
import android.os.Parcelable;

import com.calvevel.resource.proto.BlockHorizontalRuleProtos;

import java.io.Serializable;

/**
 * Calvevel implementation for an horizontal rule.
 *
 */
public class CalvevelHorizontalRuleBlock implements Parcelable, Serializable {

    /**
     * The message is accepted, but none of its content is read or kept.
     */
    public CalvevelHorizontalRuleBlock(final BlockHorizontalRuleProtos.BlockHorizontalRule pBlockHorizontalRuleProtos) {

    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, which matches the private Parcel constructor reading nothing back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }


    private CalvevelHorizontalRuleBlock(final Parcel in) {

    }


    /**
     * This {@link Parcelable#CREATOR} will be used for the Parcel operations.
     */
    @SuppressWarnings("UnusedDeclaration")
    public static final Creator<CalvevelHorizontalRuleBlock> CREATOR
            = new Creator<CalvevelHorizontalRuleBlock>() {
        @Override
        public CalvevelHorizontalRuleBlock createFromParcel(final Parcel in) {
            return new CalvevelHorizontalRuleBlock(in) ;
        }

        @Override
        public CalvevelHorizontalRuleBlock[] newArray(final int size) {
            return new CalvevelHorizontalRuleBlock[size];
        }
    };
}
