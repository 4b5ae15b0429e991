package com.calvevel.service.resource.store;

import android.os.Bundle;

import com.google.protobuf.GeneratedMessage;

/**
 * This interface give a API for getting an extra in object.
 * This object can give a proto object
 * Classic use is to replace the use of extra in intent.
 */
public interface ProtoStore {

    /**
     * The object you store.
     * \@NonNull
     */
    GeneratedMessage getProto();

    /**
     * Return a bundle to be pass as extra in intent.
     * \@Nullable in case of generated instantiation problem.
     */
    Bundle getBundle();

}
