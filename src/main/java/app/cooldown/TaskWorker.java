/*
 * Runs a RetryableTask named by class in a WorkManager request's input data and schedules its next
 * run. The companion builds a one-time request keyed by the task's class name, with an initial
 * delay in seconds and optional constraints. It enqueues that request as unique work that replaces
 * any unfinished request of the same name. When the request runs, doWork loads and instantiates
 * the named class, suspends on its runTask, passes the boolean outcome to setSuccess and maps it
 * to a Success or Failure result. If the task is retryable, the run records an attempt and
 * enqueues the next run after the task's backoff delay plus one second.
 */
package app.cooldown;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.platform.common.base.log.ErrorLogger;
import app.init.AddFpInitializer;
import app.tracking.api.ServiceLocator;
import app.tracking.api.Tracker;
import app.text.codec.strings.impl.StringDecoder;
import app.text.format.impl.ByteStringDecoder;

import com.guard.strings.NativeBridge;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.ResultKt;

import androidx.work.ExistingWorkPolicy;
import androidx.work.WorkRequest;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.CoroutineWorker;
import androidx.work.WorkManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.coroutines.Continuation;

/**
 * Extends CoroutineWorker so doWork can suspend while the task runs instead of blocking a thread.
 */
public final class TaskWorker extends CoroutineWorker {

    public static final TaskWorker.Companion Companion = new TaskWorker.Companion(null);

    public static final String WORKER_KEY = StringDecoder.decode(new byte[]{}, 198);

    private static final String KEY = StringDecoder.decode(new byte[]{}, 25);

    /**
     * Kept so doWork can enqueue a retry, since WorkManager needs a Context.
     */
    private final Context context;

