/*
 * Tests whether a ray crosses a triangle, returning -1 for a zero-area triangle, 0 for a miss, 1
 * for a hit, and 2 when the ray runs parallel to the triangle and lies in its plane. The ray
 * starts at a and passes through b, with no bound at b. The plane hit point is written into the
 * caller's three-element pIntersect.
 */
package com.fenvaro;

import java.util.Arrays;

public class Triangle {
	private static final float epsilon = 0.00000001f;
	
	public float[] V0, V1, V2;
	
	public Triangle(float[] V0, float[] V1, float[] V2) {
		this.V0 			= V0;
		this.V1				= V1;
		this.V2				= V2;
	}
	
	public static int intersectRayAndTriangle(Ray aRay, Triangle aTriangle, float[] pIntersect)
	{
		int intersect = 2;
		
		float[] edge1 	= Vector.minus(aTriangle.V1, aTriangle.V0);
		float[] edge2 	= Vector.minus(aTriangle.V2, aTriangle.V0);
		float[] normal	= Vector.crossProduct(edge1, edge2);
		
		if (!Arrays.equals(normal, new float[]{ 0.0f, 0.0f, 0.0f }))
		{
			// Triangle has area
			float[] dir 		= Vector.minus(aRay.b, aRay.a);
			// Example: with triangle (0,0,0),(1,0,0),(0,1,0), a=(0.2,0.2,1) and b=(0.2,0.2,0), the
			// normal is (0,0,1), dist and divisor are both -1, and the ratio is 1. The hit is
			// (0.2,0.2,0), u=v=0.2, and the result is 1.
			float dist			= -Vector.dot(normal, Vector.minus(aRay.a, aTriangle.V0));
			float divisor		= Vector.dot(normal, dir);
			
			if (Math.abs(divisor) < epsilon)
			{
				// Parallel
				if (dist != 0)
				{
					// Disjoint
					intersect = 0;
				}
			}
			else
			{
				float distRatio = dist / divisor;
				if (distRatio < 0)
				{
					// Plane is behind ray
					intersect = 0;
				}
				else
				{
					// Compute intersection point
					float[] intersect0 	= Vector.scalarProduct(distRatio, dir);
					float[] intersect1 	= Vector.addition(aRay.a, intersect0);
					// Written before the inside test, so pIntersect holds the plane point even
					// when 0 is returned.
					pIntersect[0] 		= intersect1[0];
					pIntersect[1] 		= intersect1[1];
					pIntersect[2] 		= intersect1[2];
					
					// Determine whether intersection point lies inside triangle
					float dot00 	= Vector.dot(edge1, edge1);
					float dot01 	= Vector.dot(edge1, edge2);
					float dot11 	= Vector.dot(edge2, edge2);
					
					float[] vp0		= Vector.minus(pIntersect, aTriangle.V0);
					float dot0p 	= Vector.dot(vp0, edge1);
					float dot1p 	= Vector.dot(vp0, edge2);
					
					float denom		= dot01 * dot01 - dot00 * dot11;
					// u and v are the coefficients of edge1 and edge2 in vp0. The point is inside
					// when both are non-negative and their sum is at most 1.
					float u 		= (dot01 * dot1p - dot11 * dot0p) / denom;
					
					if (u < 0 || u > 1)
					{
						// u not good: intersection outside triangle
						intersect = 0;
					}
					else
					{
						float v		= (dot01 * dot0p - dot00 * dot1p) / denom;
						
						if (v < 0 || (u + v) > 1)
						{
							// v not good: intersection outside triangle
							intersect = 0;
						}
						else
						{
							// Intersection is good
							intersect = 1;
						}
					}
				}
			}
		}
		else
		{
			//Triangle rejected (was invalid: point/line)
			intersect = -1;
		}
		
		return intersect;
	}
}
