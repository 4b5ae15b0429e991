/*
 * Background thread that runs the client history erase and reports failure or success to the
 * HistoryListener held by its HistoryCallback.
 */
package com.melvilia.basemanager;

import com.k.basemanager.network.ClientHistoryEraser;

class HistoryResultThread extends Thread {

  final HistoryCallback callback;
  final ClientHistoryEraser result;

  HistoryResultThread(HistoryCallback callback, ClientHistoryEraser result){
    this.callback = callback;
    this.result = result;
  }

  @Override
  public void run() {

    // Any non-null "error" entry in the erase result counts as failure.
    if (result.eraseClientHistory().get("error") != null) {
      callback.historyListener.onFailure();
    } else {
      callback.historyListener.onSuccess();
    }
  }
}
