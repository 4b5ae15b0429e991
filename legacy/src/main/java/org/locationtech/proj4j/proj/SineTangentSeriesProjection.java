/*
 * Spherical projections (es forced to 0) using u = phi/q: y is p·tan(u) or p·sin(u), and x is
 * (q/p)·lam·cos(phi) scaled by cos²(u) or 1/cos(u). projectInverse reverses these steps.
 */
package org.locationtech.proj4j.proj;

import org.locationtech.proj4j.ProjCoordinate;
import org.locationtech.proj4j.proj.ConicProjection;
import org.locationtech.proj4j.util.ProjectionMath;

/**
 * Base for projections with Series on Sine and Tangent
 */
class SineTangentSeriesProjection extends ConicProjection {

    private double xScale;  // Scalefactor for X value
    private double yConstant;
    private double angleScale;
    private boolean useTangent;
    
    protected SineTangentSeriesProjection(double p, double q, boolean useTangent) {
        this.es = 0;
        // Worked example with p = 1 and q = 2: xScale = 2, yConstant = 1 and angleScale = 0.5, so
        // u = phi/2. At phi = π/2, u = π/4, and tangent mode gives y = 1.
        this.xScale = q / p;
        this.yConstant = p;
        this.angleScale = 1.0 / q;
        this.useTangent = useTangent;
        initialize();
    }

    @Override
    public ProjCoordinate project(double lam, double phi, ProjCoordinate out) {
        out.x = xScale * lam * Math.cos(phi);
        out.y = yConstant;
        
        double u = angleScale * phi;
        double c = Math.cos(u);
        if (useTangent) {
            out.x *= c*c; 
            out.y *= Math.tan(u);
        }
        else {
            out.x /= c;
            out.y *= Math.sin(u);
        }
        return out;
    }
    
    @Override
    public ProjCoordinate projectInverse(double x, double y, ProjCoordinate out) {
        // y depends only on phi, so latitude is solved first and then used to recover lam from x.
        double latValue = y / yConstant;
        if (useTangent) {
            out.y = Math.atan(latValue);
        } else {
            out.y = ProjectionMath.asin(latValue);
        }
        double c = Math.cos(out.y);
        // Before this line out.y holds u; dividing by angleScale (1/q) turns it into phi.
        out.y /= angleScale;
        out.x = x / (xScale * Math.cos(out.y));
        if (useTangent) {
            out.x /= c*c;
        } else {
            out.x *= c;
        }
        return out;
    }

    @Override
    public boolean hasInverse() { return true; }

}
