package com.calvevel.panoramic.interfaces;

import com.calvevel.panoramic.IndoorLevelDescriptor;

import java.util.List;

/**
 * Supplies the indoor resolutions and base URL that are combined to build image requests to the
 * server.
 */
public interface IndoorInputProvider {
    /**
     * Returns the indoor resolutions with which we want to query the server.
     * @return a list of IndoorLevelDescriptor.
     */
    List<IndoorLevelDescriptor> getResolutions();

    /**
     *  Returns the base url. In combination with resolutions it allows to fetch images
     *  from the server.
     * @return a base url
     */
    String getBaseUrl();
}
