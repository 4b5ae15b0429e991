/*
 * Stand-in for the vector-compat library (com.wnafee.vector.compat), which no registry serves:
 * a drawable that takes a tint list (used below API 21 only).
 */
package com.wnafee.vector.compat;

import android.content.res.ColorStateList;

public interface Tintable {

    void setTintList(ColorStateList tint);
}
