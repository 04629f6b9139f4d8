/*
 * Kotlin type whose real type is computed on first use, through a LazyValueImpl built from storage
 * and computation. Most queries forward to getDelegate, which forces that computation. toString
 * does not force it, and refine wraps the refinement in another lazy type instead of computing it
 * now.
 */
package unnamed;

import java.util.List;

public final class LazyKotlinType extends KotlinType {
   public final StorageManager storage;
   public final Function0 computation;
   public final LazyValueImpl lazyValue;

   public LazyKotlinType(StorageManager storage, Function0 computation) {
      this.storage = storage;
      this.computation = computation;
      this.lazyValue = new LazyValueImpl(storage, computation);
   }

   @Override
   public final SimpleType unwrap() {
      KotlinType type;
      // Follows chains of nested lazy types down to a non-lazy one. The cast then throws
      // ClassCastException if that type is not a SimpleType.
      for (type = this.getDelegate(); type instanceof LazyKotlinType; type = ((LazyKotlinType)type).getDelegate()) {
      }

      type.getClass();
      return (SimpleType)type;
   }

   public final KotlinType getDelegate() {
      return (KotlinType)this.lazyValue.invoke();
   }

   @Override
   public final String toString() {
      String result;
      // Avoids forcing the computation just to print.
      if (this.lazyValue.isComputed()) {
         result = this.getDelegate().toString();
      } else {
         result = "<Not computed yet>";
      }

      return result;
   }

   @Override
   public final ClassifierDescriptor getDeclarationDescriptor() {
      return this.getDelegate().getDeclarationDescriptor();
   }

   @Override
   public final List getArguments() {
      return this.getDelegate().getArguments();
   }

   @Override
   public final TypeCheckerContextFactory getMemberScope() {
      return this.getDelegate().getMemberScope();
   }

   @Override
   public final TypeConstructor getConstructor() {
      return this.getDelegate().getConstructor();
   }

   @Override
   public final boolean isMarkedNullable() {
      return this.getDelegate().isMarkedNullable();
   }

   @Override
   public final KotlinType refine(KotlinTypeRefiner refiner) {
      // Refinement stays deferred and shares the same storage.
      RefinementLambda refined = new RefinementLambda(19, refiner, this);
      return new LazyKotlinType(this.storage, refined);
   }
}
