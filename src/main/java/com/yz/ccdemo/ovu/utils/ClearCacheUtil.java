/*
 * Deletes the files in the two CachePath directories on every call, and the entity cache too when
 * asked.
 */
package com.yz.ccdemo.ovu.utils;

import android.content.Context;

import com.yz.ccdemo.ovu.utils.comdata.EntityCache;

import java.io.File;

public class ClearCacheUtil {

	/**
	 * 清理缓存  是否用来清空实体信息的缓存0清空1不清空
	 * */
	public static void clearCache(Context context,int clear,String is_can_clear){
		DataCleanManager.deleteFilesByDirectory(new File(CachePath.wai_path));
		DataCleanManager.deleteFilesByDirectory(new File(CachePath.share_path));
		// Only a clear value of 0 cleans EntityCache; any other value keeps it.
		if(clear==0){
			EntityCache.entity_cache="entity_cache";
			EntityCache.clean(context);
		}

	}

}
