/*
 * On a player's command, builds one serialized payload: the word heart, a point two blocks above
 * the sender, and three zero doubles. It sends that payload on channel mod_MPM to the sender and
 * to nearby players.
 */
package noppes.mpm.commands;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.util.List;

import noppes.mpm.MorePlayerModels;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.entity.CraftPlayer;
import org.bukkit.entity.Entity;

public class CommandLove implements CommandExecutor {

	private MorePlayerModels plugin;
	public CommandLove(MorePlayerModels plugin) {
		this.plugin = plugin;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if(!(sender instanceof CraftPlayer))
			return false;
		CraftPlayer player = ((CraftPlayer)sender);
		// The 64 limits form a box, one limit per axis, not a sphere.
		List<Entity> list = player.getNearbyEntities(64, 64, 64);
		// The nearby list leaves out the sender, so the sender is added here to get its own heart.
		list.add(player);
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			ObjectOutput out = new ObjectOutputStream(bytes);
			out.writeUTF("heart");
			out.writeDouble(player.getLocation().getX());
			out.writeDouble(player.getLocation().getY() + 2);
			out.writeDouble(player.getLocation().getZ());
			for (int i = 0; i < 3; i++)
				out.writeDouble(0);
			// Closing flushes the object stream's internal buffer; calling toByteArray before this
			// could miss data.
			out.close();
			for (Entity ent : list)
				if (ent instanceof CraftPlayer)
					((CraftPlayer) ent).sendPluginMessage(plugin, "mod_MPM", bytes.toByteArray());
		} catch (IOException e) {
			e.printStackTrace();
		}
		return true;
	}

}
