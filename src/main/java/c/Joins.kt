/*
 * Re-exposes PickVisualMedia's two media types, its photo-picker availability check and the Photos
 * default tab as members of nested objects under b_2.j_2. @JvmField and @JvmStatic make each
 * member a plain static field or method on its object, so callers reach it without going through
 * INSTANCE.
 */
@file:Suppress("ClassName", "DEPRECATION")

package c

import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia

// Joins: ActivityResultContracts.PickVisualMedia as the compiled-form files name it (`c.b_2.j_2`).

object b_2 {
    object j_2 {
        /** ImageOnly. */
        object d_2 { @JvmField val a: PickVisualMedia.VisualMediaType = PickVisualMedia.ImageOnly }

        /** ImageAndVideo. */
        object c_2 { @JvmField val a: PickVisualMedia.VisualMediaType = PickVisualMedia.ImageAndVideo }

        /** isPhotoPickerAvailable(). */
        object a_2 { @JvmStatic fun c(): Boolean = PickVisualMedia.isPhotoPickerAvailable() }

        /** DefaultTab.PhotosTab. */
        object b_3 { object b_4 { @JvmField val a: PickVisualMedia.DefaultTab = PickVisualMedia.DefaultTab.PhotosTab } }
    }
}
