/*
 * Wraps the outcome of an operation as an immutable status code, an optional message and an
 * optional payload, where status 0 means success and any other value means failure. ResultFactory
 * builds failures from a code and message with no data, or successes that carry data. copyWith and
 * copyWith$default return modified copies, and each mask bit keeps one current field. equals and
 * hashCode both use status, message and data together, so equal results always hash alike.
 */
package analytics.core;

import com.vhu.x.StringCodec;

import app.text.builder.util.StringBuilders;
import app.util.text.encoding.decoder.StringDecoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ApiResult<T> {
   public static final int CODE_FAILURE = -1;
   public static final int CODE_SUCCESS = 0;
   public static final ApiResult.ResultFactory FACTORY = new ApiResult.ResultFactory(null);
   private final T data;
   private final String message;
   private final int status;

   public ApiResult(int status, String message, T data) {
      this.status = status;
      this.message = message;
      this.data = data;
   }

   // Bits of mask mark the arguments left at their defaults.
   public ApiResult(int status, String message, Object data, int mask, DefaultConstructorMarker marker) {
      // Bit 2 clears the message and bit 4 clears the data, but bit 1 is never tested here, so
      // status is always used as passed.
      this(status, (mask & 2) != 0 ? null : message, (T) ((mask & 4) != 0 ? null : data));
   }

   /**
    * Bits 1, 2 and 4 keep the current status, message and data. For example, mask 5 keeps status
    * and data and takes only the new message.
    */
   public static ApiResult copyWith$default(ApiResult result, int status, String message, Object data, int mask, Object marker) {
      if((mask & 1) != 0) {
         status = result.status;
      }

      if((mask & 2) != 0) {
         message = result.message;
      }

      if((mask & 4) != 0) {
         data = result.data;
      }

      return result.copyWith(status, message, data);
   }

   public final int component1() {
      return this.status;
   }

   public final String component2() {
      return this.message;
   }

   public final T component3() {
      return this.data;
   }

   public final ApiResult<T> copyWith(int status, String message, T data) {
      return new ApiResult(status, message, data);
   }

   @Override
   public boolean equals(Object other) {
      boolean same = true;
      boolean equal;
      if(this != other) {
         if(!(other instanceof ApiResult)) {
            equal = false;
            return equal;
         }

         ApiResult result = (ApiResult)other;
         int check = this.status;
         equal = false;
         // Status is compared first, and a mismatch returns false before message or data are
         // examined.
         if(check != result.status) {
            return equal;
         }

         // Breaking out of this block falls through to return false. Only when both the message
         // and the data match does control reach return true.
         compareFields: {
            if(Intrinsics.areEqual(this.message, result.message)) {
               check = 1;
            } else {
               check = 0;
            }

            if(check == 0) {
               break compareFields;
            }

            if(Intrinsics.areEqual(this.data, result.data)) {
               check = 1;
            } else {
               check = 0;
            }

            if(check != 0) {
               return same;
            }
         }

         equal = false;
         return equal;
      }

      return true;
   }

   public final T getData() {
      return this.data;
   }

   public final String getMessage() {
      return this.message;
   }

   public final int getStatus() {
      return this.status;
   }

   // the status is the result's code; CODE_SUCCESS marks a success
   public final int getCode() {
      return this.status;
   }

   // the code and message of a failed result, under the names the keyword list reads them
   public final int getErrorCode() {
      return this.status;
   }

   public final String getErrorMessage() {
      return this.message;
   }

   /**
    * Only exactly 0 counts as success, so CODE_FAILURE (-1) and every other code are failures.
    */
   public final boolean isSuccess() {
      return this.status == CODE_SUCCESS;
   }

   @Override
   public int hashCode() {
      int hash = this.status;
      String text = this.message;
      int dataHash = 0;
      int messageHash;
      if(text == null) {
         messageHash = 0;
      } else {
         messageHash = text.hashCode();
      }

      // Null fields hash as 0. For example, status 1 with a null message and null data gives
      // (1*31+0)*31+0 = 961.
      hash = (hash * 31 + messageHash) * 31;
      Object value = this.data;
      if(value != null) {
         dataHash = value.hashCode();
      }

      return hash + dataHash;
   }

   @Override
   public String toString() {
      // Appends the status, the message and the data between decoded literal pieces, and
      // StringBuilders.finish closes the text with ')'.
      return StringBuilders.finish(new StringBuilder().append(StringDecoder.decode(new byte[]{}, 45)).append(this.status).append(StringCodec.decode(new byte[]{}, 69)).append((Object)this.message).append(StringCodec.decode(new byte[]{}, 44)), this.data, ')');
   }

   public static final class ResultFactory {
      private ResultFactory() {
      }

      public ResultFactory(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * With bit 1 the status falls back to -1, which equals CODE_FAILURE, and with bit 2 the
       * message becomes null.
       */
      public static ApiResult create$default(ApiResult.ResultFactory factory, int status, String message, int mask, Object marker) {
         if((mask & 1) != 0) {
            status = -1;
         }

         if((mask & 2) != 0) {
            message = null;
         }

         return factory.create(status, message);
      }

      public final <T> ApiResult<T> create(int status, String message) {
         // Mask 4 makes the data always null, so create only yields results without a payload.
         return new ApiResult<>(status, message, null, 4, null);
      }

      public final <T> ApiResult<T> success(T data) {
         // Status 0 makes isSuccess true on the returned result.
         return new ApiResult(0, StringCodec.decode(new byte[]{}, 175), data);
      }
   }
}
