package com.calvevel.webservices.resource.model.dao;

import com.calvevel.webservices.resource.model.Vehicle;

import java.util.ArrayList;
import java.util.List;

/**
 * A multimodal route: its sections, the vehicle it uses, the link to its road book, and the
 * detailed routes once the road book has been fetched.
 */
public class CalvevelMultiPathRoute {

    private final List<CalvevelMultiPathSection> sections;
    private final Vehicle vehicle;
    private final String roadBookLinkUrl;
    private ArrayList<CalvevelRoute> calvevelRoute;

    public CalvevelMultiPathRoute(List<CalvevelMultiPathSection> sections, Vehicle vehicle, String roadBookLinkUrl) {
        this.sections = sections;
        this.vehicle = vehicle;
        this.roadBookLinkUrl = roadBookLinkUrl;
    }

    public List<CalvevelMultiPathSection> getSections() {
        return sections;
    }

    public Vehicle getVehicle() {
        return vehicle;
    }

    public String getRoadBookLinkUrl() {
        return roadBookLinkUrl;
    }

    public ArrayList<CalvevelRoute> getCalvevelRoute() {
        return calvevelRoute;
    }

    /**
     * Set by RouteStore when the road book of this route arrives.
     */
    public void setCalvevelRoute(ArrayList<CalvevelRoute> calvevelRoute) {
        this.calvevelRoute = calvevelRoute;
    }
}
