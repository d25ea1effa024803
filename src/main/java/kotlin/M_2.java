package kotlin;

/** Join: kotlin.NoWhenBranchMatchedException. */
public class M_2 extends NoWhenBranchMatchedException {
}
