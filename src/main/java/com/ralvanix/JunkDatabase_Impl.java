/*
 * Implements the database class: it builds the open helper that creates, validates and opens the
 * schema, removes all rows on demand, sets up change tracking, and hands out one lazily built
 * instance of each of its two DAO objects. createOpenHelper wires an anonymous delegate into the
 * helper. The helper calls createAllTables or dropAllTables and onValidateSchema as the stored
 * schema requires, and onOpen then records the connection and starts the invalidation tracker.
 * Every SQL statement and table name is obtained from a decoder call at its point of use.
 */
package com.ralvanix;

import android.content.Context;

import app.data.dao.EntryDao;
import app.data.dao.EntryLookup;
import app.data.dao.EntryLookupImpl;
import app.data.dao.RecordDaoImpl;
import app.util.text.codec.core.StringDecoder;

import com.bridge.x.NativeBridge;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.room.InvalidationTracker;

/**
 * Final subclass that fills in the abstract hooks of JunkDatabase; its two volatile fields cache
 * the DAO objects once they are built.
 */
public final class JunkDatabase_Impl extends JunkDatabase {
   /**
    * Built on the first call of junkDbDao; volatile so a thread reading it outside the lock sees a
    * fully constructed object.
    */
   private volatile EntryDao _junkDbDao;
   private volatile EntryLookup _junkVersionDao;

   @Override
   public void clearAllTables() {
      // Refuses to run on the main thread, because the deletes below run synchronously on the
      // writable connection.
      this.assertNotMainThread();
      final androidx.sqlite.db.SupportSQLiteDatabase _db = this.getOpenHelper().getWritableDatabase();
      try {
         // Both statements run inside one transaction, so either both take effect or, when one
         // throws, neither does.
         this.beginTransaction();
         _db.execSQL(StringDecoder.decode(new byte[]{}, 149));
         _db.execSQL(StringDecoder.decode(new byte[]{}, 186));
         // Without this mark, endTransaction would roll the deletes back.
         this.setTransactionSuccessful();
      } catch (Throwable e) {
         // On failure the transaction ends without the success mark, which rolls it back. The same
         // follow-up steps as the normal path then run before the exception is rethrown.
         this.endTransaction();
         // The query runs only for its effect, and its cursor is closed at once.
         _db.query(StringDecoder.decode(new byte[]{}, 61)).close();
         // If this call was nested in an outer transaction, endTransaction leaves that one open.
         // The final statement therefore runs only when no transaction remains on this connection.
         if (!_db.inTransaction()) {
            _db.execSQL(StringDecoder.decode(new byte[]{}, 185));
         }
         throw e;
      }
      // Normal path: commits the marked transaction, then repeats the follow-up steps of the
      // failure path.
      this.endTransaction();
      _db.query(NativeBridge.decodeString(new byte[]{}, 224)).close();
      if (!_db.inTransaction()) {
         _db.execSQL(StringDecoder.decode(new byte[]{}, 93));
      }
   }

   @Override
   public InvalidationTracker createInvalidationTracker() {
      // Both maps are empty, meaning no shadow tables and no views over tables, so only the two
      // names passed below are observed.
      final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
      final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
      return new InvalidationTracker(this, _shadowTablesMap, _viewTables, NativeBridge.decodeString(new byte[]{}, 61), NativeBridge.decodeString(new byte[]{}, 24));
   }

   @Override
   public androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
      // The 1 given to the delegate is the schema version. The two strings after the delegate are
      // the identity and legacy hashes, which the helper compares with those stored in the
      // database to decide between create, migrate and validate.
      final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
         @Override
         public void dropAllTables(final androidx.sqlite.db.SupportSQLiteDatabase _db) {
            // The drops run before the callback pass below.
            _db.execSQL(StringDecoder.decode(new byte[]{}, 95));
            _db.execSQL(NativeBridge.decodeString(new byte[]{}, 146));
            // This loop only checks that each registered callback is non-null; a null entry throws
            // NullPointerException.
            if (JunkDatabase_Impl.this.mCallbacks != null) {
               for (int _i = 0, _size = JunkDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                  Objects.requireNonNull(JunkDatabase_Impl.this.mCallbacks.get(_i));
               }
            }
         }

