/*
 * Holds the scheduling options a job creator supplies, built through the nested Builder and read
 * by JobLauncher when it turns them into a library request. The config keeps a reference to its
 * builder rather than copies of its fields, so every getter reads the builder's current state.
 */
package fr.evromex.tools.scheduling;

import android.support.annotation.NonNull;

public final class JobConfig {

    /**
     * Shared, not copied: calling a setter on the builder after build() changes what the configs
     * already built from it report.
     */
    @NonNull
    private final Builder builder;


    private JobConfig(@NonNull final Builder builder) {
        this.builder = builder;
    }

    public boolean isPersisted() {
        return builder.persisted;
    }

    public boolean isUpdateCurrent() {
        return builder.updateCurrent;
    }

    public boolean isRequiresCharging() {
        return builder.requiresCharging;
    }

    public boolean isRequiresNetworkConnected() {
        return builder.requiresNetworkConnected;
    }

    public boolean isRequirementsEnforced() {
        return builder.requirementsEnforced;
    }

    public long getStartMs() {
        return builder.startMs;
    }

    public long getEndMs() {
        return builder.endMs;
    }

    /**
     * Derived, not stored: an interval above zero makes the job periodic, so the default 0, or any
     * negative value, means a one-off job that uses the execution window instead.
     */
    public boolean isPeriodic() {
        return builder.intervalMs > 0;
    }

    public long getIntervalMs() {
        return builder.intervalMs;
    }

    public static final class Builder {
        private boolean persisted = false;
        private boolean updateCurrent = false;
        private boolean requiresCharging = false;
        private boolean requiresNetworkConnected = false;
        private boolean requirementsEnforced = false;
        /**
         * The window bounds and the interval default to 0 when their setters are never called, so
         * a one-off job built without setExecutionWindow gets a window from 0 to 0.
         */
        private long startMs;
        private long endMs;
        private long intervalMs;


        public Builder setPersisted(final boolean persisted) {
            this.persisted = persisted;
            return this;
        }

        public Builder setUpdateCurrent(final boolean updateCurrent) {
            this.updateCurrent = updateCurrent;
            return this;
        }

        public Builder setRequiresCharging(final boolean requiresCharging) {
            this.requiresCharging = requiresCharging;
            return this;
        }

        public Builder setRequiresNetworkConnected(final boolean requiresNetworkConnected) {
            this.requiresNetworkConnected = requiresNetworkConnected;
            return this;
        }

        public Builder setRequirementsEnforced(final boolean requirementsEnforced) {
            this.requirementsEnforced = requirementsEnforced;
            return this;
        }

        public Builder setPeriodic(final long intervalMs) {
            this.intervalMs = intervalMs;
            return this;
        }

        public Builder setExecutionWindow(final long startMs, final long endMs) {
            this.startMs = startMs;
            this.endMs = endMs;
            return this;
        }

        @NonNull
        public JobConfig build() {
            return new JobConfig(this);
        }
    }


}
