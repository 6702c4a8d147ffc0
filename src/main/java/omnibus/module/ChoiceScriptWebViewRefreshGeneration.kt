package omnibus.module

// Records the curl date, then has the page reload the temp save on its next freeze.
internal fun ChoiceScriptWebView.refreshGeneration() {
    // The date is stored before asking for the freeze, so it is already set when the freeze
    // callback fires.
    localLastCurlDate = lastCurlDate
    // The counter is captured per call, so each reload carries the generation of the refresh that
    // requested it.
    evaluate("""    window.refreshGeneration = (window.refreshGeneration || 0) + 1;
    var restoreGeneration = window.refreshGeneration;
    window.freezeCallback = () => clearScreen(function() {
        loadAndRestoreGame('temp', 'choicescript_stats', null, null, restoreGeneration);
    });
    callIos("freeze");""")
}
