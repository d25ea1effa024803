@file:Suppress("unused", "ClassName")

package androidx.activity.result

import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia

// Joins: obfuscated names of androidx.activity.result used by the compiled-form files.

/** PickVisualMediaRequest as the compiled form fills it: `a` media type, `b` max items, `c` default
 * tab; `q_2.a_2` is its builder with the same fields. The launcher join builds the real request. */
class q_2 {
    @JvmField var a: PickVisualMedia.VisualMediaType = PickVisualMedia.ImageAndVideo
    @JvmField var b: Int = Int.MAX_VALUE
    @JvmField var c: PickVisualMedia.DefaultTab = PickVisualMedia.DefaultTab.PhotosTab

    class a_2 {
        @JvmField var a: PickVisualMedia.VisualMediaType = PickVisualMedia.ImageAndVideo
        @JvmField var b: Int = Int.MAX_VALUE
        @JvmField var c: PickVisualMedia.DefaultTab = PickVisualMedia.DefaultTab.PhotosTab
    }
}
