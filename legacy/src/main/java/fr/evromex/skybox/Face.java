package fr.evromex.skybox;

import android.support.annotation.Nullable;

import fr.evromex.models.PJPhotoUD;

/**
 * The six faces of the skybox cube, each with its vertices (Square's) and the immersive photo's direction it shows.
 */
public enum Face {
	FRONT(Square.BIG_FRONT, PJPhotoUD.DIRECTION.FRONT),
	BACK(Square.BIG_BACK, PJPhotoUD.DIRECTION.BACK),
	LEFT(Square.BIG_LEFT, PJPhotoUD.DIRECTION.LEFT),
	RIGHT(Square.BIG_RIGHT, PJPhotoUD.DIRECTION.RIGHT),
	UP(Square.BIG_UP, PJPhotoUD.DIRECTION.UP),
	DOWN(Square.BIG_DOWN, PJPhotoUD.DIRECTION.DOWN);

	public final float[] vertices;
	public final PJPhotoUD.DIRECTION direction;

	Face(float[] vertices, PJPhotoUD.DIRECTION direction) {
		this.vertices = vertices;
		this.direction = direction;
	}

	@Nullable
	public static Face of(PJPhotoUD.DIRECTION direction) {
		for (Face face : values()) {
			if (face.direction == direction) {
				return face;
			}
		}
		return null;
	}
}
