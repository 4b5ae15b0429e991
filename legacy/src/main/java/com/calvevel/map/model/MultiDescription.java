package com.calvevel.map.model;

import com.calvevel.common.model.GeoBounds;
import com.calvevel.common.model.GeoPoint;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * Description of a set of map tiles as the multi description service returns it (JSON): the
 * copyrights of their data and the items drawn in them (transport stations).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MultiDescription {

    @JsonProperty("copyrights")
    private List<Copyright> copyrights = new ArrayList<>();

    @JsonProperty("items")
    private List<Item> items = new ArrayList<>();

    public List<Copyright> getCopyrights() {
        return copyrights != null ? copyrights : new ArrayList<Copyright>();
    }

    public List<Item> getItems() {
        return items != null ? items : new ArrayList<Item>();
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Copyright {
        @JsonProperty("name")
        private String name;

        public String getName() {
            return name;
        }
    }

    /**
     * A transport station drawn in the tiles: its label, its lines and its bounding box
     * ("bbox": [minLongitude, minLatitude, maxLongitude, maxLatitude]).
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Item {
        @JsonProperty("label")
        private String label;

        @JsonProperty("bbox")
        private double[] bbox;

        @JsonProperty("lines")
        private List<Line> lines = new ArrayList<>();

        public String getLabel() {
            return label;
        }

        public List<Line> getLines() {
            return lines != null ? lines : new ArrayList<Line>();
        }

        public GeoBounds getGeoBounds() {
            GeoBounds bounds = new GeoBounds();
            if (bbox != null && bbox.length >= 4) {
                bounds.addPoints(new GeoPoint(bbox[0], bbox[1]), new GeoPoint(bbox[2], bbox[3]));
            }
            return bounds;
        }
    }

    /**
     * A line serving a station: its name and the URL of its icon.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Line {
        @JsonProperty("label")
        private String label;

        @JsonProperty("icon")
        private String icon;

        public String getLabel() {
            return label;
        }

        public String getIcon() {
            return icon;
        }
    }
}
