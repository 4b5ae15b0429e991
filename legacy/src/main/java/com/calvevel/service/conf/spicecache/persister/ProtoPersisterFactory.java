/*
 * Narrows the converter-based persister factory to ProtoStore classes. It uses the default
 * handled-class list and cache folder.
 */
package com.calvevel.service.conf.spicecache.persister;

import android.app.Application;

import com.calvevel.service.conf.spicecache.converter.Converter;
import com.calvevel.service.resource.store.ProtoStore;
import com.octo.android.robospice.persistence.exception.CacheCreationException;

public class ProtoPersisterFactory extends ObjectPersisterFactory {

    @SuppressWarnings("checkstyle:redundantmodifier")
    public ProtoPersisterFactory(Application application, Converter converter) throws CacheCreationException {
        super(application, converter);
    }

    @Override
    public boolean canHandleClass(Class<?> clazz) {
        // only accept the objects extending ProtoStore
        return ProtoStore.class.isAssignableFrom(clazz);
    }

}
