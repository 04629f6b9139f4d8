/*
 * Named type exposing one shared UNIT instance, named "Unit", over Descriptors.UNIT.
 */
package unnamed;

public final class UnitType extends NamedType {
    public static final UnitType UNIT;

    static {
        UNIT = new UnitType("Unit", Descriptors.UNIT);
    }

    public UnitType(String str, ContentDescriptor descriptor) {
        super(str, descriptor);
    }
}
