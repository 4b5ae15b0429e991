package evromex.fr.stats.updater;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Locale;

import evromex.fr.stats.enums.PJSTEngineType;

public final class TagsPlanUpdater {

	private static TagsPlanUpdater instance = new TagsPlanUpdater();
	/**
	 * Set by the last openTagsPlanStream call and read by saveTagsPlan, so concurrent downloads on
	 * the shared instance can see each other's content type.
	 */
	private String contentType = null;

	private TagsPlanUpdater(){}

	public static TagsPlanUpdater getInstance(){
		return instance;
	}

	public void updateTagsPlan(Context context, List<TagsPlanRefs> tagsPlanRefsList){
		for(TagsPlanRefs tagsPlanRefs : tagsPlanRefsList){
			boolean isNewer = false;
			String version = tagsPlanRefs.getVersion();
			PJSTEngineType tagType = tagsPlanRefs.getTagType();
			String downloadUrl = tagsPlanRefs.getDownloadUrl();

			switch(tagType){
				case PJSTEngineATType:
					// The stored version is written after a successful download, so the
					// comparison is against the last downloaded version or 0.
					isNewer = isNewerVersion(context, version, "atversionkey");
					break;
				case PJSTEngineWSStatType:
					isNewer = isNewerVersion(context, version, "wsstatversionkey");
					break;
			}
			if(isNewer){
				// Each download runs asynchronously and this method returns before any file is
				// written.
				new DownloadTagsPlanTask(context, tagType).execute(downloadUrl, version);
			}
		}
	}

	/**
	 * Download the tags plan file.
	 * 
	 * @param fileUrl
	 *            this string contains the complete url of the file to be downloaded
	 * @throws IOException
	 */
	private void downloadTagsPlan(Context context, String fileUrl, PJSTEngineType type) throws IOException {
		InputStream inputStream = null;
		try {
			inputStream = openTagsPlanStream(fileUrl);
			saveTagsPlan(context, inputStream, type);
		} finally {
			if (inputStream != null) {
				inputStream.close();
			}
		}
	}

	/**
	 * This function writes the data read from the url input stream into the
	 * application storage on the android device.
	 * 
	 * @param context
	 *            application context
	 * @param inputStream
	 *            URL input stream
	 * @param type
	 *            to be downloaded
	 * @throws IOException
	 */
	private void saveTagsPlan(Context context, InputStream inputStream, PJSTEngineType type) throws IOException {
		String filename = null;
		FileOutputStream outputStream = null;
		byte[] buffer = new byte[1024];
		String mimeType = contentType == null ? "" : contentType.split(";")[0].trim().toLowerCase(Locale.US);

		switch(type){
			case PJSTEngineATType:
				// A missing or unsupported content type leaves filename null and is reported
				// as an IOException.
				if (mimeType.endsWith("xml")) {
					filename = "attagsplan.xml";
				} else if (mimeType.endsWith("json")) {
					filename = "attagsplan.json";
				}
				break;
			case PJSTEngineWSStatType:
				if (mimeType.endsWith("xml")) {
					filename = "wsstattagsplan.xml";
				} else if (mimeType.endsWith("json")) {
					filename = "wsstattagsplan.json";
				}
				break;
		}
		if (filename == null) {
			throw new IOException("Unsupported content type: " + contentType);
		}

		try {
			// MODE_PRIVATE overwrites any earlier file of the same name, so a failed copy can
			// leave a truncated plan.
			outputStream = context.openFileOutput(filename, Context.MODE_PRIVATE);
			for (int n; (n = inputStream.read(buffer)) != -1;) {
				outputStream.write(buffer, 0, n);
			}
		} finally {
			if (outputStream != null) {
				outputStream.close();
			}
		}
	}

	/**
	 * This function opens an input stream from the given URL and keeps the
	 * content type of the response
	 * 
	 * @param URL
	 *            url of the file to download
	 * @return the InputStream object
	 * @throws IOException
	 */
	private InputStream openTagsPlanStream(String URL) throws IOException {
		InputStream inputStream;
		HttpURLConnection conn;
		URL fileUrl = new URL(URL);
		conn = (HttpURLConnection) fileUrl.openConnection();
		// Timeouts in milliseconds: ten seconds per read and fifteen to connect.
		conn.setReadTimeout(10000);
		conn.setConnectTimeout(15000);
		conn.setRequestMethod("GET");
		conn.setDoInput(true);
		// Starts the query
		conn.connect();
		// The connection is not disconnected; only the returned stream is closed by the caller.
		inputStream = conn.getInputStream();
		contentType = conn.getContentType();
		return inputStream;
	}

	/**
	 * Check if the remote file has a newer version than the local one
	 * 
	 * @param context
	 *            application context
	 * @param newVersion
	 *            version of the remote file
	 * @param versionKey
	 *            preference key of the local version
	 * @return true if the url version is newer than the local version
	 */
	private boolean isNewerVersion(Context context, String newVersion, String versionKey) {
		SharedPreferences appPreferences = context.getSharedPreferences("PJStatsPrefsFile", Context.MODE_PRIVATE);
		// A missing preference counts as version 0, so any positive remote version is newer.
		String oldVersion = appPreferences.getString(versionKey, String.valueOf(0));
		// Throws NumberFormatException for a non-numeric version, which stops the whole update
		// loop; "12" compares as 12, so "12" is newer than "9".
		long newVersionValue = Long.valueOf(newVersion);
		long oldVersionValue = Long.valueOf(oldVersion);
		return newVersionValue > oldVersionValue;
	}

	class DownloadTagsPlanTask extends AsyncTask<String, Void, Boolean> {

		private final PJSTEngineType engineType;

		private Context context;

		public DownloadTagsPlanTask(Context context, PJSTEngineType engineType){
			this.context = context;
			this.engineType = engineType;
		}

		/**
		 * download tagsplan file
		 */
		@Override
		protected Boolean doInBackground(String... tagsPlanUrl) {
			Boolean isUpdated = false;
			try {
				// Only the first URL is used; a failure is logged and reported as false.
				downloadTagsPlan(context, tagsPlanUrl[0], engineType);
				if (tagsPlanUrl.length > 1) {
					String versionKey = engineType == PJSTEngineType.PJSTEngineATType ? "atversionkey" : "wsstatversionkey";
					context.getSharedPreferences("PJStatsPrefsFile", Context.MODE_PRIVATE).edit().putString(versionKey, tagsPlanUrl[1]).apply();
				}
				isUpdated = true;
			} catch (IOException e) {
				e.printStackTrace();
			}
			return isUpdated;
		}

	}
}
