package com.calrono.rutmath.ui.fragment.game.units


class UnitsGameViewModel()
