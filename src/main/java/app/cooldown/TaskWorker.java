package app.cooldown;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.log.core.internal.output.ErrorLogger;
import app.init.AddFpInitializer;
import app.tracking.api.ServiceLocator;
import app.tracking.api.Tracker;
import app.text.codec.strings.impl.StringDecoder;
import app.text.format.impl.ByteStringDecoder;

import com.guard.strings.NativeBridge;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import o00OO00O.o00OO00O.oOoOoo.o0Oo0OO.oo0ooOo0.oOO0ooOo.o0000O0O_2;

import oOoOoo.oOOooOoO.o0oO0Oo0_2;
import oOoOoo.oOOooOoO.o0oo0;
import oOoOoo.oOOooOoO.oOo00oo0;
import oOoOoo.oOOooOoO.oOoo0o0O_2;
import oOoOoo.oOOooOoO.ooOOoOo0;
import oOoOoo.oOOooOoO.ooooOO0O.o00OO00O_2;

import oOoo0o0O.o0Oo.oo0ooOo0.o0O00O0o_2;
import oOoo0o0O.o0Oo.oo0ooOo0.oOooo0o0_2;
import oOoo0o0O.oOoOo0OO.ooo0O0oo;

public final class TaskWorker extends ooOOoOo0 {

    public static final TaskWorker.Companion Companion = new TaskWorker.Companion(null);

    public static final String WORKER_KEY = StringDecoder.decode(new byte[]{}, 198);

    private static final String KEY = StringDecoder.decode(new byte[]{}, 25);

    private final Context context;

    public TaskWorker(Context context, WorkerParameters params) {
        super(context, params);
        o0O00O0o_2.ooooooO0(context, StringDecoder.decode(new byte[]{}, 139));
        o0O00O0o_2.ooooooO0(params, StringDecoder.decode(new byte[]{}, 37));
        this.context = context;
    }

    public final Context getContext() {
        return this.context;
    }

