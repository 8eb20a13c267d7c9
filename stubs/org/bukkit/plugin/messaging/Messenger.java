// Game server stand-in.
package org.bukkit.plugin.messaging;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.plugin.java.JavaPlugin;

public class Messenger {

	public final Set<String> channels = new HashSet<String>();

	/**
	 * Ignores the plugin; Bukkit registers channels per plugin.
	 */
	public void registerOutgoingPluginChannel(JavaPlugin plugin, String channel) {
		channels.add(channel);
	}
}
