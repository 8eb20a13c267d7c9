// Game server stand-in.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;

public abstract class JavaPlugin {

	public final Map<String, Command> commands = new HashMap<String, Command>();

	public abstract void onEnable();

	public abstract void onDisable();

	public Server getServer() {
		return Bukkit.getServer();
	}

	/**
	 * Returns the global logger; Bukkit gives each plugin its own.
	 */
	public Logger getLogger() {
		return Logger.getGlobal();
	}

	public Command getCommand(String name) {
		return commands.get(name);
	}
}
