/*
 * Gson target for the whole configuration JSON: a version number and the list of Background
 * entries, filled by field name.
 */
package fr.evromex.ui.home.data;

import java.util.List;

public class Backgrounds {
    public int version;
    public List<Background> backgrounds;

    @Override
    public String toString() {
        return "Backgrounds{" +
                "version=" + version +
                "backgrounds=" + backgrounds +
                '}';
    }
}
