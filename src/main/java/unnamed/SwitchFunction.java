/*
 * Implements a one-argument function whose behavior is fixed by the variant chosen at
 * construction: invoke switches on it, casts the argument to the type that branch expects, and
 * returns a result or the shared UnitValue. Branches include a state test, context unwrapping,
 * reading composition locals, float packing and unpacking, registering singleton definitions into
 * a module, and building a key string, while several only cast. An argument of the wrong type
 * throws ClassCastException, and a variant above 28 or below 0 takes the default branch.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.view.View;

import java.util.AbstractCollection;

import kotlin.collections.EmptyList;

import org.koin.core.definition.Kind;

import ru.talbevia.utils.SessionHelper;

public final class SwitchFunction implements UnaryFunction {
   /**
    * Selects the branch in invoke; it is final, so one instance behaves the same way on every
    * call.
    */
   public final int variant;

   public SwitchFunction(int variant) {
      this.variant = variant;
   }

   public final Object invoke(Object argument) {
      UnitValue unit = UnitValue.INSTANCE;
      switch (this.variant) {
         case 0: {
            StateHolder holder = (StateHolder) argument;
            // True unless the holder is non-null with state 2, so a null holder also yields true.
            return !(holder != null && holder.state == 2);
         }
         // Cases 1, 2, 10, 12, 13, 14, 23, 24, 27 and 28 only cast and return unit; the cast still
         // throws ClassCastException for a non-null argument of another type.
         case 1: {
            ComposeLayoutBuilder builder = (ComposeLayoutBuilder) argument;
            return unit;
         }
         case 2: {
            ComposeLayoutBuilder builder = (ComposeLayoutBuilder) argument;
            return unit;
         }
         case 3: {
            Context context = (Context) argument;
            // A null context throws NullPointerException here, before any unwrapping.
            context.getClass();
            Object baseContext = null;
            if (context instanceof ContextWrapper) {
               baseContext = ((ContextWrapper) context).getBaseContext();
            }

            // Null when the context is not a ContextWrapper; only one wrapper level is removed.
            return baseContext;
         }
         case 4: {
            Candidate candidate = (Candidate) argument;
            return true;
         }
         case 5:
            // Variants 5 and 8 perform the same mapping.
            return NodeMapper.map((MappedSource) argument);
         case 6:
            // Returns the same object, checked only by the cast; variant 19 does the same for
            // Token.
            return (Payload) argument;
         case 7: {
            LocalReader reader = (LocalReader) argument;
            LocalKey configurationKey = AndroidLocals.CONFIGURATION;
            LocalReaderNode node = (LocalReaderNode) reader;
            node.getClass();
            // The result of this first lookup is discarded.
            ComposableRunner.readLocal(node, configurationKey);
            LocalKey contextKey = AndroidLocals.CONTEXT;
            // Returns the Resources of the Context read from the CONTEXT local; a null Context
            // there throws NullPointerException.
            return ((Context) ComposableRunner.readLocal((LocalReaderNode) reader, contextKey)).getResources();
         }
         case 8:
            return NodeMapper.map((MappedSource) argument);
         case 9: {
            ComposeLayoutBuilder builder = (ComposeLayoutBuilder) argument;
            DelegatedProperty[] properties = PropertyDelegates.DELEGATES;
            // Only the presence of the key is recorded, since unit carries no data.
            builder.set(LayoutTag.FLAG_KEY, unit);
            return unit;
         }
         case 10: {
            CallbackScope scope = (CallbackScope) argument;
            return unit;
         }
         case 11: {
            androidx.compose.ui.viewinterop.a holder = (androidx.compose.ui.viewinterop.a) argument;
            // The runnable runs later on the handler's looper, not inside invoke, which returns
            // unit at once.
            holder.getHandler().post(new SwitchRunnable(3, holder.r));
            return unit;
         }
         case 12: {
            ComposeLayoutBuilder builder = (ComposeLayoutBuilder) argument;
            return unit;
         }
         case 13: {
            CallbackScope scope = (CallbackScope) argument;
            return unit;
         }
         case 14: {
            View view = (View) argument;
            return unit;
         }
         case 15: {
            // Inverse of variant 16: the first and last values copy straight across and the packed
            // offset is split back into the two middle components.
            PackedValue packed = (PackedValue) argument;
            // The packed long holds two floats: high 32 bits first, low 32 bits second.
            return new FloatVector4(
               packed.first, Float.intBitsToFloat((int)(packed.offset >> 32)), Float.intBitsToFloat((int)(packed.offset & 4294967295L)), packed.last
            );
         }
         case 16: {
            FloatVector4 vector = (FloatVector4) argument;
            // Packs v2 into the high 32 bits and v3 into the low 32, so v2 = 1.0f and v3 = 0.0f
            // give 0x3F80000000000000. Masking v3's bits keeps a negative float's sign extension
            // from filling the high half.
            return new PackedValue(
               vector.v1, vector.v4, (Float.floatToRawIntBits(vector.v3) & 4294967295L) | (Float.floatToRawIntBits(vector.v2) & 4294967295L) << 32
            );
         }
         case 17:
            // True for every node that is not a TerminalNode, including null, because instanceof
            // is false for null.
            return !((TreeNode) argument instanceof TerminalNode);
         case 18: {
            CacheKeyIndex module = (CacheKeyIndex) argument;
            // Only the StartupComponent wrapper is added to this collection, besides being
            // registered like the rest.
            AbstractCollection startupFactories = module.startupFactories;
            FactorySelector resourcesFactory = new FactorySelector(8);
            Kind kind = Kind.Singleton;
            EmptyList secondaryTypes = EmptyList.INSTANCE;
            ScopeRegistry registry = ClassLookup.FACTORY;
            KClassRef type = registry.classOf(Resources.class);
            QualifierValue rootScope = DefaultScopes.ROOT;
            // Eight singleton definitions are registered in turn, all in the root scope with the
            // same kind and empty secondary types, each built by a FactorySelector numbered 8
            // through 15.
            DefinitionSpec resourcesDefinition = new DefinitionSpec(rootScope, type, null, resourcesFactory, kind, secondaryTypes);
            module.register(new SingletonDefinitionWrapper(resourcesDefinition));
            // ApplicationScope is the only definition given a qualifier; every other definition
            // passes null.
            QualifierValue applicationScope = new QualifierValue("APPLICATION_SCOPE");
            FactorySelector applicationScopeFactory = new FactorySelector(9);
            type = registry.classOf(ApplicationScope.class);
            DefinitionSpec applicationScopeDefinition = new DefinitionSpec(rootScope, type, applicationScope, applicationScopeFactory, kind, secondaryTypes);
            module.register(new SingletonDefinitionWrapper(applicationScopeDefinition));
            FactorySelector coreServiceFactory = new FactorySelector(10);
            type = registry.classOf(CoreService.class);
            DefinitionSpec coreServiceDefinition = new DefinitionSpec(rootScope, type, null, coreServiceFactory, kind, secondaryTypes);
            module.register(new SingletonDefinitionWrapper(coreServiceDefinition));
            FactorySelector startupComponentFactory = new FactorySelector(11);
            type = registry.classOf(StartupComponent.class);
            DefinitionSpec startupComponentDefinition = new DefinitionSpec(rootScope, type, null, startupComponentFactory, kind, secondaryTypes);
            SingletonDefinitionWrapper startupWrapper = new SingletonDefinitionWrapper(startupComponentDefinition);
            module.register(startupWrapper);
            // The same wrapper instance is both registered and listed, so both refer to one
            // definition.
            startupFactories.add(startupWrapper);
            FactorySelector sessionHelperFactory = new FactorySelector(12);
            type = registry.classOf(SessionHelper.class);
            DefinitionSpec sessionHelperDefinition = new DefinitionSpec(rootScope, type, null, sessionHelperFactory, kind, secondaryTypes);
            module.register(new SingletonDefinitionWrapper(sessionHelperDefinition));
            FactorySelector errorHandlerFactory = new FactorySelector(13);
            type = registry.classOf(ErrorHandler.class);
            DefinitionSpec errorHandlerDefinition = new DefinitionSpec(rootScope, type, null, errorHandlerFactory, kind, secondaryTypes);
            module.register(new SingletonDefinitionWrapper(errorHandlerDefinition));
            FactorySelector appComponentFactory = new FactorySelector(14);
            type = registry.classOf(AppComponent.class);
            DefinitionSpec appComponentDefinition = new DefinitionSpec(rootScope, type, null, appComponentFactory, kind, secondaryTypes);
            module.register(new SingletonDefinitionWrapper(appComponentDefinition));
            FactorySelector supportComponentFactory = new FactorySelector(15);
            type = registry.classOf(SupportComponent.class);
            DefinitionSpec supportComponentDefinition = new DefinitionSpec(rootScope, type, null, supportComponentFactory, kind, secondaryTypes);
            module.register(new SingletonDefinitionWrapper(supportComponentDefinition));
            return unit;
         }
         case 19:
            return (Token) argument;
         case 20: {
            KeyParts parts = (KeyParts) argument;
            parts.getClass();
            // Joins four parts with underscores, so a, b, c and d give a_b_c_d; a null part
            // appears as the text null.
            return parts.part1 + "_" + parts.part2 + "_" + parts.part3 + "_" + parts.part4;
         }
         case 21: {
            BaseScreen screen = (BaseScreen) argument;
            screen.getClass();
            DividerComposable.prepare(screen);
            return unit;
         }
         case 22:
            ((BaseScreen) argument).finishScreen();
            return unit;
         case 23: {
            ContentScope scope = (ContentScope) argument;
            return unit;
         }
         case 24: {
            ContentScope scope = (ContentScope) argument;
            return unit;
         }
         case 25: {
            KClassRef kClass = (KClassRef) argument;
            kClass.getClass();
            // Returns the name computed for the class reference; a null reference throws
            // NullPointerException first.
            return TypeNames.nameOf(kClass);
         }
         case 26:
            ((ReleasableHandle) (Releasable) argument).release();
            return unit;
         case 27: {
            CallbackScope scope = (CallbackScope) argument;
            return unit;
         }
         case 28: {
            CallbackScope scope = (CallbackScope) argument;
            return unit;
         }
         // Reached for variant 29 and for any value not listed above.
         default: {
            LocalReader reader = (LocalReader) argument;
            LocalKey contextKey = AndroidLocals.CONTEXT;
            LocalReaderNode node = (LocalReaderNode) reader;
            node.getClass();
            // The leanback feature marks Android TV devices.
            if (!((Context) ComposableRunner.readLocal(node, contextKey))
               .getPackageManager()
               .hasSystemFeature("android.software.leanback")) {
               // Handheld is the result whenever the leanback feature is absent.
               DeviceKind.COMPANION.getClass();
               return HandheldDevice.DEFAULT;
            } else {
               return TvDevice.DEFAULT;
            }
         }
      }
   }
}
