/*
 * Declares SelectBonesFragment as an empty class with no members or supertype.
 */
package ru.talbevia.app.ui.fragment.main.bones.fragment.selectbones

class SelectBonesFragment
