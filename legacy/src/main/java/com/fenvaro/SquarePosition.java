/*
 * Immutable address of one tile: its cube face, its depth level, and its column and row in that
 * level's grid, where a child's level is its parent's plus one.
 */
package com.fenvaro;

public class SquarePosition {

    private final Cube.Face face;
    private final int level;
    private final int x;
    private final int y;

    SquarePosition(Cube.Face face, int level, int x, int y) {
        this.face = face;
        this.level = level;
        this.x = x;
        this.y = y;
    }

    public Cube.Face getFace() {
        return face;
    }

    public int getLevel() {
        return level;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    @Override
    public String toString() {
        return String.format("face: %s level: %s x: %s y: %s", face, level, x, y);
    }

}
