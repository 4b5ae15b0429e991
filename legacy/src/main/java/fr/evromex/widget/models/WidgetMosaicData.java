/*
 * Holds the values that describe one widget cell: its widget id and place, two int values named
 * image and background, the search and memo strings, and two color strings for the selected and
 * enabled backgrounds. It has no logic beyond getters, setters and a multi-line toString, and
 * nothing here checks or converts the values.
 */
package fr.evromex.widget.models;

/**
 * Utility class defining data to create a widget
 */
public class WidgetMosaicData {
    private int widgetId;
    private int widgetPlace;
    private int image;
    private String search;
    private int background;
    private String memo;
    /**
     * The colors are kept as strings, and nothing in this class parses them.
     */
    private String bgSelectedColorStr;
    private String bgEnabledColorStr;

    /**
     * Leaves the int fields at 0 and the string fields null until setters fill them.
     */
    public WidgetMosaicData() {
    }

    /**
     * Stores each argument as given, and null strings are accepted and kept.
     */
    public WidgetMosaicData(final int widgetId, final int widgetPlace,
            final int image, final String search, final int background, final String memo, final String bgSelectedColorStr, final String bgEnabledColorStr) {

        super();
        this.widgetId = widgetId;
        this.widgetPlace = widgetPlace;
        this.image = image;
        this.search = search;
        this.background = background;
        this.memo = memo;
        this.bgSelectedColorStr = bgSelectedColorStr;
        this.bgEnabledColorStr = bgEnabledColorStr;
    }

    public int getWidgetId() {
        return widgetId;
    }

    public void setWidgetId(final int widgetId) {
        this.widgetId = widgetId;
    }

    public int getWidgetPlace() {
        return widgetPlace;
    }

    public void setWidgetPlace(final int widgetPlace) {
        this.widgetPlace = widgetPlace;
    }

    public int getImage() {
        return image;
    }

    public void setImage(final int image) {
        this.image = image;
    }

    public String getSearch() {
        return search;
    }

    public void setSearch(final String search) {
        this.search = search;
    }

    public int getBackground() {
        return background;
    }

    public void setBackground(final int background) {
        this.background = background;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(final String memo) {
        this.memo = memo;
    }

    public String getBgSelectedColorStr() {
        return bgSelectedColorStr;
    }

    public void setBgSelectedColorStr(final String bgSelectedColorStr) {
        this.bgSelectedColorStr = bgSelectedColorStr;
    }

    public String getBgEnabledColorStr() {
        return bgEnabledColorStr;
    }

    public void setBgEnabledColorStr(final String bgEnabledColorStr) {
        this.bgEnabledColorStr = bgEnabledColorStr;
    }

    /**
     * Puts each field on its own labelled line, for example Widget_ID : 3 followed by Widget_Place
     * : 0, and null strings print as null.
     */
    @Override
    public String toString() {
        return "Widget_ID : " + this.widgetId + "\n" +
            "Widget_Place : " + this.widgetPlace + "\n" +
            "Image : " + this.image + "\n" +
            "Search : " + this.search + "\n" +
            "Background : " + this.background + "\n" +
            "memo : " + this.memo + "\n" +
            "BgSelectedColorStr : " + this.bgSelectedColorStr + "\n" +
            "BgEnabledColorStr : " + this.bgEnabledColorStr;
    }

}
