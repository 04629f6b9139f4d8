@file:OptIn(ExperimentalMaterialApi::class)

package ru.talbevia.pud.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

// The states that the later version's list screens share (cheques, bonus operations, coupons, profile):
// loading, an action to retry, a message, and the text of an empty list.

/** While a list loads: a progress wheel in a box that can be pulled to refresh. */
@Composable
fun LoadingContent(refreshing: Boolean, state: PullRefreshState, modifier: Modifier?, topPadding: Float) {
    Box((modifier ?: Modifier).fillMaxSize().pullRefresh(state).padding(top = topPadding.dp), Alignment.Center) {
        CircularProgressIndicator()
        PullRefreshIndicator(refreshing, state, Modifier.align(Alignment.TopCenter))
    }
}

/** content (a refresh icon when none is given) on a button that calls onAction, topPadding below the top. */
@Composable
fun ActionContent(
    onAction: () -> Unit,
    modifier: Modifier = Modifier,
    topPadding: Float = 0f,
    content: (@Composable () -> Unit)? = null,
) {
    Box(modifier.fillMaxSize().padding(top = topPadding.dp), Alignment.TopCenter) {
        Button(onClick = onAction) {
            if (content != null) content() else Icon(Icons.Filled.Refresh, contentDescription = null)
        }
    }
}

/** content above message, in a scrolling box that can be pulled to refresh. */
@Composable
fun MessageContent(
    refreshing: Boolean,
    state: PullRefreshState,
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    message: String? = null,
) {
    Box(modifier.fillMaxSize().pullRefresh(state)) {
        Column(
            Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(29.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            content()
            if (message != null) Text(message, textAlign = TextAlign.Center)
        }
        PullRefreshIndicator(refreshing, state, Modifier.align(Alignment.TopCenter))
    }
}

/** The icon of a message screen. */
val MessageIcon: @Composable () -> Unit = { Icon(Icons.Filled.Info, contentDescription = null) }

/** The icon on the button of a screen that asks to sign in. */
val SignInIcon: @Composable () -> Unit = { Icon(Icons.Filled.Person, contentDescription = null) }

/** The centred text of an empty list. */
@JvmName("EmptyText")
@Composable
fun EmptyText(
    text: String,
    padding: PaddingValues,
    modifier: Modifier = Modifier,
    style: TextStyle? = null,
    color: Color = Color.Unspecified,
) {
    Text(text, modifier.padding(padding), color, style = style ?: LocalTextStyle.current, textAlign = TextAlign.Center)
}
