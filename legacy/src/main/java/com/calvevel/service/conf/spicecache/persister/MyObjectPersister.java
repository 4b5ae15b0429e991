package com.calvevel.service.conf.spicecache.persister;

import android.app.Application;

import com.calvevel.service.conf.spicecache.converter.ConversionException;
import com.calvevel.service.conf.spicecache.converter.Converter;
import com.calvevel.service.conf.spicecache.mime.TypedByteArray;
import com.calvevel.service.conf.spicecache.mime.TypedOutput;
import com.octo.android.robospice.persistence.exception.CacheCreationException;
import com.octo.android.robospice.persistence.exception.CacheLoadingException;
import com.octo.android.robospice.persistence.exception.CacheSavingException;
import com.octo.android.robospice.persistence.file.InFileObjectPersister;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File persister for one class: each cache entry is one file holding the converter's body of the
 * data.
 */
public class MyObjectPersister<T> extends InFileObjectPersister<T> {

    private final Converter converter;

    public MyObjectPersister(Application application, Converter converter, Class<T> clazz, File cacheFolder) throws CacheCreationException {
        super(application, clazz, cacheFolder);
        this.converter = converter;
    }

    @Override
    public T saveDataToCacheAndReturnData(T data, Object cacheKey) throws CacheSavingException {
        TypedOutput body = converter.toBody(data);
        OutputStream out = null;
        try {
            out = new FileOutputStream(getCacheFile(cacheKey));
            body.writeTo(out);
        } catch (IOException e) {
            throw new CacheSavingException(e);
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
        return data;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected T readCacheDataFromFile(File file) throws CacheLoadingException {
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int read = in.read(buffer); read != -1; read = in.read(buffer)) {
                bytes.write(buffer, 0, read);
            }
            return (T) converter.fromBody(new TypedByteArray(null, bytes.toByteArray()), getHandledClass());
        } catch (IOException | ConversionException e) {
            throw new CacheLoadingException(e);
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
