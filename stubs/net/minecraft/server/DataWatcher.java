// Game server stand-in.
package net.minecraft.server;

public class DataWatcher {

	private final byte[] values = new byte[32];

	public byte getByte(int index) {
		return values[index];
	}

	/**
	 * Stores bytes only; the game's watcher also holds other types.
	 */
	public void watch(int index, Object value) {
		values[index] = (Byte) value;
	}
}
