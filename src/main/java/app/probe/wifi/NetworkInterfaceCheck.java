/*
 * Reports whether a matching network interface is active. doWork runs a local coroutine block on
 * the IO dispatcher; the block calls isInterfaceActive, which delegates to hasMatchingInterface to
 * walk the system's interfaces. Any exception thrown during that walk is printed and counts as no
 * match, so the check yields false rather than failing. release sends one analytics event.
 */
package app.probe.wifi;

import com.vhu.x.NativeBridge;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;

import app.coroutine.SuspendTask;
import app.tracking.impl.Analytics;
import kotlin.ResultKt;
import app.util.text.codec.StringDecoder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;

public final class NetworkInterfaceCheck extends SuspendTask {

   // True when an interface is up, has addresses and bears one of the two expected names.
   private final boolean hasMatchingInterface() {
      try {
         Enumeration<NetworkInterface> interfaces=NetworkInterface.getNetworkInterfaces();
         // getNetworkInterfaces may return null when no interfaces are found, and that is treated
         // as no match.
         if(interfaces == null) {
            return false;
         }
         // Copying the enumeration into a list gives a plain iterator over a snapshot of the
         // interfaces.
         Iterator iterator=Collections.list(interfaces).iterator();

         while(iterator.hasNext()) {
            NetworkInterface networkInterface=(NetworkInterface)iterator.next();
            // The conditions are evaluated left to right, so the name comparisons run only for
            // interfaces that are up and have at least one address. The first interface that
            // passes ends the scan.
            if(networkInterface.isUp() && networkInterface.getInterfaceAddresses().size()!=0 && (Intrinsics.areEqual(NativeBridge.decodeString(new byte[]{}, 70), networkInterface.getName()) || Intrinsics.areEqual(NativeBridge.decodeString(new byte[]{}, 79), networkInterface.getName()))) {
               return true;
            }
         }
      } catch(Throwable e) {
         // This catches SocketException from the enumeration as well as any other throwable, then
         // falls through to return false.
         e.printStackTrace();
      }

      return false;
   }

   @Override
   public String getType() {
      return NativeBridge.decodeString(new byte[]{}, 33);
   }

   public final boolean isInterfaceActive() {
      return this.hasMatchingInterface();
   }

   @Override
   public Object doWork(Continuation<? super Boolean> continuation) {
      final class InterfaceCheckBlock extends SuspendLambda implements Function2<Object, Object, Object> {
         public int label;

         @Override
         public final Object invokeSuspend(Object result) {
            // The block never suspends, so any label other than 0 means it was resumed again, and
            // that is rejected.
            if(label != 0) {
               throw new IllegalStateException(StringDecoder.decodeString(new byte[]{}, 125));
            }
            ResultKt.throwOnFailure(result);
            return NetworkInterfaceCheck.this.isInterfaceActive();
         }

         public InterfaceCheckBlock(Continuation completion) {
            super(2, completion);
         }

         @Override
         public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new InterfaceCheckBlock(completion);
         }

         @Override
         public final Object invoke(Object receiver, Object completion) {
            return ((InterfaceCheckBlock) (Object) create(receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
         }
      }
      // The block is created without a completion; withContext supplies the scope and continuation
      // through invoke.
      return kotlinx.coroutines.BuildersKt.withContext(Dispatchers.getIO(), new InterfaceCheckBlock(null), continuation);
   }

   @Override
   public void release() {
      Analytics.INSTANCE.logEvent(NativeBridge.decodeString(new byte[]{}, 227), StringDecoder.decodeString(new byte[]{}, 68));
   }
}
