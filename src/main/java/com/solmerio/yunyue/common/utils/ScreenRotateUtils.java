package com.solmerio.yunyue.common.utils;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Follows how the phone is held, from the accelerometer, while started (the container activity
 * starts it in onResume and stops it in onPause): each reading gives the listener the rotation in
 * degrees (0 upright, 90 turned left, 270 turned right, as Android's OrientationEventListener
 * counts), and orientationDirection keeps the last sideways acceleration, whose sign tells which
 * landscape the video player should take.
 */
public class ScreenRotateUtils implements SensorEventListener {

    /**
     * The accelerometer's x reading: positive when the phone lies on its right edge.
     */
    public static float orientationDirection;

    private static ScreenRotateUtils instance;

    private final SensorManager sensorManager;
    private final Sensor sensor;
    private OrientationChangeListener listener;
    private boolean started;

    public interface OrientationChangeListener {
        void orientationChange(int orientation);
    }

    private ScreenRotateUtils(Context context) {
        sensorManager = (SensorManager) context.getApplicationContext().getSystemService(Context.SENSOR_SERVICE);
        sensor = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
    }

    public static synchronized ScreenRotateUtils getInstance(Context context) {
        if (instance == null) {
            instance = new ScreenRotateUtils(context);
        }
        return instance;
    }

    public void setOrientationChangeListener(OrientationChangeListener listener) {
        this.listener = listener;
    }

    public void start(Activity activity) {
        if (!started && sensor != null) {
            started = sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    public void stop() {
        if (started) {
            sensorManager.unregisterListener(this);
            started = false;
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = -event.values[0];
        float y = -event.values[1];
        float z = -event.values[2];
        orientationDirection = event.values[0];
        // Lying flat gives no usable rotation, as in OrientationEventListener.
        if ((x * x + y * y) * 4 < z * z) {
            return;
        }
        int orientation = 90 - Math.round((float) Math.toDegrees(Math.atan2(-y, x)));
        while (orientation >= 360) {
            orientation -= 360;
        }
        while (orientation < 0) {
            orientation += 360;
        }
        if (listener != null) {
            listener.orientationChange(orientation);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
