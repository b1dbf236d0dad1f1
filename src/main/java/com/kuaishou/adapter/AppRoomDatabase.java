package com.kuaishou.adapter;

import androidx.room.RoomDatabase;

import app.cache.dao.PageDao;

/**
 * The Room database of the cached pages (AppRoomDatabase_Impl).
 */
public abstract class AppRoomDatabase extends RoomDatabase {

    public abstract PageDao workDao();
}
