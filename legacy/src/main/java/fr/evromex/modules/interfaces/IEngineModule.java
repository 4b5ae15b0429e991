/*
 * Search entry point taking a TYPE (LR or MAE), a module name and a history search.
 */
package fr.evromex.modules.interfaces;

import fr.evromex.models.PJHistorySearch;
import fr.evromex.modules.Module;

public interface IEngineModule {
    enum TYPE {LR, MAE}

    void search(TYPE type, Module.NAME descId, PJHistorySearch search);
}