    @Override
    public Object o00o0oOo(ooo0O0oo<? super ListenableWorker.Result> $completion) {
        TaskWorker worker = this;
        // Holds the state of this suspending call between resumptions.
        final class DoWorkContinuation extends oOoo0o0O.oOoOo0OO.oOooo.oo00o0o0.oo0ooOo0 {
            public Object L$1;
            public Object L$0;
            public Object result;
            public int label;
            public Object L$2;

            public DoWorkContinuation(ooo0O0oo completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object $result) {
                this.result = $result;
                this.label |= 0x80000000;
                return TaskWorker.this.o00o0oOo(this);
            }
        }
        DoWorkContinuation continuation;
        resume: {
            if ((Object) $completion instanceof DoWorkContinuation) {
                continuation = (DoWorkContinuation) (Object) $completion;
                int currentLabel = continuation.label;
                if ((0x80000000 & currentLabel) != 0) {
                    continuation.label = currentLabel - Integer.MIN_VALUE;
                    break resume;
                }
            }
            continuation = new DoWorkContinuation($completion);
        }

        Object $result = continuation.result;
        oOoo0o0O.oOoOo0OO.o00OO00O.oo00o0o0 suspended = oOoo0o0O.oOoOo0OO.o00OO00O.oo00o0o0.COROUTINE_SUSPENDED;
        int label = continuation.label;
        ListenableWorker.Result workResult = null;
        done: {
            RetryableTask task;
            int attempt;
            finish: {
                RetryableTask current = null;
                Throwable error;
                failed: {
                    if (label == 0) {
                        o0000O0O_2.oOOOoooO($result);
                        try {
                            current = null;
                            workResult = null;
                            String className = ooOOoOo0().o0Oo0OO(NativeBridge.decodeString(new byte[]{}, 97));

                            if (className == null || className.length() == 0) {
                                TaskWorker.Companion.log(TaskWorker.Companion, NativeBridge.decodeString(new byte[]{}, 73));
                                task = null;
                                workResult = null;
                                break finish;
                            }
                            Class<RetryableTask> taskType = RetryableTask.class;
                            Class taskClass = Class.forName(className);

                            if (!taskType.isAssignableFrom(taskClass)) {
                                ErrorLogger.Logger2.debug(NativeBridge.decodeString(new byte[]{}, 199),
                                        NativeBridge.decodeString(new byte[]{}, 153) + taskClass + NativeBridge.decodeString(new byte[]{}, 22));
                                task = null;
                                workResult = null;
                                break finish;
                            }
                            Object instance = taskClass.newInstance();
                            current = (RetryableTask) (!(instance instanceof RetryableTask) ? null : instance);
                            if (current == null) {
                                TaskWorker.Companion.log(TaskWorker.Companion, StringDecoder.decode(new byte[]{}, 3));
                                task = current;
                                workResult = null;
                                break finish;
                            }
                            continuation.L$0 = this;
                            continuation.L$1 = null;
                            continuation.L$2 = current;
                            continuation.label = 1;
                            $result = current.runTask(continuation);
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
                            o0000O0O_2.oOOOoooO($result);
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                    }

                    try {
                        boolean success = (Boolean) $result;
                        ErrorLogger.Logger2.debug(StringDecoder.decode(new byte[]{}, 84),
                                new StringBuilder()
                                        .append(StringDecoder.decode(new byte[]{}, 249)).append(success).toString());
                        task.setSuccess(success);
                        workResult = success ? new ListenableWorker.Result.Success()
                                : new ListenableWorker.Result.Failure();
                        break finish;
                    } catch (Throwable e) {
                        error = e;
                    }
                }

                task = current;
                try {
                    error.printStackTrace();
                } catch (Throwable e) {
                    if (task != null && task.isRetryable()) {
                        int failedAttempt = task.recordAttempt(true);
                        Companion.scheduleWork(worker.context, task.getClass(), task.getBackoffDelay(failedAttempt) + 1L);
                    }
                    throw e;
                }

                if (task != null && task.isRetryable()) {
                    attempt = task.recordAttempt(true);
                    Companion.scheduleWork(worker.context, task.getClass(), task.getBackoffDelay(attempt) + 1L);
                }
                break done;
            }

            if (task != null && task.isRetryable()) {
                attempt = task.recordAttempt(true);
                Companion.scheduleWork(worker.context, task.getClass(), task.getBackoffDelay(attempt) + 1L);
            }
        }

        if (workResult == null) {
            workResult = new ListenableWorker.Result.Failure();
            o0O00O0o_2.ooOOoOo0(workResult, NativeBridge.decodeString(new byte[]{}, 101));
        }

        return workResult;
    }

    public static final class Companion {

        private final void logMessage(String message) {
            ServiceLocator config = AddFpInitializer.getConfig();
            if (config != null) {
                Tracker tracker = config.getTracker();
                if (tracker != null) {
                    Tracker.DefaultImpls.track(tracker, StringDecoder.decode(new byte[]{}, 16), message, 0, 4, null);
                }
            }
        }

        public static final void log(TaskWorker.Companion $this, String message) {
            $this.logMessage(message);
        }

        public final <T extends RetryableTask> void cancelWork(Context context, Class<T> taskClass) {
            o0O00O0o_2.ooooooO0(context, StringDecoder.decode(new byte[]{}, 221));
            o0O00O0o_2.ooooooO0(taskClass, StringDecoder.decode(new byte[]{}, 8));
            String taskName = taskClass.getName();

            StringBuilder builder = new StringBuilder();
            logMessage(ByteStringDecoder.decodeConcat(new byte[]{}, 250, builder, taskName));
            o00OO00O_2.ooo0O0oo(context).oo0ooOo0(taskName);
        }

        public static void enqueueUniqueWork$default(TaskWorker.Companion companion, Context context, Class taskClass, long delaySeconds,
                oOoOoo.o0Oooo0.oOoOoo.oo00o0o0 parentCallback, int mask, Object marker) {
            companion.enqueueUniqueWork(context, taskClass, (mask & 4) != 0 ? 0L : delaySeconds, parentCallback);
        }

        public final <T extends RetryableTask> void scheduleWork(Context context, Class<T> taskClass, long delaySeconds) {
            o0O00O0o_2.ooooooO0(context, NativeBridge.decodeString(new byte[]{}, 52));
            o0O00O0o_2.ooooooO0(taskClass, NativeBridge.decodeString(new byte[]{}, 134));
            enqueueUniqueWork(context, taskClass, delaySeconds, EmptyConsumer.INSTANCE);
        }

        public final <T extends RetryableTask> void enqueueUniqueWork(Context context, Class<T> taskClass, long delaySeconds,
                oOoOoo.o0Oooo0.oOoOoo.oo00o0o0<oOoOoo.oOOooOoO.oo0ooOo0.oo00o0o0> parentCallback) {
            o0O00O0o_2.ooooooO0(context, StringDecoder.decode(new byte[]{}, 222));
            o0O00O0o_2.ooooooO0(taskClass, NativeBridge.decodeString(new byte[]{}, 103));
            o0O00O0o_2.ooooooO0(parentCallback, NativeBridge.decodeString(new byte[]{}, 4));
            oOoOoo.oOOooOoO.oo0ooOo0.oo00o0o0 constraintsBuilder = new oOoOoo.oOOooOoO.oo0ooOo0.oo00o0o0();
            parentCallback.accept(constraintsBuilder);
            oOoOoo.oOOooOoO.oo0ooOo0 constraints = new oOoOoo.oOOooOoO.oo0ooOo0(constraintsBuilder);
            o0O00O0o_2.ooOOoOo0(constraints, StringDecoder.decode(new byte[]{}, 208));
            String taskName = taskClass.getName();

            StringBuilder builder = new StringBuilder();
            ByteStringDecoder.decodeAppend(new byte[]{}, 164, builder, taskName);
            logMessage(builder.append(NativeBridge.decodeString(new byte[]{}, 92)).append(delaySeconds)
                    .toString());
            Map inputMap = new HashMap<>();
            inputMap.put(StringDecoder.decode(new byte[]{}, 93), taskName);
            oOo00oo0 inputData = new oOo00oo0(inputMap);
            oOo00oo0.oo0ooOo0(inputData);
            o0O00O0o_2.ooOOoOo0(inputData, StringDecoder.decode(new byte[]{}, 167));

            o0oo0.oo00o0o0 requestBuilder = new oOoo0o0O_2.oo00o0o0(TaskWorker.class);
            requestBuilder.oo0ooOo0.o0Oooo0 = constraints;
            TimeUnit unit = TimeUnit.SECONDS;
            o0oo0.oo00o0o0 delayedBuilder = (oOoo0o0O_2.oo00o0o0) ((oOoo0o0O_2.oo00o0o0) requestBuilder.ooo0O0oo(delaySeconds, unit))
                    .o0Oo0OO(oOoOoo.oOOooOoO.oo00o0o0.EXPONENTIAL, 10000L, unit);
            delayedBuilder.oo0ooOo0.ooOOoOo0 = inputData;

            o0oo0 request = delayedBuilder.oo00o0o0();
            o0O00O0o_2.ooOOoOo0(request, NativeBridge.decodeString(new byte[]{}, 175));
            oOoo0o0O_2 workRequest = (oOoo0o0O_2) request;

            o00OO00O_2.ooo0O0oo(context).oo00o0o0(taskName, o0oO0Oo0_2.REPLACE, workRequest);
        }

        public static void scheduleWork$default(TaskWorker.Companion companion, Context context, Class taskClass, long delaySeconds,
                int mask, Object marker) {
            companion.scheduleWork(context, taskClass, (mask & 4) != 0 ? 0L : delaySeconds);
        }

        private Companion() {
        }

        public Companion(oOooo0o0_2 $constructor_marker) {
            this();
        }
    }
}
