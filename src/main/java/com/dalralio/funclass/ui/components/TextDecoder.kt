package com.dalralio.funclass.ui.components

import app.text.charset.reportAction
import java.nio.ByteBuffer
import java.nio.charset.CharacterCodingException
import java.nio.charset.Charset

/**
 * Decodes an imported file's bytes: a byte order mark decides first, then text that is valid UTF-8
 * is read as UTF-8, and anything else as GB18030 (a superset of GBK), as Chinese school systems
 * export.
 */
object TextDecoder {
    fun decodeText(bytes: ByteArray): String {
        val bom = when {
            bytes.startsWith(0xEF, 0xBB, 0xBF) -> Charsets.UTF_8 to 3
            bytes.startsWith(0xFF, 0xFE) -> Charsets.UTF_16LE to 2
            bytes.startsWith(0xFE, 0xFF) -> Charsets.UTF_16BE to 2
            else -> null
        }
        if (bom != null) return String(bytes, bom.second, bytes.size - bom.second, bom.first)
        return try {
            Charsets.UTF_8.newDecoder()
                .onMalformedInput(reportAction)
                .onUnmappableCharacter(reportAction)
                .decode(ByteBuffer.wrap(bytes))
                .toString()
        } catch (e: CharacterCodingException) {
            String(bytes, Charset.forName("GB18030"))
        }
    }

    private fun ByteArray.startsWith(vararg prefix: Int): Boolean =
        size >= prefix.size && prefix.indices.all { this[it] == prefix[it].toByte() }
}

fun decodeText(bytes: ByteArray): String = TextDecoder.decodeText(bytes)
