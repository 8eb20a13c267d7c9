// Game server stand-in.
package org.bukkit.plugin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.Event;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {

	private final List<Object[]> handlers = new ArrayList<Object[]>();

	/**
	 * Ignores priority and plugin; Bukkit orders handlers by priority.
	 */
	public void registerEvent(Class<?> event, Listener listener, EventPriority priority, EventExecutor executor, JavaPlugin plugin) {
		handlers.add(new Object[] { event, listener, executor });
	}

	public void callEvent(Event event) {
		for (Object[] handler : handlers)
			if (handler[0] == event.getClass())
				((EventExecutor) handler[2]).execute((Listener) handler[1], event);
	}
}
