/*
 * Fetches the POI category menu as protocol buffers. getPostData serializes an empty MenuRequest
 * as the request body, and getRequestUrl points at the configured menu URL. parseResponse decodes
 * the body stream as a MenuResponse and wraps it in a CategoriesContentStore.
 */
package com.calvevel.webservices.request.proto;

import android.content.Context;

import com.calvevel.resource.proto.MenuProtos;
import com.calvevel.resource.proto.MenuRequestProtos;
import com.calvevel.resource.utils.ProtoUtils;
import com.calvevel.service.utils.PlatformConfig;
import com.calvevel.webservices.resource.store.CategoriesContentStore;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.squareup.okhttp.Response;

import java.io.IOException;

/**
 * Request POI categories list.
 */
public class GetCategoriesContentRequest extends CalvevelProtoRequest<CategoriesContentStore> {

    public GetCategoriesContentRequest(Context context) {
        super(context, CategoriesContentStore.class);
    }

    @Override protected String getRequestUrl() {
        return PlatformConfig.getInstance(mContext.get()).getUrlMenu();
    }

    @Override protected CategoriesContentStore parseResponse(Response response) throws IOException, SpiceException {
        // Parses straight from the byte stream. Malformed data surfaces as an IOException from
        // parseFrom.
        MenuProtos.MenuResponse pbResponse = MenuProtos.MenuResponse.parseFrom(response.body().byteStream());
        CategoriesContentStore store = new CategoriesContentStore(pbResponse);

        return store;
    }

    @Override protected byte[] getPostData() {
        // No fields are set, so the body is the serialized form of a default MenuRequest.
        MenuRequestProtos.MenuRequest.Builder menuReqBuilder = MenuRequestProtos.MenuRequest.newBuilder();
        return ProtoUtils.toByteArrayOutputStream(menuReqBuilder).toByteArray();
    }
}
