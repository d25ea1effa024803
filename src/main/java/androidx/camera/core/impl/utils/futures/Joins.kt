package androidx.camera.core.impl.utils.futures

// k_2 is only handed to Handler.removeCallbacks (DispatchFunction kind 11): a Runnable.
typealias k_2 = Runnable
