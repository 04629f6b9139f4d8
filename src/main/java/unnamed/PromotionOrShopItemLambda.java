/*
 * Renders one row of either of two lazy lists, chosen by kind. Kind 0 shows a promotion with its
 * name, logo and dd.MM.yy start and end dates, and kind 1 shows a shop with a promotion count
 * computed for it. invoke turns the caller's change flags into a skip decision. When the row must
 * be composed, it reads the item at the given index, remembers a click handler keyed on what that
 * handler captures, and passes everything to the row composable.
 */
package unnamed;

import java.util.List;

import ru.talbevia.pud.data.models.Promotion;
import ru.talbevia.pud.data.models.shops.Shop;
import ru.talbevia.pud.ui.fragment.promotions.PromotionsViewModel;

public final class PromotionOrShopItemLambda implements tt1 {

    // 0: promotion list item, 1: shop list item
    public final int kind;
    public final List items;
    /**
     * Kind 0: the value passed as shape, applied to the row's modifiers. Kind 1: the function
     * called with each shop to get its promotion count.
     */
    public final Object first;
    /**
     * Kind 0: the PromotionsViewModel captured by each row's click handler. Kind 1: the shop click
     * function captured the same way.
     */
    public final Object second;

    public PromotionOrShopItemLambda(List items, ch4 shape, PromotionsViewModel viewModel, ThemeHolder themeHolder) {
        this.kind = 0;
        this.items = items;
        this.first = shape;
        this.second = viewModel;
    }

    public PromotionOrShopItemLambda(List items, ct1 onPromotionClick, ct1 onShopClick) {
        this.kind = 1;
        this.items = items;
        this.first = onPromotionClick;
        this.second = onShopClick;
    }

    @Override
    public final Object invoke(Object callerKey, Object index, Object composerObj, Object changedObj) {
        // Arguments: (item scope, index, composer, changed flags)
        int kindOuter = this.kind;
        List items = this.items;
        Object dataSpec = this.second;
        bo5 unit = bo5.a;
        ux3 EMPTY = hi0.a;

        // Any kind other than 0 takes the shop branch, which is where the second constructor's
        // kind 1 lands.
        switch (kindOuter) {
            case 0: {
                Object itemScope = callerKey;
                int promotionIndex = ((Number) index).intValue();
                ii0 composer = (ii0) composerObj;
                int unusedChanged = ((Number) changedObj).intValue();

                final PromotionsViewModel viewModel =
                        (PromotionsViewModel) dataSpec;
                final ch4 theme = (ch4) this.first;

                int changed = unusedChanged;


                // Bits 0b110 are filled only when the caller left them clear: 4 when f on the item
                // scope returns true, else 2; bits 0b110000 likewise get 32 or 16 from d on the
                // index.
                int uc = (changed & 0b110) == 0
                        ? changed | (((ev1) composer).f(itemScope) ? 4 : 2)
                        : changed;
                uc |= (changed & 0b110000) == 0
                        ? (((ev1) composer).d(promotionIndex) ? 32 : 16)
                        : 0;

                // With changed 128 and false from both checks, uc is 128|2|16 = 146 = 0b10010010,
                // so the flag is false; a true result from either check, or bit 1 set, makes it
                // true.
                boolean doComposePromotion = (uc & 0b10010011) != 0b10010010;
                if (((ev1) composer).P(uc & 1, doComposePromotion)) {
                    // The index is not checked here; an index outside items makes List.get throw
                    // IndexOutOfBoundsException.
                    Promotion it = (Promotion) items.get(promotionIndex);

                    ((ev1) composer).X(-1698119410);
                    q93 base = n93.a;
                    q93 boxMod = qg2.n(bw4.c(base, 1.0f), theme);
                    Object rememberedVisit;
                    {
                        Promotion keyed = it;
                        // A new handler is built and stored only when either check on the view
                        // model or the promotion is true or the slot read back is the EMPTY
                        // marker; otherwise the stored one is reused.
                        boolean changedVisit = ((ev1) composer).h(viewModel) | ((ev1) composer).h(keyed);
                        rememberedVisit = ((ev1) composer).M();
                        if (changedVisit || rememberedVisit == EMPTY) {
                            ul2 lamb = new ul2(8, viewModel, keyed);
                            ((ev1) composer).g0(lamb);
                            rememberedVisit = lamb;
                        }
                    }
                    q93 clicked = s93.b(boxMod, (at1) rememberedVisit);


                    q93 iconSelf = y36.h(
                            clicked,
                            l50.r((ev1) composer, 2131099653),
                            theme
                    );


                    q93 withPadding = x82.f0(iconSelf, 4.0f, 4.0f, 16.0f, 4.0f);

                    // Both dates use the dd.MM.yy pattern with a fixed prefix each and go to the
                    // row as two separate strings.
                    final String dateFrom = "C ".concat(DateFormatUtils.format(it.getActualStart(), "dd.MM.yy"));
                    final String dateTo = " по ".concat(DateFormatUtils.format(it.getActualEnd(), "dd.MM.yy"));
                    final String logoUrl = it.getLogoUrl();

                    IconComposable.promotionItem(
                            it.getName(),
                            dateFrom,
                            dateTo,
                            logoUrl,
                            withPadding, 0L, 0L, (ev1) composer, 0
                    );

                    ((ev1) composer).p(false);

                } else {
                    ((ev1) composer).S();
                }
                return unit;
            }

            default: {
                Object itemScope = callerKey;
                int shopIndex = ((Number) index).intValue();
                ii0 composer = (ii0) composerObj;
                int unusedChanged = ((Number) changedObj).intValue();

                final ct1 onShopClick =
                        (ct1) dataSpec;

                int changed = unusedChanged;

                int uc = (changed & 0b110) == 0
                        ? changed | (((ev1) composer).f(itemScope) ? 4 : 2)
                        : changed;
                uc |= (changed & 0b110000) == 0
                        ? (((ev1) composer).d(shopIndex) ? 32 : 16)
                        : 0;

                boolean doComposeShop = (uc & 0b10010011) != 0b10010010;
                if (((ev1) composer).P(uc & 1, doComposeShop)) {
                    Shop shop = (Shop) items.get(shopIndex);

                    ((ev1) composer).X(-886075128);

                    // The count is computed afresh each time this row is composed and is not
                    // remembered.
                    ct1 onPromotionClick = (ct1) this.first;
                    Integer promotionsCount =
                            (Integer) onPromotionClick.invoke(shop);

                    Object rememberedShopClick;
                    {
                        Shop keyedShop = shop;
                        // As in the promotion branch, a new s2 is built and stored when either
                        // check, here on the click function or the shop, is true or the slot holds
                        // EMPTY.
                        boolean changedShopClick =
                                ((ev1) composer).f(onShopClick) | ((ev1) composer).h(keyedShop);
                        rememberedShopClick = ((ev1) composer).M();

                        if (changedShopClick || rememberedShopClick == EMPTY) {
                            s2 lambda = new s2(18, onShopClick, keyedShop);
                            ((ev1) composer).g0(lambda);
                            rememberedShopClick = lambda;
                        }
                    }

                    SpacerHeight.shopItem(
                            shop,
                            promotionsCount,
                            null,
                            (ct1) rememberedShopClick,
                            (ev1) composer,
                            Shop.$stable
                    );

                    ((ev1) composer).p(false);
                } else {
                    ((ev1) composer).S();
                }
                // Both branches return the same unit value whether or not the row was composed.
                return unit;
            }
        }
    }
}
