// Stand-in for the getNextMatch lambda of Kotlin's split(): finds the nearest delimiter of the list;
// hands on to kotlin-stdlib's findAnyOf.
package unnamed;

import java.util.List;
import kotlin.Pair;
import kotlin.text.StringsKt;

public final class DelimiterFinder {
    private final List<String> delimiters;

    public DelimiterFinder(int classId, List<String> delimiters) {
        this.delimiters = delimiters;
    }

    Pair<Integer, String> find(CharSequence input, int startIndex) {
        return StringsKt.findAnyOf(input, delimiters, startIndex, false);
    }
}
