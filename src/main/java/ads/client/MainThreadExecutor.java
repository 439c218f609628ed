/*
 * Executor that runs commands on the main thread: inline when already there, otherwise by posting
 * to a handler on the main looper.
 */
package ads.client;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import ads.signals.internal.ServiceLocator;

public final class MainThreadExecutor implements Executor {
    public final Handler handler = new MainThreadHandler(Looper.getMainLooper());

    @Override
    public final void execute(Runnable command) {
        Looper mainLooper = Looper.getMainLooper();
        Thread mainLooperThread = mainLooper.getThread();
        Thread currentThread = Thread.currentThread();
        // Running inline means a command submitted from the main thread has finished before
        // execute returns.
        if (mainLooperThread == currentThread) {
            try {
                command.run();
            } catch (Throwable e) {
                ServiceLocator.getDeviceInfo();
                PermissionUtil.reportThrowable(ServiceLocator.getEventLog().getContext(), e);
                throw e;
            }
        } else {
            Handler handler = this.handler;
            Runnable r = command;
            handler.post(r);
        }
    }

}
