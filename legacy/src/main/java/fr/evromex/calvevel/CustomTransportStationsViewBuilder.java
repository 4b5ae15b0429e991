/*
 * Lets the base builder create the transport stations view, then sets the regular app font on its
 * label, which the view must contain under that id.
 */
package fr.evromex.calvevel;

import android.view.View;
import android.widget.TextView;

import com.calvevel.R;
import com.calvevel.map.TransportStationsViewBuilder;

import fr.evromex.utils.FontUtils;

public class CustomTransportStationsViewBuilder extends TransportStationsViewBuilder {

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);

        TextView transportStationsLabel = (TextView) view.findViewById(R.id.transport_stations_label);
        transportStationsLabel.setTypeface(FontUtils.REGULAR);
    }

}
