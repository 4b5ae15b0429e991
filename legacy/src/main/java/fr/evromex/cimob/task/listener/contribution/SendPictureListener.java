/*
 * Callback through which a CITaskListener receives the finished, non-null SendPictureCITask when
 * the picture upload ends.
 */
package fr.evromex.cimob.task.listener.contribution;

import android.support.annotation.NonNull;

import fr.evromex.cimob.task.contribution.SendPictureCITask;
import fr.evromex.cimob.task.listener.CITaskListener;

public interface SendPictureListener extends CITaskListener {
	void onSendPictureEnd(@NonNull SendPictureCITask task);
}
