/*
 * Keeps a small cache of downloaded files, keyed by id, in one static map that stores absolute
 * paths instead of File objects. It overrides every GenericCache operation. Evicting, replacing or
 * clearing an entry also deletes the file on disk, and a lookup drops entries whose file has
 * vanished. The single instance is created lazily through getInstance.
 */
package fr.evromex.utils.fileDownload.task;

import android.text.TextUtils;

import fr.evromex.utils.PJUtils;

import java.io.File;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class FileCache extends GenericCache<File> 
{	
	private static FileCache instance;

	protected static int DEFAULT_CAPACITY  = 10;

	/**
	 * Insertion-ordered map shared by all callers; its removeEldestEntry hook limits it to
	 * DEFAULT_CAPACITY entries.
	 */
	protected static LinkedHashMap<String, String>  cache = new LinkedHashMap<String, String>() {
		private static final long serialVersionUID = 7861862326492617763L;

		@Override
		protected boolean removeEldestEntry( Map.Entry<String, String> eldest) {
			// On the 11th insert with capacity 10, the eldest file is deleted and its entry
			// removed right here. The size is then back to 10, so the check below returns false
			// and the map removes nothing more.
			if ( size() > DEFAULT_CAPACITY) {
				String eldestValue = eldest.getValue();
				if ( !TextUtils.isEmpty(eldestValue) )
				{
					File eldestFile = new File(eldest.getValue());

					if (eldestFile.exists()) {
						PJUtils.log( PJUtils.LOG.DEBUG, "Deleting file in cache : " + eldestFile.getAbsolutePath());
						eldestFile.delete();
					}
				}
				cache.remove(eldest.getKey());
			}
			return size() > DEFAULT_CAPACITY;
		}
	};

	private FileCache() {
	}

	protected static FileCache getInstance() {
		if (instance == null) {
			instance = new FileCache();
		}
		return instance;
	}

	@Override
	protected LinkedHashMap<String, File> getCache() {
		// Returning null makes the GenericCache base methods find no map, so they do nothing; the
		// static path map is used instead.
		return null;
	}

	@Override
	protected void cleanupCache() {
		// This super call is a no-op here, because getCache returns null.
		super.cleanupCache();
		Collection<String> values = cache.values();
		for ( String value : values )
		{
			if ( !TextUtils.isEmpty(value) )
			{
				File file = new File(value);
				if (file.exists()) {
					PJUtils.log( PJUtils.LOG.DEBUG, "Deleteing File : " + file.getAbsolutePath());
					file.delete();
				}
			}
		}
		cache.clear();
	}

	@Override
	protected void put(String id, File file) 
	{		
		PJUtils.log( PJUtils.LOG.DEBUG, "put file in cache, id :" + id);

		if ( file != null && file.exists()) {
			// Putting an id again deletes the previous file, unless it has the same absolute path,
			// and then stores the new path.
			if (cache.containsKey(id)) {
				PJUtils.log(PJUtils.LOG.DEBUG, "Contain this key in the cache, value is : " + cache.get(id));
				String path = cache.get(id);
				if (!TextUtils.isEmpty(path)) {
					File oldFile = new File(path);
					if (oldFile != null && oldFile.exists() && !oldFile.getAbsolutePath().equals(file.getAbsolutePath())) {

						PJUtils.log(PJUtils.LOG.DEBUG, "Delete the old file different in cache with the same id, path : " + oldFile.getAbsolutePath());
						oldFile.delete();
					}
				}
				cache.remove(id);
			}

			PJUtils.log( PJUtils.LOG.DEBUG, "Put file in cache, path : " + file.getAbsolutePath() + " size : " + file.length());

			cache.put(id, file.getAbsolutePath().toString());
		}		
	}


	@Override
	protected File getFileById(String id) 
	{	
		PJUtils.log( PJUtils.LOG.DEBUG, "Get file in cache, id :" + id);
		File file = null;
		String value = cache.get(id); 

		if ( !TextUtils.isEmpty(value) )
		{
			file = new File(value);
			// A file deleted outside the cache is treated as a miss, and its stale entry is
			// dropped.
			if (!file.exists()) {
				PJUtils.log( PJUtils.LOG.DEBUG, "File is no longer in cache");
				cache.remove(id);
				file = null;
			}
			else {
				PJUtils.log( PJUtils.LOG.DEBUG, "Get file in cache, path :" + value + " size : "+ file.length());
			}			
		}
		
		return file;
	}

}
