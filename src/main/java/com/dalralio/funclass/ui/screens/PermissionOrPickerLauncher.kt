/*
 * Maps an integer kind to one value sent through launcher.a: a MIME-type array for kinds 0 and 1,
 * a permission name for kind 2 and for any kind below 0 or above 3, and a built q_2 request for
 * kind 3.
 */
package com.dalralio.funclass.ui.screens

import android.provider.MediaStore
import androidx.activity.compose.a

class PermissionOrPickerLauncher(
    private val launcher: androidx.activity.compose.s_2,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> launcher.a(arrayOf("*/*"))
            1 -> launcher.a(arrayOf("image/*"))
            2 -> launcher.a("android.permission.POST_NOTIFICATIONS")
            3 -> {
                val imageOnly = c.b_2.j_2.d_2.a
                val imageAndVideo = c.b_2.j_2.c_2.a
                val pickerAvailable = c.b_2.j_2.a_2.c()
                // builderMaxItems is MediaStore.getPickImagesMaxLimit() only when
                // c.b_2.j_2.a_2.c() returns true; otherwise it is Int.MAX_VALUE.
                val builderMaxItems =
                    if (pickerAvailable) MediaStore.getPickImagesMaxLimit() else Int.MAX_VALUE
                val defaultTab = c.b_2.j_2.b_3.b_4.a

                val builder = androidx.activity.result.q_2.a_2()
                builder.a = imageAndVideo
                if (c.b_2.j_2.a_2.c()) {
                    MediaStore.getPickImagesMaxLimit()
                }
                builder.a = imageOnly
                builder.b = builderMaxItems
                builder.c = defaultTab

                val selectedImages = androidx.activity.result.q_2()
                selectedImages.a = imageAndVideo
                selectedImages.b =
                    if (c.b_2.j_2.a_2.c()) MediaStore.getPickImagesMaxLimit() else Int.MAX_VALUE
                selectedImages.c = defaultTab
                // These three copies replace the values set just above, so the launched request
                // carries imageOnly, builderMaxItems and defaultTab.
                selectedImages.a = builder.a
                selectedImages.b = builder.b
                selectedImages.c = builder.c

                launcher.a(selectedImages)
            }

            else -> launcher.a("android.permission.CAMERA")
        }
    }
}
