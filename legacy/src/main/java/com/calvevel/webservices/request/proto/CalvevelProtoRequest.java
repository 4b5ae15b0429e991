/*
 * Base for requests that POST a protobuf-encoded body and return a typed result. Subclasses supply
 * the body bytes through getPostData, and getRequest wraps them in an OkHttp POST built on the
 * shared header builder.
 */
package com.calvevel.webservices.request.proto;

import android.content.Context;

import com.calvevel.service.request.CalvevelSpiceRequest;
import com.calvevel.service.utils.OkHttpUtil;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;

import java.lang.ref.WeakReference;

public abstract class CalvevelProtoRequest<T> extends CalvevelSpiceRequest<T> {

    static final String protobufMediaType = "application/x-protobuf";

    public CalvevelProtoRequest(Context context, Class<T> clazz) {
        super(context, clazz);
        mContext = new WeakReference<>(context);
    }

    /*
    *   CalvevelSpiceRequest
    */

    @Override
    public Request getRequest() {
        // The body is rebuilt on every call, so getPostData runs once per built request. mContext
        // is a WeakReference, and its get() returns null once the context has been collected.
        return OkHttpUtil.getCalvevelRequestBuilderWithHeader(mContext.get()).url(getUrl()).post(RequestBody.create(MediaType.parse(protobufMediaType),
                                                                                                                  getPostData())).build();
    }

    /*
    *   Abstract
    */
    protected abstract byte[] getPostData();
}
