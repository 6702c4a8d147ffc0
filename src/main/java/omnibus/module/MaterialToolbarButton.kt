package omnibus.module

import androidx.compose.material3.ButtonDefaults
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.UIColor
import skip.ui.View

public fun View.materialTextButton(): View =
    this.buttonStyle(ButtonStyle.m3Text)
        .material3Button { options ->
            options.copy(colors = ButtonDefaults.textButtonColors(containerColor = Color(UIColor.systemBackground).opacity(0.92).colorImpl()))
        }
