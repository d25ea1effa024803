/*
 * Holds a target and a request result, and on deliver routes the result by its concrete type: a
 * z_2 goes to onSuccess, an f_2 to onError, and anything else throws. The nested factory builds a
 * new delegate on each create call, and all factory instances compare equal.
 */
package app.imageload;

import app.target.Target;

import coil.request.f_2;
import coil.request.r_2;
import coil.request.z_2;

import kotlin.L_2;
import kotlin.M_2;

/**
 * A [RequestDelegate] that hands a finished result straight to its target.
 */
@L_2
public final class ResultRequestDelegate implements RequestDelegate {

    public final RequestTarget target;
    public final r_2 request;

    public ResultRequestDelegate(RequestTarget target, r_2 request) {
        this.target = target;
        this.request = request;
    }

    @Override
    public final void deliver() {
        r_2 request = this.request;
        // The instanceof checks choose the callback; any r_2 that is neither z_2 nor f_2 ends in
        // an M_2 being thrown, and no target callback runs.
        boolean isSuccess = request instanceof z_2;
        Target target = this.target;
        if (isSuccess) {
            target.onSuccess(((z_2) request).a);
        } else {
            if (!(request instanceof f_2)) {
                throw new M_2();
            }
            target.onError(((f_2) request).a);
        }
    }

    @L_2
    public static final class ResultDelegateFactory implements DelegateFactory {
        @Override
        public final RequestDelegate create(RequestTarget target, r_2 request) {
            return new ResultRequestDelegate(target, request);
        }

        @Override
        public final boolean equals(Object obj) {
            // Equality depends only on type, so any two ResultDelegateFactory instances are equal,
            // which matches the class-based hashCode below.
            return (obj != null && (obj instanceof ResultDelegateFactory));
        }

        @Override
        public final int hashCode() {
            // Hashing the Class object gives every instance the same value, keeping hashCode
            // consistent with equals.
            return ResultDelegateFactory.class.hashCode();
        }
    }
}
