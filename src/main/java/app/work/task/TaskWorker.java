/*
 * A WorkManager coroutine worker reads a class name from its input data, creates that class by
 * reflection as a TaskScheduler, runs its suspending execute, passes the Boolean outcome to
 * onStateChanged and maps it to success or failure. doWork is a hand-written continuation state
 * machine: label 0 is the first entry and label 1 is the resume after execute has suspended. The
 * Companion builds one-time requests that are enqueued as unique work named after the scheduler
 * class, using REPLACE. After each run, a task that reports isRunnable is queued again through the
 * same Companion.
 */
package app.work.task;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.vhu.x.NativeBridge;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.cache.files.ProcessNameHolder;
import app.cache.files.AppHolder;
import app.auth.TokenStore;
import app.logging.debug.TaggedLogger;
import app.download.model.ValueConsumer;
import kotlin.coroutines.jvm.internal.Boxing;
import app.support.text.codec.strings.StringDecoder;

import androidx.work.CoroutineWorker;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkRequest;
import androidx.work.BackoffPolicy;
import androidx.work.Data;
import androidx.work.WorkManager;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Instantiates the {@link TaskScheduler} named in the input data, runs it and reschedules it when needed.
 */
public final class TaskWorker extends CoroutineWorker {

    /**
     * The single Companion instance, shared by the static schedule method and by the rescheduling
     * step in doWork.
     */
    public static final Companion scheduler = new Companion(null);

    public static final String TAG = StringDecoder.decode(new byte[]{}, 85);

    public TaskWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    private static final String configKey = StringDecoder.decode(new byte[]{}, 159);

    @Override
    public Object doWork(Continuation<? super ListenableWorker.Result> continuation) {
        // Keeps the state of this method while the task is suspended
        final class DoWorkContinuation extends ContinuationImpl {
            /**
             * Label 0 means execute has not been called yet and 1 means it has. The sign bit is
             * set only while invokeSuspend re-enters doWork.
             */
            public int label;
            /**
             * Holds the TaskScheduler across a suspension so the resumed call can reach it again.
             */
            public Object task;
            public Object result;

            public DoWorkContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // Setting the sign bit lets doWork tell a resumption of this object apart from a
                // fresh call that merely passes in some other continuation.
                label |= Integer.MIN_VALUE;
                return TaskWorker.this.doWork(this);
            }
        }

