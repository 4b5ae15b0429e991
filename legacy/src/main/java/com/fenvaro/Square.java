package com.fenvaro;

import android.graphics.Bitmap;
import android.opengl.GLUtils;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * One textured quad of a cube face. Once its bitmap arrives, it can split into a grid of child
 * squares for the next level of detail.
 */
public final class Square implements PanoramicProviderAbstract.PanoramicProviderListener, SquareListener {

    /**
     * Texture coordinates in triangle-strip order matching the vertices: top-left, top-right,
     * bottom-left, bottom-right.
     */
    private static final float[] TEXTURE_COORDS = {
            0.0f, 0.0f,
            1.0f, 0.0f,
            0.0f, 1.0f,
            1.0f, 1.0f
    };

    private static final String TAG = Square.class.getSimpleName();

    private SquarePosition position;

    private float[] vertices;
    private Bitmap bitmap;

    private PanoramicProviderAbstract provider;
    private SquareListener listener;
    private FloatBuffer vertexBuffer;
    private FloatBuffer textureBuffer;
    /**
     * An id of -1 means no GL texture exists yet.
     */
    private int[] textureId = new int[1];
    private Bitmap loadedBitmap;
    private boolean textureLoaded = false;
    private boolean bitmapFinished = false;
    private List<Square> children = new CopyOnWriteArrayList<Square>();

    public Square(float[] vertices, SquareListener listener, SquarePosition position, PanoramicProviderAbstract provider) {
        this.listener = listener;
        this.position = position;
        this.provider = provider;
        this.textureId[0] = -1;
        setVertices(vertices);
    }

    private void setVertices(float[] vertices) {
        this.vertices = vertices;
        // a float has 4 bytes
        ByteBuffer ibb = ByteBuffer.allocateDirect(vertices.length * 32 / 8);
        ibb.order(ByteOrder.nativeOrder());
        vertexBuffer = ibb.asFloatBuffer();
        vertexBuffer.put(vertices);
        ((Buffer) vertexBuffer).position(0);
    }

    /**
     * By calling this load can start or continue loading the image
     */
    public void loadBitmap() {
        if (provider != null) {
            provider.getBitmap(this.position, this);
        }
    }

    /**
     * Cancels the bitmap request made to the provider
     */
    public void cancel() {
        if (this.provider != null) {
            this.provider.cancelBitmap(this);
        }
    }

    /**
     * PanoramicProvider callback
     *
     * @param bitmap the loaded bitmap
     */
    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        setBitmap(bitmap);
        // the bitmap is uploaded to a texture on the next draw in the GL thread
        setTextureCoords(TEXTURE_COORDS);
        // The texture flag is reset so the next draw uploads the new bitmap.
        bitmapFinished = true;
        textureLoaded = false;

