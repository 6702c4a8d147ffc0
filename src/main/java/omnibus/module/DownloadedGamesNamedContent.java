/*
 * Wraps a game name and its DownloadedGamesView as a three-argument compose callback that builds
 * either a navigation link or a row link for that name, picked by constructor argument order
 * rather than an explicit index.
 */
package omnibus.module;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class DownloadedGamesNamedContent implements Function3 {
    public final String name;
    public final DownloadedGamesView view;
    public final int index;

    /**
     * Name-first order sets index 0, selecting composeGameNavigationLink.
     */
    public DownloadedGamesNamedContent(String name, DownloadedGamesView view) {
        this.index = 0;
        this.name = name;
        this.view = view;
    }

    /**
     * View-first order sets index 1, which falls through to composeGameRowLink; swapping the
     * argument order at a call site changes which link is built.
     */
    public DownloadedGamesNamedContent(DownloadedGamesView view, String name) {
        this.index = 1;
        this.view = view;
        this.name = name;
    }

    @Override
    public final Object invoke(Object context, Object composer, Object changed) {
        switch (index) {
            case 0:
                return DownloadedGamesView.composeGameNavigationLink(name, view, (ComposeContext) context, (Composer) composer, (Integer) changed);
        }
        return DownloadedGamesView.composeGameRowLink(name, view, (ComposeContext) context, (Composer) composer, (Integer) changed);
    }
}
