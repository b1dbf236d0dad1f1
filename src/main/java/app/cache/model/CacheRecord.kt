package app.cache.model

/**
 * One row of the key-value cache: a value is kept as text in filePath, as a number in flags
 * (an Int, or a Boolean as 1/0) or in size (a Long); the times are when it was written.
 */
data class CacheRecord(
    var recordKey: String,
    var filePath: String? = null,
    var flags: Int = 0,
    var size: Long = 0,
    var updatedAt: Long = 0,
    var createdAt: Long = 0
) {
    var isFlagged: Boolean
        get() = flags != 0
        set(value) {
            flags = if (value) 1 else 0
        }

    // A counter row as the usage limiter reads it: the count, when it was last and first written.
    fun getCount(): Int = flags

    fun getLastTime(): Long = updatedAt

    fun getCreatedTime(): Long = createdAt
}
