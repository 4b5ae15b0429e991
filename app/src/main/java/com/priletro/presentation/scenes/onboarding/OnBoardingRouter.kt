/*
 * Lists the screen exits that onboarding logic can request, without saying how each is carried
 * out.
 */
package com.priletro.presentation.scenes.onboarding

interface OnBoardingRouter {
    fun back()
    fun goToHomePage()
    fun turnGpsOn()
    fun toGpsDialog()
    fun goToSaveMyCity()
}
