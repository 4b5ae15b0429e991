/*
 * Base for id-keyed caches: subclasses supply the backing map through getCache, and each operation
 * here silently does nothing when that map is null.
 */
package fr.evromex.utils.fileDownload.task;

import java.util.LinkedHashMap;

public abstract class GenericCache<T> 
{

	protected GenericCache() 
	{
	}

	protected T getFileById(String fileId) 
	{
		T file = null;
		LinkedHashMap<String, T> cache = getCache();
		if ( cache != null )
		{
			file = cache.get(fileId);
			// A missing id yields null; remove then has nothing to drop.
			if ( file == null )
			{
				cache.remove(fileId);
			}
		}
		return file;
	}
	
	/**
	 * Null values are never stored.
	 */
	protected void put ( String fileId, T file) 
	{
		LinkedHashMap<String, T> cache = getCache();
		if (file != null && cache != null )
		{			
			cache.put(fileId, file);
		}
	}
	
	protected void cleanupCache() 
	{
		LinkedHashMap<String, T> cache = getCache();
		if (cache != null) {
			cache.clear();
		}
	}
	
	protected abstract LinkedHashMap<String, T> getCache();
}
