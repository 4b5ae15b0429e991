/*
 * Copies the address of each panorama that the panoramic view reports as displayed into a text
 * view.
 */
package fr.evromex.panoramic;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.calvevel.panoramic.PanoramicView;
import com.calvevel.panoramic.model.PanoramicDescriptor;

public class PanoramicAddressUpdater implements PanoramicView.PanoramicListener {

    @Nullable
    private TextView addressView;

    public PanoramicAddressUpdater(@Nullable TextView addressView) {
        this.addressView = addressView;
    }

    /**
     * A null text view, which the constructor allows, turns every callback into a no-op.
     */
    @Override
    public void onPanoramicDisplayed(PanoramicDescriptor descriptor) {
        if (addressView != null) {
            addressView.setText(descriptor.getAddress().toString());
        }
    }
}
