/*
 * Callbacks for a tapped map marker, split by whether it is selected.
 */
package fr.evromex.calvevel;

public interface OnPoiClickListener {

    void onSelectedPoiClicked(CalvevelMarker marker);

    void onNormalPoiClicked(CalvevelMarker marker);
}
