/*
 * Binds one ErrorLogsView to an index and exposes it as a no-argument kotlin function. invoke runs
 * the static thunk that the index picks, gives it the view, and returns its result. Indexes 0 and
 * 1 go to thunk methods on the separate classes ErrorLogsView$loadEntries$2 and
 * ErrorLogsView$sendErrorLogsToSupport$2; the rest go to ErrorLogsView itself.
 */
package omnibus.module;

import kotlin.jvm.functions.Function0;

public final class ErrorLogsViewThunk implements Function0 {
    public ErrorLogsViewThunk(ErrorLogsView view, int index) {
        super();
        this.index = index;
        this.view = view;
    }
    
    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return ErrorLogsView$loadEntries$2.thunk(this.view);
            case 1:
                return ErrorLogsView$sendErrorLogsToSupport$2.thunk(this.view);
            // From index 2 onward the thunk number is the index minus two; for example, index 5
            // runs ErrorLogsView.thunk3.
            case 2:
                return ErrorLogsView.thunk0(this.view);
            case 3:
                return ErrorLogsView.thunk1(this.view);
            case 4:
                return ErrorLogsView.thunk2(this.view);
            case 5:
                return ErrorLogsView.thunk3(this.view);
            case 6:
                return ErrorLogsView.thunk4(this.view);
            case 7:
                return ErrorLogsView.thunk5(this.view);
            case 8:
                return ErrorLogsView.thunk6(this.view);
            case 9:
                return ErrorLogsView.thunk7(this.view);
            case 10:
                return ErrorLogsView.thunk8(this.view);
            case 11:
                return ErrorLogsView.thunk9(this.view);
            case 12:
                return ErrorLogsView.thunk10(this.view);
            case 13:
                return ErrorLogsView.thunk11(this.view);
            // Any index not listed above, such as 14 or -1, runs thunk12.
            default:
                return ErrorLogsView.thunk12(this.view);
        }
    }
    
    // Selects which lambda body invoke() runs.
    public final int index;
    
    public final ErrorLogsView view;
}
