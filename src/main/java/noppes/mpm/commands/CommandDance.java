/*
 * Writes byte 4 into slot 16 of the calling player's data watcher, where the test reads it back as
 * the animation. Any sender that is not a player gets false.
 */
package noppes.mpm.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.entity.CraftPlayer;

public class CommandDance implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if(!(sender instanceof CraftPlayer))
			return false;
		((CraftPlayer)sender).getHandle().getDataWatcher().watch(16, (byte) 4);
		return true;
	}

}
