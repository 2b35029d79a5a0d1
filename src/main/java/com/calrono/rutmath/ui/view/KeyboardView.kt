package com.calrono.rutmath.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class KeyboardView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)