    /**
     * Each argument is null-checked after the superclass constructor runs, and a null makes
     * construction throw.
     */
    public TaskWorker(Context context, WorkerParameters params) {
        super(context, params);
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 139));
        Intrinsics.checkNotNullParameter(params, StringDecoder.decode(new byte[]{}, 37));
        this.context = context;
    }

    public final Context getContext() {
        return this.context;
    }

    @Override
    public Object doWork(Continuation<? super ListenableWorker.Result> $completion) {
        TaskWorker worker = this;
        // Holds the state of this suspending call between resumptions.
        final class DoWorkContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
            /**
             * L$0 holds the worker, L$1 the pending result and L$2 the task while runTask is
             * suspended; label records which step to resume at.
             */
            public Object L$1;
            public Object L$0;
            public Object result;
            public int label;
            public Object L$2;

            public DoWorkContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object $result) {
                this.result = $result;
                // Sets the top bit so doWork can tell that this is a resume of its own
                // continuation rather than a new call.
                this.label |= 0x80000000;
                return TaskWorker.this.doWork(this);
            }
        }
        DoWorkContinuation continuation;
        resume: {
            // Reuses the continuation only when it belongs to this method and carries the resume
            // flag; otherwise the caller's continuation is wrapped in a new one.
            if ((Object) $completion instanceof DoWorkContinuation) {
                continuation = (DoWorkContinuation) (Object) $completion;
                int currentLabel = continuation.label;
                if ((0x80000000 & currentLabel) != 0) {
                    // Subtracting Integer.MIN_VALUE clears the flag bit, so for example 0x80000001
                    // becomes label 1.
                    continuation.label = currentLabel - Integer.MIN_VALUE;
                    break resume;
                }
            }
            continuation = new DoWorkContinuation($completion);
        }

        Object $result = continuation.result;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = continuation.label;
        ListenableWorker.Result workResult = null;
        // The done block ends at the result check, finish is reached with an outcome or an early
        // exit, and failed is reached when a step throws.
        done: {
            RetryableTask task;
            int attempt;
            finish: {
                RetryableTask current = null;
                Throwable error;
                failed: {
                    if (label == 0) {
                        // Rethrows if the coroutine was started with a failure result.
                        ResultKt.throwOnFailure($result);
                        try {
                            current = null;
                            workResult = null;
                            // A missing or empty class name ends the run with no task, so nothing
                            // is rescheduled and Failure is returned.
                            String className = getInputData().getString(NativeBridge.decodeString(new byte[]{}, 97));

                            if (className == null || className.length() == 0) {
                                TaskWorker.Companion.log(TaskWorker.Companion, NativeBridge.decodeString(new byte[]{}, 73));
                                task = null;
                                workResult = null;
                                break finish;
                            }
                            Class<RetryableTask> taskType = RetryableTask.class;
                            // An unknown class throws here and goes to the failure path, where the
                            // task is still null, so no retry is scheduled.
                            Class taskClass = Class.forName(className);

                            // Rejects classes that do not implement RetryableTask before
                            // instantiating them.
                            if (!taskType.isAssignableFrom(taskClass)) {
                                ErrorLogger.Logger2.debug(NativeBridge.decodeString(new byte[]{}, 199),
                                        NativeBridge.decodeString(new byte[]{}, 153) + taskClass + NativeBridge.decodeString(new byte[]{}, 22));
                                task = null;
                                workResult = null;
                                break finish;
                            }
                            // Needs an accessible no-argument constructor; instantiation errors
                            // also land in the failure path.
                            Object instance = taskClass.newInstance();
                            current = (RetryableTask) (!(instance instanceof RetryableTask) ? null : instance);
                            if (current == null) {
                                TaskWorker.Companion.log(TaskWorker.Companion, StringDecoder.decode(new byte[]{}, 3));
                                task = current;
                                workResult = null;
                                break finish;
                            }
                            // Saves the worker and the task and moves to label 1 before calling
                            // runTask, so a suspended call resumes in the else branch with both
                            // restored.
                            continuation.L$0 = this;
                            continuation.L$1 = null;
                            continuation.L$2 = current;
                            continuation.label = 1;
                            $result = current.runTask(continuation);
                            // When runTask suspends, doWork returns the marker and is called again
                            // later with the task's outcome as the result.
                            if ($result == suspended) {
                                return suspended;
                            }
                            task = current;
                            workResult = null;
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                    } else {
                        if (label != 1) {
                            throw new IllegalStateException(NativeBridge.decodeString(new byte[]{}, 195));
                        }
                        task = (RetryableTask) continuation.L$2;
                        workResult = (ListenableWorker.Result) continuation.L$1;
                        worker = (TaskWorker) continuation.L$0;
                        try {
                            current = task;
                            // Rethrows an exception that runTask raised while suspended, which
                            // routes it to the failure path.
                            ResultKt.throwOnFailure($result);
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                    }

                    try {
                        // Unboxes the task's outcome; a null or non-Boolean result throws here and
                        // is handled as a failure.
                        boolean success = (Boolean) $result;
                        ErrorLogger.Logger2.debug(StringDecoder.decode(new byte[]{}, 84),
                                new StringBuilder()
                                        .append(StringDecoder.decode(new byte[]{}, 249)).append(success).toString());
                        // The task receives its outcome before the next attempt is recorded and
                        // scheduled.
                        task.setSuccess(success);
                        workResult = success ? new ListenableWorker.Result.Success()
                                : new ListenableWorker.Result.Failure();
                        break finish;
                    } catch (Throwable e) {
                        error = e;
                    }
                }

                // On the failure path, task is whatever was loaded before the throw, which may be
                // null.
                task = current;
                try {
                    error.printStackTrace();
                } catch (Throwable e) {
                    // Even if printing the stack trace throws, a retryable task is still
                    // rescheduled before the exception propagates.
                    if (task != null && task.isRetryable()) {
                        int failedAttempt = task.recordAttempt(true);
                        Companion.scheduleWork(worker.context, task.getClass(), task.getBackoffDelay(failedAttempt) + 1L);
                    }
                    throw e;
                }

                // A thrown error counts as a failed attempt. The next run waits that attempt's
                // backoff plus one second, so a backoff of 30 gives 31 seconds.
                if (task != null && task.isRetryable()) {
                    attempt = task.recordAttempt(true);
                    Companion.scheduleWork(worker.context, task.getClass(), task.getBackoffDelay(attempt) + 1L);
                }
                break done;
            }

            // On the normal path, the attempt counts as failed unless the result is Success; early
            // exits without a task skip this step.
            if (task != null && task.isRetryable()) {
                attempt = task.recordAttempt(!(workResult instanceof ListenableWorker.Result.Success));
                Companion.scheduleWork(worker.context, task.getClass(), task.getBackoffDelay(attempt) + 1L);
            }
        }

        // Any path that set no result, such as a missing, mismatched or failing class, reports
        // Failure; retries come from enqueueing new work, not from returning a retry result.
        if (workResult == null) {
            workResult = new ListenableWorker.Result.Failure();
            Intrinsics.checkNotNullExpressionValue(workResult, NativeBridge.decodeString(new byte[]{}, 101));
        }

        return workResult;
    }

    public static final class Companion {

        /**
         * Sends the message to the configured tracker; when there is no config or no tracker, the
         * message is dropped without error.
         */
        private final void logMessage(String message) {
            ServiceLocator config = AddFpInitializer.INSTANCE.getConfig();
            if (config != null) {
                Tracker tracker = config.getTracker();
                if (tracker != null) {
                    Tracker.DefaultImpls.track(tracker, StringDecoder.decode(new byte[]{}, 16), message, 0, 4, null);
                }
            }
        }

        /**
         * Static bridge that lets doWork reach the private logger.
         */
        public static final void log(TaskWorker.Companion $this, String message) {
            $this.logMessage(message);
        }

        /**
         * Cancels pending work by the task's class name, which is the unique name
         * enqueueUniqueWork uses, so a scheduled retry for that task is dropped.
         */
        public final <T extends RetryableTask> void cancelWork(Context context, Class<T> taskClass) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 221));
            Intrinsics.checkNotNullParameter(taskClass, StringDecoder.decode(new byte[]{}, 8));
            String taskName = taskClass.getName();

            StringBuilder builder = new StringBuilder();
            logMessage(ByteStringDecoder.decodeConcat(new byte[]{}, 250, builder, taskName));
            WorkManager.getInstance(context).cancelUniqueWork(taskName);
        }

        /**
         * Bit 4 of mask marks the delay as omitted, and the delay then defaults to 0 seconds;
         * marker is not read.
         */
        public static void enqueueUniqueWork$default(TaskWorker.Companion companion, Context context, Class taskClass, long delaySeconds,
                androidx.core.util.Consumer parentCallback, int mask, Object marker) {
            companion.enqueueUniqueWork(context, taskClass, (mask & 4) != 0 ? 0L : delaySeconds, parentCallback);
        }

        /**
         * Schedules the task with no extra constraints; doWork uses this for its retries.
         */
        public final <T extends RetryableTask> void scheduleWork(Context context, Class<T> taskClass, long delaySeconds) {
            Intrinsics.checkNotNullParameter(context, NativeBridge.decodeString(new byte[]{}, 52));
            Intrinsics.checkNotNullParameter(taskClass, NativeBridge.decodeString(new byte[]{}, 134));
            enqueueUniqueWork(context, taskClass, delaySeconds, EmptyConsumer.INSTANCE);
        }

        /**
         * Builds a one-time request for TaskWorker with the given delay in seconds and puts the
         * task's class name into its input data.
         */
        public final <T extends RetryableTask> void enqueueUniqueWork(Context context, Class<T> taskClass, long delaySeconds,
                androidx.core.util.Consumer<androidx.work.Constraints.Builder> parentCallback) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 222));
            Intrinsics.checkNotNullParameter(taskClass, NativeBridge.decodeString(new byte[]{}, 103));
            Intrinsics.checkNotNullParameter(parentCallback, NativeBridge.decodeString(new byte[]{}, 4));
            androidx.work.Constraints.Builder constraintsBuilder = new androidx.work.Constraints.Builder();
            // The callback runs on a fresh builder before build, so any constraints it sets apply
            // only to this request.
            parentCallback.accept(constraintsBuilder);
            androidx.work.Constraints constraints = constraintsBuilder.build();
            Intrinsics.checkNotNullExpressionValue(constraints, StringDecoder.decode(new byte[]{}, 208));
            String taskName = taskClass.getName();

            StringBuilder builder = new StringBuilder();
            ByteStringDecoder.decodeAppend(new byte[]{}, 164, builder, taskName);
            logMessage(builder.append(NativeBridge.decodeString(new byte[]{}, 92)).append(delaySeconds)
                    .toString());
            // The input data carries the class name that doWork later loads and instantiates.
            Map inputMap = new HashMap<>();
            inputMap.put(StringDecoder.decode(new byte[]{}, 93), taskName);
            Data inputData = new Data(inputMap);
            Data.toByteArrayInternal(inputData);
            Intrinsics.checkNotNullExpressionValue(inputData, StringDecoder.decode(new byte[]{}, 167));

            WorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(TaskWorker.class);
            requestBuilder.setConstraints(constraints);
            TimeUnit unit = TimeUnit.SECONDS;
            // The initial delay and the exponential backoff base are both given in seconds.
            WorkRequest.Builder delayedBuilder = (OneTimeWorkRequest.Builder) ((OneTimeWorkRequest.Builder) requestBuilder.setInitialDelay(delaySeconds, unit))
                    .setBackoffCriteria(androidx.work.BackoffPolicy.EXPONENTIAL, 10000L, unit);
            delayedBuilder.setInputData(inputData);

            WorkRequest request = delayedBuilder.build();
            Intrinsics.checkNotNullExpressionValue(request, NativeBridge.decodeString(new byte[]{}, 175));
            OneTimeWorkRequest workRequest = (OneTimeWorkRequest) request;

            // REPLACE makes a new schedule for a task supersede any unfinished request with the
            // same name, so at most one run per task class is pending.
            WorkManager.getInstance(context).enqueueUniqueWork(taskName, ExistingWorkPolicy.REPLACE, workRequest);
        }

        /**
         * Applies the same mask rule as enqueueUniqueWork$default: bit 4 sets the delay to 0.
         */
        public static void scheduleWork$default(TaskWorker.Companion companion, Context context, Class taskClass, long delaySeconds,
                int mask, Object marker) {
            companion.scheduleWork(context, taskClass, (mask & 4) != 0 ? 0L : delaySeconds);
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
