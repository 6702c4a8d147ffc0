/*
 * Defers content lookup for a View. Each instance stores the View and a kind, and invoke calls the
 * matching static content method with that View only when it is called. Kinds 0 to 16 reach
 * section, share link, stepper, tab, text field, toggle, toolbar and VStack content. Kinds from 17
 * on reach the View's overlay, background, mask, menu, alert, dialog and presentation content. No
 * arguments are taken at invoke time, so the result depends only on the stored View and whatever
 * the target method reads.
 */
package skip.ui;

import kotlin.jvm.functions.Function0;

public final class ViewThunk0 implements Function0 {

    /**
     * One View field serves every kind, so the same View is passed to whichever content accessor
     * the kind selects.
     */
    public ViewThunk0(View view, int kind) { // View
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        // Each kind number is tied to its position in this switch, so callers that pass a number
        // depend on this exact order.
        switch (this.kind) {
            case 0:
                return Section.headerContent(this.view);
            case 1:
                return Section.footerContent(this.view);
            case 2:
                return Section.bodyContent(this.view);
            case 3:
                return Section.labelContent(this.view);
            case 4:
                return ShareLink.labelContent(this.view);
            case 5:
                return Stepper.labelContent(this.view);
            case 6:
                return Stepper.valueContent(this.view);
            case 7:
                return Tab.labelContent(this.view);
            case 8:
                return Tab.bodyContent(this.view);
            case 9:
                return TabSection.headerContent(this.view);
            case 10:
                return TabView.bodyContent(this.view);
            case 11:
                return TextField.promptContent(this.view);
            case 12:
                return Toggle.labelContent(this.view);
            case 13:
                return ToolbarItem.bodyContent(this.view);
            case 14:
                return ToolbarItemGroup.bodyContent(this.view);
            case 15:
                return ToolbarTitleMenu.bodyContent(this.view);
            case 16:
                return VStack.bodyContent(this.view);
            case 17:
                return View.overlayContent(this.view);
            case 18:
                return View.backgroundContent(this.view);
            case 19:
                return View.maskContent(this.view);
            case 20:
                return View.contextMenuContent(this.view);
            case 21:
                return View.alertActionsContent(this.view);
            case 22:
                return View.alertMessageContent(this.view);
            case 23:
                return View.dialogActionsContent(this.view);
            case 24:
                return View.dialogMessageContent(this.view);
            case 25:
                return View.sheetContent(this.view);
            case 26:
                return View.popoverContent(this.view);
            case 27:
                return View.toolbarContent(this.view);
            case 28:
                return View.safeAreaInsetContent(this.view);
            // Kind 29 and any unmatched value return the full-screen cover content.
            default:
                return View.fullScreenCoverContent(this.view);
        }
    }

    private final int kind;

    private final View view;
}
