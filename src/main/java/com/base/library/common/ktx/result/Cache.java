package com.base.library.common.ktx.result;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The process-wide key/value store routed pages use to hand values to each other.
 */
public class Cache {
    private static final Map<Object, Object> VALUES = Collections.synchronizedMap(new HashMap<Object, Object>());

    public Object get(Object key) {
        return VALUES.get(key);
    }

    public void put(Object key, Object value) {
        VALUES.put(key, value);
    }

    public static final class Holder {
        private static final Cache INSTANCE = new Cache();

        private Holder() {
        }

        public static Cache instance() {
            return INSTANCE;
        }
    }
}
