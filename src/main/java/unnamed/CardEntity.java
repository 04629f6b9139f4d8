/*
 * Holds one card's identifier, number, balance, virtual flag, status code and type as final public
 * fields, and defines value equality over all six. equals and hashCode cover the same fields, so
 * two entities that compare equal also hash alike, and toString prints every field in declaration
 * order.
 */
package unnamed;

import java.math.BigDecimal;
import java.util.Objects;

public final class CardEntity {
    public final String id;
    public final String number;
    public final BigDecimal activeBalance;
    public final boolean isVirtual;
    public final int statusCode;
    public final String cardType;

    public CardEntity(String cardId, String number, BigDecimal activeBalance, boolean isVirtual, int statusCode, String cardType) {
        this.id = cardId;
        this.number = number;
        this.activeBalance = activeBalance;
        this.isVirtual = isVirtual;
        this.statusCode = statusCode;
        this.cardType = cardType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardEntity)) {
            return false;
        }
        CardEntity cardEntity = (CardEntity) obj;
        // The four reference fields go through Objects.equals, while the boolean and the int are
        // compared directly.
        if (!Objects.equals(this.id, cardEntity.id)) {
            return false;
        }
        if (!Objects.equals(this.number, cardEntity.number)) {
            return false;
        }
        // BigDecimal.equals also compares scale, so balances 1.0 and 1.00 make two otherwise
        // identical entities unequal; BigDecimal.hashCode is scale-sensitive too, which keeps the
        // hash in step with equals.
        if (!Objects.equals(this.activeBalance, cardEntity.activeBalance)) {
            return false;
        }
        if (this.isVirtual != cardEntity.isVirtual) {
            return false;
        }
        if (this.statusCode != cardEntity.statusCode) {
            return false;
        }
        if (!Objects.equals(this.cardType, cardEntity.cardType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in declaration order, giving
        // ((((id*31+number)*31+balance)*31+virtual)*31+status)*31+type, where the virtual flag
        // contributes Boolean.hashCode, 1231 for true and 1237 for false.
        int result = (this.id.hashCode() * 31 + this.number.hashCode()) * 31;
        result = (this.activeBalance.hashCode() + result) * 31 + Boolean.hashCode(this.isVirtual);
        result = (result * 31 + this.statusCode) * 31;
        return this.cardType.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "CardEntity(id=" + this.id + ", number=" + this.number + ", activeBalance=" + this.activeBalance + ", isVirtual=" + this.isVirtual + ", statusCode=" + this.statusCode + ", cardType=" + this.cardType + ")";
    }
}
