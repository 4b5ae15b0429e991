/*
 * Downloads the file at a URL into the app's private storage on a background thread, then asks
 * another app to display it. onPreExecute shows a non-cancelable progress dialog, doInBackground
 * streams the bytes to a file named after the URL's last path segment, and onPostExecute opens
 * that file through an ACTION_VIEW intent. Missing input or any download error cancels the task,
 * so onCancelled runs instead and toasts errorMessage.
 */
package fr.evromex.utils;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.support.v4.content.FileProvider;

import java.io.BufferedInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class FileDownloaderTask extends AsyncTask<Void, Void, Void> {
	private String url;
	private String fileName;
	private String mimeType;
	private Context context;
	private String errorMessage;
	private ProgressDialog progressDialog;

	public FileDownloaderTask(Context context, String url, String mimeType) {
		errorMessage = "Une erreur est survenue pendant l'ouverture du document.";
		this.context = context;
		this.url = url;
		this.mimeType = mimeType;

		String[] split = url.split("/");
		if(split.length > 0){
			fileName = split[split.length - 1];
		}
	}

	@Override
	protected Void doInBackground(Void... params) {

		// If any required value is null, the task cancels before any network access.
		if(fileName != null && context != null && mimeType != null){
			try {
				byte[] buffer = new byte[4096];
				int len = 0;
				
				URL dataURL = new URL(url);
				URLConnection conn = dataURL.openConnection();
				InputStream is = conn.getInputStream();
				BufferedInputStream bufferedInputStream = new BufferedInputStream(is);
				// Private: the external viewer is granted the file through the app's FileProvider
				FileOutputStream fileOutputStream = context.openFileOutput(fileName, Context.MODE_PRIVATE);
				
				// Copies in 4096-byte chunks until read reports end of stream.
				while ((len = bufferedInputStream.read(buffer)) > 0) {
					fileOutputStream.write(buffer, 0, len);
				}

				is.close();
				fileOutputStream.close();
				
			} catch (Exception e) {
				e.printStackTrace();
				// Replaces the default message so onCancelled shows the exception's text.
				errorMessage = e.getMessage();
				cancel(true);
			}
		} else {
			cancel(true);
		}
		return null;
	}

	@Override
	protected void onPreExecute() {
		progressDialog = ProgressDialog.show(context, "", "Chargement...", true);
		progressDialog.setCancelable(false);
	}

	private void dismissProgressDialog() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}
	
	@Override
	protected void onCancelled() {
		dismissProgressDialog();
		PJUtils.makeToast(context, errorMessage);
		super.onCancelled();
	}
	
	@Override
	protected void onPostExecute(Void result) {
		try {
			// getFileStreamPath resolves the same directory openFileOutput wrote to.
			Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", context.getFileStreamPath(fileName));
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setDataAndType(uri, mimeType);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_GRANT_READ_URI_PERMISSION);
			context.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			e.printStackTrace();
			PJUtils.makeToast(context, errorMessage);
		} finally {
			dismissProgressDialog();
		}
	}
}
