/*
 * Provides a fixed list of three sample Card values that share the default date and the type
 * parsed from "default", and differ in id, number, balance and the boolean flag.
 */
package unnamed;

import java.math.BigDecimal;
import java.util.List;

import kotlin.collections.CollectionsKt;

import ru.talbevia.pud.data.models.card.Card;

public abstract class DefaultCards {

    /**
     * Balances are built from strings, so BigDecimal keeps the written scale: "100.000" has three
     * decimals and is not equals() to a BigDecimal of 100.
     */
    public static final List<Card> cards = CollectionsKt.listOf(new Card[]{new Card("1", "111", new BigDecimal("100.000"), false, 2, Dates.DEFAULT_DATE.getTime(), "default", CardTypeParser.parse("default")), new Card("2", "112", new BigDecimal("231.15"), true, 2, Dates.DEFAULT_DATE.getTime(), "default", CardTypeParser.parse("default")), new Card("3", "113", new BigDecimal("0"), true, 2, Dates.DEFAULT_DATE.getTime(), "default", CardTypeParser.parse("default"))});
}
