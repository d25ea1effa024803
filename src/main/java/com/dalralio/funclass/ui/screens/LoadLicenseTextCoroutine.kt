package com.dalralio.funclass.ui.screens

import android.content.Context

/**
 * Reads the bundled third-party notices and license texts from the assets,
 * falling back to a hint message when an asset cannot be read.
 *
 * @param context Caller-provided `android.content.Context` value.
 */
internal fun loadLicenseTexts(context: Context): Pair<String, String> {

    // runCatching turns any failure in opening or reading the asset into the hint text, and a
    // failure here does not affect reading LICENSE.
    val thirdPartyNoticesText = runCatching {
        context.assets.open("THIRD_PARTY_NOTICES.md").bufferedReader().use { it.readText() }
    }.getOrElse {
        "未能读取内置 THIRD_PARTY_NOTICES.md，请前往项目源码仓库根目录查看。"
    }

    val licenseText = runCatching {
        context.assets.open("LICENSE").bufferedReader().use { it.readText() }
    }.getOrElse {
        "未能读取内置 LICENSE 文件，请前往项目源码仓库根目录查看。"
    }

    // The notices text comes first and the license text second.
    return Pair(thirdPartyNoticesText, licenseText)
}
