// Stand-in for NeoForge 21.1
package net.neoforged.neoforge.event.entity;

import net.minecraft.world.entity.*;

/**
 * Not cancellable and holds no level here.
 */
public class EntityJoinLevelEvent extends EntityEvent {
	public EntityJoinLevelEvent(Entity entity) { super(entity); }
}
