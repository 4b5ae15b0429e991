/*
 * Static arithmetic on 3D vectors held as float arrays indexed by X, Y and Z. Only the first three
 * elements are read, and the methods that return arrays build new ones, leaving their inputs
 * unchanged.
 */
package com.fenvaro;

public class Vector {
	public static final int X = 0;
	public static final int Y = 1;
	public static final int Z = 2;
	
	public static float dot(float[] a, float[] b) {
		return (a[X] * b[X] + a[Y] * b[Y] + a[Z] * b[Z]);
	}
	
	public static float[] minus(float[] a, float[] b) {
		return new float[]{ a[X] - b[X], a[Y] - b[Y], a[Z] - b[Z] };
	}
	
	public static float[] addition(float[] a, float[] b) {
		return new float[]{ a[X] + b[X], a[Y] + b[Y], a[Z] + b[Z] };
	}
	
	public static float[] scalarProduct(float scalar, float[] b) {
		return new float[]{ scalar * b[X], scalar * b[Y], scalar * b[Z] };
	}
	
	/**
	 * Operand order matters: crossProduct(b, a) gives the negated vector.
	 */
	public static float[] crossProduct(float[] a, float[] b) {
		return new float[]{ a[Y] * b[Z] - a[Z] * b[Y], a[Z] * b[X] - a[X] * b[Z], a[X] * b[Y] - a[Y] * b[X] };
	}
	
	public static float length(float[] a) {
		return (float) Math.abs(Math.sqrt(a[X] * a[X] + a[Y] * a[Y] + a[Z] * a[Z]));
	}
}
