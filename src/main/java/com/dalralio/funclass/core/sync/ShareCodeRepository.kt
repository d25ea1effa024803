/*
 * Packs a stored schedule into an offline share token and parses such tokens back. Generation
 * loads the table, its time scheme and its courses. When no scheme is stored, it builds a standard
 * one from the table's scheme id. The data is encoded with WakeupScheduleCodec, the UTF-8 text is
 * GZIP-compressed, and the result is Base64url-encoded behind a FUNCLASS1: prefix. Parsing needs
 * no repository. It normalizes pasted text through ShareTextCodec and tries a single-line token,
 * then a line-wrapped token, then raw JSON. If none of these works, it throws with a hint chosen
 * from the input.
 */
package com.dalralio.funclass.core.sync

import com.dalralio.funclass.core.database.repository.ScheduleRepository
import com.dalralio.funclass.core.parser.ParsedScheduleResult
import com.dalralio.funclass.core.parser.WakeupScheduleCodec
import java.io.ByteArrayOutputStream
import java.util.Base64
import java.util.zip.GZIPOutputStream
import app.schedule.TimeSchemes

/**
 * 分享码仓库：在本地将课表打包为 GZIP 压缩的 Base64 口令。
 */
class ShareCodeRepository(
    private val scheduleRepository: ScheduleRepository,
) {
    /** 将本地课表打包为离线口令与口令文件内容 */
    suspend fun generateShareForTable(tableId: Long): GeneratedShareOutput {
        // A missing table throws IllegalStateException instead of returning null.
        val table = scheduleRepository.findTable(tableId) ?: error("未找到课表 #$tableId")
        val scheme = scheduleRepository.findScheme(table.timeSchemeId)
            ?: TimeSchemes.buildStandardScheme(table.timeSchemeId)
        val courses = scheduleRepository.getCourses(tableId)
        val wakeupPayload = WakeupScheduleCodec.encodeSchedule(
            table = table,
            timeScheme = scheme,
            courses = courses,
        )
        // use closes the GZIP stream before toByteArray so that the GZIP trailer is written;
        // reading earlier would give incomplete data.
        val compressed = ByteArrayOutputStream().let { bos ->
            GZIPOutputStream(bos).use { gz -> gz.write(wakeupPayload.toByteArray(Charsets.UTF_8)) }
            bos.toByteArray()
        }
        // The URL-safe alphabet without padding keeps the payload within characters that
        // tokenPattern captures.
        val payload = Base64.getUrlEncoder().withoutPadding().encodeToString(compressed)
        val portableToken = "FUNCLASS1:$payload"
        val shareText = "我用 FunClass 分享了课表「${table.name}」，复制整段文字打开 FunClass 即可导入：\n$portableToken"
        return GeneratedShareOutput(
            shareText = shareText,
            portableToken = portableToken,
            wakeupFileContent = wakeupPayload,
        )
    }

    /**
     * 生成分享口令输出结果
     */
    data class GeneratedShareOutput(
        val shareText: String,
        val portableToken: String,
        val wakeupFileContent: String,
    )

    companion object {
        /**
         * 解析分享口令：只在本地解析，不联网拉取。
         */
        fun parseShareInput(input: String): ParsedScheduleResult {
            val trimmed = input.trim()
            if (trimmed.isNotEmpty()) {
                val normalized = ShareTextCodec.toHalfWidth(trimmed)
                // The single-line match comes first. If its payload fails to decode, control falls
                // through to the multiline pattern, whose capture may include line breaks that are
                // stripped before decoding.
                ShareTextCodec.tokenPattern.find(normalized)?.let { match ->
                    ShareTextCodec.decodeGzipBase64(match.groupValues[1])
                        ?.let { decoded -> return WakeupScheduleCodec.parseSchedule(decoded) }
                }
                ShareTextCodec.tokenPatternMultiline.find(normalized)?.let { match ->
                    ShareTextCodec.decodeGzipBase64(match.groupValues[1].replace(Regex("\\s+"), ""))
                        ?.let { decoded -> return WakeupScheduleCodec.parseSchedule(decoded) }
                }
                // 直接粘贴 WakeUp JSON
                val nonEmptyLines = trimmed.lines()
                    .map(String::trim)
                    .filter(String::isNotEmpty)
                // Five or more non-empty lines, with the first starting with a brace, count as
                // pasted JSON. The trimmed text is parsed, not the half-width-normalized one.
                if (nonEmptyLines.size >= 5 && nonEmptyLines.first().startsWith("{")) {
                    return WakeupScheduleCodec.parseSchedule(trimmed)
                }
            }
            // Reached on blank input or when every attempt fails. A FUNCLASS1 marker means a token
            // was present but did not decode, so truncation is reported.
            val hasFunclass = ShareTextCodec.toHalfWidth(input).contains("FUNCLASS1", ignoreCase = true)
            val errorHint = if (hasFunclass) {
                "离线口令不完整或已被截断，请重新复制完整口令"
            } else if (input.contains("WakeUp课程表") || input.contains("口令「")) {
                "本应用为纯本地课表，不支持拉取第三方云端短口令；请导出 .wakeup_schedule 或 .ics 文件后导入"
            } else {
                "未识别到有效的离线口令，请粘贴完整的 FUNCLASS1:... 口令"
            }
            error(errorHint)
        }
    }
}
