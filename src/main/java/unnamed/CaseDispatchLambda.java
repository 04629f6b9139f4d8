/*
 * Bundles many unrelated zero-argument computations into one Function0: caseId picks a branch in
 * invoke, and payload and context carry that branch's two inputs, cast to whatever the branch
 * expects. Several branches look up a view model for an Android fragment by pairing a
 * ViewModelStore with creation extras and a resolution scope. The rest serve Kotlin reflection:
 * binding type parameters, matching a member by JVM signature, mapping type-argument projections,
 * stripping a bound receiver parameter and finding a generic supertype. The fields are final, so
 * each instance always runs the same branch, and invoke itself keeps no state between calls.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.reflect.KVariance;
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$EnumEntry;
import kotlin.reflect.jvm.internal.impl.types.Variance;

import ru.talbevia.pud.ui.fragment.about.AboutFragment;
import ru.talbevia.pud.ui.fragment.appeals.AppealsFragment;
import ru.talbevia.pud.ui.fragment.appeals.AppealsViewModel;
import ru.talbevia.pud.ui.fragment.auth.AuthorizationFragment;
import ru.talbevia.pud.ui.fragment.captcha.CaptchaDialogFragment;
import ru.talbevia.pud.ui.fragment.card.AddCardFragment;
import ru.talbevia.pud.ui.fragment.card.CardFragment;
import ru.talbevia.pud.ui.fragment.card.CardViewModel;
import ru.talbevia.pud.ui.fragment.coupons.CouponsFragment;
import ru.talbevia.pud.ui.fragment.coupons.couponsList.available.AvailableCouponsViewModel;
import ru.talbevia.pud.ui.fragment.coupons.couponsList.my.MyCouponsViewModel;
import ru.talbevia.pud.ui.fragment.profile.editProfile.EditProfileFragment;

public final class CaseDispatchLambda implements Function0 {

    /**
     * Selects the branch in invoke. Values 0 to 28 have their own cases, and any other value,
     * negatives included, falls to the default supertype lookup.
     */
    public final int caseId;

    /**
     * Inputs for the chosen branch. Their runtime types must match that branch's casts, or invoke
     * throws ClassCastException.
     */
    public final Object payload;
    public final Object context;

    public CaseDispatchLambda(int i, Object obj, Object obj2) {
        this.caseId = i;
        this.payload = obj;
        this.context = obj2;
    }

    @Override
    public final Object invoke() {
        // Set only by cases 9 and 13 to 15, and only when the resolved owner also implements
        // HasDefaultViewModelProviderFactory; being a local, it starts as null on every call.
        HasDefaultViewModelProviderFactory fragmentViewModelFactory = null;
        // Assigned only by case 18 and the default case, so any path through them that skips an
        // assignment returns null.
        Object result = null;
        switch (caseId) {
            // The store comes from the fragment wrapped in context, while the creation extras and
            // scope come from the payload fragment; the null arguments go unchanged to
            // resolveViewModel. Cases 4, 7, 8 and 20 repeat this shape with other fragments and
            // view model classes.
            case 0: {
                AboutFragment fragment = (AboutFragment) payload;
                ViewModelStore viewModelStore = ((AboutFragment) ((TypeArgumentsFactory) context).fragment).getViewModelStore();
                CreationExtras creationExtras = fragment.getDefaultViewModelCreationExtras();
                ResolutionScope resolutionScope = UiState.scopeOf(fragment);
                return EffectRunner.resolveViewModel(KoinPlatform.holder.getKClass(DefaultFactory.class), viewModelStore, creationExtras, null, resolutionScope, null);
            }
            // Maps each item through the qualifier context and drops null results, keeping input
            // order; an empty input gives a new empty list.
            case 1: {
                List list = (List) payload;
                QualifierContext qualifierContext = (QualifierContext) context;
                ArrayList resolvedItems = new ArrayList<>();
                for (QualifiedItem item : (Iterable<QualifiedItem>) list) {
                    QualifiedItem resolved = qualifierContext.resolve(item);
                    if (resolved != null) {
                        resolvedItems.add(resolved);
                    }
                }
                return resolvedItems;
            }
            case 2:
                return new LazyPackageScope((TypeContext) context, (ModuleDescriptor) payload);
            // Builds a type over context's constructor with no type arguments and false as the
            // last flag. The supplier wraps this instance with the number 3, and requireNonNull
            // throws NullPointerException if the static lookup is unset.
            case 3: {
                TypeCheckerContextFactory DEFAULT = TypeCheckerContextFactory.DEFAULT;
                TypeConstructor constructor = ((TypeContext) context).getConstructor();
                List list = Collections.EMPTY_LIST;
                TypeArgumentsFactory supplier = new TypeArgumentsFactory(this, 3);
                Lookup lookup = ModuleDescriptor.lookup;
                return ArrangementUtils.createLazyType(new LazyTypeSupplier(Objects.requireNonNull(lookup), supplier), DEFAULT, constructor, list, false);
            }
            case 4: {
                AddCardFragment fragment2 = (AddCardFragment) payload;
                ViewModelStore viewModelStore2 = ((AddCardFragment) ((TypeArgumentsFactory) context).fragment).getViewModelStore();
                CreationExtras creationExtras2 = fragment2.getDefaultViewModelCreationExtras();
                ResolutionScope resolutionScope2 = UiState.scopeOf(fragment2);
                return EffectRunner.resolveViewModel(KoinPlatform.holder.getKClass(CardViewModel.class), viewModelStore2, creationExtras2, null, resolutionScope2, null);
            }
            // Renders an annotation as text: '@', the canonical class name, then the map entries
            // formatted by AnnotationTransform, joined by ", " inside parentheses. For class a.B
            // with two entries this gives "@a.B(" + first + ", " + second + ")". getCanonicalName
            // returns null for local or anonymous classes, which StringBuilder appends as "null".
            case 5: {
                Class cls = (Class) payload;
                Map map = (Map) context;
                StringBuilder s = new StringBuilder();
                s.append('@');
                s.append(cls.getCanonicalName());
                CollectionsKt.joinTo((Iterable) map.entrySet(), s, ", ", "(", ")", AnnotationTransform.INSTANCE, 48);
                return s.toString();
            }
            case 6: {
                AppealsFragment fragment3 = (AppealsFragment) payload;
                // Unlike case 0, the store comes from a FragmentHolder rather than from a
                // TypeArgumentsFactory.
                ViewModelStore viewModelStore3 = ((FragmentHolder) context).fragment.getViewModelStore();
                CreationExtras creationExtras3 = fragment3.getDefaultViewModelCreationExtras();
                ResolutionScope resolutionScope3 = UiState.scopeOf(fragment3);
                return EffectRunner.resolveViewModel(KoinPlatform.holder.getKClass(AppealsViewModel.class), viewModelStore3, creationExtras3, null, resolutionScope3, null);
            }
            case 7: {
                AuthorizationFragment fragment4 = (AuthorizationFragment) payload;
                ViewModelStore viewModelStore4 = ((AuthorizationFragment) ((TypeArgumentsFactory) context).fragment).getViewModelStore();
                CreationExtras creationExtras4 = fragment4.getDefaultViewModelCreationExtras();
                ResolutionScope resolutionScope4 = UiState.scopeOf(fragment4);
                return EffectRunner.resolveViewModel(KoinPlatform.holder.getKClass(AuthViewModel.class), viewModelStore4, creationExtras4, null, resolutionScope4, null);
            }
            case 8: {
                CaptchaDialogFragment fragment5 = (CaptchaDialogFragment) payload;
                ViewModelStore viewModelStore5 = ((CaptchaDialogFragment) ((TypeArgumentsFactory) context).fragment).getViewModelStore();
                CreationExtras creationExtras5 = fragment5.getDefaultViewModelCreationExtras();
                ResolutionScope resolutionScope5 = UiState.scopeOf(fragment5);
                return EffectRunner.resolveViewModel(KoinPlatform.holder.getKClass(CaptchaViewModel.class), viewModelStore5, creationExtras5, null, resolutionScope5, null);
            }
            // The owner is produced by invoking context at call time. Its default creation extras
            // are used when it implements HasDefaultViewModelProviderFactory, and the payload
            // fragment's extras are used otherwise. Cases 13 to 15 follow the same rule with an
            // OwnerProvider, so CouponsFragment reaches three different view models this way.
            case 9: {
                CardFragment fragment6 = (CardFragment) payload;
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) ((TypeArgumentsFactory) context).invoke();
                ViewModelStore viewModelStore6 = viewModelStoreOwner.getViewModelStore();
                if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
                    fragmentViewModelFactory = (HasDefaultViewModelProviderFactory) viewModelStoreOwner;
                }
                CreationExtras creationExtras6 = fragmentViewModelFactory != null ? fragmentViewModelFactory.getDefaultViewModelCreationExtras() : fragment6.getDefaultViewModelCreationExtras();
                ResolutionScope resolutionScope6 = UiState.scopeOf(fragment6);
                return EffectRunner.resolveViewModel(KoinPlatform.holder.getKClass(CardViewModel.class), viewModelStore6, creationExtras6, null, resolutionScope6, null);
            }
            // Cases 10 and 11 differ only in where the annotations come from: here they are read
            // from a holder, while in case 11 context is the annotations object itself. Both read
            // classContext.lazyType's value at call time.
            case 10: {
                ClassContext classContext = (ClassContext) payload;
                Annotations annotations = ((TypeAnnotationsHolder) context).getAnnotations();
                return kotlin.reflect.jvm.internal.impl.load.java.a.b(((Components) classContext.components).annotationResolver, (QualifierMap) ((Lazy) classContext.lazyType).getValue(), annotations);
            }
            case 11: {
                ClassContext classContext = (ClassContext) payload;
                Annotations annotations = (Annotations) context;
                return kotlin.reflect.jvm.internal.impl.load.java.a.b(((Components) classContext.components).annotationResolver, (QualifierMap) ((Lazy) classContext.lazyType).getValue(), annotations);
            }
            // Takes the supertype list selected from classHolder.supertypes and filters it. It
            // then resolves each remaining entry to a class through the given loader, keeping
            // order.
            case 12: {
                ClassLoaderHolder classHolder = (ClassLoaderHolder) payload;
                ClassLoader loader = (ClassLoader) context;
                KotlinSource provider = SupertypeSource.INSTANCE;
                ArrayList list2 = ((SupertypeSource) arrays.first(classHolder.supertypes, provider)).items;
                ArrayList arrayList = new ArrayList();
                for (Object next : list2) {
                    FqName className = UiState.toClassId(((SupertypeItem) next).item).getClassId();
                    FqName defaultName = KnownNames.DEFAULT_NAME;
                    // An entry is kept only if both tests pass; an entry in CORE_PACKAGE is
                    // skipped even when its name differs from FALLBACK_NAME.
                    if (!className.equals(FallbackNames.FALLBACK_NAME) && !className.getPackageFqName().equals(CoreNames.CORE_PACKAGE)) {
                        arrayList.add(next);
                    }
                }
                ArrayList arrayList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(arrayList, 10));
                for (SupertypeItem item : (ArrayList<SupertypeItem>) arrayList) {
                    arrayList2.add(UiState.resolveClass(item, loader));
                }
                return arrayList2;
            }
            case 13: {
                CouponsFragment fragment7 = (CouponsFragment) payload;
                ViewModelStoreOwner viewModelStoreOwner2 = (ViewModelStoreOwner) ((OwnerProvider) context).invoke();
                ViewModelStore viewModelStore7 = viewModelStoreOwner2.getViewModelStore();
                if (viewModelStoreOwner2 instanceof HasDefaultViewModelProviderFactory) {
                    fragmentViewModelFactory = (HasDefaultViewModelProviderFactory) viewModelStoreOwner2;
                }
                CreationExtras creationExtras7 = fragmentViewModelFactory != null ? fragmentViewModelFactory.getDefaultViewModelCreationExtras() : fragment7.getDefaultViewModelCreationExtras();
                ResolutionScope resolutionScope7 = UiState.scopeOf(fragment7);
                return EffectRunner.resolveViewModel(KoinPlatform.holder.getKClass(NavigationViewModel.class), viewModelStore7, creationExtras7, null, resolutionScope7, null);
            }
            case 14: {
                CouponsFragment fragment8 = (CouponsFragment) payload;
                ViewModelStoreOwner viewModelStoreOwner3 = (ViewModelStoreOwner) ((OwnerProvider) context).invoke();
                ViewModelStore viewModelStore8 = viewModelStoreOwner3.getViewModelStore();
                if (viewModelStoreOwner3 instanceof HasDefaultViewModelProviderFactory) {
                    fragmentViewModelFactory = (HasDefaultViewModelProviderFactory) viewModelStoreOwner3;
                }
                CreationExtras creationExtras8 = fragmentViewModelFactory != null ? fragmentViewModelFactory.getDefaultViewModelCreationExtras() : fragment8.getDefaultViewModelCreationExtras();
                ResolutionScope resolutionScope8 = UiState.scopeOf(fragment8);
                return EffectRunner.resolveViewModel(KoinPlatform.holder.getKClass(AvailableCouponsViewModel.class), viewModelStore8, creationExtras8, null, resolutionScope8, null);
            }
            case 15: {
                CouponsFragment fragment9 = (CouponsFragment) payload;
                ViewModelStoreOwner viewModelStoreOwner4 = (ViewModelStoreOwner) ((OwnerProvider) context).invoke();
                ViewModelStore viewModelStore9 = viewModelStoreOwner4.getViewModelStore();
                if (viewModelStoreOwner4 instanceof HasDefaultViewModelProviderFactory) {
                    fragmentViewModelFactory = (HasDefaultViewModelProviderFactory) viewModelStoreOwner4;
                }
                CreationExtras creationExtras9 = fragmentViewModelFactory != null ? fragmentViewModelFactory.getDefaultViewModelCreationExtras() : fragment9.getDefaultViewModelCreationExtras();
                ResolutionScope resolutionScope9 = UiState.scopeOf(fragment9);
                return EffectRunner.resolveViewModel(KoinPlatform.holder.getKClass(MyCouponsViewModel.class), viewModelStore9, creationExtras9, null, resolutionScope9, null);
            }
            // Builds one binding per declared type parameter of cls2, each with an owner computed
            // from cls2. The bindings are created with their original upper bounds, which are
            // rewritten below.
            case 16: {
                ClassifierHolder cls2 = (ClassifierHolder) payload;
                TypeParameterFactory parameterFactory = (TypeParameterFactory) context;
                List<TypeParameterItem> typeParameters = cls2.descriptor().getTypeParameters();
                Iterable iterable = (Iterable) typeParameters;
                ArrayList arrayList3 = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                for (TypeParameterItem tvDescriptor : (Iterable<TypeParameterItem>) iterable) {
                    TypeArgumentOwner getOwner = ArrangementUtils.getOwner(cls2);
                    arrayList3.add(new TypeParameterBinding(getOwner, tvDescriptor));
                }
                // The binder is built from the complete binding list before any bound is
                // rewritten, so every bound is bound with all of the class's parameters already
                // known, including ones declared after it.
                TypeBinder bindTypeArguments = parameterFactory.create(cls2.getName(), arrayList3);
                for (TypeParameterBinding binding : (ArrayList<TypeParameterBinding>) arrayList3) {
                    Iterable iterable2 = (Iterable) binding.getUpperBounds();
                    ArrayList arrayList4 = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable2, 10));
                    for (TypeReference bind : (Iterable<TypeReference>) iterable2) {
                        arrayList4.add(bindTypeArguments.bind(bind, cls2.getName()));
                    }
                    // Replaces each binding's upper bounds in place with the bound versions, so
                    // the returned list carries the rewritten bounds; a parameter without bounds
                    // gets an empty list.
                    binding.upperBounds = arrayList4;
                }
                return arrayList3;
            }
            // Finds one member by name and JVM descriptor. The name "<init>" selects constructors
            // and any other name selects functions with that name; only members whose signature
            // string equals the holder's descriptor are kept.
            case 17: {
                MemberHolder memberHolder = (MemberHolder) payload;
                String str = (String) context;
                MemberScope getMembers = memberHolder.members;
                String desc = memberHolder.signature;
                Iterable arrayList5 = (Iterable) (str.equals("<init>") ? (Collection) CollectionsKt.toList((Iterable) getMembers.getConstructors()) : getMembers.getFunctions(SupertypeSourceName.toClassName(str)));
                ArrayList arrayList6 = new ArrayList();
                for (Object next2 : arrayList5) {
                    if (ObjectUtils.areEqual(SignatureHelper.getSignature((MemberItem) next2).asString(), desc)) {
                        arrayList6.add(next2);
                    }
                }
                // Exactly one match is required. Zero or several matches throw, listing every
                // candidate one per line, or " no members found" when there were none. For name
                // foo and descriptor (I)V with overloads foo(I)V and foo(J)V, only the first
                // matches and is returned.
                if (arrayList6.size() != 1) {
                    String joinedMembers = CollectionsKt.joinToString(arrayList5, "\n", null, null, SignatureFormatter.INSTANCE, 30);
                    String message = StringHelpers.builderOf("Function '", str, "' (JVM signature: ", desc, ") not resolved in ").append(getMembers)
                            .append(':').append(joinedMembers.length() == 0 ? " no members found" : "\n".concat(joinedMembers)).toString();
                    throw new KotlinReflectionInternalError(message);
                }
                // The check above guarantees a one-element list here, so firstOrNull never returns
                // null.
                return (MemberItem) CollectionsKt.firstOrNull(arrayList6);
            }
            // Converts each type argument of parameterHolder.type into a projection value, keeping
            // order; an empty argument list returns the shared EmptyList.
            case 18: {
                ParameterHolder parameterHolder = (ParameterHolder) payload;
                final Function0 function0 = (Function0) context;
                List arguments = parameterHolder.type.getArguments();
                if (arguments.isEmpty()) {
                    result = EmptyList.INSTANCE;
                } else {
                    Iterable iterable = (Iterable) arguments;
                    ArrayList arrayList7 = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                    int position = 0;
                    for (Object item : iterable) {
                        int nextPosition = position + 1;
                        // Guards against the index wrapping past Integer.MAX_VALUE into negative
                        // values.
                        if (position < 0) {
                            CollectionHelpers.throwIndexOverflow();
                            throw null;
                        }
                        TypeProjection projection = (TypeProjection) item;
                        ArgumentTypeProvider typeProvider;
                        // context is only tested for null here. When it is present, each argument
                        // gets a provider carrying its index and a supplier built from
                        // parameterHolder, not from context.
                        if (function0 == null) {
                            typeProvider = null;
                        } else {
                            ParameterTypeSupplier supplier = new ParameterTypeSupplier(parameterHolder, 2);
                            typeProvider = new ArgumentTypeProvider(position, 0, supplier);
                        }
                        TypeProjectionValue projectionValue;
                        // Star projections map to the shared STAR value without wrapping the
                        // argument type.
                        if (projection.isStarProjection()) {
                            projectionValue = TypeProjectionValue.STAR;
                        } else {
                            Object emptyValue = ParameterHolder.EMPTY;
                            KotlinType argumentType = projection.getType();
                            // Each non-star argument gets its own ParameterHolder with false as
                            // the last flag; requireNonNull throws if the projection has no type.
                            ParameterHolder argumentHolder = new ParameterHolder(Objects.requireNonNull(argumentType), typeProvider, false);
                            Variance variance = projection.getProjectionKind();
                            // INVARIANT goes through Projections.invariant, while IN and OUT
                            // become projections tagged KVariance.IN and KVariance.OUT. For
                            // List<out String>, the single argument becomes an OUT projection over
                            // a holder for String at position 0.
                            switch (variance) {
                                case INVARIANT: {
                                    TypeProjectionValue star = TypeProjectionValue.STAR;
                                    projectionValue = Projections.invariant(argumentHolder);
                                    break;
                                }
                                case IN_VARIANCE: {
                                    Object star = TypeProjectionValue.STAR;
                                    KVariance kVariance = KVariance.IN;
                                    projectionValue = new TypeProjectionValue(argumentHolder, kVariance);
                                    break;
                                }
                                case OUT_VARIANCE: {
                                    Object star = TypeProjectionValue.STAR;
                                    KVariance kVariance = KVariance.OUT;
                                    projectionValue = new TypeProjectionValue(argumentHolder, kVariance);
                                    break;
                                }
                                default:
                                    ErrorReporter2.noWhenBranchMatched();
                                    return result;
                            }
                        }
                        arrayList7.add(projectionValue);
                        position = nextPosition;
                    }
                    result = arrayList7;
                }
                return result;
            }
            case 19: {
                kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.b bVar = (kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.b) payload;
                ProtoBuf$EnumEntry enumEntry = (ProtoBuf$EnumEntry) context;
                // The resolver's result is cast to Iterable and copied into a list.
                return CollectionsKt.toList((Iterable) ((DeserializationComponents) bVar.l.a).enumEntryResolver.resolve(bVar.u, enumEntry));
            }
            case 20: {
                EditProfileFragment fragment10 = (EditProfileFragment) payload;
                ViewModelStore viewModelStore10 = ((EditProfileFragment) ((TypeArgumentsFactory) context).fragment).getViewModelStore();
                CreationExtras creationExtras10 = fragment10.getDefaultViewModelCreationExtras();
                ResolutionScope resolutionScope10 = UiState.scopeOf(fragment10);
                return EffectRunner.resolveViewModel(KoinPlatform.holder.getKClass(EditProfileViewModel.class), viewModelStore10, creationExtras10, null, resolutionScope10, null);
            }
            case 21: {
                MemberSet memberSet = new MemberSet();
                // Substitutes each member of context with payload and adds the result to a new
                // MemberSet, following context's iteration order.
                for (MemberItem member : (Collection<MemberItem>) ((TypeHolder) context).getMembers()) {
                    memberSet.add(member.substitute((kotlin.reflect.jvm.internal.impl.types.b) payload));
                }
                return memberSet;
            }
            case 22:
                // Looks up a classifier in the shared storage by the id held in context and
                // returns its default type. The caseId read here is ModuleRef's field, not this
                // class's.
                return ((Components) ((ClassContext) payload).components).storageHolder.storage.lookup(((ModuleRef) context).caseId).getDefaultType();
            // Non-bound references return their parameter list unchanged. A bound reference must
            // have at least one parameter, or IllegalStateException is thrown naming the scope and
            // function.
            case 23: {
                ReferenceHolder reflectInvoke = (ReferenceHolder) payload;
                MemberScope methodCall = (MemberScope) context;
                List<ParameterItem> parameters = reflectInvoke.getParameters();
                if (!ArrangementUtils.isBoundReference(reflectInvoke)) {
                    return parameters;
                }
                if (((Collection) parameters).isEmpty()) {
                    throw new IllegalStateException(("Bound function reference has no parameters: " + methodCall + "." + reflectInvoke.getName()).toString());
                }
                // One slot fewer than the input because index 0 is skipped. For example, [r at 0,
                // x at 1, y at 2] becomes [x at 0, y at 1], each rebuilt with its callable, name,
                // type, kind and optional flag.
                int size = parameters.size() - 1;
                ArrayList arrayList9 = new ArrayList(size);
                int i = 0;
                // The bound receiver is dropped and the remaining parameters are re-indexed from zero.
                while (i < size) {
                    ParameterItem parameterItem = parameters.get(i + 1);
                    if (parameterItem instanceof BoundParameter) {
                        BoundParameter boundParameter = (BoundParameter) parameterItem;
                        arrayList9.add(new BoundParameter(boundParameter.callable, boundParameter.name, boundParameter.type, i, boundParameter.kind, boundParameter.isOptional));
                        // i advances only in this branch; the other branch throws, so the loop
                        // cannot stall.
                        i++;
                    } else {
                        // Any parameter that is not a BoundParameter aborts the whole conversion,
                        // and the message names its Kotlin class.
                        throw new IllegalStateException(("Unexpected parameter type: " + KoinPlatform.holder.getKClass(parameterItem.getClass()).getQualifiedName() + " (" + methodCall + "." + reflectInvoke.getName() + ")").toString());
                    }
                }
                return arrayList9;
            }
            // A bound reference with exactly one parameter takes its return type from that
            // parameter. In every other case, TypeResolver resolves the Java generic return type
            // against a list that includes the owner's type parameters. Either result is then
            // wrapped together with the owner.
            case 24: {
                TypeParameterFactory holder = (TypeParameterFactory) payload;
                final kotlin.reflect.jvm.internal.a owner = (kotlin.reflect.jvm.internal.a) context;
                boolean bound = holder.isBound();
                List holderParameters = holder.parameters;
                TypeReference returnType;
                if (bound && holderParameters.size() == 1) {
                    returnType = ((TypeArgumentOwner) CollectionsKt.firstOrNull(holderParameters)).getReturnType();
                } else {
                    Type genericReturnType = owner.B().getGenericReturnType();
                    returnType = TypeResolver.resolve(genericReturnType,
                            kotlin.collections.a.c0(ArrayUtil.plus(owner.r(), (Iterable) owner.getTypeParameters())), null,
                            TypeResolver.contextOf(owner.d), false, null, 26);
                }
                return (ReturnTypeItem) ArrangementUtils.wrapReturnType(owner, returnType);
            }
            // Builds an abstract interface descriptor named CLASS_NAME in the given module. It is
            // initialized with a constructor holder for that module and an empty set before being
            // returned.
            case 25: {
                ClassHolder classPackageFragmentHolder = (ClassHolder) payload;
                ModuleDescriptor moduleDescriptor = (ModuleDescriptor) context;
                TypeProvider r = (TypeProvider) classPackageFragmentHolder.factory.invoke(classPackageFragmentHolder.storageHolder);
                SupertypeSourceName a2 = ClassHolder.CLASS_NAME;
                ClassDescriptorImpl yVar = new ClassDescriptorImpl(r, a2, Modality.ABSTRACT, ClassKind.INTERFACE, (Collection) CollectionHelpers.firstOrNull(classPackageFragmentHolder.storageHolder.storage.root()), moduleDescriptor);
                yVar.initialize(new ClassConstructorHolder(moduleDescriptor, yVar), EmptySet.INSTANCE, null);
                return yVar;
            }
            case 26: {
                final DescriptorContainer classifierDescriptor = (BuiltInsModule) payload;
                ModuleDescriptor moduleDescriptor2 = (ModuleDescriptor) context;
                Object function02 = kotlin.reflect.jvm.internal.impl.builtins.jvm.c.h;
                return new kotlin.reflect.jvm.internal.impl.builtins.jvm.c(classifierDescriptor.getStorageHolder(), moduleDescriptor2, new BuiltInsHolder(classifierDescriptor, 9));
            }
            case 27: {
                kotlin.reflect.jvm.internal.impl.builtins.jvm.c cVar = (kotlin.reflect.jvm.internal.impl.builtins.jvm.c) payload;
                ModuleDescriptor moduleDescriptor3 = (ModuleDescriptor) context;
                StorageHolder storageHolder = cVar.b().a;
                ClassIdentifier classId = ClassHolder.CLASS_ID;
                StorageHolder contextStorage = cVar.b().a;
                return kotlin.reflect.jvm.internal.impl.descriptors.a.c(storageHolder, classId, new ClassContext(moduleDescriptor3, contextStorage)).getDefaultType();
            }
            // Rebuilds a ClassContextHolder whose only new input is the ClassDescriptor in
            // context. The fourteen Components fields go to a fresh Components, so the copy shares
            // every service object with the source. The type parameter resolver, lazy type, type
            // provider and annotation owner are reused as they are.
            case 28: {
                ClassContextHolder javaClassPackageFragmentHolder = (ClassContextHolder) payload;
                ClassDescriptor packageFragmentHolder = (ClassDescriptor) context;
                ClassContext classContext = javaClassPackageFragmentHolder.classContext;
                Components source = (Components) classContext.components;
                ModuleDescriptor module = source.module;
                ClassFinder primaryFinder = source.primaryFinder;
                ClassFinder secondaryFinder = source.secondaryFinder;
                ResolverCache resolverCache = source.resolverCache;
                SignatureService signatureService = source.signatureService;
                ErrorSink errorSink = source.errorSink;
                CacheProvider cacheProvider = source.cacheProvider;
                StorageHolder storageHolder = source.storageHolder;
                ConversionResolver conversionResolver = source.conversionResolver;
                AnnotationResolver annotationResolver = source.annotationResolver;
                PackageProvider packageProvider = source.packageProvider;
                LoopChecker loopChecker = source.loopChecker;
                LookupTracker lookupTracker = source.lookupTracker;
                ModuleResolver moduleResolver = source.moduleResolver;
                // The argument order must match the Components constructor exactly. Neighbours
                // such as the two ClassFinder values share a type, so a swap would still compile.
                Components components = new Components(module, primaryFinder, secondaryFinder, resolverCache, signatureService, errorSink, cacheProvider, storageHolder, conversionResolver, annotationResolver, packageProvider, loopChecker, lookupTracker, moduleResolver);
                TypeParameterResolver typeParameterResolver = (TypeParameterResolver) classContext.typeParameterResolver;
                Lazy bVar2 = (Lazy) classContext.lazyType;
                ClassContext context2 = new ClassContext(components, typeParameterResolver, bVar2);
                TypeProvider r5 = javaClassPackageFragmentHolder.getTypeProvider();
                kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.a javaAnnotationOwner = javaClassPackageFragmentHolder.annotationOwner;
                return new ClassContextHolder(context2, r5, javaAnnotationOwner, packageFragmentHolder);
            }
            // Finds the Java generic supertype of classOwner.klass that corresponds to payload's
            // class, checking the direct superclass before the interfaces. A supertype that is not
            // a class, has no Java class, or is neither the superclass nor an interface is
            // reported through the fail helpers.
            default: {
                KotlinType type = (KotlinType) payload;
                final ClassOwner classOwner = (ClassOwner) context;
                ClassifierDescriptor r7 = type.getConstructor().getDeclarationDescriptor();
                if (r7 instanceof ClassDescriptor) {
                    Class<?> javaClass = JavaClassMapper.toJavaClass((ClassDescriptor) r7);
                    if (javaClass != null) {
                        Class klass = classOwner.klass;
                        if (ObjectUtils.areEqual(klass.getSuperclass(), javaClass)) {
                            result = klass.getGenericSuperclass();
                        } else {
                            Class[] interfaces = klass.getInterfaces();
                            // getInterfaces and getGenericInterfaces list interfaces in the same
                            // declaration order, so an index found in one selects the matching
                            // entry in the other. If klass implements A and B and the supertype is
                            // B, the index is 1 and the generic form of B is returned.
                            int indexOf = ArrayUtil.indexOf(interfaces, javaClass);
                            if (indexOf >= 0) {
                                result = klass.getGenericInterfaces()[indexOf];
                            } else {
                                ErrorReporter2.fail("No superclass of ", classOwner, " in Java reflection for ", r7);
                            }
                        }
                    } else {
                        ErrorReporter2.fail("Unsupported superclass of ", classOwner, ": ", r7);
                    }
                } else {
                    Preconditions.fail(r7, "Supertype not a class: ");
                }
                return result;
            }
        }
    }

    /**
     * Takes context first and the branch id last, unlike the other constructor. Mixing up the two
     * Object arguments between constructors would hand the branch inputs that fail its casts.
     */
    public CaseDispatchLambda(ContextSource source, Object obj, int i) {
        this.caseId = i;
        this.context = source;
        this.payload = obj;
    }
}
