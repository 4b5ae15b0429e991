/*
 * Stand-in for the RenderScript support library (android.support.v8.renderscript), which no
 * registry serves. Here the blur runs on the CPU: a Gaussian kernel of the given radius applied
 * across, then down, to each of the four channels; edges repeat the border pixel.
 */
package android.support.v8.renderscript;

public class ScriptIntrinsicBlur {

    private float radius = 5f;
    private Allocation input;

    private ScriptIntrinsicBlur() {
    }

    public static ScriptIntrinsicBlur create(RenderScript rs, Element element) {
        return new ScriptIntrinsicBlur();
    }

    /** The blur radius in pixels, from more than 0 up to 25. */
    public void setRadius(float radius) {
        if (radius <= 0f || radius > 25f) {
            throw new IllegalArgumentException("Radius out of range (0 < r <= 25): " + radius);
        }
        this.radius = radius;
    }

    public void setInput(Allocation input) {
        this.input = input;
    }

    public void forEach(Allocation output) {
        int width = input.getType().x;
        int height = input.getType().y;
        float[] kernel = kernel(radius);
        int[] across = new int[width * height];
        pass(input.pixels, across, width, height, kernel, 1, width);
        pass(across, output.pixels, height, width, kernel, width, 1);
    }

    private static float[] kernel(float radius) {
        int r = (int) Math.ceil(radius);
        double sigma = radius / 2.0;
        float[] kernel = new float[2 * r + 1];
        float sum = 0f;
        for (int i = -r; i <= r; i++) {
            kernel[i + r] = (float) Math.exp(-(i * i) / (2 * sigma * sigma));
            sum += kernel[i + r];
        }
        for (int i = 0; i < kernel.length; i++) {
            kernel[i] /= sum;
        }
        return kernel;
    }

    /**
     * Blurs every line of src into dst along one direction: lines lines of length pixels, the
     * neighbours of a pixel step apart, the lines lineStep apart.
     */
    private static void pass(int[] src, int[] dst, int length, int lines, float[] kernel, int step, int lineStep) {
        int r = kernel.length / 2;
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            for (int i = 0; i < length; i++) {
                float a = 0f, red = 0f, green = 0f, blue = 0f;
                for (int k = -r; k <= r; k++) {
                    int j = Math.min(length - 1, Math.max(0, i + k));
                    int pixel = src[base + j * step];
                    float w = kernel[k + r];
                    a += w * (pixel >>> 24);
                    red += w * ((pixel >> 16) & 0xff);
                    green += w * ((pixel >> 8) & 0xff);
                    blue += w * (pixel & 0xff);
                }
                dst[base + i * step] = (Math.round(a) << 24) | (Math.round(red) << 16)
                        | (Math.round(green) << 8) | Math.round(blue);
            }
        }
    }
}
