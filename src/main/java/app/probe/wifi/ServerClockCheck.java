/*
 * Compares a server clock with the device clock. doWork runs a block on the IO dispatcher that
 * gets the Date header of a randomly picked URL through readServerTime. If that value is positive
 * and differs from System.currentTimeMillis by 24 hours or more, the block logs to its scope and
 * sends an analytics event carrying the hour count. The block always returns false, so a skew
 * shows only in logging. release does nothing.
 */
package app.probe.wifi;

import com.vhu.x.NativeBridge;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import app.coroutine.SuspendTask;
import app.logging.facade.LogFacadeKt;
import app.tracking.impl.Analytics;
import kotlin.ResultKt;
import app.util.text.codec.StringDecoder;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.random.Random;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class ServerClockCheck extends SuspendTask {
   private final long oneDayMillis=TimeUnit.DAYS.toMillis(1L);
   private final ArrayList<String> urls=CollectionsKt.arrayListOf(new String[]{});

   // Date header of a randomly chosen endpoint, or 0 when the request fails.
   private final long fetchServerTime() {
      long result;
      done: {
         long serverDate;
         // The labeled blocks give two exits. A successful connect breaks out of fetched with
         // serverDate set, while any exception falls through to result 0 and leaves done.
         fetched: {
            try {
               String url=this.pickUrl();
               URLConnection connection=(new URL(url)).openConnection();
               // The decoded request method is set only for HTTP connections; other schemes
               // connect with their defaults.
               if(connection instanceof HttpURLConnection) {
                  ((HttpURLConnection)connection).setRequestMethod(StringDecoder.decodeString(new byte[]{}, 13));
               }

               // Connect and read are each capped at 3000 ms, so an unreachable host ends in the 0
               // result instead of holding the IO thread.
               connection.setReadTimeout(3000);
               connection.setConnectTimeout(3000);
               connection.connect();
               // getDate returns the Date header in epoch milliseconds, or 0 when the header is
               // absent. The caller treats 0 the same as a failed request.
               long date=connection.getDate();
               serverDate=date;
               break fetched;
            } catch(Exception ignored) {
            }

            result=0L;
            break done;
         }

         result=serverDate;
      }

      return result;
   }

   public static final long readServerTime(ServerClockCheck check) {
      return check.fetchServerTime();
   }

   private final String pickUrl() {
      // Random.Default is used, so successive runs may query different entries of urls.
      return CollectionsKt.random(this.urls, Random.Default);
   }

   @Override
   public String getType() {
      return NativeBridge.decodeString(new byte[]{}, 83);
   }

   @Override
   public Object doWork(Continuation<? super Boolean> continuation) {
      final class ClockCheckBlock extends SuspendLambda implements Function2<Object, Object, Object> {
         public int label;
         private Object receiver;

         // Reports a gap of a day or more between the server clock and the device clock.
         @Override
         public final Object invokeSuspend(Object result) {
            if(label != 0) {
               throw new IllegalStateException(StringDecoder.decodeString(new byte[]{}, 134));
            }
            ResultKt.throwOnFailure(result);
            // The receiver is the CoroutineScope that withContext passes through create, and it
            // serves only as the log target.
            CoroutineScope scope=(CoroutineScope)this.receiver;
            long serverTime=ServerClockCheck.readServerTime(ServerClockCheck.this);
            // A zero value from a failed or header-less request skips the comparison entirely.
            if(serverTime > 0L) {
               long abs=Math.abs(serverTime - System.currentTimeMillis());
               // toHours truncates. A gap of 23 h 59 min gives 23 and is not reported, while
               // exactly 86,400,000 ms gives 24 and is reported.
               long toHours=TimeUnit.MILLISECONDS.toHours(abs);
               if(toHours >= 24) {
                  LogFacadeKt.log(scope, NativeBridge.decodeString(new byte[]{}, 97), StringDecoder.decodeString(new byte[]{}, 21));
                  Analytics.INSTANCE.logEvent(StringDecoder.decodeString(new byte[]{}, 40), String.valueOf(toHours));
               }
            }
            return Boolean.FALSE;
         }

         public ClockCheckBlock(Continuation completion) {
            super(2, completion);
         }

         @Override
         public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            ClockCheckBlock block=new ClockCheckBlock(completion);
            // The value is stored so that invokeSuspend can read it as the scope.
            block.receiver=value;
            return (Continuation<Unit>) (Continuation) block;
         }

         @Override
         public final Object invoke(Object receiver, Object completion) {
            return ((ClockCheckBlock) (Object) create(receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
         }
      }
      return kotlinx.coroutines.BuildersKt.withContext(Dispatchers.getIO(), new ClockCheckBlock(null), continuation);
   }

   @Override
   public void release() {
   }
}
