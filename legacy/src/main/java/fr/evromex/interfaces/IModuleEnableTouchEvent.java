package fr.evromex.interfaces;

/**
 * 
 * Module listener to modify the dispatchTouchEvent of the owner
 * 
 */
public interface IModuleEnableTouchEvent {
	
	/**
	 * lock or unlock touch event
	 * @param enableTouchEvent boolean : boolean to lock or unlock the touch event
	 */
	public void setEnableTouchEvent(boolean enableTouchEvent);
}
