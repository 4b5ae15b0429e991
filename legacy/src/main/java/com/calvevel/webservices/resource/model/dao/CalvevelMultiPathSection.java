package com.calvevel.webservices.resource.model.dao;

import java.util.List;

/**
 * One section of a multimodal route (a walk, a ride on one line...) and the lines drawn for it.
 */
public class CalvevelMultiPathSection {

    private final List<CalvevelMultiPathSectionLine> lines;

    public CalvevelMultiPathSection(List<CalvevelMultiPathSectionLine> lines) {
        this.lines = lines;
    }

    public List<CalvevelMultiPathSectionLine> getLines() {
        return lines;
    }
}
