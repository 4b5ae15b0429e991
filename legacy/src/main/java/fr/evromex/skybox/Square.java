package fr.evromex.skybox;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.opengl.GLUtils;
import android.os.Handler;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * One textured face of the skybox cube, drawn as a four-vertex triangle strip; it is also the
 * Picasso target that receives its bitmap.
 */
public class Square implements Target {
  
  /**
   * Half the edge length of the cube, so each face spans -10 to 10 on its two free axes.
   */
  public static final float BIG_SIZE = 10;
  
  // Devant
  public static final float[] BIG_FRONT = {
    -BIG_SIZE, BIG_SIZE, -BIG_SIZE,
    BIG_SIZE, BIG_SIZE, -BIG_SIZE,
    -BIG_SIZE, -BIG_SIZE, -BIG_SIZE,
    BIG_SIZE, -BIG_SIZE, -BIG_SIZE };
  
  // Derrière
  public static final float[] BIG_BACK = {
    BIG_SIZE, BIG_SIZE, BIG_SIZE,
    -BIG_SIZE, BIG_SIZE, BIG_SIZE,
    BIG_SIZE, -BIG_SIZE, BIG_SIZE,
    -BIG_SIZE, -BIG_SIZE, BIG_SIZE };
  
  // Gauche
  public static final float[] BIG_LEFT = {
    -BIG_SIZE, BIG_SIZE, BIG_SIZE,
    -BIG_SIZE, BIG_SIZE, -BIG_SIZE,
    -BIG_SIZE, -BIG_SIZE, BIG_SIZE,
    -BIG_SIZE, -BIG_SIZE, -BIG_SIZE };
  
  // Droite
  public static final float[] BIG_RIGHT = {
    BIG_SIZE, BIG_SIZE, -BIG_SIZE,
    BIG_SIZE, BIG_SIZE, BIG_SIZE,
    BIG_SIZE, -BIG_SIZE, -BIG_SIZE,
    BIG_SIZE, -BIG_SIZE, BIG_SIZE };
  
  // Haut
  public static final float[] BIG_UP = {
    -BIG_SIZE, BIG_SIZE, BIG_SIZE,
    BIG_SIZE, BIG_SIZE, BIG_SIZE,
    -BIG_SIZE, BIG_SIZE, -BIG_SIZE,
    BIG_SIZE, BIG_SIZE, -BIG_SIZE };
  
  // Bas
  public static final float[] BIG_DOWN = {
    -BIG_SIZE, -BIG_SIZE, -BIG_SIZE,
    BIG_SIZE, -BIG_SIZE, -BIG_SIZE,
    -BIG_SIZE, -BIG_SIZE, BIG_SIZE,
    BIG_SIZE, -BIG_SIZE, BIG_SIZE };
  
  /** The bitmap to load **/
  public Bitmap bitmap = null;
    
  /** The url of the picture to display **/
  public String url = null;

  /** The app context **/
  public Context context = null;
  
  /** The face of the current square **/
  private Face face;

  protected Handler handler;
  
  private static final int TEXTURE_COUNT = 1;
  
  private int[] textureIds = new int[TEXTURE_COUNT];
  /**
   * Four (u, v) pairs in the same order as the face vertices: top-left, top-right, bottom-left,
   * bottom-right, matching the strip order of the BIG_ arrays.
   */
  private float[] texCoords = { 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f };
  
  private FloatBuffer vertexBuffer;
  private FloatBuffer texCoordBuffer;
  
  private boolean textureLoaded = false;
    
  /**
   * Counts download retries after a failure; at most one retry is made.
   */
  private int retryCount = 0;
  
  /**
  * Constructor 
  * @param handler : the handler
  * @param context : the context
  * @param vertices : the points
  */
  public Square(Handler handler, Context context, float[] vertices) {
    
    this.context = context;
    this.handler = handler;
    
    // GL reads vertex data from native memory, so the buffer must be direct, 4 bytes per float, in
    // native byte order; for a 12-float face that is 48 bytes.
    ByteBuffer vertexByteBuffer = ByteBuffer.allocateDirect(vertices.length * 4);
    vertexByteBuffer.order(ByteOrder.nativeOrder());
    vertexBuffer = vertexByteBuffer.asFloatBuffer();
    vertexBuffer.put(vertices);
    // Rewind so GL reads from the first float rather than past the written data.
    vertexBuffer.position(0);
    
    ByteBuffer texCoordByteBuffer = ByteBuffer.allocateDirect(texCoords.length * 4);
    texCoordByteBuffer.order(ByteOrder.nativeOrder());
    texCoordBuffer = texCoordByteBuffer.asFloatBuffer();
    texCoordBuffer.put(texCoords);
    texCoordBuffer.position(0);    
  }
  
