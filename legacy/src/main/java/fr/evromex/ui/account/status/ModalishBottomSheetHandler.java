/*
 * Interface for configuring a bottom sheet's peek height, clickable peek area, state and content.
 */
package fr.evromex.ui.account.status;

import android.view.View;

public interface ModalishBottomSheetHandler {

    void setBottomSheetPeekHeight(int peekHeight);

    void setBottomSheetClickablePeekArea(int resId);

    void setBottomSheetState(int state);

    View setBottomSheetContent(int layoutResID);

}
