/*
 * Builds, once at class load, public tables that map the ordinals of ProtoBuf.MemberKind and
 * CallableMemberDescriptor.Kind to case numbers 1 to 4. The numbers follow the order declaration,
 * fake override, delegation, synthesized. Indexing a table by ordinal() gives a stable number even
 * if the enum's constant order differs at run time.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public abstract class ProtoEnumSwitchMaps {

  public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$MemberKind;

  public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$descriptors$CallableMemberDescriptor$Kind;

  static {
    // Sized from values() at run time, so the table fits the enum that is actually loaded.
    int[] memberKinds = new int[ProtoBuf.MemberKind.values().length];
    // Each entry is set in its own try. A constant absent at run time then raises NoSuchFieldError
    // only for that entry, which leaves its slot at 0 and lets loading continue.
    try {
      memberKinds[ProtoBuf.MemberKind.DECLARATION.ordinal()] = 1;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      memberKinds[ProtoBuf.MemberKind.FAKE_OVERRIDE.ordinal()] = 2;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      memberKinds[ProtoBuf.MemberKind.DELEGATION.ordinal()] = 3;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      memberKinds[ProtoBuf.MemberKind.SYNTHESIZED.ordinal()] = 4;
    } catch (NoSuchFieldError ignored) {
    }
    $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$MemberKind = memberKinds;
    // Uses the same numbering as memberKinds, so a member kind and a descriptor kind with the same
    // name get the same number.
    int[] callableKinds = new int[CallableMemberDescriptor.Kind.values().length];
    try {
      callableKinds[CallableMemberDescriptor.Kind.DECLARATION.ordinal()] = 1;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      callableKinds[CallableMemberDescriptor.Kind.FAKE_OVERRIDE.ordinal()] = 2;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      callableKinds[CallableMemberDescriptor.Kind.DELEGATION.ordinal()] = 3;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      callableKinds[CallableMemberDescriptor.Kind.SYNTHESIZED.ordinal()] = 4;
    } catch (NoSuchFieldError ignored) {
    }
    int[] visibilities = new int[ProtoBuf.Visibility.values().length];
    try {
      visibilities[ProtoBuf.Visibility.INTERNAL.ordinal()] = 1;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      visibilities[ProtoBuf.Visibility.PRIVATE.ordinal()] = 2;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      visibilities[ProtoBuf.Visibility.PRIVATE_TO_THIS.ordinal()] = 3;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      visibilities[ProtoBuf.Visibility.PROTECTED.ordinal()] = 4;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      visibilities[ProtoBuf.Visibility.PUBLIC.ordinal()] = 5;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      visibilities[ProtoBuf.Visibility.LOCAL.ordinal()] = 6;
    } catch (NoSuchFieldError ignored) {
    }
    // The Kind table field holds the kind table.
    $SwitchMap$kotlin$reflect$jvm$internal$impl$descriptors$CallableMemberDescriptor$Kind = callableKinds;
  }
}
