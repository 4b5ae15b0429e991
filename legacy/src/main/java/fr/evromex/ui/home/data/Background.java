package fr.evromex.ui.home.data;

/**
 * One entry of the home background JSON configuration, filled in by Gson field by field, so field
 * names must match the JSON keys.
 */
public class Background {
    /**
     * Identifier of the background.
     */
    public String name;

    /**
     * Configurable android resource.
     */
    public String resource;

    /**
     * Resource type.
     */
    public String resourceType;

    /**
     * Origin X coordinate.
     */
    public int originX;

    /**
     * Origin Y coordinate.
     */
    public int originY;

    /**
     * Name of the horizontal {@code Position.Alignment} to apply.
     */
    public String horizontalAlignment;

    /**
     * Name of the vertical {@code Position.Alignment} to apply.
     */
    public String verticalAlignment;

    /**
     * Horizontal size constraint; ignored when not positive.
     */
    public int horizontalConstraint;

    /**
     * Vertical size constraint; ignored when not positive.
     */
    public int verticalConstraint;

    @Override
    public String toString() {
        // The name and resource fields are not separated by a comma, and resourceType is left out
        // of the output.
        return "Background{" +
                "name='" + name + "'" +
                "resource='" + resource + '\'' +
                ", originX=" + originX +
                ", originY=" + originY +
                ", horizontalAlignment='" + horizontalAlignment + '\'' +
                ", verticalAlignment='" + verticalAlignment + '\'' +
                ", horizontalConstraint=" + horizontalConstraint +
                ", verticalConstraint=" + verticalConstraint +
                '}';
    }
}