  /**
   * Constructor using a Face 
   * @param handler : the handler
   * @param context : the context
   * @param vertices : the points
   * @param face : the face
   */
  public Square (Handler handler, Context context, float[] vertices, Face face) {
    this(handler, context, vertices);
    this.face = face;
  }
  
  /**
  * The draw method for the square with the GL context 
  * @param gl : the gl interface
  */
  public void draw(GL10 gl, float[] vertices) {

    // The bitmap arrives asynchronously from Picasso, so upload is retried on every frame until it
    // succeeds; until then the face is not drawn at all.
    if(!textureLoaded) {
      loadGLTexture(gl, this.bitmap);
    }

    if(textureLoaded) {
      
      gl.glBindTexture (GL10.GL_TEXTURE_2D, textureIds[0]);
      
      // Point to our buffers
      gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
      gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);       
 
      // Set the face rotation
      gl.glFrontFace(GL10.GL_CCW);
      
      // Point to our vertex buffer
      gl.glVertexPointer(3, GL10.GL_FLOAT, 0, vertexBuffer);
      gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, texCoordBuffer);
      
      // Vertex count is floats divided by three coordinates; a 12-float face gives 4 vertices,
      // which form 2 triangles as a strip.
      gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, vertices.length / 3); 
       
      // Disable the client state before leaving
      gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
      gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
    }
  }
  
  /**
   * Load the bitmap into the gl texture
   * @param gl : the gl interface
   * @param bitmap : the picture
   */
  public void loadGLTexture(GL10 gl, Bitmap bitmap) {

    // Nothing is uploaded and textureLoaded stays false, so draw tries again on the next frame.
    if(bitmap == null || bitmap.isRecycled()) {
      return;
    }
    
    gl.glEnable(GL10.GL_BLEND);  
    gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
    // A new texture name is generated on each successful call; only one call succeeds per square
    // because textureLoaded is then set.
    gl.glGenTextures(1, textureIds, 0);
    
    int index = 0;
    
    gl.glBindTexture(GL10.GL_TEXTURE_2D, textureIds[index]);
    // Nearest filtering with no mipmaps; the texture stays complete without uploading mipmap
    // levels.
    gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_NEAREST);
    gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_NEAREST);
  
    // Clamping keeps edge texels from wrapping, which would show seams where cube faces meet.
    gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S,
                       GL10.GL_CLAMP_TO_EDGE);
    gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T,
                       GL10.GL_CLAMP_TO_EDGE);
  
    // Reproduction
    gl.glTexEnvf(GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE, 
               GL10.GL_REPLACE); 
    gl.glActiveTexture(textureIds[index]);
    gl.glClientActiveTexture(textureIds[index]);
    
    // The upload must come after the bind so the image goes into textureIds[0].
    GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
    textureLoaded = true;
  }
  
  /********************
  * Picasso tools
  *********************/
  
  @Override
  public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
    // Only stores the bitmap; the GL upload happens later on the GL thread inside draw.
    this.bitmap = bitmap;    
  }
  
  @Override
  public void onBitmapFailed(Drawable errorDrawable) {
    // One retry only, and none while the activity reports low memory; otherwise the downloader is
    // cleared.
    if(retryCount < 1 && !SkyBoxActivity.isInLowMemory) {
      SkyBoxSquareDownloader.downloadImage(context, url, this);
      retryCount++;
    }
    else {
      SkyBoxSquareDownloader.clear();
    }
  }
  
  @Override
  public void onPrepareLoad(Drawable placeHolderDrawable) {
    
  }
  
  /**
   * Recycle the bitmap
   */
  public void recycle() {
    // Only drops the reference; the bitmap itself is not recycled here.
    if(this.bitmap != null) {
      this.bitmap = null;
    }
  }

}
