// Game server stand-in.
package org.bukkit.plugin;

import org.bukkit.event.Event;
import org.bukkit.event.Listener;

public interface EventExecutor {

	/**
	 * Declares no EventException, unlike Bukkit's.
	 */
	void execute(Listener listener, Event event);
}
