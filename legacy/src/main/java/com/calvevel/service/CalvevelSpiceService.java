/*
 * Configures the RoboSpice background service. It turns on debug logging when BuildUtil reports
 * debugging and runs eight request threads. Its cache manager gets four persisters: files for
 * strings, a memory-then-file cache for bitmaps, a converter-based factory for ProtoStore classes,
 * and a Jackson converter factory.
 */
package com.calvevel.service;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.calvevel.service.conf.spicecache.converter.JacksonConverter;
import com.calvevel.service.conf.spicecache.converter.ProtoConverter;
import com.calvevel.service.conf.spicecache.persister.ObjectPersisterFactory;
import com.calvevel.service.conf.spicecache.persister.ProtoPersisterFactory;
import com.calvevel.utils.BuildUtil;
import com.octo.android.robospice.SpiceService;
import com.octo.android.robospice.persistence.CacheManager;
import com.octo.android.robospice.persistence.binary.InFileBitmapObjectPersister;
import com.octo.android.robospice.persistence.exception.CacheCreationException;
import com.octo.android.robospice.persistence.memory.LruCacheBitmapObjectPersister;
import com.octo.android.robospice.persistence.string.InFileStringObjectPersister;

import roboguice.util.temp.Ln;

public class CalvevelSpiceService extends SpiceService {

    private static final int threadCount = 8;

    @Override
    public void onCreate() {
        super.onCreate();
        if (BuildUtil.isDebugging()) {
            Ln.getConfig().setLoggingLevel(Log.DEBUG);
        }
    }

    @Override
    public CacheManager createCacheManager(Application application) throws CacheCreationException {
        CacheManager cacheManager = new CacheManager();

        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // The memory class is the app's per-process heap limit in megabytes, as reported by
        // ActivityManager.
        int memClass = am.getMemoryClass();
        cacheManager.addPersister(new InFileStringObjectPersister(application));
        // The in-memory bitmap cache gets an eighth of the heap limit in bytes. For a memory class
        // of 64, 1024 * 1024 * 64 / 8 gives 8,388,608 bytes; bitmaps not held in memory come from
        // the wrapped file persister.
        cacheManager.addPersister(new LruCacheBitmapObjectPersister(new InFileBitmapObjectPersister(application), 1024 * 1024 * memClass / 8));
        // The proto factory is added before the Jackson factory so that ProtoStore classes are
        // offered to it first.
        cacheManager.addPersister(new ProtoPersisterFactory(application, new ProtoConverter()));
        cacheManager.addPersister(new ObjectPersisterFactory(application, new JacksonConverter()));

        return cacheManager;
    }

    @Override
    public int getThreadCount() {
        return threadCount;
    }

}
