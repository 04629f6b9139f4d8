/*
 * Holds one cheque's identity, shop location and money amounts as a mutable bean so it can be
 * passed between Android components inside a Parcel or Bundle. writeToParcel flattens the fields,
 * and the Parcel constructor reached through CREATOR rebuilds them. These two methods must read
 * and write the same fields in the same order, because a Parcel carries no field names. Dates
 * travel as epoch milliseconds, and the BigDecimal amounts travel as Java-serialized objects, so
 * every field may be null.
 */
package ru.talbevia.app.ui.fragment.main.purchases.chequeinfo;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.Date;

@Deprecated
public class ChequeParams implements Parcelable {

    /**
     * Every field is exposed through a plain getter and setter with no validation; null is allowed
     * for each.
     */
    private String id;
    private String number;
    private Date date;
    private String orgUnitId;
    private String orgUnitName;
    private String orgUnitAddress;
    /**
     * The five amounts are BigDecimal, so scale and precision survive the Parcel round trip
     * because they are written with writeSerializable.
     */
    private BigDecimal summ;
    private BigDecimal bonus;
    private BigDecimal bonusSpent;
    private BigDecimal summDiscounted;
    private BigDecimal discount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public String getOrgUnitId() {
        return orgUnitId;
    }

    public void setOrgUnitId(String orgUnitId) {
        this.orgUnitId = orgUnitId;
    }

    public String getOrgUnitName() {
        return orgUnitName;
    }

    public void setOrgUnitName(String orgUnitName) {
        this.orgUnitName = orgUnitName;
    }

    public String getOrgUnitAddress() {
        return orgUnitAddress;
    }

    public void setOrgUnitAddress(String orgUnitAddress) {
        this.orgUnitAddress = orgUnitAddress;
    }

    public BigDecimal getSumm() {
        return summ;
    }

    public void setSumm(BigDecimal summ) {
        this.summ = summ;
    }

    public BigDecimal getBonus() {
        return bonus;
    }

    public BigDecimal getBonusSpent() {
        return bonusSpent;
    }

    public void setBonus(BigDecimal bonus) {
        this.bonus = bonus;
    }

    public void setBonusSpent(BigDecimal bonusSpent) {
        this.bonusSpent = bonusSpent;
    }

    public BigDecimal getSummDiscounted() {
        return summDiscounted;
    }

    public void setSummDiscounted(BigDecimal summDiscounted) {
        this.summDiscounted = summDiscounted;
    }

    public BigDecimal getDiscount() {
        return discount;
    }

    public void setDiscount(BigDecimal discount) {
        this.discount = discount;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor or other special object.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.number);
        // The Date is flattened to milliseconds since the epoch; -1 stands for a null date, and
        // the Parcel constructor maps it back to null.
        dest.writeLong(this.date != null ? this.date.getTime() : -1);
        dest.writeString(this.orgUnitId);
        dest.writeString(this.orgUnitName);
        dest.writeString(this.orgUnitAddress);
        // writeSerializable accepts null, so missing amounts need no sentinel, unlike the date.
        dest.writeSerializable(this.summ);
        dest.writeSerializable(this.bonus);
        dest.writeSerializable(this.bonusSpent);
        dest.writeSerializable(this.summDiscounted);
        dest.writeSerializable(this.discount);
    }

    /**
     * No-argument constructor used by the mapper, which fills the fields through setters.
     */
    public ChequeParams() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: id, number, date, three org-unit strings,
     * then summ, bonus, bonusSpent, summDiscounted, discount. A field added to one method must go
     * in the same position in the other, or every later value is read into the wrong field.
     */
    protected ChequeParams(Parcel in) {
        this.id = in.readString();
        this.number = in.readString();
        long tmpDate = in.readLong();
        this.date = tmpDate == -1 ? null : new Date(tmpDate);
        this.orgUnitId = in.readString();
        this.orgUnitName = in.readString();
        this.orgUnitAddress = in.readString();
        this.summ = (BigDecimal) in.readSerializable();
        this.bonus = (BigDecimal) in.readSerializable();
        this.bonusSpent = (BigDecimal) in.readSerializable();
        this.summDiscounted = (BigDecimal) in.readSerializable();
        this.discount = (BigDecimal) in.readSerializable();
    }

    /**
     * Android looks up this public static CREATOR field by name to rebuild ChequeParams from a
     * Parcel; createFromParcel delegates to the protected constructor.
     */
    public static final Parcelable.Creator<ChequeParams> CREATOR = new Parcelable.Creator<ChequeParams>() {
        @Override
        public ChequeParams createFromParcel(Parcel source) {
            return new ChequeParams(source);
        }

        @Override
        public ChequeParams[] newArray(int size) {
            // Returns an array of nulls with the requested length, as the Parcelable contract
            // expects.
            return new ChequeParams[size];
        }
    };
}
