/*
 * Draws a perspective view into spherical video frames on its own thread, using OpenGL ES 2 and a
 * full-screen quad. The caller calls setOutput and then start. It then calls getSurfaceTexture,
 * which blocks until run has set up EGL and the shaders. That call returns the input
 * SurfaceTexture that video frames are written to, or null if setup failed. onFrameAvailable,
 * setViewSize, reset and execute share pendingFrames, the view size and quit with the render loop
 * through one lock, and each of them notifies the loop so it wakes. On each pass the loop latches
 * the pending frames and builds a 3x3 view matrix from the tracker's sensor matrix, the yaw and
 * the pitch set by rotateView. It then draws and swaps.
 */
package ads.client;

import androidx.annotation.Keep;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.util.Log;

import ads.signals.internal.ServiceLocator;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.concurrent.CountDownLatch;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

/**
 * A thread that renders spherical video using OpenGL shaders that flags may
 * override. The view is rotated through {@link #rotateView} or by the
 * orientation tracker.
 */
@Keep
@TargetApi(14)
public final class SphericalVideoRenderer extends Thread
    implements SurfaceTexture.OnFrameAvailableListener, ExecutableTask {
    /**
     * Sent to the shader as uFOVx or uFOVy for the longer view side. The shader scales the quad's
     * x or y by the tangent of that value, and the shorter side gets a proportionally smaller
     * value.
     */
    private static final float FOV = 0.87266463f;

    /**
     * All seven matrices hold nine floats as a row-major 3x3, the layout that setRotationX,
     * setRotationY and multiplyMatrices use. The render loop rewrites every one of them on each
     * pass before reading it.
     */
    public final float[] correctionMatrix = new float[9];
    public final float[] pitchMatrix = new float[9];
    public final float[] sensorMatrix = new float[9];
    public final float[] tempMatrix = new float[9];
    public final float[] tempMatrix2 = new float[9];
    public final float[] viewMatrix = new float[9];
    public final float[] yawMatrix = new float[9];
    /**
     * NaN means the value is not computed yet. The render loop fills it from the first available
     * sensor matrix and keeps it from then on, so later frames keep that starting heading.
     */
    public float headingOffset = Float.NaN;
    /**
     * run counts this down on both of its early-exit paths and after frameTexture is created,
     * which releases getSurfaceTexture.
     */
    public final CountDownLatch outputReady;

    /**
     * Screen quad drawn as a triangle strip; the fragment shader derives the
     * view ray from each position.
     */
    public static final float[] VERTICES = new float[] {
        -1.0f, -1.0f, -1.0f,  1.0f, -1.0f, -1.0f,
        -1.0f,  1.0f, -1.0f,  1.0f,  1.0f, -1.0f
    };

    /**
     * Four bytes per float, in native order, as glVertexAttribPointer needs for a direct buffer.
     */
    public FloatBuffer vertexBuffer;
    /**
     * setViewSize, reset and onFrameAvailable change shared state under this monitor and notify
     * it. The render loop waits on it at the end of each pass.
     */
    public final Object lock;
    /**
     * These handles are created in run and destroyed by releaseEgl, which sets each one it
     * destroys to null.
     */
    public EGLContext eglContext;
    public EGLSurface eglSurface;
    public EGLDisplay eglDisplay;
    public EGL10 egl;
    /**
     * Kept in radians within [-pi/2, pi/2] by rotateView.
     */
    public float pitch;
    /**
     * Sizes in pixels, set by setOutput or setViewSize. rotateView reads them, and so does the
     * render loop whenever viewportDirty is set.
     */
    public int viewWidth;
    public int viewHeight;
    /**
     * Kept in radians and never clamped. rotateView subtracts from it, and the loop adds
     * headingOffset when sensor data exists.
     */
    public float yaw;
    /**
     * Fills sensorMatrix through copyLatestMatrix. It is started only after setup succeeds and is
     * stopped in run's finally block.
     */
    public final OrientationMonitor orientationTracker;

    /**
     * Set by reset. The loop tests it at the top of each pass and again before waiting.
     */
    public volatile boolean quit;
    /**
     * Handle of the linked program, or 0 when compiling or linking failed. A value of 0 makes run
     * abort.
     */
    public int programHandle;
    public int viewMatrixLocation;
    /**
     * Counts frames signalled by onFrameAvailable that updateTexImage has not yet latched. It is
     * incremented and decremented only under lock.
     */
    public int pendingFrames;
    /**
     * Window target that EGL draws into. It must be non-null when run starts, and reset sets it to
     * null.
     */
    public SurfaceTexture outputTexture;
    /**
     * Input texture, created on the render thread around the external OES texture. It stays null
     * unless setup succeeds.
     */
    public SurfaceTexture frameTexture;
    /**
     * When true, the loop reapplies the viewport and both FOV uniforms from viewWidth and
     * viewHeight.
     */
    public volatile boolean viewportDirty;

    /**
     * Creates a new spherical renderer.
     */
    public SphericalVideoRenderer(Context context) {
        super("SphericalVideoProcessor");

        // Set up vertex buffers.
        vertexBuffer = ByteBuffer.allocateDirect(VERTICES.length * 4)
            .order(ByteOrder.nativeOrder()).asFloatBuffer();
        // put leaves the position at the end of the data. Rewinding to 0 makes GL read from the
        // first vertex.
        vertexBuffer.put(VERTICES).position(0);

        // Orientation tracking.
        orientationTracker = new OrientationMonitor(context);
        // Registers this renderer as the tracker's listener. This class's ExecutableTask method,
        // execute, only wakes the render loop.
        orientationTracker.setListener(this);

        outputReady = new CountDownLatch(1);
        lock = new Object();
    }

    /**
     * Sets the output surface. This only has an effect if set before
     * {@link SphericalVideoRenderer#start} is called.
     */
    public final void setOutput(final SurfaceTexture surface, int width, int height) {
        // These are plain writes. run reads them on the new thread, and Thread.start makes writes
        // made before the call visible there.
        this.viewWidth = width;
        this.viewHeight = height;
        this.outputTexture = surface;
    }

    /**
     * Updates the viewport size and wakes the render loop.
     */
    public final void setViewSize(int width, int height) {
        // The writes happen under lock, so the loop's check-then-wait cannot miss the flag. The
        // new size takes effect after the next draw.
        synchronized (lock) {
            viewWidth = width;
            viewHeight = height;
            viewportDirty = true;
            lock.notifyAll();
        }
    }

    /**
     * Rotates the view by the given uv vector.
     */
    public final void rotateView(float horizontalMove, float verticalMove) {
        // Converts a move in pixels into radians, dividing by the longer view side. For example,
        // with width 1000, height 500 and horizontalMove 100, the delta is 100 * 1.7453293 / 1000
        // ≈ 0.1745, and yaw drops by that much.
        float multiplier = 1.7453293f;
        float horizontalDelta;
        float verticalDelta;

        if (viewWidth > viewHeight) {
            horizontalDelta = horizontalMove * multiplier / viewWidth;
            verticalDelta = verticalMove * multiplier / viewWidth;
        } else {
            horizontalDelta = horizontalMove * multiplier / viewHeight;
            verticalDelta = verticalMove * multiplier / viewHeight;
        }

        // A positive move lowers both yaw and pitch.
        yaw -= horizontalDelta;
        pitch -= verticalDelta;

        // Clamp the values:
        // -pi / 2 <= pitch <= pi / 2
        if (pitch < -(float) Math.PI / 2) {
            pitch = -(float) Math.PI / 2;
        }
        if (pitch > (float) Math.PI / 2) {
            pitch = (float) Math.PI / 2;
        }
    }

    /**
     * Stops the render loop and clears the output.
     */
    public final void reset() {
        synchronized (lock) {
            // quit is set under lock and notified, so the loop sees it whether it is waiting or
            // about to wait, and its finally block then releases resources. Clearing outputTexture
            // makes later getSurfaceTexture calls return null at once.
            quit = true;
            outputTexture = null;
            lock.notifyAll();
        }
    }

    /**
     * Returns the surface texture that will receive the rendered frames.
     *
     * @return The texture, or {@code null} if an error occurred.
     */
    public final SurfaceTexture getSurfaceTexture() {
        // Returns at once without touching the latch.
        if (outputTexture == null) {
            return null;
        }

        try {
            // Blocks until run finishes setup. frameTexture stays null if setup failed, because it
            // is assigned only after the failure check.
            outputReady.await();
        } catch (InterruptedException e) {
            // Ignore.
        }

        return frameTexture;
    }

    /**
     * Detaches and destroys the surface, then the context, then terminates the display. Each
     * handle is nulled, so a second call does nothing. Returns true if any of the EGL calls it
     * made reported success, and false if there was nothing to release.
     */
    public final boolean releaseEgl() {
        boolean result = false;

        if ((eglSurface != null) && (eglSurface != EGL10.EGL_NO_SURFACE)) {
            result |= egl.eglMakeCurrent(eglDisplay, EGL10.EGL_NO_SURFACE,
                EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
            result |= egl.eglDestroySurface(eglDisplay, eglSurface);
            eglSurface = null;
        }

        if (eglContext != null) {
            result |= egl.eglDestroyContext(eglDisplay, eglContext);
            eglContext = null;
        }

        if (eglDisplay != null) {
            result |= egl.eglTerminate(eglDisplay);
            eglDisplay = null;
        }

        return result;
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        synchronized (lock) {
            // Counting instead of flagging gives each arriving frame its own updateTexImage call
            // in the loop.
            pendingFrames++;
            lock.notifyAll();
        }
    }

    @Override
    public final void run() {
        // With no target there is nothing to draw into. The latch is still opened so
        // getSurfaceTexture does not block.
        if (outputTexture == null) {
            AdsLog.error("SphericalVideoProcessor started with no output" +
                " texture.");
            outputReady.countDown();
            return;
        }

        // EGL setup.
        boolean eglSetup = true;
        egl = (EGL10) EGLContext.getEGL();

        eglDisplay = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
        if (eglDisplay == EGL10.EGL_NO_DISPLAY) {
            // EGL failures only clear eglSetup. GL setup below still runs, and the combined check
            // after it reports the failure and exits.
            eglSetup = false;
        } else {
            int[] minorMajor = new int[2];
            if (!egl.eglInitialize(eglDisplay, minorMajor)) {
                eglSetup = false;
            } else {
                int[] numConfigs = new int[1];
                EGLConfig[] configs = new EGLConfig[1];
                // Asks for 8 bits per colour channel and a 16-bit depth buffer, and accepts at
                // most one matching config.
                int[] configSpec = new int[] {EGL14.EGL_RENDERABLE_TYPE, 4,
                    EGL10.EGL_RED_SIZE, 8, EGL10.EGL_GREEN_SIZE, 8,
                    EGL10.EGL_BLUE_SIZE, 8, EGL10.EGL_DEPTH_SIZE, 16,
                    EGL10.EGL_NONE};

                // Choose a matching config.
                EGLConfig eglConfig =
                    (egl.eglChooseConfig(eglDisplay, configSpec, configs,
                        1, numConfigs) && (numConfigs[0] > 0)) ? configs[0] :
                        null;

                if (eglConfig != null) {
                    // Create the EGL context.
                    final int[] contextAttributes = new int[] {
                        EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL10.EGL_NONE
                    };

                    // Client version 2 matches the GLES20 calls used for all drawing.
                    eglContext = egl.eglCreateContext(eglDisplay, eglConfig,
                        EGL10.EGL_NO_CONTEXT, contextAttributes);

                    if ((eglContext == null) ||
                        (eglContext == EGL10.EGL_NO_CONTEXT)) {
                        eglSetup = false;
                    } else {
                        // The window surface wraps outputTexture directly, so each eglSwapBuffers
                        // delivers a frame to that SurfaceTexture.
                        eglSurface = egl.eglCreateWindowSurface(eglDisplay,
                            eglConfig, outputTexture, null);

                        // eglMakeCurrent binds the context to this thread. Every later GL call in
                        // run depends on that binding.
                        if ((eglSurface == null) ||
                            (eglSurface == EGL10.EGL_NO_SURFACE) ||
                            (!egl.eglMakeCurrent(eglDisplay, eglSurface,
                            eglSurface, eglContext))) {
                            eglSetup = false;
                        }
                    }
                } else {
                    eglSetup = false;
                }
            }
        }

        // OpenGL ES 2.0 Setup
        int program = 0;
        // The flag value is used only when it differs from the flag's default. Otherwise the
        // built-in shader passes the quad positions through unchanged and forwards them as pos.
        String vertexShaderSource =
            !AdLogger.getInstance().getValue(FeatureFlags.vertexShaderFlag)
            .equals(FeatureFlags.vertexShaderFlag.getDefaultValue()) ?
            AdLogger.getInstance().getValue(FeatureFlags.vertexShaderFlag) :
            "attribute highp vec3 aPosition;varying vec3 pos;void main() {  gl_Position = vec4(aPosition, 1.0);  pos = aPosition;}";

        int vertexShader = loadShader(GLES20.GL_VERTEX_SHADER,
            vertexShaderSource);

        // Each stage runs only if the previous one gave a nonzero handle. Otherwise program stays
        // 0.
        if (vertexShader != 0) {
            // The built-in shader scales pos into a ray using the tangents of the FOV uniforms,
            // rotates it by uVMat and normalizes it. atan(x, -z) in [-pi, pi] maps to u in [0, 1],
            // and acos(y) in [0, pi] maps to v in [0, 1].
            String fragmentShaderSource =
                !AdLogger.getInstance().getValue(FeatureFlags.fragmentShaderFlag)
                .equals(FeatureFlags.fragmentShaderFlag.getDefaultValue()) ?
                AdLogger.getInstance().getValue(FeatureFlags.fragmentShaderFlag) :
                "#extension GL_OES_EGL_image_external : require\n#define INV_PI 0.3183\nprecision highp float;varying vec3 pos;uniform samplerExternalOES uSplr;uniform mat3 uVMat;uniform float uFOVx;uniform float uFOVy;void main() {  vec3 ray = vec3(pos.x * tan(uFOVx), pos.y * tan(uFOVy), -1);  ray = (uVMat * ray).xyz;  ray = normalize(ray);  vec2 texCrd = vec2(    0.5 + atan(ray.x, - ray.z) * INV_PI * 0.5, acos(ray.y) * INV_PI);  gl_FragColor = vec4(texture2D(uSplr, texCrd).xyz, 1.0);}";
            int fragmentShader = loadShader(GLES20.GL_FRAGMENT_SHADER,
                fragmentShaderSource);

            if (fragmentShader != 0) {
                program = GLES20.glCreateProgram();
                checkGlError("createProgram");

                if (program != 0) {
                    GLES20.glAttachShader(program, vertexShader);
                    checkGlError("attachShader");
                    GLES20.glAttachShader(program, fragmentShader);
                    checkGlError("attachShader");
                    GLES20.glLinkProgram(program);
                    checkGlError("linkProgram");

                    int[] linkStatus = new int[1];
                    GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS,
                        linkStatus, 0);
                    checkGlError("getProgramiv");

                    // Validation runs only after a successful link. A failed link deletes the
                    // program and resets it to 0.
                    if (linkStatus[0] == GLES20.GL_TRUE) {
                        GLES20.glValidateProgram(program);
                        checkGlError("validateProgram");
                    } else {
                        Log.e("SphericalVideoRenderer",
                            "Could not link program: ");
                        Log.e("SphericalVideoRenderer",
                            GLES20.glGetProgramInfoLog(program));
                        GLES20.glDeleteProgram(program);
                        checkGlError("deleteProgram");
                        program = 0;
                    }
                }
            }
        }

        programHandle = program;
        GLES20.glUseProgram(program);
        checkGlError("useProgram");

        int vertexAttr =
            GLES20.glGetAttribLocation(programHandle, "aPosition");
        // Three floats per vertex with a 12-byte stride, reading the direct buffer from its
        // current position 0.
        GLES20.glVertexAttribPointer(vertexAttr, 3,
            GLES20.GL_FLOAT, false, 12, vertexBuffer);
        checkGlError("vertexAttribPointer");
        GLES20.glEnableVertexAttribArray(vertexAttr);
        checkGlError("enableVertexAttribArray");

        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        checkGlError("genTextures");

        int textureId = textures[0];
        // SurfaceTexture writes frames into an external image, so the texture is bound as
        // GL_TEXTURE_EXTERNAL_OES, matching samplerExternalOES in the shader.
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        checkGlError("bindTextures");

        // Linear filtering for magnification and minification, and edge clamping on both axes.
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
            GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        checkGlError("texParameteri");
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
            GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        checkGlError("texParameteri");
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
            GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        checkGlError("texParameteri");
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
            GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        checkGlError("texParameteri");

        viewMatrixLocation =
            GLES20.glGetUniformLocation(programHandle, "uVMat");
        // Starts from the identity matrix until the first pass uploads a computed one.
        GLES20.glUniformMatrix3fv(viewMatrixLocation, 1, false,
            new float[] {1.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f,
            0.0f, 1.0f}, 0);

        // The shader program must have been built.
        boolean shadersSupported = programHandle != 0;

        // On failure, report the EGL error and release EGL.
        if (!eglSetup || !shadersSupported) {
            // The error string reflects only the last EGL error, so a shader-only failure may
            // report success here.
            String message = "EGL initialization failed: " +
                GLUtils.getEGLErrorString(egl.eglGetError());
            AdsLog.error(message);
            ServiceLocator.getEventLog().logError(new Throwable
                (message), "SphericalVideoProcessor.run.1");

            releaseEgl();
            // Opening the latch after release lets getSurfaceTexture return the still-null
            // frameTexture.
            outputReady.countDown();
            return;
        }

        // Created on the render thread while its context is current, wrapping textureId. The
        // listener is set before the latch opens.
        frameTexture = new SurfaceTexture(textureId);
        frameTexture.setOnFrameAvailableListener(this);
        outputReady.countDown();
        orientationTracker.start();

        // Update & render loop.
        try {
            // Forces the first pass to apply the viewport and FOV uniforms.
            viewportDirty = true;
            float[] directionVector = new float[3];
            // Unit vector along the second axis. The first sensor matrix rotates it to derive
            // headingOffset.
            directionVector[1] = 1.0f;

            while (!quit) {
                // updateTexImage runs outside lock. The decrement is locked because
                // onFrameAvailable may increment the count concurrently.
                while (pendingFrames > 0) {
                    frameTexture.updateTexImage();
                    synchronized (lock) {
                        pendingFrames--;
                    }
                }

                if (orientationTracker.copyLatestMatrix(sensorMatrix)) {
                    if (Float.isNaN(headingOffset)) {
                        float[] newVector = new float[3];
                        // Multiplying by (0, 1, 0) picks the second column of the row-major
                        // matrix: (m[1], m[4], m[7]).
                        newVector[0] = (sensorMatrix[0] * directionVector[0]) +
                            (sensorMatrix[1] * directionVector[1]) +
                            (sensorMatrix[2] * directionVector[2]);
                        newVector[1] = (sensorMatrix[3] * directionVector[0]) +
                            (sensorMatrix[4] * directionVector[1]) +
                            (sensorMatrix[5] * directionVector[2]);
                        newVector[2] = (sensorMatrix[6] * directionVector[0]) +
                            (sensorMatrix[7] * directionVector[1]) +
                            (sensorMatrix[8] * directionVector[2]);
                        // Equals pi/2 - atan2(y, x). A rotated vector of (1, 0) gives about
                        // 1.5708, and (0, 1) gives 0.
                        headingOffset = -((float) Math.atan2(
                            newVector[1], newVector[0]) - (float) Math.PI/2);
                    }

                    setRotationY(yawMatrix, headingOffset + yaw);
                } else {
                    // Without sensor data, use a fixed orientation and the
                    // yaw alone.
                    setRotationX(sensorMatrix, -(float) Math.PI / 2);
                    // headingOffset is left untouched here, so it can still be computed once
                    // sensor data arrives.
                    setRotationY(yawMatrix, yaw);
                }

                // viewMatrix = pitch * (sensor * (yaw * correction)). Applied to a vector, the
                // quarter-turn correction acts first and the pitch last.
                setRotationX(correctionMatrix, (float) Math.PI / 2);
                multiplyMatrices(tempMatrix, yawMatrix, correctionMatrix);
                multiplyMatrices(tempMatrix2, sensorMatrix, tempMatrix);
                setRotationX(pitchMatrix, pitch);
                multiplyMatrices(viewMatrix, pitchMatrix, tempMatrix2);

                // With transpose false, GL reads the nine floats column by column, so uVMat is the
                // transpose of this row-major product.
                GLES20.glUniformMatrix3fv(viewMatrixLocation, 1, false,
                    viewMatrix, 0);

                GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
                checkGlError("drawArrays");

                // glFinish blocks until the draw has completed, and only then are the buffers
                // swapped.
                GLES20.glFinish();
                egl.eglSwapBuffers(eglDisplay, eglSurface);

                // Applied after the swap, so a resize affects the next drawn frame.
                if (viewportDirty) {
                    GLES20.glViewport(0, 0, viewWidth, viewHeight);

                    checkGlError("viewport");
                    int leftUniform =
                        GLES20.glGetUniformLocation(programHandle, "uFOVx");
                    int rightUniform =
                        GLES20.glGetUniformLocation(programHandle, "uFOVy");

                    // For 1920x1080, uFOVx = 0.8727 and uFOVy = 1080 * 0.8727 / 1920 ≈ 0.4909.
                    if (viewWidth > viewHeight) {
                        GLES20.glUniform1f(leftUniform, FOV);
                        GLES20.glUniform1f(rightUniform, viewHeight * FOV / viewWidth);
                    } else {
                        GLES20.glUniform1f(leftUniform, viewWidth * FOV / viewHeight);
                        GLES20.glUniform1f(rightUniform, FOV);
                    }
                    viewportDirty = false;
                }

                // Wait, if necessary, for input.
                try {
                    synchronized (lock) {
                        // Testing under the same lock the writers use means no notify is lost
                        // between the check and the wait. continue skips the wait and goes back to
                        // the quit check.
                        if (quit || viewportDirty || (pendingFrames != 0)) {
                            continue;
                        }
                        lock.wait();
                    }
                } catch (InterruptedException e) {
                    // Ignore.
                }
            }
        } catch (IllegalStateException e) {
            // IllegalStateException only logs a warning. Any other Throwable is logged and also
            // reported to the event log.
            AdsLog.warn("SphericalVideoProcessor halted unexpectedly.");
        } catch (Throwable e) {
            AdsLog.error("SphericalVideoProcessor died.", e);
            ServiceLocator.getEventLog().logError(e,
                "SphericalVideoProcessor.run.2");
        } finally {
            // Cleanup.
            orientationTracker.stop();
            // Runs however the loop ends, including through quit. Removing the listener stops
            // further frame counting before EGL is released.
            frameTexture.setOnFrameAvailableListener(null);
            frameTexture = null;
            releaseEgl();
        }
    }

    // OpenGL Utilities.
    public static void setRotationX(float[] matrix, float angle) {
        // Writes a row-major rotation by angle that leaves the first coordinate unchanged. An
        // angle of 0 gives the identity matrix.
        matrix[0] = 1.0f;
        matrix[1] = 0.0f;
        matrix[2] = 0.0f;
        matrix[3] = 0.0f;
        matrix[4] = (float) Math.cos(angle);
        matrix[5] = -(float) Math.sin(angle);
        matrix[6] = 0.0f;
        matrix[7] = (float) Math.sin(angle);
        matrix[8] = (float) Math.cos(angle);
    }

    public static void setRotationY(float[] matrix, float angle) {
        // Writes a row-major rotation by angle in the plane of the first two coordinates, leaving
        // the third unchanged.
        matrix[0] = (float) Math.cos(angle);
        matrix[1] = -(float) Math.sin(angle);
        matrix[2] = 0.0f;
        matrix[3] = (float) Math.sin(angle);
        matrix[4] = (float) Math.cos(angle);
        matrix[5] = 0.0f;
        matrix[6] = 0.0f;
        matrix[7] = 0.0f;
        matrix[8] = 1.0f;
    }

    /**
     * Writes the row-major product left × right. result must be a different array from left and
     * right, since later entries read inputs after earlier entries are written.
     */
    public static void multiplyMatrices(float[] result,
        float[] left, float[] right) {
        result[0] = (left[0] * right[0]) + (left[1] * right[3]) +
            (left[2] * right[6]);
        result[1] = (left[0] * right[1]) + (left[1] * right[4]) +
            (left[2] * right[7]);
        result[2] = (left[0] * right[2]) + (left[1] * right[5]) +
            (left[2] * right[8]);
        result[3] = (left[3] * right[0]) + (left[4] * right[3]) +
            (left[5] * right[6]);
        result[4] = (left[3] * right[1]) + (left[4] * right[4]) +
            (left[5] * right[7]);
        result[5] = (left[3] * right[2]) + (left[4] * right[5]) +
            (left[5] * right[8]);
        result[6] = (left[6] * right[0]) + (left[7] * right[3]) +
            (left[8] * right[6]);
        result[7] = (left[6] * right[1]) + (left[7] * right[4]) +
            (left[8] * right[7]);
        result[8] = (left[6] * right[2]) + (left[7] * right[5]) +
            (left[8] * right[8]);
    }

    /**
     * Returns 0 if creation or compilation fails. A failed shader is deleted after its info log is
     * written to logcat.
     */
    public static int loadShader(int type, String shaderCode) {
        int shader = GLES20.glCreateShader(type);
        checkGlError("createShader");
        if (shader == 0) {
            return 0;
        }

        GLES20.glShaderSource(shader, shaderCode);
        checkGlError("shaderSource");
        GLES20.glCompileShader(shader);
        checkGlError("compileShader");

        int[] compileStatus = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compileStatus, 0);
        checkGlError("getShaderiv");
        if (compileStatus[0] == GLES20.GL_FALSE) {
            Log.e("SphericalVideoRenderer", "Could not compile shader " + type + ":");
            Log.e("SphericalVideoRenderer", GLES20.glGetShaderInfoLog(shader));
            GLES20.glDeleteShader(shader);
            checkGlError("deleteShader");
            shader = 0;
        }
        return shader;
    }

    /**
     * Only logs and never throws. glGetError returns one error flag per call, so other flags may
     * still be pending. The capacity is the op length plus 21: 10 characters for ": glError " and
     * up to 11 for an int.
     */
    public static void checkGlError(String op) {
        int error = GLES20.glGetError();
        if (error != GLES20.GL_NO_ERROR) {
            Log.e("SphericalVideoRenderer", new StringBuilder(String.valueOf(op).length() + 21).append(op).append(
                ": glError ").append(error).toString());
        }
    }

    // ExecutableTask.
    @Override
    public final void execute() {
        // Changes no state. It only wakes the loop, which then runs a pass and reads the latest
        // sensor matrix.
        synchronized (lock) {
            lock.notifyAll();
        }
    }
}