        DoWorkContinuation state;
        // The object is reused only when the flag is set, and subtracting the bit restores the
        // saved label. Otherwise a new state wraps the caller's continuation with label 0.
        if (continuation instanceof DoWorkContinuation
                && (((DoWorkContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (DoWorkContinuation) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new DoWorkContinuation(continuation);
        }

        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        TaskScheduler impl = null;
        ListenableWorker.Result workResult = null;
        // On label 0, throwOnFailure rethrows a failure stored in the result. Any label other than
        // 0 or 1 raises IllegalStateException.
        if (label == 0) {
            kotlin.ResultKt.throwOnFailure(result);
        } else if (label == 1) {
            impl = (TaskScheduler) state.task;
        } else {
            throw new IllegalStateException(NativeBridge.decodeString(new byte[]{}, 155));
        }

        try {
            if (label == 0) {
                String className = getInputData().getString((StringDecoder.decode(new byte[]{}, 150)));
                // A missing or empty class name fails at once, and nothing is rescheduled because
                // impl is still null.
                if (className == null || className.length() == 0) {
                    TaggedLogger.log(TokenStore.instance, StringDecoder.decode(new byte[]{}, 96), StringDecoder.decode(new byte[]{}, 66), (Throwable) null, 4, (Object) null);
                    return ListenableWorker.Result.failure();
                }

                // A ClassNotFoundException here, or a failure in newInstance below, is caught at
                // the end of the try block. workResult then stays null and becomes failure.
                Class<?> rawClass = Class.forName(className);
                if (!TaskScheduler.class.isAssignableFrom(rawClass)) {
                    TaggedLogger.log(
                            ProcessNameHolder.CACHE,
                            NativeBridge.decodeString(new byte[]{}, 91),
                            StringDecoder.decode(new byte[]{}, 238) + rawClass + NativeBridge.decodeString(new byte[]{}, 184),
                            (Throwable) null, 4, (Object) null
                    );
                    return ListenableWorker.Result.failure();
                }

                // newInstance requires an accessible no-argument constructor.
                Object obj = rawClass.newInstance();
                impl = obj instanceof TaskScheduler ? (TaskScheduler) obj : null;
                if (impl == null) {
                    TaggedLogger.log(
                            TokenStore.instance,
                            NativeBridge.decodeString(new byte[]{}, 100),
                            StringDecoder.decode(new byte[]{}, 61),
                            (Throwable) null, 4, (Object) null
                    );
                    return ListenableWorker.Result.failure();
                }

                // The task and label are stored before execute is called, so a resume enters the
                // label 1 branch with impl restored.
                state.task = impl;
                state.label = 1;
                result = impl.execute(state);
                // If execute suspends, the marker is returned as is, and the coroutine machinery
                // later calls invokeSuspend with the real result.
                if (result == suspended) {
                    return suspended;
                }
            } else {
                kotlin.ResultKt.throwOnFailure(result);
            }

            // The result must be a Boolean. Any other value throws a ClassCastException, which the
            // catch block absorbs.
            boolean success = (Boolean) result;

            TaggedLogger.log(
                    ProcessNameHolder.CACHE,
                    NativeBridge.decodeString(new byte[]{}, 162),
                    Intrinsics.stringPlus(NativeBridge.decodeString(new byte[]{}, 136), Boxing.boxBoolean(success)),
                    (Throwable) null,
                    4,
                    (Object) null
            );

            // This call runs before workResult is set. If it throws, the run reports failure, but
            // rescheduling below still happens because impl is non-null.
            impl.onStateChanged(success);

            workResult = success ? ListenableWorker.Result.success() : ListenableWorker.Result.failure();

        } catch (Throwable e) {
            // Exceptions are printed and swallowed rather than passed to WorkManager, so the retry
            // decision below always runs.
            e.printStackTrace();
        }

        // Runnable tasks are queued again after their retry delay
        if (impl != null && impl.isRunnable()) {
            // The count from getRetryLimit(true) feeds getDelayMillis, and one millisecond is
            // added to the delay. For example, a delay of 0 is scheduled as 1 ms.
            int retryCount = impl.getRetryLimit(true);
            scheduler.schedule(impl.getClass(), impl.getDelayMillis(retryCount) + 1);
        }

        if (workResult == null) {
            workResult = ListenableWorker.Result.failure();
        }
        return workResult;
    }

    /** The static form PageCache queues its trial by. */
    public static <T extends TaskScheduler> void schedule(Class<T> workerClass, long delayMs) {
        // Delegates to the shared Companion instance.
        scheduler.schedule(workerClass, delayMs);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker commandBus) {
            this();
        }

        // Default-argument bridge: bit 2 of the mask selects a zero delay
        public static void enqueueDefault(Companion commandSender, Class loader, long registry, ValueConsumer registryFactory, int credentialProviderHandler, Object code) {
            // The trailing Object argument is never read.
            if ((credentialProviderHandler & 2) != 0) {
                registry = 0L;
            }
            commandSender.enqueue(loader, registry, registryFactory);
        }

        // Default-argument bridge: bit 2 of the mask selects a zero delay
        public static void scheduleDefault(Companion networkAccessManager, Class resourceLoader, long repository, int repositoryStore, Object taskEngine) {
            if ((repositoryStore & 2) != 0) {
                repository = 0L;
            }
            networkAccessManager.schedule(resourceLoader, repository);
        }

        public final <T extends TaskScheduler> void schedule(Class<T> workerClass, long delayMs) {
            // Enqueues with the caller-supplied data left empty, so the request carries only the
            // class name entry.
            enqueue(workerClass, delayMs, builder -> discard(builder));
        }

        public final <T extends TaskScheduler> void cancel(Class<T> workerClass) {
            // The unique work name is the fully qualified class name, the same name enqueue uses.
            // Cancelling therefore stops whatever request is pending for that class.
            String unique = workerClass.getName();
            TaggedLogger.log(
                    TokenStore.instance,
                    NativeBridge.decodeString(new byte[]{}, 60),
                    Intrinsics.stringPlus(NativeBridge.decodeString(new byte[]{}, 212), unique),
                    (Throwable) null, 4, (Object) null
            );
            WorkManager.getInstance(AppHolder.instance.getApplication()).cancelUniqueWork(unique);
        }

        public final <T extends TaskScheduler> void enqueue(Class<T> commandHandler, long headers, ValueConsumer<Data.Builder> agentHandler) {
            Data.Builder agentBuilder = new Data.Builder();
            // The consumer fills the builder before the class name entry is added.
            agentHandler.accept(agentBuilder);
            final Data entityData = agentBuilder.build();

            String handlerKey = commandHandler.getName();
            TaggedLogger.log(
                    TokenStore.instance,
                    StringDecoder.decode(new byte[]{}, 222),
                    NativeBridge.decodeString(new byte[]{}, 62) + handlerKey + StringDecoder.decode(new byte[]{}, 225) + headers,
                    (Throwable) null, 4, (Object) null
            );

            Map<String, Object> registryMap = new HashMap<>();
            registryMap.put(NativeBridge.decodeString(new byte[]{}, 39), handlerKey);

            // registryMap is merged last, so its class name entry overrides any value under the
            // same key that the consumer wrote.
            Data input = new Data.Builder().putAll(entityData).putAll(registryMap).build();

            WorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(TaskWorker.class);
            requestBuilder.setInputData(entityData);
            // The initial delay is given in milliseconds, while the exponential backoff base is
            // given in seconds.
            WorkRequest.Builder delayedBuilder = (OneTimeWorkRequest.Builder) ((OneTimeWorkRequest.Builder) requestBuilder
                    .setInitialDelay(headers, TimeUnit.MILLISECONDS))
                    .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10_000, TimeUnit.SECONDS);
            // This second setInputData replaces the one set earlier, so the request carries the
            // merged data.
            delayedBuilder.setInputData(input);
            WorkRequest workRequest = delayedBuilder.build();

            OneTimeWorkRequest oneTime = (OneTimeWorkRequest) workRequest;
            // With REPLACE, any unfinished work under the same class name is cancelled and
            // replaced by this request. Scheduling the same class twice therefore keeps only the
            // latest request.
            WorkManager.getInstance(AppHolder.instance.getApplication())
                    .enqueueUniqueWork(handlerKey, ExistingWorkPolicy.REPLACE, oneTime);
        }

        // Default request settings: nothing to add
        private static void discard(Data.Builder builder) {
        }
    }
}
