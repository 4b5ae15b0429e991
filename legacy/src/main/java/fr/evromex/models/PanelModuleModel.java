/*
 * Mutable holder pairing a drawable resource id with a name and an id.
 */
package fr.evromex.models;

public class PanelModuleModel {

    public int drawableResId;
    public String name;
    public int id;
}
