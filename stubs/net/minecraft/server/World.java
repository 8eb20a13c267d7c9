// Game server stand-in.
package net.minecraft.server;

public class World {

	/**
	 * Prints the sound instead of playing it to players.
	 */
	public void makeSound(double x, double y, double z, String name, float volume, float pitch) {
		System.out.printf("sound %s %.1f %.1f %.1f %.1f %.2f%n", name, x, y, z, volume, pitch);
	}
}
