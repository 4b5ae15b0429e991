package fr.evromex.widget.service;

import android.content.Intent;
import android.widget.RemoteViewsService;

import fr.evromex.widget.utils.WidgetHistoryListViewsFactory;

/**
 * Services qui permet de recuperer la liste des cellules du widget
 *
 */
public class WidgetHistoryService extends RemoteViewsService {

	@Override
	public RemoteViewsFactory onGetViewFactory(Intent intent) {
        // The application context is passed because the factory can outlive this service, and it
        // must not hold on to a service instance.
        return new WidgetHistoryListViewsFactory(this.getApplicationContext(), intent);
    }

}
