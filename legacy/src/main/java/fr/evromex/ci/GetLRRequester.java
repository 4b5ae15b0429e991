package fr.evromex.ci;

import android.support.annotation.NonNull;

import de.greenrobot.event.EventBus;
import fr.evromex.cimob.task.data.LRCITaskData;
import fr.evromex.eventbus.LRRequestEvent;
import fr.evromex.eventbus.LRResultEvent;
import fr.evromex.models.PJHistorySearch;

/**
 * Demande une liste de resultats (LR ou MAE selon la recherche) au DataManager par le bus
 * d'evenements, et rend au callback le resultat de cette recherche. Apres release(), plus rien
 * n'est rendu.
 */
public class GetLRRequester {

	/** Recoit le resultat de la recherche demandee. */
	public interface CallBack {
		void onGetLREnd(LRCITaskData lrCITaskData);
	}

	@NonNull
	private final PJHistorySearch search;
	private CallBack callBack;

	public GetLRRequester(@NonNull PJHistorySearch search, @NonNull CallBack callBack) {
		this.search = search;
		this.callBack = callBack;
	}

	public void doRequest() {
		EventBus bus = EventBus.getDefault();
		if (!bus.isRegistered(this)) {
			bus.register(this);
		}
		bus.post(new LRRequestEvent(search));
	}

	public void release() {
		callBack = null;
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}
	}

	public void onEvent(LRResultEvent event) {
		// Only the answer to this search (same creation time) is given back.
		if (callBack != null && event.mRequestData != null && sameTime(event.mRequestData.createdTime, search.createdTime)) {
			CallBack aCallBack = callBack;
			release();
			aCallBack.onGetLREnd(event.mResultCITaskData);
		}
	}

	private static boolean sameTime(Long a, Long b) {
		return a == null ? b == null : a.equals(b);
	}
}
