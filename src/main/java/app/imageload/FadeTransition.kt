/*
 * Chooses how an image result reaches its target: Factory picks FadeTransition for a SuccessResult
 * not served from the memory cache, and ResultRequestDelegate otherwise.
 */
package app.imageload

import coil.decode.DataSource
import coil.request.ImageResult
import coil.request.SuccessResult
import crossfade.CrossfadeDrawable

class FadeTransition (
    val result: RequestTarget,
    val request: ImageResult
) :  RequestDelegate {

    override fun deliver() {
        val request = request
        // The last argument is true for any non-success result, and for a success only when g is
        // false.
        val drawable = CrossfadeDrawable(result.drawable,request.a(), request.b().w, request !is SuccessResult || !request.g)
        if (request is SuccessResult) result.onSuccess(drawable) else result.onError(drawable)
    }

    class Factory : RequestDelegate.DelegateFactory {

        override fun create(target: RequestTarget, request: ImageResult): RequestDelegate {
            // Failed results never fade, whatever their source.
            if(request !is SuccessResult){
                return ResultRequestDelegate(target, request)
            }
            // Results that did not come from the memory cache get a transition.
            return if (request.c != DataSource.MEMORY_CACHE) {
                FadeTransition(target, request)

            } else {
                ResultRequestDelegate(target, request)
            }
        }

        override fun equals(other: Any?) = this === other || other is Factory

        /**
         * Constant hash matches equals, which treats every Factory instance as equal.
         */
        override fun hashCode() = false.hashCode()
    }

}
