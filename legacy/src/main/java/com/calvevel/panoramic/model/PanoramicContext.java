/*
 * Holds the neighbouring panoramas of a descriptor together with an array of positions in panos
 * that are reachable, and narrows panos to those positions on demand. Filtering edits panos in
 * place, so once it has run, the list length normally equals the array length and later calls
 * return the list without checking it again.
 */
package com.calvevel.panoramic.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.ListIterator;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PanoramicContext {
    List<ReachablePanoramic> panos;
    int[] reachable_panos;

    @JsonProperty("reachable_panos")
    public int[] getReachable_panos() {
        return reachable_panos;
    }

    @JsonProperty("panos")
    public List<ReachablePanoramic> getPanos() {
        return panos;
    }

    /**
     * Filtering panos keeping only those whose index is listed in reachable_panos
     * @return only the reachable panoramics
     */
    @JsonIgnore
    public List<ReachablePanoramic> getReachablePanos() {
        // Differing counts are the only trigger, so when the counts already match no entry is
        // checked. For example, four panos with reachable_panos {0, 2} keeps only the entries at
        // positions 0 and 2.
        if (panos.size() != reachable_panos.length) {
            clearUnreachablePanos();
        }
        return panos;
    }

    private void clearUnreachablePanos() {
        // Walking from the end keeps index equal to the current element's original position,
        // because a removal never shifts elements that have not been visited yet.
        ListIterator<ReachablePanoramic> listIterator = panos.listIterator(panos.size());
        int index = panos.size() - 1;
        while (listIterator.hasPrevious()) {
            listIterator.previous();
            if (!isReachablePano(index)) {
                listIterator.remove();
            }
            index--;
        }
    }

    /**
     * Scans reachable_panos linearly on each call, so a full filter costs the panos size times the
     * array length.
     */
    private boolean isReachablePano(int number) {
        boolean contains = false;
        for (int id : reachable_panos) {
            if (number == id) {
                contains = true;
                break;
            }
        }
        return contains;
    }
}
