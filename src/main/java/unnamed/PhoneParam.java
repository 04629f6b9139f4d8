/*
 * Value that holds a non-null phone string and is equal and hashed by that string alone.
 */
package unnamed;

public final class PhoneParam {
    public final String phone;

    public PhoneParam(String phone) {
        // Rejects null at construction with NullPointerException, which lets equals and hashCode
        // call the string directly.
        phone.getClass();
        this.phone = phone;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhoneParam)) {
            return false;
        }
        String str = this.phone;
        PhoneParam phoneParam = (PhoneParam) obj;
        if (!str.equals(phoneParam.phone)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.phone.hashCode();
    }

    public final String toString() {
        // Gives, for example, Param(phone=12345).
        return "Param(phone=" + this.phone + ")";
    }
}
