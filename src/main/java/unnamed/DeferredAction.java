/*
 * Defers work on a GetterSource: kind 0 returns a new GetterAdapter around it on each invoke, and
 * any other kind calls compute each time.
 */
package unnamed;

public final class DeferredAction implements NoArgFunction {
    public final int kind;
    public final GetterSource target;

    public DeferredAction(GetterSource target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        GetterSource source = this.target;
        switch (kind) {
            case 0: {
                return new GetterAdapter(source);
            }
            default: {
                return source.compute();
            }
        }
    }
}
