/*
 * Result callback for an image pick. A non-null Uri starts a coroutine on the captured scope that
 * runs PickedImageQrScanKt.PickedImageQrScan with the Uri and all captured values. A null Uri, or
 * a $launched flag that is already set, ends the call with no effect.
 */
package com.dalralio.funclass.ui.screens;

import android.content.Context;
import android.net.Uri;

import androidx.compose.runtime.MutableState;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class UriPickHandler implements Function1<Uri, Unit> {
    public final Context $context;
    /**
     * Shared flag that is read before launching. This class never sets it; it is passed on to
     * PickedImageQrScan.
     */
    public final AtomicBoolean $launched;
    public final Function1 $onDone;
    public final Function0 $onError;
    public final Function1 $onUri;
    public final CoroutineScope $scope;
    public final MutableState $state$delegate;

    public UriPickHandler(AtomicBoolean launched, CoroutineScope scope, Function1 onUri, Function0 onError, Function1 onDone, MutableState state, Context context) {
        this.$launched = launched;
        this.$scope = scope;
        this.$onUri = onUri;
        this.$onError = onError;
        this.$onDone = onDone;
        this.$state$delegate = state;
        this.$context = context;
    }

    @Override
    public Unit invoke(Uri uri) {
        handle(uri);
        return Unit.INSTANCE;
    }

    public final void handle(Uri uri) {
        if (uri == null || this.$launched.get()) {
            return;
        }
        // launch returns at once and the scan runs later within the captured scope, with an empty
        // extra context and default start. The returned Job is not kept, so it cannot be cancelled
        // from here.
        BuildersKt.launch(this.$scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> PickedImageQrScanKt.PickedImageQrScan(this.$launched, this.$onUri, this.$onError, this.$onDone, this.$state$delegate, this.$context, uri, continuation));
    }
}
