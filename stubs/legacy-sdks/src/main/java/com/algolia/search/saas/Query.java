/*
 * Stand-in for the Algolia search client (com.algolia.search.saas), which no registry serves:
 * a search query, with the setters the app calls (each returns the query for chaining).
 */
package com.algolia.search.saas;

import android.text.TextUtils;

public class Query extends AbstractQuery {

    /** How many typos a search tolerates. */
    public enum TypoTolerance {
        TRUE, MIN
    }

    public Query(String query) {
        set("query", query);
    }

    public String getQuery() {
        return get("query");
    }

    public Query setHitsPerPage(Integer hitsPerPage) {
        set("hitsPerPage", hitsPerPage);
        return this;
    }

    public Query setHighlightPreTag(String tag) {
        set("highlightPreTag", tag);
        return this;
    }

    public Query setHighlightPostTag(String tag) {
        set("highlightPostTag", tag);
        return this;
    }

    public Query setGetRankingInfo(Boolean rankingInfo) {
        set("getRankingInfo", rankingInfo);
        return this;
    }

    public Query setDistinct(Integer distinct) {
        set("distinct", distinct);
        return this;
    }

    public Query setAllowTyposOnNumericTokens(Boolean allow) {
        set("allowTyposOnNumericTokens", allow);
        return this;
    }

    public Query setTypoTolerance(TypoTolerance typoTolerance) {
        set("typoTolerance", typoTolerance == null ? null : typoTolerance.name().toLowerCase());
        return this;
    }

    public Query setAroundLatLng(LatLng location) {
        set("aroundLatLng", location);
        return this;
    }

    public Query setAroundRadius(Integer radius) {
        set("aroundRadius", radius);
        return this;
    }

    public Query setAroundPrecision(Integer precision) {
        set("aroundPrecision", precision);
        return this;
    }

    public Query setRestrictSearchableAttributes(String... attributes) {
        set("restrictSearchableAttributes", attributes == null ? null : TextUtils.join(",", attributes));
        return this;
    }

    public Query setFilters(String filters) {
        set("filters", filters);
        return this;
    }
}
