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

import oOoOoo.o00OO0oo.o00OO00O_2;
import oOoOoo.o00OO0oo.o0O0o0OO_2;
import oOoOoo.o00OO0oo.oooOOo0o_2;

public final class JunkDatabase_Impl extends JunkDatabase {
   private volatile EntryDao _junkDbDao;
   private volatile EntryLookup _junkVersionDao;

   @Override
   public void clearAllTables() {
      this.assertNotMainThread();
      final oOoOoo.O00Oo0O0.oo00o0o0.o0Oo0OO _db = this.getOpenHelper().oOO0OOo();
      try {
         this.beginTransaction();
         _db.ooooooO0(StringDecoder.decode(new byte[]{}, 149));
         _db.ooooooO0(StringDecoder.decode(new byte[]{}, 186));
         this.setTransactionSuccessful();
      } catch (Throwable e) {
         this.endTransaction();
         _db.query(StringDecoder.decode(new byte[]{}, 61)).close();
         if (!_db.oO0oOOOO()) {
            _db.ooooooO0(StringDecoder.decode(new byte[]{}, 185));
         }
         throw e;
      }
      this.endTransaction();
      _db.query(NativeBridge.decodeString(new byte[]{}, 224)).close();
      if (!_db.oO0oOOOO()) {
         _db.ooooooO0(StringDecoder.decode(new byte[]{}, 93));
      }
   }

   @Override
   public oooOOo0o_2 createInvalidationTracker() {
      final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
      final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
      return new oooOOo0o_2(this, _shadowTablesMap, _viewTables, NativeBridge.decodeString(new byte[]{}, 61), NativeBridge.decodeString(new byte[]{}, 24));
   }

