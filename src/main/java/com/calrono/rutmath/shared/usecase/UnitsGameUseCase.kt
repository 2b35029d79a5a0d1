package com.calrono.rutmath.shared.usecase

class UnitsGameUseCase
