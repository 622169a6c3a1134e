package com.yz.ccdemo.ovu.utils.comdata;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Keeps one entity, or one list of entities, as Gson JSON under a key in the SharedPreferences
 * file named entity_cache. Nothing stored reads back as null.
 */
public class EntityCache<T> {

    public static String entity_cache = "entity_cache";

    private final SharedPreferences mPrefs;
    private final Class<T> mClass;
    private final String mKey;
    private final Gson mGson = new Gson();

    public EntityCache(Context context, Class<T> clazz, String key) {
        // The application context keeps the cache from holding an Activity. All instances share
        // one file, and only their keys keep entries apart.
        mPrefs = context.getApplicationContext().getSharedPreferences(entity_cache, Context.MODE_PRIVATE);
        mClass = clazz;
        mKey = key;
    }

    public void putEntity(T entity) {
        // commit() writes synchronously on the calling thread.
        mPrefs.edit().putString(mKey, mGson.toJson(entity, mClass)).commit();
    }

    public T getEntity(Class<T> clazz) {
        String json = mPrefs.getString(mKey, null);
        return json == null ? null : mGson.fromJson(json, clazz);
    }

    public void putListEntity(List<T> list) {
        mPrefs.edit().putString(mKey, mGson.toJson(list)).commit();
    }

    public List<T> getListEntity(Class<T> clazz) {
        String json = mPrefs.getString(mKey, null);
        if (json == null) {
            return null;
        }
        // The parameterized type tells Gson the element class. A raw List would come back with
        // LinkedTreeMap elements.
        return mGson.fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
    }

    /** Removes everything stored in the file named entity_cache. */
    public static void clean(Context context) {
        // This clears the keys of every EntityCache, not just one.
        context.getApplicationContext().getSharedPreferences(entity_cache, Context.MODE_PRIVATE)
                .edit().clear().commit();
    }
}
