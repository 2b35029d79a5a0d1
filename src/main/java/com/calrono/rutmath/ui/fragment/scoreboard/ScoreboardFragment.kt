package com.calrono.rutmath.ui.fragment.scoreboard

import androidx.fragment.app.Fragment

class ScoreboardFragment : Fragment()
