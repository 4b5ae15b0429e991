package fr.evromex.ext.picasso;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;
import com.squareup.picasso.Transformation;

import fr.evromex.tools.downloader.image.callbacks.BitmapDownloadCallback;
import fr.evromex.tools.downloader.image.callbacks.ImageDownloadFailCallback;
import fr.evromex.tools.downloader.image.callbacks.ImageDownloadSuccessCallback;
import fr.evromex.utils.Size;

import java.util.HashSet;
import java.util.Set;

/**
 * Chargement des images par Picasso : dans une vue (attente, erreur, transformation, taille) ou en
 * bitmap.
 */
public class PicassoHelper {

	@NonNull
	private final Picasso picasso;

	/** Bitmap targets are held until they are called: Picasso keeps only a weak reference. */
	private final Set<Target> pendingTargets = new HashSet<>();

	private PicassoHelper(@NonNull Context context) {
		this.picasso = Picasso.with(context.getApplicationContext());
	}

	public static PicassoHelper create(@NonNull Context context) {
		return new PicassoHelper(context);
	}

	public void downloadImage(String url, @NonNull ImageView view, @DrawableRes int placeholderRes, @DrawableRes int errorRes,
							  @Nullable Transformation transformation, @Nullable Size size,
							  @Nullable final ImageDownloadSuccessCallback successCallback, @Nullable final ImageDownloadFailCallback failCallback) {
		if (TextUtils.isEmpty(url)) {
			if (errorRes != 0) {
				view.setImageResource(errorRes);
			}
			if (failCallback != null) {
				failCallback.onImageDownloadFail();
			}
			return;
		}
		RequestCreator request = picasso.load(url);
		if (placeholderRes != 0) {
			request.placeholder(placeholderRes);
		}
		if (errorRes != 0) {
			request.error(errorRes);
		}
		if (transformation != null) {
			request.transform(transformation);
		}
		if (size != null && size.getWidth() > 0 && size.getHeight() > 0) {
			request.resize(size.getWidth(), size.getHeight()).centerCrop();
		}
		request.into(view, new Callback() {
			@Override
			public void onSuccess() {
				if (successCallback != null) {
					successCallback.onImageDownloadSuccess();
				}
			}

			@Override
			public void onError() {
				if (failCallback != null) {
					failCallback.onImageDownloadFail();
				}
			}
		});
	}

	public void cancelDownload(@NonNull ImageView view) {
		picasso.cancelRequest(view);
	}

	public void downloadBtm(String url, @NonNull final BitmapDownloadCallback callback) {
		if (TextUtils.isEmpty(url)) {
			callback.onBitmapDownloadFailed();
			return;
		}
		Target target = new Target() {
			@Override
			public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
				pendingTargets.remove(this);
				callback.onBitmapDownloadSuccess(bitmap);
			}

			@Override
			public void onBitmapFailed(Drawable errorDrawable) {
				pendingTargets.remove(this);
				callback.onBitmapDownloadFailed();
			}

			@Override
			public void onPrepareLoad(Drawable placeHolderDrawable) {
			}
		};
		pendingTargets.add(target);
		picasso.load(url).into(target);
	}
}
