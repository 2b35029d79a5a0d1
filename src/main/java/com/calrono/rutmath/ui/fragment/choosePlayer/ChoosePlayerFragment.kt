package com.calrono.rutmath.ui.fragment.choosePlayer

import androidx.fragment.app.Fragment

class ChoosePlayerFragment : Fragment()
