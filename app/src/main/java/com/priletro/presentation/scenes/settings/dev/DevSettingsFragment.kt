/*
 * An empty Fragment for the developer settings screen that adds nothing to Fragment.
 */
package com.priletro.presentation.scenes.settings.dev

import androidx.fragment.app.Fragment

class DevSettingsFragment : Fragment()
