/*
 * Forwards a click to the no-op onDebounceClick hook only when at least one second of elapsed
 * realtime has passed since the last forwarded click.
 */
package fr.evromex.utils;

import android.os.SystemClock;
import android.view.View;

public class OnDebounceClickListener implements View.OnClickListener {

	  private long lastClickTime = 0;

	  @Override
	  public void onClick(View v) {
	    if (SystemClock.elapsedRealtime() - lastClickTime < 1000){
	    	PJUtils.log(PJUtils.LOG.DEBUG,"filtered");
	    	return;
	    } else{
	    	lastClickTime = SystemClock.elapsedRealtime();
	    	onDebounceClick(v);
	    }
	  }

	  public void onDebounceClick(View v) {

	  }

	}
