/*
 * Adapts two Game-pair checks that consult a shared Dictionary into a Function2 that returns a
 * boxed Boolean. Index 0 uses the rebuild helper's isRatedAbove, and any other index uses
 * StoreDerivedLists.isHigherRated.
 */
package omnibus.module;

import kotlin.jvm.functions.Function2;

import skip.lib.Dictionary;

public final class GameDictionaryComparator implements Function2 {
    public final int index;
    public final Dictionary map;

    public GameDictionaryComparator(Dictionary dictionary, int i) {
        this.index = i;
        this.map = dictionary;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (index) {
            // Both arguments are cast to Game, so a non-Game argument throws ClassCastException.
            case 0: return Boolean.valueOf(StoreDerivedLists$scheduleListRebuild$1.isRatedAbove(map, (Game) obj, (Game) obj2));
            default: return Boolean.valueOf(StoreDerivedLists.isHigherRated(map, (Game) obj, (Game) obj2));
        }
    }
}
