package com.fenvaro;

import com.fenvaro.utils.OpenGLUtils;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * A textured triangle mesh drawn over the panorama: its vertices, texture coordinates and the
 * triangles' vertex indices, held in native buffers for GL.
 */
public abstract class Mesh {

    private FloatBuffer vertexBuffer;
    private FloatBuffer textureBuffer;
    private ShortBuffer indexBuffer;
    private int indexCount;

    protected void setVertices(float[] vertices) {
        vertexBuffer = ByteBuffer.allocateDirect(vertices.length * OpenGLUtils.BYTE_SIZE_FLOAT).order(ByteOrder.nativeOrder()).asFloatBuffer();
        vertexBuffer.put(vertices);
        ((Buffer) vertexBuffer).position(0);
    }

    protected void setTextureCoordinates(float[] coordinates) {
        textureBuffer = ByteBuffer.allocateDirect(coordinates.length * OpenGLUtils.BYTE_SIZE_FLOAT).order(ByteOrder.nativeOrder()).asFloatBuffer();
        textureBuffer.put(coordinates);
        ((Buffer) textureBuffer).position(0);
    }

    protected void setIndices(short[] indices) {
        indexBuffer = ByteBuffer.allocateDirect(indices.length * OpenGLUtils.BYTE_SIZE_SHORT).order(ByteOrder.nativeOrder()).asShortBuffer();
        indexBuffer.put(indices);
        ((Buffer) indexBuffer).position(0);
        indexCount = indices.length;
    }

    /**
     * Draws the triangles with that texture, blending its transparent parts over what is behind.
     */
    protected void drawTextured(GL10 gl, int textureId) {
        if (vertexBuffer == null || textureBuffer == null || indexBuffer == null) {
            return;
        }
        gl.glEnable(GL10.GL_TEXTURE_2D);
        gl.glEnable(GL10.GL_BLEND);
        gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
        gl.glBindTexture(GL10.GL_TEXTURE_2D, textureId);
        gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
        gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
        gl.glVertexPointer(3, GL10.GL_FLOAT, 0, vertexBuffer);
        gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, textureBuffer);
        gl.glDrawElements(GL10.GL_TRIANGLES, indexCount, GL10.GL_UNSIGNED_SHORT, indexBuffer);
        gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
        gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
        gl.glDisable(GL10.GL_BLEND);
    }

    /**
     * Told each time the renderer's field of view changes; nothing to do by default.
     */
    public void onFieldOfViewChanged(float fieldOfView) {
    }
}
