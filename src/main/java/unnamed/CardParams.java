/*
 * Value holder for a card number whose equality, hash and text form all come from that number
 * alone.
 */
package unnamed;

public final class CardParams {
    public final String cardNumber;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof CardParams) && java.util.Objects.equals(this.cardNumber, ((CardParams) obj).cardNumber);
    }

    @Override
    public final int hashCode() {
        // Matches equals, which compares only cardNumber, so equal params hash alike.
        return this.cardNumber.hashCode();
    }

    @Override
    public final String toString() {
        return "Params(cardNumber=" + this.cardNumber + ")";
    }

    public CardParams(String cardNumber) {
        this.cardNumber = cardNumber;
    }
}