         @Override
         public void createAllTables(final androidx.sqlite.db.SupportSQLiteDatabase _db) {
            // Nine statements run in the order written on a new database. Reordering them can
            // break any statement that refers to an object an earlier one creates.
            _db.execSQL(StringDecoder.decode(new byte[]{}, 29));
            _db.execSQL(StringDecoder.decode(new byte[]{}, 47));
            _db.execSQL(NativeBridge.decodeString(new byte[]{}, 251));
            _db.execSQL(NativeBridge.decodeString(new byte[]{}, 192));
            _db.execSQL(NativeBridge.decodeString(new byte[]{}, 29));
            _db.execSQL(StringDecoder.decode(new byte[]{}, 50));
            _db.execSQL(StringDecoder.decode(new byte[]{}, 187));
            _db.execSQL(NativeBridge.decodeString(new byte[]{}, 115));
            _db.execSQL(NativeBridge.decodeString(new byte[]{}, 148));
         }

         @Override
         public void onCreate(final androidx.sqlite.db.SupportSQLiteDatabase _db) {
            if (JunkDatabase_Impl.this.mCallbacks != null) {
               for (int _i = 0, _size = JunkDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                  // Callbacks are told in registration order, after createAllTables has built the
                  // schema.
                  JunkDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
               }
            }
         }

         // Keeps the opened database, starts invalidation tracking and notifies the callbacks.
         @Override
         public void onOpen(final androidx.sqlite.db.SupportSQLiteDatabase _db) {
            // Stored first so that the tracker set up next and the callbacks both see the live
            // connection.
            JunkDatabase_Impl.this.mDatabase = _db;
            JunkDatabase_Impl.this.internalInitInvalidationTracker(_db);
            if (JunkDatabase_Impl.this.mCallbacks != null) {
               for (int _i = 0, _size = JunkDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                  JunkDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
               }
            }
         }

         @Override
         public void onPreMigrate(final androidx.sqlite.db.SupportSQLiteDatabase _db) {
            // Before migrations run, drops full-text sync triggers so that migration statements do
            // not fire them.
            androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
         }

         @Override
         public void onPostMigrate(final androidx.sqlite.db.SupportSQLiteDatabase _db) {
         }

