@file:OptIn(ExperimentalMaterial3Api::class, ExperimentalMaterialApi::class)

package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.talbevia.pud.R
import ru.talbevia.pud.data.models.card.Card
import ru.talbevia.pud.ui.fragment.card.CardViewModel
import ru.talbevia.pud.ui.fragment.card.screens.CardNavigateToAddCardAction

// The later version's card screens' own composables and small callbacks, written from their callers
// (CardScreenKt, CardContainer, CardContainerContent, AddCardContent).

/** The card screen's top bar: the title (my card when none is given), a back button when onBack is set. */
object CardHeaders {
    @JvmStatic
    @Composable
    fun header(
        title: String? = null,
        modifier: Modifier? = null,
        onBack: (() -> Unit)? = null,
        actions: (@Composable () -> Unit)? = null,
    ) {
        Row((modifier ?: Modifier).fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            if (onBack != null) {
                IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
            }
            Text(title ?: stringResource(R.string.common_my_card), Modifier.weight(1f), fontWeight = FontWeight.Bold)
            actions?.invoke()
        }
    }
}

/** The card pager: the contact's cards side by side, each with its art, number and balance. */
object CardPagers {
    /** The screen's backdrop. */
    @JvmField
    val defaultDecoration: Brush = SolidColor(Color.White)

    @JvmStatic
    fun decorate(modifier: Modifier, decoration: Brush): Modifier = modifier.background(decoration)

    @JvmStatic
    @Composable
    fun cardPager(cards: List<Card>, modifier: Modifier) {
        val state = rememberPagerState { cards.size }
        HorizontalPager(state, modifier, pageSpacing = 8.dp) { page ->
            val card = cards[page]
            Box(Modifier.fillMaxWidth().padding(horizontal = 24.dp).height(190.dp)) {
                Image(
                    painterResource(card.backgroundCardType.background),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                )
                Column(Modifier.padding(16.dp)) {
                    Text(stringResource(card.getTypeNameResId()), color = Color.White)
                    Text(card.number, color = Color.White, fontWeight = FontWeight.Bold)
                    Text(stringResource(R.string.common_bonuses, card.activeBalance.toPlainString()), color = Color.White)
                }
            }
        }
    }
}

/** The card screen's small blocks: the coupons alert and the hint shown when the level summary can't be. */
object CardWidgets {
    /** count coupons wait for the contact; a click opens them. */
    @JvmStatic
    @Composable
    fun bonusAlert(onClick: () -> Unit, modifier: Modifier?, count: Int) {
        Row(
            (modifier ?: Modifier).fillMaxWidth().padding(horizontal = 24.dp)
                .background(Palette.iconBackground.toColor(), RoundedCornerShape(12.dp))
                .clickable(onClick = onClick).padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(stringResource(R.string.common_coupons), Modifier.weight(1f), Palette.textColor.toColor())
            Text(count.toString(), color = Palette.textColor.toColor(), fontWeight = FontWeight.Bold)
        }
    }

    /** The level summary can't be shown: an info button that calls error (the program's details). */
    @JvmStatic
    @Composable
    fun summaryError(error: () -> Unit, modifier: Modifier?) {
        TextButton(onClick = error, modifier ?: Modifier) {
            Icon(Icons.Filled.Info, contentDescription = null)
            Text(stringResource(R.string.fragment_bonus_program_title), Modifier.padding(start = 8.dp))
        }
    }
}

/** The level summary: the contact's level, the accumulated value against the target and the next month's note. */
object SummaryCards {
    @JvmStatic
    @Composable
    fun drawSummaryCard(
        onClick: () -> Unit,
        levelName: String,
        isCurrentLevel: Boolean,
        note: String,
        value: Int,
        target: Int,
        modifier: Modifier,
    ) {
        Column(
            modifier.background(Palette.iconBackground.toColor(), RoundedCornerShape(16.dp))
                .clickable(onClick = onClick).padding(16.dp),
        ) {
            Text(levelName, color = Palette.textColor.toColor(), fontWeight = if (isCurrentLevel) FontWeight.Bold else null)
            LinearProgressIndicator(
                progress = { if (target > 0) (value.toFloat() / target).coerceIn(0f, 1f) else 0f },
                modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
            )
            Text("$value / $target", color = Palette.textColor.toColor())
            if (note.isNotEmpty()) Text(stringResource(R.string.fragment_my_card_next_month_level, note), color = Palette.textColor.toColor())
        }
    }
}

/** A level of the loyalty programme as the level sheet lists it. */
class LevelItem(@JvmField val name: String, @JvmField val description: String)

