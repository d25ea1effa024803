/*
 * Base for lambdas, passing the arity (the parameter count) to Lambda.
 */
package kotlin.jvm.internal;

/** Join: kotlin.jvm.internal.Lambda. */
public abstract class N_2 extends Lambda<Object> {
    public N_2(int arity) {
        super(arity);
    }
}
