package kotlin.text;

import kotlin.sequences.SequencesKt;
import kotlin.sequences.t_2;

/** Join: kotlin.text.Regex (final in the library, so a holder delegating to it). */
public final class w_2 {
    public final Regex regex;

    public w_2(String pattern) {
        this.regex = new Regex(pattern);
    }

    /** find(input), null when nothing matches */
    public r_2 b(CharSequence input) {
        MatchResult match = regex.find(input, 0);
        return match == null ? null : new r_2(match);
    }

    /** findAll(input) */
    public static t_2 c(w_2 regex, CharSequence input) {
        kotlin.sequences.Sequence matches = SequencesKt.map(regex.regex.findAll(input, 0), r_2::new);
        return matches::iterator;
    }
}
