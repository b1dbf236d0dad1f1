/*
 * Router-provided service that starts a download for a URL and reports its state as a single-shot
 * value. DownloadStatus is the immutable status-and-detail pair it emits, with value equality over
 * both fields.
 */
package app.route.ui.page;

import com.alibaba.android.arouter.facade.template.IProvider;

import io.reactivex.rxjava3.core.Single;

import app.text.crypt.codec.impl.StringDecoder;

import app.text.format.builder.TextBuilder;

import kotlin.jvm.internal.Intrinsics;

public interface DownloadService extends IProvider {
   void download(String url);

   Single<DownloadStatus> getStatusByUrl(String url);

   public static final class DownloadStatus {
      private final int status;
      private final String detail;

      public final int getStatus() {
         return this.status;
      }

      // The names the system-download helper reads them by.
      public final int getCode() {
         return this.status;
      }

      public final String getMessage() {
         return this.detail;
      }

      /**
       * Only status 8 counts as complete; any other value, including negatives, returns false.
       */
      public final boolean isComplete() {
         return this.status == 8;
      }

      public final String getDetail() {
         return this.detail;
      }

      public DownloadStatus(int status, String detail) {
         // Throws if detail is null, so detail is never null afterwards and hashCode can call it
         // directly.
         Intrinsics.checkNotNullParameter(detail, StringDecoder.decode(new byte[]{}, 39));
         this.status = status;
         this.detail = detail;
      }

      /**
       * Each set bit in mask keeps the source's value instead of the argument: bit 1 keeps status
       * and bit 2 keeps detail. So mask 3 yields an equal copy and mask 0 takes both arguments.
       */
      public static DownloadStatus copy$default(DownloadStatus source, int status, String detail, int mask, Object marker) {
         if ((mask & 1) != 0) {
            status = source.status;
         }

         if ((mask & 2) != 0) {
            detail = source.detail;
         }

         return source.copy(status, detail);
      }

      public final int component1() {
         return this.status;
      }

      public final String component2() {
         return this.detail;
      }

      public final DownloadStatus copy(int status, String detail) {
         return new DownloadStatus(status, detail);
      }

      @Override
      public String toString() {
         return TextBuilder.appendAndBuild(new StringBuilder().append(StringDecoder.decode(new byte[]{}, 189)).append(this.status).append(StringDecoder.decode(new byte[]{}, 30)), this.detail, ')');
      }

      @Override
      public int hashCode() {
         // For status 8 and detail "a" this gives 8 * 31 + 97 = 345.
         int result = this.status * 31;
         return result + this.detail.hashCode();
      }

      @Override
      public boolean equals(Object other) {
         // The same reference is equal at once; otherwise both status and detail must match.
         if (this != other) {
            if (other instanceof DownloadStatus) {
               DownloadStatus that = (DownloadStatus)other;
               if (this.status == that.status && Intrinsics.areEqual(this.detail, that.detail)) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }
   }
}
