package com.calvevel.webservices.resource.model.dao;

/**
 * Classe de base contenant l'ensemble dess informations communes aux différents types de catégorie.
 */
public class CalvevelCategoryBaseItem {

    protected String mIdentifier;
    protected String mLabel;
    protected String mIconUrl;

    /**
     * Construit la catégorie.
     *
     * @param identifier Identifiant de la catégorie
     * @param label Libellé de la catégorie
     * @param iconUrl Icône de la catégorie
     */
    public CalvevelCategoryBaseItem(String identifier, String label, String iconUrl) {
        mIdentifier = identifier;
        mLabel = label;
        mIconUrl = iconUrl;
    }

    public String getIdentifier() {
        return mIdentifier;
    }

    public String getLabel() {
        return mLabel;
    }

    public String getIconUrl() {
        return mIconUrl;
    }

    public void setIdentifier(String identifier) {
        mIdentifier = identifier;
    }

    public void setLabel(String label) {
        mLabel = label;
    }

    public void setIconUrl(String iconUrl) {
        mIconUrl = iconUrl;
    }

    @Override
    public String toString() {
        return "CalvevelCategoryBaseItem{" +
                "mIdentifier='" + mIdentifier + '\'' +
                ", mLabel='" + mLabel + '\'' +
                ", mIconUrl='" + mIconUrl + '\'' +
                '}';
    }
}
