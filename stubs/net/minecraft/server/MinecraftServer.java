// Stand-in.
package net.minecraft.server;

import net.minecraft.class_3242;

public abstract class MinecraftServer {
	/**
	 * Accepts and ignores any arguments, unlike the real constructor's fixed parameters.
	 */
	public MinecraftServer(Object... arguments) {
	}

	public abstract String method_3819();

	public abstract class_3242 method_3787();
}
