package fr.evromex.app.intent;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.evromex.R;

import fr.evromex.stats.PJStatHelper;
import fr.evromex.tools.log.ExceptionReporter;

/**
 * Sends the application start stat for a widget intent, with its widget source.
 */
class WidgetSourceIntentStats {

    /**
     * The source is passed on even when null, because the stat helper and the reporter receive the
     * raw extra. The start stat is always sent.
     */
    public void recordStats(@NonNull Context context, @NonNull Intent intent) {
        // get source type
        String source = intent.getStringExtra("Extra.Widget.source");
        PJStatHelper.setContextDataForWidgetSourceType(context, source);
        // Set source value
        ExceptionReporter.create().setSource(source);
        PJStatHelper.sendStat(context.getString(R.string.appli_start));
    }
}
