package com.calvevel.map;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.Surface;
import android.view.WindowManager;

import java.util.HashSet;

/**
 * Compass provide orientation information of the device.
 *
 */
public class Compass {

	/**
	 * Compass listener to register.
	 *
	 */
	public interface CompassListener {
		/**
		 * Called when rotation is changed.
		 * 
		 * @param azimuth
		 *            device heading in degrees.
		 */
		void onRotationChanged(float azimuth);
	}

	private static final int UNKNOWN_ACCURACY = -1;
	static private Compass sharedInstance;
	private final SensorManager sensorManager;
	private final WindowManager windowManager;
	private final SensorEventListener sensorListener;
	private final HashSet<CompassListener> listeners;
	float[] magnetic;
	float magneticNorm;
	float[] gravity;
	float gravityNorm;
	float azimuth;
	float pitch;
	float roll;
	float[] east;
	float[] north;
	boolean orientationValid;
	int gravityAccuracy = UNKNOWN_ACCURACY;
	int magneticAccuracy = UNKNOWN_ACCURACY;

	private Compass(final Context context) {
		east = new float[3];
		north = new float[3];
		sensorManager = (SensorManager) context.getApplicationContext().getSystemService(Context.SENSOR_SERVICE);
		windowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
		sensorListener = new SensorEventListener() {

			@Override
			public void onSensorChanged(SensorEvent event) {
				switch (event.sensor.getType()) {
				case Sensor.TYPE_MAGNETIC_FIELD:
					if (magnetic == null) {
						magnetic = new float[3];
					}

					// Only the first three values are copied; both vectors are then scaled to unit
					// length, and their original magnitudes are kept in the norm fields.
					System.arraycopy(event.values, 0, magnetic, 0, magnetic.length);

					magneticNorm = (float) Math.sqrt(magnetic[0] * magnetic[0] + magnetic[1] * magnetic[1] + magnetic[2] * magnetic[2]);
					for (int i = 0; i < magnetic.length; ++i) {
						magnetic[i] /= magneticNorm;
					}

					break;

				case Sensor.TYPE_GRAVITY:
					if (gravity == null) {
						gravity = new float[3];
					}

					System.arraycopy(event.values, 0, gravity, 0, gravity.length);

					gravityNorm = (float) Math.sqrt(gravity[0] * gravity[0] + gravity[1] * gravity[1] + gravity[2] * gravity[2]);
					for (int i = 0; i < gravity.length; ++i) {
						gravity[i] /= gravityNorm;
					}

					break;
				default:
					break;
				}

				if (gravity != null && magnetic != null) {
					// compute east vector (cross product of magnetic and down)
					float ex = magnetic[1] * gravity[2] - magnetic[2] * gravity[1];
					float ey = magnetic[2] * gravity[0] - magnetic[0] * gravity[2];
					float ez = magnetic[0] * gravity[1] - magnetic[1] * gravity[0];
					float ln = (float) Math.sqrt(ex * ex + ey * ey + ez * ez);

					// The product mixes the raw magnitudes with the cross-product length; a small
					// value means the field is close to parallel with gravity, or a reading is
					// weak, so east cannot be derived and the old heading stays.
					if (gravityNorm * magneticNorm * ln < .1f) {
						orientationValid = false;
					}
					else {
						east[0] = ex / ln;
						east[1] = ey / ln;
						east[2] = ez / ln;

						// compute north vector (magnetic field projected onto the horizontal plane)
						float dot = gravity[0] * magnetic[0] + gravity[1] * magnetic[1] + gravity[2] * magnetic[2];
						float nx = magnetic[0] - dot * gravity[0];
						float ny = magnetic[1] - dot * gravity[1];
						float nz = magnetic[2] - dot * gravity[2];
						ln = (float) Math.sqrt(nx * nx + ny * ny + nz * nz);
						north[0] = nx / ln;
						north[1] = ny / ln;
						north[2] = nz / ln;

						// Compensate device orientation
						float phi = 0;
						switch (windowManager.getDefaultDisplay().getRotation()) {
						case Surface.ROTATION_90:
							phi = (float) (Math.PI / 2f);
							break;
						case Surface.ROTATION_180:
							phi = (float) Math.PI;
							break;
						case Surface.ROTATION_270:
							phi = (float) (3 * Math.PI / 2f);
							break;
						case Surface.ROTATION_0:
						default:
							phi = 0;
						}
						// compute azimuth (heading in radians)
						double a0 = east[1] - north[0];
						double a1 = east[0] + north[1];
						azimuth = (float) ((a0 == 0 || a1 == 0) ? 0f : Math.atan2(a0, a1));

						// compute pitch (elevation in radians)
						pitch = (float) Math.acos(gravity[2]);

						// compute roll (plane rotation in radians)
						double r0 = -east[1] - north[0];
						double r1 = east[0] - north[1];
						float roll0 = (float) ((r0 == 0 || r1 == 0) ? 0f : Math.atan2(r0, r1));
						// roll is half the difference between the two angles, taken before phi is
						// added to both.
						roll = (roll0 - azimuth) / 2f;

						// Adding the display rotation keeps the heading relative to the screen as
						// shown; ROTATION_90 adds pi/2, which is 90 degrees.
						azimuth += phi;
						roll += phi;

						orientationValid = true;

						float azimuthInDegrees = (float) Math.toDegrees(azimuth);
						notifyListeners(azimuthInDegrees);
					}
				}
			}

			@Override
			public void onAccuracyChanged(Sensor sensor, int accuracy) {
				switch (sensor.getType()) {
				case Sensor.TYPE_MAGNETIC_FIELD:
					magneticAccuracy = accuracy;
					break;
				case Sensor.TYPE_GRAVITY:
					gravityAccuracy = accuracy;
					break;
				default:
					break;
				}
			}
		};
		listeners = new HashSet<Compass.CompassListener>();
	}

