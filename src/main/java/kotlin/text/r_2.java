package kotlin.text;

import java.util.List;

/** Join: kotlin.text.MatchResult; {@code a()} is groupValues. */
public final class r_2 {
    public final MatchResult match;

    public r_2(MatchResult match) {
        this.match = match;
    }

    public List<String> a() {
        return match.getGroupValues();
    }
}
