/*
 * Callback that receives a Module.NAME page identifier.
 */
package fr.evromex.interfaces;

import fr.evromex.modules.Module.NAME;

public interface OnPageChangedListener
{
	public void onPageChanged(NAME page);
}