	private void notifyListeners(float azimuth) {
		for (CompassListener listener : listeners) {
			listener.onRotationChanged(azimuth);
		}
	}

	/**
	 * Retrieve compass instance.
	 * 
	 * @param context the current context, useful to access system services.
	 * @return Compass instance.
	 */
	public synchronized static Compass getInstance(Context context) {
		if (sharedInstance == null) {
			sharedInstance = new Compass(context);
		}

		return sharedInstance;
	}
	
	/**
	 * add a listener. If first one registers the sensors. 
	 * 
	 * @param listener a {@link Compass.CompassListener} object. 
	 * @return true if the accuracy of both sensors is known
	 */
	public boolean addListener(CompassListener listener) {
		
		// Sensors are registered only when the set goes from empty to non-empty. A null listener
		// is still added, but it does not trigger registration.
		if(listener != null && listeners.isEmpty()) {
			registerSensors();
		}
		
		listeners.add(listener);
		
		// Accuracy counts as known right after registering, since registerSensors sets it to high;
		// it stays unknown only for a sensor the device lacks.
		return gravityAccuracy != UNKNOWN_ACCURACY && magneticAccuracy != UNKNOWN_ACCURACY;
	}
	
	/**
	 * remove a listener. If it's the last one, we unregister sensors 
	 * 
	 * @param listener a {@link Compass.CompassListener} object. 
	 */
	public void removeListener(CompassListener listener) {
		listeners.remove(listener);
		// Removing a listener that was never added still unregisters the sensors when the set is
		// empty.
		if(listeners.isEmpty()) {
			unregisterSensors();
		}
	}

	private void registerSensors() {
		// register for gravity
		Sensor gravitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY);
		if (gravitySensor != null) {
			sensorManager.registerListener(sensorListener, gravitySensor, SensorManager.SENSOR_DELAY_UI);
			// set statically to high until the sensor listener reports the actual accuracy
			gravityAccuracy = SensorManager.SENSOR_STATUS_ACCURACY_HIGH;
		}
		else {
			gravityAccuracy = UNKNOWN_ACCURACY;
		}
		// register for magnetic field
		Sensor magneticSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
		if (magneticSensor != null) {
			sensorManager.registerListener(sensorListener, magneticSensor, SensorManager.SENSOR_DELAY_UI);
			// set statically to high until the sensor listener reports the actual accuracy
			magneticAccuracy = SensorManager.SENSOR_STATUS_ACCURACY_HIGH;
		}
		else {
			magneticAccuracy = UNKNOWN_ACCURACY;
		}
	}

	private void unregisterSensors() {
		sensorManager.unregisterListener(sensorListener);
	}
}