        // try loading the next level
        if (provider != null) {
            if (provider.hasNextLevel(this.position.getLevel())) {
                loadChildren();
                // The children already hold the parent bitmap with their own sub-rectangle
                // coordinates, so the parent drops its reference.
                setBitmap(null); // reused by children
            }
        }
        // change screen
        if (listener != null) {
            listener.onSquareTextureLoaded();
        }
    }

    private void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * PanoramicProvider callback
     */
    @Override
    public void onBitmapFailed() {
        // When a load fails, finer levels are still attempted.
        if (provider != null) {
            if (provider.hasNextLevel(this.position.getLevel())) {
                loadChildren();
            }
        }
        bitmapFinished = true;
        // A failed square is finished too: the cube may now be displayable.
        if (listener != null) {
            listener.onSquareTextureLoaded();
        }
    }

    @Override
    public void onSquareTextureLoaded() {
        if (listener != null) {
            listener.onSquareTextureLoaded();
        }
    }

    /**
     * True if the bitmap of this square is finished or all of its children are displayable
     */
    public boolean isDisplayable() {
        // A finished square is displayable even when its bitmap failed. Without children, an
        // unfinished square is not displayable.
        if (bitmapFinished) {
            return true;
        }
        if (children.isEmpty()) {
            return false;
        }
        for (Square child : children) {
            if (!child.isDisplayable()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Load the children squares
     */
    private synchronized void loadChildren() {
        if (this.provider != null) {
            prepareChildren();
            // Children show a cropped part of the parent bitmap until their own bitmaps arrive.
            pushBitmapToChildren();
            for (Square child : children) {
                child.loadBitmap();
            }
        }
    }

    /**
     * Prepare the parameters for each children
     */
    private void prepareChildren() {
        if (this.provider != null) {
            if (this.position != null) {
                if (this.provider.hasNextLevel(this.position.getLevel())) {
                    int nextLevel = this.position.getLevel() + 1;
                    int nextXCount = this.provider.getChildCountWidth(nextLevel);
                    int nextYCount = this.provider.getChildCountHeight(nextLevel);
                    createChildSquares(nextXCount, nextYCount);
                }
            }
        }
    }

    /**
     * Create the children Squares
     *
     * @param xCount the number of children in this square
     * @param yCount the number of children in this square
     */
    private void createChildSquares(int xCount, int yCount) {
        Point3d[][] grid = interpolateGrid(xCount, yCount);
        Cube.Face face = position.getFace();
        final int level = this.position.getLevel() + 1;
        float[] vertices = null;
        for (int y = 0; y < yCount; y++) {
            for (int x = 0; x < xCount; x++) {
                Point3d topLeft = grid[x][y];
                // The grid has xCount+1 by yCount+1 points, so indices x+1 and y+1 stay in range.
                Point3d topRight = grid[x + 1][y];
                Point3d bottomLeft = grid[x][y + 1];
                Point3d bottomRight = grid[x + 1][y + 1];
                vertices = new float[]{
                        topLeft.x, topLeft.y, topLeft.z,
                        topRight.x, topRight.y, topRight.z,
                        bottomLeft.x, bottomLeft.y, bottomLeft.z,
                        bottomRight.x, bottomRight.y, bottomRight.z
                };
                SquarePosition p = new SquarePosition(face, level, x, y);
                Square sq = new Square(vertices, this, p, this.provider);
                children.add(sq);
            }
        }
    }

    /**
     * Splits this square into a grid of points; the number of divisions in x and y may differ
     *
     * @param widthLines  number of divisions in x
     * @param heigthLines number of divisions in y
     * @return a matrix with the points on the 3d plain
     */
    private Point3d[][] interpolateGrid(int widthLines, int heigthLines) {
        Point3d topLeft = new Point3d(vertices[0], vertices[1], vertices[2]);
        Point3d topRight = new Point3d(vertices[3], vertices[4], vertices[5]);
        Point3d bottomLeft = new Point3d(vertices[6], vertices[7], vertices[8]);
        Point3d bottomRight = new Point3d(vertices[9], vertices[10], vertices[11]);
        // Border rows are filled by linear interpolation first, then the inner rows between them.
        // With widthLines 2, the columns fall at 0, 1/2 and 1 of the edge.
        Point3d[][] grid = new Point3d[widthLines + 1][heigthLines + 1];
        // horizontal lines
        for (int col = 0; col < widthLines + 1; col++) {
            float x = topLeft.x + ((topRight.x - topLeft.x) / widthLines * col);
            float y = topLeft.y + ((topRight.y - topLeft.y) / widthLines * col);
            float z = topLeft.z + ((topRight.z - topLeft.z) / widthLines * col);
            Point3d p = new Point3d(x, y, z);
            grid[col][0] = p;

        }
        for (int col = 0; col < widthLines + 1; col++) {
            float x = bottomLeft.x + ((bottomRight.x - bottomLeft.x) / widthLines * col);
            float y = bottomLeft.y + ((bottomRight.y - bottomLeft.y) / widthLines * col);
            float z = bottomLeft.z + ((bottomRight.z - bottomLeft.z) / widthLines * col);
            Point3d p = new Point3d(x, y, z);
            grid[col][heigthLines] = p;
        }
        // vertical lines
        for (int col = 0; col < widthLines + 1; col++) {
            Point3d t = grid[col][0];
            Point3d b = grid[col][heigthLines];
            for (int row = 1; row < heigthLines; row++) {
                float x = t.x + ((b.x - t.x) / heigthLines * row);
                float y = t.y + ((b.y - t.y) / heigthLines * row);
                float z = t.z + ((b.z - t.z) / heigthLines * row);
                Point3d p = new Point3d(x, y, z);
                grid[col][row] = p;
            }
        }
        return grid;
    }

    /**
     * Push the bitmap loaded in this square to each children
     */
    private void pushBitmapToChildren() {
        if (this.provider != null) {
            if (this.provider.hasNextLevel(this.position.getLevel())) {
                int nextLevel = this.position.getLevel() + 1;
                for (Square sq : children) {
                    int nextXCount = this.provider.getChildCountWidth(nextLevel);
                    int nextYCount = this.provider.getChildCountHeight(nextLevel);
                    sq.setChildTexture(bitmap, nextXCount, nextYCount);
                }
            }
        }
    }

    /**
     * Uses the portion of the parent bitmap that belongs to this child
     *
     * @param newBitmap   bitmap loaded in the parent
     * @param widthLines  number of children in x. Each child knows how to find its particular portion of the texture
     * @param verticalCom number of children in y
     */
    private void setChildTexture(Bitmap newBitmap, int widthLines, int verticalCom) {
        // With 2 by 2 children, the child at (1, 0) uses u from 0.5 to 1 and v from 0 to 0.5.
        float horizontalInc = 1.0f / widthLines;
        float verticalInc = 1.0f / verticalCom;
        float left = horizontalInc * this.position.getX();
        float top = verticalInc * this.position.getY();
        float right = left + horizontalInc;
        float bottom = top + verticalInc;
        float[] coor =
                {
                        left, top,
                        right, top,
                        left, bottom,
                        right, bottom
                };
        setTextureCoords(coor);
        setBitmap(newBitmap);
    }

    private void setTextureCoords(float[] coor) {
        // a float has 4 bytes
        ByteBuffer byteBuffer = ByteBuffer.allocateDirect(coor.length * 4);
        byteBuffer.order(ByteOrder.nativeOrder());
        textureBuffer = byteBuffer.asFloatBuffer();
        textureBuffer.put(coor);
        ((Buffer) textureBuffer).position(0);
    }


    public final void draw(GL10 gl) {
        // Only leaf squares draw. A parent that has children draws through them.
        if (children.isEmpty()) {
            try {
                // The bitmap is re-uploaded when it has changed or when the texture was
                // invalidated, for example by a new surface.
                if (bitmap != null && (bitmap != loadedBitmap || !textureLoaded)) {
                    uploadTexture(gl, bitmap);
                }
                if (textureLoaded && textureId != null) {
                    gl.glEnable(GL10.GL_TEXTURE_2D);
                    // Bind the texture
                    gl.glBindTexture(GL10.GL_TEXTURE_2D, textureId[0]);
                    // Enable the vertex and texture state
                    gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
                    gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
                    try {
                        gl.glVertexPointer(3, GL10.GL_FLOAT, 0, vertexBuffer);
                        gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, textureBuffer);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
                    // Disable the client state before leaving
                    gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
                    gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // recursive draw on each child
            for (Square sq : children) {
                sq.draw(gl);
            }
        }
    }

    private void uploadTexture(GL10 gl, Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            // free previous resource
            if (this.textureId[0] != -1) {
                gl.glDeleteTextures(1, this.textureId, 0);
                gl.glFlush();
            }
            // The new id is written into the same array that releaseResources later queues for
            // deletion.
            gl.glGenTextures(1, this.textureId, 0);
            // Bind texture to texturename
            gl.glBindTexture(GL10.GL_TEXTURE_2D, this.textureId[0]);
            // nearest filter when minifying
            gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_NEAREST);
            // linear filter when magnifying
            gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
            // Clamp to edge
            gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
            gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);
            // Use the Android GLUtils to specify a two-dimensional texture image from the bitmap
            if (bitmap != null && !bitmap.isRecycled()) {
                GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
                loadedBitmap = bitmap;
                textureLoaded = true;
                gl.glFlush();
            } else {
                textureLoaded = false;
            }
        }
    }

    /**
     * Releases the resources of this square and of its children, depth first.
     */
    public void clearSquareAndChildren() {
        // depth first delete children
        for (Square child : children) {
            child.clearSquareAndChildren();
        }
        children.clear();
        releaseResources();
    }

    /**
     * Releases the resources associated with this square, setting them to null. The square should not be used
     * again after calling this method
     */
    private void releaseResources() {
        // add the texture Id to the list of free ids so the renderer can free them on the GL thread
        PanoramicRenderer.addFreeTextureIds(this.textureId);
        // After release, draw skips the textured branch because textureId is null.
        textureId = null;
        // cancel callback and release resources associated with provider
        cancel();
        // release bitmap associated with this square
        setBitmap(null);
        if (loadedBitmap != null) {
            loadedBitmap = null;
        }
        textureLoaded = false;
        // release listeners
        listener = null;
        position = null;
        provider = null;
        if (textureBuffer != null) {
            ((Buffer) textureBuffer).clear();
            textureBuffer = null;
        }
        if (vertexBuffer != null) {
            ((Buffer) vertexBuffer).clear();
            vertexBuffer = null;
        }
        vertices = null;
    }

    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // A new GL context makes the old ids meaningless, so the square forgets its texture and
        // re-uploads on the next draw.
        this.textureLoaded = false;
        if (this.textureId[0] != -1) {
            gl.glDeleteTextures(1, this.textureId, 0);
            gl.glFlush();
            this.textureId[0] = -1;
        }
        // depth first
        for (Square child : children) {
            child.onSurfaceCreated(gl, config);
        }
    }
}
