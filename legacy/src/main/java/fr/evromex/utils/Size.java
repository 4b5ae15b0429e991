/*
 * Immutable pair of int width and height, with value equality, a text form of width, then x, then
 * height, and a parser that reads two integers around a separator character.
 */
package fr.evromex.utils;

public final class Size {
    private final int width;
    private final int height;

    public Size(int w, int h) {
        this.width = w;
        this.height = h;
    }

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        } else if (this == obj) {
            return true;
        } else if (obj instanceof Size) {
            Size s = (Size)obj;
            return this.width == s.width && this.height == s.height;
        } else {
            return false;
        }
    }

    @Override
    public String toString() {
        return this.width + "x" + this.height;
    }

    /**
     * Throws the exception itself instead of returning it, so the throw statements wrapped around
     * its calls only satisfy the compiler's flow checks.
     */
    private static NumberFormatException newInvalidSizeException(String s) {
        throw new NumberFormatException("Invalid Size: \"" + s + "\"");
    }

    public static Size parseSize(String s) throws NumberFormatException {
        if (s == null) {
            throw new NumberFormatException("string must not be null");
        } else {
            // Looks for character code 42 first and falls back to code 120 only when it is absent;
            // with the separator at index 3, the parts parsed are substring(0, 3) and
            // substring(4).
            int p = s.indexOf(42);
            if (p < 0) {
                p = s.indexOf(120);
            }

            if (p < 0) {
                throw newInvalidSizeException(s);
            } else {
                try {
                    return new Size(Integer.parseInt(s.substring(0, p)), Integer.parseInt(s.substring(p + 1)));
                } catch (NumberFormatException e) {
                    throw newInvalidSizeException(s);
                }
            }
        }
    }

    @Override
    public int hashCode() {
        // Rotates width by 16 bits and XORs in height; width 1 and height 2 give 65536 ^ 2 =
        // 65538.
        return this.height ^ (this.width << 16 | this.width >>> 16);
    }
}
