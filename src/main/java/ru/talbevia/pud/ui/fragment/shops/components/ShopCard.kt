package ru.talbevia.pud.ui.fragment.shops.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.talbevia.pud.data.models.shops.Shop

/** One shop in the shop list: its name, address, hours and the distance to it (when known); a tap calls onClick. */
@Composable
fun ShopCard(shop: Shop, distance: Int?, modifier: Modifier?, onClick: (Shop) -> Unit) {
    Card(
        (modifier ?: Modifier)
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 4.dp)
            .clickable { onClick(shop) }
    ) {
        Column(Modifier.padding(16.dp)) {
            Text(shop.name, style = MaterialTheme.typography.titleMedium)
            shop.address?.let { Text(it) }
            shopHours(shop)?.let { Text(it) }
            distance?.let { Text(formatDistance(it)) }
        }
    }
}

/** The shop's hours: its own schedule, else its opening and closing times; null when it has none. */
fun shopHours(shop: Shop): String? =
    (shop.workingHours ?: listOfNotNull(shop.openingTime, shop.closingTime).joinToString(" – "))
        .takeIf { it.isNotEmpty() }

/** A distance in metres as shown to the user: metres below a kilometre, else kilometres with one decimal. */
fun formatDistance(meters: Int): String =
    if (meters < 1000) "$meters м" else String.format("%.1f км", meters / 1000.0)
