package fr.evromex.skybox;

import android.app.Activity;
import android.content.Intent;
import android.opengl.GLSurfaceView;
import android.opengl.GLU;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.view.MotionEvent;
import android.view.View;

import fr.evromex.main.PJBaseActivity;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Map;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * A place's immersive view: the inside of a cube whose faces (Square) show its photos by direction; a drag turns
 * the view.
 */
public class SkyBoxActivity extends PJBaseActivity {

	private static final String EXTRA_URLS = "x-skybox-urls";
	/** Degrees the view turns for a pixel dragged. */
	private static final float DEGREES_PER_PIXEL = 0.2f;

	/** Set while the system asks to free memory: a failed face is then not downloaded again. */
	public static boolean isInLowMemory = false;

	private final Map<Face, Square> squares = new EnumMap<>(Face.class);
	private float yaw;
	private float pitch;
	private float lastX;
	private float lastY;

	/** Opens the view on the photos of each face (the faces' order, null where none). */
	public static void start(@NonNull Activity activity, @NonNull Map<Face, String> urls) {
		ArrayList<String> extra = new ArrayList<>();
		for (Face face : Face.values()) {
			extra.add(urls.get(face));
		}
		activity.startActivity(new Intent(activity, SkyBoxActivity.class).putStringArrayListExtra(EXTRA_URLS, extra));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ArrayList<String> urls = getIntent().getStringArrayListExtra(EXTRA_URLS);
		Handler handler = new Handler();
		for (Face face : Face.values()) {
			String url = urls.get(face.ordinal());
			if (url != null) {
				Square square = new Square(handler, this, face.vertices, face);
				square.url = url;
				squares.put(face, square);
				SkyBoxSquareDownloader.downloadImage(this, url, square);
			}
		}

		GLSurfaceView surfaceView = new GLSurfaceView(this);
		surfaceView.setRenderer(new GLSurfaceView.Renderer() {
			@Override
			public void onSurfaceCreated(GL10 gl, EGLConfig config) {
				gl.glEnable(GL10.GL_TEXTURE_2D);
				gl.glClearColor(0f, 0f, 0f, 1f);
			}

			@Override
			public void onSurfaceChanged(GL10 gl, int width, int height) {
				gl.glViewport(0, 0, width, height);
				gl.glMatrixMode(GL10.GL_PROJECTION);
				gl.glLoadIdentity();
				GLU.gluPerspective(gl, 70f, (float) width / Math.max(1, height), 0.1f, 100f);
				gl.glMatrixMode(GL10.GL_MODELVIEW);
			}

			@Override
			public void onDrawFrame(GL10 gl) {
				gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
				gl.glLoadIdentity();
				gl.glRotatef(pitch, 1f, 0f, 0f);
				gl.glRotatef(yaw, 0f, 1f, 0f);
				for (Map.Entry<Face, Square> face : squares.entrySet()) {
					face.getValue().draw(gl, face.getKey().vertices);
				}
			}
		});
		surfaceView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
					yaw += (event.getX() - lastX) * DEGREES_PER_PIXEL;
					pitch = Math.max(-90f, Math.min(90f, pitch + (event.getY() - lastY) * DEGREES_PER_PIXEL));
				}
				lastX = event.getX();
				lastY = event.getY();
				return true;
			}
		});
		setContentView(surfaceView);
	}

	@Override
	public void onLowMemory() {
		super.onLowMemory();
		isInLowMemory = true;
	}

	@Override
	protected void onDestroy() {
		SkyBoxSquareDownloader.clear();
		for (Square square : squares.values()) {
			square.recycle();
		}
		isInLowMemory = false;
		super.onDestroy();
	}
}
