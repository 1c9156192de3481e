// Stand-in for Kotlin's DelimitedRangesSequence (the ranges between delimiters that split() cuts at).
package unnamed;

public final class SplitSequence {
    final CharSequence input;
    final DelimiterFinder nextMatch;
    final int startIndex;

    public SplitSequence(CharSequence input, DelimiterFinder nextMatch, int startIndex) {
        this.input = input;
        this.nextMatch = nextMatch;
        this.startIndex = startIndex;
    }
}
