/*
 * Keyed draw node: getKey returns NodeKeys.DRAW_KEY and shouldAutoInvalidate is true. onDraw must
 * be set before any enabled draw, because it is called without a null check.
 */
package unnamed;

/**
 * Invokes the callback with the receiver unless disabled.
 */
public final class ConditionalDrawNode extends  BaseSemanticsNode implements ContentDrawer, KeyedNode {
	public boolean disabled;
	public NodeCallback onDraw;

	@Override
	public final void drawContent(ComposeLayoutBuilder q) {

        if (!this.disabled) {
            this.onDraw.invoke(q);
        }

	}

	@Override
	public final Object getKey() {
		return NodeKeys.DRAW_KEY;
	}

	@Override
	public final boolean shouldAutoInvalidate() {
		return true;
	}

}
