/*
 * Holds root StatNodes and updates them together. On display it draws every shown node of every
 * visible root as one text line, indented by depth, using the sketch's text call.
 */
package alnerex.util.stats;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;
import java.util.function.Function;

import processing.core.PApplet;

public class Stats {

	/**
	 * Parses the string form as a float and keeps two decimals, so 59.876 prints as 59.88. A
	 * non-numeric string throws NumberFormatException.
	 */
	public static final Function<Object, String> FLOAT_FORMATTER
			= (o) -> String.format("%.2f", Float.valueOf(o.toString()));

	private final static float HORZ_INDENT = 10;
	private final static float VERT_GAP = 15;
	protected PApplet p;
	protected List<StatNode> roots;
	protected boolean visible;

	public Stats(PApplet p) {
		this.p = p;
		this.roots = new ArrayList<>();
		this.visible = true;
	}

	public void display() {
		display(0, 0);
	}

	public void display(float x, float y) {
		if (visible) {
			// The counter starts at 1 and sits in an AtomicReference so the lambda can change it.
			// The first line lands at y + 15, and a root of depth 1 lands at x + 10.
			AtomicReference<Float> line = new AtomicReference<>(1f);

			Consumer<StatNode> func = s -> {
				// A node whose display condition is false takes no line, but traverse still visits
				// its children, which can still be shown.
				if (s.getDisplayCondition() == null || s.getDisplayCondition().getAsBoolean()) {
					p.text(s.toString(), x + (s.getDepth() * HORZ_INDENT), y + (line.get() * VERT_GAP));
					line.set(line.get() + 1);
				}
			};
			roots.forEach(r -> {
				if (r.isVisible()) {
					r.traverse(func);
				}
			});
		}
	}

	public void hide() {
		this.visible = false;
	}

	public void unhide() {
		this.visible = true;
	}

	public void update() {
		roots.forEach(StatNode::update);
	}

	public void add(StatNode node) {
		roots.add(node);
	}

	public <T> void add(String name, T value) {
		StatNode node = new StatNode<>(name, value);
		roots.add(node);
	}

	public void add(StatNode... nodes) {
		for (StatNode node : nodes) {
			roots.add(node);
		}
	}

	public StatNode getNode(String key) {
		for (StatNode r : roots) {
			StatNode result = r.findChild(key);
			if (result != null) {
				return result;
			}
		}
		return null;
	}

	public List<StatNode> getRoots() { return roots; }
	public boolean isVisible() { return visible; }
}
