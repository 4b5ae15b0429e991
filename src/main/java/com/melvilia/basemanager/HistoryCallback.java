package com.melvilia.basemanager;

import com.google.common.util.concurrent.FutureCallback;
import com.k.basemanager.network.ClientHistoryEraser;
import com.k.basemanager.network.history.HistoryListener;

/**
 * History eraser callback class.
 */

class HistoryCallback implements FutureCallback {

  final HistoryListener historyListener;

  /**
   * Success
   */
  @Override
  public void onSuccess(Object result) {
    // The erase runs on a thread of its own so it does not hold the single executor thread.
    HistoryResultThread ht = new HistoryResultThread(this, (ClientHistoryEraser) result);
    ht.start();
  }

  /**
   * manager is not stored; only the listener is kept.
   */
  HistoryCallback(BaseManager manager, HistoryListener historyListener) {
    this.historyListener = historyListener;
  }

  /**
   * Failure
   *
   * @param throwable the throwable of failure error
   */
  @Override
  public void onFailure(Throwable throwable) {

    /*
     * History eraser failed
     */
    historyListener.onFailure();
  }


}
