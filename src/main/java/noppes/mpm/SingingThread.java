/*
 * Plays a player's note list on its own thread. For each note it makes a harp sound at the
 * starting location and sends a "note" packet to nearby players, then sleeps for delay
 * milliseconds. At the end it drops the player from CommandSing.singers so they can sing again.
 */
package noppes.mpm;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import noppes.mpm.commands.CommandSing;

import org.bukkit.Location;
import org.bukkit.craftbukkit.entity.CraftPlayer;
import org.bukkit.entity.Entity;

public class SingingThread extends Thread {

	private CraftPlayer player;
	private ArrayList<Integer> notes;
	private int delay;
	private MorePlayerModels plugin;

	public SingingThread(CraftPlayer player, ArrayList<Integer> notes, int delay, MorePlayerModels plugin) {
		this.player = player;
		this.notes = notes;
		this.delay = delay;
		this.plugin = plugin;
	}

	public void run() {
		// Recipients within 64 blocks, plus the singer, are fixed once for the whole song. The
		// packet position still follows the player's current location for each note.
		List<Entity> list = player.getNearbyEntities(64, 64, 64);
		list.add(player);
		Location loc = player.getLocation();

		for (int note : this.notes) {

			// Each step is a semitone around note 12. Note 12 gives 2^0 = 1.0, note 0 gives 0.5
			// and note 24 gives 2.0.
			float pitch = (float) Math.pow(2.0D, (note - 12) / 12.0D);
			player.getHandle().world.makeSound(loc.getX(), loc.getY(), loc.getZ(), "note.harp", 3, pitch);

			try {
				ByteArrayOutputStream bytes = new ByteArrayOutputStream();
				// The payload uses the Java object stream format, so the receiver must read it
				// with an ObjectInputStream in this same order.
				ObjectOutput out = new ObjectOutputStream(bytes);
				out.writeUTF("note");
				out.writeDouble(player.getLocation().getX());
				out.writeDouble(player.getLocation().getY() + 2);
				out.writeDouble(player.getLocation().getZ());
				// This maps notes 0..24 onto 0..1, so note 12 becomes 0.5.
				out.writeDouble(note / 24D);
				out.writeDouble(0);
				out.writeDouble(0);
				out.close();

				for (Entity ent : list) {
					if (!(ent instanceof CraftPlayer)) {
						continue;
					}
					CraftPlayer cp = (CraftPlayer) ent;
					cp.sendPluginMessage(plugin, "mod_MPM", bytes.toByteArray());
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
			try {
				Thread.sleep(delay);
			} catch (InterruptedException e) {
				// An interrupt ends the song early but still reaches the removal below.
				break;
			}
		}

		CommandSing.singers.remove(player.getName());
	}
}
