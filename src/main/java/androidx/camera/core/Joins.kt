@file:Suppress("ClassName")

package androidx.camera.core

// Join for the obfuscated ImageAnalysis.Analyzer that the QR-scan callback implements (Java).

object c0_2 {
    interface a_2 : ImageAnalysis.Analyzer
}
