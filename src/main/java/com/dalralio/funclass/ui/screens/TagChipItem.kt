/*
 * Draws one 32 dp round colour chip for the hex string at the given index of items, as item
 * content for the lazy list that ImportExportHandler fills in kind 0. The chip whose tag equals
 * query, ignoring case, gets a primary border and a white check. A click passes the tag to
 * onSelect.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.*
import androidx.compose.ui.*

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.dalralio.funclass.ui.theme.parseHexColor

class TagChipItem(
    private val items: List<String>,
    private val query: String,
    private val onSelect: (String) -> Unit,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(
        itemsIndexed: LazyItemScope,
        i: Int,
        composer: Composer,
        value: Int,
    ) {
        // Unless the caller's flags already state it, bit 0x4 or 0x2 records whether the scope
        // changed, and bit 0x20 or 0x10 whether the index did.
        var changed: Int =
            if ((value and 0x6) == 0) {
                (if (composer.changed(itemsIndexed)) 0x4 else 0x2) or value
            } else {
                value
            }
        if ((value and 0x30) == 0) {
            changed = changed or (if (composer.changed(i)) 0x20 else 0x10)
        }
        val tag: String
        // Skipping needs 0x92 under the mask, including bit 0x80 from the caller; value 0 with
        // nothing changed gives 0x12, so the chip is still composed.
        if ((changed and 0x93) != 0x92 || !composer.skipping) {
            tag = items.get(i)
            // Opened here and closed after the Box, so the chip's content sits in its own group;
            // the two calls must stay balanced.
            composer.startReplaceableGroup(-2083182189)
            val isSelected = tag.equals(query, ignoreCase = true)
            val chipColor = parseHexColor(tag)
            val chipShape = CircleShape
            composer.content { Box(
                modifier =
                    Modifier
                        .size(32.dp)
                        .clip(chipShape)
                        .background(color = chipColor)
                        .then(
                            if (isSelected) {
                                Modifier.border(2.5.dp, MaterialTheme.colorScheme.primary, chipShape)
                            } else {
                                Modifier
                            },
                        ).clickable { onSelect(tag) },
                contentAlignment = Alignment.Center,
            ) {
                if (isSelected) {
                    Icon(
                        imageVector = Icons.Filled.Check,
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = Color.White,
                    )
                }
            } }
            composer.endReplaceableGroup()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
