/*
 * Builds RoboSpice file persisters that read and write objects through a supplied Converter. The
 * shorter constructors chain to the four-argument one, passing null for any handled-class list or
 * cache folder they do not take. Every persister the factory creates gets the same converter.
 */
package com.calvevel.service.conf.spicecache.persister;

import android.app.Application;

import com.calvevel.service.conf.spicecache.converter.Converter;
import com.octo.android.robospice.persistence.exception.CacheCreationException;
import com.octo.android.robospice.persistence.file.InFileObjectPersister;
import com.octo.android.robospice.persistence.file.InFileObjectPersisterFactory;

import java.io.File;
import java.util.List;

public class ObjectPersisterFactory extends InFileObjectPersisterFactory {

    /**
     * Set once in the constructor and handed to each persister this factory creates.
     */
    private Converter converter;

    public ObjectPersisterFactory(Application application, Converter converter, File cacheFolder) throws CacheCreationException {
        this(application, converter, null, cacheFolder);
    }

    public ObjectPersisterFactory(Application application, Converter converter, List<Class<?>> listHandledClasses, File cacheFolder) throws CacheCreationException {
        super(application, listHandledClasses, cacheFolder);
        this.converter = converter;
    }

    public ObjectPersisterFactory(Application application, Converter converter) throws CacheCreationException {
        this(application, converter, null, null);
    }

    public ObjectPersisterFactory(Application application, Converter converter, List<Class<?>> listHandledClasses) throws CacheCreationException {
        this(application, converter, listHandledClasses, null);
    }

    @Override
    public <DATA> InFileObjectPersister<DATA> createInFileObjectPersister(Class<DATA> clazz, File cacheFolder) throws CacheCreationException {
        // Each requested class gets its own MyObjectPersister, built from the application, this
        // factory's converter, the class and the cache folder.
        return new MyObjectPersister<DATA>(getApplication(), converter, clazz, cacheFolder);
    }

}
