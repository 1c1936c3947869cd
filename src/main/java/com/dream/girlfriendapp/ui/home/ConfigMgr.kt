/*
 * Resolves the localized personality text and greeting lines for an avatar. Each lookup loads
 * eight string resources in a fixed order and maps the avatar's roleId, by prefix, to an index in
 * that list. Text carried in the AvatarData wins when it is present, and if it equals a local
 * string, that local string is used. getGreetingPrologues appends autoPicTag as the last entry of
 * any list it builds from data.greeting.
 */
package com.dream.girlfriendapp.ui.home

import android.content.Context
import com.dream.girlfriendapp.R
import com.dream.girlfriendapp.data.AvatarData

object ConfigMgr {
    /**
     * A marker entry placed at the end of greeting lists built from data.greeting, not a
     * displayable line.
     */
    const val autoPicTag = "AUTO_PIC"

    private fun getPersonalities(context: Context): List<String> {
        return listOf(
            context.getString(R.string.personality_1),
            context.getString(R.string.personality_2),
            context.getString(R.string.personality_3),
            context.getString(R.string.personality_4),
            context.getString(R.string.personality_5),
            context.getString(R.string.personality_6),
            context.getString(R.string.personality_7),
            context.getString(R.string.personality_8),
        )
    }

    /**
     * Prefixes are tested in order and the first match wins, so roleId "lucy_2" yields index 2; a
     * roleId that matches no prefix yields an empty string.
     */
    private fun pickPersonality(data: AvatarData, localPersonality: List<String>): String {
        var description = ""
        if (data.roleId.startsWith("aria")) {
            description = localPersonality[0]
        } else if (data.roleId.startsWith("samantha")) {
            description = localPersonality[1]
        } else if (data.roleId.startsWith("lucy")) {
            description = localPersonality[2]
        } else if (data.roleId.startsWith("sophie")) {
            description = localPersonality[3]
        } else if (data.roleId.startsWith("mocha")) {
            description = localPersonality[4]
        } else if (data.roleId.startsWith("olivia")) {
            description = localPersonality[5]
        } else if (data.roleId.startsWith("ella")) {
            description = localPersonality[6]
        } else if (data.roleId.startsWith("charlotte")) {
            description = localPersonality[7]
        }
        return description
    }

    /**
     * A null avatar returns an empty string without loading any resources.
     */
    fun getPersonality(context: Context, data: AvatarData?): String {
        if (data == null) return ""
        var description = ""
        val localPersonality = getPersonalities(context)

        // A null or empty description falls back to the roleId lookup; otherwise the avatar's own
        // text is kept.
        if (data.description.isNullOrEmpty()) {
            description = pickPersonality(data, localPersonality)
        } else {
            description = data.description
            // contentEquals compares the characters, so swapping in an equal local string leaves
            // the returned text unchanged.
            for (p in localPersonality) {
                if (p contentEquals data.description) {
                    description = p
                    break
                }
            }
        }
        return description
    }

    private fun getPrologues(context: Context): List<String> {
        return listOf(
            context.getString(R.string.prologue_1),
            context.getString(R.string.prologue_2),
            context.getString(R.string.prologue_3),
            context.getString(R.string.prologue_4),
            context.getString(R.string.prologue_5),
            context.getString(R.string.prologue_6),
            context.getString(R.string.prologue_7),
            context.getString(R.string.prologue_8),
        )
    }

    /**
     * Unlike pickPersonality, an unmatched roleId falls back to the first prologue instead of an
     * empty result, and the list never holds autoPicTag.
     */
    private fun pickPrologue(data: AvatarData, localPrologue: List<String>): List<String> {
        if (data.roleId.startsWith("aria")) {
            return listOf(localPrologue[0])
        } else if (data.roleId.startsWith("samantha")) {
            return listOf(localPrologue[1])
        } else if (data.roleId.startsWith("lucy")) {
            return listOf(localPrologue[2])
        } else if (data.roleId.startsWith("sophie")) {
            return listOf(localPrologue[3])
        } else if (data.roleId.startsWith("mocha")) {
            return listOf(localPrologue[4])
        } else if (data.roleId.startsWith("olivia")) {
            return listOf(localPrologue[5])
        } else if (data.roleId.startsWith("ella")) {
            return listOf(localPrologue[6])
        } else if (data.roleId.startsWith("charlotte")) {
            return listOf(localPrologue[7])
        }
        return listOf(localPrologue[0])
    }

    /**
     * A null avatar gives an empty list, and an empty greeting gives exactly one local prologue
     * with no marker.
     */
    fun getGreetingPrologues(context: Context, data: AvatarData?): List<String> {
        if (data == null) return emptyList()
        val localPrologue = getPrologues(context)

        if (data.greeting.isNullOrEmpty()) {
            return pickPrologue(data, localPrologue)
        }

        val prolAvaliable = mutableListOf<String>()
        for (p in data.greeting) {
            // The labeled return yields the equal local string, or null when no local prologue
            // matches.
            val pro = run {
                for (lp in localPrologue) {
                    if (p contentEquals lp) {
                        return@run lp
                    }
                }
                return@run null
            }
            if (!pro.isNullOrEmpty()) {
                prolAvaliable.add(pro)
            }
        }

        // If any greeting matched, only the matches are kept; otherwise every greeting is kept.
        // For greetings [custom text, prologue_2 text] the result is [prologue_2 text, AUTO_PIC].
        if (prolAvaliable.size > 0) {
            prolAvaliable.add(autoPicTag)
        } else {
            prolAvaliable.addAll(data.greeting)
            prolAvaliable.add(autoPicTag)
        }

        return prolAvaliable
    }
}
