/*
 * Loads the classes ScriptNode01 to ScriptNode60 and GraphNode01 to GraphNode35 by name,
 * constructs each with its number, and calls accept with a dynamic proxy visitor. The proxy
 * records the parameter type of the overload it was reached through, checks that type against the
 * node's class, and returns the data argument. This means accept must return what its visitor
 * returns.
 */
package app.ui;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/** Each numbered node class hands itself to its own visitor overload. */
class NodeDispatchTest {

	@Test
	void numberedNodesDispatchToTheirOverloads() throws Exception {
		List<Class<?>> visited = new ArrayList<>();
		// Slot 0 holds the NodeVisitor proxy and slot 1 the Visitor proxy.
		Object[] visitors = new Object[2];
		for (Class<?> type : new Class<?>[] { NodeVisitor.class, Visitor.class }) {
			visitors[type == NodeVisitor.class ? 0 : 1] = Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { type },
					(proxy, method, args) -> {
						visited.add(method.getParameterTypes()[0]);
						assertSame(method.getParameterTypes()[0], args[0].getClass());
						return args[1];
					});
		}
		for (int i = 1; i <= 60; i++) {
			// %02d pads the number to two digits, so i=7 loads ScriptNode07.
			Class<?> node = Class.forName(String.format("app.ui.ScriptNode%02d", i));
			Object n = node.getConstructor(int.class).newInstance(i);
			Method accept = node.getMethod("accept", NodeVisitor.class, Object.class);
			assertEquals("data" + i, accept.invoke(n, visitors[0], "data" + i));
			assertSame(node, visited.get(visited.size() - 1));
		}
		for (int i = 1; i <= 35; i++) {
			Class<?> node = Class.forName(String.format("app.ui.GraphNode%02d", i));
			Object n = node.getConstructor(int.class).newInstance(i);
			Method accept = node.getMethod("accept", Visitor.class, Object.class);
			assertEquals("data" + i, accept.invoke(n, visitors[1], "data" + i));
			assertSame(node, visited.get(visited.size() - 1));
		}
		// 60 script nodes plus 35 graph nodes give 95 visits, one per node.
		assertEquals(95, visited.size());
	}
}
