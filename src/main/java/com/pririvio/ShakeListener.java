/*
 * Wraps the accelerometer: start registers for game-rate readings, stop unregisters, and each
 * reading whose total acceleration exceeds 2.5 g calls the listener set by setOnShakeListener.
 */
package com.pririvio;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Tells its OnShakeListener when the accelerometer feels a shake: an acceleration of more than
 * SHAKE_THRESHOLD times gravity.
 */
public class ShakeListener implements SensorEventListener {
	private static final float SHAKE_THRESHOLD = 2.5f;

	public interface OnShakeListener {
		void onShake();
	}

	private final SensorManager sensorManager;
	private OnShakeListener onShakeListener;

	public ShakeListener(Context context) {
		sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
	}

	public void start() {
		Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		// A device without an accelerometer registers nothing, so no shake is ever reported.
		if (sensor != null) {
			sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
		}
	}

	public void stop() {
		sensorManager.unregisterListener(this);
	}

	public void setOnShakeListener(OnShakeListener listener) {
		onShakeListener = listener;
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		float x = event.values[0];
		float y = event.values[1];
		float z = event.values[2];
		// Vector length in units of gravity: at rest about 9.81 m/s² gives g ≈ 1, so a reading
		// must exceed about 24.5 m/s².
		double g = Math.sqrt(x * x + y * y + z * z) / SensorManager.GRAVITY_EARTH;
		// Fires on every qualifying reading, so one shake can call onShake several times unless
		// the listener stops this object.
		if (g > SHAKE_THRESHOLD && onShakeListener != null) {
			onShakeListener.onShake();
		}
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}
}
