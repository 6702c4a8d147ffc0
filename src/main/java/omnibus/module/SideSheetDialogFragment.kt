/*
 * Shows Compose content inside a Material side sheet dialog and sets the sheet's width from the
 * screen size once the dialog starts. A caller sets the content or renderables, the compose
 * context, the optional environment objects and the dismiss callback on the fields before the
 * fragment is shown. onCreateDialog builds the themed dialog, onCreateView wraps the content in a
 * clipped ComposeView, and onStart resizes the sheet after the dialog exists. Dismissal runs the
 * stored callback after the fragment's own handling.
 */
package omnibus.module

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.DialogFragment
import com.google.android.material.sidesheet.SideSheetDialog
import skip.ui.ComposeContext
import skip.ui.EnvironmentValues
import skip.ui.PresentationRoot
import skip.ui.Renderable

class SideSheetDialogFragment: DialogFragment() {
    /**
     * Drawn directly when composeContext is null, or under PresentationRoot when
     * contentRenderables is null; renderables take precedence over it.
     */
    var content: (@Composable () -> Unit)? = null
    var composeContext: ComposeContext? = null
    var contentRenderables: List<Renderable>? = null
    var onDismiss: (() -> Unit)? = null
    var backgroundColor: Color = Color.c_3
    
    // Environment objects provided to the sheet's content when it is composed.
    var capturedProducts: Any? = null
    var capturedPurchases: Any? = null
    var capturedKeyValueStore: Any? = null
    var capturedGameEventLog: Any? = null
    var capturedGames: Any? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireActivity()
        
        val typedValue = TypedValue()
        // Uses the side sheet dialog theme from the activity's theme when that attribute resolves,
        // otherwise falls back to the Material3 modal side sheet style.
        val theme = if (context.theme.resolveAttribute(com.google.android.material.R.attr.sideSheetDialogTheme, typedValue, true)) {
            typedValue.resourceId
        } else {
            com.google.android.material.R.style.Widget_Material3_SideSheet_Modal_Standard
        }
        
        val sideSheetDialog = SideSheetDialog(context, theme)
        sideSheetDialog.j = true
        sideSheetDialog.k = true
        sideSheetDialog.d().h(1)
        
        return sideSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The fields are read when the content composes, not when this view is created, so they
        // must be set before the first composition.
        val composeView = ComposeView(requireContext())
        composeView.setContent {
            val composeContext = composeContext
            // Only the top-start corner is rounded; clipping the Box applies that shape to
            // everything drawn inside it.
            val sheetShape = RoundedCornerShape(topStart = 16.dp)

            if (composeContext != null) {
                // Capture transferred data for use inside PresentationRoot's content.
                val contentRenderables = contentRenderables
                val products = capturedProducts
                val purchases = capturedPurchases
                val keyValueStore = capturedKeyValueStore
                val gameEventLog = capturedGameEventLog
                val games = capturedGames

                Box(modifier = Modifier.clip(sheetShape)) {
                    PresentationRoot(composeContext = composeContext) { composeContext: ComposeContext ->
                        // Provide the captured environment objects that are set.
                        val environmentValues = EnvironmentValues.shared
                        val productsLocal = environmentValues.objectCompositionLocal(Products::class)
                        val purchasesLocal = environmentValues.objectCompositionLocal(Purchases::class)
                        val keyValueStoreLocal = environmentValues.objectCompositionLocal(KeyValueStore::class)
                        val gameEventLogLocal = environmentValues.objectCompositionLocal(GameEventLog::class)
                        val gamesLocal = environmentValues.objectCompositionLocal(Games::class)
                        // Only non-null objects are provided, so an unset one leaves in place any
                        // value an enclosing composition already supplies; with none set, the
                        // provider gets an empty list.
                        val providedValues = ArrayList<ProvidedValue<*>>()
                        if (products != null) providedValues.add(productsLocal.provides(products))
                        if (purchases != null) providedValues.add(purchasesLocal.provides(purchases))
                        if (keyValueStore != null) providedValues.add(keyValueStoreLocal.provides(keyValueStore))
                        if (gameEventLog != null) providedValues.add(gameEventLogLocal.provides(gameEventLog))
                        if (games != null) providedValues.add(gamesLocal.provides(games))
                        CompositionLocalProvider(*providedValues.toTypedArray()) {
                            // A non-null renderables list wins over content even when it is empty,
                            // in which case nothing is drawn.
                            if (contentRenderables != null) {
                                for (renderable in contentRenderables) {
                                    renderable.Render(composeContext)
                                }
                            } else {
                                content?.invoke()
                            }
                        }
                    }
                }
            } else {
                // Without a compose context the content is shown without PresentationRoot or any
                // of the environment objects.
                Box(modifier = Modifier.clip(sheetShape)) {
                    content?.invoke()
                }
            }
        }
        return composeView
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The fragment's own dismissal handling runs before the caller's callback.
        super.onDismiss(dialog)
        onDismiss?.invoke()
    }

    /**
     * Returns the dialog's sheet container, read through the getSheet() method
     * declared on the dialog's superclass, or null if it cannot be reached.
     */
    private fun getSheetViaReflection(dialog: SideSheetDialog): ViewGroup? {
        try {
            // Only the immediate superclass of the dialog's runtime class is searched; if getSheet
            // is declared anywhere else, the lookup throws and null is returned.
            val superclass = dialog.javaClass.superclass ?: return null
            val method = superclass.getDeclaredMethod("getSheet")
            method.isAccessible = true
            return method.invoke(dialog) as? ViewGroup
        } catch (e: Exception) {
            return null
        }
    }

    override fun onStart() {
        super.onStart()
        val sheetDialog = dialog as? SideSheetDialog ?: return

        // If the sheet cannot be reached, or its params are not coordinator layout params, the
        // sheet keeps its default width.
        val sheetView = getSheetViaReflection(sheetDialog) ?: return

        // Width: half the screen width, at least 400dp, at most 60% of the screen width.
        val params = sheetView.layoutParams as? CoordinatorLayout.LayoutParams
            ?: return

        val displayMetrics = requireContext().resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels
        val minWidthPx = (displayMetrics.density * 400).toInt()
        val maxWidthPx = (screenWidth * 0.6f).toInt()
        val widthPx = (screenWidth * 0.5f).toInt()
        // The 60% cap is applied last, so it wins when 400dp is larger: on a 1080px screen at
        // density 2.625, half is 540, the minimum raises it to 1050, and the cap lowers it to 648.
        val targetWidth = widthPx.coerceAtLeast(minWidthPx).coerceAtMost(maxWidthPx)

        params.width = targetWidth
        sheetView.layoutParams = params
        // Assigning the params back and requesting layout makes the new width take effect.
        sheetView.requestLayout()
    }
}
