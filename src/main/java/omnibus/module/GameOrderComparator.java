/*
 * A two-argument Game ordering predicate that carries a Set of keys and a reference Date. Index 0
 * sends them to the rebuild helper's isOrderedBefore, and any other index to
 * StoreDerivedLists.isLowerBestsellingKey; either way the boolean result is boxed.
 */
package omnibus.module;

import kotlin.jvm.functions.Function2;

import skip.foundation.Date;
import skip.lib.Set;

public final class GameOrderComparator implements Function2 {
    public final int index;
    public final Set keys;
    public final Date date;

    /**
     * Takes the set, then the date, then the index; the same keys and date apply to every
     * comparison this instance makes.
     */
    public GameOrderComparator(Set set, Date date, int i) {
        this.index = i;
        this.keys = set;
        this.date = date;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (index) {
            case 0: return Boolean.valueOf(StoreDerivedLists$scheduleListRebuild$1.isOrderedBefore(keys, date, (Game) obj, (Game) obj2));
            default: return Boolean.valueOf(StoreDerivedLists.isLowerBestsellingKey(keys, date, (Game) obj, (Game) obj2));
        }
    }
}
