// Game server stand-in.
package org.bukkit.craftbukkit.entity;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.EntityPlayer;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.plugin.java.JavaPlugin;

public class CraftPlayer extends EntityPlayer implements Entity, CommandSender {

	private final String name;

	public CraftPlayer(String name) {
		this.name = name;
	}

	public EntityPlayer getHandle() {
		return this;
	}

	public String getName() {
		return name;
	}

	public Location getLocation() {
		return new Location(locX, locY, locZ);
	}

	/**
	 * Returns only online players, never the other entities Bukkit includes.
	 */
	public List<Entity> getNearbyEntities(double x, double y, double z) {
		List<Entity> list = new ArrayList<Entity>();
		for (CraftPlayer other : Bukkit.getServer().getOnlinePlayers())
			if (other != this && Math.abs(other.locX - locX) <= x && Math.abs(other.locY - locY) <= y && Math.abs(other.locZ - locZ) <= z)
				list.add(other);
		return list;
	}

	/**
	 * Prints the payload decoded as a string and six doubles instead of sending the raw bytes.
	 */
	public void sendPluginMessage(JavaPlugin plugin, String channel, byte[] message) throws IOException {
		if (!Bukkit.getMessenger().channels.contains(channel))
			throw new IllegalArgumentException(channel);
		ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(message));
		String text = channel + " " + in.readUTF();
		for (int i = 0; i < 6; i++)
			text += String.format(" %.2f", in.readDouble());
		sendMessage(text);
	}

	public void sendMessage(String message) {
		System.out.println(name + " <- " + message);
	}
}
