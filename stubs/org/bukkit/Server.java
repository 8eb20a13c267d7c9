// Game server stand-in: runs the plugin in plugin.yml on typed lines.
package org.bukkit;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.craftbukkit.entity.CraftPlayer;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, CraftPlayer> players = new HashMap<String, CraftPlayer>();
	private final JavaPlugin plugin;

	public Server() throws Exception {
		Bukkit.server = this;
		Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		for (Object name : ((Map<?, ?>) yml.get("commands")).keySet())
			plugin.commands.put((String) name, new Command());
		plugin.onEnable();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public Collection<CraftPlayer> getOnlinePlayers() {
		return players.values();
	}

	/**
	 * Bukkit has no such method. Here the first word names a player, created on first use, and the
	 * second is either move or a command name. Each line ends by printing watcher slot 16.
	 */
	public void handle(String line) {
		String[] words = line.split(" ");
		CraftPlayer player = players.computeIfAbsent(words[0], CraftPlayer::new);
		String[] args = Arrays.copyOfRange(words, 2, words.length);
		if (words[1].equals("move")) {
			player.sneaking = line.endsWith(" sneak");
			player.sprinting = line.endsWith(" sprint");
			Location to = new Location(player.locX + Double.parseDouble(args[0]), player.locY + Double.parseDouble(args[1]), player.locZ + Double.parseDouble(args[2]));
			pluginManager.callEvent(new PlayerMoveEvent(player, player.getLocation(), to));
			player.locX = to.getX();
			player.locY = to.getY();
			player.locZ = to.getZ();
		} else
			plugin.getCommand(words[1]).execute(player, words[1], args);
		System.out.println(words[0] + " animation " + player.getDataWatcher().getByte(16));
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine())
			server.handle(in.nextLine());
		server.plugin.onDisable();
	}
}
