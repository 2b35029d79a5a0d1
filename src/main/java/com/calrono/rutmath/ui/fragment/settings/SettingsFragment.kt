package com.calrono.rutmath.ui.fragment.settings

import androidx.fragment.app.Fragment

class SettingsFragment : Fragment()
