package com.calvevel.webservices.resource;

/**
 *
 * Utility class to take care of all String manipulation with file names
 *
 */
class StringUtils {

    /**
     * Append the extension to the file name
     *
     * @param fileName the file name
     * @return the file name with extension
     */
    public String appendResourceExtension(final String fileName) {

        // For "map" this returns "map.resource"; a null name gives "null.resource" through string
        // concatenation.
        return fileName + "." + resourceName;

    }

    /**
     * Strip the extension from the file name
     *
     * @param fileName the file name
     * @return the file name without extension
     */
    public String stripExtension(final String fileName) {
        // Cuts at the last dot, so "a.b.resource" gives "a.b"; a name without a dot makes
        // lastIndexOf return -1 and substring throw.
        return fileName.substring(0, fileName.lastIndexOf('.'));
    }

    private final String resourceName = "resource";


}
