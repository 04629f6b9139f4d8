/*
 * Lays out one shop's details top to bottom in a full-screen column on the theme background. The
 * name always shows, and each other field shows only when it has a value. A back button at the end
 * returns to the previous screen.
 */
package ru.talbevia.pud.ui.fragment.shops

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import ru.talbevia.pud.R
import ru.talbevia.pud.data.models.shops.Shop

/** One shop in full: its name, address, phone, hours and the distance to it (when known). */
@Composable
fun ShopDetailsContent(shop: Shop, distance: Int?, fragment: Fragment) {
    Column(
        Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .padding(16.dp)
    ) {
        Text(shop.name, style = MaterialTheme.typography.titleLarge)
        shop.address?.let { Text(stringResource(R.string.pud_address) + ": " + it) }
        // The phone shows as given. The hours below come from workingHours, or else from the
        // opening and closing values joined by an en dash: "09:00" and "21:00" give "09:00 –
        // 21:00", "09:00" alone gives "09:00", and neither gives an empty string and no line.
        shop.phone?.let { Text(it) }
        (shop.workingHours ?: listOfNotNull(shop.openingTime, shop.closingTime).joinToString(" – "))
            .takeIf { it.isNotEmpty() }?.let { Text(it) }
        // Unlike formatDistance, the distance stays in metres here, so 1500 shows as "1500 м".
        distance?.let { Text("$it м") }
        shop.description?.let { Text(it, Modifier.padding(top = 8.dp)) }
        TextButton(onClick = { fragment.parentFragmentManager.popBackStack() }) {
            Text(stringResource(R.string.pud_back))
        }
    }
}
