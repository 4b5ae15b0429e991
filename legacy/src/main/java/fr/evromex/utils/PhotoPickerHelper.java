/*
 * Turns a picked or camera-taken image into a Bitmap and manages the files a camera snapshot is
 * written to. extractBitmapFromUri either streams Google gallery content, reads a file path from
 * the DATA column, or treats the URI path as a file. It uses the snapshot at external storage
 * Images/taked_pic when the URI is null or any step throws. All file decoding goes through
 * createBitmapFromFile, which asks FileUtils for a rotated bitmap scaled to 2048 and decodes the
 * raw file if that fails. getPublicFile and getAppFile give snapshot target paths, and
 * renamePhotoTakenName renames the public one with a timestamp.
 */
package fr.evromex.utils;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PhotoPickerHelper {

	public static final String IMAGE_PATH = "/Images/";
	public static final String SNAPSHOT_IMAGE_NAME = "taked_pic";
	private static final String appFolderName = "/EvroMex/";
	/**
	 * Serves both as the size limit passed to FileUtils and as the copy buffer length in copyFile.
	 */
	private static final int maxImageSize = 2048;

	public enum Error {
		TOO_BIG, BAD_EXTENTION, FILE_UNEXISTENT, NO_PERMISSION;
	}

	public static PhotoPickerHelper create() {
		return new PhotoPickerHelper();
	}

	private PhotoPickerHelper() {}

	@Nullable
	public Bitmap extractBitmapFromUri(@Nullable Uri imageURI, @NonNull Context context) {

		Bitmap bm = null;

		File file = null;

		try {
			if (imageURI != null) {
				// DATA supplies the file path. DISPLAY_NAME is only tested for presence on the
				// gallery branch.
				String[] proj = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME};
				Cursor actualimagecursor = context.getContentResolver().query(imageURI, proj, null, null, null);

				String realURI = imageURI.toString();

				// Old gallery3d authorities are rewritten to the Google one before the checks
				// below, and realURI is updated to match.
				if (realURI.startsWith("content://com.android.gallery3d.provider")) {

					imageURI = Uri.parse(realURI.replace("com.android.gallery3d", "com.google.android.gallery3d"));
					realURI = imageURI.toString();
				}

				if (actualimagecursor != null) {
					// The result of moveToFirst is not checked. On an empty cursor getString
					// throws, and the catch below falls back to the snapshot.
					actualimagecursor.moveToFirst();

					int imgid = actualimagecursor.getColumnIndex(proj[0]);

					//Case 1 : Image from the Google gallery provider

					if (realURI.startsWith("content://com.google.android.gallery3d")) {

						if (actualimagecursor.getColumnIndex(proj[1]) != -1) {

							InputStream in = context.getContentResolver().openInputStream(imageURI);

							bm = BitmapFactory.decodeStream(in);

							// Closed here because the early return skips the shared close further
							// down.
							actualimagecursor.close();

							return bm;

						}
					}
					else {
						// Case 2 : Image path from the cursor

						String img_path = actualimagecursor.getString(imgid);

						file = new File(img_path);
					}

					actualimagecursor.close();
				}
				else {
					// With no cursor the URI path is read as a local file path, as for a file URI.
					file = new File(imageURI.getPath());
				}

				// Case 3 : Decode from file
				bm = createBitmapFromFile(file);
			}

			// Case 4 : snapshot
			else {
				// A null URI is treated as a photo from the camera, which is read back from the
				// snapshot file.
				bm = loadSnapshotBitmap(context);
			}

		} catch (Exception e) {
			PJUtils.log(PJUtils.LOG.VERBOSE, e);
			// Any failure on the URI path also tries the snapshot. A failed gallery pick can
			// therefore return a leftover snapshot, or null if none exists.
			bm = loadSnapshotBitmap(context);
		}

		return bm;
	}

	@Nullable
	private Bitmap loadSnapshotBitmap(@NonNull Context context) {
		Bitmap bm = null;

		// Same location that getAppFile creates, so the camera output written there is what gets
		// read back.
		String photoDirectory = Environment.getExternalStorageDirectory().getPath() + IMAGE_PATH;
		File photoFile = new File(new File(photoDirectory), SNAPSHOT_IMAGE_NAME);
		File cacheDir = context.getCacheDir();

		if (photoFile.exists()) {
			try {
				final File tempFile = File.createTempFile(SNAPSHOT_IMAGE_NAME, "", cacheDir);
				copyFile(photoFile.getPath(), tempFile.getPath());
				// The original is deleted after copying into the cache, so a snapshot is consumed
				// once. The next call returns null until a new photo is taken.
				photoFile.delete();
				bm = createBitmapFromFile(tempFile);
			} catch (Exception e) {
				PJUtils.log(PJUtils.LOG.VERBOSE, e);
			}
		}

		return bm;
	}

	public static Bitmap createBitmapFromFile(File file) {
		Bitmap bm = null;
		try {
			bm = FileUtils.getRotatedAndScaledBitmapFromFile(file, maxImageSize);
		} catch (IOException e1) {

			// The fallback decodes the file at full size with no rotation.
			bm = BitmapFactory.decodeFile(file.getAbsolutePath());
		}

		return bm;
	}

	public static void copyFile(String oldPath, String newPath) throws IOException {
		InputStream in = new FileInputStream(oldPath);
		OutputStream out = new FileOutputStream(newPath);

		int read = 0;
		byte[] buffer = new byte[maxImageSize];
		// Copies in chunks of up to 2048 bytes until read returns -1 at end of stream.
		while ((read = in.read(buffer)) > 0) {
			out.write(buffer, 0, read);
		}

		out.flush();
		out.close();
		in.close();
	}

	@NonNull
	public File getPublicFile() {
		File storageDir = getPicturesDirectory();
		if (!storageDir.exists()) {
			// Directory created on demand so the camera can write into it.
			storageDir.mkdirs();
		}
		return new File(storageDir, SNAPSHOT_IMAGE_NAME);
	}

	@NonNull
	private File getPicturesDirectory() {
		File picDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
		// Resolves to the public Pictures folder plus the EvroMex subfolder.
		return new File(picDir + appFolderName);
	}

	@NonNull
	public File getAppFile() {
		File storageDir = new File(Environment.getExternalStorageDirectory().getPath() + IMAGE_PATH);
		if (!storageDir.exists()) {
			storageDir.mkdirs();
		}
		return new File(storageDir, SNAPSHOT_IMAGE_NAME);
	}

	@NonNull
	public File renamePhotoTakenName() {
		File photoTaken = getPublicFile();
		// The name is IMG_ followed by date and time to the second, so two photos renamed within
		// the same second get the same name.
		String salt = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
		String fileName = "IMG_" + salt + ".jpg";
		File newTakenPhoto = new File(getPicturesDirectory(), fileName);
		// The renameTo result is ignored, and the target path is returned either way.
		photoTaken.renameTo(newTakenPhoto);
		return newTakenPhoto;
	}
}
