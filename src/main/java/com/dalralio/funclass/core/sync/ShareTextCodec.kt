/*
 * Helpers for reading FUNCLASS1 tokens from pasted text. toHalfWidth cleans the text so the
 * patterns can match, and decodeGzipBase64 turns a captured payload back into text or null.
 */
package com.dalralio.funclass.core.sync

import java.util.Base64
import java.util.zip.GZIPInputStream

/**
 * 多格式分享码解码工具
 */
internal object ShareTextCodec {
    /** 去除零宽字符 */
    private val zeroWidthPattern = Regex("[\\u200B-\\u200D\\uFEFF\\u2060]")
    /** 在文本中匹配 FUNCLASS1 口令的 Base64 载荷 */
    val tokenPattern = Regex("FUNCLASS1\\s*:\\s*([A-Za-z0-9+/=_-]+)")
    /** 跨行匹配 FUNCLASS1 口令 */
    val tokenPatternMultiline = Regex("FUNCLASS1\\s*:\\s*([A-Za-z0-9+/=_\\-\\r\\n]+)")

    /** 解码 GZIP+Base64 载荷为纯文本 */
    fun decodeGzipBase64(b64: String): String? = runCatching {
        // Standard-alphabet plus and slash are mapped to their URL-safe forms, so a payload in
        // either alphabet decodes.
        val sanitized = b64.replace(Regex("\\s+"), "")
            .replace('+', '-')
            .replace('/', '_')
        val compressed = Base64.getUrlDecoder().decode(sanitized)
        // Any Base64, GZIP or read error is caught by runCatching and yields null.
        GZIPInputStream(compressed.inputStream()).bufferedReader(Charsets.UTF_8).readText()
    }.getOrNull()

    /** 去除零宽字符并将全角字符转半角 */
    fun toHalfWidth(raw: String): String {
        val normalized = raw.replace(zeroWidthPattern, "")
        val sb = StringBuilder(normalized.length)
        // Full-width forms U+FF01 to U+FF5E shift down to ASCII; for example, U+FF1A minus 0xFEE0
        // gives ':' (U+003A).
        for (ch in normalized) {
            sb.append(
                when (ch) {
                    '\u3000' -> ' '
                    in '\uFF01'..'\uFF5E' -> (ch.code - 0xFEE0).toChar()
                    else -> ch
                },
            )
        }
        return sb.toString()
    }
}
