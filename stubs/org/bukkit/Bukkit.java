// Game server stand-in.
package org.bukkit;

import org.bukkit.plugin.messaging.Messenger;

public class Bukkit {

	/**
	 * Replaced by each new Server, whereas Bukkit's setServer refuses a second server.
	 */
	static Server server;
	private static final Messenger messenger = new Messenger();

	public static Server getServer() {
		return server;
	}

	public static Messenger getMessenger() {
		return messenger;
	}
}
