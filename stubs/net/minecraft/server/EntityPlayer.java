// Game server stand-in.
package net.minecraft.server;

public class EntityPlayer {

	public World world = new World();
	public Object vehicle;
	/**
	 * Plain fields here; the game keeps sneaking and sprinting as data-watcher flags.
	 */
	public boolean sleeping, sneaking, sprinting;
	public double locX, locY = 64, locZ;
	private final DataWatcher dataWatcher = new DataWatcher();

	public boolean isSneaking() {
		return sneaking;
	}

	public boolean isSprinting() {
		return sprinting;
	}

	public DataWatcher getDataWatcher() {
		return dataWatcher;
	}
}
