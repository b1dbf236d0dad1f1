/*
 * Declares access to a map from a class to objects indexed by int.
 */
package app.message.inject;

import android.util.SparseArray;

import java.util.HashMap;

public interface ServiceRegistry {
    HashMap<Class, SparseArray<Object>> getMap();
}
