/*
 * Holds one named statistic whose value is refreshed from a supplier, plus child nodes that form a
 * tree. Depth records the nesting level that is used for indentation. Updates, traversal and key
 * lookup all recurse through children in list order, depth first.
 */
package alnerex.util.stats;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * @Description This class is a node in the structure of the stats. It is itself a tree structure
 */
public class StatNode<T> {
	protected String key;
	protected T value;
	/**
	 * updateCondition gates update. displayCondition is only stored here and is read by callers
	 * that decide whether to show the node. A null in either one means always.
	 */
	protected BooleanSupplier updateCondition, displayCondition;
	protected Supplier<T> updateFunc;
	protected Function<Object, String> customFormatter;
	private List<StatNode> children;
	private int depth;
	private boolean visible;

	public StatNode(String key, T initValue) {
		this.initialize(key, initValue, null, 1);
	}

	public StatNode(String key, T initValue, Supplier<T> updateFunc) {
		this.initialize(key, initValue, updateFunc, 1);
	}

	public StatNode(String key, T initValue, StatNode parent) {
		parent.addChild(this);
		this.initialize(key, initValue, null, parent.getDepth() + 1);
	}

	private StatNode(String key, T initValue, int depth) {
		this.initialize(key, initValue, null, depth);
	}

	private void initialize(String key, T initValue, Supplier<T> updateFunc, int depth) {
		this.key = key;
		this.value = initValue;
		// A missing function becomes one that supplies the node's current value, so update() keeps
		// initValue or the last value set.
		this.updateFunc = (updateFunc != null) ? updateFunc : () -> value;
		this.depth = depth;
		this.children = new ArrayList<>();
		visible = true;
	}

	public void update() {
		// When the condition is false, neither this value nor any descendant changes, since
		// children are updated only inside this branch.
		if (updateCondition == null || updateCondition.getAsBoolean()) {
			value = updateFunc.get();
			children.forEach(StatNode::update);
		}
	}

	/**
	 * Visits in pre-order, with each node before its children. A root with child A, A's child B
	 * and a second child C is visited root, A, B, C.
	 */
	public void traverse(Consumer<StatNode> func) {
		func.accept(this);
		if (!children.isEmpty()) {
			children.forEach(c -> c.traverse(func));
		}
	}

	/**
	 * The new node has no update function, so updates keep its value.
	 */
	public void addChild(String name, T value) {
		StatNode<T> node = new StatNode<>(name, value, this.depth + 1);
		children.add(node);
	}

	public void addChild(StatNode node) {
		// Only the added node's depth is reset; nodes already under it keep the depth they had.
		node.setDepth(this.depth + 1);
		children.add(node);
	}

	public void addChildren(StatNode... nodes) {
		for (StatNode node : nodes) {
			node.setDepth(this.depth + 1);
			children.add(node);
		}
	}

	public StatNode findChild(String key) {
		// Searches in pre-order and returns the first node whose key matches, this node included.
		// The argument must not be null, since equals is called on it.
		if (key.equals(this.key)) {
			return this;
		}
		for (StatNode c : children) {
			StatNode result = c.findChild(key);
			if (result != null) {
				return result;
			}
		}
		return null;
	}

	public String getKey() { return key; }
	public T getValue() { return value; }
	public void setValue(T value) { this.value = value; }
	public int getDepth() { return depth; }
	public void setDepth(int depth) { this.depth = depth; }
	public List<StatNode> getChildren() { return children; }
	public void setUpdateFunc(Supplier<T> updateFunc) { this.updateFunc = updateFunc; }
	public void setUpdateCondition(BooleanSupplier updateCondition) { this.updateCondition = updateCondition; }
	public void setCustomFormatter(Function<Object, String> customFormatter) { this.customFormatter = customFormatter; }
	public boolean isVisible() { return visible; }
	public void setVisible(boolean visible) { this.visible = visible; }
	public BooleanSupplier getDisplayCondition() { return displayCondition; }
	public void setDisplayCondition(BooleanSupplier displayCondition) { this.displayCondition = displayCondition; }

	public String toString() {
		StringBuilder s = new StringBuilder();
		s.append(this.key).append(": ");
		if (value != null) {
			if (customFormatter != null) {
				// The formatter receives value.toString() rather than the value itself, so
				// Stats.FLOAT_FORMATTER turns a Float of 59.876 into "59.88".
				s.append(customFormatter.apply(value.toString()));
			} else {
				s.append(value.toString());
			}
		} else {
			s.append("null");
		}
		return s.toString();
	}
}
