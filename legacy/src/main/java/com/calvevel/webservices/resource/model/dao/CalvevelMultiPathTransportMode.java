package com.calvevel.webservices.resource.model.dao;

/**
 * A transport mode asked for in a multimodal route request: its code and whether it is one of the
 * recommended modes.
 */
public class CalvevelMultiPathTransportMode {

    public final String mCode;
    public final boolean mRecommended;

    public CalvevelMultiPathTransportMode(String code, boolean recommended) {
        mCode = code;
        mRecommended = recommended;
    }

    @Override
    public String toString() {
        return mCode + (mRecommended ? "*" : "");
    }
}