/** The sheet of the programme's levels, the current one (at currentIndex; -1 for none) in bold. */
object LayoutHelpers {
    @JvmStatic
    @Composable
    fun levelSheet(currentIndex: Int, items: List<LevelItem>, modifier: Modifier?, onDismiss: () -> Unit, containerColor: Long) {
        ModalBottomSheet(
            onDismissRequest = onDismiss,
            modifier = modifier ?: Modifier,
            containerColor = if (containerColor == 0L) Color.White else containerColor.toColor(),
        ) {
            Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Text(stringResource(R.string.fragment_bonus_program_title), fontWeight = FontWeight.Bold)
                items.forEachIndexed { index, item ->
                    Text(item.name, fontWeight = if (index == currentIndex) FontWeight.Bold else null)
                    Text(item.description)
                }
            }
        }
    }
}

/** Placeholders that stand where content is still loading. */
object CommonViews {
    /** A grey block of the given height (dp) in shape. */
    @JvmStatic
    @Composable
    fun placeholder(shape: Shape, height: Float, modifier: Modifier?) {
        Box((modifier ?: Modifier).fillMaxWidth().padding(horizontal = 24.dp).height(height.dp).background(Color.LightGray, shape))
    }
}

/** The screen's main button: text on a full-width button; while loading, a progress wheel instead. */
object Buttons {
    @JvmStatic
    @Composable
    fun primaryButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier, loading: Boolean = false, enabled: Boolean = true) {
        Button(onClick, modifier, enabled = enabled && !loading) {
            if (loading) CircularProgressIndicator(Modifier.height(20.dp)) else Text(text)
        }
    }
}

/** The card screen when the contact has no card yet: the message and the button to add one, pulled to refresh. */
object SpacerHeight {
    @JvmStatic
    @Composable
    fun content(onRefresh: () -> Unit, refreshing: Boolean, state: PullRefreshState, onAddCard: () -> Unit, modifier: Modifier?) {
        Box((modifier ?: Modifier).fillMaxSize().pullRefresh(state)) {
            Column(
                Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(29.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    stringResource(R.string.fragment_my_card_no_card_message_1) + stringResource(R.string.fragment_my_card_no_card_message_2),
                    textAlign = TextAlign.Center,
                )
                Buttons.primaryButton(stringResource(R.string.label_fragment_bind_card_number), onAddCard, Modifier.padding(top = 16.dp))
                IconButton(onClick = onRefresh) { Icon(Icons.Filled.Refresh, contentDescription = null) }
            }
            PullRefreshIndicator(refreshing, state, Modifier.align(Alignment.TopCenter))
        }
    }
}

/** The add-card form: a back button, the card number field under its title, and the save button. */
object AddCardForm {
    @JvmStatic
    @Composable
    fun content(onBack: () -> Unit, value: String, onValueChange: (String) -> Unit, title: String, onSave: () -> Unit, modifier: Modifier?) {
        Column((modifier ?: Modifier).fillMaxSize()) {
            CardHeaders.header(title, onBack = onBack)
            OutlinedTextField(
                value,
                onValueChange,
                Modifier.fillMaxWidth().padding(horizontal = 24.dp),
                label = { Text(stringResource(R.string.fragment_bind_card_input_card_number)) },
                singleLine = true,
            )
            Buttons.primaryButton(
                stringResource(R.string.label_fragment_bind_card_next_button),
                onSave,
                Modifier.fillMaxWidth().padding(24.dp),
                enabled = value.isNotBlank(),
            )
        }
    }
}

/** The icon of an icon button: its painter and what a click does. */
class IconContent(@JvmField val painter: Painter, @JvmField val onClick: () -> Unit)

/** An icon button drawn from its IconContent; tint comes packed (null: the icon's own colours). */
object ButtonComposable {
    @JvmStatic
    @Composable
    fun content(modifier: Modifier? = null, contentDescription: String? = null, tint: Long? = null, icon: IconContent) {
        IconButton(onClick = icon.onClick, modifier = modifier ?: Modifier) {
            Icon(icon.painter, contentDescription, tint = tint?.toColor() ?: Color.Unspecified)
        }
    }
}

/** The level summary's state: loaded, or failed with the action that explains it. */
sealed class SummaryState

object SummaryLoaded : SummaryState()

class SummaryFailed(@JvmField val error: () -> Unit) : SummaryState()

/** The card screen's callbacks on its view model: 0 and 1 refresh (pull, retry), 2 opens the add-card screen. */
class CardCallback(private val viewModel: CardViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> CardNavigateToAddCardAction(viewModel).invoke()
            else -> viewModel.forceRefresh()
        }
    }
}

/** Sets a screen flag: kind 5 shows (true), kind 6 hides (false). */
class StateActions(private val state: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = kind == 5
    }
}

/** The add-card field's text change: the typed text becomes the state's value. */
class StateCallback(private val state: MutableState<String>, @Suppress("unused") private val kind: Int) : (String) -> Unit {
    override fun invoke(text: String) {
        state.value = text
    }
}

private fun Long.toColor(): Color = Color(toULong())
