package com.calrono.rutmath.ui.fragment.game.table


class TableGameViewModel()
