/*
 * Query tuning settings for the search client, made through Builder and passed between Android
 * components as a Parcelable. Values stay at zero, false and null until a setter or applyDefaults
 * fills them.
 */
package fr.evromex.ext.algolia;

import android.os.Parcel;
import android.os.Parcelable;

import com.algolia.search.saas.Query;

public class PjAlgoliaConfig implements Parcelable {

    /**
     * Number of hits to request per page.
     */
    private int nbHitsPerPage;
    /**
     * Geographic search radius; the default is 2000.
     */
    private int aroundRadius;
    private boolean rankingInfo;
    /**
     * Deduplication setting for results; the default is 1.
     */
    private int distinct;
    private boolean typosOnNumericTokens;
    /**
     * May be null; it is then written to the parcel as -1.
     */
    private Query.TypoTolerance typoTolerance;

    public static final int DEFAULT_NB_HITS_PER_PAGE = 20;
    public static final int DEFAULT_AROUND_RADIUS = 2000;
    public static final boolean DEFAULT_RANKING_INFO = true;
    public static final int DEFAULT_DISTINCT = 1;
    public static final boolean DEFAULT_TYPOS_ON_NUMERIC_TOKENS = false;
    public static final Query.TypoTolerance DEFAULT_TYPO_TOLERANCE = Query.TypoTolerance.MIN;

    /**
     * Private so instances come only from Builder or a parcel.
     */
    private PjAlgoliaConfig() {
    }

    public int getNbHitsPerPage() {
        return nbHitsPerPage;
    }

    public int getAroundRadius() {
        return aroundRadius;
    }

    public boolean isRankingInfo() {
        return rankingInfo;
    }

    public int getDistinct() {
        return distinct;
    }

    public boolean isTyposOnNumericTokens() {
        return typosOnNumericTokens;
    }

    public Query.TypoTolerance getTypoTolerance() {
        return typoTolerance;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.nbHitsPerPage);
        dest.writeInt(this.aroundRadius);
        dest.writeByte(this.rankingInfo ? (byte) 1 : (byte) 0);
        dest.writeInt(this.distinct);
        dest.writeByte(this.typosOnNumericTokens ? (byte) 1 : (byte) 0);
        // Stores the ordinal, so reordering the TypoTolerance constants would change what an
        // already written parcel restores.
        dest.writeInt(this.typoTolerance == null ? -1 : this.typoTolerance.ordinal());
    }

    protected PjAlgoliaConfig(Parcel in) {
        this.nbHitsPerPage = in.readInt();
        this.aroundRadius = in.readInt();
        this.rankingInfo = in.readByte() != 0;
        this.distinct = in.readInt();
        this.typosOnNumericTokens = in.readByte() != 0;
        int tmpTypoTolerance = in.readInt();
        // -1 maps back to null; any other value indexes the enum's constants.
        this.typoTolerance = tmpTypoTolerance == -1 ? null : Query.TypoTolerance.values()[tmpTypoTolerance];
    }

    public static final Parcelable.Creator<PjAlgoliaConfig> CREATOR = new Parcelable.Creator<PjAlgoliaConfig>() {
        @Override
        public PjAlgoliaConfig createFromParcel(Parcel source) {
            return new PjAlgoliaConfig(source);
        }

        @Override
        public PjAlgoliaConfig[] newArray(int size) {
            return new PjAlgoliaConfig[size];
        }
    };

    /**
     * Every setter changes the single config created in the constructor, and build returns that
     * same object, so setters called after build still alter it.
     */
    public static class Builder {
        private PjAlgoliaConfig config;

        public Builder() {
            this.config = new PjAlgoliaConfig();
        }

        public Builder setNbHitsPerPage(int nbHitsPerPage) {
            this.config.nbHitsPerPage = nbHitsPerPage;
            return this;
        }

        public Builder setAroundRadius(int aroundRadius) {
            this.config.aroundRadius = aroundRadius;
            return this;
        }

        public Builder setRankingInfo(boolean rankingInfo) {
            this.config.rankingInfo = rankingInfo;
            return this;
        }

        public Builder setDistinct(int distinct) {
            this.config.distinct = distinct;
            return this;
        }

        public Builder setTyposOnNumericTokens(boolean typosOnNumericTokens) {
            this.config.typosOnNumericTokens = typosOnNumericTokens;
            return this;
        }

        public Builder setTypoTolerance(Query.TypoTolerance typoTolerance) {
            this.config.typoTolerance = typoTolerance;
            return this;
        }

        public PjAlgoliaConfig build() {
            return this.config;
        }

        /**
         * Package-private; sets all six values, overwriting earlier setter calls, and returns the
         * built config.
         */
        PjAlgoliaConfig applyDefaults() {
            return this.setNbHitsPerPage(PjAlgoliaConfig.DEFAULT_NB_HITS_PER_PAGE)
                    .setRankingInfo(PjAlgoliaConfig.DEFAULT_RANKING_INFO)
                    .setDistinct(PjAlgoliaConfig.DEFAULT_DISTINCT)
                    .setTyposOnNumericTokens(PjAlgoliaConfig.DEFAULT_TYPOS_ON_NUMERIC_TOKENS)
                    .setTypoTolerance(PjAlgoliaConfig.DEFAULT_TYPO_TOLERANCE)
                    .setAroundRadius(PjAlgoliaConfig.DEFAULT_AROUND_RADIUS)
                    .build();
        }
    }
}
