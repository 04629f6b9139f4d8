/*
 * Value holder that pairs a shop record with its facility list; equality, hash and text form are
 * built from both fields.
 */
package unnamed;

import java.util.List;

import ru.talbevia.pud.data.models.shops.OrgunitFacility;

public final class ShopWithFacilities {

    public final ShopRecord shop;
    public final List<OrgunitFacility> orgunitFacilities;

    public ShopWithFacilities(ShopRecord shop, List<OrgunitFacility> orgunitFacilities) {
        super();
        this.shop = shop;
        this.orgunitFacilities = orgunitFacilities;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ShopWithFacilities) {
                ShopWithFacilities other = (ShopWithFacilities) o;
                // Fields are compared with equals, so this object's fields must be non-null or a
                // NullPointerException follows.
                if (this.shop.equals(other.shop) && this.orgunitFacilities.equals(other.orgunitFacilities)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int shopHash = this.shop.hashCode();
        // Shop hash times 31 plus the list hash, wrapping on int overflow; e.g. hashes 2 and 5
        // give 67.
        return this.orgunitFacilities.hashCode() + shopHash * 31;
    }

    @Override
    public final String toString() {
        return "ShopWithFacilities(shop=" + this.shop + ", orgunitFacilities=" + this.orgunitFacilities + ")";
    }
}
