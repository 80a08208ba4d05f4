// Stand-in for Minecraft 1.21.1
package net.minecraft.client.player;

import java.util.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.world.entity.player.*;

public class LocalPlayer extends Player {
	public LocalPlayer(ClientLevel level, UUID uuid) { super(level, uuid); }
}
