/*
 * Click callbacks for reset, validate and back, plus a reset refresh.
 */
package fr.evromex.modules.interfaces;

public interface ISortFilterTopModule {
    void onResetClick();

    void onValidateClick();

    void onBackClick();

    void refreshReset();
}
