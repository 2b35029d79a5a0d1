package com.calrono.rutmath.ui.fragment.game.battle

import androidx.fragment.app.Fragment

class PlayersNamesFragment : Fragment()
