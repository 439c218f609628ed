/*
 * Keeps one process-wide measurement client that turns public calls and activity lifecycle
 * callbacks into ServiceTask objects and runs them one at a time on a single background thread.
 * Each task calls the remote measurement service loaded from a dynamite module. The constructor
 * settles the log tag, origin and disabled flag and, unless it returns early, queues an
 * InitializeTask that stores the shared service reference. Query methods hand a
 * BundleResponseWaiter to their task and block the caller until the service answers or a timeout
 * passes.
 */
package app.measurement.internal.events;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import app.analytics.api.EventDispatcher;
import app.signature.config.values.ServiceConfig;
import ads.client.Preconditions;
import app.signature.time.Clock;
import app.signature.time.DefaultClock;

import com.google.android.gms.dynamite.DynamiteModule;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public class MeasurementManager
{
    /**
     * Published with double-checked locking in getInstance; volatile makes a fully constructed
     * instance visible to threads that read it outside the lock.
     */
    public static volatile MeasurementManager instance;
    /**
     * Used as the log tag for every warning. It holds the caller's tag only when that tag is
     * non-null and isLocalMeasurementValid accepts the origin pair; otherwise it is "FA".
     */
    public final String tag; //TAG
    /**
     * Has at most one worker thread and an unbounded queue, so tasks run in submission order and
     * never overlap. The idle thread ends after 30 seconds, and a new one starts with the next
     * task.
     */
    public final ExecutorService executor; //这个executor
    public final EventDispatcher eventDispatcher; //事件分配器
    public final Clock clock; //时钟
    /**
     * Null until InitializeTask stores the loaded service. It stays null if loading fails or if
     * the constructor returned early.
     */
    public MeasurementService service;

    /**
     * Replaced with a fresh empty HashMap by InitializeTask before the service is loaded.
     */
    public Map<Object, Object> cachedUserProperties; //缓存集合，键值对
    /**
     * Set by the constructor's early-return branches and by handleFailure, whose |= never clears
     * it; ServiceTask.run checks it before each task's work.
     */
    public boolean dataCollectionDisabled; //是否禁用数据搜集
    /**
     * Null when collection is disabled because the Firebase Analytics class is missing, and "fa"
     * when the origin pair is rejected. Otherwise it holds the caller's origin.
     */
    public String origin; //origin
    /**
     * Incremented before each use in getNextRandomId's local fallback, so the first fallback adds
     * 1.
     */
    public int idCounter; //idCounter

    //构造函数
    public MeasurementManager(Context context, String tag, String origin, String originAlt, Bundle bundle)
    {
        //先判断局部度量是否开启
        if (tag != null && isLocalMeasurementValid(origin, originAlt))
            this.tag = tag;
        else
            this.tag = "FA"; //FA

        // Must be set before any ServiceTask is built, because ServiceTask's constructor reads it
        // to stamp creation times.
        clock = DefaultClock.getInstance();
        executor = new ThreadPoolExecutor(0, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue()); //执行器 ThreadPoolExecutor , LinkedBlockingQueue
        // Lifecycle callbacks need the Application. If the application context is null, the
        // manager still works but receives no activity events.
        Application application = (Application) context.getApplicationContext();
        if (application == null)
        {
            Log.w(this.tag, "Unable to register lifecycle notifications. Application null.");
        } else {
            //添加生命周期回调
            application.registerActivityLifecycleCallbacks(new LifecycleCallbacks());
        }
        // The dispatcher receives this manager before origin and the disabled flag are settled.
        eventDispatcher = new EventDispatcher(this); //创建 事件分配器

        // If an app id is configured but the Firebase Analytics class cannot be loaded, collection
        // is disabled and the constructor returns without queueing InitializeTask. The service
        // then stays null and every later task skips its work.
        boolean serviceAvailable = isMeasurementServiceAvailable(context);
        //找到了 google_app_id，但是没有 Firebase，就禁用数据搜集
        if (serviceAvailable && !isFirebaseAnalyticsPresent())
        {
            this.origin = null;
            dataCollectionDisabled = true;
            Log.w(this.tag, "Disabling data collection. Found google_app_id in strings.xml but Google Analytics for Firebase is missing. Remove this value or add Google Analytics for Firebase to resume data collection.");
            return;
        }

        // A rejected pair sets origin to "fa". If exactly one value is null, a warning is logged
        // and initialization still goes ahead, with InitializeTask receiving the raw values.
        if (!isLocalMeasurementValid(origin, originAlt))
        {
            this.origin = "fa";
            // Both values being non-null while the pair was rejected can only mean the Firebase
            // Analytics class is present. Event collection is left to it, so collection is
            // disabled here and no initialization is queued.
            if (origin != null && originAlt != null)
            {
                Log.v(this.tag, "Deferring to Google Analytics for Firebase for event data collection. https://goo.gl/J1sWQy");
                dataCollectionDisabled = true;
                return;
            }

            //只有一个为空的时候给出提示
            if (((origin == null ? 1 : 0) ^ (originAlt == null ? 1 : 0)) != 0)
                Log.w(this.tag, "Specified origin or custom app id is null. Both parameters will be ignored.");
        } else {
            // Reached only when both values are non-null and the Firebase Analytics class is
            // absent.
            this.origin = origin; //把origin赋值过去
        }

        //任务交给executor处理
        enqueueTask(new InitializeTask(this, context, origin, originAlt, bundle));
    }

    /**
     * Accepts the pair only when both values are non-null and the Firebase Analytics class is
     * absent. For example, ("a", "b") gives false when that class is present, and ("a", null)
     * always gives false.
     */
    public static boolean isLocalMeasurementValid(String packageName, String relativeApkPath)
    {
        return relativeApkPath != null && packageName != null && !isFirebaseAnalyticsPresent();
    }


    /**
     * Creates the manager on the first call only; later calls return the same instance and ignore
     * every string and bundle argument. The first string becomes the constructor's tag, and the
     * second and third become the origin pair.
     */
    public static MeasurementManager getInstance(Context context, String originMaybe, String originAlt, String origin3, Bundle params)
    {
        Preconditions.checkNotNull(context);

        if (instance == null)
        {
            synchronized (MeasurementManager.class)
            {
                if (instance == null)
                    instance = new MeasurementManager(context, originMaybe, originAlt, origin3, params);
            }
        }

        return instance;
    }

    /**
     * Static accessors let the task classes reach the manager's fields; each setter returns the
     * value it just stored.
     */
    public static MeasurementService setService(MeasurementManager manager, MeasurementService service)
    {
        manager.service = service;
        return service;
    }

    public static Map setCachedUserProperties(MeasurementManager manager, Map properties)
    {
        manager.cachedUserProperties = properties;
        return properties;
    }

    /**
     * Delegates to handleFailure; passing startupFailed as true disables collection.
     */
    public static void handleError(MeasurementManager manager, Exception exception, boolean startupFailed, boolean logError)
    {
        manager.handleFailure(exception, startupFailed, logError);
    }

    public static void submitTask(MeasurementManager manager, ServiceTask task)
    {
        manager.enqueueTask(task);
    }

    /**
     * Ignores the manager; the result depends only on the two strings and the Firebase Analytics
     * class check.
     */
    public static boolean isLocalMeasurementValid(MeasurementManager manager, String packageName, String relativeApkPath)
    {
        return isLocalMeasurementValid(packageName, relativeApkPath);
    }

    public static MeasurementService getService(MeasurementManager manager)
    {
        return manager.service;
    }

    /**
     * Returns the log tag, not an application id; InitializeTask uses it as its Log tag and as one
     * origin value.
     */
    public static String getAppId(MeasurementManager manager)
    {
        return manager.tag;
    }

    /**
     * Every public operation and lifecycle callback goes through here, so service calls happen on
     * the executor thread in submission order.
     */
    public final void enqueueTask(ServiceTask task) { executor.execute(task); }

    /**
     * A startup failure disables collection for good and logs one warning. Any other failure
     * leaves collection on, queues an internal log task when logError is true, and logs a
     * data-lost warning.
     */
    public final void handleFailure(Exception exception, boolean startupFailed, boolean logError)
    {
        dataCollectionDisabled |= startupFailed; //startupFailed或者dataCollectionDisabled，只要有一个True，就为True
        if (startupFailed) { Log.w(tag, "Data collection startup failed. No data will be collected.", exception); return; } //如果startupFailed为True，就会给出冻结提示

        if (logError)
            logInternal(5, "Error with data collection. Data lost.", exception, null, null);
        Log.w(tag, "Error with data collection. Data lost.", exception);
    }

    /**
     * Reports through the service by queueing a TaskG with level 5 and the three arguments. The
     * message is sent only if that task runs while collection is enabled.
     */
    public final void logInternal(int logLevel, String format, Object arg1, Object arg2, Object arg3) { enqueueTask(new TaskG(this, false, 5, format, arg1, arg2, arg3)); }

    /**
     * Queues a LogEventTask2 carrying the optional timeout; logEventWithDefaults passes true for
     * both flags and a null timeout.
     */
    public final void logEventInternal(String origin, String name, Bundle bundle, boolean flag, boolean notify, Long timeout)
    {
        enqueueTask(new LogEventTask2(this, timeout, origin, name, bundle, flag, notify));
    }

    /**
     * Loads the measurement dynamite module, instantiates the service class inside it and adapts
     * the result with MeasurementServiceStub.asInterface. A LoadingException counts as a startup
     * failure, disables collection and yields null, which InitializeTask reports.
     */
    public final MeasurementService loadMeasurementService(Context context)
    {
        try
        {
            DynamiteModule module = DynamiteModule.load(context, DynamiteModule.OooOO0, "com.google.android.gms.measurement.dynamite");
            return MeasurementServiceStub.asInterface(module.instantiate("com.google.android.gms.measurement.internal.AppMeasurementDynamiteService"));
        } catch (DynamiteModule.LoadingException exception) {
            handleFailure(exception, true, false);
            return null;
        }
    }

    public static boolean isMeasurementServiceAvailable(Context context)
    {
        try {
            // An IllegalStateException from initialization or lookup is treated as having no app
            // id, so the method returns false.
            ServiceConfig.initialize(context);
            if (ServiceConfig.getGoogleAppId() != null)
            {
                return true;
            }
        } catch (IllegalStateException ignore) {}
        return false;
    }

    //判断是否引用了 Firebase
    public static boolean isFirebaseAnalyticsPresent()
    {
        try {
            // Tests for the library by loading the class by name, so the result reflects whether
            // that class is on the classpath.
            Class.forName("com.google.firebase.analytics.FirebaseAnalytics");
            return true;
        } catch (ClassNotFoundException ignored) {
            return false;
        }
    }

    //获取版本号
    public static int getLocalVersion(Context context)
    {
        // Both version lookups query the same module name; InitializeTask compares them to pick
        // the newer one.
        return DynamiteModule.OooO0OO(context, "com.google.android.gms.measurement.dynamite");
    }

    //获取版本号
    public static int getRemoteVersion(Context context)
    {
        return DynamiteModule.OooO00o(context, "com.google.android.gms.measurement.dynamite");
    }

    public static int getLocalVersionInfo(Context context)
    {
        return getLocalVersion(context);
    }

    public static int getRemoteVersionInfo(Context context)
    {
        return getRemoteVersion(context);
    }

    //===============================================================================================================
    //一般功能
    public final void setUserId(String id) { enqueueTask(new TaskC(this, id)); }

    /**
     * These setters queue a task and return at once; failures show up only through handleFailure
     * on the executor thread.
     */
    public final void setSessionName(String sessionName) { enqueueTask(new TaskB(this, sessionName)); }

    public final void setCurrentScreen(Activity activity, String name, String origin) { enqueueTask(new TaskJ(this, activity, name, origin)); }

    public final void logEvent(String eventType, String eventName, Bundle eventParams) { enqueueTask(new LogEventTask(this, eventType, eventName, eventParams)); }

    public final void logEventWithDefaults(String eventType, String eventName, Bundle eventParams) { logEventInternal(eventType, eventName, eventParams, true, true, null); }

    public final void setUserProperty(String eventType, String eventName, Object eventParams, boolean flag) { enqueueTask(new SetUserPropertyTask(this, eventType, eventName, eventParams, flag)); }

    /**
     * Blocks the caller for up to 5000 ms. A timeout, an interruption or a missing "r" entry gives
     * an empty list, while a result of the wrong type makes getResultAs throw ClassCastException.
     */
    public final List<Bundle> getUserProperties(String cacheKey, String value) {
        BundleResponseWaiter response = new BundleResponseWaiter();
        enqueueTask(new CallbackTaskA(this, cacheKey, value, response));
        List results = response.getResultAs(response.awaitResult(5000L), List.class);

        return results == null ? Collections.emptyList() : results;
    }

    /**
     * Blocks for up to 5000 ms and returns an empty map when no bundle or an empty bundle arrives.
     */
    public final Map<String, Object> getUserPropertyValues(String tag, String keyMaybe, boolean flag)
    {
        BundleResponseWaiter response = new BundleResponseWaiter();
        enqueueTask(new TaskI(this, tag, keyMaybe, flag, response));
        Bundle bundle = response.awaitResult(5000L);

        //如果为空或者长度为0
        if (bundle == null || bundle.size() == 0)
            return Collections.emptyMap();

        // Keeps only Double, Long and String values; a bundle {a=1L, b=true, c="x"} yields a map
        // holding a and c.
        Map<String, Object> properties = new HashMap<>(bundle.size());
        for (String key : bundle.keySet())
        {
            Object entry = bundle.get(key);
            //下面也是判断，如果当前的值不是String,Double,Long的话，就跳过本轮
            if (!(entry instanceof Double) && !(entry instanceof Long) && !(entry instanceof String))
                continue;
            properties.put(key, entry);
        }

        return properties;
    }

    /**
     * Waits up to 10000 ms, the longest of the queries, and falls back to 25 when no Integer
     * answer arrives.
     */
    public final int getMaxUserProperties(String originMaybe)
    {
        BundleResponseWaiter response = new BundleResponseWaiter();
        enqueueTask(new TaskF(this, originMaybe, response));
        Integer result = response.getResultAs(response.awaitResult(10000L), Integer.class);
        if (result == null)
        {
            return 25;
        } else {
            return result;
        }
    }

    public final void setDefaultEventParams(Bundle bundle) { enqueueTask(new SendBundleTask(this, bundle)); }

    /**
     * The task is queued either way; with waitForResult false, the caller gets null at once and
     * any answer is dropped.
     */
    public final Bundle performAction(Bundle bundle, boolean waitForResult)
    {
        BundleResponseWaiter response = new BundleResponseWaiter();
        enqueueTask(new TaskM(this, bundle, response));
        return waitForResult ? response.awaitResult(5000L) : null;
    }

    //======================================================================================
    //一般获取
    public final String getGmpAppId()
    {
        // Waits only 50 ms, so a busy executor or a slow service yields null instead of an id.
        BundleResponseWaiter response = new BundleResponseWaiter();
        enqueueTask(new TaskD(this, response));
        return response.getResultString(50L);
    }

    public final String getCurrentScreenClass()
    {
        BundleResponseWaiter response = new BundleResponseWaiter();
        enqueueTask(new TaskE(this, response));
        return response.getResultString(500L);
    }

    public final String getCurrentScreenName()
    {
        BundleResponseWaiter response = new BundleResponseWaiter();
        enqueueTask(new TaskH(this, response));
        return response.getResultString(500L);
    }

    public final String getOrigin() { return origin; }

    /**
     * Asks the service for an id within 500 ms and builds one locally if no Long arrives.
     */
    public final long getNextRandomId()
    {
        BundleResponseWaiter response = new BundleResponseWaiter();
        enqueueTask(new TaskK(this, response));
        Long result = response.getResultAs(response.awaitResult(500L), Long.class);

        if (result == null)
        {
            //Long随机数+计数
            Clock currentClock = clock;
            // Seeds from nanoTime XOR wall-clock millis, then adds the incremented counter, and
            // the long addition wraps on overflow. With the counter at 0 and nextLong returning
            // 10, the result is 11.
            Random random = new Random(System.nanoTime() ^ currentClock.currentTimeMillis());
            return (long)(++idCounter) + random.nextLong();
        }

        return result;
    }

    public final String getAppInstanceId()
    {
        BundleResponseWaiter response = new BundleResponseWaiter();
        enqueueTask(new TaskL(this, response));
        return response.getResultString(500L);
    }

    public final EventDispatcher getEventDispatcher() { return eventDispatcher; }

    //=======================================================================================
    //服务任务类
    public abstract class ServiceTask implements Runnable
    {
        /**
         * Passed to handleError as logError, so a failing task with this flag set also queues an
         * internal log task.
         */
        public final boolean retryOnFailure;
        /**
         * Wall-clock time at construction, sent to the service by InitializeTask and
         * SetUserPropertyTask.
         */
        public final long creationTime;
        /**
         * Elapsed realtime at construction, sent by the activity tasks, so the service sees when
         * the event happened rather than when the queued task ran.
         */
        public final long creationElapsedTime;

        //带参数的构造
        public ServiceTask(boolean retry)
        {
            this.retryOnFailure = retry;
            this.creationTime = MeasurementManager.this.clock.currentTimeMillis();
            this.creationElapsedTime = MeasurementManager.this.clock.elapsedRealtime();
        }

        /**
         * Turns on error logging; ActivityCreatedTask, InitializeTask, LogEventTask,
         * SaveInstanceStateTask and SetUserPropertyTask all use this constructor.
         */
        public ServiceTask() { this(true); }

        /**
         * The disabled flag is read when the task runs, not when it was queued, so tasks queued
         * before a startup failure are skipped. An exception from performWork is reported as a
         * non-startup failure, leaving collection on and the executor serving later tasks.
         * onComplete runs after a skip or a failure but not after success.
         */
        @Override
        public void run()
        {
            if (!MeasurementManager.isDataCollectionDisabled(MeasurementManager.this))
            {
                try {
                    performWork();
                } catch (Exception exception) {
                    MeasurementManager.handleError(MeasurementManager.this, exception, false, retryOnFailure);
                    onComplete();
                }
            } else {
                onComplete();
            }
        }

        //几个函数，供调用
        public abstract void performWork() throws RemoteException;

        public void onComplete() {}
    }

    /**
     * Read by each ServiceTask before doing its work.
     */
    public static boolean isDataCollectionDisabled(MeasurementManager manager) { return manager.dataCollectionDisabled; }

    //等待服务通过 Bundle 返回结果
    public final class BundleResponseWaiter extends BundleReceiver
    {
        /**
         * Also serves as the monitor for both sides: the service's callback stores into it and
         * notifies, and caller threads wait on it.
         */
        public final AtomicReference<Bundle> resultHolder;
        /**
         * Guarded by resultHolder's lock. It lets awaitResult skip waiting when the answer already
         * arrived, so an early answer is not missed.
         */
        public boolean hasResult;

        public BundleResponseWaiter() { resultHolder = new AtomicReference<>(); }

        @Override
        public final void onResult(Bundle bundle)
        {
            // Placing notify in finally wakes a waiting caller even if storing the result throws.
            synchronized (resultHolder) {
                try {
                    resultHolder.set(bundle);
                    hasResult = true;
                } finally {
                    resultHolder.notify();
                }
            }
        }

        /**
         * Reads the value stored under key "r"; a null bundle or a missing key gives null. A value
         * of another type is reported through logInternal and Log.w, then the ClassCastException
         * is rethrown to the caller.
         */
        public final <T> T getResultAs(Bundle bundle, Class<T> type)
        {
            if (bundle != null)
            {
                Object value = bundle.get("r");
                if (value != null)
                {
                    try {
                        return type.cast(value);
                    } catch (ClassCastException exception) {
                        String expectedName = type.getCanonicalName();
                        String receivedName = value.getClass().getCanonicalName();
                        logInternal(
                                5,
                                "Unexpected object type. Expected, Received",
                                expectedName,
                                receivedName,
                                exception
                        );
                        Log.w(
                                getAppId(MeasurementManager.this),
                                String.format(
                                        ("Unexpected object type" + ". Expected, Received") + ": %s, %s", expectedName, receivedName
                                ), exception);
                        throw exception;
                    }
                }
            }

            return null;
        }

        /**
         * Waits for the answer and expects a String under "r".
         */
        public final String getResultString(long timeout) { return getResultAs(awaitResult(timeout), String.class); }

        /**
         * Waits at most once for the given milliseconds. After a timeout it returns whatever is
         * stored, which is null if nothing arrived, and an interruption returns null at once. By
         * Object.wait's contract, a timeout of 0 would wait without limit.
         */
        public final Bundle awaitResult(long timeout) {
            synchronized (resultHolder) {
                if (!hasResult) {
                    try {
                        resultHolder.wait(timeout);
                    } catch (InterruptedException ignored) {
                        return null;
                    }
                }

                return resultHolder.get();
            }
        }
    }

    //这个是监听活动生命周期
    public final class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks
    {
        //外部的 MeasurementManager，供其他文件中的任务使用
        public final MeasurementManager manager = MeasurementManager.this;

        /**
         * Each callback only queues a task, so the main thread does not wait on IPC;
         * onActivitySaveInstanceState is the one exception.
         */
        @Override
        public final void onActivityCreated(Activity activity, Bundle bundle) { enqueueTask(new ActivityCreatedTask(this, activity, bundle)); }

        @Override
        public final void onActivityDestroyed(Activity activity) { MeasurementManager.this.enqueueTask(new ActivityTaskA(this, activity)); }

        @Override
        public final void onActivityPaused(Activity activity) { MeasurementManager.this.enqueueTask(new ActivityTaskC(this, activity)); }

        @Override
        public final void onActivityResumed(Activity activity) { MeasurementManager.this.enqueueTask(new ActivityTaskD(this, activity)); }

        @Override
        public final void onActivitySaveInstanceState(Activity activity, Bundle outBundle)
        {
            // Blocks the main thread for up to 50 ms for the service's state bundle and merges it
            // into the outgoing bundle. If no answer comes in time, the outgoing bundle is left
            // unchanged.
            BundleResponseWaiter response = new BundleResponseWaiter();
            enqueueTask(new SaveInstanceStateTask(this, activity, response));
            Bundle bundle = response.awaitResult(50L);
            if (bundle != null) {
                outBundle.putAll(bundle);
            }
        }

        @Override
        public final void onActivityStarted(Activity activity) { enqueueTask(new ActivityTaskB(this, activity)); }

        @Override
        public final void onActivityStopped(Activity activity) { MeasurementManager.this.enqueueTask(new ActivityTaskE(this, activity)); }
    }
}
