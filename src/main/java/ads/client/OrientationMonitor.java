/*
 * Tracks device orientation with the rotation-vector sensor. start creates a handler thread and
 * registers this listener on it. Each non-zero reading becomes a 3x3 rotation matrix, which is
 * remapped for the display rotation, transposed, and copied under lock into latestMatrix, after
 * which the optional listener task runs. copyLatestMatrix reads that copy from other threads, and
 * stop unregisters the listener and posts a StopRunnable to the sensor thread.
 */
package ads.client;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

import javax.annotation.concurrent.GuardedBy;

/**
 * Monitors the device orientation using the ROTATION_VECTOR type of Sensor.
 */
@n6
public final class OrientationMonitor implements SensorEventListener {
    public final SensorManager sensorManager;
    public final Display display;
    public final float[] rawMatrix;
    public final float[] remappedMatrix;
    /**
     * Guards latestMatrix, which the sensor thread writes and copyLatestMatrix reads from any
     * thread.
     */
    public final Object lock;
    /**
     * Non-null only while started; start and stop test it so repeated calls do nothing.
     */
    public Handler handler;
    @GuardedBy("sensorThreadLock")
    public float[] latestMatrix;
    public ExecutableTask listener;

    public OrientationMonitor(Context context) {
        this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        this.display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        this.rawMatrix = new float[9];
        this.remappedMatrix = new float[9];
        this.lock = new Object();
    }

    public void start() {
        if (handler != null) {
            // Already started.
            return;
        }

        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
        if (sensor == null) {
            AdsLog.error("No Sensor of TYPE_ROTATION_VECTOR");
            return;
        }

        // Deliver sensor events on a dedicated handler thread.
        HandlerThread handlerThread = new HandlerThread("OrientationMonitor");
        handlerThread.start();

        // Register the event listener with the specified handler.
        Handler nextHandler = handler = new MessageHandler(handlerThread.getLooper());
        // If registration fails, stop() clears handler, so a later start can try again.
        if (!sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_FASTEST, nextHandler)) {
            AdsLog.error("SensorManager.registerListener failed.");
            stop();
        }
    }

    public void stop() {
        if (handler == null) {
            // Already stopped or never started.
            return;
        }

        sensorManager.unregisterListener(this);
        handler.post(new StopRunnable(this));
        handler = null;
    }

    public void setListener(ExecutableTask listener) {
        this.listener = listener;
    }

    /**
     * Returns false until the first non-zero reading has been stored; the target must hold at
     * least 9 floats or arraycopy throws.
     */
    public boolean copyLatestMatrix(float[] matrix) {
        synchronized (lock) {
            if (latestMatrix == null) {
                return false;
            }
            System.arraycopy(latestMatrix, 0, matrix, 0, latestMatrix.length);
        }
        return true;
    }

    public void swap(int i, int j) {
        float value = remappedMatrix[i];
        remappedMatrix[i] = remappedMatrix[j];
        remappedMatrix[j] = value;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Ignore all-zero readings.
        if (event.values[0] == 0 && event.values[1] == 0 && event.values[2] == 0) {
            return;
        }

        synchronized (lock) {
            if (latestMatrix == null) {
                latestMatrix = new float[9];
            }
        }

        SensorManager.getRotationMatrixFromVector(rawMatrix, event.values);

        // Remap for the current display rotation.
        switch (display.getRotation()) {
            case Surface.ROTATION_90:
                SensorManager.remapCoordinateSystem(rawMatrix, SensorManager.AXIS_Y, SensorManager.AXIS_MINUS_X, remappedMatrix);
                break;
            case Surface.ROTATION_180:
                SensorManager.remapCoordinateSystem(rawMatrix,
                        SensorManager.AXIS_MINUS_X, SensorManager.AXIS_MINUS_Y, remappedMatrix);
                break;
            case Surface.ROTATION_270:
                SensorManager.remapCoordinateSystem(rawMatrix,
                        SensorManager.AXIS_MINUS_Y, SensorManager.AXIS_X, remappedMatrix);
                break;
            default:
                // Surface.ROTATION_0 takes this branch, so the matrix is used without remapping.
                System.arraycopy(rawMatrix, 0, remappedMatrix, 0, 9);
                break;

        }

        // Transpose the 3x3 matrix.
        swap(1, 3);
        // In row-major order, indices 1 and 3 are (0,1) and (1,0), 2 and 6 are (0,2) and (2,0),
        // and 5 and 7 are (1,2) and (2,1); the diagonal stays in place.
        swap(2, 6);
        swap(5, 7);

        synchronized (lock) {
            // Only this copy is shared; rawMatrix and remappedMatrix are reused by every event
            // outside the lock.
            System.arraycopy(remappedMatrix, 0, latestMatrix, 0, 9);
        }

        // Read once into a local, so a concurrent setListener(null) cannot clear it between the
        // null check and the call.
        ExecutableTask currentListener = listener;
        if (currentListener != null) {
            currentListener.execute();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
