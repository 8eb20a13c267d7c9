// Game server stand-in.
package org.bukkit;

/**
 * Has no world, yaw or pitch, unlike Bukkit's Location.
 */
public class Location {

	private double x, y, z;

	public Location(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public Location clone() {
		return new Location(x, y, z);
	}

	public Location subtract(Location other) {
		x -= other.x;
		y -= other.y;
		z -= other.z;
		return this;
	}
}
