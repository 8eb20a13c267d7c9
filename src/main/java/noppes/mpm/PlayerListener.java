/*
 * Ends a player's pose when movement contradicts it. On each move it reads the state byte and
 * writes 0 if the player rides, sleeps, moves vertically or walks away. Which of these apply
 * depends on the state.
 */
package noppes.mpm;

import net.minecraft.server.EntityPlayer;

import org.bukkit.Location;
import org.bukkit.craftbukkit.entity.CraftPlayer;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class PlayerListener implements Listener{
	
	public void onPlayerMove(PlayerMoveEvent event){
		EntityPlayer player = ((CraftPlayer)event.getPlayer()).getHandle();
		// Data watcher slot 16 holds the current animation state; 0 means none
		int state = player.getDataWatcher().getByte(16);
		if(state == 0)
			return;
		Location to = event.getTo();
		Location from = event.getFrom();
		
		Location delta = to.clone().subtract(from);
		
		// This is the squared horizontal distance, so the 0.005 checks below mean roughly 0.07
		// blocks of drift.
		double distance = delta.getX() * delta.getX() + delta.getZ() * delta.getZ(); 
		
		// A squared vertical change above 0.01 means more than 0.1 blocks up or down. States 1 and
		// 4 are exempt from this check.
		if(player.vehicle != null && state > 0|| (delta.getY() * delta.getY() > 0.01 && state != 4&& state != 1) || player.sleeping){
			player.getDataWatcher().watch(16, (byte) 0);
		}
		if(player.vehicle != null || (delta.getY() * delta.getY() > 0.1 && state != 4&& state != 1) || player.sleeping){
			player.getDataWatcher().watch(16, (byte) 0);
		}
		else if(state == 1 || state == 3){
			// While sneaking, states 1 and 3 survive any horizontal drift.
			if(player.isSneaking()){
				return;
			}
			if(distance > 0.005){
				player.getDataWatcher().watch(16, (byte) 0);
			}
		}
		else if(state == 2){
			if(distance > 0.005){
				player.getDataWatcher().watch(16, (byte) 0);
			}
		}
		else if(state == 4){
			// State 4 ignores walking and ends only when the player sprints.
			if(player.isSprinting()){
				player.getDataWatcher().watch(16, (byte) 0);
			}
		}
	}

}
