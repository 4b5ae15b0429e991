package fr.evromex.wear.hp.input.voice;

/**
 * A spoken search split by VoiceSearchHelper into what is searched and where; "where" stays null
 * when the phrase named no place.
 */
public class VoiceModel {

    private String what;
    private String where;

    public String getWhat() {
        return what;
    }

    public void setWhat(String what) {
        this.what = what;
    }

    public String getWhere() {
        return where;
    }

    public void setWhere(String where) {
        this.where = where;
    }

    @Override
    public String toString() {
        return "what: " + what + ", where: " + where;
    }
}
