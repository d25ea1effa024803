package androidx.camera.lifecycle

// Join for the obfuscated ProcessCameraProvider in the QR-scan screen.

typealias i_2 = ProcessCameraProvider

fun ProcessCameraProvider.e() = unbindAll()
