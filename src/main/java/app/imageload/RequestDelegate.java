/*
 * Interface for objects that deliver a request's outcome to a target, with a nested factory that
 * builds them.
 */
package app.imageload;

import coil.request.r_2;

import kotlin.L_2;

@L_2
public interface RequestDelegate {
    /**
     * Delivers the result to the target.
     */
    void deliver();

    @L_2
    interface DelegateFactory {

        /**
         * Interface fields are implicitly static and final, so this one factory instance is shared
         * by all users.
         */
        ResultRequestDelegate.ResultDelegateFactory instance = new ResultRequestDelegate.ResultDelegateFactory();

        @L_2
        final class EmptyHolder {
        }

        RequestDelegate create(RequestTarget target, r_2 request);
    }
}
