/*
 * Builds decoro slot arrays for two phone input masks, each a fixed prefix followed by digit slots
 * separated by decoration characters.
 */
package ru.talbevia.auth.helper

import ru.tinkoff.decoro.slots.PredefinedSlots.digit
import ru.tinkoff.decoro.slots.PredefinedSlots.hardcodedSlot
import ru.tinkoff.decoro.slots.Slot

/**
 * Gives +998 then 9 digits grouped 2-3-2-2. The '+' and prefix digits have no TAG_DECORATION, so
 * unlike the spaces, brackets and dashes they count as part of the value.
 */
fun createKZPhoneMask(): Array<Slot> {
    return arrayOf(
        // +998 (00) 000-00-00
        hardcodedSlot('+'),
        hardcodedSlot('9'),
        hardcodedSlot('9'),
        hardcodedSlot('8'),
        hardcodedSlot(' ').withTags(Slot.TAG_DECORATION),

        hardcodedSlot('(').withTags(Slot.TAG_DECORATION),
        digit(),
        digit(),
        hardcodedSlot(')').withTags(Slot.TAG_DECORATION),
        hardcodedSlot(' ').withTags(Slot.TAG_DECORATION),

        digit(),
        digit(),
        digit(),

        hardcodedSlot('-').withTags(Slot.TAG_DECORATION),

        digit(),
        digit(),

        hardcodedSlot('-').withTags(Slot.TAG_DECORATION),

        digit(),
        digit(),
    )
}

/**
 * Gives +7 then 10 digits grouped 3-2-2-3, so input 9001234567 shows as +7 (900) 12-34-567.
 */
fun createRUPhoneMask(): Array<Slot> {
    return arrayOf(
        // +7 (000) 00-00-000
        hardcodedSlot('+'),
        hardcodedSlot('7'),
        hardcodedSlot(' ').withTags(Slot.TAG_DECORATION),

        hardcodedSlot('(').withTags(Slot.TAG_DECORATION),
        digit(),
        digit(),
        digit(),
        hardcodedSlot(')').withTags(Slot.TAG_DECORATION),
        hardcodedSlot(' ').withTags(Slot.TAG_DECORATION),

        digit(),
        digit(),

        hardcodedSlot('-').withTags(Slot.TAG_DECORATION),

        digit(),
        digit(),

        hardcodedSlot('-').withTags(Slot.TAG_DECORATION),

        digit(),
        digit(),
        digit(),
    )
}
