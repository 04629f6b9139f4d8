/*
 * Config whose apply uses only the target and params: it updates the target with a third argument
 * of 0 and then finishes it.
 */
package unnamed;

public final class DefaultConfig2 extends BaseConfig {
    /**
     * Shared instance built with topCrop 0, bottomCrop 0 and width 3.
     */
    public static final DefaultConfig2 DEFAULT = new DefaultConfig2(0, 0, 3);

    public DefaultConfig2(int topCrop, int bottomCrop, int width) {
        super(topCrop, bottomCrop, width);
    }

    @Override
    public final void apply(RenderContext renderContext, Params params, Target target, Measure measure, ItemProvider itemProvider) {
        RectFConverter.update(target, params, 0);
        target.finish();
    }
}
