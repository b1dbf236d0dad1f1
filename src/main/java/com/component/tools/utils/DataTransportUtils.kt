package com.component.tools.utils

/**
 * Hands values from one page to the next under a key (pages put a value before they open the
 * next page, which reads it).
 */
class DataTransportUtils private constructor() {

    private val values = HashMap<String, Any?>()

    fun put(key: String, value: Any?) {
        synchronized(values) {
            values[key] = value
        }
    }

    operator fun get(key: String): Any? {
        synchronized(values) {
            return values[key]
        }
    }

    companion object {
        private val shared by lazy { DataTransportUtils() }

        fun getInstance(): DataTransportUtils = shared
    }
}
