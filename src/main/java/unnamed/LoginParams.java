/*
 * Immutable telephone and password pair with value equality and hashing.
 */
package unnamed;

public final class LoginParams {
    public final String telephone;
    public final String password;

    public LoginParams(String telephone, String password) {
        // getClass throws NullPointerException for a null argument, so both fields are always
        // non-null.
        telephone.getClass();
        password.getClass();
        this.telephone = telephone;
        this.password = password;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LoginParams)) {
            return false;
        }
        LoginParams other = (LoginParams) o;
        return java.util.Objects.equals(this.telephone, other.telephone) && java.util.Objects.equals(this.password, other.password);
    }

    @Override
    public final int hashCode() {
        // A 31-based combination: a telephone hash of 2 and a password hash of 5 give 2 * 31 + 5 =
        // 67.
        return this.password.hashCode() + (this.telephone.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Param(telephone=" + this.telephone + ", password=" + this.password + ")";
    }
}
