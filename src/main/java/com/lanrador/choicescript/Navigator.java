package com.lanrador.choicescript;

import android.os.Bundle;

/**
 * Something that can navigate, e.g., to game details or to new games.
 */
public interface Navigator {

    /**
     * Navigate to the given destination
     *
     * @param destination a navigation destination ID
     * @param args arguments, or null
     */
    void navigate(int destination, Bundle args);
}
