/*
 * Kinds of dialog named in Params; ERROR is the only one.
 */
package ru.talbevia.ui.dialog

enum class DialogType {
    ERROR
}
