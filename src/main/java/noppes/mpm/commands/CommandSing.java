/*
 * Handles the sing command. It rejects non-player senders and anyone already singing, then parses
 * a delay and up to 16 notes from the arguments. Finally it records the player and starts a
 * SingingThread.
 */
package noppes.mpm.commands;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;

import noppes.mpm.MorePlayerModels;
import noppes.mpm.SingingThread;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.entity.CraftPlayer;

public class CommandSing implements CommandExecutor {

	private MorePlayerModels plugin;
	/**
	 * This set is synchronized because singing threads remove names from it off the main server
	 * thread.
	 */
	public static Set<String> singers = Collections.synchronizedSet(new HashSet<String>());
	public CommandSing(MorePlayerModels plugin) {
		this.plugin = plugin;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if(!(sender instanceof CraftPlayer))
			return false;
		CraftPlayer player = ((CraftPlayer)sender);
		if(singers.contains(player.getName())){
			player.sendMessage("Already singing");
			return true;
		}
		
		int delay = 250;
		try{
			// args[0] is tried both as the delay and as a note. "/sing 300 5 7" gives delay 300
			// and notes [5, 7], since 300 > 24. "/sing 12 14" gives delay 250, since 12 < 100, and
			// notes [12, 14].
			if(args.length > 0){
				delay = Integer.parseInt(args[0]);
				if(delay < 100 || delay > 600)
					delay = 250;
			}
		}
		catch(NumberFormatException e){}
	    
		ArrayList<Integer> notes = new ArrayList<Integer>();
		int i = 0;
		for(String arg : args){
			try {
				int note = Integer.parseInt(arg);
				if(note < 0 || note > 24)
					continue;
				notes.add(note);
				i++;
				if(i == 16){
					break;
				}
			}
			catch(NumberFormatException e){}
		}
		
		if(notes.isEmpty()){
			// With no valid notes, one random note from 0 to 24 is played.
			notes.add(new Random().nextInt(25));
		}
	    // The name is added before the thread starts, so a repeat command during the song is
	    // refused.
	    singers.add(player.getName());
		SingingThread thread = new SingingThread(player, notes, delay, plugin);
		thread.start();
				
		return true;
	}

}
