/*
 * Builds Algolia Query objects from a search text and an optional location, combining settings
 * from a PjAlgoliaConfig with optional overrides set on the builder. The constructor copies the
 * config's typo tolerance. The fluent setters store overrides that build applies on every call, so
 * one builder can produce many queries with the same settings.
 */
package fr.evromex.ext.algolia;

import android.location.Location;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.algolia.search.saas.AbstractQuery;
import com.algolia.search.saas.Query;

public class PJAlgoliaQueryBuilder {

    /**
     * Null means unset; build applies these three overrides only when they are non-null.
     */
    private
    @Nullable
    Integer aroundRadius;
    private
    @Nullable
    Integer aroundPrecision;
    private
    @Nullable
    String[] restrictAttributes;
    /**
     * Seeded from the config in the constructor and replaceable through setTypoTolerance.
     */
    private
    @NonNull
    Query.TypoTolerance typoTolerance;
    private
    @NonNull
    PjAlgoliaConfig config;

    public PJAlgoliaQueryBuilder() {
        this(new PjAlgoliaConfig.Builder().applyDefaults());
    }

    public PJAlgoliaQueryBuilder(@NonNull PjAlgoliaConfig config) {
        this.config = config;
        this.typoTolerance = this.config.getTypoTolerance();
    }

    @NonNull
    public Query build(@NonNull String what, @Nullable Location location) {
        Query query = new Query(what)
                .setHitsPerPage(config.getNbHitsPerPage())
                .setHighlightPostTag(PJAlgoliaConstant.ALGOLIA_POST_TAG)
                .setHighlightPreTag(PJAlgoliaConstant.ALGOLIA_PRE_TAG)
                .setGetRankingInfo(config.isRankingInfo())
                .setDistinct(config.getDistinct())
                .setAllowTyposOnNumericTokens(config.isTyposOnNumericTokens())
                .setTypoTolerance(typoTolerance);

        // Order matters: applyLocation sets the config's radius, and applyAroundRadius runs later
        // so an explicit setAroundRadius value replaces it; for example, a config radius of 5000
        // plus setAroundRadius(1000) with a location gives 1000.
        applyLocation(query, location);
        applyRestrictAttributes(query);
        applyAroundRadius(query);
        applyAroundPrecision(query);

        return query;
    }

    private void applyAroundPrecision(@NonNull Query query) {
        if (aroundPrecision != null) {
            query.setAroundPrecision(aroundPrecision);
        }
    }

    private void applyAroundRadius(@NonNull Query query) {
        if (aroundRadius != null) {
            query.setAroundRadius(aroundRadius);
        }
    }

    private void applyLocation(@NonNull Query query, @Nullable Location location) {
        if (location != null) {
            // Latitude and longitude are narrowed from double to float for LatLng; without a
            // location the config radius is skipped, though a setAroundRadius override is still
            // applied.
            query.setAroundLatLng(new AbstractQuery.LatLng((float) location.getLatitude(), (float) location.getLongitude()))
                    .setAroundRadius(config.getAroundRadius());
        }
    }

    private void applyRestrictAttributes(@NonNull Query query) {
        if (restrictAttributes != null) {
            query.setRestrictSearchableAttributes(restrictAttributes);
        }
    }

    @NonNull
    public PJAlgoliaQueryBuilder setRestrictSearchAttributes(@NonNull String... searchAttributes) {
        // Keeps the varargs array itself, so later changes to a caller-supplied array reach the
        // queries built afterwards.
        this.restrictAttributes = searchAttributes;
        return this;
    }

    @NonNull
    public PJAlgoliaQueryBuilder setAroundRadius(int radius) {
        this.aroundRadius = radius;
        return this;
    }

    @NonNull
    public PJAlgoliaQueryBuilder setAroundPrecision(int precision) {
        this.aroundPrecision = precision;
        return this;
    }

    @NonNull
    public PJAlgoliaQueryBuilder setTypoTolerance(@NonNull Query.TypoTolerance typoTolerance) {
        this.typoTolerance = typoTolerance;
        return this;
    }
}
