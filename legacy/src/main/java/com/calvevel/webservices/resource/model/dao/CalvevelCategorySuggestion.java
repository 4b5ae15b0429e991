/*
 * Category entry for a suggestion, built either from explicit values or from a light application
 * proto whose name becomes the label.
 */
package com.calvevel.webservices.resource.model.dao;

import com.calvevel.resource.proto.LightApplicationProtos;

/**
 * Représente une catégorie de suggestion
 */
public class CalvevelCategorySuggestion extends CalvevelCategoryBaseItem {

    public CalvevelCategorySuggestion(String identifier, String label, String iconUrl) {
        super(identifier, label, iconUrl);
    }

    public CalvevelCategorySuggestion(LightApplicationProtos.LightApplication lightApplication) {
        // No icon is taken from the light proto, so the icon URL is null.
        super(lightApplication.getIdentifier(), lightApplication.getName(), null);
    }
}
