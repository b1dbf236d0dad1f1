/*
 * Pairs a key with a score string and serves as the element type of Config's dangerList, filled by
 * Gson. parseScore converts the score to an int with 0 as the fallback. equals, hashCode, the
 * component accessors and copy follow data-class conventions over the two fields. Unlike Config,
 * the constructor and copy accept nulls.
 */
package app.report.sign;

import com.google.gson.annotations.SerializedName;
import com.vhu.x.NativeBridge;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.strings.builder.codec.ByteStringDecoder;

public final class KeyScore {
    @SerializedName("key")
   private final String key;
    @SerializedName("score")
   private final String score;

   public KeyScore(String key, String score) {
      this.key = key;
      this.score = score;
   }

   public final String getScore() {
      return this.score;
   }

   public final String getKey() {
      return this.key;
   }

    public final int parseScore() {
       // Starting at 0 means a null score, non-numeric text or an overflowing value returns 0, and
       // any exception caught below leaves 0 too; "7" gives 7 and "-3" gives -3.
       int code = 0;
        try {
            String db = this.score;
            Integer fdb;
            if(db!=null){
                fdb=StringsKt.toIntOrNull(db);
                if (fdb!=null){
                    code = fdb.intValue();
                }
            }
        } catch (Exception e) {

        }

       return code;
    }

    // 掩码位为 1 的参数取当前对象的值
    public static KeyScore copy$default(KeyScore keyScore, String key, String score, int mask, Object marker) {
        // Mask 1 keeps the current key, mask 2 keeps the current score, and mask 3 yields a copy
        // equal to keyScore.
        return keyScore.copy((mask & 1) != 0 ? keyScore.key : key, (mask & 2) != 0 ? keyScore.score : score);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof KeyScore) {
                KeyScore that = (KeyScore) other;
                if (Intrinsics.areEqual(key, that.key) && Intrinsics.areEqual(score, that.score)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String key = this.key;
        // The key's hash times 31 plus the score's hash, with nulls counting as 0, so a pair of
        // nulls hashes to 0.
        int result = (key != null ? key.hashCode() : 0) * 31;
        String score = this.score;
        return result + (score != null ? score.hashCode() : 0);
    }

    public final String component2() {
        return score;
    }

    public final String component1() {
        return key;
    }

    public final KeyScore copy(String key, String score) {
        return new KeyScore(key, score);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder()
                .append(NativeBridge.decodeString(new byte[]{}, 140)).append(key)
                .append(NativeBridge.decodeString(new byte[]{}, 228)).append(score);
        // The builder already holds the key and score with their separators, and
        // ByteStringDecoder.appendAndBuild receives it and produces the returned string.
        return ByteStringDecoder.appendAndBuild(new byte[]{}, 235, builder);
    }
}
