package com.bradero.qlgq.widget

import androidx.appcompat.widget.AppCompatTextView

class IconFontTextView protected constructor() : AppCompatTextView(null)
