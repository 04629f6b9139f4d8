package ru.talbevia.pud.ui.fragment.card;

import ru.talbevia.pud.data.models.User;

import unnamed.BinaryFunction;

public final class UserComparator implements BinaryFunction {
    @Override
    public final Object invoke(Object o1, Object o2) {
        // Both arguments must be User instances; anything else throws ClassCastException.
        return CardViewModel$1.areSame((User) o1, (User) o2);
    }
}
