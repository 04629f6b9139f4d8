/*
 * Builds a runtime property object for a compiled property reference, chosen by kind. Kind 0 is
 * read-only with no receiver parameter, kind 1 is mutable with none, kind 2 is read-only with one,
 * and any other kind is mutable with one. Kinds 0 and 1 try three cases in turn: local properties
 * whose name matches LOCAL_PROPERTY_SIGNATURE, static fields of classes without Kotlin Metadata,
 * and package-level descriptors. If none applies, they fall back to a signature-based property.
 * Kinds 2 and above go straight to the package-or-signature choice. Each result carries the
 * reference's bound receiver.
 */
package unnamed

import java.lang.reflect.Modifier

import kotlin.Metadata
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.PropertyReference
import kotlin.jvm.internal.PropertyReference0
import kotlin.jvm.internal.PropertyReference1

class PropertyReferenceFactory(
    @JvmField val container: DeclarationContainer,
    @JvmField val name: String,
    @JvmField val signature: String,
    @JvmField val reference: PropertyReference,
    @JvmField val kind: Int,
) : Invokable {
    /**
     * This constructor takes name first and signature last, and reorders them into the primary
     * constructor.
     */
    constructor(name: String, container: DeclarationContainer, reference: PropertyReference, signature: String, kind: Int) : this(container, name, signature, reference, kind)

    override fun invoke(): Any? =
        when (kind) {
            0 -> {
                val propertyReference = reference as PropertyReference0
                // On a match, the first captured group is parsed as an int index for
                // container.localProperty, together with the whole name.
                val body = DeclarationContainer.LOCAL_PROPERTY_SIGNATURE.matchEntire(name)
                if (body != null) {
                    container.localProperty(body.groupValues[1].toInt(), name)
                } else {
                    // This applies only to Java classes without Kotlin Metadata. A static field
                    // found under the reference's name is returned at once as a
                    // StaticFieldProperty0.
                    if (container is ClassContainer && container.jClass.getAnnotation(Metadata::class.java) == null) {
                        try {
                            val field = container.findField(propertyReference.name)
                            if (Modifier.isStatic(field.modifiers)) {
                                return StaticFieldProperty0(
                                    container,
                                    field,
                                    propertyReference.boundReceiver,
                                    CallMarkers.UNBOUND,
                                )
                            }
                        } catch (e: Exception) {
                            // If the field lookup throws, only the name
                            // getEntries()Lkotlin/enums/EnumEntries; is turned into an enum
                            // entries property. Any other failure, or a non-static field, falls
                            // through to the steps below.
                            if (name == "getEntries()Lkotlin/enums/EnumEntries;") {
                                return EnumEntriesProperty(container)
                            }
                        }
                    }

                    // Package containers resolve a property descriptor first. Any other container
                    // is described by signature and name alone.
                    if (container is PackageContainer) {
                        val descriptor = container.findPropertyDescriptor(signature, name)
                        DescribedProperty0(
                            container,
                            name,
                            propertyReference.boundReceiver,
                            descriptor,
                            CallMarkers.UNBOUND,
                        )
                    } else {
                        SignatureProperty0(
                            container,
                            signature,
                            name,
                            propertyReference.boundReceiver,
                        )
                    }
                }
            }

            1 -> {
                val propertyReference = reference as MutablePropertyReference0
                val body = DeclarationContainer.LOCAL_PROPERTY_SIGNATURE.matchEntire(name)
                if (body != null) {
                    container.localProperty(body.groupValues[1].toInt(), name)
                } else {
                    if (container is ClassContainer && container.jClass.getAnnotation(Metadata::class.java) == null) {
                        // Unlike kind 0, a failed field lookup here is not caught, so its
                        // exception reaches the caller.
                        val field = container.findField(propertyReference.name)
                        if (Modifier.isStatic(field.modifiers)) {
                            return MutableStaticFieldProperty0(
                                container,
                                field,
                                propertyReference.boundReceiver,
                                CallMarkers.UNBOUND,
                            )
                        }
                    }

                    if (container is PackageContainer) {
                        val descriptor = container.findPropertyDescriptor(signature, name)
                        DescribedMutableProperty0(
                            container,
                            name,
                            propertyReference.boundReceiver,
                            descriptor,
                            CallMarkers.UNBOUND,
                        )
                    } else {
                        SignatureMutableProperty0(
                            container,
                            signature,
                            name,
                            propertyReference.boundReceiver,
                        )
                    }
                }
            }

            2 -> {
                // Kind 2 skips the local-property and static-field checks. It passes name and
                // signature in the opposite order to kinds 0 and 1.
                val propertyReference = reference as PropertyReference1
                if (container is PackageContainer) {
                    val descriptor = container.findPropertyDescriptor(name, signature)
                    DescribedProperty1(
                        container,
                        signature,
                        propertyReference.boundReceiver,
                        descriptor,
                        CallMarkers.UNBOUND,
                    )
                } else {
                    SignatureProperty1(
                        container,
                        name,
                        signature,
                        propertyReference.boundReceiver,
                    )
                }
            }

            else -> {
                // Every kind other than 0, 1 and 2 lands here, so the reference must be a
                // MutablePropertyReference1.
                val propertyReference = reference as MutablePropertyReference1
                if (container is PackageContainer) {
                    val descriptor = container.findPropertyDescriptor(name, signature)
                    DescribedMutableProperty1(
                        container,
                        signature,
                        propertyReference.boundReceiver,
                        descriptor,
                        CallMarkers.UNBOUND,
                    )
                } else {
                    SignatureMutableProperty1(
                        container,
                        name,
                        signature,
                        propertyReference.boundReceiver,
                    )
                }
            }
        }
}
