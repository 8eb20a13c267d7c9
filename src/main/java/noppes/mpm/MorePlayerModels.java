/*
 * Bukkit plugin entry point. On enable it hooks player movement to PlayerListener, binds six chat
 * commands to their executors and opens the outgoing "mod_MPM" channel, which SingingThread uses
 * to send note packets.
 */
package noppes.mpm;

import noppes.mpm.commands.CommandDance;
import noppes.mpm.commands.CommandHug;
import noppes.mpm.commands.CommandLove;
import noppes.mpm.commands.CommandSing;
import noppes.mpm.commands.CommandSit;
import noppes.mpm.commands.CommandSleep;

import org.bukkit.Bukkit;
import org.bukkit.event.Event;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.EventExecutor;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class MorePlayerModels extends JavaPlugin {

	public void onEnable() {
		PluginManager pm = getServer().getPluginManager();
		final PlayerListener listener = new PlayerListener();
		
        // The explicit EventExecutor casts back to PlayerListener and calls onPlayerMove directly,
        // so that method needs no handler annotation.
        pm.registerEvent(PlayerMoveEvent.class, listener, EventPriority.NORMAL, new EventExecutor() {
            public void execute(Listener l, Event event) {
               ((PlayerListener)l).onPlayerMove((PlayerMoveEvent)event);
            }
         }, this);  
        
        getCommand("dance").setExecutor(new CommandDance());
        getCommand("hug").setExecutor(new CommandHug());
        getCommand("sit").setExecutor(new CommandSit());
        getCommand("sleep").setExecutor(new CommandSleep());
        getCommand("love").setExecutor(new CommandLove(this));
        // CommandSing keeps the plugin so that each SingingThread can send plugin messages as this
        // plugin.
        getCommand("sing").setExecutor(new CommandSing(this));
        
        // Bukkit refuses sendPluginMessage on an outgoing channel that is not registered, so this
        // must happen before anyone sings.
        Bukkit.getMessenger().registerOutgoingPluginChannel(this, "mod_MPM");
        getLogger().info("MorePlayerModels plugin has been enabled");
	}
	
	public void onDisable() {
		getLogger().info("MorePlayerModels plugin has been disabled");
	}
}
