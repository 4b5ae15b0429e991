/*
 * Contract for a module that requests filters, shows a multiple filter and refreshes its reset
 * state.
 */
package fr.evromex.modules.interfaces;

import fr.evromex.models.PJFilter;

public interface ISortFilterModule {
    void requestFilters();

    void shouldRequestFilter();

    void showMultipleFilter(PJFilter filter);

    void refreshReset();
}
