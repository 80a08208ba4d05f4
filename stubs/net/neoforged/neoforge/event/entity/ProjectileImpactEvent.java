// Stand-in for NeoForge 21.1
package net.neoforged.neoforge.event.entity;

import net.minecraft.world.entity.projectile.*;
import net.minecraft.world.phys.*;

/**
 * Not cancellable here, unlike NeoForge's.
 */
public class ProjectileImpactEvent extends EntityEvent {
	private final HitResult ray;
	public ProjectileImpactEvent(Projectile projectile, HitResult ray) { super(projectile); this.ray = ray; }
	public Projectile getProjectile() { return (Projectile) getEntity(); }
	public HitResult getRayTraceResult() { return ray; }
}
