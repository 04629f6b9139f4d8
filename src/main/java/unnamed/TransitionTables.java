/*
 * Builds, at class load, a static table of three transitions between two states, keyed by source
 * and target.
 */
package unnamed;

public abstract class TransitionTables {
    public static final IntKeyTable transitionTable;

    static {
        State first = States.first;

        SelfTransition toFirst = new SelfTransition(first, first, 1);
        State second = States.second;
        Transition firstToSecond = new Transition(first, second, 0);
        Transition secondToFirst = new Transition(second, first, 0);

        IntKeyTable empty = IntKeyTables.EMPTY;
        IntKeyTable table = new IntKeyTable();
        // Each key packs two state ids, six bits apart
        table.put(first.id | first.id << 6, toFirst);
        // The source id sits in the low six bits and the target id above them, so ids 1 and 2
        // would give 1 | 128 = 129.
        table.put(first.id | second.id << 6, firstToSecond);
        table.put(second.id | first.id << 6, secondToFirst);

        transitionTable = table;
    }
}