   @Override
   public oOoOoo.O00Oo0O0.oo00o0o0.oo0ooOo0 createOpenHelper(final o00OO00O_2 configuration) {
      final o0O0o0OO_2 _openCallback = new o0O0o0OO_2(configuration, new o0O0o0OO_2.oo00o0o0(1) {
         @Override
         public void o0Oo0OO(final oOoOoo.O00Oo0O0.oo00o0o0.o0Oo0OO _db) {
            _db.ooooooO0(StringDecoder.decode(new byte[]{}, 95));
            _db.ooooooO0(NativeBridge.decodeString(new byte[]{}, 146));
            if (JunkDatabase_Impl.this.mCallbacks != null) {
               for (int _i = 0, _size = JunkDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                  Objects.requireNonNull(JunkDatabase_Impl.this.mCallbacks.get(_i));
               }
            }
         }

         @Override
         public void oo00o0o0(final oOoOoo.O00Oo0O0.oo00o0o0.o0Oo0OO _db) {
            _db.ooooooO0(StringDecoder.decode(new byte[]{}, 29));
            _db.ooooooO0(StringDecoder.decode(new byte[]{}, 47));
            _db.ooooooO0(NativeBridge.decodeString(new byte[]{}, 251));
            _db.ooooooO0(NativeBridge.decodeString(new byte[]{}, 192));
            _db.ooooooO0(NativeBridge.decodeString(new byte[]{}, 29));
            _db.ooooooO0(StringDecoder.decode(new byte[]{}, 50));
            _db.ooooooO0(StringDecoder.decode(new byte[]{}, 187));
            _db.ooooooO0(NativeBridge.decodeString(new byte[]{}, 115));
            _db.ooooooO0(NativeBridge.decodeString(new byte[]{}, 148));
         }

         @Override
         public void oo0ooOo0(final oOoOoo.O00Oo0O0.oo00o0o0.o0Oo0OO _db) {
            if (JunkDatabase_Impl.this.mCallbacks != null) {
               for (int _i = 0, _size = JunkDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                  JunkDatabase_Impl.this.mCallbacks.get(_i).oo00o0o0(_db);
               }
            }
         }

         // Keeps the opened database, starts invalidation tracking and notifies the callbacks.
         @Override
         public void ooo0O0oo(final oOoOoo.O00Oo0O0.oo00o0o0.o0Oo0OO _db) {
            JunkDatabase_Impl.this.mDatabase = _db;
            JunkDatabase_Impl.this.internalInitInvalidationTracker(_db);
            if (JunkDatabase_Impl.this.mCallbacks != null) {
               for (int _i = 0, _size = JunkDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                  JunkDatabase_Impl.this.mCallbacks.get(_i).o0Oo0OO(_db);
               }
            }
         }

         @Override
         public void ooooooO0(final oOoOoo.O00Oo0O0.oo00o0o0.o0Oo0OO _db) {
            oOoOoo.o00OO0oo.oo0O0ooO.o0Oo0OO.oo00o0o0(_db);
         }

         @Override
         public void ooOOoOo0(final oOoOoo.O00Oo0O0.oo00o0o0.o0Oo0OO _db) {
         }

         // Compares the expected table layouts with the ones found in the database.
         @Override
         public o0O0o0OO_2.o0Oo0OO oOo00oo0(final oOoOoo.O00Oo0O0.oo00o0o0.o0Oo0OO _db) {
           HashMap<String , oOoOoo.o00OO0oo.oo0O0ooO.ooo0O0oo.oo00o0o0> _columnsAdapter = new HashMap <> (10) ;
             _columnsAdapter.put(NativeBridge.decodeString(new byte[]{}, 5),new oOoOoo.o00OO0oo.oo0O0ooO.ooo0O0oo.oo00o0o0(NativeBridge.decodeString(new byte[]{}, 116),StringDecoder.decode(new byte[]{}, 183),false,1,null,1));
             _columnsAdapter.put(StringDecoder.decode(new byte[]{}, 222),new oOoOoo.o00OO0oo.oo0O0ooO.ooo0O0oo.oo00o0o0(StringDecoder.decode(new byte[]{}, 122),StringDecoder.decode(new byte[]{}, 53),false,0,null,1));
             _columnsAdapter.put(NativeBridge.decodeString(new byte[]{}, 218),new oOoOoo.o00OO0oo.oo0O0ooO.ooo0O0oo.oo00o0o0(NativeBridge.decodeString(new byte[]{}, 175),StringDecoder.decode(new byte[]{}, 251),false,0,null,1));
             _columnsAdapter.put(StringDecoder.decode(new byte[]{}, 130),new oOoOoo.o00OO0oo.oo0O0ooO.ooo0O0oo.oo00o0o0(NativeBridge.decodeString(new byte[]{}, 15),StringDecoder.decode(new byte[]{}, 188),false,0,null,1));
             _columnsAdapter.put(StringDecoder.decode(new byte[]{}, 146),new oOoOoo.o00OO0oo.oo0O0ooO.ooo0O0oo.oo00o0o0(NativeBridge.decodeString(new byte[]{}, 16),NativeBridge.decodeString(new byte[]{}, 76),false,0,null,1));
             _columnsAdapter.put(StringDecoder.decode(new byte[]{}, 195),new oOoOoo.o00OO0oo.oo0O0ooO.ooo0O0oo.oo00o0o0(StringDecoder.decode(new byte[]{}, 95),StringDecoder.decode(new byte[]{}, 245),false,0,null,1));
             _columnsAdapter.put(StringDecoder.decode(new byte[]{}, 249),new oOoOoo.o00OO0oo.oo0O0ooO.ooo0O0oo.oo00o0o0(StringDecoder.decode(new byte[]{}, 169),NativeBridge.decodeString(new byte[]{}, 8),false,0,null,1));
             _columnsAdapter.put(StringDecoder.decode(new byte[]{}, 34),new oOoOoo.o00OO0oo.oo0O0ooO.ooo0O0oo.oo00o0o0(StringDecoder.decode(new byte[]{}, 229),NativeBridge.decodeString(new byte[]{}, 104),false,0,null,1));
             _columnsAdapter.put(StringDecoder.decode(new byte[]{}, 132),new oOoOoo.o00OO0oo.oo0O0ooO.ooo0O0oo.oo00o0o0(NativeBridge.decodeString(new byte[]{}, 85),NativeBridge.decodeString(new byte[]{}, 150),false,0,null,1));
             _columnsAdapter.put(NativeBridge.decodeString(new byte[]{}, 4),new oOoOoo.o00OO0oo.oo0O0ooO.ooo0O0oo.oo00o0o0(StringDecoder.decode(new byte[]{}, 171),NativeBridge.decodeString(new byte[]{}, 179),false,0,null,1));
             HashSet<oOoOoo.o00OO0oo.oo0O0ooO.ooo0O0oo.o0Oo0OO> _foreignKeysAdapter = new HashSet <> (0) ;
             HashSet<oOoOoo.o00OO0oo.oo0O0ooO.ooo0O0oo.ooo0O0oo_2> _indicesAdapter = new HashSet <> (5) ;
             _indicesAdapter.add(new oOoOoo.o00OO0oo.oo0O0ooO.ooo0O0oo.ooo0O0oo_2(NativeBridge.decodeString(new byte[]{}, 183),false,Arrays.asList(new String[]{})));
             _indicesAdapter.add(new oOoOoo.o00OO0oo.oo0O0ooO.ooo0O0oo.ooo0O0oo_2(NativeBridge.decodeString(new byte[]{}, 91),false,Arrays.asList(new String[]{})));
             _indicesAdapter.add(new oOoOoo.o00OO0oo.oo0O0ooO.ooo0O0oo.ooo0O0oo_2(StringDecoder.decode(new byte[]{}, 234),false,Arrays.asList(new String[]{})));
             _indicesAdapter.add(new oOoOoo.o00OO0oo.oo0O0ooO.ooo0O0oo.ooo0O0oo_2(NativeBridge.decodeString(new byte[]{}, 170),false,Arrays.asList(new String[]{})));
             _indicesAdapter.add(new oOoOoo.o00OO0oo.oo0O0ooO.ooo0O0oo.ooo0O0oo_2(NativeBridge.decodeString(new byte[]{}, 44),false,Arrays.asList(new String[]{})));
             oOoOoo.o00OO0oo.oo0O0ooO.ooo0O0oo _infoAdapter = new oOoOoo.o00OO0oo.oo0O0ooO.ooo0O0oo(NativeBridge.decodeString(new byte[]{}, 142),_columnsAdapter,_foreignKeysAdapter,_indicesAdapter);
             oOoOoo.o00OO0oo.oo0O0ooO.ooo0O0oo _existingAdapter = oOoOoo.o00OO0oo.oo0O0ooO.ooo0O0oo.oo00o0o0(_db, NativeBridge.decodeString(new byte[]{}, 180));
             if (!_infoAdapter.equals(_existingAdapter)) {
               return new o0O0o0OO_2.o0Oo0OO(false, StringDecoder.decode(new byte[]{}, 43) +
                       _infoAdapter + StringDecoder.decode(new byte[]{}, 0) + _existingAdapter);
             }
           HashMap<String , oOoOoo.o00OO0oo.oo0O0ooO.ooo0O0oo.oo00o0o0> _columnsVersion = new HashMap <> (4) ;
             _columnsVersion.put(NativeBridge.decodeString(new byte[]{}, 212),new oOoOoo.o00OO0oo.oo0O0ooO.ooo0O0oo.oo00o0o0(NativeBridge.decodeString(new byte[]{}, 53),StringDecoder.decode(new byte[]{}, 223),false,1,null,1));
             _columnsVersion.put(StringDecoder.decode(new byte[]{}, 128),new oOoOoo.o00OO0oo.oo0O0ooO.ooo0O0oo.oo00o0o0(NativeBridge.decodeString(new byte[]{}, 94),NativeBridge.decodeString(new byte[]{}, 24),false,0,null,1));
             _columnsVersion.put(StringDecoder.decode(new byte[]{}, 213),new oOoOoo.o00OO0oo.oo0O0ooO.ooo0O0oo.oo00o0o0(NativeBridge.decodeString(new byte[]{}, 26),StringDecoder.decode(new byte[]{}, 124),false,0,null,1));
             _columnsVersion.put(NativeBridge.decodeString(new byte[]{}, 180),new oOoOoo.o00OO0oo.oo0O0ooO.ooo0O0oo.oo00o0o0(NativeBridge.decodeString(new byte[]{}, 137),NativeBridge.decodeString(new byte[]{}, 85),false,0,null,1));
             HashSet<oOoOoo.o00OO0oo.oo0O0ooO.ooo0O0oo.o0Oo0OO> _foreignKeysVersion = new HashSet <> (0) ;
             HashSet<oOoOoo.o00OO0oo.oo0O0ooO.ooo0O0oo.ooo0O0oo_2> _indicesVersion = new HashSet <> (0) ;
             oOoOoo.o00OO0oo.oo0O0ooO.ooo0O0oo _infoVersion = new oOoOoo.o00OO0oo.oo0O0ooO.ooo0O0oo(StringDecoder.decode(new byte[]{}, 101),_columnsVersion,_foreignKeysVersion,_indicesVersion);
             oOoOoo.o00OO0oo.oo0O0ooO.ooo0O0oo _existingVersion = oOoOoo.o00OO0oo.oo0O0ooO.ooo0O0oo.oo00o0o0(_db, NativeBridge.decodeString(new byte[]{}, 85));
             if (!_infoVersion.equals(_existingVersion)) {
               return new o0O0o0OO_2.o0Oo0OO(false, NativeBridge.decodeString(new byte[]{}, 87) +
                       _infoVersion + StringDecoder.decode(new byte[]{}, 98) + _existingVersion);
             }
           return new o0O0o0OO_2.o0Oo0OO(true, null);
         }
      }, StringDecoder.decode(new byte[]{}, 59), NativeBridge.decodeString(new byte[]{}, 46));
      final Context _context = configuration.o0Oo0OO;
      final String _name = configuration.oo0ooOo0;
      if (_context == null) {
         throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
      }
      return configuration.oo00o0o0.oo00o0o0(new oOoOoo.O00Oo0O0.oo00o0o0.oo0ooOo0.o0Oo0OO(_context, _name, _openCallback, false));
   }

   @Override
   public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
     final HashMap<Class<?> , List<Class<?>>> _typeConvertersMap = new HashMap <> () ;
       _typeConvertersMap.put(EntryDao.class, RecordDaoImpl.emptyClassList());
       _typeConvertersMap.put(EntryLookup.class, EntryLookupImpl.emptyClassList());
       return _typeConvertersMap;
   }

   @Override
   public EntryDao junkDbDao() {
      if (this._junkDbDao != null) {
         return this._junkDbDao;
      } else {
         synchronized(this) {
            if(this._junkDbDao == null) {
               this._junkDbDao = new RecordDaoImpl(this);
            }
            return this._junkDbDao;
         }
      }
   }

   @Override
   public EntryLookup junkVersionDao() {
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
