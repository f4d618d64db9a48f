/*
 * Exercises Stats and StatNode through a PApplet subclass that records each text call instead of
 * drawing. The tests cover nodes without update functions, update conditions that gate a whole
 * subtree, and the order, indentation and hiding of displayed lines.
 */
package alnerex.util.stats;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import processing.core.PApplet;

class StatsTest {

    /** Records the text calls that Stats.display makes. */
    static class TextRecorder extends PApplet {
        /**
         * Each entry holds the string with its x and y, so tests can check exact positions.
         */
        final List<String> lines = new ArrayList<>();

        @Override
        public void text(String s, float x, float y) {
            lines.add(s + " @ " + x + ", " + y);
        }
    }

    private final TextRecorder p = new TextRecorder();
    private final Stats stats = new Stats(p);

    @Test
    void nodesWithoutUpdateFunctionKeepTheirValues() {
        // The tree is built four ways: add by name and value, addChild by name, a constructor
        // taking a parent, and add of a built node. getNode then finds even the nested nodes by
        // name.
        stats.add("level", 3);
        StatNode<Integer> level = stats.getNode("level");
        level.addChild("lives", 2);
        new StatNode<>("score", 10, level);
        StatNode<String> name = new StatNode<>("name", "a");
        stats.add(name);
        // A value set directly survives both updates because the node has no update function.
        name.setValue("b");

        stats.update();
        stats.update();
        assertEquals("level: 3", level.toString());
        assertEquals("lives: 2", stats.getNode("lives").toString());
        assertEquals("score: 10", stats.getNode("score").toString());
        assertEquals("name: b", name.toString());
    }

    @Test
    void falseUpdateConditionSkipsTheWholeSubtree() {
        // One-element arrays let the lambdas change state the test reads, since captured locals
        // must be effectively final.
        int[] ticks = {0};
        StatNode<Integer> parent = new StatNode<>("parent", 0, () -> ++ticks[0]);
        StatNode<Integer> child = new StatNode<>("child", 0, () -> 7);
        parent.addChild(child);
        stats.add(parent);
        boolean[] on = {false};
        parent.setUpdateCondition(() -> on[0]);

        // While the condition is false, the child's function does not run either, though the child
        // has no condition of its own.
        stats.update();
        assertEquals(0, parent.getValue());
        assertEquals(0, child.getValue());
        on[0] = true;
        stats.update();
        // ticks is 1: the parent's function ran once, on the second update only.
        assertEquals(1, parent.getValue());
        assertEquals(7, child.getValue());
    }

    @Test
    void displayDrawsVisibleLinesIndentedInPreOrder() {
        StatNode<Integer> a = new StatNode<>("a", 1);
        StatNode<Integer> b = new StatNode<>("b", 2, a);
        new StatNode<>("c", 3, b);
        a.addChild("d", 4);
        b.setDisplayCondition(() -> false);
        StatNode<Integer> hidden = new StatNode<>("hidden", 5);
        hidden.addChild("e", 6);
        // Unlike b, a node that is not visible hides its child as well, so no line for e appears.
        hidden.setVisible(false);
        stats.add(a, hidden);

        stats.display(5, 7);
        // x is 5 + 10 × (depth + 1), giving 15, 25 and 35 for a, d and c. y starts at 7 + 15 and
        // grows by 15 per drawn line. b takes no row, yet its child c is still drawn.
        assertEquals(List.of("a: 1 @ 15.0, 22.0", "c: 3 @ 35.0, 37.0", "d: 4 @ 25.0, 52.0"), p.lines);
        // e keeps its value and stays reachable by name even though it was not drawn.
        assertEquals("e: 6", stats.getNode("e").toString());

        p.lines.clear();
        stats.hide();
        stats.display();
        assertTrue(p.lines.isEmpty());
    }
}
