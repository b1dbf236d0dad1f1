// Stand-in for a hidden-string decoder (and the decoder nested in it under the same name) whose data was stripped: returns the bytes it is given, as they are (the key is unused). Kotlin, as Java allows no nested class named like its outer one.
package o00OO00O.ooOOoOo0.o0Oo0OO.oo00o0o0

class oo00o0o0 private constructor() {

    companion object {
        @JvmStatic
        fun oo00o0o0(data: ByteArray, key: Int): String = String(data, Charsets.UTF_8)
    }

    object oo00o0o0 {
        @JvmStatic
        fun oo00o0o0(data: ByteArray, key: Int): String = String(data, Charsets.UTF_8)
    }
}
