/*
 * Names the two kinds of snackbar: a warning or an error.
 */
package ru.talbevia.pud.data

enum class SnackBarType {
    WARNING,
    ERROR
}
