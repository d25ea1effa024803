package actions

/** A click action that captures nothing; [kind] names the click it stands for. */
class StaticAction(@JvmField val kind: Int) : () -> Unit {
    override fun invoke() {}
}
