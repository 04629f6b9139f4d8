package unnamed;

/**
 * Told when the arrow of an expandable text is tapped; the list item that owns the text toggles
 * its expanded state.
 */
public interface ArrowClickListener {
    void toggleExpanded();
}
