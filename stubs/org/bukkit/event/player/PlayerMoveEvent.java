// Game server stand-in.
package org.bukkit.event.player;

import org.bukkit.Location;
import org.bukkit.craftbukkit.entity.CraftPlayer;
import org.bukkit.event.Event;

/**
 * Has no setCancelled, unlike Bukkit's cancellable move event.
 */
public class PlayerMoveEvent extends Event {

	private final CraftPlayer player;
	private final Location from, to;

	public PlayerMoveEvent(CraftPlayer player, Location from, Location to) {
		this.player = player;
		this.from = from;
		this.to = to;
	}

	public CraftPlayer getPlayer() {
		return player;
	}

	public Location getFrom() {
		return from;
	}

	public Location getTo() {
		return to;
	}
}
