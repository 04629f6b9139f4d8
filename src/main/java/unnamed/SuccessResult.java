/*
 * Value object for a successful image load. It stores the image, the request, the data source, two
 * cache keys and two flags, and exposes the image and the request through HttpExchange. equals,
 * hashCode and toString all cover all seven fields.
 */
package unnamed;

import coil3.decode.DataSource;

/**
 * The result of an executed request that was successful.
 *
 * @param image               The output image.
 * @param request             The original request.
 * @param dataSource          The data source that the image was loaded from.
 * @param memoryCacheKey      The memory cache key, may be {@code null}.
 * @param diskCacheKey        The disk cache key, may be {@code null}.
 * @param isSampled           Whether the image was sampled.
 * @param isPlaceholderCached Whether the placeholder was cached.
 */
public final class SuccessResult implements HttpExchange {
    public final LoadedImage image;
    public final AsyncImageModel request;
    public final DataSource dataSource;
    /**
     * Both cache keys may be null; equals and hashCode handle null for them.
     */
    public final MemoryCacheKey memoryCacheKey;
    public final String diskCacheKey;
    public final boolean isSampled;
    public final boolean isPlaceholderCached;

    public SuccessResult(final LoadedImage image,
                         final AsyncImageModel request,
                         final DataSource dataSource,
                         final MemoryCacheKey memoryCacheKey,
                         final String diskCacheKey,
                         final boolean isSampled,
                         final boolean isPlaceholderCached) {
        this.image = image;
        this.request = request;
        this.dataSource = dataSource;
        this.memoryCacheKey = memoryCacheKey;
        this.diskCacheKey = diskCacheKey;
        this.isSampled = isSampled;
        this.isPlaceholderCached = isPlaceholderCached;
    }

    @Override
    public final LoadedImage getResponse() {
        return image;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SuccessResult)) {
            return false;
        }
        final SuccessResult otherResult = (SuccessResult) other;
        // Reference fields are compared with CollectionUtilsKt.areEqual. dataSource is compared by
        // identity, which matches equals for an enum.
        if (!CollectionUtilsKt.areEqual(image, otherResult.image)) {
            return false;
        } else if (!CollectionUtilsKt.areEqual(request, otherResult.request)) {
            return false;
        } else if (dataSource != otherResult.dataSource) {
            return false;
        } else if (!CollectionUtilsKt.areEqual(memoryCacheKey, otherResult.memoryCacheKey)) {
            return false;
        } else if (!CollectionUtilsKt.areEqual(diskCacheKey, otherResult.diskCacheKey)) {
            return false;
        } else if (isSampled != otherResult.isSampled) {
            return false;
        }
        // The last flag's comparison is the result, so two objects are equal only when all seven
        // fields match.
        return isPlaceholderCached == otherResult.isPlaceholderCached;
    }

    @Override
    public final AsyncImageModel getRequest() {
        return request;
    }

    @Override
    public final int hashCode() {
        // The hash is a chain with multiplier 31 in field order. image, request and dataSource are
        // dereferenced without null checks, so they must be non-null; each null cache key adds 0.
        int result = image.hashCode() * 31;
        result = (request.hashCode() + result) * 31;
        result = (dataSource.hashCode() + result) * 31;
        MemoryCacheKey memoryCacheKey = this.memoryCacheKey;
        result = (result + (memoryCacheKey == null ? 0 : memoryCacheKey.hashCode())) * 31;
        String diskCacheKey = this.diskCacheKey;
        // isSampled is mixed in through AndroidTextSpan.hashBoolean with argument 31, and
        // isPlaceholderCached is then added without a further multiply. Example: results that
        // differ only in that flag differ by 6, since Boolean hashes are 1231 and 1237.
        result = AndroidTextSpan.hashBoolean((result + (diskCacheKey != null ? diskCacheKey.hashCode() : 0)) * 31, 31, isSampled);
        return Boolean.hashCode(isPlaceholderCached) + result;
    }

    @Override
    public final String toString() {
        return "SuccessResult(image=" + this.image + ", request=" + this.request + ", dataSource=" + this.dataSource + ", memoryCacheKey=" + this.memoryCacheKey + ", diskCacheKey=" + this.diskCacheKey + ", isSampled=" + this.isSampled + ", isPlaceholderCached=" + this.isPlaceholderCached + ")";
    }
}
