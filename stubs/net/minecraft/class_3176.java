// Stand-in.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public abstract class class_3176 extends MinecraftServer {
}