         // Compares the expected table layouts with the ones found in the database.
         @Override
         public RoomOpenHelper.ValidationResult onValidateSchema(final androidx.sqlite.db.SupportSQLiteDatabase _db) {
           // Expected layout of the first table: ten columns keyed by name. All are nullable
           // (third argument false), the first is at primary key position 1 and the others at 0.
           HashMap<String , androidx.room.util.TableInfo.Column> _columnsAdapter = new HashMap <> (10) ;
             _columnsAdapter.put(NativeBridge.decodeString(new byte[]{}, 5),new androidx.room.util.TableInfo.Column(NativeBridge.decodeString(new byte[]{}, 116),StringDecoder.decode(new byte[]{}, 183),false,1,null,1));
             _columnsAdapter.put(StringDecoder.decode(new byte[]{}, 222),new androidx.room.util.TableInfo.Column(StringDecoder.decode(new byte[]{}, 122),StringDecoder.decode(new byte[]{}, 53),false,0,null,1));
             _columnsAdapter.put(NativeBridge.decodeString(new byte[]{}, 218),new androidx.room.util.TableInfo.Column(NativeBridge.decodeString(new byte[]{}, 175),StringDecoder.decode(new byte[]{}, 251),false,0,null,1));
             _columnsAdapter.put(StringDecoder.decode(new byte[]{}, 130),new androidx.room.util.TableInfo.Column(NativeBridge.decodeString(new byte[]{}, 15),StringDecoder.decode(new byte[]{}, 188),false,0,null,1));
             _columnsAdapter.put(StringDecoder.decode(new byte[]{}, 146),new androidx.room.util.TableInfo.Column(NativeBridge.decodeString(new byte[]{}, 16),NativeBridge.decodeString(new byte[]{}, 76),false,0,null,1));
             _columnsAdapter.put(StringDecoder.decode(new byte[]{}, 195),new androidx.room.util.TableInfo.Column(StringDecoder.decode(new byte[]{}, 95),StringDecoder.decode(new byte[]{}, 245),false,0,null,1));
             _columnsAdapter.put(StringDecoder.decode(new byte[]{}, 249),new androidx.room.util.TableInfo.Column(StringDecoder.decode(new byte[]{}, 169),NativeBridge.decodeString(new byte[]{}, 8),false,0,null,1));
             _columnsAdapter.put(StringDecoder.decode(new byte[]{}, 34),new androidx.room.util.TableInfo.Column(StringDecoder.decode(new byte[]{}, 229),NativeBridge.decodeString(new byte[]{}, 104),false,0,null,1));
             _columnsAdapter.put(StringDecoder.decode(new byte[]{}, 132),new androidx.room.util.TableInfo.Column(NativeBridge.decodeString(new byte[]{}, 85),NativeBridge.decodeString(new byte[]{}, 150),false,0,null,1));
             _columnsAdapter.put(NativeBridge.decodeString(new byte[]{}, 4),new androidx.room.util.TableInfo.Column(StringDecoder.decode(new byte[]{}, 171),NativeBridge.decodeString(new byte[]{}, 179),false,0,null,1));
             HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysAdapter = new HashSet <> (0) ;
             HashSet<androidx.room.util.TableInfo.Index> _indicesAdapter = new HashSet <> (5) ;
             // Five non-unique indexes. TableInfo equality also compares indexes, so any
             // difference in an index on disk fails validation.
             _indicesAdapter.add(new androidx.room.util.TableInfo.Index(NativeBridge.decodeString(new byte[]{}, 183),false,Arrays.asList(new String[]{})));
             _indicesAdapter.add(new androidx.room.util.TableInfo.Index(NativeBridge.decodeString(new byte[]{}, 91),false,Arrays.asList(new String[]{})));
             _indicesAdapter.add(new androidx.room.util.TableInfo.Index(StringDecoder.decode(new byte[]{}, 234),false,Arrays.asList(new String[]{})));
             _indicesAdapter.add(new androidx.room.util.TableInfo.Index(NativeBridge.decodeString(new byte[]{}, 170),false,Arrays.asList(new String[]{})));
             _indicesAdapter.add(new androidx.room.util.TableInfo.Index(NativeBridge.decodeString(new byte[]{}, 44),false,Arrays.asList(new String[]{})));
             androidx.room.util.TableInfo _infoAdapter = new androidx.room.util.TableInfo(NativeBridge.decodeString(new byte[]{}, 142),_columnsAdapter,_foreignKeysAdapter,_indicesAdapter);
             // Reads the actual table description from the database so it can be compared with the
             // expected one.
             androidx.room.util.TableInfo _existingAdapter = androidx.room.util.TableInfo.read(_db, NativeBridge.decodeString(new byte[]{}, 180));
             if (!_infoAdapter.equals(_existingAdapter)) {
               // The message joins a prefix, the expected description, a separator and the found
               // description, so a mismatch shows both side by side. The helper then treats the
               // schema as invalid.
               return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[]{}, 43) +
                       _infoAdapter + StringDecoder.decode(new byte[]{}, 0) + _existingAdapter);
             }
           // Second table: four nullable columns, with the first at primary key position 1, and no
           // foreign keys or indexes.
           HashMap<String , androidx.room.util.TableInfo.Column> _columnsVersion = new HashMap <> (4) ;
             _columnsVersion.put(NativeBridge.decodeString(new byte[]{}, 212),new androidx.room.util.TableInfo.Column(NativeBridge.decodeString(new byte[]{}, 53),StringDecoder.decode(new byte[]{}, 223),false,1,null,1));
             _columnsVersion.put(StringDecoder.decode(new byte[]{}, 128),new androidx.room.util.TableInfo.Column(NativeBridge.decodeString(new byte[]{}, 94),NativeBridge.decodeString(new byte[]{}, 24),false,0,null,1));
             _columnsVersion.put(StringDecoder.decode(new byte[]{}, 213),new androidx.room.util.TableInfo.Column(NativeBridge.decodeString(new byte[]{}, 26),StringDecoder.decode(new byte[]{}, 124),false,0,null,1));
             _columnsVersion.put(NativeBridge.decodeString(new byte[]{}, 180),new androidx.room.util.TableInfo.Column(NativeBridge.decodeString(new byte[]{}, 137),NativeBridge.decodeString(new byte[]{}, 85),false,0,null,1));
             HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysVersion = new HashSet <> (0) ;
             HashSet<androidx.room.util.TableInfo.Index> _indicesVersion = new HashSet <> (0) ;
             androidx.room.util.TableInfo _infoVersion = new androidx.room.util.TableInfo(StringDecoder.decode(new byte[]{}, 101),_columnsVersion,_foreignKeysVersion,_indicesVersion);
             androidx.room.util.TableInfo _existingVersion = androidx.room.util.TableInfo.read(_db, NativeBridge.decodeString(new byte[]{}, 85));
             if (!_infoVersion.equals(_existingVersion)) {
               return new RoomOpenHelper.ValidationResult(false, NativeBridge.decodeString(new byte[]{}, 87) +
                       _infoVersion + StringDecoder.decode(new byte[]{}, 98) + _existingVersion);
             }
           // Reached only when both tables match their expected layouts.
           return new RoomOpenHelper.ValidationResult(true, null);
         }
      }, StringDecoder.decode(new byte[]{}, 59), NativeBridge.decodeString(new byte[]{}, 46));
      final Context _context = configuration.context;
      final String _name = configuration.name;
      // A missing context is rejected here, before the factory is asked to build anything.
      if (_context == null) {
         throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
      }
      // The factory held in the configuration builds the concrete helper. The delegate-based
      // callback above is passed in as its callback, with both boolean options off.
      return configuration.sqliteOpenHelperFactory.create(new androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false));
   }

   @Override
   public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
     // Maps each DAO interface to the converter classes its implementation reports, so the base
     // class can check that those converters were supplied.
     final HashMap<Class<?> , List<Class<?>>> _typeConvertersMap = new HashMap <> () ;
       _typeConvertersMap.put(EntryDao.class, RecordDaoImpl.emptyClassList());
       _typeConvertersMap.put(EntryLookup.class, EntryLookupImpl.emptyClassList());
       return _typeConvertersMap;
   }

   @Override
   public EntryDao junkDbDao() {
      // Fast path of double-checked lazy creation: once the field is set, no lock is taken.
      if (this._junkDbDao != null) {
         return this._junkDbDao;
      } else {
         synchronized(this) {
            // Checked again under the lock, because another thread may have built the DAO between
            // the first check and taking the lock. Without this check two instances could be
            // created.
            if(this._junkDbDao == null) {
               this._junkDbDao = new RecordDaoImpl(this);
            }
            return this._junkDbDao;
         }
      }
   }

   @Override
   public EntryLookup junkVersionDao() {
      // Same pattern as junkDbDao, sharing the lock on this object, so the two DAOs are never
      // built at the same time.
      if (this._junkVersionDao != null) {
         return this._junkVersionDao;
      } else {
         synchronized(this) {
            if(this._junkVersionDao == null) {
               this._junkVersionDao = new EntryLookupImpl(this);
            }
            return this._junkVersionDao;
         }
      }
   }
}
