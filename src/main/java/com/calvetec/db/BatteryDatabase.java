package com.calvetec.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.dialog.option.CollectionDao;

/**
 * The Room database of the battery card's level readings, built once on the application context.
 */
public abstract class BatteryDatabase extends RoomDatabase {
    public static final Companion Companion = new Companion();

    private static volatile BatteryDatabase instance;

    public abstract CollectionDao batteryDao();

    public static final class Companion {
        private Companion() {
        }

        public final BatteryDatabase getInstance(Context context) {
            if (instance == null) {
                synchronized (BatteryDatabase.class) {
                    if (instance == null) {
                        instance = Room.databaseBuilder(context.getApplicationContext(), BatteryDatabase.class, "battery.db").build();
                    }
                }
            }
            return instance;
        }
    }
}
