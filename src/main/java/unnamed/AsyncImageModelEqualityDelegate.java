/*
 * Supplies hashing and equality for image models. modelHash and areModelsEqual read the same six
 * fields of an AsyncImageModel (context, data, key, placeholder, crossfade, scale), while any
 * other value falls back to its own hashCode or a null-aware equality helper. One shared INSTANCE
 * is exposed.
 */
package unnamed;

public final class AsyncImageModelEqualityDelegate {
    public static final AsyncImageModelEqualityDelegate INSTANCE = new AsyncImageModelEqualityDelegate();

    @Override
    public final String toString() {
        return "AsyncImageModelEqualityDelegate.Default";
    }

    public final int modelHash(Object obj) {
        if (!(obj instanceof AsyncImageModel)) {
            return obj != null ? obj.hashCode() : 0;
        }
        AsyncImageModel asyncImageModel = (AsyncImageModel) obj;
        // This is a nested sum with multipliers 31, 961, 961, 31 and 31 applied from context
        // outward, and it wraps on int overflow. For example, if every field hash is 0 except
        // crossfade 2 and scale 3, the result is 2*31+3 = 65.
        return asyncImageModel.scale.hashCode() + ((asyncImageModel.crossfade.hashCode() + ((asyncImageModel.placeholder.hashCode() + ((asyncImageModel.key.hashCode() + ((asyncImageModel.data.hashCode() + (asyncImageModel.context.hashCode() * 31)) * 961)) * 961)) * 31)) * 31);
    }

    public final boolean areModelsEqual(Object obj, Object obj2) {
        if (this != obj2) {
            // Mixed pairs and non-model pairs go to the general equality helper; only two models
            // are compared field by field.
            if (!(obj instanceof AsyncImageModel) || !(obj2 instanceof AsyncImageModel)) {
                return CollectionUtilsKt.areEqual(obj, obj2);
            }
            AsyncImageModel asyncImageModel = (AsyncImageModel) obj;
            // crossfade and scale are compared by reference
            if (!CollectionUtilsKt.areEqual(asyncImageModel.context, ((AsyncImageModel) obj2).context) || !asyncImageModel.data.equals(((AsyncImageModel) obj2).data) || !asyncImageModel.key.equals(((AsyncImageModel) obj2).key) || !CollectionUtilsKt.areEqual(asyncImageModel.placeholder, ((AsyncImageModel) obj2).placeholder) || asyncImageModel.crossfade != ((AsyncImageModel) obj2).crossfade || asyncImageModel.scale != ((AsyncImageModel) obj2).scale) {
                return false;
            }
        }
        return true;
    }
}
