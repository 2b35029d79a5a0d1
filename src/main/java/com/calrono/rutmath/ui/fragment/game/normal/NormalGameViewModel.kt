package com.calrono.rutmath.ui.fragment.game.normal


class NormalGameViewModel()
