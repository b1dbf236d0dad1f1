package com.ralvanix;

import androidx.room.RoomDatabase;

import app.data.dao.EntryDao;
import app.data.dao.EntryLookup;

/**
 * The Room database of the junk rules (JunkDatabase_Impl): the rules and their version.
 */
public abstract class JunkDatabase extends RoomDatabase {

    public abstract EntryDao junkDbDao();

    public abstract EntryLookup junkVersionDao();
}
