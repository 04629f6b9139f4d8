/*
 * Immutable value holding one bonus operation: an id, a type name, two dates, a cheque number and
 * four bonus amounts. Equality and hashing cover all nine fields, so two instances match only when
 * every field agrees.
 */
package unnamed;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Objects;

public final class BonusOperation2 {
    public final BigDecimal chargedBonus;
    public final BigDecimal chargedStatusBonus;
    public final String chequeNumber;
    public final Date createdDate;
    public final Date actualEnd;
    public final String id;
    public final String operationTypeName;
    public final BigDecimal writeOffBonus;
    public final BigDecimal writeOffStatusBonus;

    /**
     * Arguments arrive in a different order from the field declarations: id, type name, created
     * date, end date, cheque number, then the charged, write-off, charged-status and
     * write-off-status amounts. Only createdDate is checked here, and getClass throws
     * NullPointerException when it is null.
     */
    public BonusOperation2(String str, String str2, Date date, Date date2, String str3, BigDecimal bigDecimal, BigDecimal bigDecimal2, BigDecimal bigDecimal3, BigDecimal bigDecimal4) {
        date.getClass();
        this.id = str;
        this.operationTypeName = str2;
        this.createdDate = date;
        this.actualEnd = date2;
        this.chequeNumber = str3;
        this.chargedBonus = bigDecimal;
        this.writeOffBonus = bigDecimal2;
        this.chargedStatusBonus = bigDecimal3;
        this.writeOffStatusBonus = bigDecimal4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BonusOperation2)) {
            return false;
        }
        BonusOperation2 bonusOperation2 = (BonusOperation2) obj;
        // operationTypeName and both dates compare with Objects.equals, while id, chequeNumber and
        // the amounts use their own equals and must be non-null on this side. BigDecimal.equals
        // also compares scale, so amounts 1.0 and 1.00 are not equal.
        return this.id.equals(bonusOperation2.id) && Objects.equals(this.operationTypeName, bonusOperation2.operationTypeName) && Objects.equals(this.createdDate, bonusOperation2.createdDate) && Objects.equals(this.actualEnd, bonusOperation2.actualEnd) && this.chequeNumber.equals(bonusOperation2.chequeNumber) && this.chargedBonus.equals(bonusOperation2.chargedBonus) && this.writeOffBonus.equals(bonusOperation2.writeOffBonus) && this.chargedStatusBonus.equals(bonusOperation2.chargedStatusBonus) && this.writeOffStatusBonus.equals(bonusOperation2.writeOffStatusBonus);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.id.hashCode() * 31;
        String str = this.operationTypeName;
        // Standard 31-multiplier chain in the order id, type name, created date, end date, cheque
        // number, then the four amounts; a null type name or end date contributes 0.
        int hashCode2 = (this.createdDate.hashCode() + ((hashCode + (str == null ? 0 : str.hashCode())) * 31)) * 31;
        Date date = this.actualEnd;
        return this.writeOffStatusBonus.hashCode() + ((this.chargedStatusBonus.hashCode() + ((this.writeOffBonus.hashCode() + ((this.chargedBonus.hashCode() + ((hashCode2 + (date != null ? date.hashCode() : 0)) * 31 + this.chequeNumber.hashCode()) * 31) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // The output starts with BonusOperation( and lists the fields in constructor order.
        StringBuilder sb = new StringBuilder("BonusOperation(id=");
        sb.append(this.id);
        sb.append(", operationTypeName=");
        sb.append(this.operationTypeName);
        sb.append(", createdDate=");
        sb.append(this.createdDate);
        sb.append(", actualEnd=");
        sb.append(this.actualEnd);
        sb.append(", chequeNumber=");
        sb.append(this.chequeNumber);
        sb.append(", chargedBonus=");
        sb.append(this.chargedBonus);
        sb.append(", writeOffBonus=");
        sb.append(this.writeOffBonus);
        sb.append(", chargedStatusBonus=");
        sb.append(this.chargedStatusBonus);
        sb.append(", writeOffStatusBonus=");
        sb.append(this.writeOffStatusBonus);
        sb.append(")");
        return sb.toString();
    }
}
