package com.talmelio.deviceinfo;

import android.content.Context;

import androidx.room.RoomDatabase;

import app.cache.model.CacheStore;
import app.cache.model.DatabaseFactory;

/**
 * The Room database of the key-value cache (KeyValueStore), built once by DatabaseFactory.
 */
public abstract class AppDatabase extends RoomDatabase {
    private static volatile AppDatabase instance;

    public abstract CacheStore cacheDao();

    // The factory builds on the application context, which is also what callers pass.
    public static AppDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    instance = DatabaseFactory.INSTANCE.invoke();
                }
            }
        }
        return instance;
    }
}
