/*
 * Acts as an uncaught-exception handler that ends the process quietly for two known kinds of
 * main-thread crash and passes every other error on to the handler it replaced. Policies are
 * checked in list order. The first one whose condition matches calls System.exit(0), so later
 * policies and previousHandler never run. If no policy matches, the error goes to previousHandler
 * when one is stored.
 */
package app.crash;

import app.animation.StringUtils2;

import android.os.DeadSystemException;
import android.os.Looper;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;

import app.lifecycle.Defaults;

import kotlin.ExceptionsKt;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
   /**
    * The handler active before this one. It receives any error that no policy absorbs. When it is
    * null, an unmatched error is simply dropped.
    */
   public Thread.UncaughtExceptionHandler previousHandler;
   public final ArrayList preHandlers = new ArrayList();
   public final ArrayList policies = new ArrayList();

   @Override
   public final void uncaughtException(Thread thread, Throwable error) {
      Iterator preHandlerIterator = this.preHandlers.iterator();
      if(preHandlerIterator.hasNext()) {
         StringUtils2.consume(preHandlerIterator.next());
         throw null;
      }

      Iterator policyIterator = this.policies.iterator();

      while(policyIterator.hasNext()) {
         // kind chooses the check: 0 matches a notification-posting failure, and any other value
         // matches a dead-system failure.
         switch(((CrashPolicy)policyIterator.next()).kind) {
         case 0: {
            boolean badNotification;
            // Only a crash on the main looper's thread qualifies. A null message counts as no
            // match, and the text search ignores case.
            if(thread == Looper.getMainLooper().getThread()) {
               String message = error.getMessage();
               badNotification = message != null && StringsKt.contains(message, "Bad notification posted from package", true);
            } else {
               badNotification = false;
            }

            if(badNotification) {
               int ignored = Defaults.value;
               System.runFinalization();
               System.exit(0);
               // System.exit does not return normally, so this throw only marks that control
               // cannot continue past the exit.
               throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
            }
            continue;
         }
         default:
            // Three conditions must all hold: the main thread, a RuntimeException, and a
            // DeadSystemException as its direct cause. Only then is the full stack-trace text
            // searched, ignoring case, for the package name.
            if(thread == Looper.getMainLooper().getThread() && error instanceof RuntimeException
                  && error.getCause() instanceof DeadSystemException) {
               int ignored = Defaults.value;
               if(StringsKt.contains(ExceptionsKt.stackTraceToString(error), "com.yandex.pulse", true)) {
                  System.runFinalization();
                  System.exit(0);
                  throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
               }
            }
            continue;
         }
      }

      // Reached only when no policy ended the process.
      Thread.UncaughtExceptionHandler previous = this.previousHandler;
      if(previous != null) {
         previous.uncaughtException(thread, error);
      }
   }
}
