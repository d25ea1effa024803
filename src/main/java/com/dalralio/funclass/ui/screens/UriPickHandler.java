package com.dalralio.funclass.ui.screens;

import android.content.Context;
import android.net.Uri;

import androidx.compose.runtime.C1_2;

import java.util.concurrent.atomic.AtomicBoolean;

import functions.Lambda0;
import functions.Lambda1;
import kotlin.Unit;
import kotlinx.coroutines.k_2;

public final class UriPickHandler implements Lambda1<Uri, Unit> {
    public final Context $context;
    public final AtomicBoolean $launched;
    public final Lambda1 $onDone;
    public final Lambda0 $onError;
    public final Lambda1 $onUri;
    public final kotlinx.coroutines.internal.g_2 $scope;
    public final C1_2 $state$delegate;

    public UriPickHandler(AtomicBoolean launched, kotlinx.coroutines.internal.g_2 scope, Lambda1 onUri, Lambda0 onError, Lambda1 onDone, C1_2 state, Context context) {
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
        // A null uri or an already-set $launched flag ends the call here, and nothing is handed to
        // k_2.c.
        if (uri == null || this.$launched.get()) {
            return;
        }
        // The same AtomicBoolean instance goes into PickedImageQrScan together with the uri. This
        // method only reads the flag and never sets it.
        k_2.c(this.$scope, null, null, new PickedImageQrScan(this.$launched, this.$onUri, this.$onError, this.$onDone, this.$state$delegate, this.$context, uri, null), 3);
    }
}
