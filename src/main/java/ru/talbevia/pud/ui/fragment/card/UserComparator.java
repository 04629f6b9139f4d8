package ru.talbevia.pud.ui.fragment.card;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import ru.talbevia.pud.data.models.User;

public final class UserComparator implements Function2<User, User, Boolean> {
    @Override
    public final Boolean invoke(User o1, User o2) {
        // Two users are the same contact when their contact ids match; two nulls count as the same.
        return Intrinsics.areEqual(o1 != null ? o1.getContactId() : null, o2 != null ? o2.getContactId() : null);
    }
}
