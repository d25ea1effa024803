/*
 * Describes one school's timetable source: name, pinyin initial, system family, login URL, parser
 * id, optional script.
 */
package com.dalralio.funclass.core.parser

import kotlinx.serialization.Serializable

@Serializable
data class SchoolAdapterInfo(
    val id: String,
    val name: String,
    val pinyinInitial: String,
    val systemFamily: String,
    val loginUrl: String,
    val parserId: String,
    val customJsScript: String = ""
)
