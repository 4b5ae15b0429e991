/*
 * Turns an xto code into a readable origin name through a fixed table filled in the constructor.
 * Lookup is an exact string match, so codes are not parsed and a sub-code missing from the table
 * does not fall back to its parent entry.
 */
package fr.evromex.tools.monitoring.ui.nameresolvers;

import android.support.annotation.Nullable;

import java.util.HashMap;

public class AppseeXtoResolver {

    /**
     * Several codes share one name: "CS3-27", "CS3-4" and "CS3-52" all give "Historique", so a
     * name cannot be mapped back to a single code.
     */
    private HashMap<String, String> origins;

    public AppseeXtoResolver() {
        this.origins = new HashMap<>();

        // Every key in this table is distinct, so no put overwrites an earlier one.
        this.origins.put("AD-301", "ScoreWay");
        this.origins.put("CS1", "URM");
        this.origins.put("CS2", "Campagne Libre");
        this.origins.put("CS2-7", "Plan FD");
        this.origins.put("CS2-80", "Plan Photo");
        this.origins.put("CS2-81", "Plan Photo Toutes");
        this.origins.put("CS2-82", "Plan Avis");
        this.origins.put("CS2-83", "Plan Avis Tous");
        this.origins.put("CS2-84", "Plan Avis Ajouter");
        this.origins.put("CS2-85", "Plan Photo Ajouter");

        this.origins.put("CS3", "Widget et Features");
        this.origins.put("CS3-2", "Requete a priori");
        this.origins.put("CS3-27", "Historique");
        this.origins.put("CS3-28", "Requete a Priori");
        this.origins.put("CS3-4", "Historique");
        this.origins.put("CS3-51", "Mosaique");
        this.origins.put("CS3-52", "Historique");
        this.origins.put("CS3-53", "Requete a priori");
        this.origins.put("CS3-100", "3D Touch");

        this.origins.put("CS4", "Editorial et Partage");
        this.origins.put("CS4-3", "Avis In Store");
        this.origins.put("CS4-50", "Avis In Store");
        this.origins.put("CS4-90", "Partage Bon plan");

        this.origins.put("CS5", "Moteurs et Partenaires");
        this.origins.put("CS5-66", "Plan FD");
        this.origins.put("CS5-69", "App Indexing");
        this.origins.put("CS5-74", "Plan Photo");
        this.origins.put("CS5-75", "Plan Photo Toutes");
        this.origins.put("CS5-76", "Plan Avis");
        this.origins.put("CS5-77", "Plan Avis tous");
        this.origins.put("CS5-78", "Plan Avis Ajouter");
        this.origins.put("CS5-79", "Plan Photo Ajouter");
        this.origins.put("CS5-91", "Spotlight LR");
        this.origins.put("CS5-92", "Spotlight FD");
        this.origins.put("CS5-93", "Spotlight Redirect LR");
        this.origins.put("CS5-94", "Spotlight Redirect FD");
        this.origins.put("CS5-95", "Universal Link  FD");
        this.origins.put("CS5-96", "Universal Link  Avis");
    }

    /**
     * Get an origin's name from its xto
     *
     * @param value the xto value
     * @return the origin's name
     */
    @Nullable
    public String getOriginName(@Nullable final String value) {
        // Returns null for null or for any code not in the table; for example "CS2-80" gives "Plan
        // Photo", while "CS2-99" gives null rather than the "CS2" entry, and matching is case- and
        // space-sensitive.
        return origins.get(value);
    }
}
