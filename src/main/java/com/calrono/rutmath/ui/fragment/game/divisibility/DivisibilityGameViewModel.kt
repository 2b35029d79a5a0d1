package com.calrono.rutmath.ui.fragment.game.divisibility


class DivisibilityGameViewModel()
